/*
 * Binds a list_item_employee_report row, a down-arrow ImageView and an activity-name TextView
 * under a LinearLayout root. inflate always delegates to bind, which returns a binding only when
 * both views exist.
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

public final class ListItemEmployeeReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDownArrow;

  @NonNull
  public final TextView tvActivityName;

  private ListItemEmployeeReportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDownArrow, @NonNull TextView tvActivityName) {
    this.rootView = rootView;
    this.ivDownArrow = ivDownArrow;
    this.tvActivityName = tvActivityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEmployeeReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row is neither attached nor given parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEmployeeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_employee_report, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEmployeeReportBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups in order, ivDownArrow first, so if both ids were absent the error would name
    // ivDownArrow.
    missingId: {
      id = R.id.ivDownArrow;
      ImageView ivDownArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.tvActivityName;
      TextView tvActivityName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      // rootView is narrowed to LinearLayout here; a root of another class throws
      // ClassCastException.
      return new ListItemEmployeeReportBinding((LinearLayout) rootView, ivDownArrow, tvActivityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
