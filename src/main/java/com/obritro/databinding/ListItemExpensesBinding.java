/*
 * Binds a list_item_expenses row, one ImageView and five ClassMyTextView fields under a
 * LinearLayout root. Both inflate overloads inflate the layout detached and pass the root to bind.
 * bind searches each id in turn and fails on the first one absent, so a returned binding always
 * has all six views.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;
import com.obritro.utils.ClassMyTextView;

public final class ListItemExpensesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child not held as ClassMyTextView; bind casts it to ImageView.
   */
  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ClassMyTextView tvDailyAmount;

  @NonNull
  public final ClassMyTextView tvDate;

  @NonNull
  public final ClassMyTextView tvMode;

  @NonNull
  public final ClassMyTextView tvPlaceVisited;

  @NonNull
  public final ClassMyTextView tvStatus;

  private ListItemExpensesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgStatus,
      @NonNull ClassMyTextView tvDailyAmount, @NonNull ClassMyTextView tvDate,
      @NonNull ClassMyTextView tvMode, @NonNull ClassMyTextView tvPlaceVisited,
      @NonNull ClassMyTextView tvStatus) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.tvDailyAmount = tvDailyAmount;
    this.tvDate = tvDate;
    this.tvMode = tvMode;
    this.tvPlaceVisited = tvPlaceVisited;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the row root; attaching is a separate addView
    // step.
    View root = inflater.inflate(R.layout.list_item_expenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExpensesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgStatus;
      ImageView imgStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tvDailyAmount;
      // Each text view is cast to ClassMyTextView, so a layout declaring one of these ids as a
      // plain TextView fails here with ClassCastException instead of the missing-view message.
      ClassMyTextView tvDailyAmount = (ClassMyTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDailyAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      ClassMyTextView tvDate = (ClassMyTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMode;
      ClassMyTextView tvMode = (ClassMyTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tvPlaceVisited;
      ClassMyTextView tvPlaceVisited = (ClassMyTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceVisited == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every view from imgStatus through tvStatus
      // exists.
      id = R.id.tvStatus;
      ClassMyTextView tvStatus = (ClassMyTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ListItemExpensesBinding((LinearLayout) rootView, imgStatus, tvDailyAmount, tvDate,
          tvMode, tvPlaceVisited, tvStatus);
    }
    // If tvDate were missing, for example, imgStatus and tvDailyAmount would already have been
    // found, id would hold R.id.tvDate, and that id's resource name would go into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
