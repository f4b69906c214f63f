/*
 * Binds the list_item_variety_dialog row, a LinearLayout holding a CheckBox and a TextView for one
 * variety entry. The inflate overloads create the row and route it through bind, which requires
 * both children and stops at the first one not found.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

public final class ListItemVarietyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbVariety;

  @NonNull
  public final TextView tvVariety;

  private ListItemVarietyDialogBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbVariety,
      @NonNull TextView tvVariety) {
    this.rootView = rootView;
    this.cbVariety = cbVariety;
    this.tvVariety = tvVariety;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVarietyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVarietyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row root; the parent, if any, only provides layout
    // params, and attaching below needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_variety_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVarietyDialogBinding bind(@NonNull View rootView) {
    int id;
    // If cbVariety is absent, the break leaves id on its ID and tvVariety is never searched, so
    // the exception names cbVariety.
    missingId: {
      id = R.id.cbVariety;
      CheckBox cbVariety = ViewBindings.findChildViewById(rootView, id);
      if (cbVariety == null) {
        break missingId;
      }

      id = R.id.tvVariety;
      TextView tvVariety = ViewBindings.findChildViewById(rootView, id);
      if (tvVariety == null) {
        break missingId;
      }

      return new ListItemVarietyDialogBinding((LinearLayout) rootView, cbVariety, tvVariety);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
