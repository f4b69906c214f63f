/*
 * Carries an assigned collection target, the total collected, the pending amount and a percentage
 * as floats; none of them is derived from the others here.
 */
package com.obritro.model;

public class CollectionWiseTargetAchievement {
    public float getTotalCollection() {
        return TotalCollection;
    }

    public float getPendingTarget() {
        return pendingTarget;
    }

    public float getPercentage() {
        return percentage;
    }

    float TotalCollection;

    float pendingTarget;
    float percentage;

    public float getAssignedCollectionTarget() {
        return assignedCollectionTarget;
    }

    float assignedCollectionTarget;
}
