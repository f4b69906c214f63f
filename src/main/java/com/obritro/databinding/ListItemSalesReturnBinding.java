/*
 * Inflates or wraps the sales-return item layout and exposes its child views as typed, non-null
 * fields. Both inflate overloads end in bind. bind looks up each required child by id in a fixed
 * order and, once every lookup succeeds, passes them all to the private constructor with the root
 * cast to CardView. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource, so no partly filled instance can exist. Callers reach
 * the card through getRoot and each child through its public final field.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;
import com.obritro.utils.ClassMyTextView;

/**
 * Instances never change: every field is final and set once by the private constructor. Only bind
 * calls that constructor, and only after all lookups have succeeded, so each field holds a
 * non-null view for the object's whole life.
 */
public final class ListItemSalesReturnBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out by getRoot as its concrete CardView
   * type rather than as a plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAddToCart;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgSubstract;

  @NonNull
  public final LinearLayout llQuantityAmount;

  @NonNull
  public final LinearLayout llTotalQuantityAmount;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TableRow trEditQuantity;

  @NonNull
  public final TableRow trManageQuantity;

  @NonNull
  public final TableRow trProductsSelection;

  @NonNull
  public final TextView tvProductAmount;

  @NonNull
  public final ClassMyTextView tvProductDescription;

  @NonNull
  public final ClassMyTextView tvProductName;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final ClassMyTextView tvSelectedProductRate;

  @NonNull
  public final ClassMyTextView tvSelectedProductWeight;

  @NonNull
  public final ClassMyTextView tvStrength;

  @NonNull
  public final TextView tvTotalQty;

  @NonNull
  public final TextView tvUnitCase;

  @NonNull
  public final TextView tvUnitPerCase;

  /**
   * Stores the views exactly as passed and checks nothing itself; the non-null guarantee on every
   * field comes from bind, its only caller.
   */
  private ListItemSalesReturnBinding(@NonNull CardView rootView, @NonNull Button btnAddToCart,
      @NonNull EditText etQuantity, @NonNull ImageView imgAdd, @NonNull ImageView imgSubstract,
      @NonNull LinearLayout llQuantityAmount, @NonNull LinearLayout llTotalQuantityAmount,
      @NonNull ImageView productImg, @NonNull ProgressBar progressView,
      @NonNull TableRow trEditQuantity, @NonNull TableRow trManageQuantity,
      @NonNull TableRow trProductsSelection, @NonNull TextView tvProductAmount,
      @NonNull ClassMyTextView tvProductDescription, @NonNull ClassMyTextView tvProductName,
      @NonNull TextView tvQty, @NonNull ClassMyTextView tvSelectedProductRate,
      @NonNull ClassMyTextView tvSelectedProductWeight, @NonNull ClassMyTextView tvStrength,
      @NonNull TextView tvTotalQty, @NonNull TextView tvUnitCase, @NonNull TextView tvUnitPerCase) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.etQuantity = etQuantity;
    this.imgAdd = imgAdd;
    this.imgSubstract = imgSubstract;
    this.llQuantityAmount = llQuantityAmount;
    this.llTotalQuantityAmount = llTotalQuantityAmount;
    this.productImg = productImg;
    this.progressView = progressView;
    this.trEditQuantity = trEditQuantity;
    this.trManageQuantity = trManageQuantity;
    this.trProductsSelection = trProductsSelection;
    this.tvProductAmount = tvProductAmount;
    this.tvProductDescription = tvProductDescription;
    this.tvProductName = tvProductName;
    this.tvQty = tvQty;
    this.tvSelectedProductRate = tvSelectedProductRate;
    this.tvSelectedProductWeight = tvSelectedProductWeight;
    this.tvStrength = tvStrength;
    this.tvTotalQty = tvTotalQty;
    this.tvUnitCase = tvUnitCase;
    this.tvUnitPerCase = tvUnitPerCase;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so callers can use card-specific methods
   * without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; with no parent, the inflater has no
   * container from which to turn the root's layout attributes into layout parameters.
   */
  @NonNull
  public static ListItemSalesReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, otherwise
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ListItemSalesReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout parameters for the root. Passes false for
    // attachment so the call returns the root itself rather than the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.list_item_sales_return, parent, false);
    if (attachToParent) {
      // The root is added before binding, so if bind then throws for a missing view, the root is
      // already attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSalesReturnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the throw below; id still holds the id being looked up.
    missingId: {
      // Lookups run in the constructor's parameter order, so the first missing view in that order
      // is the one reported, even when later views are missing too.
      id = R.id.btnAddToCart /* btnAddToCart */;
      // ViewBindings.findChildViewById searches below rootView. The variable's type fixes the
      // result type, so a view of another type under this id fails with a ClassCastException here
      // instead of reaching the null check.
      Button btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.etQuantity /* etQuantity */;
      EditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.imgAdd /* imgAdd */;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgSubstract /* imgSubstract */;
      ImageView imgSubstract = ViewBindings.findChildViewById(rootView, id);
      if (imgSubstract == null) {
        break missingId;
      }

      id = R.id.llQuantityAmount /* llQuantityAmount */;
      LinearLayout llQuantityAmount = ViewBindings.findChildViewById(rootView, id);
      if (llQuantityAmount == null) {
        break missingId;
      }

      id = R.id.llTotalQuantityAmount /* llTotalQuantityAmount */;
      LinearLayout llTotalQuantityAmount = ViewBindings.findChildViewById(rootView, id);
      if (llTotalQuantityAmount == null) {
        break missingId;
      }

      id = R.id.productImg /* productImg */;
      ImageView productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.progressView /* progressView */;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.trEditQuantity /* trEditQuantity */;
      TableRow trEditQuantity = ViewBindings.findChildViewById(rootView, id);
      if (trEditQuantity == null) {
        break missingId;
      }

      id = R.id.trManageQuantity /* trManageQuantity */;
      TableRow trManageQuantity = ViewBindings.findChildViewById(rootView, id);
      if (trManageQuantity == null) {
        break missingId;
      }

      id = R.id.trProductsSelection /* trProductsSelection */;
      TableRow trProductsSelection = ViewBindings.findChildViewById(rootView, id);
      if (trProductsSelection == null) {
        break missingId;
      }

      id = R.id.tvProductAmount /* tvProductAmount */;
      TextView tvProductAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductAmount == null) {
        break missingId;
      }

      id = R.id.tvProductDescription /* tvProductDescription */;
      ClassMyTextView tvProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tvProductName /* tvProductName */;
      ClassMyTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvQty /* tvQty */;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tvSelectedProductRate /* tvSelectedProductRate */;
      ClassMyTextView tvSelectedProductRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedProductRate == null) {
        break missingId;
      }

      id = R.id.tvSelectedProductWeight /* tvSelectedProductWeight */;
      ClassMyTextView tvSelectedProductWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedProductWeight == null) {
        break missingId;
      }

      id = R.id.tvStrength /* tvStrength */;
      ClassMyTextView tvStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvStrength == null) {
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

      id = R.id.tvUnitPerCase /* tvUnitPerCase */;
      TextView tvUnitPerCase = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPerCase == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type throws a
      // ClassCastException here, after all the children were found.
      return new ListItemSalesReturnBinding((CardView) rootView, btnAddToCart, etQuantity, imgAdd,
          imgSubstract, llQuantityAmount, llTotalQuantityAmount, productImg, progressView,
          trEditQuantity, trManageQuantity, trProductsSelection, tvProductAmount,
          tvProductDescription, tvProductName, tvQty, tvSelectedProductRate,
          tvSelectedProductWeight, tvStrength, tvTotalQty, tvUnitCase, tvUnitPerCase);
    }
    // Turns the failing id into its full resource name. For example, if btnAddToCart is found but
    // etQuantity is not, id is R.id.etQuantity and the message ends with that id's name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it passes out of bind and out of either inflate overload
    // without being declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
