/*
 * Binds the sales-return details item, a layout whose root is a LinearLayout, to typed fields for
 * its eleven required children. Both inflate overloads funnel into bind, which finds each child by
 * id in a fixed order. Once all are found, bind builds the instance; if any is absent, it throws a
 * NullPointerException naming the first absent id. The object exposes only the root and the final
 * view fields and holds no other state.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;
import com.obritro.utils.ClassMyTextView;

/**
 * Every instance comes from bind, which reaches the private constructor only when all eleven
 * lookups returned views, so none of the fields is ever null.
 */
public final class ListItemSalesReturnDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLotNumber;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout llTotalQuantity;

  @NonNull
  public final TableRow trEditQuantity;

  @NonNull
  public final TableRow trLotNumber;

  @NonNull
  public final ClassMyTextView tvProductName;

  @NonNull
  public final TextView tvProductTotalAmount;

  @NonNull
  public final ClassMyTextView tvRatePerProduct;

  @NonNull
  public final TextView tvTotalQty;

  @NonNull
  public final TextView tvUnitCase;

  /**
   * Assigns the views in order without validating them; callers outside the class cannot reach it
   * and must go through bind or inflate.
   */
  private ListItemSalesReturnDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etLotNumber, @NonNull EditText etQuantity, @NonNull ImageView imgDelete,
      @NonNull LinearLayout llTotalQuantity, @NonNull TableRow trEditQuantity,
      @NonNull TableRow trLotNumber, @NonNull ClassMyTextView tvProductName,
      @NonNull TextView tvProductTotalAmount, @NonNull ClassMyTextView tvRatePerProduct,
      @NonNull TextView tvTotalQty, @NonNull TextView tvUnitCase) {
    this.rootView = rootView;
    this.etLotNumber = etLotNumber;
    this.etQuantity = etQuantity;
    this.imgDelete = imgDelete;
    this.llTotalQuantity = llTotalQuantity;
    this.trEditQuantity = trEditQuantity;
    this.trLotNumber = trLotNumber;
    this.tvProductName = tvProductName;
    this.tvProductTotalAmount = tvProductTotalAmount;
    this.tvRatePerProduct = tvRatePerProduct;
    this.tvTotalQty = tvTotalQty;
    this.tvUnitCase = tvUnitCase;
  }

  /**
   * Returns the root typed as LinearLayout, the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSalesReturnDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static ListItemSalesReturnDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout parameters; attachment is kept off here so the call
    // returns the item root itself.
    View root = inflater.inflate(R.layout.list_item_sales_return_details, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a missing-view failure still leaves the new root inside
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSalesReturnDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block on the first null lookup skips the constructor and lands on the
    // throw, with id left at the failing id.
    missingId: {
      // Order matters only for error reporting: if etLotNumber and imgDelete are both missing,
      // only etLotNumber is named.
      id = R.id.etLotNumber /* etLotNumber */;
      EditText etLotNumber = ViewBindings.findChildViewById(rootView, id);
      if (etLotNumber == null) {
        break missingId;
      }

      id = R.id.etQuantity /* etQuantity */;
      EditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.imgDelete /* imgDelete */;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.llTotalQuantity /* llTotalQuantity */;
      LinearLayout llTotalQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llTotalQuantity == null) {
        break missingId;
      }

      id = R.id.trEditQuantity /* trEditQuantity */;
      TableRow trEditQuantity = ViewBindings.findChildViewById(rootView, id);
      if (trEditQuantity == null) {
        break missingId;
      }

      id = R.id.trLotNumber /* trLotNumber */;
      TableRow trLotNumber = ViewBindings.findChildViewById(rootView, id);
      if (trLotNumber == null) {
        break missingId;
      }

      id = R.id.tvProductName /* tvProductName */;
      ClassMyTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductTotalAmount /* tvProductTotalAmount */;
      TextView tvProductTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvRatePerProduct /* tvRatePerProduct */;
      ClassMyTextView tvRatePerProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvRatePerProduct == null) {
        break missingId;
      }

      id = R.id.tvTotalQty /* tvTotalQty */;
      TextView tvTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQty == null) {
        break missingId;
      }

      id = R.id.tvUnitCase /* tvUnitCase */;
      TextView tvUnitCase = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitCase == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws a
      // ClassCastException at this point.
      return new ListItemSalesReturnDetailsBinding((LinearLayout) rootView, etLotNumber, etQuantity,
          imgDelete, llTotalQuantity, trEditQuantity, trLotNumber, tvProductName,
          tvProductTotalAmount, tvRatePerProduct, tvTotalQty, tvUnitCase);
    }
    // Builds the message from the resource name of the id that failed, for example etQuantity when
    // etLotNumber was found but etQuantity was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
