/*
 * Binds the in-punch dialog layout: an employee name picker, submit button, team checkbox,
 * opening-km and remark inputs, cancel and selfie images, team rows and member list, two input
 * layouts, a title and a back-camera label. The inflate overloads inflate the layout under a
 * RelativeLayout root, add it to a parent only on request, and pass it to bind. bind resolves all
 * fourteen children one after another and constructs the holder only when every lookup succeeds.
 * On the first missing child it throws a NullPointerException naming that id, and the views after
 * it are never looked up.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obritro.R;

/**
 * A view binding class for the layout defined in fragment_inpunch_dialog.xml.
 */
public final class FragmentInpunchDialogBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AutoCompleteTextView atvEmployeeName;

  public final Button btnSubmit;

  public final CheckBox cbTeam;

  public final TextInputEditText etOpeningKm;

  public final TextInputEditText etRemark;

  public final ImageView ivCancel;

  public final ImageView ivSelfieImage;

  public final LinearLayout llTeam;

  public final LinearLayout llWorkingWithTeam;

  public final RecyclerView rvTeamMembers;

  public final TextInputLayout textInputLayoutActualRoute;

  public final TextInputLayout textInputLayoutOpeningKm;

  public final TextView textTitle;

  public final TextView tvBackCamera;

  /**
   * Private and reached only from bind. The parameter order is fixed, so adding or removing a view
   * means changing the field, this signature and the call in bind together.
   */
  private FragmentInpunchDialogBinding(RelativeLayout rootView,
      AutoCompleteTextView atvEmployeeName, Button btnSubmit,
      CheckBox cbTeam, TextInputEditText etOpeningKm,
      TextInputEditText etRemark, ImageView ivCancel,
      ImageView ivSelfieImage, LinearLayout llTeam,
      LinearLayout llWorkingWithTeam, RecyclerView rvTeamMembers,
      TextInputLayout textInputLayoutActualRoute,
      TextInputLayout textInputLayoutOpeningKm, TextView textTitle,
      TextView tvBackCamera) {
    this.rootView = rootView;
    this.atvEmployeeName = atvEmployeeName;
    this.btnSubmit = btnSubmit;
    this.cbTeam = cbTeam;
    this.etOpeningKm = etOpeningKm;
    this.etRemark = etRemark;
    this.ivCancel = ivCancel;
    this.ivSelfieImage = ivSelfieImage;
    this.llTeam = llTeam;
    this.llWorkingWithTeam = llWorkingWithTeam;
    this.rvTeamMembers = rvTeamMembers;
    this.textInputLayoutActualRoute = textInputLayoutActualRoute;
    this.textInputLayoutOpeningKm = textInputLayoutOpeningKm;
    this.textTitle = textTitle;
    this.tvBackCamera = tvBackCamera;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentInpunchDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentInpunchDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned view the RelativeLayout root rather
    // than parent, which bind then casts. A true attachToParent needs a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.fragment_inpunch_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every one of the fourteen views is required. No lookup is optional, so a layout variant that
   * drops any of them, even one it keeps hidden, cannot be bound.
   */
  public static FragmentInpunchDialogBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.atvEmployeeName;
      AutoCompleteTextView atvEmployeeName = ViewBindings.findChildViewById(rootView, R.id.atvEmployeeName);
      if (atvEmployeeName == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btnSubmit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbTeam;
      CheckBox cbTeam = ViewBindings.findChildViewById(rootView, R.id.cbTeam);
      if (cbTeam == null) {
        break missingId;
      }

      // etOpeningKm and textInputLayoutOpeningKm are found independently by their own ids. The
      // edit text is not reached through its surrounding input layout, so both need ids in the
      // layout.
      id = R.id.etOpeningKm;
      TextInputEditText etOpeningKm = ViewBindings.findChildViewById(rootView, R.id.etOpeningKm);
      if (etOpeningKm == null) {
        break missingId;
      }

      id = R.id.etRemark;
      TextInputEditText etRemark = ViewBindings.findChildViewById(rootView, R.id.etRemark);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, R.id.ivCancel);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivSelfieImage;
      ImageView ivSelfieImage = ViewBindings.findChildViewById(rootView, R.id.ivSelfieImage);
      if (ivSelfieImage == null) {
        break missingId;
      }

      id = R.id.llTeam;
      LinearLayout llTeam = ViewBindings.findChildViewById(rootView, R.id.llTeam);
      if (llTeam == null) {
        break missingId;
      }

      id = R.id.llWorkingWithTeam;
      LinearLayout llWorkingWithTeam = ViewBindings.findChildViewById(rootView, R.id.llWorkingWithTeam);
      if (llWorkingWithTeam == null) {
        break missingId;
      }

      id = R.id.rvTeamMembers;
      RecyclerView rvTeamMembers = ViewBindings.findChildViewById(rootView, R.id.rvTeamMembers);
      if (rvTeamMembers == null) {
        break missingId;
      }

      id = R.id.textInputLayoutActualRoute;
      TextInputLayout textInputLayoutActualRoute = ViewBindings.findChildViewById(rootView, R.id.textInputLayoutActualRoute);
      if (textInputLayoutActualRoute == null) {
        break missingId;
      }

      id = R.id.textInputLayoutOpeningKm;
      TextInputLayout textInputLayoutOpeningKm = ViewBindings.findChildViewById(rootView, R.id.textInputLayoutOpeningKm);
      if (textInputLayoutOpeningKm == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, R.id.textTitle);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tvBackCamera;
      TextView tvBackCamera = ViewBindings.findChildViewById(rootView, R.id.tvBackCamera);
      if (tvBackCamera == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. Neighbouring arguments share types (two
      // TextInputEditText, two ImageView, two LinearLayout, two TextInputLayout, two TextView), so
      // a swapped argument would still compile yet wire fields to the wrong views.
      return new FragmentInpunchDialogBinding((RelativeLayout) rootView, atvEmployeeName, btnSubmit,
          cbTeam, etOpeningKm, etRemark, ivCancel, ivSelfieImage, llTeam, llWorkingWithTeam,
          rvTeamMembers, textInputLayoutActualRoute, textInputLayoutOpeningKm, textTitle,
          tvBackCamera);
    }
    // Example: if atvEmployeeName and btnSubmit are found but cbTeam is not, id holds R.id.cbTeam,
    // the message ends with ":id/cbTeam", and etOpeningKm onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
