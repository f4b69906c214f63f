/*
 * Gives typed access to eighteen views of the custom_dialog_selfie_inout layout, whose root is a
 * ScrollView: an AutoCompleteTextView, two Buttons, a CheckBox, two EditTexts, a
 * TextInputEditText, an ImageView, four LinearLayouts, a RecyclerView and five TextViews. Either
 * inflate overload builds the tree and hands it to bind, which checks each child in a fixed order
 * and throws on the first one absent. bind is the only route to the private constructor, so any
 * instance holds all eighteen views non-null. The binding only wires references and sets no
 * listeners, text, adapters or visibility.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.obritro.R;

@SuppressWarnings("ConstantConditions")
public final class CustomDialogSelfieInoutBinding implements ViewBinding {
  /**
   * getRoot returns this view, the top of the inflated tree, which the caller shows or attaches.
   * Every child field below sits inside it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field is final and assigned once by the private constructor after bind has
   * found it, so callers can use these references without null checks.
   */
  @NonNull
  public final AutoCompleteTextView atvEmployeeName;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbTeam;

  @NonNull
  public final EditText editRoute;

  @NonNull
  public final EditText editStartingClosingKmAmount;

  /**
   * TextInputEditText is a Material EditText subclass, so EditText methods apply. It is a separate
   * view from the two plain EditText fields above.
   */
  @NonNull
  public final TextInputEditText etPunchRemark;

  @NonNull
  public final ImageView ivSelfieImage;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout llOpeningKm;

  @NonNull
  public final LinearLayout llTeam;

  @NonNull
  public final LinearLayout llWorkingWithTeam;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView, so the caller must supply
   * them before it can show items.
   */
  @NonNull
  public final RecyclerView rvTeamMembers;

  @NonNull
  public final TextView tvOpeningKm;

  /**
   * tvOpeningKms and tvOpeningKm differ by one letter but are distinct ids and distinct views.
   * Swapping them compiles, yet it changes which TextView is updated.
   */
  @NonNull
  public final TextView tvOpeningKms;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvStartingClosingKmTitle;

  @NonNull
  public final TextView tvStartingKmStatus;

  /**
   * Several parameters share a type (two Buttons, two EditTexts, four LinearLayouts, five
   * TextViews), so the order of arguments in bind's call must match this list exactly. A swap
   * compiles but wires the wrong views into the fields.
   */
  private CustomDialogSelfieInoutBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView atvEmployeeName, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull CheckBox cbTeam, @NonNull EditText editRoute,
      @NonNull EditText editStartingClosingKmAmount, @NonNull TextInputEditText etPunchRemark,
      @NonNull ImageView ivSelfieImage, @NonNull LinearLayout layout1,
      @NonNull LinearLayout llOpeningKm, @NonNull LinearLayout llTeam,
      @NonNull LinearLayout llWorkingWithTeam, @NonNull RecyclerView rvTeamMembers,
      @NonNull TextView tvOpeningKm, @NonNull TextView tvOpeningKms, @NonNull TextView tvRoute,
      @NonNull TextView tvStartingClosingKmTitle, @NonNull TextView tvStartingKmStatus) {
    this.rootView = rootView;
    this.atvEmployeeName = atvEmployeeName;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.cbTeam = cbTeam;
    this.editRoute = editRoute;
    this.editStartingClosingKmAmount = editStartingClosingKmAmount;
    this.etPunchRemark = etPunchRemark;
    this.ivSelfieImage = ivSelfieImage;
    this.layout1 = layout1;
    this.llOpeningKm = llOpeningKm;
    this.llTeam = llTeam;
    this.llWorkingWithTeam = llWorkingWithTeam;
    this.rvTeamMembers = rvTeamMembers;
    this.tvOpeningKm = tvOpeningKm;
    this.tvOpeningKms = tvOpeningKms;
    this.tvRoute = tvRoute;
    this.tvStartingClosingKmTitle = tvStartingClosingKmTitle;
    this.tvStartingKmStatus = tvStartingKmStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogSelfieInoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the ScrollView root gets no layout parameters from a container
    // and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogSelfieInoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens below only when attachToParent is true,
    // and then parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_dialog_selfie_inout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogSelfieInoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so breaking out on the first null view leaves that id for
    // the message after the block. With eighteen checks in sequence, a layout missing both cbTeam
    // and tvRoute reports only cbTeam.
    missingId: {
      id = R.id.atvEmployeeName;
      AutoCompleteTextView atvEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (atvEmployeeName == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbTeam;
      CheckBox cbTeam = ViewBindings.findChildViewById(rootView, id);
      if (cbTeam == null) {
        break missingId;
      }

      id = R.id.editRoute;
      EditText editRoute = ViewBindings.findChildViewById(rootView, id);
      if (editRoute == null) {
        break missingId;
      }

      id = R.id.editStartingClosingKmAmount;
      EditText editStartingClosingKmAmount = ViewBindings.findChildViewById(rootView, id);
      if (editStartingClosingKmAmount == null) {
        break missingId;
      }

      id = R.id.etPunchRemark;
      TextInputEditText etPunchRemark = ViewBindings.findChildViewById(rootView, id);
      if (etPunchRemark == null) {
        break missingId;
      }

      id = R.id.ivSelfieImage;
      ImageView ivSelfieImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfieImage == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.llOpeningKm;
      LinearLayout llOpeningKm = ViewBindings.findChildViewById(rootView, id);
      if (llOpeningKm == null) {
        break missingId;
      }

      id = R.id.llTeam;
      LinearLayout llTeam = ViewBindings.findChildViewById(rootView, id);
      if (llTeam == null) {
        break missingId;
      }

      id = R.id.llWorkingWithTeam;
      LinearLayout llWorkingWithTeam = ViewBindings.findChildViewById(rootView, id);
      if (llWorkingWithTeam == null) {
        break missingId;
      }

      id = R.id.rvTeamMembers;
      RecyclerView rvTeamMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamMembers == null) {
        break missingId;
      }

      id = R.id.tvOpeningKm;
      TextView tvOpeningKm = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningKm == null) {
        break missingId;
      }

      id = R.id.tvOpeningKms;
      TextView tvOpeningKms = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningKms == null) {
        break missingId;
      }

      id = R.id.tvRoute;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tvStartingClosingKmTitle;
      TextView tvStartingClosingKmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartingClosingKmTitle == null) {
        break missingId;
      }

      id = R.id.tvStartingKmStatus;
      TextView tvStartingKmStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStartingKmStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new CustomDialogSelfieInoutBinding((ScrollView) rootView, atvEmployeeName, btnCancel,
          btnSubmit, cbTeam, editRoute, editStartingClosingKmAmount, etPunchRemark, ivSelfieImage,
          layout1, llOpeningKm, llTeam, llWorkingWithTeam, rvTeamMembers, tvOpeningKm, tvOpeningKms,
          tvRoute, tvStartingClosingKmTitle, tvStartingKmStatus);
    }
    // getResourceName renders the id as package:type/name, so the message ends with, for example,
    // id/etPunchRemark when that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
