/*
 * Wraps the root of the list_item_product_name layout. It binds no child views, so bind only
 * checks the root for null and casts it to ConstraintLayout.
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

public final class ListItemProductNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ListItemProductNameBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_product_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductNameBinding bind(@NonNull View rootView) {
    // A null root fails here with an exception whose message is just "rootView", before any cast
    // is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no child lookups and no missing-id report. The only other failure is a
    // ClassCastException when the root is not a ConstraintLayout.
    return new ListItemProductNameBinding((ConstraintLayout) rootView);
  }
}
