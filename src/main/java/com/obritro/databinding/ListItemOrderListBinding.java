/*
 * Turns the list_item_order_list layout into a holder of typed view references for one order row.
 * Either inflate method builds the view tree from that layout and passes its root to bind. bind
 * then resolves a button, an image, six LinearLayouts, eight TextViews and one plain View by id,
 * strictly in that order. Lookup stops with an exception at the first id it cannot find, so a
 * binding exists only when all seventeen children are present. The resolved references, with the
 * LinearLayout root, sit in final public fields for the caller to fill and show or hide.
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

public final class ListItemOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOrderDetails;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llCancelReason;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llOrderBy;

  @NonNull
  public final LinearLayout llOrderDate;

  @NonNull
  public final LinearLayout llTotalAmt;

  @NonNull
  public final LinearLayout llTotalQty;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvOrderBy;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvProductQty;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * The field named view holds the child with R.id.view, not the root; the root is returned by
   * getRoot.
   */
  @NonNull
  public final View view;

  /**
   * Every argument is assigned to the field of the same position. Many parameters share a type,
   * six LinearLayouts and eight TextViews, so a misordered call compiles but binds views to the
   * wrong fields.
   */
  private ListItemOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOrderDetails, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llCancelReason, @NonNull LinearLayout llOrder,
      @NonNull LinearLayout llOrderBy, @NonNull LinearLayout llOrderDate,
      @NonNull LinearLayout llTotalAmt, @NonNull LinearLayout llTotalQty,
      @NonNull TextView tvComplaint, @NonNull TextView tvOrderBy, @NonNull TextView tvOrderDate,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderStatus, @NonNull TextView tvProductQty,
      @NonNull TextView tvReason, @NonNull TextView tvTotalAmount, @NonNull View view) {
    this.rootView = rootView;
    this.btnOrderDetails = btnOrderDetails;
    this.ivStatus = ivStatus;
    this.llCancelReason = llCancelReason;
    this.llOrder = llOrder;
    this.llOrderBy = llOrderBy;
    this.llOrderDate = llOrderDate;
    this.llTotalAmt = llTotalAmt;
    this.llTotalQty = llTotalQty;
    this.tvComplaint = tvComplaint;
    this.tvOrderBy = tvOrderBy;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvProductQty = tvProductQty;
    this.tvReason = tvReason;
    this.tvTotalAmount = tvTotalAmount;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's own layout attributes are not applied. The row is also
    // left unattached, for a caller such as a list adapter to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build fitting layout parameters. The add, if wanted, happens
    // in the next step.
    View root = inflater.inflate(R.layout.list_item_order_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    // Each lookup sets id before searching, so at the break id still holds the view that failed.
    // The report after the block relies on this.
    missingId: {
      id = R.id.btnOrderDetails;
      Button btnOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderDetails == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llCancelReason;
      LinearLayout llCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (llCancelReason == null) {
        break missingId;
      }

      id = R.id.llOrder;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.llOrderBy;
      LinearLayout llOrderBy = ViewBindings.findChildViewById(rootView, id);
      if (llOrderBy == null) {
        break missingId;
      }

      id = R.id.llOrderDate;
      LinearLayout llOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDate == null) {
        break missingId;
      }

      id = R.id.llTotalAmt;
      LinearLayout llTotalAmt = ViewBindings.findChildViewById(rootView, id);
      if (llTotalAmt == null) {
        break missingId;
      }

      id = R.id.llTotalQty;
      LinearLayout llTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (llTotalQty == null) {
        break missingId;
      }

      id = R.id.tvComplaint;
      TextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint == null) {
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

      id = R.id.tvProductQty;
      TextView tvProductQty = ViewBindings.findChildViewById(rootView, id);
      if (tvProductQty == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The view field is typed only as View. Any kind of widget with this id satisfies the
      // lookup, and no cast is made.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list exactly. The cast requires the
      // root to be a LinearLayout, or it throws ClassCastException.
      return new ListItemOrderListBinding((LinearLayout) rootView, btnOrderDetails, ivStatus,
          llCancelReason, llOrder, llOrderBy, llOrderDate, llTotalAmt, llTotalQty, tvComplaint,
          tvOrderBy, tvOrderDate, tvOrderNo, tvOrderStatus, tvProductQty, tvReason, tvTotalAmount,
          view);
    }
    // For example, if llOrderDate is absent, the first five lookups succeed. The exception then
    // names package:id/llOrderDate, and none of the later eleven ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
