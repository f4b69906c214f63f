/*
 * Sale and collection targets with their achieved figures as floats, plus a Product list, all
 * exposed only through getters.
 */
package com.obritro.model;

import java.util.ArrayList;

public class TargetAchievement {
    /**
     * Floats default to 0, so every figure reads 0 until assigned; a ratio such as achievedSale /
     * target then gives NaN for 0/0, or Infinity for 5/0.
     */
    float target;

    public float getAchievedSale() {
        return achievedSale;
    }

    public float getTargetCollection() {
        return targetCollection;
    }

    public float getAchievedCollection() {
        return achievedCollection;
    }

    public ArrayList<Product> getDetails() {
        return details;
    }

    float achievedSale;
    float targetCollection;
    float achievedCollection;
    ArrayList<Product> details;

     public float getTarget() {
        return target;
    }

}
