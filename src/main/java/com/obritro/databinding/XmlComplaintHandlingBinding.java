/*
 * Wraps the complaint-handling layout in an object that holds one typed, final reference to each
 * of its named views. A caller either inflates the layout through one of the inflate overloads or
 * passes an already inflated root to bind. Both paths end in bind, which looks up every required
 * view under the root and hands them all to the private constructor. If any view is absent, bind
 * throws instead of returning a partly filled object, so every public field is set once it exists.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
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
import com.google.android.material.textfield.TextInputLayout;
import com.obritro.R;
import com.obritro.utils.ClassMyTextView;

/**
 * Instances come only from bind, because the constructor is private, so a caller never sees an
 * instance with an unset field.
 */
public final class XmlComplaintHandlingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower FrameLayout type, which bind
   * obtains by casting the root it was given.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoCompleteTextView atvCustomerName;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText etBagCount;

  @NonNull
  public final TextInputEditText etComplaintsDetails;

  @NonNull
  public final TextInputEditText etKMReading;

  @NonNull
  public final TextInputEditText etLotNo;

  @NonNull
  public final TextInputEditText etManualDistance;

  @NonNull
  public final TextInputEditText etOutcome;

  @NonNull
  public final ImageView imgSignature;

  @NonNull
  public final ImageView ivSelectComplaintVideo;

  @NonNull
  public final ImageView ivSelectFieldImage;

  @NonNull
  public final ImageView ivSelectImageOfKMReading;

  @NonNull
  public final ImageView ivSelectImageOfShopBoardName;

  @NonNull
  public final ImageView ivSelectSelfiWithCustomer;

  @NonNull
  public final ImageView ivViewImageOfKMReading;

  @NonNull
  public final ImageView ivViewImageOfShopBoardName;

  @NonNull
  public final ImageView ivViewSelfiWithCustomer;

  @NonNull
  public final Spinner spCustomerType;

  /**
   * Both table rows are exposed like the other views, so callers can act on a whole row, such as
   * its visibility, and not only on single fields.
   */
  @NonNull
  public final TableRow trAddPhoto;

  @NonNull
  public final TableRow trCropDetails;

  @NonNull
  public final TextView tvAttachment;

  /**
   * Declared with the project's own text view type rather than TextView, so the view under this id
   * must be of that type for the lookup in bind to succeed.
   */
  @NonNull
  public final ClassMyTextView tvComplaintVideo;

  @NonNull
  public final TextView tvSearchThreeChar;

  @NonNull
  public final TextView tvSelectCrop;

  @NonNull
  public final ClassMyTextView tvSignature;

  @NonNull
  public final TextInputLayout txtCustomerName;

  /**
   * Stores the arguments without checking them; the non-null guarantee comes from bind, which
   * calls this only after every lookup has succeeded.
   */
  private XmlComplaintHandlingBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView atvCustomerName, @NonNull Button btnSubmit,
      @NonNull TextInputEditText etBagCount, @NonNull TextInputEditText etComplaintsDetails,
      @NonNull TextInputEditText etKMReading, @NonNull TextInputEditText etLotNo,
      @NonNull TextInputEditText etManualDistance, @NonNull TextInputEditText etOutcome,
      @NonNull ImageView imgSignature, @NonNull ImageView ivSelectComplaintVideo,
      @NonNull ImageView ivSelectFieldImage, @NonNull ImageView ivSelectImageOfKMReading,
      @NonNull ImageView ivSelectImageOfShopBoardName,
      @NonNull ImageView ivSelectSelfiWithCustomer, @NonNull ImageView ivViewImageOfKMReading,
      @NonNull ImageView ivViewImageOfShopBoardName, @NonNull ImageView ivViewSelfiWithCustomer,
      @NonNull Spinner spCustomerType, @NonNull TableRow trAddPhoto,
      @NonNull TableRow trCropDetails, @NonNull TextView tvAttachment,
      @NonNull ClassMyTextView tvComplaintVideo, @NonNull TextView tvSearchThreeChar,
      @NonNull TextView tvSelectCrop, @NonNull ClassMyTextView tvSignature,
      @NonNull TextInputLayout txtCustomerName) {
    this.rootView = rootView;
    this.atvCustomerName = atvCustomerName;
    this.btnSubmit = btnSubmit;
    this.etBagCount = etBagCount;
    this.etComplaintsDetails = etComplaintsDetails;
    this.etKMReading = etKMReading;
    this.etLotNo = etLotNo;
    this.etManualDistance = etManualDistance;
    this.etOutcome = etOutcome;
    this.imgSignature = imgSignature;
    this.ivSelectComplaintVideo = ivSelectComplaintVideo;
    this.ivSelectFieldImage = ivSelectFieldImage;
    this.ivSelectImageOfKMReading = ivSelectImageOfKMReading;
    this.ivSelectImageOfShopBoardName = ivSelectImageOfShopBoardName;
    this.ivSelectSelfiWithCustomer = ivSelectSelfiWithCustomer;
    this.ivViewImageOfKMReading = ivViewImageOfKMReading;
    this.ivViewImageOfShopBoardName = ivViewImageOfShopBoardName;
    this.ivViewSelfiWithCustomer = ivViewSelfiWithCustomer;
    this.spCustomerType = spCustomerType;
    this.trAddPhoto = trAddPhoto;
    this.trCropDetails = trCropDetails;
    this.tvAttachment = tvAttachment;
    this.tvComplaintVideo = tvComplaintVideo;
    this.tvSearchThreeChar = tvSearchThreeChar;
    this.tvSelectCrop = tvSelectCrop;
    this.tvSignature = tvSignature;
    this.txtCustomerName = txtCustomerName;
  }

  /**
   * Returns the same FrameLayout on every call, the layout root that callers pass to
   * setContentView or return from a fragment's view creation.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the layout root's own layout params have no
   * container to be resolved against.
   */
  @NonNull
  public static XmlComplaintHandlingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; with a null parent and true, the addView call
   * below throws a NullPointerException.
   */
  @NonNull
  public static XmlComplaintHandlingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; with attachment it would return the parent rather
    // than the layout root, and bind must receive the layout root to find the views and cast it to
    // FrameLayout.
    View root = inflater.inflate(R.layout.xml_complaint_handling, parent, false);
    // Attaching here, after inflation, keeps the returned root as the layout's own FrameLayout
    // whether or not the caller asked for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound only after any attachment, so the binding sees the same view that now sits
    // in the parent.
    return bind(root);
  }

  /**
   * Looks up 26 views in a fixed order and stops at the first one that is missing, so at most one
   * missing id is ever reported even if several are absent.
   */
  @NonNull
  public static XmlComplaintHandlingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // The labeled block gives every lookup one shared exit: a break skips the constructor call and
    // falls through to the error path below, which is reached only when some lookup returned null.
    missingId: {
      id = R.id.atvCustomerName;
      // The search covers all descendants of rootView, not only its direct children; a view found
      // under this id but of another type fails with a ClassCastException at the assignment rather
      // than taking the null branch.
      AutoCompleteTextView atvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (atvCustomerName == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etBagCount;
      TextInputEditText etBagCount = ViewBindings.findChildViewById(rootView, id);
      if (etBagCount == null) {
        break missingId;
      }

      id = R.id.etComplaintsDetails;
      TextInputEditText etComplaintsDetails = ViewBindings.findChildViewById(rootView, id);
      if (etComplaintsDetails == null) {
        break missingId;
      }

      id = R.id.etKMReading;
      TextInputEditText etKMReading = ViewBindings.findChildViewById(rootView, id);
      if (etKMReading == null) {
        break missingId;
      }

      id = R.id.etLotNo;
      TextInputEditText etLotNo = ViewBindings.findChildViewById(rootView, id);
      if (etLotNo == null) {
        break missingId;
      }

      id = R.id.etManualDistance;
      TextInputEditText etManualDistance = ViewBindings.findChildViewById(rootView, id);
      if (etManualDistance == null) {
        break missingId;
      }

      id = R.id.etOutcome;
      TextInputEditText etOutcome = ViewBindings.findChildViewById(rootView, id);
      if (etOutcome == null) {
        break missingId;
      }

      id = R.id.imgSignature;
      ImageView imgSignature = ViewBindings.findChildViewById(rootView, id);
      if (imgSignature == null) {
        break missingId;
      }

      id = R.id.ivSelectComplaintVideo;
      ImageView ivSelectComplaintVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectComplaintVideo == null) {
        break missingId;
      }

      id = R.id.ivSelectFieldImage;
      ImageView ivSelectFieldImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectFieldImage == null) {
        break missingId;
      }

      id = R.id.ivSelectImageOfKMReading;
      ImageView ivSelectImageOfKMReading = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectImageOfKMReading == null) {
        break missingId;
      }

      id = R.id.ivSelectImageOfShopBoardName;
      ImageView ivSelectImageOfShopBoardName = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectImageOfShopBoardName == null) {
        break missingId;
      }

      id = R.id.ivSelectSelfiWithCustomer;
      ImageView ivSelectSelfiWithCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectSelfiWithCustomer == null) {
        break missingId;
      }

      id = R.id.ivViewImageOfKMReading;
      ImageView ivViewImageOfKMReading = ViewBindings.findChildViewById(rootView, id);
      if (ivViewImageOfKMReading == null) {
        break missingId;
      }

      id = R.id.ivViewImageOfShopBoardName;
      ImageView ivViewImageOfShopBoardName = ViewBindings.findChildViewById(rootView, id);
      if (ivViewImageOfShopBoardName == null) {
        break missingId;
      }

      id = R.id.ivViewSelfiWithCustomer;
      ImageView ivViewSelfiWithCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivViewSelfiWithCustomer == null) {
        break missingId;
      }

      // The spinner is looked up like any other view; the lookup does not check whether it has an
      // adapter or any entries.
      id = R.id.spCustomerType;
      Spinner spCustomerType = ViewBindings.findChildViewById(rootView, id);
      if (spCustomerType == null) {
        break missingId;
      }

      id = R.id.trAddPhoto;
      TableRow trAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (trAddPhoto == null) {
        break missingId;
      }

      id = R.id.trCropDetails;
      TableRow trCropDetails = ViewBindings.findChildViewById(rootView, id);
      if (trCropDetails == null) {
        break missingId;
      }

      id = R.id.tvAttachment;
      TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = R.id.tvComplaintVideo;
      ClassMyTextView tvComplaintVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintVideo == null) {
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

      id = R.id.tvSignature;
      ClassMyTextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      // This is the last check; once it passes, all 26 locals are non-null and the return below
      // runs.
      id = R.id.txtCustomerName;
      TextInputLayout txtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerName == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all lookups pass, so a root of another type fails
      // here with a ClassCastException, not with the missing-view error.
      return new XmlComplaintHandlingBinding((FrameLayout) rootView, atvCustomerName, btnSubmit,
          etBagCount, etComplaintsDetails, etKMReading, etLotNo, etManualDistance, etOutcome,
          imgSignature, ivSelectComplaintVideo, ivSelectFieldImage, ivSelectImageOfKMReading,
          ivSelectImageOfShopBoardName, ivSelectSelfiWithCustomer, ivViewImageOfKMReading,
          ivViewImageOfShopBoardName, ivViewSelfiWithCustomer, spCustomerType, trAddPhoto,
          trCropDetails, tvAttachment, tvComplaintVideo, tvSearchThreeChar, tvSelectCrop,
          tvSignature, txtCustomerName);
    }
    // The id still holds the value from the lookup that failed. For example, if spCustomerType is
    // absent, id equals R.id.spCustomerType, and the resource name names that entry in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown rather than returned, so callers never get a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
