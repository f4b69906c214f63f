/*
 * Binds the expense dialog layout, exposing a close icon, a list of expense parameters and a popup
 * title under a FrameLayout root. The inflate overloads inflate the layout, attach it only on
 * request, and pass the root to bind. bind resolves the three children in field order and returns
 * a holder only when all of them exist.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

/**
 * A view binding class for the layout defined in expense_dialog.xml.
 */
public final class ExpenseDialogBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView ivClose;

  public final RecyclerView rvExpenseParameters;

  public final TextView tvPopupTitle;

  private ExpenseDialogBinding(FrameLayout rootView, ImageView ivClose,
      RecyclerView rvExpenseParameters, TextView tvPopupTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvExpenseParameters = rvExpenseParameters;
    this.tvPopupTitle = tvPopupTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root is inflated without parent layout params and stays detached,
   * leaving it to the caller to place.
   */
  public static ExpenseDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ExpenseDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expense_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ExpenseDialogBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvExpenseParameters;
      RecyclerView rvExpenseParameters = ViewBindings.findChildViewById(rootView, R.id.rvExpenseParameters);
      if (rvExpenseParameters == null) {
        break missingId;
      }

      id = R.id.tvPopupTitle;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, R.id.tvPopupTitle);
      if (tvPopupTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, so every public field of the result
      // is set.
      return new ExpenseDialogBinding((FrameLayout) rootView, ivClose, rvExpenseParameters,
          tvPopupTitle);
    }
    // Example: if ivClose and rvExpenseParameters exist but tvPopupTitle does not, id holds
    // R.id.tvPopupTitle and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
