/*
 * Wraps one inflated expense-entry layout so code can reach its inputs, spinners, table rows,
 * labels and list through typed final fields instead of repeated id lookups. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or pass an
 * already inflated root to bind. bind looks up each child id in a fixed order and, at the first id
 * it cannot find, throws a NullPointerException naming that id's resource. A binding is built only
 * when every lookup succeeds, and its fields are set once and stay tied to that one view tree.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;
import com.obritro.utils.ClassMyTextView;

/**
 * Holds the root LinearLayout and 32 child views; an instance only exists once bind has found
 * every one of them, so no field is null.
 */
public final class XmlExpenseMasterBkBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; every other field is a descendant of this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etClosingKilometer;

  @NonNull
  public final EditText etFuelRate;

  @NonNull
  public final EditText etJournyFrom;

  @NonNull
  public final EditText etJournyTo;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etStartingKilometer;

  @NonNull
  public final EditText etTotalKilometer;

  @NonNull
  public final EditText etTravelingAmount;

  @NonNull
  public final ImageView imgAddTest;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llexpenseDialog;

  @NonNull
  public final RecyclerView rvExpenseParameters;

  @NonNull
  public final Spinner spinnerFuleType;

  @NonNull
  public final Spinner spinnerTravelingMode;

  @NonNull
  public final TableRow tbClosingKM;

  @NonNull
  public final TableRow tbFuelRate;

  @NonNull
  public final TableRow tbFuelType;

  @NonNull
  public final TableRow tbOpeningKM;

  @NonNull
  public final TableRow tbTotalKM;

  @NonNull
  public final TableRow trTravellingAmt;

  /**
   * Typed as ClassMyTextView rather than TextView, so the view with this id in the layout must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ClassMyTextView tvExpensesDate;

  @NonNull
  public final ClassMyTextView tvTotal;

  @NonNull
  public final TextView tvTravellingAmt;

  @NonNull
  public final ClassMyTextView tvVehicleNumber;

  @NonNull
  public final ClassMyTextView tvVehicleType;

  @NonNull
  public final TextView viewClosingKM;

  @NonNull
  public final TextView viewFuelExpense;

  @NonNull
  public final TextView viewFuelRate;

  @NonNull
  public final TextView viewFuelType;

  @NonNull
  public final TextView viewOpeningKM;

  @NonNull
  public final TextView viewTotalKM;

  /**
   * Private so bindings come only from bind, which has already null-checked every argument; the
   * constructor just stores them.
   */
  private XmlExpenseMasterBkBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull EditText etClosingKilometer, @NonNull EditText etFuelRate,
      @NonNull EditText etJournyFrom, @NonNull EditText etJournyTo, @NonNull EditText etRemark,
      @NonNull EditText etStartingKilometer, @NonNull EditText etTotalKilometer,
      @NonNull EditText etTravelingAmount, @NonNull ImageView imgAddTest, @NonNull ImageView ivEdit,
      @NonNull LinearLayout llexpenseDialog, @NonNull RecyclerView rvExpenseParameters,
      @NonNull Spinner spinnerFuleType, @NonNull Spinner spinnerTravelingMode,
      @NonNull TableRow tbClosingKM, @NonNull TableRow tbFuelRate, @NonNull TableRow tbFuelType,
      @NonNull TableRow tbOpeningKM, @NonNull TableRow tbTotalKM, @NonNull TableRow trTravellingAmt,
      @NonNull ClassMyTextView tvExpensesDate, @NonNull ClassMyTextView tvTotal,
      @NonNull TextView tvTravellingAmt, @NonNull ClassMyTextView tvVehicleNumber,
      @NonNull ClassMyTextView tvVehicleType, @NonNull TextView viewClosingKM,
      @NonNull TextView viewFuelExpense, @NonNull TextView viewFuelRate,
      @NonNull TextView viewFuelType, @NonNull TextView viewOpeningKM,
      @NonNull TextView viewTotalKM) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etClosingKilometer = etClosingKilometer;
    this.etFuelRate = etFuelRate;
    this.etJournyFrom = etJournyFrom;
    this.etJournyTo = etJournyTo;
    this.etRemark = etRemark;
    this.etStartingKilometer = etStartingKilometer;
    this.etTotalKilometer = etTotalKilometer;
    this.etTravelingAmount = etTravelingAmount;
    this.imgAddTest = imgAddTest;
    this.ivEdit = ivEdit;
    this.llexpenseDialog = llexpenseDialog;
    this.rvExpenseParameters = rvExpenseParameters;
    this.spinnerFuleType = spinnerFuleType;
    this.spinnerTravelingMode = spinnerTravelingMode;
    this.tbClosingKM = tbClosingKM;
    this.tbFuelRate = tbFuelRate;
    this.tbFuelType = tbFuelType;
    this.tbOpeningKM = tbOpeningKM;
    this.tbTotalKM = tbTotalKM;
    this.trTravellingAmt = trTravellingAmt;
    this.tvExpensesDate = tvExpensesDate;
    this.tvTotal = tvTotal;
    this.tvTravellingAmt = tvTravellingAmt;
    this.tvVehicleNumber = tvVehicleNumber;
    this.tvVehicleType = tvVehicleType;
    this.viewClosingKM = viewClosingKM;
    this.viewFuelExpense = viewFuelExpense;
    this.viewFuelRate = viewFuelRate;
    this.viewFuelType = viewFuelType;
    this.viewOpeningKM = viewOpeningKM;
    this.viewTotalKM = viewTotalKM;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no container layout
   * params and stays detached, so the caller must add it somewhere.
   */
  @NonNull
  public static XmlExpenseMasterBkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlExpenseMasterBkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root, which bind
    // needs, and not the parent; a non-null parent only lets the inflater build matching layout
    // params for the root.
    View root = inflater.inflate(R.layout.xml_expense_master_bk, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so if an id is missing the exception comes with the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static XmlExpenseMasterBkBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, and full success returns from inside
    // it, so the code after the block runs only when a view is missing.
    missingId: {
      // Lookups stop at the first null, so if both bt_submit and etFuelRate were absent, only
      // bt_submit would be named in the error.
      id = R.id.bt_submit;
      // findChildViewById searches the root's descendants and returns null when none has the id;
      // its generic result is cast at this assignment, so a view of another type under this id
      // throws ClassCastException instead of the missing-view error.
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_closing_kilometer;
      EditText etClosingKilometer = ViewBindings.findChildViewById(rootView, id);
      if (etClosingKilometer == null) {
        break missingId;
      }

      id = R.id.etFuelRate;
      EditText etFuelRate = ViewBindings.findChildViewById(rootView, id);
      if (etFuelRate == null) {
        break missingId;
      }

      id = R.id.et_journy_from;
      EditText etJournyFrom = ViewBindings.findChildViewById(rootView, id);
      if (etJournyFrom == null) {
        break missingId;
      }

      id = R.id.et_journy_to;
      EditText etJournyTo = ViewBindings.findChildViewById(rootView, id);
      if (etJournyTo == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_starting_kilometer;
      EditText etStartingKilometer = ViewBindings.findChildViewById(rootView, id);
      if (etStartingKilometer == null) {
        break missingId;
      }

      id = R.id.et_total_kilometer;
      EditText etTotalKilometer = ViewBindings.findChildViewById(rootView, id);
      if (etTotalKilometer == null) {
        break missingId;
      }

      id = R.id.et_traveling_amount;
      EditText etTravelingAmount = ViewBindings.findChildViewById(rootView, id);
      if (etTravelingAmount == null) {
        break missingId;
      }

      id = R.id.imgAddTest;
      ImageView imgAddTest = ViewBindings.findChildViewById(rootView, id);
      if (imgAddTest == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.llexpenseDialog;
      LinearLayout llexpenseDialog = ViewBindings.findChildViewById(rootView, id);
      if (llexpenseDialog == null) {
        break missingId;
      }

      id = R.id.rvExpenseParameters;
      RecyclerView rvExpenseParameters = ViewBindings.findChildViewById(rootView, id);
      if (rvExpenseParameters == null) {
        break missingId;
      }

      id = R.id.spinnerFuleType;
      Spinner spinnerFuleType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFuleType == null) {
        break missingId;
      }

      id = R.id.spinner_traveling_mode;
      Spinner spinnerTravelingMode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTravelingMode == null) {
        break missingId;
      }

      id = R.id.tbClosingKM;
      TableRow tbClosingKM = ViewBindings.findChildViewById(rootView, id);
      if (tbClosingKM == null) {
        break missingId;
      }

      id = R.id.tbFuelRate;
      TableRow tbFuelRate = ViewBindings.findChildViewById(rootView, id);
      if (tbFuelRate == null) {
        break missingId;
      }

      id = R.id.tbFuelType;
      TableRow tbFuelType = ViewBindings.findChildViewById(rootView, id);
      if (tbFuelType == null) {
        break missingId;
      }

      id = R.id.tbOpeningKM;
      TableRow tbOpeningKM = ViewBindings.findChildViewById(rootView, id);
      if (tbOpeningKM == null) {
        break missingId;
      }

      id = R.id.tbTotalKM;
      TableRow tbTotalKM = ViewBindings.findChildViewById(rootView, id);
      if (tbTotalKM == null) {
        break missingId;
      }

      id = R.id.trTravellingAmt;
      TableRow trTravellingAmt = ViewBindings.findChildViewById(rootView, id);
      if (trTravellingAmt == null) {
        break missingId;
      }

      id = R.id.tv_expenses_date;
      ClassMyTextView tvExpensesDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpensesDate == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      ClassMyTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTravellingAmt;
      TextView tvTravellingAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvTravellingAmt == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      ClassMyTextView tvVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.tvVehicleType;
      ClassMyTextView tvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleType == null) {
        break missingId;
      }

      id = R.id.viewClosingKM;
      TextView viewClosingKM = ViewBindings.findChildViewById(rootView, id);
      if (viewClosingKM == null) {
        break missingId;
      }

      id = R.id.viewFuelExpense;
      TextView viewFuelExpense = ViewBindings.findChildViewById(rootView, id);
      if (viewFuelExpense == null) {
        break missingId;
      }

      id = R.id.viewFuelRate;
      TextView viewFuelRate = ViewBindings.findChildViewById(rootView, id);
      if (viewFuelRate == null) {
        break missingId;
      }

      id = R.id.viewFuelType;
      TextView viewFuelType = ViewBindings.findChildViewById(rootView, id);
      if (viewFuelType == null) {
        break missingId;
      }

      id = R.id.viewOpeningKM;
      TextView viewOpeningKM = ViewBindings.findChildViewById(rootView, id);
      if (viewOpeningKM == null) {
        break missingId;
      }

      id = R.id.viewTotalKM;
      TextView viewTotalKM = ViewBindings.findChildViewById(rootView, id);
      if (viewTotalKM == null) {
        break missingId;
      }

      // The cast to LinearLayout is reached only after all 32 lookups pass, and a root of another
      // type throws ClassCastException here. Arguments go by position, and many neighbours share a
      // type, so a swap would still compile.
      return new XmlExpenseMasterBkBinding((LinearLayout) rootView, btSubmit, etClosingKilometer,
          etFuelRate, etJournyFrom, etJournyTo, etRemark, etStartingKilometer, etTotalKilometer,
          etTravelingAmount, imgAddTest, ivEdit, llexpenseDialog, rvExpenseParameters,
          spinnerFuleType, spinnerTravelingMode, tbClosingKM, tbFuelRate, tbFuelType, tbOpeningKM,
          tbTotalKM, trTravellingAmt, tvExpensesDate, tvTotal, tvTravellingAmt, tvVehicleNumber,
          tvVehicleType, viewClosingKM, viewFuelExpense, viewFuelRate, viewFuelType, viewOpeningKM,
          viewTotalKM);
    }
    // Turns the numeric id left over from the failed lookup into its full resource name, in
    // package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never get a partly filled binding; the message ends with the
    // name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
