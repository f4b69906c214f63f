/*
 * Gives a typed handle to the xml_field_report layout's root FrameLayout through the same
 * inflate-then-bind path, with no child view fields, so bind only checks and casts the root.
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

public final class XmlFieldReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private XmlFieldReportBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlFieldReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlFieldReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xml_field_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlFieldReportBinding bind(@NonNull View rootView) {
    // Without child lookups this check is the only validation; a root that is not a FrameLayout
    // still fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new XmlFieldReportBinding((FrameLayout) rootView);
  }
}
