/*
 * Binds the list_item_addproducts_language layout, a LinearLayout root with one ClassMyTextView
 * child, to typed fields. inflate produces the root and passes it to bind, which checks that one
 * child and throws when it is absent, so both public fields are non-null in any instance.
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

public final class ListItemAddproductsLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, since bind fills it by casting rootView rather than by lookup.
   */
  @NonNull
  public final LinearLayout llProductLanguage;

  @NonNull
  public final ClassMyTextView tvLanguageName;

  private ListItemAddproductsLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProductLanguage, @NonNull ClassMyTextView tvLanguageName) {
    this.rootView = rootView;
    this.llProductLanguage = llProductLanguage;
    this.tvLanguageName = tvLanguageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddproductsLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; attaching happens afterwards through addView, which needs a non-null
   * parent when attachToParent is true.
   */
  @NonNull
  public static ListItemAddproductsLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_addproducts_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddproductsLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Cast before the lookup, so a root that is not a LinearLayout throws ClassCastException
      // rather than the missing-view exception.
      LinearLayout llProductLanguage = (LinearLayout) rootView;

      // tvLanguageName is the single required child and therefore the only id the message can
      // report.
      id = R.id.tvLanguageName;
      ClassMyTextView tvLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageName == null) {
        break missingId;
      }

      return new ListItemAddproductsLanguageBinding((LinearLayout) rootView, llProductLanguage,
          tvLanguageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
