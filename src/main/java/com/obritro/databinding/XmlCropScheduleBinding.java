/*
 * Binds the xml_crop_schedule layout, whose LinearLayout root holds a RecyclerView and a TextView,
 * into one object with typed fields. The inflate overloads pass the inflated root to bind, which
 * requires both child ids and throws at the first one missing rather than return a partial
 * binding.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

public final class XmlCropScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCropImages;

  @NonNull
  public final TextView txtCropName;

  private XmlCropScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCropImages, @NonNull TextView txtCropName) {
    this.rootView = rootView;
    this.rvCropImages = rvCropImages;
    this.txtCropName = txtCropName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlCropScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlCropScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means the returned view is the LinearLayout root that bind
    // casts; a requested attach needs a non-null parent.
    View root = inflater.inflate(R.layout.xml_crop_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlCropScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvCropImages;
      RecyclerView rvCropImages = ViewBindings.findChildViewById(rootView, id);
      if (rvCropImages == null) {
        break missingId;
      }

      id = R.id.txtCropName;
      TextView txtCropName = ViewBindings.findChildViewById(rootView, id);
      if (txtCropName == null) {
        break missingId;
      }

      // The root type here is LinearLayout, so a FrameLayout-rooted view passed to bind would fail
      // this cast even after both lookups pass.
      return new XmlCropScheduleBinding((LinearLayout) rootView, rvCropImages, txtCropName);
    }
    // Reached only through a break, so id is rvCropImages or txtCropName, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
