/*
 * Makes an auto-complete text field act as a pick-only dropdown that remembers the last chosen
 * adapter item and its position. Every constructor blocks typing and installs a listener through
 * the overridden setOnItemClickListener, which records the selection before passing the click on.
 * removeSelection resets that state and empties the text.
 */
package com.obritro.making.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class AtvSpinner<T> extends AppCompatAutoCompleteTextView {

    private static final String TAG = "AtvSpinner";
    /**
     * -1 means nothing is chosen; removeSelection sets it back to -1.
     */
    private int selectedItemPos = -1;
    private T selectedItem;

    public AtvSpinner(Context context) {
        super(context);
        initDefaultSettings();
    }

    public AtvSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDefaultSettings();
    }

    public AtvSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaultSettings();
    }

    private void initDefaultSettings() {
        // TYPE_NULL stops the keyboard from opening, so the text changes only by picking from the
        // list.
        setInputType(InputType.TYPE_NULL);
        initClickListener();
    }

    private void initClickListener() {
        setOnItemClickListener((parent, view, position, id) -> Log.i(TAG, "onItemClick: Default click"));
    }

    @Override
    public void setOnItemClickListener(@Nullable AdapterView.OnItemClickListener listener) {
        // The position and item are stored before the caller's listener runs, and they are stored
        // even when the listener passed in is null.
        super.setOnItemClickListener((parent, view, position, id) -> {
            selectedItemPos = position;
            selectedItem = (T) getAdapter().getItem(position);
            if (listener != null) {
                listener.onItemClick(parent, view, position, id);
            }
        });
    }

    public int getSelectedItemPos() {
        return selectedItemPos;
    }

    public T getSelectedItem() {
        return selectedItem;
    }

    public void removeSelection() {
        selectedItemPos = -1;
        selectedItem = null;
        // The shown text is cleared as well, so the field and the stored selection agree.
        getText().clear();
    }
}
