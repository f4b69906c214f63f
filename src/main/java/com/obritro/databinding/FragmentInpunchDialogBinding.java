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
  /**
   * bind casts the root to RelativeLayout; any other top element in fragment_inpunch_dialog fails
   * with ClassCastException.
   */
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

  /**
   * Inflated with attach false; when attachToParent is true the root is added by hand, so parent
   * must then be non-null.
   */
  public static FragmentInpunchDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_inpunch_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentInpunchDialogBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Fourteen views are looked up in field order. Each sets id first, so the first null found
    // ends the block and id names it; the views after it are never searched.
    missingId: {
      id = R.ViewIds.atvEmployeeName;
      AutoCompleteTextView atvEmployeeName = ViewBindings.findChildViewById(rootView, R.ViewIds.atvEmployeeName);
      if (atvEmployeeName == null) {
        break missingId;
      }

      id = R.ViewIds.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, R.ViewIds.btnSubmit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.ViewIds.cbTeam;
      CheckBox cbTeam = ViewBindings.findChildViewById(rootView, R.ViewIds.cbTeam);
      if (cbTeam == null) {
        break missingId;
      }

      id = R.ViewIds.etOpeningKm;
      TextInputEditText etOpeningKm = ViewBindings.findChildViewById(rootView, R.ViewIds.etOpeningKm);
      if (etOpeningKm == null) {
        break missingId;
      }

      id = R.ViewIds.etRemark;
      TextInputEditText etRemark = ViewBindings.findChildViewById(rootView, R.ViewIds.etRemark);
      if (etRemark == null) {
        break missingId;
      }

      id = R.ViewIds.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, R.ViewIds.ivCancel);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.ViewIds.ivSelfieImage;
      ImageView ivSelfieImage = ViewBindings.findChildViewById(rootView, R.ViewIds.ivSelfieImage);
      if (ivSelfieImage == null) {
        break missingId;
      }

      id = R.ViewIds.llTeam;
      LinearLayout llTeam = ViewBindings.findChildViewById(rootView, R.ViewIds.llTeam);
      if (llTeam == null) {
        break missingId;
      }

      id = R.ViewIds.llWorkingWithTeam;
      LinearLayout llWorkingWithTeam = ViewBindings.findChildViewById(rootView, R.ViewIds.llWorkingWithTeam);
      if (llWorkingWithTeam == null) {
        break missingId;
      }

      id = R.ViewIds.rvTeamMembers;
      RecyclerView rvTeamMembers = ViewBindings.findChildViewById(rootView, R.ViewIds.rvTeamMembers);
      if (rvTeamMembers == null) {
        break missingId;
      }

      // Both TextInputLayout wrappers are required in addition to their edit texts; a layout that
      // drops a wrapper but keeps the field still fails here.
      id = R.ViewIds.textInputLayoutActualRoute;
      TextInputLayout textInputLayoutActualRoute = ViewBindings.findChildViewById(rootView, R.ViewIds.textInputLayoutActualRoute);
      if (textInputLayoutActualRoute == null) {
        break missingId;
      }

      id = R.ViewIds.textInputLayoutOpeningKm;
      TextInputLayout textInputLayoutOpeningKm = ViewBindings.findChildViewById(rootView, R.ViewIds.textInputLayoutOpeningKm);
      if (textInputLayoutOpeningKm == null) {
        break missingId;
      }

      id = R.ViewIds.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, R.ViewIds.textTitle);
      if (textTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tvBackCamera;
      TextView tvBackCamera = ViewBindings.findChildViewById(rootView, R.ViewIds.tvBackCamera);
      if (tvBackCamera == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; all views here are non-null, since
      // any null lookup broke out earlier.
      return new FragmentInpunchDialogBinding((RelativeLayout) rootView, atvEmployeeName, btnSubmit,
          cbTeam, etOpeningKm, etRemark, ivCancel, ivSelfieImage, llTeam, llWorkingWithTeam,
          rvTeamMembers, textInputLayoutActualRoute, textInputLayoutOpeningKm, textTitle,
          tvBackCamera);
    }
    // Only a break reaches here; the recorded id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
