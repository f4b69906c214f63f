/*
 * Gives typed access to the R.layout.xml_pin_location layout, whose FrameLayout root is exposed
 * both through getRoot and as xmlPinLocation. inflate inflates the layout and passes the root to
 * bind. bind finds five descendant views in a fixed order and builds the binding only when all
 * exist; otherwise it throws NullPointerException naming the first missing id.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;
import com.obritro.utils.MyAutoCompleteTextView;

public final class XmlPinLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Must be the project's MyAutoCompleteTextView or a subclass at R.id.atv_dealer_name; a plain
   * AutoCompleteTextView there makes bind throw ClassCastException.
   */
  @NonNull
  public final MyAutoCompleteTextView atvDealerName;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final RecyclerView rvPinLocation;

  @NonNull
  public final TextView tvPinLocation;

  @NonNull
  public final TextView txtLocation;

  /**
   * Holds the root itself rather than a descendant, so it is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout xmlPinLocation;

  private XmlPinLocationBinding(@NonNull FrameLayout rootView,
      @NonNull MyAutoCompleteTextView atvDealerName, @NonNull ImageView imgRefresh,
      @NonNull RecyclerView rvPinLocation, @NonNull TextView tvPinLocation,
      @NonNull TextView txtLocation, @NonNull FrameLayout xmlPinLocation) {
    this.rootView = rootView;
    this.atvDealerName = atvDealerName;
    this.imgRefresh = imgRefresh;
    this.rvPinLocation = rvPinLocation;
    this.tvPinLocation = tvPinLocation;
    this.txtLocation = txtLocation;
    this.xmlPinLocation = xmlPinLocation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlPinLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static XmlPinLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xml_pin_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The five lookups search only below rootView, which is why xmlPinLocation is taken from
   * rootView by a cast instead of a lookup.
   */
  @NonNull
  public static XmlPinLocationBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is kept for the error message.
    int id;
    missingId: {
      // If several ids are missing, only the earliest in this order is reported, because each null
      // leaves the block at once.
      id = R.id.atv_dealer_name;
      MyAutoCompleteTextView atvDealerName = ViewBindings.findChildViewById(rootView, id);
      if (atvDealerName == null) {
        break missingId;
      }

      id = R.id.imgRefresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.rv_pin_location;
      RecyclerView rvPinLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvPinLocation == null) {
        break missingId;
      }

      id = R.id.tv_pin_location;
      TextView tvPinLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPinLocation == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so a root that is not a FrameLayout throws
      // ClassCastException here rather than the missing-view error.
      FrameLayout xmlPinLocation = (FrameLayout) rootView;

      return new XmlPinLocationBinding((FrameLayout) rootView, atvDealerName, imgRefresh,
          rvPinLocation, tvPinLocation, txtLocation, xmlPinLocation);
    }
    // For example, if rv_pin_location is absent, id still holds R.id.rv_pin_location, and the
    // message ends with its resource name ":id/rv_pin_location".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
