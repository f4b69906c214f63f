/*
 * Wraps the root of the crop report layout; the binding exposes no child views, only that root.
 * inflate inflates without attaching, adds the view to parent when asked, then hands it to bind,
 * which rejects null and casts the view to FrameLayout.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obritro.R;

public final class XmlFieldCropReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private XmlFieldCropReportBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlFieldCropReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlFieldCropReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent; parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.xml_field_crop_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlFieldCropReportBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a FrameLayout.
    return new XmlFieldCropReportBinding((FrameLayout) rootView);
  }
}
