/*
 * Holds typed references to the views of the list_item_dispatch layout, whose root must be a
 * LinearLayout. Both inflate overloads build the view tree and hand it to bind. bind looks up ten
 * required child views by id and builds the instance through the private constructor, so every
 * public field is non-null once an instance exists. A layout missing any of those views makes bind
 * throw rather than return a partial binding.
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

public final class ListItemDispatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSalesReturnDetails;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llDispatchNo;

  @NonNull
  public final LinearLayout llProductName;

  @NonNull
  public final LinearLayout llProductQty;

  @NonNull
  public final TextView tvDispatchDate;

  @NonNull
  public final TextView tvDispatchTime;

  @NonNull
  public final TextView tvProductQty;

  @NonNull
  public final TextView tvProductname;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments is null.
   */
  private ListItemDispatchBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSalesReturnDetails, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llDispatchNo, @NonNull LinearLayout llProductName,
      @NonNull LinearLayout llProductQty, @NonNull TextView tvDispatchDate,
      @NonNull TextView tvDispatchTime, @NonNull TextView tvProductQty,
      @NonNull TextView tvProductname, @NonNull View view) {
    this.rootView = rootView;
    this.btnSalesReturnDetails = btnSalesReturnDetails;
    this.ivStatus = ivStatus;
    this.llDispatchNo = llDispatchNo;
    this.llProductName = llProductName;
    this.llProductQty = llProductQty;
    this.tvDispatchDate = tvDispatchDate;
    this.tvDispatchTime = tvDispatchTime;
    this.tvProductQty = tvProductQty;
    this.tvProductname = tvProductname;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that root is the layout's own root view, which bind then
    // reads. parent is still passed so the inflater can build layout parameters for that root.
    View root = inflater.inflate(R.layout.list_item_dispatch, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDispatchBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Each lookup searches below rootView in a fixed order and breaks out at the first absent
    // view, leaving id set to that view's id. For example, if btnSalesReturnDetails is found but
    // ivStatus is not, the block exits with id equal to R.id.ivStatus and the message names
    // ivStatus, even if later views are also missing.
    missingId: {
      id = R.id.btnSalesReturnDetails;
      Button btnSalesReturnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnSalesReturnDetails == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llDispatchNo;
      LinearLayout llDispatchNo = ViewBindings.findChildViewById(rootView, id);
      if (llDispatchNo == null) {
        break missingId;
      }

      id = R.id.llProductName;
      LinearLayout llProductName = ViewBindings.findChildViewById(rootView, id);
      if (llProductName == null) {
        break missingId;
      }

      id = R.id.llProductQty;
      LinearLayout llProductQty = ViewBindings.findChildViewById(rootView, id);
      if (llProductQty == null) {
        break missingId;
      }

      id = R.id.tvDispatchDate;
      TextView tvDispatchDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDispatchDate == null) {
        break missingId;
      }

      id = R.id.tvDispatchTime;
      TextView tvDispatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDispatchTime == null) {
        break missingId;
      }

      id = R.id.tvProductQty;
      TextView tvProductQty = ViewBindings.findChildViewById(rootView, id);
      if (tvProductQty == null) {
        break missingId;
      }

      id = R.id.tvProductname;
      TextView tvProductname = ViewBindings.findChildViewById(rootView, id);
      if (tvProductname == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is anything other than a
      // LinearLayout.
      return new ListItemDispatchBinding((LinearLayout) rootView, btnSalesReturnDetails, ivStatus,
          llDispatchNo, llProductName, llProductQty, tvDispatchDate, tvDispatchTime, tvProductQty,
          tvProductname, view);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
