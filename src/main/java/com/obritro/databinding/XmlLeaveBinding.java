/*
 * Binds the xml_leave layout's views, a button, three EditTexts, two Spinners and a TableRow, to
 * typed fields on a LinearLayout root. Either inflate overload hands the root to bind. bind checks
 * seven child ids in order and builds the binding only when all are found; otherwise it throws
 * NullPointerException naming the first absent id.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

public final class XmlLeaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * This is the same LinearLayout object as rootView, not a separate child, so anything done to it
   * applies to the whole root.
   */
  @NonNull
  public final LinearLayout coordinatorLayout;

  @NonNull
  public final EditText etFromDate;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final EditText etToDate;

  @NonNull
  public final Spinner spLeaveReason;

  @NonNull
  public final Spinner spLeaveType;

  @NonNull
  public final TableRow trLeaveType;

  private XmlLeaveBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout coordinatorLayout, @NonNull EditText etFromDate,
      @NonNull EditText etReason, @NonNull EditText etToDate, @NonNull Spinner spLeaveReason,
      @NonNull Spinner spLeaveType, @NonNull TableRow trLeaveType) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.coordinatorLayout = coordinatorLayout;
    this.etFromDate = etFromDate;
    this.etReason = etReason;
    this.etToDate = etToDate;
    this.spLeaveReason = spLeaveReason;
    this.spLeaveType = spLeaveType;
    this.trLeaveType = trLeaveType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root to parent if asked, so bind always
    // receives the layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.xml_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlLeaveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The root itself carries this id, and findChildViewById searches only below the root, so
      // the root is cast here instead of looked up. A root that is not a LinearLayout throws
      // ClassCastException at this point, after btnSubmit has been found.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      id = R.id.etFromDate;
      EditText etFromDate = ViewBindings.findChildViewById(rootView, id);
      if (etFromDate == null) {
        break missingId;
      }

      id = R.id.etReason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.etToDate;
      EditText etToDate = ViewBindings.findChildViewById(rootView, id);
      if (etToDate == null) {
        break missingId;
      }

      id = R.id.spLeaveReason;
      Spinner spLeaveReason = ViewBindings.findChildViewById(rootView, id);
      if (spLeaveReason == null) {
        break missingId;
      }

      id = R.id.spLeaveType;
      Spinner spLeaveType = ViewBindings.findChildViewById(rootView, id);
      if (spLeaveType == null) {
        break missingId;
      }

      id = R.id.trLeaveType;
      TableRow trLeaveType = ViewBindings.findChildViewById(rootView, id);
      if (trLeaveType == null) {
        break missingId;
      }

      // Reached only after all seven lookups have succeeded. The same root object is passed twice,
      // as rootView and as coordinatorLayout.
      return new XmlLeaveBinding((LinearLayout) rootView, btnSubmit, coordinatorLayout, etFromDate,
          etReason, etToDate, spLeaveReason, spLeaveType, trLeaveType);
    }
    // id still holds the first id whose lookup returned null, and getResourceName turns it into a
    // readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
