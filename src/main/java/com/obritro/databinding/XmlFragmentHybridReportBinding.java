/*
 * Holds typed references to the inputs of the hybrid report layout: one auto-complete field and
 * nine text inputs. The inflate methods inflate R.layout.xml_fragment_hybrid_report and pass its
 * root to bind, and bind can also be called directly on a view that already holds the layout. bind
 * looks up each view by id, stops at the first missing one and throws with its resource name.
 * Callers therefore get either all ten fields or an exception. Instances hold only these final
 * references.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.obritro.R;

public final class XmlFragmentHybridReportBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the given view to FrameLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * atvPreviousCrop and etPreviousCrop are two distinct views with separate ids and types.
   */
  @NonNull
  public final AutoCompleteTextView atvPreviousCrop;

  /**
   * This field and all fields below it are TextInputEditText. Each is assigned once by the
   * constructor and is never null after a successful bind.
   */
  @NonNull
  public final TextInputEditText etGrainLength;

  @NonNull
  public final TextInputEditText etHeigthPlant;

  @NonNull
  public final TextInputEditText etLeafColor;

  @NonNull
  public final TextInputEditText etPanicleLength;

  @NonNull
  public final TextInputEditText etPlanrApperance;

  @NonNull
  public final TextInputEditText etPreviousCrop;

  @NonNull
  public final TextInputEditText etProduvtiveTrailer;

  @NonNull
  public final TextInputEditText etRoughingType;

  @NonNull
  public final TextInputEditText etSteamcolor;

  /**
   * Private so only bind builds instances, after every lookup has succeeded. It stores references
   * and checks nothing.
   */
  private XmlFragmentHybridReportBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView atvPreviousCrop, @NonNull TextInputEditText etGrainLength,
      @NonNull TextInputEditText etHeigthPlant, @NonNull TextInputEditText etLeafColor,
      @NonNull TextInputEditText etPanicleLength, @NonNull TextInputEditText etPlanrApperance,
      @NonNull TextInputEditText etPreviousCrop, @NonNull TextInputEditText etProduvtiveTrailer,
      @NonNull TextInputEditText etRoughingType, @NonNull TextInputEditText etSteamcolor) {
    this.rootView = rootView;
    this.atvPreviousCrop = atvPreviousCrop;
    this.etGrainLength = etGrainLength;
    this.etHeigthPlant = etHeigthPlant;
    this.etLeafColor = etLeafColor;
    this.etPanicleLength = etPanicleLength;
    this.etPlanrApperance = etPlanrApperance;
    this.etPreviousCrop = etPreviousCrop;
    this.etProduvtiveTrailer = etProduvtiveTrailer;
    this.etRoughingType = etRoughingType;
    this.etSteamcolor = etSteamcolor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlFragmentHybridReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlFragmentHybridReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root. When a parent is given, it still sets
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.xml_fragment_hybrid_report, parent, false);
    // attachToParent true requires a non-null parent, since the root is then added with addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlFragmentHybridReportBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.atvPreviousCrop;
      // Assigning the generic lookup result to a typed local casts it. A view with this id but
      // another class throws ClassCastException instead of breaking out.
      AutoCompleteTextView atvPreviousCrop = ViewBindings.findChildViewById(rootView, id);
      if (atvPreviousCrop == null) {
        break missingId;
      }

      id = R.id.etGrainLength;
      TextInputEditText etGrainLength = ViewBindings.findChildViewById(rootView, id);
      if (etGrainLength == null) {
        break missingId;
      }

      id = R.id.etHeigthPlant;
      TextInputEditText etHeigthPlant = ViewBindings.findChildViewById(rootView, id);
      if (etHeigthPlant == null) {
        break missingId;
      }

      id = R.id.etLeafColor;
      TextInputEditText etLeafColor = ViewBindings.findChildViewById(rootView, id);
      if (etLeafColor == null) {
        break missingId;
      }

      id = R.id.etPanicleLength;
      TextInputEditText etPanicleLength = ViewBindings.findChildViewById(rootView, id);
      if (etPanicleLength == null) {
        break missingId;
      }

      id = R.id.etPlanrApperance;
      TextInputEditText etPlanrApperance = ViewBindings.findChildViewById(rootView, id);
      if (etPlanrApperance == null) {
        break missingId;
      }

      id = R.id.etPreviousCrop;
      TextInputEditText etPreviousCrop = ViewBindings.findChildViewById(rootView, id);
      if (etPreviousCrop == null) {
        break missingId;
      }

      id = R.id.etProduvtiveTrailer;
      TextInputEditText etProduvtiveTrailer = ViewBindings.findChildViewById(rootView, id);
      if (etProduvtiveTrailer == null) {
        break missingId;
      }

      id = R.id.etRoughingType;
      TextInputEditText etRoughingType = ViewBindings.findChildViewById(rootView, id);
      if (etRoughingType == null) {
        break missingId;
      }

      id = R.id.etSteamcolor;
      TextInputEditText etSteamcolor = ViewBindings.findChildViewById(rootView, id);
      if (etSteamcolor == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing id is reported before a
      // wrong root type.
      return new XmlFragmentHybridReportBinding((FrameLayout) rootView, atvPreviousCrop,
          etGrainLength, etHeigthPlant, etLeafColor, etPanicleLength, etPlanrApperance,
          etPreviousCrop, etProduvtiveTrailer, etRoughingType, etSteamcolor);
    }
    // getResourceName expands the numeric id into its full name in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
