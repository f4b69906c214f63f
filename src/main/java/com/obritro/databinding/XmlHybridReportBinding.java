/*
 * Binds the views of the xml_hybrid_report layout: a FrameLayout root with an
 * AutoCompleteTextView, seven TextInputEditText fields, a TableRow and a TextView. Callers get an
 * instance through inflate, which passes the new root to bind, or by calling bind on a root they
 * already hold. bind checks all ten ids in declaration order and constructs the binding only after
 * every one is found, so no public field of a returned instance is null. Otherwise it throws a
 * NullPointerException carrying the name of the first absent id.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.obritro.R;

public final class XmlHybridReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoCompleteTextView atvFarmerFullName;

  @NonNull
  public final TextInputEditText etCropAreaAcre;

  @NonNull
  public final TextInputEditText etDateSowing;

  @NonNull
  public final TextInputEditText etDateTransplanting;

  @NonNull
  public final TextInputEditText etOrgName;

  @NonNull
  public final TextInputEditText etProductionIncharge;

  @NonNull
  public final TextInputEditText etStandingAreaAcre;

  @NonNull
  public final TextInputEditText etVisitWith;

  @NonNull
  public final TableRow trCropDetails;

  @NonNull
  public final TextView tvSelectCrop;

  /**
   * Private constructor; bind is its only caller and supplies views that have each passed a null
   * check.
   */
  private XmlHybridReportBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView atvFarmerFullName, @NonNull TextInputEditText etCropAreaAcre,
      @NonNull TextInputEditText etDateSowing, @NonNull TextInputEditText etDateTransplanting,
      @NonNull TextInputEditText etOrgName, @NonNull TextInputEditText etProductionIncharge,
      @NonNull TextInputEditText etStandingAreaAcre, @NonNull TextInputEditText etVisitWith,
      @NonNull TableRow trCropDetails, @NonNull TextView tvSelectCrop) {
    this.rootView = rootView;
    this.atvFarmerFullName = atvFarmerFullName;
    this.etCropAreaAcre = etCropAreaAcre;
    this.etDateSowing = etDateSowing;
    this.etDateTransplanting = etDateTransplanting;
    this.etOrgName = etOrgName;
    this.etProductionIncharge = etProductionIncharge;
    this.etStandingAreaAcre = etStandingAreaAcre;
    this.etVisitWith = etVisitWith;
    this.trCropDetails = trCropDetails;
    this.tvSelectCrop = tvSelectCrop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlHybridReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's XML layout_ attributes get no parent
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlHybridReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns this layout's root instead of parent,
    // which lets bind search the right tree. The manual addView then performs the attach and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.xml_hybrid_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlHybridReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this block past the return. Because id is reassigned just
    // before each lookup, it always holds the id that failed: if etOrgName is absent, the four
    // fields before it were found and the five after it are never looked up.
    missingId: {
      id = R.id.atvFarmerFullName;
      // findChildViewById looks only below rootView and returns null when the id is absent. Its
      // result is cast to AutoCompleteTextView on assignment, so a view of another class with this
      // id throws ClassCastException here rather than taking the break.
      AutoCompleteTextView atvFarmerFullName = ViewBindings.findChildViewById(rootView, id);
      if (atvFarmerFullName == null) {
        break missingId;
      }

      id = R.id.etCropAreaAcre;
      TextInputEditText etCropAreaAcre = ViewBindings.findChildViewById(rootView, id);
      if (etCropAreaAcre == null) {
        break missingId;
      }

      id = R.id.etDateSowing;
      TextInputEditText etDateSowing = ViewBindings.findChildViewById(rootView, id);
      if (etDateSowing == null) {
        break missingId;
      }

      id = R.id.etDateTransplanting;
      TextInputEditText etDateTransplanting = ViewBindings.findChildViewById(rootView, id);
      if (etDateTransplanting == null) {
        break missingId;
      }

      id = R.id.etOrgName;
      TextInputEditText etOrgName = ViewBindings.findChildViewById(rootView, id);
      if (etOrgName == null) {
        break missingId;
      }

      id = R.id.etProductionIncharge;
      TextInputEditText etProductionIncharge = ViewBindings.findChildViewById(rootView, id);
      if (etProductionIncharge == null) {
        break missingId;
      }

      id = R.id.etStandingAreaAcre;
      TextInputEditText etStandingAreaAcre = ViewBindings.findChildViewById(rootView, id);
      if (etStandingAreaAcre == null) {
        break missingId;
      }

      id = R.id.etVisitWith;
      TextInputEditText etVisitWith = ViewBindings.findChildViewById(rootView, id);
      if (etVisitWith == null) {
        break missingId;
      }

      id = R.id.trCropDetails;
      TableRow trCropDetails = ViewBindings.findChildViewById(rootView, id);
      if (trCropDetails == null) {
        break missingId;
      }

      id = R.id.tvSelectCrop;
      TextView tvSelectCrop = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCrop == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed, even when all ten views were
      // found.
      return new XmlHybridReportBinding((FrameLayout) rootView, atvFarmerFullName, etCropAreaAcre,
          etDateSowing, etDateTransplanting, etOrgName, etProductionIncharge, etStandingAreaAcre,
          etVisitWith, trCropDetails, tvSelectCrop);
    }
    // getResourceName expands the failing id into its package:id/entry name so the exception
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
