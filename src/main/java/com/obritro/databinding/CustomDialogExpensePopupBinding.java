/*
 * Binds the custom_dialog_expense_popup layout, a LinearLayout root holding two ClassMyTextView
 * children, the fuel limit text and the OK text. inflate builds the tree and passes its root to
 * bind, which looks up both views by id and returns a holder, or throws a NullPointerException
 * naming the first view it could not find.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;
import com.obritro.utils.ClassMyTextView;

public final class CustomDialogExpensePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassMyTextView tvFuelLimit;

  @NonNull
  public final ClassMyTextView tvOk;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private CustomDialogExpensePopupBinding(@NonNull LinearLayout rootView,
      @NonNull ClassMyTextView tvFuelLimit, @NonNull ClassMyTextView tvOk) {
    this.rootView = rootView;
    this.tvFuelLimit = tvFuelLimit;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogExpensePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogExpensePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_dialog_expense_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogExpensePopupBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that is reported.
    int id;
    // With only two lookups, the reported id is R.id.tvFuelLimit whenever that view is absent;
    // R.id.tvOk is reported only when tvFuelLimit was found.
    missingId: {
      id = R.id.tvFuelLimit;
      ClassMyTextView tvFuelLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelLimit == null) {
        break missingId;
      }

      id = R.id.tvOk;
      ClassMyTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's top view to be of that class, or a subclass
      // of it.
      return new CustomDialogExpensePopupBinding((LinearLayout) rootView, tvFuelLimit, tvOk);
    }
    // Only reached by a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
