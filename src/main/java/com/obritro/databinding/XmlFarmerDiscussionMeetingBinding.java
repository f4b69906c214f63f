/*
 * Holds direct, typed references to the views of the xml_farmer_discussion_meeting layout, so
 * callers need no repeated id lookups. A caller either inflates the layout through one of the
 * inflate methods, both of which end in bind, or passes an already inflated view straight to bind.
 * bind looks up the 21 child views by id in a fixed order and builds an instance through the
 * private constructor only when every one is found. If any view is absent, it throws before any
 * object exists. The fields are final, so a binding keeps pointing at the same view objects for
 * its whole lifetime.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.obritro.R;
import com.obritro.utils.ClassMyTextView;

public final class XmlFarmerDiscussionMeetingBinding implements ViewBinding {
  /**
   * The private root is exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor from a lookup that bind has already
   * checked, so none of them is null once a binding exists.
   */
  @NonNull
  public final AutoCompleteTextView atvDealerName;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText etExpectedOutcome;

  @NonNull
  public final TextInputEditText etFarmerNumber;

  @NonNull
  public final TextInputEditText etKmDistance;

  @NonNull
  public final TextInputEditText etKmReading;

  @NonNull
  public final TextInputEditText etMeetingObjective;

  @NonNull
  public final TextInputEditText etMeetingPlace;

  @NonNull
  public final TextInputEditText etNoofDealersInvolved;

  @NonNull
  public final TextInputEditText etObjectionHandle;

  @NonNull
  public final ImageView ivChequeImage;

  @NonNull
  public final ImageView ivDataAddProductDetails;

  @NonNull
  public final ImageView ivMeetingPhoto;

  @NonNull
  public final ImageView ivSelectKmReading;

  @NonNull
  public final ImageView ivViewKmReading;

  @NonNull
  public final TableRow trAddPhoto;

  @NonNull
  public final TableRow trRightArrowProductDetails;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvCountAddProductDetails;

  /**
   * The view with this id must be a ClassMyTextView or a subclass. A different type fails with
   * ClassCastException when bind assigns the lookup result, not with the missing-view exception.
   */
  @NonNull
  public final ClassMyTextView tvKmReading;

  @NonNull
  public final ClassMyTextView tvMeetingPhoto;

  /**
   * The only route to this constructor is bind, which makes sure every argument was found. The
   * parameters are positional and many share a type, so the argument order in bind's constructor
   * call must follow this list exactly, and a swapped pair of same-typed views would still
   * compile.
   */
  private XmlFarmerDiscussionMeetingBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView atvDealerName, @NonNull Button btnSubmit,
      @NonNull TextInputEditText etExpectedOutcome, @NonNull TextInputEditText etFarmerNumber,
      @NonNull TextInputEditText etKmDistance, @NonNull TextInputEditText etKmReading,
      @NonNull TextInputEditText etMeetingObjective, @NonNull TextInputEditText etMeetingPlace,
      @NonNull TextInputEditText etNoofDealersInvolved, @NonNull TextInputEditText etObjectionHandle,
      @NonNull ImageView ivChequeImage, @NonNull ImageView ivDataAddProductDetails,
      @NonNull ImageView ivMeetingPhoto, @NonNull ImageView ivSelectKmReading,
      @NonNull ImageView ivViewKmReading, @NonNull TableRow trAddPhoto,
      @NonNull TableRow trRightArrowProductDetails, @NonNull TextView tvAttachment,
      @NonNull TextView tvCountAddProductDetails, @NonNull ClassMyTextView tvKmReading,
      @NonNull ClassMyTextView tvMeetingPhoto) {
    this.rootView = rootView;
    this.atvDealerName = atvDealerName;
    this.btnSubmit = btnSubmit;
    this.etExpectedOutcome = etExpectedOutcome;
    this.etFarmerNumber = etFarmerNumber;
    this.etKmDistance = etKmDistance;
    this.etKmReading = etKmReading;
    this.etMeetingObjective = etMeetingObjective;
    this.etMeetingPlace = etMeetingPlace;
    this.etNoofDealersInvolved = etNoofDealersInvolved;
    this.etObjectionHandle = etObjectionHandle;
    this.ivChequeImage = ivChequeImage;
    this.ivDataAddProductDetails = ivDataAddProductDetails;
    this.ivMeetingPhoto = ivMeetingPhoto;
    this.ivSelectKmReading = ivSelectKmReading;
    this.ivViewKmReading = ivViewKmReading;
    this.trAddPhoto = trAddPhoto;
    this.trRightArrowProductDetails = trRightArrowProductDetails;
    this.tvAttachment = tvAttachment;
    this.tvCountAddProductDetails = tvCountAddProductDetails;
    this.tvKmReading = tvKmReading;
    this.tvMeetingPhoto = tvMeetingPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a container and is not attached to
   * anything.
   */
  @NonNull
  public static XmlFarmerDiscussionMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlFarmerDiscussionMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false here, so the parent, when given, only supplies layout params
    // for the root. Attaching happens separately below so that bind receives the inflated root
    // itself rather than the parent, which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.xml_farmer_discussion_meeting, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding share one path, so a layout lacking any required id fails here just as
    // it would for a view passed to bind directly.
    return bind(root);
  }

  /**
   * Any view can be passed in, but the final cast needs it to be a LinearLayout. Code that
   * inflated the layout itself can bind it here without inflating again.
   */
  @NonNull
  public static XmlFarmerDiscussionMeetingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in a fixed order, so only the first absent id is reported even when several are
    // missing. For example, if etKmReading were absent, the five lookups before it succeed, id is
    // left holding R.id.etKmReading, and the break skips the constructor call.
    missingId: {
      id = R.id.atvDealerName;
      // ViewBindings.findChildViewById searches the views inside rootView for the id, and its
      // generic result is cast to the declared variable type at this assignment.
      AutoCompleteTextView atvDealerName = ViewBindings.findChildViewById(rootView, id);
      if (atvDealerName == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etExpectedOutcome;
      TextInputEditText etExpectedOutcome = ViewBindings.findChildViewById(rootView, id);
      if (etExpectedOutcome == null) {
        break missingId;
      }

      id = R.id.etFarmerNumber;
      TextInputEditText etFarmerNumber = ViewBindings.findChildViewById(rootView, id);
      if (etFarmerNumber == null) {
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

      id = R.id.etMeetingObjective;
      TextInputEditText etMeetingObjective = ViewBindings.findChildViewById(rootView, id);
      if (etMeetingObjective == null) {
        break missingId;
      }

      id = R.id.etMeetingPlace;
      TextInputEditText etMeetingPlace = ViewBindings.findChildViewById(rootView, id);
      if (etMeetingPlace == null) {
        break missingId;
      }

      id = R.id.etNoofDealersInvolved;
      TextInputEditText etNoofDealersInvolved = ViewBindings.findChildViewById(rootView, id);
      if (etNoofDealersInvolved == null) {
        break missingId;
      }

      id = R.id.etObjectionHandle;
      TextInputEditText etObjectionHandle = ViewBindings.findChildViewById(rootView, id);
      if (etObjectionHandle == null) {
        break missingId;
      }

      id = R.id.ivChequeImage;
      ImageView ivChequeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChequeImage == null) {
        break missingId;
      }

      id = R.id.ivDataAddProductDetails;
      ImageView ivDataAddProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDataAddProductDetails == null) {
        break missingId;
      }

      id = R.id.ivMeetingPhoto;
      ImageView ivMeetingPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivMeetingPhoto == null) {
        break missingId;
      }

      id = R.id.ivSelectKmReading;
      ImageView ivSelectKmReading = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectKmReading == null) {
        break missingId;
      }

      id = R.id.ivViewKmReading;
      ImageView ivViewKmReading = ViewBindings.findChildViewById(rootView, id);
      if (ivViewKmReading == null) {
        break missingId;
      }

      id = R.id.trAddPhoto;
      TableRow trAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (trAddPhoto == null) {
        break missingId;
      }

      id = R.id.trRightArrowProductDetails;
      TableRow trRightArrowProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (trRightArrowProductDetails == null) {
        break missingId;
      }

      id = R.id.tvAttachment;
      TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = R.id.tvCountAddProductDetails;
      TextView tvCountAddProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCountAddProductDetails == null) {
        break missingId;
      }

      id = R.id.tvKmReading;
      ClassMyTextView tvKmReading = ViewBindings.findChildViewById(rootView, id);
      if (tvKmReading == null) {
        break missingId;
      }

      id = R.id.tvMeetingPhoto;
      ClassMyTextView tvMeetingPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingPhoto == null) {
        break missingId;
      }

      // This point is reached only after all 21 lookups succeed. Casting rootView to LinearLayout
      // throws ClassCastException if the caller passed a root of a different type.
      return new XmlFarmerDiscussionMeetingBinding((LinearLayout) rootView, atvDealerName,
          btnSubmit, etExpectedOutcome, etFarmerNumber, etKmDistance, etKmReading,
          etMeetingObjective, etMeetingPlace, etNoofDealersInvolved, etObjectionHandle,
          ivChequeImage, ivDataAddProductDetails, ivMeetingPhoto, ivSelectKmReading,
          ivViewKmReading, trAddPhoto, trRightArrowProductDetails, tvAttachment,
          tvCountAddProductDetails, tvKmReading, tvMeetingPhoto);
    }
    // The numeric id left in id is turned into its resource name, in package:type/entry form, so
    // the message identifies the absent view, for example one ending in id/etKmReading.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view therefore fails at bind time instead of later, when a field
    // would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
