/*
 * Wraps one inflated copy of the xml_dispatch_request layout, holding its LinearLayout root and
 * seven required child views as final fields. Either inflate overload builds the root view and
 * passes it to bind. bind looks up each child by ID in a fixed order and calls the private
 * constructor only after every lookup has succeeded. If any view is missing, bind throws a
 * NullPointerException naming the first absent ID, so a binding that is returned never has a null
 * field. Callers then read the views straight from the public fields.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.obritro.R;

public final class XmlDispatchRequestBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind casts the given view to LinearLayout, so a layout whose root
   * is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmOrder;

  @NonNull
  public final AutoCompleteTextView productAutocomplete;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewCategories;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDispatchNo;

  @NonNull
  public final TextView tvQty;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private XmlDispatchRequestBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirmOrder,
      @NonNull AutoCompleteTextView productAutocomplete, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewCategories, @NonNull TabLayout tabLayout,
      @NonNull TextView tvDispatchNo, @NonNull TextView tvQty) {
    this.rootView = rootView;
    this.btnConfirmOrder = btnConfirmOrder;
    this.productAutocomplete = productAutocomplete;
    this.recyclerView = recyclerView;
    this.recyclerViewCategories = recyclerViewCategories;
    this.tabLayout = tabLayout;
    this.tvDispatchNo = tvDispatchNo;
    this.tvQty = tvQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static XmlDispatchRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlDispatchRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: the parent still supplies
    // LayoutParams, and the inflater returns the new layout root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.xml_dispatch_request, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlDispatchRequestBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // A failed lookup breaks out of this labeled block, skips the constructor and falls through to
    // the throw, so lookups stop at the first missing view. For example, if productAutocomplete is
    // absent, id equals R.id.productAutocomplete at the break and the last five IDs are never
    // searched.
    missingId: {
      id = R.id.btnConfirmOrder;
      Button btnConfirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmOrder == null) {
        break missingId;
      }

      id = R.id.productAutocomplete;
      AutoCompleteTextView productAutocomplete = ViewBindings.findChildViewById(rootView, id);
      if (productAutocomplete == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewCategories;
      RecyclerView recyclerViewCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategories == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvDispatchNo;
      TextView tvDispatchNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDispatchNo == null) {
        break missingId;
      }

      id = R.id.tvQty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new XmlDispatchRequestBinding((LinearLayout) rootView, btnConfirmOrder,
          productAutocomplete, recyclerView, recyclerViewCategories, tabLayout, tvDispatchNo,
          tvQty);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
