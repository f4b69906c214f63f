/*
 * Gives typed access to two TextViews, txtNoThanks and txtPermission, in the custom_location_page
 * layout under a LinearLayout root. Inflation goes through bind, which finds both children by id
 * before calling the private constructor.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

@SuppressWarnings("ConstantConditions")
public final class CustomLocationPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtNoThanks;

  @NonNull
  public final TextView txtPermission;

  private CustomLocationPageBinding(@NonNull LinearLayout rootView, @NonNull TextView txtNoThanks,
      @NonNull TextView txtPermission) {
    this.rootView = rootView;
    this.txtNoThanks = txtNoThanks;
    this.txtPermission = txtPermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLocationPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLocationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and joins parent only when attachToParent is true, so a true
    // flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_location_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLocationPageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go txtNoThanks, then txtPermission. The first null breaks out with its id kept in
    // id, so only one missing view is ever named.
    missingId: {
      id = R.id.txtNoThanks;
      TextView txtNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (txtNoThanks == null) {
        break missingId;
      }

      id = R.id.txtPermission;
      TextView txtPermission = ViewBindings.findChildViewById(rootView, id);
      if (txtPermission == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout or this cast throws ClassCastException.
      return new CustomLocationPageBinding((LinearLayout) rootView, txtNoThanks, txtPermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
