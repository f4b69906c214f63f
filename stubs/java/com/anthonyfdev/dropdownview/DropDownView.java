// Stand-in for DropDownView (com.github.AnthonyFermin:DropDownView, not served): a vertical LinearLayout holding a header view and an expanded view that is shown or hidden, with a listener told of each change.
package com.anthonyfdev.dropdownview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class DropDownView extends LinearLayout {

    public interface DropDownListener {
        void onExpandDropDown();

        void onCollapseDropDown();
    }

    private View headerView;
    private View expandedView;
    private DropDownListener dropDownListener;
    private boolean expanded;

    public DropDownView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public DropDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setHeaderView(View view) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = view;
        addView(view, 0);
    }

    public void setExpandedView(View view) {
        if (expandedView != null) {
            removeView(expandedView);
        }
        expandedView = view;
        view.setVisibility(expanded ? VISIBLE : GONE);
        addView(view);
    }

    public void setDropDownListener(DropDownListener listener) {
        dropDownListener = listener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expandDropDown() {
        expanded = true;
        if (expandedView != null) {
            expandedView.setVisibility(VISIBLE);
        }
        if (dropDownListener != null) {
            dropDownListener.onExpandDropDown();
        }
    }

    public void collapseDropDown() {
        expanded = false;
        if (expandedView != null) {
            expandedView.setVisibility(GONE);
        }
        if (dropDownListener != null) {
            dropDownListener.onCollapseDropDown();
        }
    }
}
