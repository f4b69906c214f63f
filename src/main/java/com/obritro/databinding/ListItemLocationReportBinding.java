/*
 * Binds the list_item_location_report layout, a LinearLayout root with five ClassMyTextView
 * children for serial number, from, to, distance and date-time. inflate creates the view tree and
 * passes the root to bind. bind resolves each child in turn and calls the private constructor only
 * when all five are found. A missing child makes bind throw NullPointerException named after that
 * child's id, so an instance always carries five non-null text fields.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;
import com.obritro.utils.ClassMyTextView;

public final class ListItemLocationReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the five text fields is typed as ClassMyTextView, so the layout must use that class
   * for these ids; a view of another class fails the typed lookup with ClassCastException.
   */
  @NonNull
  public final ClassMyTextView tvDateTime;

  @NonNull
  public final ClassMyTextView tvDistance;

  @NonNull
  public final ClassMyTextView tvFrom;

  @NonNull
  public final ClassMyTextView tvSrNo;

  @NonNull
  public final ClassMyTextView tvTo;

  private ListItemLocationReportBinding(@NonNull LinearLayout rootView,
      @NonNull ClassMyTextView tvDateTime, @NonNull ClassMyTextView tvDistance,
      @NonNull ClassMyTextView tvFrom, @NonNull ClassMyTextView tvSrNo,
      @NonNull ClassMyTextView tvTo) {
    this.rootView = rootView;
    this.tvDateTime = tvDateTime;
    this.tvDistance = tvDistance;
    this.tvFrom = tvFrom;
    this.tvSrNo = tvSrNo;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLocationReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLocationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the parent, when given, supplies only layout
    // parameters, and the explicit addView below runs only when attachToParent is true and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_location_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLocationReportBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Checks run from tvDateTime to tvTo; with both tvFrom and tvTo missing, the error names
    // tvFrom, since the block is left at the first failure.
    missingId: {
      id = R.id.tvDateTime;
      ClassMyTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      ClassMyTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      ClassMyTextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvSrNo;
      ClassMyTextView tvSrNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSrNo == null) {
        break missingId;
      }

      id = R.id.tvTo;
      ClassMyTextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      // Every child was found; the cast requires the layout root to be a LinearLayout, or it
      // throws ClassCastException.
      return new ListItemLocationReportBinding((LinearLayout) rootView, tvDateTime, tvDistance,
          tvFrom, tvSrNo, tvTo);
    }
    // id holds the failed lookup's id, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
