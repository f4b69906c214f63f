/*
 * Binds one xml_expense_list layout: a LinearLayout root, a button, two edit fields and a
 * RecyclerView, all required. inflate builds the tree and passes its root to bind. bind looks up
 * the four children by ID in order and creates the binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

public final class XmlExpenseListBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind casts the root to LinearLayout, so other root types fail with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etFromDate;

  @NonNull
  public final EditText etToDate;

  @NonNull
  public final RecyclerView recyclerView;

  private XmlExpenseListBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull EditText etFromDate, @NonNull EditText etToDate,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the root stays detached and has no container LayoutParams.
   */
  @NonNull
  public static XmlExpenseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlExpenseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that the returned view is the list layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.xml_expense_list, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlExpenseListBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id set to that ID. If etToDate is absent, for example,
    // recyclerView is never searched and the message names etToDate.
    missingId: {
      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etFromDate;
      EditText etFromDate = ViewBindings.findChildViewById(rootView, id);
      if (etFromDate == null) {
        break missingId;
      }

      id = R.id.etToDate;
      EditText etToDate = ViewBindings.findChildViewById(rootView, id);
      if (etToDate == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only once all four lookups have returned views.
      return new XmlExpenseListBinding((LinearLayout) rootView, btnSearch, etFromDate, etToDate,
          recyclerView);
    }
    // Converts the numeric ID into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
