/*
 * Binds the custom_dialog_location_permission layout: a close icon and two text views under a
 * LinearLayout root. inflate builds the tree from the layout resource and passes the root to bind.
 * bind resolves ivClose, textView1 and tvAllowAccess in that order. It returns a holder with all
 * three set, or throws a NullPointerException that names the first id it did not find.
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

public final class CustomDialogLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed TextView, so any TextView subclass under this id passes the cast in bind.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvAllowAccess;

  /**
   * Private, so instances come only through bind, which checks all three views before calling it.
   */
  private CustomDialogLocationPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView textView1, @NonNull TextView tvAllowAccess) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.textView1 = textView1;
    this.tvAllowAccess = tvAllowAccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached below, never during inflation. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.custom_dialog_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogLocationPermissionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that is reported.
    int id;
    // Each break jumps past the return with id still set. For example, if textView1 is missing, id
    // is R.id.textView1 and tvAllowAccess is not looked up.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tvAllowAccess;
      TextView tvAllowAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowAccess == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must still be a LinearLayout for
      // this cast to pass.
      return new CustomDialogLocationPermissionBinding((LinearLayout) rootView, ivClose, textView1,
          tvAllowAccess);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
