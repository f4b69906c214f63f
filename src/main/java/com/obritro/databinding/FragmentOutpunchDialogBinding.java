/*
 * Binds the out-punch dialog layout, a RelativeLayout root with a submit button, opening, closing
 * and remark text inputs, three input layouts, a cancel icon, a selfie image, a title and a
 * back-camera label, to typed final fields. Both inflate methods end in bind, and bind can also be
 * called on a root that was inflated elsewhere. bind looks up each child by its R.id in a fixed
 * order and stops at the first one not found, so an instance exists only when all eleven views are
 * present. The private constructor sets each field once, and nothing changes them afterwards.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obritro.R;

public final class FragmentOutpunchDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText etClosingKm;

  @NonNull
  public final TextInputEditText etOpeningKm;

  @NonNull
  public final TextInputEditText etRemark;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivSelfieImage;

  @NonNull
  public final TextInputLayout textInputLayoutActualRoute;

  @NonNull
  public final TextInputLayout textInputLayoutClosingKm;

  @NonNull
  public final TextInputLayout textInputLayoutOpeningKm;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvBackCamera;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * each argument is stored as it is, in field order.
   */
  private FragmentOutpunchDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull TextInputEditText etClosingKm, @NonNull TextInputEditText etOpeningKm,
      @NonNull TextInputEditText etRemark, @NonNull ImageView ivCancel,
      @NonNull ImageView ivSelfieImage, @NonNull TextInputLayout textInputLayoutActualRoute,
      @NonNull TextInputLayout textInputLayoutClosingKm,
      @NonNull TextInputLayout textInputLayoutOpeningKm, @NonNull TextView textTitle,
      @NonNull TextView tvBackCamera) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etClosingKm = etClosingKm;
    this.etOpeningKm = etOpeningKm;
    this.etRemark = etRemark;
    this.ivCancel = ivCancel;
    this.ivSelfieImage = ivSelfieImage;
    this.textInputLayoutActualRoute = textInputLayoutActualRoute;
    this.textInputLayoutClosingKm = textInputLayoutClosingKm;
    this.textInputLayoutOpeningKm = textInputLayoutOpeningKm;
    this.textTitle = textTitle;
    this.tvBackCamera = tvBackCamera;
  }

  /**
   * Returns the same RelativeLayout that bind cast and stored, typed narrower than View so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no container to resolve
   * against; use the three-argument form when a parent exists.
   */
  @NonNull
  public static FragmentOutpunchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutpunchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so root is the layout's own
    // RelativeLayout and not the parent, which LayoutInflater would return on attach; attaching is
    // then done by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_outpunch_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eleven child views in declaration order; id always holds the ID of the lookup in
   * progress, so a break out of the labeled block leaves the missing view's ID for the error
   * message.
   */
  @NonNull
  public static FragmentOutpunchDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubmit;
      // findChildViewById returns null when no view below rootView has the ID; the result is cast
      // to the local's type, so a view of another class fails here with ClassCastException instead
      // of the missing-view error.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etClosingKm;
      TextInputEditText etClosingKm = ViewBindings.findChildViewById(rootView, id);
      if (etClosingKm == null) {
        break missingId;
      }

      id = R.id.etOpeningKm;
      TextInputEditText etOpeningKm = ViewBindings.findChildViewById(rootView, id);
      if (etOpeningKm == null) {
        break missingId;
      }

      id = R.id.etRemark;
      TextInputEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivSelfieImage;
      ImageView ivSelfieImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfieImage == null) {
        break missingId;
      }

      id = R.id.textInputLayoutActualRoute;
      TextInputLayout textInputLayoutActualRoute = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutActualRoute == null) {
        break missingId;
      }

      id = R.id.textInputLayoutClosingKm;
      TextInputLayout textInputLayoutClosingKm = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutClosingKm == null) {
        break missingId;
      }

      id = R.id.textInputLayoutOpeningKm;
      TextInputLayout textInputLayoutOpeningKm = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutOpeningKm == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // tvBackCamera is checked last, so when several views are absent, only the first missing one
      // in this order is reported.
      id = R.id.tvBackCamera;
      TextView tvBackCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvBackCamera == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; this cast needs the layout's root to be a
      // RelativeLayout.
      return new FragmentOutpunchDialogBinding((RelativeLayout) rootView, btnSubmit, etClosingKm,
          etOpeningKm, etRemark, ivCancel, ivSelfieImage, textInputLayoutActualRoute,
          textInputLayoutClosingKm, textInputLayoutOpeningKm, textTitle, tvBackCamera);
    }
    // Example: if etOpeningKm is absent, id still holds R.id.etOpeningKm at the break,
    // getResourceName returns a name of the form package:id/etOpeningKm, and that name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind never hands back a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
