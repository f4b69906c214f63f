/*
 * Wraps the list_item_gallery_new_category1 layout, a RelativeLayout root that holds a checkbox
 * and an image, so callers reach both children as typed fields. inflate creates the view tree and
 * hands it to bind, which finds both children and builds the object through the private
 * constructor. If either child is absent, bind throws an exception naming the missing id.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

public final class ListItemGalleryNewCategory1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final AppCompatImageView image;

  private ListItemGalleryNewCategory1Binding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkbox, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGalleryNewCategory1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGalleryNewCategory1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflated root, not the parent, is returned; the view is attached
    // below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.list_item_gallery_new_category1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGalleryNewCategory1Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If checkbox is missing, the error names it and image is never looked up; if only image is
    // missing, id has already moved on to R.id.image.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ListItemGalleryNewCategory1Binding((RelativeLayout) rootView, checkbox, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
