/*
 * Holds typed references to the views of the list_item_sales_return_list_details layout, so
 * callers can fill a sales-return row without looking each view up themselves. The inflate
 * overloads build the view tree and hand its root to bind. bind looks up eight required child
 * views by ID and passes them, with the root, to the private constructor. Whether a caller
 * inflates a fresh layout or calls bind on a view it already has, both paths end in bind, so a
 * missing view fails when the binding is created rather than on first use.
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

public final class ListItemSalesReturnListDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts it to LinearLayout, so a layout
   * whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDispatchNo;

  @NonNull
  public final LinearLayout llProductName;

  @NonNull
  public final LinearLayout llProductQty;

  @NonNull
  public final TextView tvDispatchDate;

  @NonNull
  public final TextView tvProductQty;

  @NonNull
  public final TextView tvProductname;

  @NonNull
  public final TextView tvSalesReturnNo;

  @NonNull
  public final View view;

  private ListItemSalesReturnListDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDispatchNo, @NonNull LinearLayout llProductName,
      @NonNull LinearLayout llProductQty, @NonNull TextView tvDispatchDate,
      @NonNull TextView tvProductQty, @NonNull TextView tvProductname,
      @NonNull TextView tvSalesReturnNo, @NonNull View view) {
    this.rootView = rootView;
    this.llDispatchNo = llDispatchNo;
    this.llProductName = llProductName;
    this.llProductQty = llProductQty;
    this.tvDispatchDate = tvDispatchDate;
    this.tvProductQty = tvProductQty;
    this.tvProductname = tvProductname;
    this.tvSalesReturnNo = tvSalesReturnNo;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSalesReturnListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSalesReturnListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns the row's own root instead of the
    // parent, while still using parent, when given, to build the row's layout params; the row is
    // then attached by hand below. With attachToParent true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.list_item_sales_return_list_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSalesReturnListDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a missing view's break leaves id naming
    // exactly that view; for example, if tvProductQty is absent, the checks stop there and the
    // exception names that ID, never a later one.
    missingId: {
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

      id = R.id.tvSalesReturnNo;
      TextView tvSalesReturnNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesReturnNo == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ListItemSalesReturnListDetailsBinding((LinearLayout) rootView, llDispatchNo,
          llProductName, llProductQty, tvDispatchDate, tvProductQty, tvProductname, tvSalesReturnNo,
          view);
    }
    // Reached only through a break; turns the numeric ID into its resource name so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
