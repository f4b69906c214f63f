/*
 * Binds the list_activity layout, a LinearLayout root holding two inner LinearLayouts and three
 * text views for an activity name, a customer label and a customer name, to typed final fields.
 * Both inflate methods inflate the layout and pass the root to bind. bind finds the five children
 * by ID in a fixed order and throws on the first one missing, so every field of a returned binding
 * is non-null.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

public final class ListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvCustomerName;

  /**
   * Private; bind is the only caller, and each argument has already passed its null check.
   */
  private ListActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDots,
      @NonNull LinearLayout llOne, @NonNull TextView tvActivityName, @NonNull TextView tvCustomer,
      @NonNull TextView tvCustomerName) {
    this.rootView = rootView;
    this.llDots = llDots;
    this.llOne = llOne;
    this.tvActivityName = tvActivityName;
    this.tvCustomer = tvCustomer;
    this.tvCustomerName = tvCustomerName;
  }

  /**
   * Returns the root that bind cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not resolved against a container.
   */
  @NonNull
  public static ListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that root is the layout's LinearLayout and not the parent; addView
    // then attaches it, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its ID in id, so after a break the exception below reports the view
   * that was not found.
   */
  @NonNull
  public static ListActivityBinding bind(@NonNull View rootView) {
    int id;
    // The IDs ll_dots and ll_one keep their underscores in R.id while the fields use camel
    // case; a missing view is reported by its resource name.
    missingId: {
      id = R.id.ll_dots;
      LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
      if (llDots == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.tvActivityName;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      // This cast needs the layout root to be a LinearLayout; a root of another type throws
      // ClassCastException even after all lookups have succeeded.
      return new ListActivityBinding((LinearLayout) rootView, llDots, llOne, tvActivityName,
          tvCustomer, tvCustomerName);
    }
    // Example: if tvCustomer is absent, llDots, llOne and tvActivityName are found, id holds
    // R.id.tvCustomer, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
