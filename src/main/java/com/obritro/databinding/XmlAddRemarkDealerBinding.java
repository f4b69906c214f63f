/*
 * Connects the remark-entry layout to typed references for its button, drop-down, three text
 * inputs, list, spinner, two table rows and follow-up date label. Both inflate overloads end in
 * bind, and a root that is already inflated can be handed to bind directly. bind resolves every
 * required view once, and the public fields then just hold those references. getRoot gives back
 * the FrameLayout that contains them. A layout that lacks any listed id fails inside bind with a
 * NullPointerException, so a caller never receives an object with an absent view.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anthonyfdev.dropdownview.DropDownView;
import com.google.android.material.textfield.TextInputEditText;
import com.obritro.R;

public final class XmlAddRemarkDealerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAddFarmer;

  @NonNull
  public final DropDownView dropDownView;

  @NonNull
  public final TextInputEditText etCommitment;

  @NonNull
  public final TextInputEditText etOutcome;

  @NonNull
  public final TextInputEditText etWorkType;

  @NonNull
  public final RecyclerView rvRemark;

  @NonNull
  public final Spinner spFollowType;

  @NonNull
  public final TableRow tbFollowUpDate;

  @NonNull
  public final TableRow tbFollowUpType;

  @NonNull
  public final TextView tvFollowUpDate;

  /**
   * Holds the same object as rootView, because bind passes the root view for both, so the root is
   * also reachable under its own id name.
   */
  @NonNull
  public final FrameLayout xmlAddRemark;

  private XmlAddRemarkDealerBinding(
      @NonNull FrameLayout rootView,
      @NonNull Button btnAddFarmer,
      @NonNull DropDownView dropDownView,
      @NonNull TextInputEditText etCommitment,
      @NonNull TextInputEditText etOutcome,
      @NonNull TextInputEditText etWorkType,
      @NonNull RecyclerView rvRemark,
      @NonNull Spinner spFollowType,
      @NonNull TableRow tbFollowUpDate,
      @NonNull TableRow tbFollowUpType,
      @NonNull TextView tvFollowUpDate,
      @NonNull FrameLayout xmlAddRemark) {
    this.rootView = rootView;
    this.btnAddFarmer = btnAddFarmer;
    this.dropDownView = dropDownView;
    this.etCommitment = etCommitment;
    this.etOutcome = etOutcome;
    this.etWorkType = etWorkType;
    this.rvRemark = rvRemark;
    this.spFollowType = spFollowType;
    this.tbFollowUpDate = tbFollowUpDate;
    this.tbFollowUpType = tbFollowUpType;
    this.tvFollowUpDate = tvFollowUpDate;
    this.xmlAddRemark = xmlAddRemark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlAddRemarkDealerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_ attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlAddRemarkDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for
    // parent but leaves attaching to the explicit addView below, so the same root is returned
    // either way.
    View root = inflater.inflate(R.layout.xml_add_remark_dealer, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlAddRemarkDealerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Lookups run in the listed order, and the first null result breaks out, so later views are
    // not searched and only that first missing id is reported. Example: if btnAddFarmer is found
    // but dropDownView is absent, id equals R.id.dropDownView when the break happens.
    missingId: {
      id = R.id.btnAddFarmer;
      Button btnAddFarmer = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFarmer == null) {
        break missingId;
      }

      id = R.id.dropDownView;
      DropDownView dropDownView = ViewBindings.findChildViewById(rootView, id);
      if (dropDownView == null) {
        break missingId;
      }

      id = R.id.etCommitment;
      TextInputEditText etCommitment = ViewBindings.findChildViewById(rootView, id);
      if (etCommitment == null) {
        break missingId;
      }

      id = R.id.etOutcome;
      TextInputEditText etOutcome = ViewBindings.findChildViewById(rootView, id);
      if (etOutcome == null) {
        break missingId;
      }

      id = R.id.etWorkType;
      TextInputEditText etWorkType = ViewBindings.findChildViewById(rootView, id);
      if (etWorkType == null) {
        break missingId;
      }

      id = R.id.rv_remark;
      RecyclerView rvRemark = ViewBindings.findChildViewById(rootView, id);
      if (rvRemark == null) {
        break missingId;
      }

      id = R.id.spFollowType;
      Spinner spFollowType = ViewBindings.findChildViewById(rootView, id);
      if (spFollowType == null) {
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

      id = R.id.tvFollowUpDate;
      TextView tvFollowUpDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUpDate == null) {
        break missingId;
      }

      // The root is cast, not looked up by id, so a root of any other type throws
      // ClassCastException here.
      FrameLayout xmlAddRemark = (FrameLayout) rootView;

      return new XmlAddRemarkDealerBinding((FrameLayout) rootView, btnAddFarmer, dropDownView,
          etCommitment, etOutcome, etWorkType, rvRemark, spFollowType, tbFollowUpDate,
          tbFollowUpType, tvFollowUpDate, xmlAddRemark);
    }
    // Converts the numeric id into its package:type/entry resource name so the exception message
    // tells which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
