/*
 * Binds R.layout.xml_demo_distributor_detail, whose root is a FrameLayout, to seventeen final
 * child-view fields of mixed widget types, including a Spinner, a TableRow, a TextInputLayout and
 * one ClassMyTextView. The inflate overloads inflate the layout, optionally add it to a parent,
 * and delegate to bind. bind looks up each child by ID in the order the fields are declared and
 * constructs the binding only when all seventeen are present; otherwise it throws, naming the
 * first missing ID. getRoot and bind use FrameLayout, unlike the LinearLayout-rooted bindings
 * beside it.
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

public final class XmlDemoDistributorDetailBinding implements ViewBinding {
  /**
   * Typed as FrameLayout to match the cast in bind. Callers of getRoot get that type, not the
   * LinearLayout that the other bindings in this package return.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoCompleteTextView atvCustomerName;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText etDateSowing;

  @NonNull
  public final TextInputEditText etKMReading;

  @NonNull
  public final TextInputEditText etManualDistance;

  @NonNull
  public final TextInputEditText etNoOfPkt;

  @NonNull
  public final TextInputEditText etWtKg;

  @NonNull
  public final ImageView ivSelectImageOfKMReading;

  @NonNull
  public final ImageView ivSelectPacketPhoto;

  @NonNull
  public final ImageView ivViewImageOfKMReading;

  @NonNull
  public final ImageView ivViewPacketPhoto;

  @NonNull
  public final Spinner spCustomerType;

  @NonNull
  public final TableRow trCropDetails;

  @NonNull
  public final ClassMyTextView tvImageShopWithBoardName;

  @NonNull
  public final TextView tvSearchThreeChar;

  @NonNull
  public final TextView tvSelectCrop;

  /**
   * A TextInputLayout that bind looks up as a view of its own, separately from atvCustomerName;
   * both must exist for binding to succeed.
   */
  @NonNull
  public final TextInputLayout txtCustomerName;

  /**
   * Private. bind passes the seventeen checked views in this parameter order, which follows the
   * order of the field declarations.
   */
  private XmlDemoDistributorDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView atvCustomerName, @NonNull Button btnSubmit,
      @NonNull TextInputEditText etDateSowing, @NonNull TextInputEditText etKMReading,
      @NonNull TextInputEditText etManualDistance, @NonNull TextInputEditText etNoOfPkt,
      @NonNull TextInputEditText etWtKg, @NonNull ImageView ivSelectImageOfKMReading,
      @NonNull ImageView ivSelectPacketPhoto, @NonNull ImageView ivViewImageOfKMReading,
      @NonNull ImageView ivViewPacketPhoto, @NonNull Spinner spCustomerType,
      @NonNull TableRow trCropDetails, @NonNull ClassMyTextView tvImageShopWithBoardName,
      @NonNull TextView tvSearchThreeChar, @NonNull TextView tvSelectCrop,
      @NonNull TextInputLayout txtCustomerName) {
    this.rootView = rootView;
    this.atvCustomerName = atvCustomerName;
    this.btnSubmit = btnSubmit;
    this.etDateSowing = etDateSowing;
    this.etKMReading = etKMReading;
    this.etManualDistance = etManualDistance;
    this.etNoOfPkt = etNoOfPkt;
    this.etWtKg = etWtKg;
    this.ivSelectImageOfKMReading = ivSelectImageOfKMReading;
    this.ivSelectPacketPhoto = ivSelectPacketPhoto;
    this.ivViewImageOfKMReading = ivViewImageOfKMReading;
    this.ivViewPacketPhoto = ivViewPacketPhoto;
    this.spCustomerType = spCustomerType;
    this.trCropDetails = trCropDetails;
    this.tvImageShopWithBoardName = tvImageShopWithBoardName;
    this.tvSearchThreeChar = tvSearchThreeChar;
    this.tvSelectCrop = tvSelectCrop;
    this.txtCustomerName = txtCustomerName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlDemoDistributorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlDemoDistributorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is this layout's own root; parent only
    // supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.xml_demo_distributor_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. addView then places the inflated
      // root as the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlDemoDistributorDetailBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched, so the throw below can report which view was absent.
    int id;
    // Each failed lookup breaks to the throw below with id still set to that lookup's ID. Example:
    // if every view up to spCustomerType exists but trCropDetails does not, the exception names
    // trCropDetails, and the four lookups after it never run.
    missingId: {
      id = R.id.atvCustomerName;
      AutoCompleteTextView atvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (atvCustomerName == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etDateSowing;
      TextInputEditText etDateSowing = ViewBindings.findChildViewById(rootView, id);
      if (etDateSowing == null) {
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

      id = R.id.etNoOfPkt;
      TextInputEditText etNoOfPkt = ViewBindings.findChildViewById(rootView, id);
      if (etNoOfPkt == null) {
        break missingId;
      }

      id = R.id.etWtKg;
      TextInputEditText etWtKg = ViewBindings.findChildViewById(rootView, id);
      if (etWtKg == null) {
        break missingId;
      }

      id = R.id.ivSelectImageOfKMReading;
      ImageView ivSelectImageOfKMReading = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectImageOfKMReading == null) {
        break missingId;
      }

      id = R.id.ivSelectPacketPhoto;
      ImageView ivSelectPacketPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPacketPhoto == null) {
        break missingId;
      }

      id = R.id.ivViewImageOfKMReading;
      ImageView ivViewImageOfKMReading = ViewBindings.findChildViewById(rootView, id);
      if (ivViewImageOfKMReading == null) {
        break missingId;
      }

      id = R.id.ivViewPacketPhoto;
      ImageView ivViewPacketPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivViewPacketPhoto == null) {
        break missingId;
      }

      id = R.id.spCustomerType;
      Spinner spCustomerType = ViewBindings.findChildViewById(rootView, id);
      if (spCustomerType == null) {
        break missingId;
      }

      id = R.id.trCropDetails;
      TableRow trCropDetails = ViewBindings.findChildViewById(rootView, id);
      if (trCropDetails == null) {
        break missingId;
      }

      id = R.id.tvImageShopWithBoardName;
      // The generic result of findChildViewById is assigned to ClassMyTextView, so the view under
      // this ID must be that class or a subclass. A plain TextView there throws ClassCastException
      // here instead of returning null.
      ClassMyTextView tvImageShopWithBoardName = ViewBindings.findChildViewById(rootView, id);
      if (tvImageShopWithBoardName == null) {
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

      id = R.id.txtCustomerName;
      // This lookup runs last. If only it fails, the exception names txtCustomerName even though
      // all sixteen earlier views were found.
      TextInputLayout txtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerName == null) {
        break missingId;
      }

      // Casts to FrameLayout rather than LinearLayout. A root of any other class throws
      // ClassCastException after all lookups have succeeded.
      return new XmlDemoDistributorDetailBinding((FrameLayout) rootView, atvCustomerName, btnSubmit,
          etDateSowing, etKMReading, etManualDistance, etNoOfPkt, etWtKg, ivSelectImageOfKMReading,
          ivSelectPacketPhoto, ivViewImageOfKMReading, ivViewPacketPhoto, spCustomerType,
          trCropDetails, tvImageShopWithBoardName, tvSearchThreeChar, tvSelectCrop, txtCustomerName);
    }
    // Resolves id to its resource name so the message identifies the missing view by name instead
    // of by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
