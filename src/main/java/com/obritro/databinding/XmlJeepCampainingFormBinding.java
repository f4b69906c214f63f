/*
 * Binds the xml_jeep_campaining_form layout's views to typed final fields, so callers can use each
 * input, image and button without looking them up. Either inflate overload inflates the layout and
 * passes its root to bind. bind looks up each required child by id in a fixed order and calls the
 * private constructor only when every lookup succeeds. The first absent view ends the lookups and
 * raises a NullPointerException that names that view's resource id. An instance holds only the
 * views it found and keeps no other state.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obritro.R;
import com.obritro.utils.ClassMyTextView;

/**
 * The constructor is private, so bind is the only way to get an instance, and every public field
 * is non-null once an instance exists.
 */
public final class XmlJeepCampainingFormBinding implements ViewBinding {
  /**
   * This is the inflated layout root, exposed through getRoot. bind casts it to FrameLayout, so a
   * root of another type fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoCompleteTextView atvDriverName;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText etAveragePerLtr;

  @NonNull
  public final TextInputEditText etFuelAmt;

  @NonNull
  public final TextInputEditText etFuelBill;

  @NonNull
  public final TextInputEditText etFuelQtyLtr;

  @NonNull
  public final TextInputEditText etHiredForNoDays;

  @NonNull
  public final TextInputEditText etHiredVehicleNo;

  @NonNull
  public final TextInputEditText etKMReading;

  @NonNull
  public final TextInputEditText etMiscCharges;

  @NonNull
  public final TextInputEditText etNoTemporarryStaff;

  @NonNull
  public final TextInputEditText etPerDayWagesStaff;

  @NonNull
  public final TextInputEditText etTotalAmtWages;

  @NonNull
  public final TextInputEditText etTotalExpence;

  @NonNull
  public final TextInputEditText etTotalRentAmt;

  @NonNull
  public final TextInputEditText etVehicleRentPerDay;

  @NonNull
  public final TextInputEditText etVehicleUseForDay;

  @NonNull
  public final ImageView ivImageForFuelBill;

  @NonNull
  public final ImageView ivSelectImageForFuelBill;

  @NonNull
  public final ImageView ivSelectImageOfKMReading;

  @NonNull
  public final ImageView ivViewImageOfKMReading;

  @NonNull
  public final ClassMyTextView tvImageForFuelBill;

  @NonNull
  public final TextView txDriverMobileNo;

  @NonNull
  public final TextInputLayout txLayout;

  /**
   * Only bind calls this. Fifteen parameters share the type TextInputEditText, so swapped
   * arguments would still compile and would bind a field to the wrong input.
   */
  private XmlJeepCampainingFormBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView atvDriverName, @NonNull Button btnSubmit,
      @NonNull TextInputEditText etAveragePerLtr, @NonNull TextInputEditText etFuelAmt,
      @NonNull TextInputEditText etFuelBill, @NonNull TextInputEditText etFuelQtyLtr,
      @NonNull TextInputEditText etHiredForNoDays, @NonNull TextInputEditText etHiredVehicleNo,
      @NonNull TextInputEditText etKMReading, @NonNull TextInputEditText etMiscCharges,
      @NonNull TextInputEditText etNoTemporarryStaff, @NonNull TextInputEditText etPerDayWagesStaff,
      @NonNull TextInputEditText etTotalAmtWages, @NonNull TextInputEditText etTotalExpence,
      @NonNull TextInputEditText etTotalRentAmt, @NonNull TextInputEditText etVehicleRentPerDay,
      @NonNull TextInputEditText etVehicleUseForDay, @NonNull ImageView ivImageForFuelBill,
      @NonNull ImageView ivSelectImageForFuelBill, @NonNull ImageView ivSelectImageOfKMReading,
      @NonNull ImageView ivViewImageOfKMReading, @NonNull ClassMyTextView tvImageForFuelBill,
      @NonNull TextView txDriverMobileNo, @NonNull TextInputLayout txLayout) {
    this.rootView = rootView;
    this.atvDriverName = atvDriverName;
    this.btnSubmit = btnSubmit;
    this.etAveragePerLtr = etAveragePerLtr;
    this.etFuelAmt = etFuelAmt;
    this.etFuelBill = etFuelBill;
    this.etFuelQtyLtr = etFuelQtyLtr;
    this.etHiredForNoDays = etHiredForNoDays;
    this.etHiredVehicleNo = etHiredVehicleNo;
    this.etKMReading = etKMReading;
    this.etMiscCharges = etMiscCharges;
    this.etNoTemporarryStaff = etNoTemporarryStaff;
    this.etPerDayWagesStaff = etPerDayWagesStaff;
    this.etTotalAmtWages = etTotalAmtWages;
    this.etTotalExpence = etTotalExpence;
    this.etTotalRentAmt = etTotalRentAmt;
    this.etVehicleRentPerDay = etVehicleRentPerDay;
    this.etVehicleUseForDay = etVehicleUseForDay;
    this.ivImageForFuelBill = ivImageForFuelBill;
    this.ivSelectImageForFuelBill = ivSelectImageForFuelBill;
    this.ivSelectImageOfKMReading = ivSelectImageOfKMReading;
    this.ivViewImageOfKMReading = ivViewImageOfKMReading;
    this.tvImageForFuelBill = tvImageForFuelBill;
    this.txDriverMobileNo = txDriverMobileNo;
    this.txLayout = txLayout;
  }

  /**
   * This covariant override of ViewBinding.getRoot lets callers get the FrameLayout without a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_* attributes are not resolved against any
   * container. The caller must attach the returned root itself.
   */
  @NonNull
  public static XmlJeepCampainingFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlJeepCampainingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to that
    // parent without attaching the view. Attaching is done separately below because inflate with
    // attach true returns the parent rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.xml_jeep_campaining_form, parent, false);
    // Although parent is marked @Nullable, it must be non-null when attachToParent is true, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the required ids, not only a freshly inflated one.
   * findChildViewById searches only below rootView, and if rootView is not a ViewGroup nothing is
   * found, so the first check fails and the message names atvDriverName.
   */
  @NonNull
  public static XmlJeepCampainingFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labelled block to the error path after it, and full
    // success returns from inside. Code after the block therefore runs only when id holds the id
    // of the first view that was not found.
    missingId: {
      // The checks follow field order, so only the first missing view is reported. For example, if
      // btnSubmit and etFuelAmt are both absent, id still equals R.id.btnSubmit at the break, and
      // the message names btnSubmit.
      id = R.id.atvDriverName;
      AutoCompleteTextView atvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (atvDriverName == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etAveragePerLtr;
      TextInputEditText etAveragePerLtr = ViewBindings.findChildViewById(rootView, id);
      if (etAveragePerLtr == null) {
        break missingId;
      }

      id = R.id.etFuelAmt;
      TextInputEditText etFuelAmt = ViewBindings.findChildViewById(rootView, id);
      if (etFuelAmt == null) {
        break missingId;
      }

      id = R.id.etFuelBill;
      TextInputEditText etFuelBill = ViewBindings.findChildViewById(rootView, id);
      if (etFuelBill == null) {
        break missingId;
      }

      id = R.id.etFuelQtyLtr;
      TextInputEditText etFuelQtyLtr = ViewBindings.findChildViewById(rootView, id);
      if (etFuelQtyLtr == null) {
        break missingId;
      }

      id = R.id.etHiredForNoDays;
      TextInputEditText etHiredForNoDays = ViewBindings.findChildViewById(rootView, id);
      if (etHiredForNoDays == null) {
        break missingId;
      }

      id = R.id.etHiredVehicleNo;
      TextInputEditText etHiredVehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (etHiredVehicleNo == null) {
        break missingId;
      }

      id = R.id.etKMReading;
      TextInputEditText etKMReading = ViewBindings.findChildViewById(rootView, id);
      if (etKMReading == null) {
        break missingId;
      }

      id = R.id.etMiscCharges;
      TextInputEditText etMiscCharges = ViewBindings.findChildViewById(rootView, id);
      if (etMiscCharges == null) {
        break missingId;
      }

      id = R.id.etNoTemporarryStaff;
      TextInputEditText etNoTemporarryStaff = ViewBindings.findChildViewById(rootView, id);
      if (etNoTemporarryStaff == null) {
        break missingId;
      }

      id = R.id.etPerDayWagesStaff;
      TextInputEditText etPerDayWagesStaff = ViewBindings.findChildViewById(rootView, id);
      if (etPerDayWagesStaff == null) {
        break missingId;
      }

      id = R.id.etTotalAmtWages;
      TextInputEditText etTotalAmtWages = ViewBindings.findChildViewById(rootView, id);
      if (etTotalAmtWages == null) {
        break missingId;
      }

      id = R.id.etTotalExpence;
      TextInputEditText etTotalExpence = ViewBindings.findChildViewById(rootView, id);
      if (etTotalExpence == null) {
        break missingId;
      }

      id = R.id.etTotalRentAmt;
      TextInputEditText etTotalRentAmt = ViewBindings.findChildViewById(rootView, id);
      if (etTotalRentAmt == null) {
        break missingId;
      }

      id = R.id.etVehicleRentPerDay;
      TextInputEditText etVehicleRentPerDay = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleRentPerDay == null) {
        break missingId;
      }

      id = R.id.etVehicleUseForDay;
      TextInputEditText etVehicleUseForDay = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleUseForDay == null) {
        break missingId;
      }

      id = R.id.ivImageForFuelBill;
      ImageView ivImageForFuelBill = ViewBindings.findChildViewById(rootView, id);
      if (ivImageForFuelBill == null) {
        break missingId;
      }

      id = R.id.ivSelectImageForFuelBill;
      ImageView ivSelectImageForFuelBill = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectImageForFuelBill == null) {
        break missingId;
      }

      id = R.id.ivSelectImageOfKMReading;
      ImageView ivSelectImageOfKMReading = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectImageOfKMReading == null) {
        break missingId;
      }

      id = R.id.ivViewImageOfKMReading;
      ImageView ivViewImageOfKMReading = ViewBindings.findChildViewById(rootView, id);
      if (ivViewImageOfKMReading == null) {
        break missingId;
      }

      id = R.id.tvImageForFuelBill;
      // The generic lookup infers ClassMyTextView here. A plain TextView carrying this id passes
      // the null check and then fails the implicit cast with ClassCastException.
      ClassMyTextView tvImageForFuelBill = ViewBindings.findChildViewById(rootView, id);
      if (tvImageForFuelBill == null) {
        break missingId;
      }

      id = R.id.txDriverMobileNo;
      TextView txDriverMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txDriverMobileNo == null) {
        break missingId;
      }

      // The resource id is tx_layout while the field is txLayout. Renaming the id in the layout
      // means changing this reference too.
      id = R.id.tx_layout;
      TextInputLayout txLayout = ViewBindings.findChildViewById(rootView, id);
      if (txLayout == null) {
        break missingId;
      }

      // Reached only when all 24 lookups have succeeded. The root cast comes last, so a root that
      // is not a FrameLayout surfaces as ClassCastException only after every child was found.
      return new XmlJeepCampainingFormBinding((FrameLayout) rootView, atvDriverName, btnSubmit,
          etAveragePerLtr, etFuelAmt, etFuelBill, etFuelQtyLtr, etHiredForNoDays, etHiredVehicleNo,
          etKMReading, etMiscCharges, etNoTemporarryStaff, etPerDayWagesStaff, etTotalAmtWages,
          etTotalExpence, etTotalRentAmt, etVehicleRentPerDay, etVehicleUseForDay,
          ivImageForFuelBill, ivSelectImageForFuelBill, ivSelectImageOfKMReading,
          ivViewImageOfKMReading, tvImageForFuelBill, txDriverMobileNo, txLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, such as one ending in
    // id/btnSubmit. It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required view yields this exception and never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
