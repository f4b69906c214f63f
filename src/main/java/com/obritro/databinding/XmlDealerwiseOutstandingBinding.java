/*
 * Binds R.layout.xml_dealerwise_outstanding, a LinearLayout root holding a RecyclerView and three
 * TextViews, to final fields. Callers get an instance either through inflate, which inflates the
 * layout, optionally attaches it and then calls bind, or by calling bind on an existing root. bind
 * checks the four children in a fixed order and throws on the first one that is absent, so a
 * binding that is returned always holds four non-null views.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

public final class XmlDealerwiseOutstandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDispatcAmount;

  @NonNull
  public final TextView tvPaidAmount;

  /**
   * Private; bind is the only caller and passes views it has already found.
   */
  private XmlDealerwiseOutstandingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBalance,
      @NonNull TextView tvDispatcAmount, @NonNull TextView tvPaidAmount) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvBalance = tvBalance;
    this.tvDispatcAmount = tvDispatcAmount;
    this.tvPaidAmount = tvPaidAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlDealerwiseOutstandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlDealerwiseOutstandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root receives its LayoutParams. Attaching happens separately
    // below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.xml_dealerwise_outstanding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlDealerwiseOutstandingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.recyclerView is also looked up by XmlDispatchBinding. Lookups search only under
      // the given rootView, so the shared ID does not mix up the two layouts.
      id = R.id.recyclerView;
      // If a view with this ID is not a RecyclerView, this assignment throws ClassCastException
      // instead of taking the null branch.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvDispatcAmount;
      TextView tvDispatcAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDispatcAmount == null) {
        break missingId;
      }

      id = R.id.tvPaidAmount;
      TextView tvPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidAmount == null) {
        break missingId;
      }

      // All four children are non-null here. The cast still fails unless the root is a
      // LinearLayout.
      return new XmlDealerwiseOutstandingBinding((LinearLayout) rootView, recyclerView, tvBalance,
          tvDispatcAmount, tvPaidAmount);
    }
    // The message joins the fixed prefix with the resource name of the first ID that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
