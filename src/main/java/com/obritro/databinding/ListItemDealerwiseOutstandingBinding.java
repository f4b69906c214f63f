/*
 * Binds the five TextViews of the list_item_dealerwise_outstanding row under a LinearLayout root.
 * The inflate overloads produce the row and pass it to bind. bind looks up tvBalance,
 * tvDispatchAmt, tvPaidAmt, tvSalesReturnNo and tvSrNo in that order. It returns a binding only
 * when all of them are present and otherwise throws a NullPointerException naming the first absent
 * id.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

public final class ListItemDealerwiseOutstandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDispatchAmt;

  @NonNull
  public final TextView tvPaidAmt;

  @NonNull
  public final TextView tvSalesReturnNo;

  @NonNull
  public final TextView tvSrNo;

  /**
   * Private; bind is the only caller, and each TextView passed in has already passed its null
   * check.
   */
  private ListItemDealerwiseOutstandingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBalance, @NonNull TextView tvDispatchAmt, @NonNull TextView tvPaidAmt,
      @NonNull TextView tvSalesReturnNo, @NonNull TextView tvSrNo) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
    this.tvDispatchAmt = tvDispatchAmt;
    this.tvPaidAmt = tvPaidAmt;
    this.tvSalesReturnNo = tvSalesReturnNo;
    this.tvSrNo = tvSrNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDealerwiseOutstandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDealerwiseOutstandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so the row itself reaches bind; attaching happens below only
    // on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_dealerwise_outstanding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDealerwiseOutstandingBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id set to the failed lookup, skipping the return and reaching
    // the error code.
    missingId: {
      // The lookup order sets which id is reported: if both tvBalance and tvSrNo were absent, only
      // tvBalance would be named.
      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvDispatchAmt;
      TextView tvDispatchAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvDispatchAmt == null) {
        break missingId;
      }

      id = R.id.tvPaidAmt;
      TextView tvPaidAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidAmt == null) {
        break missingId;
      }

      id = R.id.tvSalesReturnNo;
      TextView tvSalesReturnNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesReturnNo == null) {
        break missingId;
      }

      id = R.id.tvSrNo;
      TextView tvSrNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSrNo == null) {
        break missingId;
      }

      // All five lookups succeeded; the unchecked cast of the root is the last step that can still
      // fail.
      return new ListItemDealerwiseOutstandingBinding((LinearLayout) rootView, tvBalance,
          tvDispatchAmt, tvPaidAmt, tvSalesReturnNo, tvSrNo);
    }
    // Example: a layout missing tvPaidAmt passes two lookups, breaks on the third, and the message
    // carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
