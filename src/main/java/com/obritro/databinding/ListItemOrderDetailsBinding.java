/*
 * Turns the list_item_order_details layout into a holder of typed view references for one product
 * line. inflate builds the view tree and hands its root to bind. bind finds the image, progress
 * bar and three text views by id and wraps them with the LinearLayout root in final fields. Views
 * are looked up in a fixed order, and the first one missing stops binding with an exception. A
 * caller therefore gets either a fully populated binding or none at all.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

public final class ListItemOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductQty;

  @NonNull
  public final TextView tvTotalAmt;

  private ListItemOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView productImg, @NonNull ProgressBar progressView,
      @NonNull TextView tvProductName, @NonNull TextView tvProductQty,
      @NonNull TextView tvTotalAmt) {
    this.rootView = rootView;
    this.productImg = productImg;
    this.progressView = progressView;
    this.tvProductName = tvProductName;
    this.tvProductQty = tvProductQty;
    this.tvTotalAmt = tvTotalAmt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters suited to
    // that parent. Adding it to the parent is left to the check below.
    View root = inflater.inflate(R.layout.list_item_order_details, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent. With the one-argument inflate, the parent
      // is null and the flag is false, so this branch is skipped.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.productImg;
      ImageView productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
        break missingId;
      }

      // The same id name, progressView, is also bound in the speciality-images item. Each bind
      // only searches under its own root, so the two never mix.
      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductQty;
      TextView tvProductQty = ViewBindings.findChildViewById(rootView, id);
      if (tvProductQty == null) {
        break missingId;
      }

      id = R.id.tvTotalAmt;
      TextView tvTotalAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmt == null) {
        break missingId;
      }

      // The three TextView arguments share a type, so swapping any two would still compile but
      // would fill the wrong fields. The order here must match the constructor's parameters.
      return new ListItemOrderDetailsBinding((LinearLayout) rootView, productImg, progressView,
          tvProductName, tvProductQty, tvTotalAmt);
    }
    // For example, if tvProductQty is missing, the exception names that id in the form
    // package:id/tvProductQty, and tvTotalAmt is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
