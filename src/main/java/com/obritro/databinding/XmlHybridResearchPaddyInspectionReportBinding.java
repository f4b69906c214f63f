/*
 * Binds the views of the xml_hybrid_research_paddy_inspection_report layout: a FrameLayout root
 * with a Button, five TextInputEditText fields, three ImageViews and a ClassMyTextView. inflate
 * creates the layout and passes its root to bind, and bind may also be called on a root inflated
 * elsewhere. bind resolves all ten ids in order and builds the binding only when each is present,
 * so every public field is non-null. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.obritro.R;
import com.obritro.utils.ClassMyTextView;

public final class XmlHybridResearchPaddyInspectionReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText etKMReading;

  @NonNull
  public final TextInputEditText etManualDistance;

  @NonNull
  public final TextInputEditText etOpningAboutPlot;

  @NonNull
  public final TextInputEditText etOtherReason;

  @NonNull
  public final TextInputEditText etRemark;

  @NonNull
  public final ImageView imgSignature;

  @NonNull
  public final ImageView ivSelectKmReading;

  @NonNull
  public final ImageView ivViewKmReading;

  @NonNull
  public final ClassMyTextView tvKmReading;

  /**
   * Only bind constructs instances, after each view has passed its null check; all fields are
   * final.
   */
  private XmlHybridResearchPaddyInspectionReportBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnSubmit, @NonNull TextInputEditText etKMReading,
      @NonNull TextInputEditText etManualDistance, @NonNull TextInputEditText etOpningAboutPlot,
      @NonNull TextInputEditText etOtherReason, @NonNull TextInputEditText etRemark,
      @NonNull ImageView imgSignature, @NonNull ImageView ivSelectKmReading,
      @NonNull ImageView ivViewKmReading, @NonNull ClassMyTextView tvKmReading) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etKMReading = etKMReading;
    this.etManualDistance = etManualDistance;
    this.etOpningAboutPlot = etOpningAboutPlot;
    this.etOtherReason = etOtherReason;
    this.etRemark = etRemark;
    this.imgSignature = imgSignature;
    this.ivSelectKmReading = ivSelectKmReading;
    this.ivViewKmReading = ivViewKmReading;
    this.tvKmReading = tvKmReading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlHybridResearchPaddyInspectionReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and the root's XML layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlHybridResearchPaddyInspectionReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root rather than parent. Attaching
    // is then done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.xml_hybrid_research_paddy_inspection_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlHybridResearchPaddyInspectionReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks to the code after this block, with id left at the failing id. The order
    // matters: with btnSubmit present but etKMReading missing, the exception names etKMReading and
    // no later view is searched.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etKMReading;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null for an absent id.
      TextInputEditText etKMReading = ViewBindings.findChildViewById(rootView, id);
      if (etKMReading == null) {
        break missingId;
      }

      id = R.id.etManualDistance;
      TextInputEditText etManualDistance = ViewBindings.findChildViewById(rootView, id);
      if (etManualDistance == null) {
        break missingId;
      }

      id = R.id.etOpningAboutPlot;
      TextInputEditText etOpningAboutPlot = ViewBindings.findChildViewById(rootView, id);
      if (etOpningAboutPlot == null) {
        break missingId;
      }

      id = R.id.etOtherReason;
      TextInputEditText etOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (etOtherReason == null) {
        break missingId;
      }

      id = R.id.etRemark;
      TextInputEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.imgSignature;
      ImageView imgSignature = ViewBindings.findChildViewById(rootView, id);
      if (imgSignature == null) {
        break missingId;
      }

      id = R.id.ivSelectKmReading;
      ImageView ivSelectKmReading = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectKmReading == null) {
        break missingId;
      }

      id = R.id.ivViewKmReading;
      ImageView ivViewKmReading = ViewBindings.findChildViewById(rootView, id);
      if (ivViewKmReading == null) {
        break missingId;
      }

      id = R.id.tvKmReading;
      // The lookup result is cast to ClassMyTextView on assignment, so a view of another class
      // with this id throws ClassCastException here instead of reaching the missing-id path.
      ClassMyTextView tvKmReading = ViewBindings.findChildViewById(rootView, id);
      if (tvKmReading == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; another root type throws ClassCastException
      // after every lookup has succeeded.
      return new XmlHybridResearchPaddyInspectionReportBinding((FrameLayout) rootView, btnSubmit,
          etKMReading, etManualDistance, etOpningAboutPlot, etOtherReason, etRemark, imgSignature,
          ivSelectKmReading, ivViewKmReading, tvKmReading);
    }
    // getResourceName turns the failing int id into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
