/*
 * Binds the list_item_crop_schedule_images row, a LinearLayout root that holds a FrameLayout, an
 * ImageView and a ProgressBar. Inflation always goes through bind, which looks up each id beneath
 * the root. It returns a binding only when all three views exist and otherwise throws a
 * NullPointerException with the missing id's resource name.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

public final class ListItemCropScheduleImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivImgCrop;

  @NonNull
  public final ProgressBar progressView;

  /**
   * Private, so every instance comes from bind with all three views already checked.
   */
  private ListItemCropScheduleImagesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivImgCrop,
      @NonNull ProgressBar progressView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivImgCrop = ivImgCrop;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCropScheduleImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCropScheduleImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so that the row itself, not the parent, comes back. It is
    // then added to parent only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_crop_schedule_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCropScheduleImagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the error names frameLayout
      // first, then ivImgCrop, then progressView.
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivImgCrop;
      ImageView ivImgCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivImgCrop == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; a differently rooted layout throws a
      // ClassCastException here instead of the missing-id error.
      return new ListItemCropScheduleImagesBinding((LinearLayout) rootView, frameLayout, ivImgCrop,
          progressView);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
