/*
 * Binds the list_item_crops row: a crop image with a ProgressBar, a CardView and the crop-name
 * text, all under a LinearLayout root. Unlike the other fields, mainItem is not looked up by id.
 * bind takes it from the root itself, so mainItem and getRoot return the same view. Each other
 * child is found by id in order, and the first one that is absent ends in a NullPointerException
 * naming it.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

public final class ListItemCropsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImgCrop;

  /**
   * Despite the layout-style name, this is a CardView; the type comes from the lookup below.
   */
  @NonNull
  public final CardView llCategory;

  @NonNull
  public final LinearLayout mainItem;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TextView txtCropName;

  private ListItemCropsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImgCrop,
      @NonNull CardView llCategory, @NonNull LinearLayout mainItem,
      @NonNull ProgressBar progressView, @NonNull TextView txtCropName) {
    this.rootView = rootView;
    this.ivImgCrop = ivImgCrop;
    this.llCategory = llCategory;
    this.mainItem = mainItem;
    this.progressView = progressView;
    this.txtCropName = txtCropName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCropsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and added to parent by hand only when attachToParent is true,
    // so the row rather than the parent is handed to bind.
    View root = inflater.inflate(R.layout.list_item_crops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCropsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivImgCrop;
      ImageView ivImgCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivImgCrop == null) {
        break missingId;
      }

      id = R.id.llCategory;
      CardView llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      // The root is the mainItem view, so it is cast rather than searched for and can never
      // trigger the missing-id error. A root that is not a LinearLayout throws a
      // ClassCastException here, before the remaining lookups run.
      LinearLayout mainItem = (LinearLayout) rootView;

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.txtCropName;
      TextView txtCropName = ViewBindings.findChildViewById(rootView, id);
      if (txtCropName == null) {
        break missingId;
      }

      // rootView reaches the constructor twice, once as the root and once as mainItem, so both
      // fields refer to one object.
      return new ListItemCropsBinding((LinearLayout) rootView, ivImgCrop, llCategory, mainItem,
          progressView, txtCropName);
    }
    // Reached only by a break, with id still set to whichever of ivImgCrop, llCategory,
    // progressView or txtCropName was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
