/*
 * Gives typed access to the xml_new_product_design layout: an image, a nested LinearLayout, a
 * progress bar and a text view. inflate creates the tree and passes its root to bind. bind finds
 * the four children by id in order and either builds the binding or throws, naming the first one
 * absent. The root must itself be a LinearLayout, because bind casts it and getRoot returns that
 * type.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

public final class XmlNewProductDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  /**
   * llCategory is a LinearLayout found beneath the root. It is a separate object from rootView
   * even though both have the same type.
   */
  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TextView tvCategoryName;

  private XmlNewProductDesignBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProduct,
      @NonNull LinearLayout llCategory, @NonNull ProgressBar progressView,
      @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.llCategory = llCategory;
    this.progressView = progressView;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlNewProductDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlNewProductDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView run on null. With false, parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.xml_new_product_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlNewProductDesignBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.llCategory;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // All four lookups returned non-null here. The cast throws ClassCastException if the root is
      // some other ViewGroup.
      return new XmlNewProductDesignBinding((LinearLayout) rootView, ivProduct, llCategory,
          progressView, tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
