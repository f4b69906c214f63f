/*
 * Turns the list_item_pin_location layout into a holder of typed view references. inflate builds
 * the view tree and passes its root to bind. bind finds two images, three LinearLayouts and two
 * TextViews by id and stores them, with the LinearLayout root, in final fields. Some ids are
 * snake_case and others camelCase, while every field is camelCase. A field name therefore does not
 * always match its id in the layout.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

public final class ListItemPinLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPinLocation;

  @NonNull
  public final ImageView imgSetLocation;

  @NonNull
  public final LinearLayout llAddRemark;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llSetLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOwner;

  private ListItemPinLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPinLocation, @NonNull ImageView imgSetLocation,
      @NonNull LinearLayout llAddRemark, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llSetLocation, @NonNull TextView tvName, @NonNull TextView tvOwner) {
    this.rootView = rootView;
    this.imgPinLocation = imgPinLocation;
    this.imgSetLocation = imgSetLocation;
    this.llAddRemark = llAddRemark;
    this.llEdit = llEdit;
    this.llSetLocation = llSetLocation;
    this.tvName = tvName;
    this.tvOwner = tvOwner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPinLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPinLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent only for its layout parameters. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.list_item_pin_location, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPinLocationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.imgPinLocation;
      ImageView imgPinLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgPinLocation == null) {
        break missingId;
      }

      id = R.id.imgSetLocation;
      ImageView imgSetLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgSetLocation == null) {
        break missingId;
      }

      // The id is ll_add_remark but the field is llAddRemark. Renaming either the field or the id
      // must keep this lookup in step with the layout.
      id = R.id.ll_add_remark;
      LinearLayout llAddRemark = ViewBindings.findChildViewById(rootView, id);
      if (llAddRemark == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      // Unlike its neighbours ll_add_remark and ll_edit, this id is camelCase, llSetLocation, and
      // must be matched exactly.
      id = R.id.llSetLocation;
      LinearLayout llSetLocation = ViewBindings.findChildViewById(rootView, id);
      if (llSetLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_owner;
      TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      // The ImageView pair, the LinearLayout trio and the TextView pair each share a type. Only
      // their order ties each view to the right field.
      return new ListItemPinLocationBinding((LinearLayout) rootView, imgPinLocation, imgSetLocation,
          llAddRemark, llEdit, llSetLocation, tvName, tvOwner);
    }
    // For example, a layout without tv_owner passes the first six lookups and then reports
    // package:id/tv_owner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
