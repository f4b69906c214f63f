/*
 * Binds the list_item_multiple_spinner layout: a RelativeLayout root with a checkbox, a text view,
 * an EditText and a table row. inflate builds the view tree and hands the root to bind, which
 * looks up four children by id, takes rlSelectRow from the root itself, and only then calls the
 * private constructor. A missing child makes bind throw NullPointerException naming its id, so a
 * returned instance has every field set.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

public final class ListItemMultipleSpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox alertCheckbox;

  @NonNull
  public final TextView alertTextView;

  @NonNull
  public final EditText etAcer;

  /**
   * Refers to the same view as rootView, because bind casts the root instead of looking it up;
   * changes made through it affect the view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlSelectRow;

  @NonNull
  public final TableRow trItem;

  private ListItemMultipleSpinnerBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox alertCheckbox, @NonNull TextView alertTextView, @NonNull EditText etAcer,
      @NonNull RelativeLayout rlSelectRow, @NonNull TableRow trItem) {
    this.rootView = rootView;
    this.alertCheckbox = alertCheckbox;
    this.alertTextView = alertTextView;
    this.etAcer = etAcer;
    this.rlSelectRow = rlSelectRow;
    this.trItem = trItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMultipleSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMultipleSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root is returned; the view is added below only for a
    // true flag, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_multiple_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMultipleSpinnerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups stop at the first failure; for example, a layout with no etAcer fails with id
    // R.id.etAcer, and trItem is not checked.
    missingId: {
      id = R.id.alertCheckbox;
      CheckBox alertCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (alertCheckbox == null) {
        break missingId;
      }

      id = R.id.alertTextView;
      TextView alertTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertTextView == null) {
        break missingId;
      }

      id = R.id.etAcer;
      EditText etAcer = ViewBindings.findChildViewById(rootView, id);
      if (etAcer == null) {
        break missingId;
      }

      // Assigned from the root with no id lookup, so id keeps R.id.etAcer here; a root that is not
      // a RelativeLayout throws ClassCastException from this cast.
      RelativeLayout rlSelectRow = (RelativeLayout) rootView;

      id = R.id.trItem;
      TableRow trItem = ViewBindings.findChildViewById(rootView, id);
      if (trItem == null) {
        break missingId;
      }

      // All four looked-up children exist; rootView and rlSelectRow are passed the same object.
      return new ListItemMultipleSpinnerBinding((RelativeLayout) rootView, alertCheckbox,
          alertTextView, etAcer, rlSelectRow, trItem);
    }
    // Resolves the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
