/*
 * Gives typed access to the two views of the list_item_scheme_type layout: a container row and the
 * text showing the scheme type. Both inflate overloads create the layout and pass its root to
 * bind, which finds the two children by ID and builds the binding. The single-argument form
 * inflates without a parent and never attaches.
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

public final class ListItemSchemeTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSelectSchemeType;

  @NonNull
  public final TextView tvSchemeType;

  private ListItemSchemeTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelectSchemeType, @NonNull TextView tvSchemeType) {
    this.rootView = rootView;
    this.llSelectSchemeType = llSelectSchemeType;
    this.tvSchemeType = tvSchemeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSchemeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSchemeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned view as the row root; parent only supplies
    // layout params, and attaching happens by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_scheme_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSchemeTypeBinding bind(@NonNull View rootView) {
    int id;
    // If either lookup fails, the break exits with id still holding that view's ID, which the code
    // after the block turns into the exception message.
    missingId: {
      id = R.id.llSelectSchemeType;
      LinearLayout llSelectSchemeType = ViewBindings.findChildViewById(rootView, id);
      if (llSelectSchemeType == null) {
        break missingId;
      }

      id = R.id.tvSchemeType;
      TextView tvSchemeType = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeType == null) {
        break missingId;
      }

      return new ListItemSchemeTypeBinding((LinearLayout) rootView, llSelectSchemeType,
          tvSchemeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
