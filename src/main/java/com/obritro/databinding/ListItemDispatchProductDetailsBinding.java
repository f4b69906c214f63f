/*
 * Binds one list_item_dispatch_product_details row, finding five required views under its
 * LinearLayout root. Both inflate overloads lead into bind, which sets every field only when all
 * lookups succeed. A missing id stops the scan with a NullPointerException that names it.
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
import com.obritro.utils.ClassMyTextView;

public final class ListItemDispatchProductDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDispatchQty;

  /**
   * Typed as the project's ClassMyTextView, which bind casts to, so a plain TextView at this id
   * would throw ClassCastException.
   */
  @NonNull
  public final ClassMyTextView tvProductName;

  @NonNull
  public final TextView tvProductQty;

  @NonNull
  public final TextView tvRemainingQty;

  @NonNull
  public final TextView tvRemark;

  private ListItemDispatchProductDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDispatchQty, @NonNull ClassMyTextView tvProductName,
      @NonNull TextView tvProductQty, @NonNull TextView tvRemainingQty, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.tvDispatchQty = tvDispatchQty;
    this.tvProductName = tvProductName;
    this.tvProductQty = tvProductQty;
    this.tvRemainingQty = tvRemainingQty;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDispatchProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDispatchProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the row root that bind expects;
    // parent only lends layout parameters unless attachToParent adds the row afterwards.
    View root = inflater.inflate(R.layout.list_item_dispatch_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDispatchProductDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: if tvDispatchQty and tvProductName are found but tvProductQty is
    // not, the block exits with id equal to R.id.tvProductQty and the two later ids are never
    // searched.
    missingId: {
      id = R.id.tvDispatchQty;
      TextView tvDispatchQty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDispatchQty == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      ClassMyTextView tvProductName = (ClassMyTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductQty;
      TextView tvProductQty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductQty == null) {
        break missingId;
      }

      id = R.id.tvRemainingQty;
      TextView tvRemainingQty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingQty == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      return new ListItemDispatchProductDetailsBinding((LinearLayout) rootView, tvDispatchQty,
          tvProductName, tvProductQty, tvRemainingQty, tvRemark);
    }
    // The failed id's resource name is looked up only on this error path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
