/*
 * Binds the xml_popup_spinner_product_multiselect layout the same way
 * XmlPopupSpinnerMultiselectBinding binds its layout, but the list is looked up as rvProduct.
 * inflate produces the root and bind resolves the RecyclerView and three TextViews below it. The
 * private constructor then keeps them as final fields for callers.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

public final class XmlPopupSpinnerProductMultiselectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPopupTitle;

  /**
   * Reached only through bind, so every field is set from a lookup that was checked for null.
   */
  private XmlPopupSpinnerProductMultiselectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvProduct, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull TextView tvPopupTitle) {
    this.rootView = rootView;
    this.rvProduct = rvProduct;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvPopupTitle = tvPopupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlPopupSpinnerProductMultiselectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container-based layout params and leaves it detached, ready
    // to be added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlPopupSpinnerProductMultiselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating so that root is always the layout's top view and
    // not the parent. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.xml_popup_spinner_product_multiselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlPopupSpinnerProductMultiselectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order: rvProduct, tvCancel, tvOk, tvPopupTitle. The first one that
    // returns null breaks out with id still set to that view's id.
    missingId: {
      id = R.id.rvProduct;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvPopupTitle;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new XmlPopupSpinnerProductMultiselectBinding((LinearLayout) rootView, rvProduct,
          tvCancel, tvOk, tvPopupTitle);
    }
    // Turns the id of the missing view into its resource name. For example, a missing rvProduct
    // gives a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
