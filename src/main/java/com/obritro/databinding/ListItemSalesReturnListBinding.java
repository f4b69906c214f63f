/*
 * Wraps the sales-return summary row and holds its eighteen required child views, from a details
 * button and status image to text fields and a bare View. inflate creates the layout from its
 * resource and then calls bind; bind can also wrap a root created elsewhere. bind resolves the ids
 * one after another, stopping at the first that has no matching view and throwing a
 * NullPointerException naming it. Only when all are found does it build the instance with the root
 * cast to LinearLayout, and getRoot later returns that root.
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

/**
 * Read-only holder: all fields are final and non-null, because the private constructor is reached
 * only from bind after each lookup has succeeded.
 */
public final class ListItemSalesReturnListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSalesReturnDetails;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llCancelReason;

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
  public final TextView tvReason;

  @NonNull
  public final TextView tvTotalReturnQty;

  /**
   * Declared as plain View, so whatever widget the layout places under this id satisfies the
   * lookup without a type mismatch.
   */
  @NonNull
  public final View view;

  /**
   * Copies each argument into its field in parameter order; it performs no lookups or null checks
   * of its own.
   */
  private ListItemSalesReturnListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSalesReturnDetails, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llCancelReason, @NonNull LinearLayout llOrder,
      @NonNull LinearLayout llOrderDate, @NonNull LinearLayout llOrderFor,
      @NonNull LinearLayout llPendingCaseQty, @NonNull LinearLayout llProductQty,
      @NonNull LinearLayout llTotalQty, @NonNull TextView tvOrderBy, @NonNull TextView tvOrderDate,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvPendingCaseQty, @NonNull TextView tvProductQty, @NonNull TextView tvReason,
      @NonNull TextView tvTotalReturnQty, @NonNull View view) {
    this.rootView = rootView;
    this.btnSalesReturnDetails = btnSalesReturnDetails;
    this.ivStatus = ivStatus;
    this.llCancelReason = llCancelReason;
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
    this.tvReason = tvReason;
    this.tvTotalReturnQty = tvTotalReturnQty;
    this.view = view;
  }

  /**
   * Gives back the same LinearLayout that bind cast and stored, so callers can add it to a list or
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument overload with a null parent and false, so no parent
   * supplies layout parameters for the root.
   */
  @NonNull
  public static ListItemSalesReturnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the null case reaches
   * parent.addView and throws.
   */
  @NonNull
  public static ListItemSalesReturnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching returns the row root itself with
    // parent-based layout parameters, ready for bind.
    View root = inflater.inflate(R.layout.list_item_sales_return_list, parent, false);
    if (attachToParent) {
      // Because the row is added before bind runs, a later missing-view exception does not undo
      // the attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSalesReturnListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this labeled block to the throw after it; at that point id still
    // names the view that failed, since it is assigned just before each lookup.
    missingId: {
      // The sequence follows the field order, so in a layout lacking both ivStatus and tvReason
      // the error names ivStatus, which is checked first.
      id = R.id.btnSalesReturnDetails /* btnSalesReturnDetails */;
      Button btnSalesReturnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnSalesReturnDetails == null) {
        break missingId;
      }

      id = R.id.ivStatus /* ivStatus */;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llCancelReason /* llCancelReason */;
      LinearLayout llCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (llCancelReason == null) {
        break missingId;
      }

      id = R.id.llOrder /* llOrder */;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.llOrderDate /* llOrderDate */;
      LinearLayout llOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDate == null) {
        break missingId;
      }

      id = R.id.llOrderFor /* llOrderFor */;
      LinearLayout llOrderFor = ViewBindings.findChildViewById(rootView, id);
      if (llOrderFor == null) {
        break missingId;
      }

      id = R.id.llPendingCaseQty /* llPendingCaseQty */;
      LinearLayout llPendingCaseQty = ViewBindings.findChildViewById(rootView, id);
      if (llPendingCaseQty == null) {
        break missingId;
      }

      id = R.id.llProductQty /* llProductQty */;
      LinearLayout llProductQty = ViewBindings.findChildViewById(rootView, id);
      if (llProductQty == null) {
        break missingId;
      }

      id = R.id.llTotalQty /* llTotalQty */;
      LinearLayout llTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (llTotalQty == null) {
        break missingId;
      }

      id = R.id.tvOrderBy /* tvOrderBy */;
      TextView tvOrderBy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBy == null) {
        break missingId;
      }

      id = R.id.tvOrderDate /* tvOrderDate */;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tvOrderNo /* tvOrderNo */;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus /* tvOrderStatus */;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPendingCaseQty /* tvPendingCaseQty */;
      TextView tvPendingCaseQty = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingCaseQty == null) {
        break missingId;
      }

      id = R.id.tvProductQty /* tvProductQty */;
      TextView tvProductQty = ViewBindings.findChildViewById(rootView, id);
      if (tvProductQty == null) {
        break missingId;
      }

      id = R.id.tvReason /* tvReason */;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvTotalReturnQty /* tvTotalReturnQty */;
      TextView tvTotalReturnQty = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReturnQty == null) {
        break missingId;
      }

      // The lookup uses the resource id named view and, like the others, searches only below
      // rootView.
      id = R.id.view /* view */;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // After all eighteen children are found, the root is cast to LinearLayout; a layout with a
      // different root type throws a ClassCastException here instead.
      return new ListItemSalesReturnListBinding((LinearLayout) rootView, btnSalesReturnDetails,
          ivStatus, llCancelReason, llOrder, llOrderDate, llOrderFor, llPendingCaseQty,
          llProductQty, llTotalQty, tvOrderBy, tvOrderDate, tvOrderNo, tvOrderStatus,
          tvPendingCaseQty, tvProductQty, tvReason, tvTotalReturnQty, view);
    }
    // Resolves the failing id back to its resource name so the message identifies the view; for
    // example, a missing llOrder with btnSalesReturnDetails, ivStatus and llCancelReason present
    // yields llOrder's name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that name; this path returns nothing and always
    // ends in the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
