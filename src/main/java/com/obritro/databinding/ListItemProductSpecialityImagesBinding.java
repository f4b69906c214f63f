/*
 * Turns the list_item_product_speciality_images layout into a holder for an image view and its
 * progress bar. inflate builds the view tree and passes its root to bind. bind resolves both
 * children by id, image first, and wraps them with the LinearLayout root. If either child is
 * missing, no binding is created and an exception names the missing id.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

public final class ListItemProductSpecialityImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ProgressBar progressView;

  private ListItemProductSpecialityImagesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProfile, @NonNull ProgressBar progressView) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductSpecialityImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductSpecialityImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without being attached to. Whether the root is added
    // depends on the flag below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.list_item_product_speciality_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductSpecialityImagesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      // This lookup is reached only when ivProfile was found. If both are missing, only ivProfile
      // is reported.
      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a LinearLayout, as the field type requires.
      return new ListItemProductSpecialityImagesBinding((LinearLayout) rootView, ivProfile,
          progressView);
    }
    // For example, when progressView alone is missing, id still holds R.id.progressView here. The
    // message ends with package:id/progressView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
