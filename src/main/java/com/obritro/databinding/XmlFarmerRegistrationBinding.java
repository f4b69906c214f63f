/*
 * Holds direct, typed references to the views of the xml_farmer_registration layout, whose root is
 * a FrameLayout. Both inflate methods inflate without attaching, optionally add the root to a
 * parent, and then hand the root to bind. bind resolves the 23 child views by id in a fixed order
 * and constructs the binding only when all are present. Otherwise it throws, naming the first id
 * it could not find. The fields are final and set once, so the binding keeps its references to the
 * same views for its lifetime.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obritro.R;

public final class XmlFarmerRegistrationBinding implements ViewBinding {
  /**
   * The root is a FrameLayout here, and getRoot returns it with that narrowed type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoCompleteTextView atvDistrict;

  @NonNull
  public final AutoCompleteTextView atvStateSearch;

  @NonNull
  public final AutoCompleteTextView atvTaluka;

  @NonNull
  public final Button btnAddFarmer;

  /**
   * Some fields are plain EditText and others TextInputEditText. bind assigns each lookup to the
   * declared type, so changing a view's class in the layout without changing it here makes binding
   * fail with ClassCastException.
   */
  @NonNull
  public final EditText etAadhaarCard;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final TextInputEditText etContactNo;

  @NonNull
  public final EditText etContactPersonName;

  @NonNull
  public final TextInputEditText etCropDiscussion;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextInputEditText etFarmerCommitment;

  @NonNull
  public final TextInputEditText etFarmerName;

  @NonNull
  public final EditText etMarketNearby;

  @NonNull
  public final EditText etMobileNo2;

  @NonNull
  public final EditText etProductUsed;

  @NonNull
  public final TextInputEditText etVillage;

  @NonNull
  public final EditText etmeetingLocation;

  @NonNull
  public final LinearLayout llLocationProgress;

  @NonNull
  public final Spinner spinnerSpicialPersonCate;

  @NonNull
  public final TableRow trLandDetails;

  @NonNull
  public final TextView tvCrop;

  @NonNull
  public final TextView tvProduct;

  /**
   * txtVillage and etVillage are separate fields resolved by separate lookups, so the layout must
   * give both the TextInputLayout and the edit text their own ids.
   */
  @NonNull
  public final TextInputLayout txtVillage;

  /**
   * Only bind calls this constructor. Its 24 parameters are positional and many share a type, so
   * the argument order in bind's constructor call must follow this list exactly.
   */
  private XmlFarmerRegistrationBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView atvDistrict, @NonNull AutoCompleteTextView atvStateSearch,
      @NonNull AutoCompleteTextView atvTaluka, @NonNull Button btnAddFarmer,
      @NonNull EditText etAadhaarCard, @NonNull EditText etAddress,
      @NonNull TextInputEditText etContactNo, @NonNull EditText etContactPersonName,
      @NonNull TextInputEditText etCropDiscussion, @NonNull EditText etEmail,
      @NonNull TextInputEditText etFarmerCommitment, @NonNull TextInputEditText etFarmerName,
      @NonNull EditText etMarketNearby, @NonNull EditText etMobileNo2, @NonNull EditText etProductUsed,
      @NonNull TextInputEditText etVillage, @NonNull EditText etmeetingLocation,
      @NonNull LinearLayout llLocationProgress, @NonNull Spinner spinnerSpicialPersonCate,
      @NonNull TableRow trLandDetails, @NonNull TextView tvCrop, @NonNull TextView tvProduct,
      @NonNull TextInputLayout txtVillage) {
    this.rootView = rootView;
    this.atvDistrict = atvDistrict;
    this.atvStateSearch = atvStateSearch;
    this.atvTaluka = atvTaluka;
    this.btnAddFarmer = btnAddFarmer;
    this.etAadhaarCard = etAadhaarCard;
    this.etAddress = etAddress;
    this.etContactNo = etContactNo;
    this.etContactPersonName = etContactPersonName;
    this.etCropDiscussion = etCropDiscussion;
    this.etEmail = etEmail;
    this.etFarmerCommitment = etFarmerCommitment;
    this.etFarmerName = etFarmerName;
    this.etMarketNearby = etMarketNearby;
    this.etMobileNo2 = etMobileNo2;
    this.etProductUsed = etProductUsed;
    this.etVillage = etVillage;
    this.etmeetingLocation = etmeetingLocation;
    this.llLocationProgress = llLocationProgress;
    this.spinnerSpicialPersonCate = spinnerSpicialPersonCate;
    this.trLandDetails = trLandDetails;
    this.tvCrop = tvCrop;
    this.tvProduct = tvProduct;
    this.txtVillage = txtVillage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root is inflated without container layout params and is not attached.
   */
  @NonNull
  public static XmlFarmerRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlFarmerRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from returning the parent, so bind always receives the
    // layout's own root. The parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.xml_farmer_registration, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view is accepted here, but the final cast needs a FrameLayout root. An already inflated
   * layout can be bound without inflating again.
   */
  @NonNull
  public static XmlFarmerRegistrationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // Only the first failure is reported. For example, if both et_email and etVillage were absent,
    // the et_email lookup comes first, so the break leaves id holding R.id.et_email and etVillage
    // is never looked up.
    missingId: {
      id = R.id.atvDistrict;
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

      id = R.id.etAadhaarCard;
      EditText etAadhaarCard = ViewBindings.findChildViewById(rootView, id);
      if (etAadhaarCard == null) {
        break missingId;
      }

      // The id is et_address while the field is etAddress. Several ids in this layout use
      // underscores (et_email, et_mobile_no2, et_product_used, spinner_spicial_person_cate), and
      // the exception message shows the id form, not the field name.
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etContactNo;
      TextInputEditText etContactNo = ViewBindings.findChildViewById(rootView, id);
      if (etContactNo == null) {
        break missingId;
      }

      id = R.id.etContactPersonName;
      EditText etContactPersonName = ViewBindings.findChildViewById(rootView, id);
      if (etContactPersonName == null) {
        break missingId;
      }

      id = R.id.etCropDiscussion;
      TextInputEditText etCropDiscussion = ViewBindings.findChildViewById(rootView, id);
      if (etCropDiscussion == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFarmerCommitment;
      TextInputEditText etFarmerCommitment = ViewBindings.findChildViewById(rootView, id);
      if (etFarmerCommitment == null) {
        break missingId;
      }

      id = R.id.etFarmerName;
      TextInputEditText etFarmerName = ViewBindings.findChildViewById(rootView, id);
      if (etFarmerName == null) {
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

      id = R.id.et_product_used;
      EditText etProductUsed = ViewBindings.findChildViewById(rootView, id);
      if (etProductUsed == null) {
        break missingId;
      }

      id = R.id.etVillage;
      TextInputEditText etVillage = ViewBindings.findChildViewById(rootView, id);
      if (etVillage == null) {
        break missingId;
      }

      id = R.id.etmeetingLocation;
      EditText etmeetingLocation = ViewBindings.findChildViewById(rootView, id);
      if (etmeetingLocation == null) {
        break missingId;
      }

      id = R.id.llLocationProgress;
      // Containers are treated like input fields: the lookup only needs the id to be present,
      // whatever the view's visibility.
      LinearLayout llLocationProgress = ViewBindings.findChildViewById(rootView, id);
      if (llLocationProgress == null) {
        break missingId;
      }

      id = R.id.spinner_spicial_person_cate;
      Spinner spinnerSpicialPersonCate = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSpicialPersonCate == null) {
        break missingId;
      }

      id = R.id.trLandDetails;
      TableRow trLandDetails = ViewBindings.findChildViewById(rootView, id);
      if (trLandDetails == null) {
        break missingId;
      }

      id = R.id.tvCrop;
      TextView tvCrop = ViewBindings.findChildViewById(rootView, id);
      if (tvCrop == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.txtVillage;
      TextInputLayout txtVillage = ViewBindings.findChildViewById(rootView, id);
      if (txtVillage == null) {
        break missingId;
      }

      // This point is reached only after all 23 lookups succeed. rootView must be a FrameLayout or
      // the cast throws ClassCastException.
      return new XmlFarmerRegistrationBinding((FrameLayout) rootView, atvDistrict, atvStateSearch,
          atvTaluka, btnAddFarmer, etAadhaarCard, etAddress, etContactNo, etContactPersonName,
          etCropDiscussion, etEmail, etFarmerCommitment, etFarmerName, etMarketNearby, etMobileNo2,
          etProductUsed, etVillage, etmeetingLocation, llLocationProgress, spinnerSpicialPersonCate,
          trLandDetails, tvCrop, tvProduct, txtVillage);
    }
    // getResourceName turns the id that caused the break into its package:type/entry name, so the
    // message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown so that a mismatched layout fails at bind time rather than
    // through a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
