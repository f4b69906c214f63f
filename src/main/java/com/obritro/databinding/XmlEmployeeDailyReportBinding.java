/*
 * Wraps one inflated xml_employee_daily_report layout: a LinearLayout root and six required child
 * views held in final public fields. Both inflate overloads end in bind, which resolves each child
 * by ID in declaration order. The private constructor runs only after all six are found. If any
 * child is missing, bind throws a NullPointerException naming the first absent ID, so callers can
 * use every field without null checks.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class XmlEmployeeDailyReportBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts to LinearLayout, so a different root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * TextInputEditText comes from the Material components library, so the layout must declare that
   * class, or a subclass, for this ID.
   */
  @NonNull
  public final TextInputEditText etFromDate;

  @NonNull
  public final LinearLayout llBackgroundImage;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final RecyclerView rvDailyList;

  @NonNull
  public final Spinner spEmpSelect;

  @NonNull
  public final TableRow trEmpSearch;

  /**
   * Private, so bind is the only caller, and it has already checked each argument for null.
   */
  private XmlEmployeeDailyReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etFromDate, @NonNull LinearLayout llBackgroundImage,
      @NonNull LinearLayout llFilter, @NonNull RecyclerView rvDailyList,
      @NonNull Spinner spEmpSelect, @NonNull TableRow trEmpSearch) {
    this.rootView = rootView;
    this.etFromDate = etFromDate;
    this.llBackgroundImage = llBackgroundImage;
    this.llFilter = llFilter;
    this.rvDailyList = rvDailyList;
    this.spEmpSelect = spEmpSelect;
    this.trEmpSearch = trEmpSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: no LayoutParams come from a container and nothing is attached.
   */
  @NonNull
  public static XmlEmployeeDailyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlEmployeeDailyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root that bind
    // expects; the parent, if any, supplies LayoutParams only.
    View root = inflater.inflate(R.layout.xml_employee_daily_report, parent, false);
    // Requires a non-null parent when the flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlEmployeeDailyReportBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the view that could not be found.
    int id;
    // A null result leaves the block early and reaches the throw. For example, a layout without
    // rvDailyList stops at that ID, and spEmpSelect and trEmpSearch are never searched.
    missingId: {
      id = R.id.etFromDate;
      TextInputEditText etFromDate = ViewBindings.findChildViewById(rootView, id);
      if (etFromDate == null) {
        break missingId;
      }

      id = R.id.llBackgroundImage;
      LinearLayout llBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (llBackgroundImage == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.rvDailyList;
      RecyclerView rvDailyList = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyList == null) {
        break missingId;
      }

      id = R.id.spEmpSelect;
      // The result is cast to Spinner, so a view with this ID of another class throws
      // ClassCastException instead of being treated as missing.
      Spinner spEmpSelect = ViewBindings.findChildViewById(rootView, id);
      if (spEmpSelect == null) {
        break missingId;
      }

      id = R.id.trEmpSearch;
      TableRow trEmpSearch = ViewBindings.findChildViewById(rootView, id);
      if (trEmpSearch == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new XmlEmployeeDailyReportBinding((LinearLayout) rootView, etFromDate,
          llBackgroundImage, llFilter, rvDailyList, spEmpSelect, trEmpSearch);
    }
    // Turns the numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
