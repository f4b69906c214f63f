/*
 * Holds typed references to twenty-three child views of the xml_neardealer_distributor layout, so
 * callers reach them as fields instead of through repeated lookups. Both inflate overloads build
 * the tree and end in bind. bind looks the views up one by one in a fixed order and stops at the
 * first that is absent, throwing a NullPointerException that names its resource. Only when every
 * lookup succeeds is the private constructor called, so an instance never holds a null field. The
 * root must be a FrameLayout, as bind casts it.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.obritro.R;
import com.obritro.utils.ClassMyTextView;

public final class XmlNeardealerDistributorBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed only through getRoot, which returns
   * it typed as a FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Four AutoCompleteTextView fields follow. Each is set once in the constructor from the view
   * bind found under the matching R.id, and none can be reassigned since all fields are final.
   */
  @NonNull
  public final AutoCompleteTextView atvDealerName;

  @NonNull
  public final AutoCompleteTextView atvDistrict;

  @NonNull
  public final AutoCompleteTextView atvStateSearch;

  @NonNull
  public final AutoCompleteTextView atvTaluka;

  @NonNull
  public final Button btnAddFarmer;

  /**
   * The nine TextInputEditText fields come from the Material components library. bind requires
   * each one to exist, so a layout lacking any of them cannot be bound at all.
   */
  @NonNull
  public final TextInputEditText etDiscussionAbout;

  @NonNull
  public final TextInputEditText etKMReading;

  @NonNull
  public final TextInputEditText etManualDistance;

  @NonNull
  public final TextInputEditText etMarketMandi;

  @NonNull
  public final TextInputEditText etMobileNumber;

  @NonNull
  public final TextInputEditText etOutput;

  @NonNull
  public final TextInputEditText etResponsiblePerson;

  @NonNull
  public final TextInputEditText etWorkDetails;

  @NonNull
  public final TextInputEditText etWorkDone;

  /**
   * Six ImageView fields follow. Like the others they are public and final, so callers may change
   * a view's state but not swap which view a field points to.
   */
  @NonNull
  public final ImageView ivImageForDealerDistributor;

  @NonNull
  public final ImageView ivSelectImageForDealerDistributor;

  @NonNull
  public final ImageView ivSelectKmReading;

  @NonNull
  public final ImageView ivSelectPacketPhoto;

  @NonNull
  public final ImageView ivViewKmReading;

  @NonNull
  public final ImageView ivViewPacketPhoto;

  /**
   * ClassMyTextView is a project type. bind's assignment to it throws ClassCastException if the
   * view with this id is of another class.
   */
  @NonNull
  public final ClassMyTextView tvImageForDealerDistributor;

  @NonNull
  public final ClassMyTextView tvImageShopWithBoardName;

  @NonNull
  public final ClassMyTextView tvKmReading;

  /**
   * Private, so instances come only from bind, after all twenty-three lookups have returned
   * non-null. The argument order must match the field list, since many parameters share a type and
   * a swap would still compile.
   */
  private XmlNeardealerDistributorBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView atvDealerName, @NonNull AutoCompleteTextView atvDistrict,
      @NonNull AutoCompleteTextView atvStateSearch, @NonNull AutoCompleteTextView atvTaluka,
      @NonNull Button btnAddFarmer, @NonNull TextInputEditText etDiscussionAbout,
      @NonNull TextInputEditText etKMReading, @NonNull TextInputEditText etManualDistance,
      @NonNull TextInputEditText etMarketMandi, @NonNull TextInputEditText etMobileNumber,
      @NonNull TextInputEditText etOutput, @NonNull TextInputEditText etResponsiblePerson,
      @NonNull TextInputEditText etWorkDetails, @NonNull TextInputEditText etWorkDone,
      @NonNull ImageView ivImageForDealerDistributor,
      @NonNull ImageView ivSelectImageForDealerDistributor, @NonNull ImageView ivSelectKmReading,
      @NonNull ImageView ivSelectPacketPhoto, @NonNull ImageView ivViewKmReading,
      @NonNull ImageView ivViewPacketPhoto,
      @NonNull ClassMyTextView tvImageForDealerDistributor,
      @NonNull ClassMyTextView tvImageShopWithBoardName, @NonNull ClassMyTextView tvKmReading) {
    this.rootView = rootView;
    this.atvDealerName = atvDealerName;
    this.atvDistrict = atvDistrict;
    this.atvStateSearch = atvStateSearch;
    this.atvTaluka = atvTaluka;
    this.btnAddFarmer = btnAddFarmer;
    this.etDiscussionAbout = etDiscussionAbout;
    this.etKMReading = etKMReading;
    this.etManualDistance = etManualDistance;
    this.etMarketMandi = etMarketMandi;
    this.etMobileNumber = etMobileNumber;
    this.etOutput = etOutput;
    this.etResponsiblePerson = etResponsiblePerson;
    this.etWorkDetails = etWorkDetails;
    this.etWorkDone = etWorkDone;
    this.ivImageForDealerDistributor = ivImageForDealerDistributor;
    this.ivSelectImageForDealerDistributor = ivSelectImageForDealerDistributor;
    this.ivSelectKmReading = ivSelectKmReading;
    this.ivSelectPacketPhoto = ivSelectPacketPhoto;
    this.ivViewKmReading = ivViewKmReading;
    this.ivViewPacketPhoto = ivViewPacketPhoto;
    this.tvImageForDealerDistributor = tvImageForDealerDistributor;
    this.tvImageShopWithBoardName = tvImageShopWithBoardName;
    this.tvKmReading = tvKmReading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlNeardealerDistributorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. The root gets no layout params from a container
    // and is not attached, so the caller adds getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlNeardealerDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView separately keeps the returned view the
    // layout's own root rather than the parent. With attachToParent true, parent must be non-null
    // or addView is called on null.
    View root = inflater.inflate(R.layout.xml_neardealer_distributor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. A missing view is therefore reported only after the root has
    // already been attached to parent.
    return bind(root);
  }

  @NonNull
  public static XmlNeardealerDistributorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      // Lookups run in the declared field order. For example, if both etOutput and tvKmReading are
      // absent, only etOutput is named, since break leaves the block at the first null.
      id = R.id.atvDealerName;
      // findChildViewById is generic, so the assignment casts the found view. A view with this id
      // that is not an AutoCompleteTextView fails with ClassCastException rather than the
      // missing-view error.
      AutoCompleteTextView atvDealerName = ViewBindings.findChildViewById(rootView, id);
      if (atvDealerName == null) {
        break missingId;
      }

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

      id = R.id.etDiscussionAbout;
      TextInputEditText etDiscussionAbout = ViewBindings.findChildViewById(rootView, id);
      if (etDiscussionAbout == null) {
        break missingId;
      }

      id = R.id.etKMReading;
      TextInputEditText etKMReading = ViewBindings.findChildViewById(rootView, id);
      if (etKMReading == null) {
        break missingId;
      }

      id = R.id.etManualDistance;
      TextInputEditText etManualDistance = ViewBindings.findChildViewById(rootView, id);
      if (etManualDistance == null) {
        break missingId;
      }

      id = R.id.etMarketMandi;
      TextInputEditText etMarketMandi = ViewBindings.findChildViewById(rootView, id);
      if (etMarketMandi == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      TextInputEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etOutput;
      TextInputEditText etOutput = ViewBindings.findChildViewById(rootView, id);
      if (etOutput == null) {
        break missingId;
      }

      id = R.id.etResponsiblePerson;
      TextInputEditText etResponsiblePerson = ViewBindings.findChildViewById(rootView, id);
      if (etResponsiblePerson == null) {
        break missingId;
      }

      id = R.id.etWorkDetails;
      TextInputEditText etWorkDetails = ViewBindings.findChildViewById(rootView, id);
      if (etWorkDetails == null) {
        break missingId;
      }

      id = R.id.etWorkDone;
      TextInputEditText etWorkDone = ViewBindings.findChildViewById(rootView, id);
      if (etWorkDone == null) {
        break missingId;
      }

      id = R.id.ivImageForDealerDistributor;
      ImageView ivImageForDealerDistributor = ViewBindings.findChildViewById(rootView, id);
      if (ivImageForDealerDistributor == null) {
        break missingId;
      }

      id = R.id.ivSelectImageForDealerDistributor;
      ImageView ivSelectImageForDealerDistributor = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectImageForDealerDistributor == null) {
        break missingId;
      }

      id = R.id.ivSelectKmReading;
      ImageView ivSelectKmReading = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectKmReading == null) {
        break missingId;
      }

      id = R.id.ivSelectPacketPhoto;
      ImageView ivSelectPacketPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPacketPhoto == null) {
        break missingId;
      }

      id = R.id.ivViewKmReading;
      ImageView ivViewKmReading = ViewBindings.findChildViewById(rootView, id);
      if (ivViewKmReading == null) {
        break missingId;
      }

      id = R.id.ivViewPacketPhoto;
      ImageView ivViewPacketPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivViewPacketPhoto == null) {
        break missingId;
      }

      id = R.id.tvImageForDealerDistributor;
      ClassMyTextView tvImageForDealerDistributor = ViewBindings.findChildViewById(rootView, id);
      if (tvImageForDealerDistributor == null) {
        break missingId;
      }

      id = R.id.tvImageShopWithBoardName;
      ClassMyTextView tvImageShopWithBoardName = ViewBindings.findChildViewById(rootView, id);
      if (tvImageShopWithBoardName == null) {
        break missingId;
      }

      id = R.id.tvKmReading;
      ClassMyTextView tvKmReading = ViewBindings.findChildViewById(rootView, id);
      if (tvKmReading == null) {
        break missingId;
      }

      // Reached only when no break fired. The cast needs the root itself to be a FrameLayout;
      // otherwise it throws ClassCastException even though all children were found.
      return new XmlNeardealerDistributorBinding((FrameLayout) rootView, atvDealerName, atvDistrict,
          atvStateSearch, atvTaluka, btnAddFarmer, etDiscussionAbout, etKMReading,
          etManualDistance, etMarketMandi, etMobileNumber, etOutput, etResponsiblePerson,
          etWorkDetails, etWorkDone, ivImageForDealerDistributor,
          ivSelectImageForDealerDistributor, ivSelectKmReading, ivSelectPacketPhoto,
          ivViewKmReading, ivViewPacketPhoto, tvImageForDealerDistributor, tvImageShopWithBoardName,
          tvKmReading);
    }
    // getResourceName turns the integer id back into its package:type/entry name. The message then
    // reads like "Missing required view with ID: <package>:id/atvTaluka" rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
