/*
 * Binds one xml_edit_farmer_row layout: a LinearLayout root and five required children kept in
 * final public fields. inflate creates the view tree and calls bind, which finds each child by ID
 * in order and constructs the binding only when every lookup succeeds. The first missing child
 * ends the search and produces a NullPointerException naming its ID.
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

public final class XmlEditFarmerRowBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the root to LinearLayout, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPinLocation;

  @NonNull
  public final LinearLayout llAddRemark;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOwner;

  private XmlEditFarmerRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPinLocation,
      @NonNull LinearLayout llAddRemark, @NonNull LinearLayout llEdit, @NonNull TextView tvName,
      @NonNull TextView tvOwner) {
    this.rootView = rootView;
    this.imgPinLocation = imgPinLocation;
    this.llAddRemark = llAddRemark;
    this.llEdit = llEdit;
    this.tvName = tvName;
    this.tvOwner = tvOwner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the row gets no container LayoutParams and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static XmlEditFarmerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlEditFarmerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that the inflater returns the row's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.xml_edit_farmer_row, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlEditFarmerRowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any null lookup skip the constructor. id then holds the failing ID,
    // for example R.id.ll_edit if llEdit is absent, in which case tv_name and tv_owner are never
    // searched.
    missingId: {
      id = R.id.imgPinLocation;
      ImageView imgPinLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgPinLocation == null) {
        break missingId;
      }

      // Snake-case layout IDs such as ll_add_remark are stored in camel-case fields; the error
      // message uses the layout's spelling.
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

      return new XmlEditFarmerRowBinding((LinearLayout) rootView, imgPinLocation, llAddRemark,
          llEdit, tvName, tvOwner);
    }
    // Resolves the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
