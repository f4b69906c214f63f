/*
 * Gives typed access to seven views in the custom_dialog_select_camera_view layout, under a
 * LinearLayout root: a close ImageView, two LinearLayout rows, a LinearLayout named radioGroup and
 * three TextViews. The inflate overloads create the view tree and delegate to bind, which finds
 * every child by id and fails on the first one absent. Only bind reaches the private constructor,
 * so every instance holds non-null views.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

@SuppressWarnings("ConstantConditions")
public final class CustomDialogSelectCameraViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBackCamera;

  @NonNull
  public final LinearLayout llFrontCamera;

  /**
   * This field is typed LinearLayout, so only LinearLayout methods are available on it without a
   * cast.
   */
  @NonNull
  public final LinearLayout radioGroup;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvBackCamera;

  @NonNull
  public final TextView tvFrontCamera;

  private CustomDialogSelectCameraViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llBackCamera,
      @NonNull LinearLayout llFrontCamera, @NonNull LinearLayout radioGroup,
      @NonNull TextView textView1, @NonNull TextView tvBackCamera, @NonNull TextView tvFrontCamera) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBackCamera = llBackCamera;
    this.llFrontCamera = llFrontCamera;
    this.radioGroup = radioGroup;
    this.textView1 = textView1;
    this.tvBackCamera = tvBackCamera;
    this.tvFrontCamera = tvFrontCamera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogSelectCameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout parameters from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogSelectCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The view is added to parent only when attachToParent is true,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.custom_dialog_select_camera_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogSelectCameraViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order from ivClose to tvFrontCamera. If both llFrontCamera and
    // tvBackCamera are missing, the break happens at llFrontCamera and only that id is reported.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llBackCamera;
      LinearLayout llBackCamera = ViewBindings.findChildViewById(rootView, id);
      if (llBackCamera == null) {
        break missingId;
      }

      id = R.id.llFrontCamera;
      LinearLayout llFrontCamera = ViewBindings.findChildViewById(rootView, id);
      if (llFrontCamera == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      LinearLayout radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tvBackCamera;
      TextView tvBackCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvBackCamera == null) {
        break missingId;
      }

      id = R.id.tvFrontCamera;
      TextView tvFrontCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontCamera == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new CustomDialogSelectCameraViewBinding((LinearLayout) rootView, ivClose, llBackCamera,
          llFrontCamera, radioGroup, textView1, tvBackCamera, tvFrontCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
