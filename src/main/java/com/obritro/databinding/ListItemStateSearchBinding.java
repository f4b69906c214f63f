/*
 * Wraps the list_item_state_search row, whose root LinearLayout doubles as the llSelectState field
 * and whose only looked-up child is tvName. Inflating passes the new root to bind, which checks
 * for tvName and then builds the binding.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

public final class ListItemStateSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSelectState;

  @NonNull
  public final TextView tvName;

  private ListItemStateSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelectState, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llSelectState = llSelectState;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStateSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the row root is returned; when attachToParent is true the row is
    // added to parent by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_state_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStateSearchBinding bind(@NonNull View rootView) {
    // The root layout itself serves as llSelectState.
    LinearLayout llSelectState = (LinearLayout) rootView;

    int id = R.id.tvName;
    // findChildViewById searches the views under the root, not the root itself, so it could not
    // return llSelectState; that field therefore comes from the cast above.
    TextView tvName = ViewBindings.findChildViewById(rootView, id);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and llSelectState are the same object, so getRoot and llSelectState refer to one
    // view.
    return new ListItemStateSearchBinding((LinearLayout) rootView, llSelectState, tvName);
  }
}
