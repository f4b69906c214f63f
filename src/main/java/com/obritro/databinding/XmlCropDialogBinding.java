/*
 * Binds the xml_crop_dialog layout, whose FrameLayout root holds a RecyclerView, an EditText and
 * an ImageView, into final typed fields. Both inflate overloads end in bind, which checks the
 * three views in order and either builds the binding or throws, naming the first one missing.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

public final class XmlCropDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView cropRecyclerView;

  @NonNull
  public final EditText etSearchByCrop;

  @NonNull
  public final ImageView ivClose;

  private XmlCropDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView cropRecyclerView, @NonNull EditText etSearchByCrop,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.cropRecyclerView = cropRecyclerView;
    this.etSearchByCrop = etSearchByCrop;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlCropDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlCropDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflated root, not parent, comes back for bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.xml_crop_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlCropDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cropRecyclerView;
      RecyclerView cropRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cropRecyclerView == null) {
        break missingId;
      }

      id = R.id.etSearchByCrop;
      EditText etSearchByCrop = ViewBindings.findChildViewById(rootView, id);
      if (etSearchByCrop == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the root to be a
      // FrameLayout.
      return new XmlCropDialogBinding((FrameLayout) rootView, cropRecyclerView, etSearchByCrop,
          ivClose);
    }
    // If cropRecyclerView and ivClose are both missing, id still holds the first of them, so the
    // message names cropRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
