/*
 * Gives typed access to the five children of the list_item_leave_list layout: a status image and
 * four text views for from date, to date, reason and status, under a LinearLayout root. inflate
 * builds the view tree and delegates to bind, which resolves each child in a fixed order and
 * returns an instance only when all five are found. A missing child makes bind throw
 * NullPointerException with that child's resource name, so callers never receive a partial object.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

public final class ListItemLeaveListBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type comes from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvToDate;

  private ListItemLeaveListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgStatus,
      @NonNull TextView tvFromDate, @NonNull TextView tvReason, @NonNull TextView tvStatus,
      @NonNull TextView tvToDate) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.tvFromDate = tvFromDate;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.tvToDate = tvToDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLeaveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLeaveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root; attaching
    // happens below only for a true flag, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_leave_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLeaveListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order; for example, a layout without tvReason fails with R.id.tvReason
    // in id, and tvStatus and tvToDate are not checked.
    missingId: {
      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      // All five children were found; a root that is not a LinearLayout throws ClassCastException
      // here.
      return new ListItemLeaveListBinding((LinearLayout) rootView, imgStatus, tvFromDate, tvReason,
          tvStatus, tvToDate);
    }
    // Turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
