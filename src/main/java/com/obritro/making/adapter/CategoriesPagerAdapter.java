/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.obritro.making.adapter;

public class CategoriesPagerAdapter {
}
