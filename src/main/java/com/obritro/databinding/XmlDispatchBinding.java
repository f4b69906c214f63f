/*
 * Binds R.layout.xml_dispatch, a LinearLayout root holding a Button, two TextInputEditTexts, a
 * RecyclerView, a Spinner and a TableRow, to final fields. inflate inflates the layout, adds it to
 * parent when asked, and calls bind. bind resolves the six children in order and throws, naming
 * the first absent ID, so callers never receive a partly filled binding. Each field is set once in
 * the private constructor.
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

public final class XmlDispatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final TextInputEditText etFromDate;

  @NonNull
  public final TextInputEditText etToDate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spStatusType;

  @NonNull
  public final TableRow trStatusType;

  /**
   * Private; only bind calls it, after every one of the six lookups has returned a non-null view.
   */
  private XmlDispatchBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull TextInputEditText etFromDate, @NonNull TextInputEditText etToDate,
      @NonNull RecyclerView recyclerView, @NonNull Spinner spStatusType,
      @NonNull TableRow trStatusType) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.recyclerView = recyclerView;
    this.spStatusType = spStatusType;
    this.trStatusType = trStatusType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root stays detached and gets no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind then needs in
    // order to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.xml_dispatch, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlDispatchBinding bind(@NonNull View rootView) {
    // Records the ID being searched so the throw below can report it.
    int id;
    // The six lookups run in field order. Example: if btnSearch and etFromDate are present but
    // etToDate is absent, control breaks out with id equal to R.id.etToDate, and the last three
    // lookups are skipped.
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

      id = R.id.recyclerView;
      // If a view with this ID is not a RecyclerView, this assignment throws ClassCastException
      // instead of taking the null branch.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spStatusType;
      Spinner spStatusType = ViewBindings.findChildViewById(rootView, id);
      if (spStatusType == null) {
        break missingId;
      }

      id = R.id.trStatusType;
      TableRow trStatusType = ViewBindings.findChildViewById(rootView, id);
      if (trStatusType == null) {
        break missingId;
      }

      // Reached only with all six views non-null. The LinearLayout cast is the last requirement
      // bind places on rootView.
      return new XmlDispatchBinding((LinearLayout) rootView, btnSearch, etFromDate, etToDate,
          recyclerView, spStatusType, trStatusType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so a caller either gets a fully
    // bound instance or an error naming the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
