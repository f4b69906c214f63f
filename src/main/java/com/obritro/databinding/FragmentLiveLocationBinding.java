/*
 * Binds the live-location screen under a RelativeLayout root: a user picker and its input layout,
 * a zoom button, an employee-name card, a map view and an included header. inflate builds the
 * layout and passes the root to bind. bind looks up the children in field order and, for the
 * header, binds the included layout's own views through XmlFragmentHeaderBinding. The resulting
 * holder exposes that nested binding rather than a bare view. A missing child stops construction
 * with a NullPointerException carrying the child's resource name.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.textfield.TextInputLayout;
import com.obritro.R;
import com.obritro.making.widget.AtvSpinner;

/**
 * A view binding class for the layout defined in fragment_live_location.xml.
 */
public final class FragmentLiveLocationBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AtvSpinner atvUsers;

  public final Button btnZoomIn;

  public final CardView cvEmployeeNames;

  public final XmlFragmentHeaderBinding headerLayout;

  public final MapView mapView;

  public final TextInputLayout tilSelectUser;

  private FragmentLiveLocationBinding(RelativeLayout rootView,
      AtvSpinner atvUsers, Button btnZoomIn, CardView cvEmployeeNames,
      XmlFragmentHeaderBinding headerLayout, MapView mapView,
      TextInputLayout tilSelectUser) {
    this.rootView = rootView;
    this.atvUsers = atvUsers;
    this.btnZoomIn = btnZoomIn;
    this.cvEmployeeNames = cvEmployeeNames;
    this.headerLayout = headerLayout;
    this.mapView = mapView;
    this.tilSelectUser = tilSelectUser;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentLiveLocationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLiveLocationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the RelativeLayout root that bind casts.
    // attachToParent set to true then relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_live_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLiveLocationBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.atvUsers;
      AtvSpinner atvUsers = ViewBindings.findChildViewById(rootView, R.id.atvUsers);
      if (atvUsers == null) {
        break missingId;
      }

      id = R.id.btnZoomIn;
      Button btnZoomIn = ViewBindings.findChildViewById(rootView, R.id.btnZoomIn);
      if (btnZoomIn == null) {
        break missingId;
      }

      id = R.id.cvEmployeeNames;
      CardView cvEmployeeNames = ViewBindings.findChildViewById(rootView, R.id.cvEmployeeNames);
      if (cvEmployeeNames == null) {
        break missingId;
      }

      // The headerLayout view is first found as a plain View. Only the nested binding made from it
      // is stored, so callers reach header contents through headerLayout's own fields.
      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, R.id.headerLayout);
      if (headerLayout == null) {
        break missingId;
      }
      // id still holds R.id.headerLayout while the nested bind runs. Whatever that call throws
      // propagates before mapView and tilSelectUser are looked up.
      XmlFragmentHeaderBinding binding_headerLayout = XmlFragmentHeaderBinding.bind(headerLayout);

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, R.id.mapView);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tilSelectUser;
      TextInputLayout tilSelectUser = ViewBindings.findChildViewById(rootView, R.id.tilSelectUser);
      if (tilSelectUser == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The header argument is the nested binding, not
      // the raw view found by id.
      return new FragmentLiveLocationBinding((RelativeLayout) rootView, atvUsers, btnZoomIn,
          cvEmployeeNames, binding_headerLayout, mapView, tilSelectUser);
    }
    // Example: with atvUsers, btnZoomIn and cvEmployeeNames present but the header id absent, the
    // message ends with ":id/headerLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
