/*
 * Holds typed references to the twelve named child views of the
 * list_item_collection_target_achievement row, whose root is a LinearLayout. Both inflate
 * overloads end in bind, and callers that already have an inflated row can call bind directly.
 * bind looks up each child by resource id in a fixed order and builds the object only when every
 * lookup succeeds. The first id it cannot find stops the search and is reported by name in a
 * NullPointerException. Every reference is final and set once in the private constructor, so a
 * binding always points at the views of the one row it was built from.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

public final class ListItemCollectionTargetAchievementBinding implements ViewBinding {
  /**
   * The row's outermost view, returned by getRoot; bind casts the given root to LinearLayout only
   * after all child lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCollectionDetails;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llCollectionDate;

  @NonNull
  public final LinearLayout llPaymentType;

  @NonNull
  public final LinearLayout llTotalAmt;

  @NonNull
  public final TextView tvCollectionAmount;

  @NonNull
  public final TextView tvCollectionDate;

  @NonNull
  public final TextView tvCollectionStatus;

  @NonNull
  public final TextView tvPaymentMode;

  @NonNull
  public final TextView tvdealerName;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which passes views it has already checked to be
   * non-null.
   */
  private ListItemCollectionTargetAchievementBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCollectionDetails, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llCollectionDate,
      @NonNull LinearLayout llPaymentType, @NonNull LinearLayout llTotalAmt,
      @NonNull TextView tvCollectionAmount, @NonNull TextView tvCollectionDate,
      @NonNull TextView tvCollectionStatus, @NonNull TextView tvPaymentMode,
      @NonNull TextView tvdealerName, @NonNull View view) {
    this.rootView = rootView;
    this.btnCollectionDetails = btnCollectionDetails;
    this.ivStatus = ivStatus;
    this.llCollection = llCollection;
    this.llCollectionDate = llCollectionDate;
    this.llPaymentType = llPaymentType;
    this.llTotalAmt = llTotalAmt;
    this.tvCollectionAmount = tvCollectionAmount;
    this.tvCollectionDate = tvCollectionDate;
    this.tvCollectionStatus = tvCollectionStatus;
    this.tvPaymentMode = tvPaymentMode;
    this.tvdealerName = tvdealerName;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCollectionTargetAchievementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build the root's layout parameters from; use
    // the three-argument overload when the row will live inside a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCollectionTargetAchievementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because when it attaches it returns the parent
    // instead of the row, and bind needs the row itself. The parent is still passed so that the
    // root gets layout parameters suited to it.
    View root = inflater.inflate(R.layout.list_item_collection_target_achievement, parent, false);
    // The row is attached by hand instead; with attachToParent true, parent must be non-null or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCollectionTargetAchievementBinding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up, so after a failed lookup the error code below
    // knows which view was missing.
    int id;
    // Any break jumps past the return straight to the error code, so reaching the end of the block
    // means all twelve views were found.
    missingId: {
      id = R.id.btnCollectionDetails;
      // findChildViewById returns null when no descendant of the root carries the id, which sends
      // control out of the block with id still set to this view's id.
      Button btnCollectionDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnCollectionDetails == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llCollection;
      LinearLayout llCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.llCollectionDate;
      LinearLayout llCollectionDate = ViewBindings.findChildViewById(rootView, id);
      if (llCollectionDate == null) {
        break missingId;
      }

      id = R.id.llPaymentType;
      LinearLayout llPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentType == null) {
        break missingId;
      }

      id = R.id.llTotalAmt;
      LinearLayout llTotalAmt = ViewBindings.findChildViewById(rootView, id);
      if (llTotalAmt == null) {
        break missingId;
      }

      id = R.id.tvCollectionAmount;
      TextView tvCollectionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionAmount == null) {
        break missingId;
      }

      id = R.id.tvCollectionDate;
      TextView tvCollectionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionDate == null) {
        break missingId;
      }

      id = R.id.tvCollectionStatus;
      TextView tvCollectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionStatus == null) {
        break missingId;
      }

      id = R.id.tvPaymentMode;
      TextView tvPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      id = R.id.tvdealerName;
      TextView tvdealerName = ViewBindings.findChildViewById(rootView, id);
      if (tvdealerName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast is not checked, so a root of another type fails here with a ClassCastException
      // rather than a missing-id error.
      return new ListItemCollectionTargetAchievementBinding((LinearLayout) rootView,
          btnCollectionDetails, ivStatus, llCollection, llCollectionDate, llPaymentType, llTotalAmt,
          tvCollectionAmount, tvCollectionDate, tvCollectionStatus, tvPaymentMode, tvdealerName,
          view);
    }
    // Example: if the layout lacks tvPaymentMode, the first nine lookups pass, id is left at
    // R.id.tvPaymentMode, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
