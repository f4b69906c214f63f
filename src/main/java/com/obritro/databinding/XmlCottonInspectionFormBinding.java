/*
 * Wraps the xml_cotton_inspection_form layout in one object that holds typed references to its
 * FrameLayout root and 38 child views. Both inflate overloads hand the inflated root to bind. bind
 * looks up each view by id in a fixed order and passes all of them to the private constructor in a
 * single call. If any lookup returns null, bind stops at that view and throws, so an instance only
 * exists with every field filled. The fields are final and set once, and the class keeps no static
 * state.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.obritro.R;

/**
 * Implements ViewBinding so that code written against that interface can reach the root through
 * getRoot; after construction the instance does no further work.
 */
public final class XmlCottonInspectionFormBinding implements ViewBinding {
  /**
   * Held as a FrameLayout because bind casts the root it is given to that type; getRoot returns
   * this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is final. bind throws before construction when a lookup fails, so none
   * of these fields is ever null on a built instance, and callers can use them without null
   * checks.
   */
  @NonNull
  public final AutoCompleteTextView atvFarmerSearch;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText etAreaInHector;

  @NonNull
  public final TextInputEditText etCharacter;

  @NonNull
  public final TextInputEditText etCrossingEndDate;

  @NonNull
  public final TextInputEditText etCrossingStartDate;

  @NonNull
  public final TextInputEditText etDateSowing;

  @NonNull
  public final TextInputEditText etExpectedYeild;

  @NonNull
  public final TextInputEditText etFarmerOpinionPlotInAudio;

  @NonNull
  public final TextInputEditText etFarmerOpinionPlotInText;

  @NonNull
  public final TextInputEditText etFemaleAntherColor;

  @NonNull
  public final TextInputEditText etFemaleDaysFlowerPlant;

  @NonNull
  public final TextInputEditText etFemaleFiftyPercentFloweringDays;

  @NonNull
  public final TextInputEditText etFemaleGMSPlantPer;

  @NonNull
  public final TextInputEditText etFemalePetalColor;

  @NonNull
  public final TextInputEditText etFemalePlantFloweringDaysSowing;

  @NonNull
  public final TextInputEditText etFemaleRoughingOTPlant;

  @NonNull
  public final TextInputEditText etInspectionDate;

  @NonNull
  public final TextInputEditText etIsolation;

  @NonNull
  public final TextInputEditText etMaleAntherColor;

  @NonNull
  public final TextInputEditText etMaleDaysFlowerPlant;

  @NonNull
  public final TextInputEditText etMaleFiftyPercentFloweringDays;

  @NonNull
  public final TextInputEditText etMalePetalColor;

  @NonNull
  public final TextInputEditText etMalePlantFloweringDaysSowing;

  @NonNull
  public final TextInputEditText etMaleRoughingOTPlant;

  @NonNull
  public final TextInputEditText etOrganizerName;

  @NonNull
  public final TextInputEditText etPerPlantBoll;

  @NonNull
  public final TextInputEditText etPlantNo;

  @NonNull
  public final TextInputEditText etProductionInchargeName;

  @NonNull
  public final TextInputEditText etRemark;

  @NonNull
  public final TextInputEditText etRepeatableSection;

  @NonNull
  public final ImageView imgSignature;

  @NonNull
  public final ImageView ivFemalePlantFlowerImage;

  @NonNull
  public final ImageView ivMalePlantFlowerImage;

  @NonNull
  public final ImageView ivSelectFemalePlantFlowerImage;

  @NonNull
  public final ImageView ivSelectMalePlantFlowerImage;

  @NonNull
  public final TableRow trCropDetails;

  @NonNull
  public final TextView tvSelectedCrop;

  /**
   * Takes the root and then all 38 views by position, in field order. 29 of them share the
   * TextInputEditText type, so swapping two arguments in the call from bind would still compile
   * and put the wrong view in a field. Any added or removed view must keep this parameter list,
   * the assignments below and that call in step.
   */
  private XmlCottonInspectionFormBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView atvFarmerSearch, @NonNull Button btnSubmit,
      @NonNull TextInputEditText etAreaInHector, @NonNull TextInputEditText etCharacter,
      @NonNull TextInputEditText etCrossingEndDate, @NonNull TextInputEditText etCrossingStartDate,
      @NonNull TextInputEditText etDateSowing, @NonNull TextInputEditText etExpectedYeild,
      @NonNull TextInputEditText etFarmerOpinionPlotInAudio,
      @NonNull TextInputEditText etFarmerOpinionPlotInText,
      @NonNull TextInputEditText etFemaleAntherColor,
      @NonNull TextInputEditText etFemaleDaysFlowerPlant,
      @NonNull TextInputEditText etFemaleFiftyPercentFloweringDays,
      @NonNull TextInputEditText etFemaleGMSPlantPer, @NonNull TextInputEditText etFemalePetalColor,
      @NonNull TextInputEditText etFemalePlantFloweringDaysSowing,
      @NonNull TextInputEditText etFemaleRoughingOTPlant,
      @NonNull TextInputEditText etInspectionDate, @NonNull TextInputEditText etIsolation,
      @NonNull TextInputEditText etMaleAntherColor, @NonNull TextInputEditText etMaleDaysFlowerPlant,
      @NonNull TextInputEditText etMaleFiftyPercentFloweringDays,
      @NonNull TextInputEditText etMalePetalColor,
      @NonNull TextInputEditText etMalePlantFloweringDaysSowing,
      @NonNull TextInputEditText etMaleRoughingOTPlant, @NonNull TextInputEditText etOrganizerName,
      @NonNull TextInputEditText etPerPlantBoll, @NonNull TextInputEditText etPlantNo,
      @NonNull TextInputEditText etProductionInchargeName, @NonNull TextInputEditText etRemark,
      @NonNull TextInputEditText etRepeatableSection, @NonNull ImageView imgSignature,
      @NonNull ImageView ivFemalePlantFlowerImage, @NonNull ImageView ivMalePlantFlowerImage,
      @NonNull ImageView ivSelectFemalePlantFlowerImage,
      @NonNull ImageView ivSelectMalePlantFlowerImage, @NonNull TableRow trCropDetails,
      @NonNull TextView tvSelectedCrop) {
    // Assignments only; the constructor does no checks and relies on bind having already rejected
    // null views.
    this.rootView = rootView;
    this.atvFarmerSearch = atvFarmerSearch;
    this.btnSubmit = btnSubmit;
    this.etAreaInHector = etAreaInHector;
    this.etCharacter = etCharacter;
    this.etCrossingEndDate = etCrossingEndDate;
    this.etCrossingStartDate = etCrossingStartDate;
    this.etDateSowing = etDateSowing;
    this.etExpectedYeild = etExpectedYeild;
    this.etFarmerOpinionPlotInAudio = etFarmerOpinionPlotInAudio;
    this.etFarmerOpinionPlotInText = etFarmerOpinionPlotInText;
    this.etFemaleAntherColor = etFemaleAntherColor;
    this.etFemaleDaysFlowerPlant = etFemaleDaysFlowerPlant;
    this.etFemaleFiftyPercentFloweringDays = etFemaleFiftyPercentFloweringDays;
    this.etFemaleGMSPlantPer = etFemaleGMSPlantPer;
    this.etFemalePetalColor = etFemalePetalColor;
    this.etFemalePlantFloweringDaysSowing = etFemalePlantFloweringDaysSowing;
    this.etFemaleRoughingOTPlant = etFemaleRoughingOTPlant;
    this.etInspectionDate = etInspectionDate;
    this.etIsolation = etIsolation;
    this.etMaleAntherColor = etMaleAntherColor;
    this.etMaleDaysFlowerPlant = etMaleDaysFlowerPlant;
    this.etMaleFiftyPercentFloweringDays = etMaleFiftyPercentFloweringDays;
    this.etMalePetalColor = etMalePetalColor;
    this.etMalePlantFloweringDaysSowing = etMalePlantFloweringDaysSowing;
    this.etMaleRoughingOTPlant = etMaleRoughingOTPlant;
    this.etOrganizerName = etOrganizerName;
    this.etPerPlantBoll = etPerPlantBoll;
    this.etPlantNo = etPlantNo;
    this.etProductionInchargeName = etProductionInchargeName;
    this.etRemark = etRemark;
    this.etRepeatableSection = etRepeatableSection;
    this.imgSignature = imgSignature;
    this.ivFemalePlantFlowerImage = ivFemalePlantFlowerImage;
    this.ivMalePlantFlowerImage = ivMalePlantFlowerImage;
    this.ivSelectFemalePlantFlowerImage = ivSelectFemalePlantFlowerImage;
    this.ivSelectMalePlantFlowerImage = ivSelectMalePlantFlowerImage;
    this.trCropDetails = trCropDetails;
    this.tvSelectedCrop = tvSelectedCrop;
  }

  /**
   * Returns the root stored at construction; every child field was looked up beneath this view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach. With a null parent the inflater
   * has no container to build layout params from, so the root's own layout_ attributes are dropped
   * until the caller adds it somewhere.
   */
  @NonNull
  public static XmlCottonInspectionFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. A given parent is used to build the root's layout params even
   * when attachToParent is false, and any requested attach is done by hand after inflating.
   */
  @NonNull
  public static XmlCottonInspectionFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater.inflate returns the
    // parent rather than the inflated view, and bind needs the layout's own FrameLayout root to
    // search and cast.
    View root = inflater.inflate(R.layout.xml_cotton_inspection_form, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it; a null parent
    // here ends in a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw NullPointerException if the inflated layout lacks a required id; when
    // attaching, the view is already inside parent by then.
    return bind(root);
  }

  /**
   * Builds a binding over a view tree that already exists. rootView must be a FrameLayout with
   * every required id below it, or the method throws instead of returning.
   */
  @NonNull
  public static XmlCottonInspectionFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A normal pass through this block ends at its return statement. The code after the block runs
    // only when a break has fired, and id then still names the failed lookup.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // missing only the earliest one is reported. For example, if both btnSubmit and et_Remark
      // were absent, the message would name btnSubmit.
      id = R.id.atvFarmerSearch;
      // findChildViewById searches under rootView and returns null when no view has the id. Its
      // generic result is cast to the declared variable type, so a view of another class carrying
      // this id fails with ClassCastException rather than null.
      AutoCompleteTextView atvFarmerSearch = ViewBindings.findChildViewById(rootView, id);
      if (atvFarmerSearch == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Field names drop the underscore found in the layout ids: etAreaInHector is filled from
      // et_AreaInHector. Search the layout by the id form, not the field name.
      id = R.id.et_AreaInHector;
      TextInputEditText etAreaInHector = ViewBindings.findChildViewById(rootView, id);
      if (etAreaInHector == null) {
        break missingId;
      }

      id = R.id.et_Character;
      TextInputEditText etCharacter = ViewBindings.findChildViewById(rootView, id);
      if (etCharacter == null) {
        break missingId;
      }

      id = R.id.et_CrossingEndDate;
      TextInputEditText etCrossingEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etCrossingEndDate == null) {
        break missingId;
      }

      id = R.id.et_CrossingStartDate;
      TextInputEditText etCrossingStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etCrossingStartDate == null) {
        break missingId;
      }

      id = R.id.et_DateSowing;
      TextInputEditText etDateSowing = ViewBindings.findChildViewById(rootView, id);
      if (etDateSowing == null) {
        break missingId;
      }

      id = R.id.et_ExpectedYeild;
      TextInputEditText etExpectedYeild = ViewBindings.findChildViewById(rootView, id);
      if (etExpectedYeild == null) {
        break missingId;
      }

      id = R.id.et_FarmerOpinion_PlotInAudio;
      TextInputEditText etFarmerOpinionPlotInAudio = ViewBindings.findChildViewById(rootView, id);
      if (etFarmerOpinionPlotInAudio == null) {
        break missingId;
      }

      id = R.id.et_FarmerOpinion_PlotInText;
      TextInputEditText etFarmerOpinionPlotInText = ViewBindings.findChildViewById(rootView, id);
      if (etFarmerOpinionPlotInText == null) {
        break missingId;
      }

      id = R.id.et_FemaleAntherColor;
      TextInputEditText etFemaleAntherColor = ViewBindings.findChildViewById(rootView, id);
      if (etFemaleAntherColor == null) {
        break missingId;
      }

      id = R.id.et_FemaleDaysFlowerPlant;
      TextInputEditText etFemaleDaysFlowerPlant = ViewBindings.findChildViewById(rootView, id);
      if (etFemaleDaysFlowerPlant == null) {
        break missingId;
      }

      id = R.id.et_FemaleFiftyPercent_FloweringDays;
      TextInputEditText etFemaleFiftyPercentFloweringDays = ViewBindings.findChildViewById(rootView, id);
      if (etFemaleFiftyPercentFloweringDays == null) {
        break missingId;
      }

      id = R.id.et_FemaleGMSPlantPer;
      TextInputEditText etFemaleGMSPlantPer = ViewBindings.findChildViewById(rootView, id);
      if (etFemaleGMSPlantPer == null) {
        break missingId;
      }

      id = R.id.et_FemalePetalColor;
      TextInputEditText etFemalePetalColor = ViewBindings.findChildViewById(rootView, id);
      if (etFemalePetalColor == null) {
        break missingId;
      }

      id = R.id.et_FemalePlant_FloweringDaysSowing;
      TextInputEditText etFemalePlantFloweringDaysSowing = ViewBindings.findChildViewById(rootView, id);
      if (etFemalePlantFloweringDaysSowing == null) {
        break missingId;
      }

      id = R.id.et_FemaleRoughingOTPlant;
      TextInputEditText etFemaleRoughingOTPlant = ViewBindings.findChildViewById(rootView, id);
      if (etFemaleRoughingOTPlant == null) {
        break missingId;
      }

      id = R.id.et_InspectionDate;
      TextInputEditText etInspectionDate = ViewBindings.findChildViewById(rootView, id);
      if (etInspectionDate == null) {
        break missingId;
      }

      id = R.id.et_Isolation;
      TextInputEditText etIsolation = ViewBindings.findChildViewById(rootView, id);
      if (etIsolation == null) {
        break missingId;
      }

      id = R.id.et_MaleAntherColor;
      TextInputEditText etMaleAntherColor = ViewBindings.findChildViewById(rootView, id);
      if (etMaleAntherColor == null) {
        break missingId;
      }

      id = R.id.et_MaleDaysFlowerPlant;
      TextInputEditText etMaleDaysFlowerPlant = ViewBindings.findChildViewById(rootView, id);
      if (etMaleDaysFlowerPlant == null) {
        break missingId;
      }

      id = R.id.et_MaleFiftyPercent_FloweringDays;
      TextInputEditText etMaleFiftyPercentFloweringDays = ViewBindings.findChildViewById(rootView, id);
      if (etMaleFiftyPercentFloweringDays == null) {
        break missingId;
      }

      id = R.id.et_MalePetalColor;
      TextInputEditText etMalePetalColor = ViewBindings.findChildViewById(rootView, id);
      if (etMalePetalColor == null) {
        break missingId;
      }

      id = R.id.et_MalePlant_FloweringDaysSowing;
      TextInputEditText etMalePlantFloweringDaysSowing = ViewBindings.findChildViewById(rootView, id);
      if (etMalePlantFloweringDaysSowing == null) {
        break missingId;
      }

      id = R.id.et_MaleRoughingOTPlant;
      TextInputEditText etMaleRoughingOTPlant = ViewBindings.findChildViewById(rootView, id);
      if (etMaleRoughingOTPlant == null) {
        break missingId;
      }

      id = R.id.et_OrganizerName;
      TextInputEditText etOrganizerName = ViewBindings.findChildViewById(rootView, id);
      if (etOrganizerName == null) {
        break missingId;
      }

      id = R.id.et_PerPlantBoll;
      TextInputEditText etPerPlantBoll = ViewBindings.findChildViewById(rootView, id);
      if (etPerPlantBoll == null) {
        break missingId;
      }

      id = R.id.et_PlantNo;
      TextInputEditText etPlantNo = ViewBindings.findChildViewById(rootView, id);
      if (etPlantNo == null) {
        break missingId;
      }

      id = R.id.et_Production_InchargeName;
      TextInputEditText etProductionInchargeName = ViewBindings.findChildViewById(rootView, id);
      if (etProductionInchargeName == null) {
        break missingId;
      }

      id = R.id.et_Remark;
      TextInputEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_RepeatableSection;
      TextInputEditText etRepeatableSection = ViewBindings.findChildViewById(rootView, id);
      if (etRepeatableSection == null) {
        break missingId;
      }

      id = R.id.imgSignature;
      ImageView imgSignature = ViewBindings.findChildViewById(rootView, id);
      if (imgSignature == null) {
        break missingId;
      }

      id = R.id.iv_FemalePlantFlowerImage;
      ImageView ivFemalePlantFlowerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFemalePlantFlowerImage == null) {
        break missingId;
      }

      id = R.id.iv_MalePlantFlowerImage;
      ImageView ivMalePlantFlowerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMalePlantFlowerImage == null) {
        break missingId;
      }

      id = R.id.iv_SelectFemalePlantFlowerImage;
      ImageView ivSelectFemalePlantFlowerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectFemalePlantFlowerImage == null) {
        break missingId;
      }

      id = R.id.iv_SelectMalePlantFlowerImage;
      ImageView ivSelectMalePlantFlowerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectMalePlantFlowerImage == null) {
        break missingId;
      }

      // A TableRow here, but it is checked and required exactly like the other views; whether it
      // is visible plays no part in the lookup.
      id = R.id.trCropDetails;
      TableRow trCropDetails = ViewBindings.findChildViewById(rootView, id);
      if (trCropDetails == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return below means all 38 views were found.
      id = R.id.tvSelectedCrop;
      TextView tvSelectedCrop = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCrop == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all lookups succeed, and it throws
      // ClassCastException if bind was given a root of another type, even when every child id was
      // found.
      return new XmlCottonInspectionFormBinding((FrameLayout) rootView, atvFarmerSearch, btnSubmit,
          etAreaInHector, etCharacter, etCrossingEndDate, etCrossingStartDate, etDateSowing,
          etExpectedYeild, etFarmerOpinionPlotInAudio, etFarmerOpinionPlotInText,
          etFemaleAntherColor, etFemaleDaysFlowerPlant, etFemaleFiftyPercentFloweringDays,
          etFemaleGMSPlantPer, etFemalePetalColor, etFemalePlantFloweringDaysSowing,
          etFemaleRoughingOTPlant, etInspectionDate, etIsolation, etMaleAntherColor,
          etMaleDaysFlowerPlant, etMaleFiftyPercentFloweringDays, etMalePetalColor,
          etMalePlantFloweringDaysSowing, etMaleRoughingOTPlant, etOrganizerName, etPerPlantBoll,
          etPlantNo, etProductionInchargeName, etRemark, etRepeatableSection, imgSignature,
          ivFemalePlantFlowerImage, ivMalePlantFlowerImage, ivSelectFemalePlantFlowerImage,
          ivSelectMalePlantFlowerImage, trCropDetails, tvSelectedCrop);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // et_Remark yields a message ending in id/et_Remark.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the non-null fields from ever holding null; a
    // caller that wants to survive a mismatched layout must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
