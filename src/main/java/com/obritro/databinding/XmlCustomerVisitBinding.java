/*
 * Binds the layout R.layout.xml_customer_visit, whose root is a LinearLayout, to twelve final
 * fields that each hold one child view. Both inflate overloads inflate that layout, optionally add
 * it to a parent, and pass the root to bind. bind can also be called directly on a root that is
 * already inflated. It looks up each child by ID in a fixed order and builds the binding only when
 * all twelve are found; otherwise it throws, naming the first ID it could not find. Each lookup
 * happens once, and the results stay fixed for the life of the binding.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.obritro.R;

public final class XmlCustomerVisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView atvDistrict;

  @NonNull
  public final AutoCompleteTextView atvStateSearch;

  @NonNull
  public final AutoCompleteTextView atvTaluka;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText etCustomerType;

  @NonNull
  public final TextInputEditText etDealerName;

  @NonNull
  public final TextInputEditText etMobileNo;

  @NonNull
  public final TextInputEditText etOutcome;

  @NonNull
  public final TextInputEditText etPlace;

  @NonNull
  public final TextInputEditText etWorkType;

  @NonNull
  public final ImageView ivSelectSelfiWithCustomer;

  @NonNull
  public final ImageView ivViewSelfiWithCustomer;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found before this runs.
   */
  private XmlCustomerVisitBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView atvDistrict, @NonNull AutoCompleteTextView atvStateSearch,
      @NonNull AutoCompleteTextView atvTaluka, @NonNull Button btnSubmit,
      @NonNull TextInputEditText etCustomerType, @NonNull TextInputEditText etDealerName,
      @NonNull TextInputEditText etMobileNo, @NonNull TextInputEditText etOutcome,
      @NonNull TextInputEditText etPlace, @NonNull TextInputEditText etWorkType,
      @NonNull ImageView ivSelectSelfiWithCustomer, @NonNull ImageView ivViewSelfiWithCustomer) {
    this.rootView = rootView;
    this.atvDistrict = atvDistrict;
    this.atvStateSearch = atvStateSearch;
    this.atvTaluka = atvTaluka;
    this.btnSubmit = btnSubmit;
    this.etCustomerType = etCustomerType;
    this.etDealerName = etDealerName;
    this.etMobileNo = etMobileNo;
    this.etOutcome = etOutcome;
    this.etPlace = etPlace;
    this.etWorkType = etWorkType;
    this.ivSelectSelfiWithCustomer = ivSelectSelfiWithCustomer;
    this.ivViewSelfiWithCustomer = ivViewSelfiWithCustomer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlCustomerVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so root-level
    // layout attributes are not applied until a caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlCustomerVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is this layout's
    // root rather than parent, while parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.xml_customer_visit, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand after inflation. A true attachToParent with a null parent
      // throws NullPointerException at this call before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlCustomerVisitBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so when the block is left early it still identifies
    // the view that was not found.
    int id;
    // Labeled block used as a jump target. Each failed lookup breaks out to the error path, which
    // skips every later lookup and the constructor call. Example: if atvDistrict exists but
    // atvStateSearch does not, id equals R.id.atvStateSearch at the break, and atvTaluka is never
    // searched.
    missingId: {
      id = R.id.atvDistrict;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // ID. Its result is cast to the declared type, so a view of another class under this ID
      // throws ClassCastException instead of reaching the null check.
      AutoCompleteTextView atvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (atvDistrict == null) {
        break missingId;
      }

      id = R.id.atvStateSearch;
      AutoCompleteTextView atvStateSearch = ViewBindings.findChildViewById(rootView, id);
      if (atvStateSearch == null) {
        break missingId;
      }

      id = R.id.atvTaluka;
      AutoCompleteTextView atvTaluka = ViewBindings.findChildViewById(rootView, id);
      if (atvTaluka == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etCustomerType;
      TextInputEditText etCustomerType = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerType == null) {
        break missingId;
      }

      id = R.id.etDealerName;
      TextInputEditText etDealerName = ViewBindings.findChildViewById(rootView, id);
      if (etDealerName == null) {
        break missingId;
      }

      id = R.id.etMobileNo;
      TextInputEditText etMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo == null) {
        break missingId;
      }

      id = R.id.etOutcome;
      TextInputEditText etOutcome = ViewBindings.findChildViewById(rootView, id);
      if (etOutcome == null) {
        break missingId;
      }

      id = R.id.etPlace;
      TextInputEditText etPlace = ViewBindings.findChildViewById(rootView, id);
      if (etPlace == null) {
        break missingId;
      }

      id = R.id.etWorkType;
      TextInputEditText etWorkType = ViewBindings.findChildViewById(rootView, id);
      if (etWorkType == null) {
        break missingId;
      }

      id = R.id.ivSelectSelfiWithCustomer;
      ImageView ivSelectSelfiWithCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectSelfiWithCustomer == null) {
        break missingId;
      }

      id = R.id.ivViewSelfiWithCustomer;
      ImageView ivViewSelfiWithCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivViewSelfiWithCustomer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast requires rootView to be a
      // LinearLayout; any other root class throws ClassCastException here even though every child
      // was found.
      return new XmlCustomerVisitBinding((LinearLayout) rootView, atvDistrict, atvStateSearch,
          atvTaluka, btnSubmit, etCustomerType, etDealerName, etMobileNo, etOutcome, etPlace,
          etWorkType, ivSelectSelfiWithCustomer, ivViewSelfiWithCustomer);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
