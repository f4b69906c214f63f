/*
 * Binds the list_item_multiple_product_spinner layout: a RelativeLayout root holding a checkbox, a
 * text view and a table row. inflate builds the view tree and passes its root to bind. bind looks
 * up three children by id and takes rlSelectRow directly from the root, and only bind creates
 * instances. If a looked-up child is missing, bind throws NullPointerException with its resource
 * name.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

public final class ListItemMultipleProductSpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox alertCheckbox;

  @NonNull
  public final TextView alertTextView;

  /**
   * Same object as rootView: bind assigns it from the root instead of looking it up, so getRoot()
   * and rlSelectRow refer to the same view.
   */
  @NonNull
  public final RelativeLayout rlSelectRow;

  @NonNull
  public final TableRow trItem;

  private ListItemMultipleProductSpinnerBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox alertCheckbox, @NonNull TextView alertTextView,
      @NonNull RelativeLayout rlSelectRow, @NonNull TableRow trItem) {
    this.rootView = rootView;
    this.alertCheckbox = alertCheckbox;
    this.alertTextView = alertTextView;
    this.rlSelectRow = rlSelectRow;
    this.trItem = trItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMultipleProductSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMultipleProductSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself; when attachToParent is true it is
    // added below, and parent must then not be null.
    View root = inflater.inflate(R.layout.list_item_multiple_product_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMultipleProductSpinnerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If alertTextView is missing, id is R.id.alertTextView and trItem is never checked.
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

      // No id is looked up or assigned here, so the root cannot be reported as missing; if it is
      // not a RelativeLayout, this cast throws ClassCastException instead.
      RelativeLayout rlSelectRow = (RelativeLayout) rootView;

      id = R.id.trItem;
      TableRow trItem = ViewBindings.findChildViewById(rootView, id);
      if (trItem == null) {
        break missingId;
      }

      // Reached once all three lookups succeed; rootView and rlSelectRow receive the same
      // RelativeLayout.
      return new ListItemMultipleProductSpinnerBinding((RelativeLayout) rootView, alertCheckbox,
          alertTextView, rlSelectRow, trItem);
    }
    // Builds the message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
