/*
 * Holds typed references to the sixteen required child views of list_item_dispatch_list_details:
 * one button, one image view, six LinearLayout containers, seven text views and one plain View. It
 * matches ListItemDispatchListBinding in shape, but binds btnDispatchDetails,
 * llTotalDispatchCaseQty, tvDispatchQty and tvOrderFor in place of btnSalesReturnDetails,
 * llProductQty, tvOrderBy and tvTotalReturnQty. Both inflate overloads build the tree and hand it
 * to bind. bind checks every id in turn and builds the instance only when all sixteen are found.
 * The fields are set once in the private constructor and do not change afterwards.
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

public final class ListItemDispatchListDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout's view with this id must be a Button, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Button btnDispatchDetails;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llOrderDate;

  @NonNull
  public final LinearLayout llOrderFor;

  @NonNull
  public final LinearLayout llPendingCaseQty;

  /**
   * Like the other container fields, this id must sit on a LinearLayout in the layout for bind to
   * succeed.
   */
  @NonNull
  public final LinearLayout llTotalDispatchCaseQty;

  @NonNull
  public final LinearLayout llTotalQty;

  @NonNull
  public final TextView tvDispatchQty;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderFor;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPendingCaseQty;

  @NonNull
  public final TextView tvProductQty;

  /**
   * Typed as a plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, once all sixteen views have been found, so no argument is null.
   */
  private ListItemDispatchListDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDispatchDetails, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llOrderDate,
      @NonNull LinearLayout llOrderFor, @NonNull LinearLayout llPendingCaseQty,
      @NonNull LinearLayout llTotalDispatchCaseQty, @NonNull LinearLayout llTotalQty,
      @NonNull TextView tvDispatchQty, @NonNull TextView tvOrderDate, @NonNull TextView tvOrderFor,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvPendingCaseQty, @NonNull TextView tvProductQty, @NonNull View view) {
    this.rootView = rootView;
    this.btnDispatchDetails = btnDispatchDetails;
    this.ivStatus = ivStatus;
    this.llOrder = llOrder;
    this.llOrderDate = llOrderDate;
    this.llOrderFor = llOrderFor;
    this.llPendingCaseQty = llPendingCaseQty;
    this.llTotalDispatchCaseQty = llTotalDispatchCaseQty;
    this.llTotalQty = llTotalQty;
    this.tvDispatchQty = tvDispatchQty;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderFor = tvOrderFor;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPendingCaseQty = tvPendingCaseQty;
    this.tvProductQty = tvProductQty;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDispatchListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add getRoot() to a container and no
    // parent layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDispatchListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root stays the layout's own root for bind. parent, when
    // given, is used only for layout parameters.
    View root = inflater.inflate(R.layout.list_item_dispatch_list_details, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDispatchListDetailsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Views are looked up in a fixed order, and the block exits at the first missing one with id
    // holding that view's id. For example, if btnDispatchDetails and ivStatus resolve but llOrder
    // does not, the exception names llOrder and no later lookup runs.
    missingId: {
      id = R.id.btnDispatchDetails;
      Button btnDispatchDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDispatchDetails == null) {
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

      id = R.id.llTotalDispatchCaseQty;
      LinearLayout llTotalDispatchCaseQty = ViewBindings.findChildViewById(rootView, id);
      if (llTotalDispatchCaseQty == null) {
        break missingId;
      }

      id = R.id.llTotalQty;
      LinearLayout llTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (llTotalQty == null) {
        break missingId;
      }

      id = R.id.tvDispatchQty;
      TextView tvDispatchQty = ViewBindings.findChildViewById(rootView, id);
      if (tvDispatchQty == null) {
        break missingId;
      }

      id = R.id.tvOrderDate;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tvOrderFor;
      TextView tvOrderFor = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFor == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed to bind is not a LinearLayout, even though
      // every child was found.
      return new ListItemDispatchListDetailsBinding((LinearLayout) rootView, btnDispatchDetails,
          ivStatus, llOrder, llOrderDate, llOrderFor, llPendingCaseQty, llTotalDispatchCaseQty,
          llTotalQty, tvDispatchQty, tvOrderDate, tvOrderFor, tvOrderNo, tvOrderStatus,
          tvPendingCaseQty, tvProductQty, view);
    }
    // Converts the id of the first missing view into its resource name so the exception message
    // identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
