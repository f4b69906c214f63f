/*
 * Binds the xml_variety_dialog layout: inflate builds the tree and passes its root to bind, which
 * finds ivClose, tvCropName and varietyRecyclerView by ID. bind builds the object only once all
 * three are present, so the public fields are non-null, and getRoot returns the FrameLayout root.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

public final class XmlVarietyDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCropName;

  @NonNull
  public final RecyclerView varietyRecyclerView;

  private XmlVarietyDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvCropName, @NonNull RecyclerView varietyRecyclerView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCropName = tvCropName;
    this.varietyRecyclerView = varietyRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlVarietyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlVarietyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; with attachToParent
    // true, the caller must pass a non-null parent for addView.
    View root = inflater.inflate(R.layout.xml_variety_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlVarietyDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The three lookups run in field order and stop at the first null, so at most one missing ID
    // is reported.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCropName;
      TextView tvCropName = ViewBindings.findChildViewById(rootView, R.id.tvCropName);
      if (tvCropName == null) {
        break missingId;
      }

      id = R.id.varietyRecyclerView;
      RecyclerView varietyRecyclerView = ViewBindings.findChildViewById(rootView, R.id.varietyRecyclerView);
      if (varietyRecyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise the cast throws ClassCastException, and it does
      // so only after all lookups have passed.
      return new XmlVarietyDialogBinding((FrameLayout) rootView, ivClose, tvCropName,
          varietyRecyclerView);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
