/*
 * Wraps the xml_new_products layout, exposing its image, RecyclerView, ClassMyTextView and WebView
 * as final fields. Callers either inflate a new tree or bind one they hold, and both reach bind.
 * bind looks the four views up in order, stops at the first missing id with a NullPointerException
 * naming it, and casts the root to RelativeLayout. No adapter or web content is set here, so the
 * caller configures rvLanguage and webProductDescription after binding.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;
import com.obritro.utils.ClassMyTextView;

public final class XmlNewProductsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivProducts;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final ClassMyTextView tvProductName;

  @NonNull
  public final WebView webProductDescription;

  /**
   * Only bind calls this constructor, so every argument has already been checked for null. getRoot
   * later returns this same RelativeLayout.
   */
  private XmlNewProductsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivProducts,
      @NonNull RecyclerView rvLanguage, @NonNull ClassMyTextView tvProductName,
      @NonNull WebView webProductDescription) {
    this.rootView = rootView;
    this.ivProducts = ivProducts;
    this.rvLanguage = rvLanguage;
    this.tvProductName = tvProductName;
    this.webProductDescription = webProductDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlNewProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlNewProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so the returned view is the layout's
    // root and not parent. Attaching, if asked, happens on the next line and needs parent
    // non-null.
    View root = inflater.inflate(R.layout.xml_new_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlNewProductsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.ivProducts;
      ImageView ivProducts = ViewBindings.findChildViewById(rootView, id);
      if (ivProducts == null) {
        break missingId;
      }

      id = R.id.rvLanguage;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      ClassMyTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.webProductDescription;
      // A view with this id of a type other than WebView makes the generic assignment throw
      // ClassCastException instead of reaching the null check.
      WebView webProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (webProductDescription == null) {
        break missingId;
      }

      return new XmlNewProductsBinding((RelativeLayout) rootView, ivProducts, rvLanguage,
          tvProductName, webProductDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
