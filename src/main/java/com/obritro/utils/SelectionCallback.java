/*
 * Listener told when an item at a position is selected or deselected.
 */
package com.obritro.utils;

public interface SelectionCallback {
    void onItemSelected(int pos, int checkedPos);
    void onItemDeSelected(int pos, int checkedPos);
}
