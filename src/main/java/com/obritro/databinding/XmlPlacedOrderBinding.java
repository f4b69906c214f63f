/*
 * Gives typed access to the R.layout.xml_placed_order layout, whose root is a LinearLayout.
 * inflate inflates the layout, optionally adds it to a parent, and passes the root to bind. bind
 * finds two buttons, a RecyclerView and four TextViews in a fixed order, and calls the private
 * constructor only when all seven exist, so every field is non-null. A missing view ends bind with
 * a NullPointerException naming the first absent id.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

public final class XmlPlacedOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddDealerDetails;

  @NonNull
  public final Button btnPlaceOrder;

  /**
   * The field name matches the id R.id.recyclerView, which is also the name of the RecyclerView
   * class, so the id is read from R and not from the class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDealerName;

  @NonNull
  public final TextView tvGrandQty;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvWeightValue;

  /**
   * Private and called only from bind; the four TextView parameters are adjacent and share a type,
   * so reordering arguments in bind would compile but swap what each field shows.
   */
  private XmlPlacedOrderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddDealerDetails, @NonNull Button btnPlaceOrder,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDealerName,
      @NonNull TextView tvGrandQty, @NonNull TextView tvGrandTotal,
      @NonNull TextView tvWeightValue) {
    this.rootView = rootView;
    this.btnAddDealerDetails = btnAddDealerDetails;
    this.btnPlaceOrder = btnPlaceOrder;
    this.recyclerView = recyclerView;
    this.tvDealerName = tvDealerName;
    this.tvGrandQty = tvGrandQty;
    this.tvGrandTotal = tvGrandTotal;
    this.tvWeightValue = tvWeightValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlPlacedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the layout root itself, while parent still supplies
   * its layout parameters; attaching happens separately below.
   */
  @NonNull
  public static XmlPlacedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xml_placed_order, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since this call would otherwise
      // throw NullPointerException.
      parent.addView(root);
    }
    // Because bind runs after addView, a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Searches only below rootView; the root itself is used by casting it at the end.
   */
  @NonNull
  public static XmlPlacedOrderBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is kept for the error message.
    int id;
    missingId: {
      // If, say, both btnPlaceOrder and tvGrandTotal were missing, the search would stop at
      // btnPlaceOrder, and only that id would appear in the error.
      id = R.id.btnAddDealerDetails;
      Button btnAddDealerDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDealerDetails == null) {
        break missingId;
      }

      id = R.id.btnPlaceOrder;
      Button btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDealerName;
      TextView tvDealerName = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerName == null) {
        break missingId;
      }

      id = R.id.tvGrandQty;
      TextView tvGrandQty = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandQty == null) {
        break missingId;
      }

      id = R.id.tvGrandTotal;
      TextView tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      // This is the last check; passing it is the only way to reach the return below.
      id = R.id.tvWeightValue;
      TextView tvWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightValue == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after all seven lookups, so a root of another type fails
      // here with ClassCastException.
      return new XmlPlacedOrderBinding((LinearLayout) rootView, btnAddDealerDetails, btnPlaceOrder,
          recyclerView, tvDealerName, tvGrandQty, tvGrandTotal, tvWeightValue);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name
    // such as one ending in ":id/tvGrandQty" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
