/*
 * Gives typed access to the booking form layout: a submit button, an amount input, a product list
 * and a scheme-type label under a LinearLayout root. Callers inflate it through either inflate
 * overload, both of which delegate to bind, or call bind on a root they already hold. bind checks
 * the four ids in order and throws a NullPointerException naming the first that has no matching
 * view. Otherwise it returns an object whose fields keep those references.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.obritro.R;

public final class XmlBookingFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText etBookingAmount;

  @NonNull
  public final RecyclerView mRecyclerProducts;

  @NonNull
  public final TextView tvSchemeType;

  private XmlBookingFormBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull TextInputEditText etBookingAmount, @NonNull RecyclerView mRecyclerProducts,
      @NonNull TextView tvSchemeType) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etBookingAmount = etBookingAmount;
    this.mRecyclerProducts = mRecyclerProducts;
    this.tvSchemeType = tvSchemeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlBookingFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlBookingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the root's layout_ attributes take effect while the flag below decides
    // whether it is actually added to parent.
    View root = inflater.inflate(R.layout.xml_booking_form, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlBookingFormBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps past the return to the code after this block, with id still set to
    // the missing view's id. For example, a missing mRecyclerProducts leaves id equal to
    // R.id.mRecyclerProducts.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etBookingAmount;
      TextInputEditText etBookingAmount = ViewBindings.findChildViewById(rootView, id);
      if (etBookingAmount == null) {
        break missingId;
      }

      id = R.id.mRecyclerProducts;
      RecyclerView mRecyclerProducts = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerProducts == null) {
        break missingId;
      }

      id = R.id.tvSchemeType;
      TextView tvSchemeType = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeType == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new XmlBookingFormBinding((LinearLayout) rootView, btnSubmit, etBookingAmount,
          mRecyclerProducts, tvSchemeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
