/*
 * Binds the xml_schemes layout to typed references. inflate builds the view tree from
 * R.layout.xml_schemes and hands its root to bind, which looks up six child views by ID and passes
 * them, with the root, to the private constructor. getRoot exposes the root, and each child is a
 * public final field; all are non-null because bind constructs the object only after every lookup
 * succeeds. A view missing from the tree ends the lookups early and surfaces as a
 * NullPointerException naming that ID.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.obritro.R;

public final class XmlSchemesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoCompleteTextView atvStateSearch;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final TextInputEditText etFromDate;

  @NonNull
  public final TextInputEditText etToDate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spSchemeType;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found under rootView.
   */
  private XmlSchemesBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView atvStateSearch, @NonNull Button btnSearch,
      @NonNull TextInputEditText etFromDate, @NonNull TextInputEditText etToDate,
      @NonNull RecyclerView recyclerView, @NonNull Spinner spSchemeType) {
    this.rootView = rootView;
    this.atvStateSearch = atvStateSearch;
    this.btnSearch = btnSearch;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.recyclerView = recyclerView;
    this.spSchemeType = spSchemeType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlSchemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlSchemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root rather than parent,
    // while parent still supplies layout parameters. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.xml_schemes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlSchemesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.atvStateSearch;
      AutoCompleteTextView atvStateSearch = ViewBindings.findChildViewById(rootView, R.id.atvStateSearch);
      if (atvStateSearch == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, R.id.btnSearch);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etFromDate;
      TextInputEditText etFromDate = ViewBindings.findChildViewById(rootView, R.id.etFromDate);
      if (etFromDate == null) {
        break missingId;
      }

      id = R.id.etToDate;
      TextInputEditText etToDate = ViewBindings.findChildViewById(rootView, R.id.etToDate);
      if (etToDate == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spSchemeType;
      Spinner spSchemeType = ViewBindings.findChildViewById(rootView, R.id.spSchemeType);
      if (spSchemeType == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here, after all six lookups have passed.
      return new XmlSchemesBinding((FrameLayout) rootView, atvStateSearch, btnSearch, etFromDate,
          etToDate, recyclerView, spSchemeType);
    }
    // Reached only by a break, with id holding the first ID that failed in lookup order; for
    // example, if btnSearch is absent, atvStateSearch was found and id is R.id.btnSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
