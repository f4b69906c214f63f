/*
 * Holds typed references to the thirteen named children of the list_item_cart layout, whose root
 * is a LinearLayout. The inflate overloads inflate the layout without attaching, optionally add
 * the root to a parent, and pass it to bind. bind looks up each child in a fixed order, stops at
 * the first missing one and throws with its resource name, so an instance is created only when
 * every view is present. Unlike the add-product binding, the root is not mirrored by a second
 * public field.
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

public final class ListItemCartBinding implements ViewBinding {
  /**
   * Reachable by callers only through getRoot, since no public field refers to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgMinus;

  @NonNull
  public final LinearLayout llTotalQuantityAmount;

  @NonNull
  public final TableRow trAddMinus;

  @NonNull
  public final TableRow trEditQuantity;

  @NonNull
  public final ClassMyTextView tvProductName;

  @NonNull
  public final TextView tvProductTotalAmount;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final ClassMyTextView tvRatePerProduct;

  @NonNull
  public final TextView tvTotalQty;

  @NonNull
  public final TextView tvUnitCase;

  /**
   * Private, so bind is the only caller; the arguments are stored as given after bind has checked
   * each one.
   */
  private ListItemCartBinding(@NonNull LinearLayout rootView, @NonNull EditText etQuantity,
      @NonNull ImageView imgAdd, @NonNull ImageView imgDelete, @NonNull ImageView imgMinus,
      @NonNull LinearLayout llTotalQuantityAmount, @NonNull TableRow trAddMinus,
      @NonNull TableRow trEditQuantity, @NonNull ClassMyTextView tvProductName,
      @NonNull TextView tvProductTotalAmount, @NonNull TextView tvQty,
      @NonNull ClassMyTextView tvRatePerProduct, @NonNull TextView tvTotalQty,
      @NonNull TextView tvUnitCase) {
    this.rootView = rootView;
    this.etQuantity = etQuantity;
    this.imgAdd = imgAdd;
    this.imgDelete = imgDelete;
    this.imgMinus = imgMinus;
    this.llTotalQuantityAmount = llTotalQuantityAmount;
    this.trAddMinus = trAddMinus;
    this.trEditQuantity = trEditQuantity;
    this.tvProductName = tvProductName;
    this.tvProductTotalAmount = tvProductTotalAmount;
    this.tvQty = tvQty;
    this.tvRatePerProduct = tvRatePerProduct;
    this.tvTotalQty = tvTotalQty;
    this.tvUnitCase = tvUnitCase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated without container layout parameters and left
   * unattached.
   */
  @NonNull
  public static ListItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root itself; a non-null parent
    // still supplies that root's layout parameters.
    View root = inflater.inflate(R.layout.list_item_cart, parent, false);
    // Attaching is manual, so attachToParent true with a null parent throws a NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast only in the return statement, after all lookups, so a root that is not a
   * LinearLayout gets through every check and then throws ClassCastException.
   */
  @NonNull
  public static ListItemCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Only the first absent view is reported: with imgDelete and tvUnitCase both missing, the
      // message names imgDelete.
      id = R.id.etQuantity;
      EditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgMinus;
      ImageView imgMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgMinus == null) {
        break missingId;
      }

      id = R.id.llTotalQuantityAmount;
      LinearLayout llTotalQuantityAmount = ViewBindings.findChildViewById(rootView, id);
      if (llTotalQuantityAmount == null) {
        break missingId;
      }

      id = R.id.trAddMinus;
      TableRow trAddMinus = ViewBindings.findChildViewById(rootView, id);
      if (trAddMinus == null) {
        break missingId;
      }

      id = R.id.trEditQuantity;
      TableRow trEditQuantity = ViewBindings.findChildViewById(rootView, id);
      if (trEditQuantity == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      ClassMyTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductTotalAmount;
      TextView tvProductTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvQty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tvRatePerProduct;
      ClassMyTextView tvRatePerProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvRatePerProduct == null) {
        break missingId;
      }

      id = R.id.tvTotalQty;
      TextView tvTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQty == null) {
        break missingId;
      }

      id = R.id.tvUnitCase;
      TextView tvUnitCase = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitCase == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view, so every public field is non-null.
      return new ListItemCartBinding((LinearLayout) rootView, etQuantity, imgAdd, imgDelete,
          imgMinus, llTotalQuantityAmount, trAddMinus, trEditQuantity, tvProductName,
          tvProductTotalAmount, tvQty, tvRatePerProduct, tvTotalQty, tvUnitCase);
    }
    // id holds the value set just before the failed lookup, and getResourceName turns it into the
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
