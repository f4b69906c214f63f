/*
 * Wraps a view inflated from list_item_add_stock, whose root is a LinearLayout, in typed
 * references to its six named children. The inflate overloads inflate the layout and pass the root
 * to bind. bind finds each child, throws on the first one that is absent, and only then calls the
 * private constructor, so every public field is non-null once an instance exists.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

public final class ListItemAddStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etClosingStockCases;

  @NonNull
  public final EditText etClosingStockTotal;

  @NonNull
  public final EditText etClosingStockUnits;

  @NonNull
  public final EditText etClosingStockValue;

  @NonNull
  public final TextView tvOpeningStock;

  @NonNull
  public final TextView tvProductName;

  /**
   * Private, so instances come only from bind, after all six children have been found.
   */
  private ListItemAddStockBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etClosingStockCases, @NonNull EditText etClosingStockTotal,
      @NonNull EditText etClosingStockUnits, @NonNull EditText etClosingStockValue,
      @NonNull TextView tvOpeningStock, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.etClosingStockCases = etClosingStockCases;
    this.etClosingStockTotal = etClosingStockTotal;
    this.etClosingStockUnits = etClosingStockUnits;
    this.etClosingStockValue = etClosingStockValue;
    this.tvOpeningStock = tvOpeningStock;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other overload, attachToRoot is fixed at false and attaching is done afterwards, so
   * a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ListItemAddStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_add_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a LinearLayout passes every lookup and only fails at the cast in the return
   * statement, with ClassCastException.
   */
  @NonNull
  public static ListItemAddStockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The four EditText lookups run first, so with etClosingStockValue and tvProductName both
      // absent the message names etClosingStockValue.
      id = R.id.etClosingStockCases;
      EditText etClosingStockCases = ViewBindings.findChildViewById(rootView, id);
      if (etClosingStockCases == null) {
        break missingId;
      }

      id = R.id.etClosingStockTotal;
      EditText etClosingStockTotal = ViewBindings.findChildViewById(rootView, id);
      if (etClosingStockTotal == null) {
        break missingId;
      }

      id = R.id.etClosingStockUnits;
      EditText etClosingStockUnits = ViewBindings.findChildViewById(rootView, id);
      if (etClosingStockUnits == null) {
        break missingId;
      }

      id = R.id.etClosingStockValue;
      EditText etClosingStockValue = ViewBindings.findChildViewById(rootView, id);
      if (etClosingStockValue == null) {
        break missingId;
      }

      id = R.id.tvOpeningStock;
      TextView tvOpeningStock = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningStock == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      return new ListItemAddStockBinding((LinearLayout) rootView, etClosingStockCases,
          etClosingStockTotal, etClosingStockUnits, etClosingStockValue, tvOpeningStock,
          tvProductName);
    }
    // getResourceName resolves the id left from the failing step into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
