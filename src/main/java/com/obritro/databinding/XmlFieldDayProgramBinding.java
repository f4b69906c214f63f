/*
 * Gives typed access to the views of the xml_field_day_program layout so callers need no
 * findViewById calls of their own. Control runs from either inflate overload into bind, which
 * looks up each of the 31 child views by resource id in a fixed order. Only when every lookup
 * succeeds does bind pass them, with the root cast to LinearLayout, to the private constructor.
 * The first id not found aborts the whole bind with a NullPointerException naming that id, so a
 * half-filled binding can never exist. The resulting object holds no other state, and its fields
 * are final, so it reflects the one view tree it was built from.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.obritro.R;

public final class XmlFieldDayProgramBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to this type, so the layout's top-level
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView atvFarmerName;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText etActivityDone;

  @NonNull
  public final TextInputEditText etAttendenceOfficeStaff;

  @NonNull
  public final TextInputEditText etDealerParticipants;

  @NonNull
  public final TextInputEditText etExpectedOutcome;

  @NonNull
  public final TextInputEditText etFarmerAndDealerOpinion;

  @NonNull
  public final TextInputEditText etFarmerBookingScheme;

  @NonNull
  public final TextInputEditText etFarmerParticipants;

  @NonNull
  public final TextInputEditText etHotelAmount;

  @NonNull
  public final TextInputEditText etKMReading;

  @NonNull
  public final TextInputEditText etManualDistanceTwoActivity;

  @NonNull
  public final TextInputEditText etMeetingObjective;

  @NonNull
  public final TextInputEditText etMeetingPlace;

  @NonNull
  public final TextInputEditText etMiscellaneousAmount;

  @NonNull
  public final TextInputEditText etOfficeName;

  @NonNull
  public final TextInputEditText etSnacksAndFood;

  @NonNull
  public final TextInputEditText etTentCharges;

  @NonNull
  public final TextInputEditText etTotalAmountCharged;

  @NonNull
  public final TextInputEditText etVehicleHiredCharges;

  @NonNull
  public final ImageView ivBillsAndExpenseProof;

  @NonNull
  public final ImageView ivHotelAmount;

  @NonNull
  public final ImageView ivKMReadingImage;

  @NonNull
  public final ImageView ivMiscAmount;

  @NonNull
  public final ImageView ivSelectKMReadingImage;

  @NonNull
  public final ImageView ivSnacksPhoto;

  @NonNull
  public final ImageView ivTentCharges;

  @NonNull
  public final ImageView ivVehicleHiredCharges;

  @NonNull
  public final TableRow trAddPhoto;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvExpenseHead;

  private XmlFieldDayProgramBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView atvFarmerName, @NonNull Button btnSubmit,
      @NonNull TextInputEditText etActivityDone, @NonNull TextInputEditText etAttendenceOfficeStaff,
      @NonNull TextInputEditText etDealerParticipants, @NonNull TextInputEditText etExpectedOutcome,
      @NonNull TextInputEditText etFarmerAndDealerOpinion,
      @NonNull TextInputEditText etFarmerBookingScheme,
      @NonNull TextInputEditText etFarmerParticipants, @NonNull TextInputEditText etHotelAmount,
      @NonNull TextInputEditText etKMReading,
      @NonNull TextInputEditText etManualDistanceTwoActivity,
      @NonNull TextInputEditText etMeetingObjective, @NonNull TextInputEditText etMeetingPlace,
      @NonNull TextInputEditText etMiscellaneousAmount, @NonNull TextInputEditText etOfficeName,
      @NonNull TextInputEditText etSnacksAndFood, @NonNull TextInputEditText etTentCharges,
      @NonNull TextInputEditText etTotalAmountCharged,
      @NonNull TextInputEditText etVehicleHiredCharges, @NonNull ImageView ivBillsAndExpenseProof,
      @NonNull ImageView ivHotelAmount, @NonNull ImageView ivKMReadingImage,
      @NonNull ImageView ivMiscAmount, @NonNull ImageView ivSelectKMReadingImage,
      @NonNull ImageView ivSnacksPhoto, @NonNull ImageView ivTentCharges,
      @NonNull ImageView ivVehicleHiredCharges, @NonNull TableRow trAddPhoto,
      @NonNull TextView tvAttachment, @NonNull TextView tvExpenseHead) {
    // Plain assignments with no checks, because bind has already rejected any null lookup before
    // reaching this constructor.
    this.rootView = rootView;
    this.atvFarmerName = atvFarmerName;
    this.btnSubmit = btnSubmit;
    this.etActivityDone = etActivityDone;
    this.etAttendenceOfficeStaff = etAttendenceOfficeStaff;
    this.etDealerParticipants = etDealerParticipants;
    this.etExpectedOutcome = etExpectedOutcome;
    this.etFarmerAndDealerOpinion = etFarmerAndDealerOpinion;
    this.etFarmerBookingScheme = etFarmerBookingScheme;
    this.etFarmerParticipants = etFarmerParticipants;
    this.etHotelAmount = etHotelAmount;
    this.etKMReading = etKMReading;
    this.etManualDistanceTwoActivity = etManualDistanceTwoActivity;
    this.etMeetingObjective = etMeetingObjective;
    this.etMeetingPlace = etMeetingPlace;
    this.etMiscellaneousAmount = etMiscellaneousAmount;
    this.etOfficeName = etOfficeName;
    this.etSnacksAndFood = etSnacksAndFood;
    this.etTentCharges = etTentCharges;
    this.etTotalAmountCharged = etTotalAmountCharged;
    this.etVehicleHiredCharges = etVehicleHiredCharges;
    this.ivBillsAndExpenseProof = ivBillsAndExpenseProof;
    this.ivHotelAmount = ivHotelAmount;
    this.ivKMReadingImage = ivKMReadingImage;
    this.ivMiscAmount = ivMiscAmount;
    this.ivSelectKMReadingImage = ivSelectKMReadingImage;
    this.ivSnacksPhoto = ivSnacksPhoto;
    this.ivTentCharges = ivTentCharges;
    this.ivVehicleHiredCharges = ivVehicleHiredCharges;
    this.trAddPhoto = trAddPhoto;
    this.tvAttachment = tvAttachment;
    this.tvExpenseHead = tvExpenseHead;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods without casting; this is the view to hand to setContentView or return from a fragment.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params generated by a parent; suited
   * to activity content, where the window supplies them.
   */
  @NonNull
  public static XmlFieldDayProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false still uses the parent to build the root's layout
   * params but leaves attaching to the caller, which is what list adapters and fragments expect.
   */
  @NonNull
  public static XmlFieldDayProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: with true it would return the parent instead of
    // the inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.xml_field_day_program, parent, false);
    // Attaching is done here by hand instead; attachToParent true needs a non-null parent, since
    // parent.addView would otherwise throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view is reported only after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as it came from this layout or one with the
   * same ids and view types.
   */
  @NonNull
  public static XmlFieldDayProgramBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id" for the error message.
    int id;
    // Each lookup stores its id in id before searching, so a break at any step leaves exactly the
    // id that failed; the return inside the block is the only way to skip the throw below.
    missingId: {
      // The found view is assigned straight into the declared type, so an id that exists but
      // belongs to a different widget class fails here with ClassCastException rather than through
      // missingId.
      id = com.obritro.R.id.atv_FarmerName;
      AutoCompleteTextView atvFarmerName = ViewBindings.findChildViewById(rootView, id);
      if (atvFarmerName == null) {
        break missingId;
      }

      id = com.obritro.R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.obritro.R.id.et_ActivityDone;
      TextInputEditText etActivityDone = ViewBindings.findChildViewById(rootView, id);
      if (etActivityDone == null) {
        break missingId;
      }

      id = com.obritro.R.id.et_Attendence_Office_Staff;
      TextInputEditText etAttendenceOfficeStaff = ViewBindings.findChildViewById(rootView, id);
      if (etAttendenceOfficeStaff == null) {
        break missingId;
      }

      id = com.obritro.R.id.et_DealerParticipants;
      TextInputEditText etDealerParticipants = ViewBindings.findChildViewById(rootView, id);
      if (etDealerParticipants == null) {
        break missingId;
      }

      id = com.obritro.R.id.et_Expected_Outcome;
      TextInputEditText etExpectedOutcome = ViewBindings.findChildViewById(rootView, id);
      if (etExpectedOutcome == null) {
        break missingId;
      }

      id = com.obritro.R.id.et_FarmerAndDealer_Opinion;
      TextInputEditText etFarmerAndDealerOpinion = ViewBindings.findChildViewById(rootView, id);
      if (etFarmerAndDealerOpinion == null) {
        break missingId;
      }

      id = com.obritro.R.id.et_FarmerBooking_Scheme;
      TextInputEditText etFarmerBookingScheme = ViewBindings.findChildViewById(rootView, id);
      if (etFarmerBookingScheme == null) {
        break missingId;
      }

      id = com.obritro.R.id.et_FarmerParticipants;
      TextInputEditText etFarmerParticipants = ViewBindings.findChildViewById(rootView, id);
      if (etFarmerParticipants == null) {
        break missingId;
      }

      id = com.obritro.R.id.et_HotelAmount;
      TextInputEditText etHotelAmount = ViewBindings.findChildViewById(rootView, id);
      if (etHotelAmount == null) {
        break missingId;
      }

      id = com.obritro.R.id.et_KM_Reading;
      TextInputEditText etKMReading = ViewBindings.findChildViewById(rootView, id);
      if (etKMReading == null) {
        break missingId;
      }

      id = com.obritro.R.id.et_Manual_Distance_Two_Activity;
      TextInputEditText etManualDistanceTwoActivity = ViewBindings.findChildViewById(rootView, id);
      if (etManualDistanceTwoActivity == null) {
        break missingId;
      }

      id = com.obritro.R.id.et_MeetingObjective;
      TextInputEditText etMeetingObjective = ViewBindings.findChildViewById(rootView, id);
      if (etMeetingObjective == null) {
        break missingId;
      }

      id = com.obritro.R.id.et_MeetingPlace;
      TextInputEditText etMeetingPlace = ViewBindings.findChildViewById(rootView, id);
      if (etMeetingPlace == null) {
        break missingId;
      }

      // Ids do not follow one naming style, some with underscores and some without; the Java names
      // drop underscores either way, so renaming an id in the layout changes the field name too.
      id = com.obritro.R.id.etMiscellaneousAmount;
      TextInputEditText etMiscellaneousAmount = ViewBindings.findChildViewById(rootView, id);
      if (etMiscellaneousAmount == null) {
        break missingId;
      }

      id = com.obritro.R.id.et_OfficeName;
      TextInputEditText etOfficeName = ViewBindings.findChildViewById(rootView, id);
      if (etOfficeName == null) {
        break missingId;
      }

      id = com.obritro.R.id.et_SnacksAndFood;
      TextInputEditText etSnacksAndFood = ViewBindings.findChildViewById(rootView, id);
      if (etSnacksAndFood == null) {
        break missingId;
      }

      id = com.obritro.R.id.et_TentCharges;
      TextInputEditText etTentCharges = ViewBindings.findChildViewById(rootView, id);
      if (etTentCharges == null) {
        break missingId;
      }

      id = com.obritro.R.id.etTotalAmountCharged;
      TextInputEditText etTotalAmountCharged = ViewBindings.findChildViewById(rootView, id);
      if (etTotalAmountCharged == null) {
        break missingId;
      }

      id = com.obritro.R.id.etVehicleHiredCharges;
      TextInputEditText etVehicleHiredCharges = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleHiredCharges == null) {
        break missingId;
      }

      // The ImageView lookups follow the same pattern; the order of checks only decides which id
      // is reported when more than one is missing.
      id = com.obritro.R.id.iv_BillsAndExpense_Proof;
      ImageView ivBillsAndExpenseProof = ViewBindings.findChildViewById(rootView, id);
      if (ivBillsAndExpenseProof == null) {
        break missingId;
      }

      id = com.obritro.R.id.ivHotelAmount;
      ImageView ivHotelAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivHotelAmount == null) {
        break missingId;
      }

      id = com.obritro.R.id.iv_KM_ReadingImage;
      ImageView ivKMReadingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivKMReadingImage == null) {
        break missingId;
      }

      id = com.obritro.R.id.ivMiscAmount;
      ImageView ivMiscAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivMiscAmount == null) {
        break missingId;
      }

      id = com.obritro.R.id.iv_Select_KM_ReadingImage;
      ImageView ivSelectKMReadingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectKMReadingImage == null) {
        break missingId;
      }

      id = com.obritro.R.id.ivSnacksPhoto;
      ImageView ivSnacksPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivSnacksPhoto == null) {
        break missingId;
      }

      id = com.obritro.R.id.ivTentCharges;
      ImageView ivTentCharges = ViewBindings.findChildViewById(rootView, id);
      if (ivTentCharges == null) {
        break missingId;
      }

      id = com.obritro.R.id.ivVehicleHiredCharges;
      ImageView ivVehicleHiredCharges = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleHiredCharges == null) {
        break missingId;
      }

      // A TableRow lookup needs the id to sit on a TableRow in the layout, not on a plain row
      // container.
      id = com.obritro.R.id.tr_AddPhoto;
      TableRow trAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (trAddPhoto == null) {
        break missingId;
      }

      id = com.obritro.R.id.tv_Attachment;
      TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = com.obritro.R.id.tv_ExpenseHead;
      TextView tvExpenseHead = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseHead == null) {
        break missingId;
      }

      // Reached only when all lookups returned views; argument order must match the constructor
      // exactly, since many parameters share the type TextInputEditText and a swap would compile
      // without error.
      return new XmlFieldDayProgramBinding((LinearLayout) rootView, atvFarmerName, btnSubmit,
          etActivityDone, etAttendenceOfficeStaff, etDealerParticipants, etExpectedOutcome,
          etFarmerAndDealerOpinion, etFarmerBookingScheme, etFarmerParticipants, etHotelAmount,
          etKMReading, etManualDistanceTwoActivity, etMeetingObjective, etMeetingPlace,
          etMiscellaneousAmount, etOfficeName, etSnacksAndFood, etTentCharges, etTotalAmountCharged,
          etVehicleHiredCharges, ivBillsAndExpenseProof, ivHotelAmount, ivKMReadingImage,
          ivMiscAmount, ivSelectKMReadingImage, ivSnacksPhoto, ivTentCharges, ivVehicleHiredCharges,
          trAddPhoto, tvAttachment, tvExpenseHead);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // which view is missing, for example an id entry named tv_ExpenseHead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to match the @NonNull contract of the fields, instead of
    // returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
