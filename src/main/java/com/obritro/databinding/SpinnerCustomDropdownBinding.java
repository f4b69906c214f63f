/*
 * Binds the spinner_custom_dropdown layout: a LinearLayout row with a CheckBox and three text
 * views for MRP, rate and weight. inflate creates the row and passes it to bind, which finds the
 * four children by ID and builds the binding. A binding only exists when every one of them was
 * found.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

public final class SpinnerCustomDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkProduct;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvWeight;

  private SpinnerCustomDropdownBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkProduct, @NonNull TextView tvMrp, @NonNull TextView tvRate,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.checkProduct = checkProduct;
    this.tvMrp = tvMrp;
    this.tvRate = tvRate;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerCustomDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerCustomDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the row root, and parent, if given, shapes its
    // layout params. When attachToParent is true the row is added by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.spinner_custom_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerCustomDropdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkProduct;
      CheckBox checkProduct = ViewBindings.findChildViewById(rootView, id);
      if (checkProduct == null) {
        break missingId;
      }

      // These three IDs use underscores in the layout, tv_mrp, tv_rate and tv_weight, while the
      // fields are camel case; renaming an ID in the layout means changing these R.id references
      // too.
      id = R.id.tv_mrp;
      TextView tvMrp = ViewBindings.findChildViewById(rootView, id);
      if (tvMrp == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      return new SpinnerCustomDropdownBinding((LinearLayout) rootView, checkProduct, tvMrp, tvRate,
          tvWeight);
    }
    // Reached only through a break, with id naming the first missing view in the order
    // checkProduct, tv_mrp, tv_rate, tv_weight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
