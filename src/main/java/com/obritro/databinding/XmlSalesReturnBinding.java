/*
 * Binds the xml_sales_return layout. bind resolves seven views by id below the root: a Button, an
 * AutoCompleteTextView, two RecyclerViews, a Material TabLayout and two TextViews. They are stored
 * with the root as final fields. inflate is the usual entry point, while bind serves a view tree
 * that already exists. Both end in the same checks, which throw on the first missing view.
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

public final class XmlSalesReturnBinding implements ViewBinding {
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
  public final TextView tvQty;

  @NonNull
  public final TextView tvSalesReturnNo;

  /**
   * Private, so each instance comes from bind after all seven child views were found.
   */
  private XmlSalesReturnBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirmOrder,
      @NonNull AutoCompleteTextView productAutocomplete, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewCategories, @NonNull TabLayout tabLayout,
      @NonNull TextView tvQty, @NonNull TextView tvSalesReturnNo) {
    this.rootView = rootView;
    this.btnConfirmOrder = btnConfirmOrder;
    this.productAutocomplete = productAutocomplete;
    this.recyclerView = recyclerView;
    this.recyclerViewCategories = recyclerViewCategories;
    this.tabLayout = tabLayout;
    this.tvQty = tvQty;
    this.tvSalesReturnNo = tvSalesReturnNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlSalesReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlSalesReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params keeps root equal to the layout's top view, which bind
    // requires as the LinearLayout root. A true attachToParent with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.xml_sales_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlSalesReturnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of the labeled block skips the constructor call. Control then reaches the throw
    // with id still set to the view whose lookup returned null.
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

      // recyclerView and recyclerViewCategories are separate ids, and each is checked for null on
      // its own. The layout must contain both RecyclerViews.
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

      // The TabLayout comes from the Material components library, and it is required here like the
      // platform widgets.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvQty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tvSalesReturnNo;
      TextView tvSalesReturnNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesReturnNo == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if rootView has another type.
      return new XmlSalesReturnBinding((LinearLayout) rootView, btnConfirmOrder, productAutocomplete,
          recyclerView, recyclerViewCategories, tabLayout, tvQty, tvSalesReturnNo);
    }
    // For example, a layout lacking tvQty yields a message ending with the full resource name for
    // tvQty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
