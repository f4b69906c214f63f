/*
 * Holds typed references to every view of the field visit form layout, so callers can reach each
 * input, image and button without repeated lookups. Callers get an instance from an inflate
 * method, which inflates R.layout.xml_field_visit_form and passes its root to bind. They can also
 * call bind directly on a view that already holds that layout. bind finds every required view by
 * id beneath the root and hands them all to the private constructor. If any lookup fails it throws
 * rather than return a partial object. The object keeps no state other than these final
 * references.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.obritro.R;
import com.obritro.utils.ClassMyTextView;

public final class XmlFieldVisitFormBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot. It is the same view passed to bind, cast to
   * FrameLayout there, so the layout's top element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below points at the layout view whose id matches it. All of them are
   * assigned once in the constructor and are never null, because bind throws before constructing
   * if any lookup fails.
   */
  @NonNull
  public final AutoCompleteTextView atvFarmerSearch;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAadhaarCard;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etContactPersonName;

  /**
   * Fields typed TextInputEditText must map to views of that class or a subclass in the layout,
   * since bind assigns the untyped lookup result straight to that type.
   */
  @NonNull
  public final TextInputEditText etCropCondition;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextInputEditText etKmDistance;

  @NonNull
  public final TextInputEditText etKmReading;

  @NonNull
  public final EditText etMarketNearby;

  @NonNull
  public final EditText etMobileNo2;

  @NonNull
  public final TextInputEditText etPktSown;

  @NonNull
  public final TextInputEditText etReportingToPerson;

  @NonNull
  public final TextInputEditText etSowingDate;

  @NonNull
  public final TextInputEditText etSuggestion;

  @NonNull
  public final TextInputEditText etVisitWith;

  @NonNull
  public final EditText etmeetingLocation;

  @NonNull
  public final ImageView ivSelectImageOfPlot;

  @NonNull
  public final ImageView ivSelectKmReading;

  @NonNull
  public final ImageView ivSelectVisitorImage;

  @NonNull
  public final ImageView ivViewImageOfPlot;

  @NonNull
  public final ImageView ivViewKmReading;

  @NonNull
  public final ImageView ivViewVisitorImage;

  @NonNull
  public final Spinner spActivity;

  /**
   * Refers to the table row container itself rather than an input inside it.
   */
  @NonNull
  public final TableRow trCropDetails;

  @NonNull
  public final ClassMyTextView tvKmReading;

  @NonNull
  public final TextView tvSearchThreeChar;

  @NonNull
  public final TextView tvSelectCrop;

  /**
   * Private so that instances come only from bind, which has already found every argument. The
   * constructor only stores references and checks nothing.
   */
  private XmlFieldVisitFormBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView atvFarmerSearch, @NonNull Button btnSubmit,
      @NonNull EditText etAadhaarCard, @NonNull EditText etAddress,
      @NonNull EditText etContactPersonName, @NonNull TextInputEditText etCropCondition,
      @NonNull EditText etEmail, @NonNull TextInputEditText etKmDistance,
      @NonNull TextInputEditText etKmReading, @NonNull EditText etMarketNearby,
      @NonNull EditText etMobileNo2, @NonNull TextInputEditText etPktSown,
      @NonNull TextInputEditText etReportingToPerson, @NonNull TextInputEditText etSowingDate,
      @NonNull TextInputEditText etSuggestion, @NonNull TextInputEditText etVisitWith,
      @NonNull EditText etmeetingLocation, @NonNull ImageView ivSelectImageOfPlot,
      @NonNull ImageView ivSelectKmReading, @NonNull ImageView ivSelectVisitorImage,
      @NonNull ImageView ivViewImageOfPlot, @NonNull ImageView ivViewKmReading,
      @NonNull ImageView ivViewVisitorImage, @NonNull Spinner spActivity,
      @NonNull TableRow trCropDetails, @NonNull ClassMyTextView tvKmReading,
      @NonNull TextView tvSearchThreeChar, @NonNull TextView tvSelectCrop) {
    this.rootView = rootView;
    this.atvFarmerSearch = atvFarmerSearch;
    this.btnSubmit = btnSubmit;
    this.etAadhaarCard = etAadhaarCard;
    this.etAddress = etAddress;
    this.etContactPersonName = etContactPersonName;
    this.etCropCondition = etCropCondition;
    this.etEmail = etEmail;
    this.etKmDistance = etKmDistance;
    this.etKmReading = etKmReading;
    this.etMarketNearby = etMarketNearby;
    this.etMobileNo2 = etMobileNo2;
    this.etPktSown = etPktSown;
    this.etReportingToPerson = etReportingToPerson;
    this.etSowingDate = etSowingDate;
    this.etSuggestion = etSuggestion;
    this.etVisitWith = etVisitWith;
    this.etmeetingLocation = etmeetingLocation;
    this.ivSelectImageOfPlot = ivSelectImageOfPlot;
    this.ivSelectKmReading = ivSelectKmReading;
    this.ivSelectVisitorImage = ivSelectVisitorImage;
    this.ivViewImageOfPlot = ivViewImageOfPlot;
    this.ivViewKmReading = ivViewKmReading;
    this.ivViewVisitorImage = ivViewVisitorImage;
    this.spActivity = spActivity;
    this.trCropDetails = trCropDetails;
    this.tvKmReading = tvKmReading;
    this.tvSearchThreeChar = tvSearchThreeChar;
    this.tvSelectCrop = tvSelectCrop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlFieldVisitFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlFieldVisitFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent. A given
    // parent still supplies layout parameters for the root, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.xml_field_visit_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the fresh root either returns a complete object or throws if the layout lacks one of
    // the required ids.
    return bind(root);
  }

  @NonNull
  public static XmlFieldVisitFormBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each lookup leaves this labeled block on its first null result. The return inside is reached
    // only if all 28 lookups succeed, and if several views are missing only the first in this
    // order is reported.
    missingId: {
      id = R.id.atvFarmerSearch;
      // The lookup result is generic, so assigning it to a typed local casts it. A view with this
      // id but a different class throws ClassCastException here instead of yielding null.
      AutoCompleteTextView atvFarmerSearch = ViewBindings.findChildViewById(rootView, id);
      if (atvFarmerSearch == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etAadhaarCard;
      EditText etAadhaarCard = ViewBindings.findChildViewById(rootView, id);
      if (etAadhaarCard == null) {
        break missingId;
      }

      // Some ids use underscores where field names use camel case: etAddress reads
      // R.id.et_address, and likewise etEmail reads R.id.et_email and etMobileNo2 reads
      // R.id.et_mobile_no2.
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etContactPersonName;
      EditText etContactPersonName = ViewBindings.findChildViewById(rootView, id);
      if (etContactPersonName == null) {
        break missingId;
      }

      id = R.id.etCropCondition;
      TextInputEditText etCropCondition = ViewBindings.findChildViewById(rootView, id);
      if (etCropCondition == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etKmDistance;
      TextInputEditText etKmDistance = ViewBindings.findChildViewById(rootView, id);
      if (etKmDistance == null) {
        break missingId;
      }

      id = R.id.etKmReading;
      TextInputEditText etKmReading = ViewBindings.findChildViewById(rootView, id);
      if (etKmReading == null) {
        break missingId;
      }

      id = R.id.etMarketNearby;
      EditText etMarketNearby = ViewBindings.findChildViewById(rootView, id);
      if (etMarketNearby == null) {
        break missingId;
      }

      id = R.id.et_mobile_no2;
      EditText etMobileNo2 = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo2 == null) {
        break missingId;
      }

      id = R.id.etPktSown;
      TextInputEditText etPktSown = ViewBindings.findChildViewById(rootView, id);
      if (etPktSown == null) {
        break missingId;
      }

      id = R.id.etReportingToPerson;
      TextInputEditText etReportingToPerson = ViewBindings.findChildViewById(rootView, id);
      if (etReportingToPerson == null) {
        break missingId;
      }

      id = R.id.etSowingDate;
      TextInputEditText etSowingDate = ViewBindings.findChildViewById(rootView, id);
      if (etSowingDate == null) {
        break missingId;
      }

      id = R.id.etSuggestion;
      TextInputEditText etSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (etSuggestion == null) {
        break missingId;
      }

      id = R.id.etVisitWith;
      TextInputEditText etVisitWith = ViewBindings.findChildViewById(rootView, id);
      if (etVisitWith == null) {
        break missingId;
      }

      id = R.id.etmeetingLocation;
      EditText etmeetingLocation = ViewBindings.findChildViewById(rootView, id);
      if (etmeetingLocation == null) {
        break missingId;
      }

      id = R.id.ivSelectImageOfPlot;
      ImageView ivSelectImageOfPlot = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectImageOfPlot == null) {
        break missingId;
      }

      id = R.id.ivSelectKmReading;
      ImageView ivSelectKmReading = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectKmReading == null) {
        break missingId;
      }

      id = R.id.ivSelectVisitorImage;
      ImageView ivSelectVisitorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectVisitorImage == null) {
        break missingId;
      }

      id = R.id.ivViewImageOfPlot;
      ImageView ivViewImageOfPlot = ViewBindings.findChildViewById(rootView, id);
      if (ivViewImageOfPlot == null) {
        break missingId;
      }

      id = R.id.ivViewKmReading;
      ImageView ivViewKmReading = ViewBindings.findChildViewById(rootView, id);
      if (ivViewKmReading == null) {
        break missingId;
      }

      id = R.id.ivViewVisitorImage;
      ImageView ivViewVisitorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivViewVisitorImage == null) {
        break missingId;
      }

      id = R.id.spActivity;
      Spinner spActivity = ViewBindings.findChildViewById(rootView, id);
      if (spActivity == null) {
        break missingId;
      }

      id = R.id.trCropDetails;
      TableRow trCropDetails = ViewBindings.findChildViewById(rootView, id);
      if (trCropDetails == null) {
        break missingId;
      }

      // tvKmReading is declared as ClassMyTextView, so the view with this id must be of that
      // class.
      id = R.id.tvKmReading;
      ClassMyTextView tvKmReading = ViewBindings.findChildViewById(rootView, id);
      if (tvKmReading == null) {
        break missingId;
      }

      id = R.id.tvSearchThreeChar;
      TextView tvSearchThreeChar = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchThreeChar == null) {
        break missingId;
      }

      id = R.id.tvSelectCrop;
      TextView tvSelectCrop = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCrop == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only here, after all lookups, so a missing view is
      // reported before a wrong root type.
      return new XmlFieldVisitFormBinding((FrameLayout) rootView, atvFarmerSearch, btnSubmit,
          etAadhaarCard, etAddress, etContactPersonName, etCropCondition, etEmail, etKmDistance,
          etKmReading, etMarketNearby, etMobileNo2, etPktSown, etReportingToPerson, etSowingDate,
          etSuggestion, etVisitWith, etmeetingLocation, ivSelectImageOfPlot, ivSelectKmReading,
          ivSelectVisitorImage, ivViewImageOfPlot, ivViewKmReading, ivViewVisitorImage, spActivity,
          trCropDetails, tvKmReading, tvSearchThreeChar, tvSelectCrop);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with that name appended. A layout that lost or renamed a
    // required id therefore fails at bind time instead of later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
