/*
 * Wraps the xml_popup_spinner_multiselect layout in one object. inflate builds the view tree and
 * passes its root to bind. bind finds one RecyclerView and three TextViews by id and hands them to
 * the private constructor. Callers then reach each view through a final field, with no repeated
 * lookups.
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

public final class XmlPopupSpinnerMultiselectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCrop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPopupTitle;

  /**
   * Private, so instances come only from bind, once all four lookups have returned a non-null
   * view.
   */
  private XmlPopupSpinnerMultiselectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCrop, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull TextView tvPopupTitle) {
    this.rootView = rootView;
    this.rvCrop = rvCrop;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvPopupTitle = tvPopupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlPopupSpinnerMultiselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlPopupSpinnerMultiselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build the root's layout params
    // from that parent, and the call still returns the layout's own top view. A true
    // attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.xml_popup_spinner_multiselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlPopupSpinnerMultiselectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching below rootView. A break therefore leaves id holding
    // the first view, in lookup order, that is absent, and the later ids are never checked.
    missingId: {
      id = R.id.rv_crop;
      RecyclerView rvCrop = ViewBindings.findChildViewById(rootView, id);
      if (rvCrop == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvPopupTitle;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, which the root field
      // requires.
      return new XmlPopupSpinnerMultiselectBinding((LinearLayout) rootView, rvCrop, tvCancel,
          tvOk, tvPopupTitle);
    }
    // For example, if tvOk is absent, the exception message ends with the full resource name for
    // tvOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
