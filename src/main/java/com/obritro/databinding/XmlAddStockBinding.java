/*
 * Binds the stock-entry layout, whose root is a LinearLayout, to its next button, date input,
 * category spinner and sales-return number label. inflate builds the view tree and passes it
 * straight to bind. bind finds the four views by id and stops at the first one it cannot find,
 * throwing a NullPointerException that names that view. After binding, the object only holds the
 * references for the caller.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.obritro.R;

public final class XmlAddStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextInputEditText etStockDate;

  @NonNull
  public final Spinner spCategory;

  @NonNull
  public final TextView tvSalesReturnNo;

  private XmlAddStockBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull TextInputEditText etStockDate, @NonNull Spinner spCategory,
      @NonNull TextView tvSalesReturnNo) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etStockDate = etStockDate;
    this.spCategory = spCategory;
    this.tvSalesReturnNo = tvSalesReturnNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlAddStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlAddStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching happens below, so a true flag with
    // a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.xml_add_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlAddStockBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it identifies exactly
    // the view that was not found; views after it are never searched.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etStockDate;
      TextInputEditText etStockDate = ViewBindings.findChildViewById(rootView, id);
      if (etStockDate == null) {
        break missingId;
      }

      id = R.id.spCategory;
      Spinner spCategory = ViewBindings.findChildViewById(rootView, id);
      if (spCategory == null) {
        break missingId;
      }

      id = R.id.tvSalesReturnNo;
      TextView tvSalesReturnNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesReturnNo == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout's root is of another type.
      return new XmlAddStockBinding((LinearLayout) rootView, btnNext, etStockDate, spCategory,
          tvSalesReturnNo);
    }
    // The resource name gives a readable id in the exception text instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
