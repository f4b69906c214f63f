/*
 * Binds the xml_sales_return_details layout. bind finds a Button, two Material TextInputEditTexts,
 * a nested LinearLayout, a RecyclerView, a Spinner and a TableRow by id. The private constructor
 * then stores them with the root as final fields. inflate creates the tree and hands its root to
 * bind. Lookup stops at the first id not found, and bind reports it with an exception.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.obritro.R;

public final class XmlSalesReturnDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final TextInputEditText etFromDate;

  @NonNull
  public final TextInputEditText etToDate;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spSchemeType;

  @NonNull
  public final TableRow trLeaveType;

  /**
   * The argument order is the order bind passes its views. etFromDate and etToDate share a type,
   * so swapping them here would go unnoticed at compile time.
   */
  private XmlSalesReturnDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull TextInputEditText etFromDate, @NonNull TextInputEditText etToDate,
      @NonNull LinearLayout llFilter, @NonNull RecyclerView recyclerView,
      @NonNull Spinner spSchemeType, @NonNull TableRow trLeaveType) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.llFilter = llFilter;
    this.recyclerView = recyclerView;
    this.spSchemeType = spSchemeType;
    this.trLeaveType = trLeaveType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlSalesReturnDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root comes back detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlSalesReturnDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the following step so that root stays the layout's top view, and
    // parent supplies only layout params. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.xml_sales_return_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlSalesReturnDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id currently being searched. The first null result breaks out, and the
    // throw reports that id, so only one missing view is named per call.
    missingId: {
      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etFromDate;
      TextInputEditText etFromDate = ViewBindings.findChildViewById(rootView, id);
      if (etFromDate == null) {
        break missingId;
      }

      id = R.id.etToDate;
      TextInputEditText etToDate = ViewBindings.findChildViewById(rootView, id);
      if (etToDate == null) {
        break missingId;
      }

      // llFilter is a LinearLayout below the root, separate from rootView itself. The search looks
      // only below rootView, so the root cannot satisfy this lookup.
      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spSchemeType;
      Spinner spSchemeType = ViewBindings.findChildViewById(rootView, id);
      if (spSchemeType == null) {
        break missingId;
      }

      id = R.id.trLeaveType;
      TableRow trLeaveType = ViewBindings.findChildViewById(rootView, id);
      if (trLeaveType == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if rootView is not a LinearLayout.
      return new XmlSalesReturnDetailsBinding((LinearLayout) rootView, btnSearch, etFromDate,
          etToDate, llFilter, recyclerView, spSchemeType, trLeaveType);
    }
    // For example, a layout without spSchemeType gives a message ending with the full resource
    // name for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
