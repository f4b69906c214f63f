/*
 * Binds the camera_controls layout to typed fields: the capture and switch buttons, the flash
 * image, and the container, which is the root itself. inflate builds the tree and passes its root
 * to bind. bind casts the root to ConstraintLayout and looks up the three children by id. It
 * returns a holder with all fields set, or throws a NullPointerException that names the first
 * child it could not find.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

/**
 * getRoot and cameraControlsContainer return the same ConstraintLayout instance.
 */
public final class CameraControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cameraCaptureButton;

  @NonNull
  public final ConstraintLayout cameraControlsContainer;

  @NonNull
  public final ImageButton cameraSwitchButton;

  @NonNull
  public final ImageView ivFlash;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private CameraControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton cameraCaptureButton,
      @NonNull ConstraintLayout cameraControlsContainer,
      @NonNull ImageButton cameraSwitchButton, @NonNull ImageView ivFlash) {
    this.rootView = rootView;
    this.cameraCaptureButton = cameraCaptureButton;
    this.cameraControlsContainer = cameraControlsContainer;
    this.cameraSwitchButton = cameraSwitchButton;
    this.ivFlash = ivFlash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root unattached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand below. Passing attachToParent true with a null parent
    // therefore fails at addView.
    View root = inflater.inflate(R.layout.camera_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraControlsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that is reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the error report below, carrying
    // the id of the view that was absent.
    missingId: {
      id = R.id.camera_capture_button;
      ImageButton cameraCaptureButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraCaptureButton == null) {
        break missingId;
      }

      // The root view itself is the controls container.
      ConstraintLayout cameraControlsContainer = (ConstraintLayout) rootView;

      // The container needs no lookup, so this is the second check that can fail: if the capture
      // button is present but this button is not, id is R.id.camera_switch_button when the error
      // is reported.
      id = R.id.camera_switch_button;
      ImageButton cameraSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitchButton == null) {
        break missingId;
      }

      id = R.id.ivFlash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      // The root is cast again here. It is the same object already cast for the container, so both
      // fields refer to one view.
      return new CameraControlsBinding((ConstraintLayout) rootView, cameraCaptureButton,
          cameraControlsContainer, cameraSwitchButton, ivFlash);
    }
    // The id is turned into its resource name so the exception message can show it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
