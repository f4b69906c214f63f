/*
 * Binds the list_item_dealer_search row, where the LinearLayout root is itself llSelectDealer and
 * the only looked-up child is tvDealerName. bind either returns both references or throws a
 * NullPointerException naming tvDealerName's id when that view is absent.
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

public final class ListItemDealerSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, so a click listener set on it covers the whole row.
   */
  @NonNull
  public final LinearLayout llSelectDealer;

  @NonNull
  public final TextView tvDealerName;

  private ListItemDealerSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelectDealer, @NonNull TextView tvDealerName) {
    this.rootView = rootView;
    this.llSelectDealer = llSelectDealer;
    this.tvDealerName = tvDealerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDealerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDealerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and added by hand on request, so bind always gets the row
    // itself; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_dealer_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDealerSearchBinding bind(@NonNull View rootView) {
    // id is assigned only just before the tvDealerName lookup, the single path that breaks to the
    // error code, so it is always set when read there.
    int id;
    missingId: {
      // The root doubles as llSelectDealer and is cast rather than looked up, so a root of another
      // type throws a ClassCastException instead of the missing-id error.
      LinearLayout llSelectDealer = (LinearLayout) rootView;

      id = R.id.tvDealerName;
      TextView tvDealerName = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerName == null) {
        break missingId;
      }

      // The same root view is passed as both rootView and llSelectDealer.
      return new ListItemDealerSearchBinding((LinearLayout) rootView, llSelectDealer, tvDealerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
