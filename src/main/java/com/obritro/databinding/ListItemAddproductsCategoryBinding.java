/*
 * Binds the list_item_addproducts_category layout, a LinearLayout root holding one
 * ClassMyTextView, to typed fields. inflate produces the root and delegates to bind, which checks
 * that single child and throws if it is missing.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;
import com.obritro.utils.ClassMyTextView;

public final class ListItemAddproductsCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind assigns it by cast, not by lookup.
   */
  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final ClassMyTextView tvCategoryName;

  private ListItemAddproductsCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCategory, @NonNull ClassMyTextView tvCategoryName) {
    this.rootView = rootView;
    this.llCategory = llCategory;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddproductsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is fixed at false, so attachToParent true with a null parent throws on addView.
   */
  @NonNull
  public static ListItemAddproductsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_addproducts_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddproductsCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException before the id check.
      LinearLayout llCategory = (LinearLayout) rootView;

      // tvCategoryName is the only view looked up, so it is the only id the exception can ever
      // name.
      id = R.id.tvCategoryName;
      ClassMyTextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new ListItemAddproductsCategoryBinding((LinearLayout) rootView, llCategory,
          tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
