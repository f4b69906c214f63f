/*
 * Binds the views of the xml_fragment_hybrid_research_paddy_report layout to final fields: a
 * FrameLayout root holding six TextInputEditText fields and six ImageViews. Either inflate creates
 * the layout and passes its root to bind, or a caller hands bind a root inflated elsewhere. bind
 * looks up every child id in a fixed order and constructs an instance only once all twelve are
 * found, so each public field of a returned binding is non-null. If any id is absent, bind throws
 * a NullPointerException naming the first missing one, and no instance is created.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.obritro.R;

public final class XmlFragmentHybridResearchPaddyReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText etCropCondition;

  @NonNull
  public final TextInputEditText etCrossEndDate;

  @NonNull
  public final TextInputEditText etCrossStartDate;

  @NonNull
  public final TextInputEditText etExpectedYeild;

  @NonNull
  public final TextInputEditText etFarmerOpeningAbt;

  @NonNull
  public final TextInputEditText etRoughingPer;

  @NonNull
  public final ImageView ivSelectFarmerImg;

  @NonNull
  public final ImageView ivSelectPlotImg;

  @NonNull
  public final ImageView ivSelectRoughingImg;

  @NonNull
  public final ImageView ivViewFarmerImg;

  @NonNull
  public final ImageView ivViewPlotImg;

  @NonNull
  public final ImageView ivViewRoughingImg;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views that have
   * already passed a null check. The fields are final and are never reassigned afterwards.
   */
  private XmlFragmentHybridResearchPaddyReportBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText etCropCondition, @NonNull TextInputEditText etCrossEndDate,
      @NonNull TextInputEditText etCrossStartDate, @NonNull TextInputEditText etExpectedYeild,
      @NonNull TextInputEditText etFarmerOpeningAbt, @NonNull TextInputEditText etRoughingPer,
      @NonNull ImageView ivSelectFarmerImg, @NonNull ImageView ivSelectPlotImg,
      @NonNull ImageView ivSelectRoughingImg, @NonNull ImageView ivViewFarmerImg,
      @NonNull ImageView ivViewPlotImg, @NonNull ImageView ivViewRoughingImg) {
    this.rootView = rootView;
    this.etCropCondition = etCropCondition;
    this.etCrossEndDate = etCrossEndDate;
    this.etCrossStartDate = etCrossStartDate;
    this.etExpectedYeild = etExpectedYeild;
    this.etFarmerOpeningAbt = etFarmerOpeningAbt;
    this.etRoughingPer = etRoughingPer;
    this.ivSelectFarmerImg = ivSelectFarmerImg;
    this.ivSelectPlotImg = ivSelectPlotImg;
    this.ivSelectRoughingImg = ivSelectRoughingImg;
    this.ivViewFarmerImg = ivViewFarmerImg;
    this.ivViewPlotImg = ivViewPlotImg;
    this.ivViewRoughingImg = ivViewRoughingImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so nothing is attached, and the root's XML layout_ attributes have no
   * parent to build layout params from.
   */
  @NonNull
  public static XmlFragmentHybridResearchPaddyReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlFragmentHybridResearchPaddyReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than parent, while a non-null parent still shapes its layout params. The root is then added
    // by hand, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.xml_fragment_hybrid_research_paddy_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlFragmentHybridResearchPaddyReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block past the return, leaving id set to the
    // id that failed. Lookups run in field order, so if etCrossEndDate and etRoughingPer are both
    // absent, the block exits at etCrossEndDate and only that name is reported.
    missingId: {
      id = R.id.etCropCondition;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view has the id; the result is cast to the declared type on assignment.
      TextInputEditText etCropCondition = ViewBindings.findChildViewById(rootView, id);
      if (etCropCondition == null) {
        break missingId;
      }

      id = R.id.etCrossEndDate;
      TextInputEditText etCrossEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etCrossEndDate == null) {
        break missingId;
      }

      id = R.id.etCrossStartDate;
      TextInputEditText etCrossStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etCrossStartDate == null) {
        break missingId;
      }

      id = R.id.etExpectedYeild;
      TextInputEditText etExpectedYeild = ViewBindings.findChildViewById(rootView, id);
      if (etExpectedYeild == null) {
        break missingId;
      }

      id = R.id.etFarmerOpeningAbt;
      TextInputEditText etFarmerOpeningAbt = ViewBindings.findChildViewById(rootView, id);
      if (etFarmerOpeningAbt == null) {
        break missingId;
      }

      id = R.id.etRoughingPer;
      TextInputEditText etRoughingPer = ViewBindings.findChildViewById(rootView, id);
      if (etRoughingPer == null) {
        break missingId;
      }

      id = R.id.ivSelectFarmerImg;
      ImageView ivSelectFarmerImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectFarmerImg == null) {
        break missingId;
      }

      id = R.id.ivSelectPlotImg;
      ImageView ivSelectPlotImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPlotImg == null) {
        break missingId;
      }

      id = R.id.ivSelectRoughingImg;
      ImageView ivSelectRoughingImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectRoughingImg == null) {
        break missingId;
      }

      id = R.id.ivViewFarmerImg;
      ImageView ivViewFarmerImg = ViewBindings.findChildViewById(rootView, id);
      if (ivViewFarmerImg == null) {
        break missingId;
      }

      id = R.id.ivViewPlotImg;
      ImageView ivViewPlotImg = ViewBindings.findChildViewById(rootView, id);
      if (ivViewPlotImg == null) {
        break missingId;
      }

      id = R.id.ivViewRoughingImg;
      ImageView ivViewRoughingImg = ViewBindings.findChildViewById(rootView, id);
      if (ivViewRoughingImg == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, so a root from another layout fails here
      // with ClassCastException even if all twelve ids matched.
      return new XmlFragmentHybridResearchPaddyReportBinding((FrameLayout) rootView, etCropCondition,
          etCrossEndDate, etCrossStartDate, etExpectedYeild, etFarmerOpeningAbt, etRoughingPer,
          ivSelectFarmerImg, ivSelectPlotImg, ivSelectRoughingImg, ivViewFarmerImg, ivViewPlotImg,
          ivViewRoughingImg);
    }
    // Runs only after a break. getResourceName turns the int id into its full package:id/entry
    // name, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
