/*
 * Holds typed references to the views of the crop inspection form layout, so callers can reach
 * them without repeated lookups. The inflate methods inflate the layout, optionally add it to a
 * parent, and pass its root to bind. A caller can also call bind directly on a view that is
 * already inflated. bind looks up each of the 29 expected child views in a fixed order. It either
 * builds the binding with all of them or throws, naming the first id it could not find. The root
 * must be a FrameLayout, and every reference is final once construction succeeds.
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

public final class XmlFieldCropInspectionBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; it is typed as FrameLayout because bind casts the
   * supplied view to that class before constructing.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is set once by the constructor from the bind lookup with the matching
   * id, so none is null on a constructed binding; field names drop the underscores of their ids,
   * e.g. id et_AntherColor becomes etAntherColor.
   */
  @NonNull
  public final AutoCompleteTextView atvFarmerSearch;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText etAntherColor;

  @NonNull
  public final TextInputEditText etAreaInHector;

  @NonNull
  public final TextInputEditText etDateSowing;

  @NonNull
  public final TextInputEditText etEmployeeRemark;

  @NonNull
  public final TextInputEditText etExpectedYeild;

  @NonNull
  public final TextInputEditText etFarmerOpinion;

  @NonNull
  public final TextInputEditText etFiftyPercentFloweringDays;

  @NonNull
  public final TextInputEditText etFlowerColor;

  @NonNull
  public final TextInputEditText etFruitLength;

  @NonNull
  public final TextInputEditText etGrainLength;

  @NonNull
  public final TextInputEditText etGrainWidth;

  @NonNull
  public final TextInputEditText etHundredPercentFloweringDays;

  @NonNull
  public final TextInputEditText etInspectionDate;

  @NonNull
  public final TextInputEditText etNoOfGrain;

  @NonNull
  public final TextInputEditText etOrganizerName;

  @NonNull
  public final TextInputEditText etPerPlantNo;

  @NonNull
  public final TextInputEditText etPlantFloweringDays;

  @NonNull
  public final TextInputEditText etPlantFormation;

  @NonNull
  public final TextInputEditText etPodAndFruitColor;

  @NonNull
  public final TextInputEditText etProductionInchargeName;

  @NonNull
  public final TextInputEditText etSafeAndSize;

  @NonNull
  public final ImageView ivFloweringCropImage;

  @NonNull
  public final ImageView ivPlantImage;

  @NonNull
  public final ImageView ivSelectFloweringCropImage;

  @NonNull
  public final ImageView ivSelectPlantImage;

  @NonNull
  public final TableRow trCropDetails;

  @NonNull
  public final TextView tvSelectCrop;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * this just stores the references.
   */
  private XmlFieldCropInspectionBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView atvFarmerSearch, @NonNull Button btnSubmit,
      @NonNull TextInputEditText etAntherColor, @NonNull TextInputEditText etAreaInHector,
      @NonNull TextInputEditText etDateSowing, @NonNull TextInputEditText etEmployeeRemark,
      @NonNull TextInputEditText etExpectedYeild, @NonNull TextInputEditText etFarmerOpinion,
      @NonNull TextInputEditText etFiftyPercentFloweringDays,
      @NonNull TextInputEditText etFlowerColor, @NonNull TextInputEditText etFruitLength,
      @NonNull TextInputEditText etGrainLength, @NonNull TextInputEditText etGrainWidth,
      @NonNull TextInputEditText etHundredPercentFloweringDays,
      @NonNull TextInputEditText etInspectionDate, @NonNull TextInputEditText etNoOfGrain,
      @NonNull TextInputEditText etOrganizerName, @NonNull TextInputEditText etPerPlantNo,
      @NonNull TextInputEditText etPlantFloweringDays, @NonNull TextInputEditText etPlantFormation,
      @NonNull TextInputEditText etPodAndFruitColor,
      @NonNull TextInputEditText etProductionInchargeName, @NonNull TextInputEditText etSafeAndSize,
      @NonNull ImageView ivFloweringCropImage, @NonNull ImageView ivPlantImage,
      @NonNull ImageView ivSelectFloweringCropImage, @NonNull ImageView ivSelectPlantImage,
      @NonNull TableRow trCropDetails, @NonNull TextView tvSelectCrop) {
    this.rootView = rootView;
    this.atvFarmerSearch = atvFarmerSearch;
    this.btnSubmit = btnSubmit;
    this.etAntherColor = etAntherColor;
    this.etAreaInHector = etAreaInHector;
    this.etDateSowing = etDateSowing;
    this.etEmployeeRemark = etEmployeeRemark;
    this.etExpectedYeild = etExpectedYeild;
    this.etFarmerOpinion = etFarmerOpinion;
    this.etFiftyPercentFloweringDays = etFiftyPercentFloweringDays;
    this.etFlowerColor = etFlowerColor;
    this.etFruitLength = etFruitLength;
    this.etGrainLength = etGrainLength;
    this.etGrainWidth = etGrainWidth;
    this.etHundredPercentFloweringDays = etHundredPercentFloweringDays;
    this.etInspectionDate = etInspectionDate;
    this.etNoOfGrain = etNoOfGrain;
    this.etOrganizerName = etOrganizerName;
    this.etPerPlantNo = etPerPlantNo;
    this.etPlantFloweringDays = etPlantFloweringDays;
    this.etPlantFormation = etPlantFormation;
    this.etPodAndFruitColor = etPodAndFruitColor;
    this.etProductionInchargeName = etProductionInchargeName;
    this.etSafeAndSize = etSafeAndSize;
    this.ivFloweringCropImage = ivFloweringCropImage;
    this.ivPlantImage = ivPlantImage;
    this.ivSelectFloweringCropImage = ivSelectFloweringCropImage;
    this.ivSelectPlantImage = ivSelectPlantImage;
    this.trCropDetails = trCropDetails;
    this.tvSelectCrop = tvSelectCrop;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout and always returns the same root that was
   * given to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's layout_* attributes are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static XmlFieldCropInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or the addView call throws
   * NullPointerException; when given, parent also lets LayoutInflater build layout params for the
   * root.
   */
  @NonNull
  public static XmlFieldCropInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false even when attaching: with true, LayoutInflater would return
    // parent instead of the layout root, and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.xml_field_crop_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in a fixed order and returns on the first complete pass; any failed lookup
   * breaks out of the labeled block straight to the throw. Example: if the layout lacks btnSubmit,
   * atvFarmerSearch is found, id becomes R.id.btnSubmit, that lookup returns null, and the method
   * throws "Missing required view with ID: " plus that id's resource name.
   */
  @NonNull
  public static XmlFieldCropInspectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The block ends in a return, so control leaves it normally only through a break, and at that
    // point id still holds the id of the lookup that failed.
    missingId: {
      id = R.id.atvFarmerSearch;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no match exists. Its result is an unchecked generic cast, so a view of the wrong
      // class under this id fails here with ClassCastException rather than reaching the null
      // check.
      AutoCompleteTextView atvFarmerSearch = ViewBindings.findChildViewById(rootView, id);
      if (atvFarmerSearch == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_AntherColor;
      TextInputEditText etAntherColor = ViewBindings.findChildViewById(rootView, id);
      if (etAntherColor == null) {
        break missingId;
      }

      id = R.id.et_AreaInHector;
      TextInputEditText etAreaInHector = ViewBindings.findChildViewById(rootView, id);
      if (etAreaInHector == null) {
        break missingId;
      }

      id = R.id.et_DateSowing;
      TextInputEditText etDateSowing = ViewBindings.findChildViewById(rootView, id);
      if (etDateSowing == null) {
        break missingId;
      }

      id = R.id.et_EmployeeRemark;
      TextInputEditText etEmployeeRemark = ViewBindings.findChildViewById(rootView, id);
      if (etEmployeeRemark == null) {
        break missingId;
      }

      id = R.id.et_ExpectedYeild;
      TextInputEditText etExpectedYeild = ViewBindings.findChildViewById(rootView, id);
      if (etExpectedYeild == null) {
        break missingId;
      }

      id = R.id.et_FarmerOpinion;
      TextInputEditText etFarmerOpinion = ViewBindings.findChildViewById(rootView, id);
      if (etFarmerOpinion == null) {
        break missingId;
      }

      // This id has an extra underscore before FloweringDays; the field name drops it.
      id = R.id.et_FiftyPercent_FloweringDays;
      TextInputEditText etFiftyPercentFloweringDays = ViewBindings.findChildViewById(rootView, id);
      if (etFiftyPercentFloweringDays == null) {
        break missingId;
      }

      id = R.id.et_FlowerColor;
      TextInputEditText etFlowerColor = ViewBindings.findChildViewById(rootView, id);
      if (etFlowerColor == null) {
        break missingId;
      }

      // Unlike most neighbours, this id has no underscore after et; the field name is the same
      // either way.
      id = R.id.etFruitLength;
      TextInputEditText etFruitLength = ViewBindings.findChildViewById(rootView, id);
      if (etFruitLength == null) {
        break missingId;
      }

      id = R.id.et_GrainLength;
      TextInputEditText etGrainLength = ViewBindings.findChildViewById(rootView, id);
      if (etGrainLength == null) {
        break missingId;
      }

      id = R.id.et_GrainWidth;
      TextInputEditText etGrainWidth = ViewBindings.findChildViewById(rootView, id);
      if (etGrainWidth == null) {
        break missingId;
      }

      // Same id pattern as et_FiftyPercent_FloweringDays, with the inner underscore dropped from
      // the field name.
      id = R.id.et_HundredPercent_FloweringDays;
      TextInputEditText etHundredPercentFloweringDays = ViewBindings.findChildViewById(rootView, id);
      if (etHundredPercentFloweringDays == null) {
        break missingId;
      }

      id = R.id.et_InspectionDate;
      TextInputEditText etInspectionDate = ViewBindings.findChildViewById(rootView, id);
      if (etInspectionDate == null) {
        break missingId;
      }

      // Another id without an underscore after et, matching etFruitLength.
      id = R.id.etNoOfGrain;
      TextInputEditText etNoOfGrain = ViewBindings.findChildViewById(rootView, id);
      if (etNoOfGrain == null) {
        break missingId;
      }

      id = R.id.et_OrganizerName;
      TextInputEditText etOrganizerName = ViewBindings.findChildViewById(rootView, id);
      if (etOrganizerName == null) {
        break missingId;
      }

      id = R.id.et_PerPlantNo;
      TextInputEditText etPerPlantNo = ViewBindings.findChildViewById(rootView, id);
      if (etPerPlantNo == null) {
        break missingId;
      }

      id = R.id.et_PlantFloweringDays;
      TextInputEditText etPlantFloweringDays = ViewBindings.findChildViewById(rootView, id);
      if (etPlantFloweringDays == null) {
        break missingId;
      }

      id = R.id.et_PlantFormation;
      TextInputEditText etPlantFormation = ViewBindings.findChildViewById(rootView, id);
      if (etPlantFormation == null) {
        break missingId;
      }

      id = R.id.et_PodAndFruitColor;
      TextInputEditText etPodAndFruitColor = ViewBindings.findChildViewById(rootView, id);
      if (etPodAndFruitColor == null) {
        break missingId;
      }

      // The id splits Production and InchargeName with an underscore that the field name omits.
      id = R.id.et_Production_InchargeName;
      TextInputEditText etProductionInchargeName = ViewBindings.findChildViewById(rootView, id);
      if (etProductionInchargeName == null) {
        break missingId;
      }

      id = R.id.et_SafeAndSize;
      TextInputEditText etSafeAndSize = ViewBindings.findChildViewById(rootView, id);
      if (etSafeAndSize == null) {
        break missingId;
      }

      // The four ImageView ids mix underscores freely, so when renaming in the layout the id here
      // must be updated to match, not the field name.
      id = R.id.iv_Flowering_CropImage;
      ImageView ivFloweringCropImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFloweringCropImage == null) {
        break missingId;
      }

      id = R.id.iv_PlantImage;
      ImageView ivPlantImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPlantImage == null) {
        break missingId;
      }

      id = R.id.iv_SelectFlowering_CropImage;
      ImageView ivSelectFloweringCropImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectFloweringCropImage == null) {
        break missingId;
      }

      id = R.id.iv_SelectPlantImage;
      ImageView ivSelectPlantImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPlantImage == null) {
        break missingId;
      }

      id = R.id.trCropDetails;
      // A TableRow is required here; any other view class carrying the id trCropDetails raises
      // ClassCastException at this assignment.
      TableRow trCropDetails = ViewBindings.findChildViewById(rootView, id);
      if (trCropDetails == null) {
        break missingId;
      }

      id = R.id.tvSelectCrop;
      TextView tvSelectCrop = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCrop == null) {
        break missingId;
      }

      // Reached only after all 29 lookups succeed; the cast throws ClassCastException if the
      // layout root is not a FrameLayout. Argument order must match the constructor's parameter
      // list exactly, because many share the TextInputEditText type and a swap would still
      // compile.
      return new XmlFieldCropInspectionBinding((FrameLayout) rootView, atvFarmerSearch, btnSubmit,
          etAntherColor, etAreaInHector, etDateSowing, etEmployeeRemark, etExpectedYeild,
          etFarmerOpinion, etFiftyPercentFloweringDays, etFlowerColor, etFruitLength, etGrainLength,
          etGrainWidth, etHundredPercentFloweringDays, etInspectionDate, etNoOfGrain,
          etOrganizerName, etPerPlantNo, etPlantFloweringDays, etPlantFormation, etPodAndFruitColor,
          etProductionInchargeName, etSafeAndSize, ivFloweringCropImage, ivPlantImage,
          ivSelectFloweringCropImage, ivSelectPlantImage, trCropDetails, tvSelectCrop);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to match the @NonNull contract of the fields, so a partial
    // layout never yields a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
