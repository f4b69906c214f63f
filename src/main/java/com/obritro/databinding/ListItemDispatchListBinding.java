/*
 * Holds typed references to the sixteen required child views of the list_item_dispatch_list
 * layout: one button, one image view, six LinearLayout containers, seven text views and one plain
 * View. Callers either inflate the layout through one of the two inflate overloads or pass an
 * existing tree to bind. Both paths end in bind, which resolves every view by id and calls the
 * private constructor only when all of them are present. It shares several view ids with
 * ListItemDispatchBinding (btnSalesReturnDetails, ivStatus, llProductQty, tvProductQty and view)
 * but looks them up in its own layout's tree.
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

public final class ListItemDispatchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSalesReturnDetails;

  @NonNull
  public final ImageView ivStatus;

  /**
   * The six LinearLayout fields are typed as containers, so the layout must declare each of these
   * ids on a LinearLayout, or bind fails with ClassCastException at the matching assignment.
   */
  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llOrderDate;

  @NonNull
  public final LinearLayout llOrderFor;

  @NonNull
  public final LinearLayout llPendingCaseQty;

  @NonNull
  public final LinearLayout llProductQty;

  @NonNull
  public final LinearLayout llTotalQty;

  @NonNull
  public final TextView tvOrderBy;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPendingCaseQty;

  @NonNull
  public final TextView tvProductQty;

  @NonNull
  public final TextView tvTotalReturnQty;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Reached only from bind, after all sixteen lookups succeed. The arguments follow the same order
   * as the lookups.
   */
  private ListItemDispatchListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSalesReturnDetails, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llOrderDate,
      @NonNull LinearLayout llOrderFor, @NonNull LinearLayout llPendingCaseQty,
      @NonNull LinearLayout llProductQty, @NonNull LinearLayout llTotalQty,
      @NonNull TextView tvOrderBy, @NonNull TextView tvOrderDate, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPendingCaseQty,
      @NonNull TextView tvProductQty, @NonNull TextView tvTotalReturnQty, @NonNull View view) {
    this.rootView = rootView;
    this.btnSalesReturnDetails = btnSalesReturnDetails;
    this.ivStatus = ivStatus;
    this.llOrder = llOrder;
    this.llOrderDate = llOrderDate;
    this.llOrderFor = llOrderFor;
    this.llPendingCaseQty = llPendingCaseQty;
    this.llProductQty = llProductQty;
    this.llTotalQty = llTotalQty;
    this.tvOrderBy = tvOrderBy;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPendingCaseQty = tvPendingCaseQty;
    this.tvProductQty = tvProductQty;
    this.tvTotalReturnQty = tvTotalReturnQty;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDispatchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the root is left
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDispatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own root view, which bind casts to LinearLayout.
    // parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.list_item_dispatch_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDispatchListBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Lookups run in the order the fields are declared, and the first null result breaks out with
    // id still holding that view's id. For example, if everything up to llOrderFor resolves but
    // llPendingCaseQty does not, the message reports llPendingCaseQty even when later views are
    // also missing.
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

      id = R.id.llOrder;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.llOrderDate;
      LinearLayout llOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDate == null) {
        break missingId;
      }

      id = R.id.llOrderFor;
      LinearLayout llOrderFor = ViewBindings.findChildViewById(rootView, id);
      if (llOrderFor == null) {
        break missingId;
      }

      id = R.id.llPendingCaseQty;
      LinearLayout llPendingCaseQty = ViewBindings.findChildViewById(rootView, id);
      if (llPendingCaseQty == null) {
        break missingId;
      }

      id = R.id.llProductQty;
      LinearLayout llProductQty = ViewBindings.findChildViewById(rootView, id);
      if (llProductQty == null) {
        break missingId;
      }

      id = R.id.llTotalQty;
      LinearLayout llTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (llTotalQty == null) {
        break missingId;
      }

      id = R.id.tvOrderBy;
      TextView tvOrderBy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBy == null) {
        break missingId;
      }

      id = R.id.tvOrderDate;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPendingCaseQty;
      TextView tvPendingCaseQty = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingCaseQty == null) {
        break missingId;
      }

      id = R.id.tvProductQty;
      TextView tvProductQty = ViewBindings.findChildViewById(rootView, id);
      if (tvProductQty == null) {
        break missingId;
      }

      id = R.id.tvTotalReturnQty;
      TextView tvTotalReturnQty = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReturnQty == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view passed to bind is not a
      // LinearLayout.
      return new ListItemDispatchListBinding((LinearLayout) rootView, btnSalesReturnDetails,
          ivStatus, llOrder, llOrderDate, llOrderFor, llPendingCaseQty, llProductQty, llTotalQty,
          tvOrderBy, tvOrderDate, tvOrderNo, tvOrderStatus, tvPendingCaseQty, tvProductQty,
          tvTotalReturnQty, view);
    }
    // getResourceName turns the numeric id of the first missing view into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
