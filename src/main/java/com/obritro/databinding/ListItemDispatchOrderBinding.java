/*
 * Wraps one inflated list_item_dispatch_order row and holds typed references to its twenty-two
 * required child views and its root LinearLayout. Callers either use one of the two inflate
 * overloads, which both end in bind, or pass an already inflated row straight to bind. bind looks
 * up each id in a fixed order and builds the object only after every lookup has succeeded, so each
 * public field is non-null for the life of the binding. The first id that cannot be found stops
 * the scan and is named in a NullPointerException.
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

public final class ListItemDispatchOrderBinding implements ViewBinding {
  /**
   * The row's top view; bind casts the view it receives to LinearLayout before storing it, so
   * getRoot can return that type with no further cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDispatchDetails;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llDispatchDate;

  @NonNull
  public final LinearLayout llDispatchMode;

  @NonNull
  public final LinearLayout llDispatchNo;

  @NonNull
  public final LinearLayout llDriverMobNo;

  @NonNull
  public final LinearLayout llDriverName;

  @NonNull
  public final LinearLayout llLrNo;

  @NonNull
  public final LinearLayout llTotalDispatchCaseQty;

  @NonNull
  public final LinearLayout llTransportDate;

  @NonNull
  public final LinearLayout llTransportName;

  @NonNull
  public final TextView tvDispatchDate;

  @NonNull
  public final TextView tvDispatchMode;

  @NonNull
  public final TextView tvDispatchNo;

  @NonNull
  public final TextView tvDispatchQty;

  @NonNull
  public final TextView tvDispatchTime;

  @NonNull
  public final TextView tvDriverMobNo;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvLrNo;

  @NonNull
  public final TextView tvTransportDate;

  @NonNull
  public final TextView tvTransportName;

  /**
   * Typed as plain View; it is the one member that bind does not narrow to a widget class.
   */
  @NonNull
  public final View view;

  private ListItemDispatchOrderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDispatchDetails, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llDispatchDate, @NonNull LinearLayout llDispatchMode,
      @NonNull LinearLayout llDispatchNo, @NonNull LinearLayout llDriverMobNo,
      @NonNull LinearLayout llDriverName, @NonNull LinearLayout llLrNo,
      @NonNull LinearLayout llTotalDispatchCaseQty, @NonNull LinearLayout llTransportDate,
      @NonNull LinearLayout llTransportName, @NonNull TextView tvDispatchDate,
      @NonNull TextView tvDispatchMode, @NonNull TextView tvDispatchNo,
      @NonNull TextView tvDispatchQty, @NonNull TextView tvDispatchTime,
      @NonNull TextView tvDriverMobNo, @NonNull TextView tvDriverName, @NonNull TextView tvLrNo,
      @NonNull TextView tvTransportDate, @NonNull TextView tvTransportName, @NonNull View view) {
    this.rootView = rootView;
    this.btnDispatchDetails = btnDispatchDetails;
    this.ivStatus = ivStatus;
    this.llDispatchDate = llDispatchDate;
    this.llDispatchMode = llDispatchMode;
    this.llDispatchNo = llDispatchNo;
    this.llDriverMobNo = llDriverMobNo;
    this.llDriverName = llDriverName;
    this.llLrNo = llLrNo;
    this.llTotalDispatchCaseQty = llTotalDispatchCaseQty;
    this.llTransportDate = llTransportDate;
    this.llTransportName = llTransportName;
    this.tvDispatchDate = tvDispatchDate;
    this.tvDispatchMode = tvDispatchMode;
    this.tvDispatchNo = tvDispatchNo;
    this.tvDispatchQty = tvDispatchQty;
    this.tvDispatchTime = tvDispatchTime;
    this.tvDriverMobNo = tvDriverMobNo;
    this.tvDriverName = tvDriverName;
    this.tvLrNo = tvLrNo;
    this.tvTransportDate = tvTransportDate;
    this.tvTransportName = tvTransportName;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDispatchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row is not attached anywhere and its root layout parameters have
    // nothing to resolve against, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDispatchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns the parent rather
    // than the row, and bind needs the row root itself; when attaching is wanted it is done
    // separately below.
    View root = inflater.inflate(R.layout.list_item_dispatch_order, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDispatchOrderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup fails the labelled block is left with
    // id still naming that view, and the code after the block turns it into the error message.
    int id;
    // Each step sets id, searches under rootView and breaks out on null; breaking skips the
    // return, so reaching the end of the block means all twenty-two views were found.
    missingId: {
      id = R.id.btnDispatchDetails;
      // The cast runs before the null check, so a view with this id but of another class throws
      // ClassCastException instead of the missing-view error.
      Button btnDispatchDetails = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDispatchDetails == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llDispatchDate;
      LinearLayout llDispatchDate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDispatchDate == null) {
        break missingId;
      }

      id = R.id.llDispatchMode;
      LinearLayout llDispatchMode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDispatchMode == null) {
        break missingId;
      }

      id = R.id.llDispatchNo;
      LinearLayout llDispatchNo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDispatchNo == null) {
        break missingId;
      }

      id = R.id.llDriverMobNo;
      LinearLayout llDriverMobNo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDriverMobNo == null) {
        break missingId;
      }

      id = R.id.llDriverName;
      LinearLayout llDriverName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDriverName == null) {
        break missingId;
      }

      id = R.id.llLrNo;
      LinearLayout llLrNo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLrNo == null) {
        break missingId;
      }

      // Example: if the layout lacked llTotalDispatchCaseQty, the eight lookups above would
      // succeed, this one would return null, and the message would name
      // R.id.llTotalDispatchCaseQty; later ids such as tvDispatchDate would never be searched.
      id = R.id.llTotalDispatchCaseQty;
      LinearLayout llTotalDispatchCaseQty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTotalDispatchCaseQty == null) {
        break missingId;
      }

      id = R.id.llTransportDate;
      LinearLayout llTransportDate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTransportDate == null) {
        break missingId;
      }

      id = R.id.llTransportName;
      LinearLayout llTransportName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTransportName == null) {
        break missingId;
      }

      id = R.id.tvDispatchDate;
      TextView tvDispatchDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDispatchDate == null) {
        break missingId;
      }

      id = R.id.tvDispatchMode;
      TextView tvDispatchMode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDispatchMode == null) {
        break missingId;
      }

      id = R.id.tvDispatchNo;
      TextView tvDispatchNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDispatchNo == null) {
        break missingId;
      }

      id = R.id.tvDispatchQty;
      TextView tvDispatchQty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDispatchQty == null) {
        break missingId;
      }

      id = R.id.tvDispatchTime;
      TextView tvDispatchTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDispatchTime == null) {
        break missingId;
      }

      id = R.id.tvDriverMobNo;
      TextView tvDriverMobNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDriverMobNo == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      TextView tvDriverName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvLrNo;
      TextView tvLrNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLrNo == null) {
        break missingId;
      }

      id = R.id.tvTransportDate;
      TextView tvTransportDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTransportDate == null) {
        break missingId;
      }

      id = R.id.tvTransportName;
      TextView tvTransportName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTransportName == null) {
        break missingId;
      }

      id = R.id.view;
      // Any view class carrying this id is accepted; only its absence fails.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is narrowed to LinearLayout only here, so a root of another class that still
      // contains every id fails with ClassCastException rather than the missing-view message.
      return new ListItemDispatchOrderBinding((LinearLayout) rootView, btnDispatchDetails, ivStatus,
          llDispatchDate, llDispatchMode, llDispatchNo, llDriverMobNo, llDriverName, llLrNo,
          llTotalDispatchCaseQty, llTransportDate, llTransportName, tvDispatchDate, tvDispatchMode,
          tvDispatchNo, tvDispatchQty, tvDispatchTime, tvDriverMobNo, tvDriverName, tvLrNo,
          tvTransportDate, tvTransportName, view);
    }
    // Reached only through a break; getResourceName turns the integer id into its full package,
    // type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and inflate never hand back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
