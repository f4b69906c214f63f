/*
 * Wraps the scheme-search dialog layout, exposing its close icon and scheme-type list as typed
 * fields. Both inflate overloads inflate the layout without attaching it, optionally add it to the
 * parent, then delegate to bind. bind also works on a root inflated elsewhere. If either required
 * view is absent, no binding is returned and the failure names that view's id.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

/**
 * A view binding class for the layout defined in dialog_search_scheme.xml.
 */
public final class DialogSearchSchemeBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView ivCloseScheme;

  public final RecyclerView mRecyclerViewSchemeType;

  private DialogSearchSchemeBinding(FrameLayout rootView, ImageView ivCloseScheme,
      RecyclerView mRecyclerViewSchemeType) {
    this.rootView = rootView;
    this.ivCloseScheme = ivCloseScheme;
    this.mRecyclerViewSchemeType = mRecyclerViewSchemeType;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogSearchSchemeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSearchSchemeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_search_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first absent id ends the block. For example, if both
   * ivCloseScheme and mRecyclerViewSchemeType are missing, only ivCloseScheme is reported. The
   * root is cast to FrameLayout, so a layout with a different root type fails with a
   * ClassCastException instead.
   */
  public static DialogSearchSchemeBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivCloseScheme;
      ImageView ivCloseScheme = ViewBindings.findChildViewById(rootView, R.id.ivCloseScheme);
      if (ivCloseScheme == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewSchemeType;
      RecyclerView mRecyclerViewSchemeType = ViewBindings.findChildViewById(rootView, R.id.mRecyclerViewSchemeType);
      if (mRecyclerViewSchemeType == null) {
        break missingId;
      }

      return new DialogSearchSchemeBinding((FrameLayout) rootView, ivCloseScheme,
          mRecyclerViewSchemeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
