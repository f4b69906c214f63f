/*
 * Wraps the custom_dialog_team layout, whose root is a ConstraintLayout, and exposes only that
 * root, with no child views looked up. Either inflate overload builds the tree and passes it to
 * bind.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obritro.R;

@SuppressWarnings("ConstantConditions")
public final class CustomDialogTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CustomDialogTeamBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogTeamBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is what rejects a null view, throwing
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException here.
    return new CustomDialogTeamBinding((ConstraintLayout) rootView);
  }
}
