/*
 * Wraps one inflated coupon-form layout, with its customer field, amount and count inputs, image
 * views, product row and labels, so code reaches each view through a typed final field. Both
 * inflate methods inflate the layout and pass the root to bind, and bind can also be called on a
 * root inflated elsewhere. bind checks each id in a fixed order, throws a NullPointerException
 * naming the first one it cannot find, and only otherwise builds the binding around a FrameLayout
 * root.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.obritro.R;
import com.obritro.utils.ClassMyTextView;

/**
 * Holds the FrameLayout root and 15 child views; bind guarantees none of them is null.
 */
public final class XmlFarmerCouponFormBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoCompleteTextView atvCustomerName;

  @NonNull
  public final Button btnAddFarmer;

  @NonNull
  public final Button btnSubmit;

  /**
   * Typed as TextInputEditText from the Material library, so the layout must use that class here
   * or bind throws ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final TextInputEditText etBookingAmt;

  @NonNull
  public final TextInputEditText etCoupenNumber;

  @NonNull
  public final TextInputEditText etGiftGiven;

  @NonNull
  public final TextInputEditText etNoofCoupenBook;

  @NonNull
  public final TextInputEditText etTotalAmount;

  @NonNull
  public final ImageView ivImageForCoupen;

  @NonNull
  public final ImageView ivSelectImageForCoupen;

  @NonNull
  public final TableRow trProduct;

  @NonNull
  public final ClassMyTextView tvImageForCoupen;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView txCoupenDetails;

  @NonNull
  public final TextView txReportingTo;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private XmlFarmerCouponFormBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView atvCustomerName, @NonNull Button btnAddFarmer,
      @NonNull Button btnSubmit, @NonNull TextInputEditText etBookingAmt,
      @NonNull TextInputEditText etCoupenNumber, @NonNull TextInputEditText etGiftGiven,
      @NonNull TextInputEditText etNoofCoupenBook, @NonNull TextInputEditText etTotalAmount,
      @NonNull ImageView ivImageForCoupen, @NonNull ImageView ivSelectImageForCoupen,
      @NonNull TableRow trProduct, @NonNull ClassMyTextView tvImageForCoupen,
      @NonNull TextView tvProduct, @NonNull TextView txCoupenDetails,
      @NonNull TextView txReportingTo) {
    this.rootView = rootView;
    this.atvCustomerName = atvCustomerName;
    this.btnAddFarmer = btnAddFarmer;
    this.btnSubmit = btnSubmit;
    this.etBookingAmt = etBookingAmt;
    this.etCoupenNumber = etCoupenNumber;
    this.etGiftGiven = etGiftGiven;
    this.etNoofCoupenBook = etNoofCoupenBook;
    this.etTotalAmount = etTotalAmount;
    this.ivImageForCoupen = ivImageForCoupen;
    this.ivSelectImageForCoupen = ivSelectImageForCoupen;
    this.trProduct = trProduct;
    this.tvImageForCoupen = tvImageForCoupen;
    this.tvProduct = tvProduct;
    this.txCoupenDetails = txCoupenDetails;
    this.txReportingTo = txReportingTo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with a null parent and false, so the root comes back detached.
   */
  @NonNull
  public static XmlFarmerCouponFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlFarmerCouponFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root, not parent, goes to bind; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.xml_farmer_coupon_form, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlFarmerCouponFormBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Leaving this block by break leads to the error path; success returns from inside it.
    missingId: {
      // Ids are checked in this order and the first missing one is the only one reported.
      id = R.id.atvCustomerName;
      AutoCompleteTextView atvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (atvCustomerName == null) {
        break missingId;
      }

      id = R.id.btnAddFarmer;
      Button btnAddFarmer = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFarmer == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etBookingAmt;
      TextInputEditText etBookingAmt = ViewBindings.findChildViewById(rootView, id);
      if (etBookingAmt == null) {
        break missingId;
      }

      id = R.id.etCoupenNumber;
      TextInputEditText etCoupenNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCoupenNumber == null) {
        break missingId;
      }

      id = R.id.etGiftGiven;
      TextInputEditText etGiftGiven = ViewBindings.findChildViewById(rootView, id);
      if (etGiftGiven == null) {
        break missingId;
      }

      id = R.id.etNoofCoupenBook;
      TextInputEditText etNoofCoupenBook = ViewBindings.findChildViewById(rootView, id);
      if (etNoofCoupenBook == null) {
        break missingId;
      }

      id = R.id.etTotalAmount;
      TextInputEditText etTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (etTotalAmount == null) {
        break missingId;
      }

      id = R.id.ivImageForCoupen;
      ImageView ivImageForCoupen = ViewBindings.findChildViewById(rootView, id);
      if (ivImageForCoupen == null) {
        break missingId;
      }

      id = R.id.ivSelectImageForCoupen;
      ImageView ivSelectImageForCoupen = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectImageForCoupen == null) {
        break missingId;
      }

      id = R.id.trProduct;
      TableRow trProduct = ViewBindings.findChildViewById(rootView, id);
      if (trProduct == null) {
        break missingId;
      }

      id = R.id.tvImageForCoupen;
      ClassMyTextView tvImageForCoupen = ViewBindings.findChildViewById(rootView, id);
      if (tvImageForCoupen == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.txCoupenDetails;
      TextView txCoupenDetails = ViewBindings.findChildViewById(rootView, id);
      if (txCoupenDetails == null) {
        break missingId;
      }

      id = R.id.txReportingTo;
      TextView txReportingTo = ViewBindings.findChildViewById(rootView, id);
      if (txReportingTo == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all 15 views are found; a root of another type
      // throws ClassCastException. Arguments must follow the constructor's order, since several
      // neighbours share a type.
      return new XmlFarmerCouponFormBinding((FrameLayout) rootView, atvCustomerName, btnAddFarmer,
          btnSubmit, etBookingAmt, etCoupenNumber, etGiftGiven, etNoofCoupenBook, etTotalAmount,
          ivImageForCoupen, ivSelectImageForCoupen, trProduct, tvImageForCoupen, tvProduct,
          txCoupenDetails, txReportingTo);
    }
    // id still holds the lookup that failed, so its resource name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
