/*
 * Gives typed access to the views of the R.layout.xml_outlet_details layout, whose root is a
 * LinearLayout. Callers get an instance from inflate, which inflates the layout and hands its root
 * to bind, or from bind directly when the view is already inflated. bind looks up 36 descendant
 * views by id in a fixed order and calls the private constructor only when every lookup has
 * returned a view, so each public field is non-null on any instance. If a view is absent, bind
 * throws NullPointerException naming the first missing id and returns no partial binding.
 * Instances share no state; each keeps its own final references.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obritro.R;
import com.obritro.utils.ClassMyTextView;

public final class XmlOutletDetailsBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, typed as LinearLayout, so callers can place
   * the whole layout without holding a separate reference.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor, so it keeps pointing at the
   * view found during bind even if the layout's children are later replaced.
   */
  @NonNull
  public final AutoCompleteTextView atvDistrict;

  @NonNull
  public final AutoCompleteTextView atvStateSearch;

  @NonNull
  public final AutoCompleteTextView atvTaluka;

  @NonNull
  public final Button btnAddFarmer;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCommitment;

  /**
   * Declared as TextInputEditText rather than plain EditText, so the view at this id in the layout
   * must be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextInputEditText etContactNo;

  @NonNull
  public final TextInputEditText etContactPerson;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFollowUpDate;

  @NonNull
  public final EditText etGstNo;

  @NonNull
  public final TextInputEditText etKmDistance;

  @NonNull
  public final TextInputEditText etKmReading;

  @NonNull
  public final TextInputEditText etMarketplace;

  @NonNull
  public final EditText etMobileNo2;

  @NonNull
  public final TextInputEditText etOutletName;

  /**
   * Six ImageView fields sit next to each other here and in the constructor, so their order
   * matters when passing them along.
   */
  @NonNull
  public final ImageView ivSelectDealerImage;

  @NonNull
  public final ImageView ivSelectKmReading;

  @NonNull
  public final ImageView ivSelectShopImage;

  @NonNull
  public final ImageView ivViewDealerImage;

  @NonNull
  public final ImageView ivViewKmReading;

  @NonNull
  public final ImageView ivViewShopImage;

  @NonNull
  public final LinearLayout llDealerImage;

  @NonNull
  public final LinearLayout llKmImage;

  @NonNull
  public final LinearLayout llLocationProgress;

  @NonNull
  public final LinearLayout llNewRegistration;

  @NonNull
  public final LinearLayout llShopImage;

  @NonNull
  public final Spinner spFollowType;

  @NonNull
  public final Spinner spinnerRemark;

  @NonNull
  public final TableRow tbFollowUpDate;

  @NonNull
  public final TableRow tbFollowUpType;

  /**
   * The view placed at R.id.tvDealerImage must be a ClassMyTextView or a subclass; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ClassMyTextView tvDealerImage;

  @NonNull
  public final ClassMyTextView tvKmReading;

  @NonNull
  public final ClassMyTextView tvShopName;

  @NonNull
  public final TextInputLayout txtKmReading;

  @NonNull
  public final TextInputLayout txtManualDistance;

  private XmlOutletDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView atvDistrict, @NonNull AutoCompleteTextView atvStateSearch,
      @NonNull AutoCompleteTextView atvTaluka, @NonNull Button btnAddFarmer,
      @NonNull EditText etAddress, @NonNull EditText etCommitment,
      @NonNull TextInputEditText etContactNo, @NonNull TextInputEditText etContactPerson,
      @NonNull EditText etEmail, @NonNull EditText etFollowUpDate, @NonNull EditText etGstNo,
      @NonNull TextInputEditText etKmDistance, @NonNull TextInputEditText etKmReading,
      @NonNull TextInputEditText etMarketplace, @NonNull EditText etMobileNo2,
      @NonNull TextInputEditText etOutletName, @NonNull ImageView ivSelectDealerImage,
      @NonNull ImageView ivSelectKmReading, @NonNull ImageView ivSelectShopImage,
      @NonNull ImageView ivViewDealerImage, @NonNull ImageView ivViewKmReading,
      @NonNull ImageView ivViewShopImage, @NonNull LinearLayout llDealerImage,
      @NonNull LinearLayout llKmImage, @NonNull LinearLayout llLocationProgress,
      @NonNull LinearLayout llNewRegistration, @NonNull LinearLayout llShopImage,
      @NonNull Spinner spFollowType, @NonNull Spinner spinnerRemark,
      @NonNull TableRow tbFollowUpDate, @NonNull TableRow tbFollowUpType,
      @NonNull ClassMyTextView tvDealerImage, @NonNull ClassMyTextView tvKmReading,
      @NonNull ClassMyTextView tvShopName, @NonNull TextInputLayout txtKmReading,
      @NonNull TextInputLayout txtManualDistance) {
    this.rootView = rootView;
    this.atvDistrict = atvDistrict;
    this.atvStateSearch = atvStateSearch;
    this.atvTaluka = atvTaluka;
    this.btnAddFarmer = btnAddFarmer;
    this.etAddress = etAddress;
    this.etCommitment = etCommitment;
    this.etContactNo = etContactNo;
    this.etContactPerson = etContactPerson;
    this.etEmail = etEmail;
    this.etFollowUpDate = etFollowUpDate;
    this.etGstNo = etGstNo;
    this.etKmDistance = etKmDistance;
    this.etKmReading = etKmReading;
    this.etMarketplace = etMarketplace;
    this.etMobileNo2 = etMobileNo2;
    this.etOutletName = etOutletName;
    this.ivSelectDealerImage = ivSelectDealerImage;
    this.ivSelectKmReading = ivSelectKmReading;
    this.ivSelectShopImage = ivSelectShopImage;
    this.ivViewDealerImage = ivViewDealerImage;
    this.ivViewKmReading = ivViewKmReading;
    this.ivViewShopImage = ivViewShopImage;
    this.llDealerImage = llDealerImage;
    this.llKmImage = llKmImage;
    this.llLocationProgress = llLocationProgress;
    this.llNewRegistration = llNewRegistration;
    this.llShopImage = llShopImage;
    this.spFollowType = spFollowType;
    this.spinnerRemark = spinnerRemark;
    this.tbFollowUpDate = tbFollowUpDate;
    this.tbFollowUpType = tbFollowUpType;
    this.tvDealerImage = tvDealerImage;
    this.tvKmReading = tvKmReading;
    this.tvShopName = tvShopName;
    this.txtKmReading = txtKmReading;
    this.txtManualDistance = txtManualDistance;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root's layout parameters are not resolved
   * against any parent container.
   */
  @NonNull
  public static XmlOutletDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView below would
   * otherwise throw NullPointerException.
   */
  @NonNull
  public static XmlOutletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed to false, so LayoutInflater returns the layout's own root
    // rather than parent, while parent still supplies the root's layout parameters; attaching is
    // done explicitly afterwards.
    View root = inflater.inflate(R.layout.xml_outlet_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view turns out to be missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts a view inflated from this layout by any means; the lookups search below rootView, not
   * rootView itself.
   */
  @NonNull
  public static XmlOutletDetailsBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is kept for the error message.
    int id;
    // Each failed lookup leaves this labeled block with a single break, which skips the return and
    // lands on the error path after the block; the only way to reach that path is through such a
    // break.
    missingId: {
      // Lookups run in the listed order and stop at the first null. For example, if both et_email
      // and etGstNo were missing, id would still be R.id.et_email when the block is left, and only
      // that id would be reported.
      id = R.id.atvDistrict;
      // findChildViewById returns a View that is cast to the declared type at this assignment, so
      // a view of another class at this id throws ClassCastException here instead of yielding
      // null.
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

      id = R.id.btnAddFarmer;
      Button btnAddFarmer = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFarmer == null) {
        break missingId;
      }

      // The id spelling here, with underscores, is what the layout declares; the field name
      // differs from it, so searching the code for the field name will not find this lookup.
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etCommitment;
      EditText etCommitment = ViewBindings.findChildViewById(rootView, id);
      if (etCommitment == null) {
        break missingId;
      }

      id = R.id.etContactNo;
      TextInputEditText etContactNo = ViewBindings.findChildViewById(rootView, id);
      if (etContactNo == null) {
        break missingId;
      }

      id = R.id.etContactPerson;
      TextInputEditText etContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (etContactPerson == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFollowUpDate;
      EditText etFollowUpDate = ViewBindings.findChildViewById(rootView, id);
      if (etFollowUpDate == null) {
        break missingId;
      }

      id = R.id.etGstNo;
      EditText etGstNo = ViewBindings.findChildViewById(rootView, id);
      if (etGstNo == null) {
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

      id = R.id.etMarketplace;
      TextInputEditText etMarketplace = ViewBindings.findChildViewById(rootView, id);
      if (etMarketplace == null) {
        break missingId;
      }

      id = R.id.et_mobile_no2;
      EditText etMobileNo2 = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNo2 == null) {
        break missingId;
      }

      id = R.id.etOutletName;
      TextInputEditText etOutletName = ViewBindings.findChildViewById(rootView, id);
      if (etOutletName == null) {
        break missingId;
      }

      id = R.id.ivSelectDealerImage;
      ImageView ivSelectDealerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectDealerImage == null) {
        break missingId;
      }

      id = R.id.ivSelectKmReading;
      ImageView ivSelectKmReading = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectKmReading == null) {
        break missingId;
      }

      id = R.id.ivSelectShopImage;
      ImageView ivSelectShopImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectShopImage == null) {
        break missingId;
      }

      id = R.id.ivViewDealerImage;
      ImageView ivViewDealerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivViewDealerImage == null) {
        break missingId;
      }

      id = R.id.ivViewKmReading;
      ImageView ivViewKmReading = ViewBindings.findChildViewById(rootView, id);
      if (ivViewKmReading == null) {
        break missingId;
      }

      id = R.id.ivViewShopImage;
      ImageView ivViewShopImage = ViewBindings.findChildViewById(rootView, id);
      if (ivViewShopImage == null) {
        break missingId;
      }

      id = R.id.llDealerImage;
      LinearLayout llDealerImage = ViewBindings.findChildViewById(rootView, id);
      if (llDealerImage == null) {
        break missingId;
      }

      id = R.id.llKmImage;
      LinearLayout llKmImage = ViewBindings.findChildViewById(rootView, id);
      if (llKmImage == null) {
        break missingId;
      }

      id = R.id.llLocationProgress;
      LinearLayout llLocationProgress = ViewBindings.findChildViewById(rootView, id);
      if (llLocationProgress == null) {
        break missingId;
      }

      id = R.id.llNewRegistration;
      LinearLayout llNewRegistration = ViewBindings.findChildViewById(rootView, id);
      if (llNewRegistration == null) {
        break missingId;
      }

      id = R.id.llShopImage;
      LinearLayout llShopImage = ViewBindings.findChildViewById(rootView, id);
      if (llShopImage == null) {
        break missingId;
      }

      // The two Spinner and two TableRow lookups that follow behave exactly like the text fields:
      // the first one absent ends the search.
      id = R.id.spFollowType;
      Spinner spFollowType = ViewBindings.findChildViewById(rootView, id);
      if (spFollowType == null) {
        break missingId;
      }

      id = R.id.spinnerRemark;
      Spinner spinnerRemark = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRemark == null) {
        break missingId;
      }

      id = R.id.tbFollowUpDate;
      TableRow tbFollowUpDate = ViewBindings.findChildViewById(rootView, id);
      if (tbFollowUpDate == null) {
        break missingId;
      }

      id = R.id.tbFollowUpType;
      TableRow tbFollowUpType = ViewBindings.findChildViewById(rootView, id);
      if (tbFollowUpType == null) {
        break missingId;
      }

      id = R.id.tvDealerImage;
      ClassMyTextView tvDealerImage = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerImage == null) {
        break missingId;
      }

      id = R.id.tvKmReading;
      ClassMyTextView tvKmReading = ViewBindings.findChildViewById(rootView, id);
      if (tvKmReading == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      ClassMyTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.txtKmReading;
      TextInputLayout txtKmReading = ViewBindings.findChildViewById(rootView, id);
      if (txtKmReading == null) {
        break missingId;
      }

      // This is the last of the 36 checks; control reaches the return below only after it passes.
      id = R.id.txtManualDistance;
      TextInputLayout txtManualDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtManualDistance == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout comes only after all lookups, so a root of another
      // type throws ClassCastException here even when every child was found.
      return new XmlOutletDetailsBinding((LinearLayout) rootView, atvDistrict, atvStateSearch,
          atvTaluka, btnAddFarmer, etAddress, etCommitment, etContactNo, etContactPerson, etEmail,
          etFollowUpDate, etGstNo, etKmDistance, etKmReading, etMarketplace, etMobileNo2,
          etOutletName, ivSelectDealerImage, ivSelectKmReading, ivSelectShopImage, ivViewDealerImage,
          ivViewKmReading, ivViewShopImage, llDealerImage, llKmImage, llLocationProgress,
          llNewRegistration, llShopImage, spFollowType, spinnerRemark, tbFollowUpDate,
          tbFollowUpType, tvDealerImage, tvKmReading, tvShopName, txtKmReading, txtManualDistance);
    }
    // Turns the numeric id left by the failed lookup into a readable resource name. For
    // R.id.etGstNo, that is a string ending in ":id/etGstNo", so the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull return contract, so callers never
    // receive a binding with unset views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
