/*
 * Binds a list_item_farmer_discussion_dealer_name row whose root is a CardView rather than a
 * LinearLayout, holding two ImageViews, three LinearLayouts and one ClassMyTextView. inflate
 * passes the newly inflated root to bind. bind returns a binding only after finding all six
 * children, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;
import com.obritro.utils.ClassMyTextView;

public final class ListItemFarmerDiscussionDealerNameBinding implements ViewBinding {
  /**
   * Typed CardView, so getRoot returns a CardView and bind casts the root it is given to that
   * class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llAddEdit;

  @NonNull
  public final LinearLayout llSideSpace;

  @NonNull
  public final LinearLayout llSuspect;

  @NonNull
  public final ClassMyTextView tvAgendaDiscussed;

  private ListItemFarmerDiscussionDealerNameBinding(@NonNull CardView rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivEdit, @NonNull LinearLayout llAddEdit,
      @NonNull LinearLayout llSideSpace, @NonNull LinearLayout llSuspect,
      @NonNull ClassMyTextView tvAgendaDiscussed) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivEdit = ivEdit;
    this.llAddEdit = llAddEdit;
    this.llSideSpace = llSideSpace;
    this.llSuspect = llSuspect;
    this.tvAgendaDiscussed = tvAgendaDiscussed;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFarmerDiscussionDealerNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFarmerDiscussionDealerNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the CardView row itself as the returned view; with attachToRoot
    // true LayoutInflater would return the parent instead of the row root.
    View root = inflater.inflate(R.layout.list_item_farmer_discussion_dealer_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFarmerDiscussionDealerNameBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ivClose, ivEdit, llAddEdit, llSideSpace, llSuspect, tvAgendaDiscussed; a
    // failure at llSideSpace, for example, leaves id at R.id.llSideSpace and skips the two later
    // searches.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.llAddEdit;
      LinearLayout llAddEdit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAddEdit == null) {
        break missingId;
      }

      id = R.id.llSideSpace;
      LinearLayout llSideSpace = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSideSpace == null) {
        break missingId;
      }

      id = R.id.llSuspect;
      LinearLayout llSuspect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSuspect == null) {
        break missingId;
      }

      id = R.id.tvAgendaDiscussed;
      // As with the other ClassMyTextView fields, a plain TextView at this id throws
      // ClassCastException before the null check is reached.
      ClassMyTextView tvAgendaDiscussed = (ClassMyTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgendaDiscussed == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after every child lookup has
      // already passed.
      return new ListItemFarmerDiscussionDealerNameBinding((CardView) rootView, ivClose, ivEdit,
          llAddEdit, llSideSpace, llSuspect, tvAgendaDiscussed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
