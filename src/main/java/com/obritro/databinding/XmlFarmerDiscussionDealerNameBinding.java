/*
 * Wraps a small layout made of a LinearLayout root with a nested LinearLayout and a RecyclerView,
 * exposing both as typed fields. Inflation runs through bind, which throws a NullPointerException
 * naming the first missing id and otherwise casts the root to LinearLayout and builds the binding.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

public final class XmlFarmerDiscussionDealerNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAgendaDiscussed;

  @NonNull
  public final RecyclerView rvAgendaDiscussed;

  private XmlFarmerDiscussionDealerNameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAgendaDiscussed, @NonNull RecyclerView rvAgendaDiscussed) {
    this.rootView = rootView;
    this.llAgendaDiscussed = llAgendaDiscussed;
    this.rvAgendaDiscussed = rvAgendaDiscussed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlFarmerDiscussionDealerNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlFarmerDiscussionDealerNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the layout root and not parent; attaching happens on the
    // next lines only if asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.xml_farmer_discussion_dealer_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlFarmerDiscussionDealerNameBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // llAgendaDiscussed is checked before rvAgendaDiscussed, so if both are absent the error
      // names llAgendaDiscussed.
      id = R.id.llAgendaDiscussed;
      LinearLayout llAgendaDiscussed = ViewBindings.findChildViewById(rootView, id);
      if (llAgendaDiscussed == null) {
        break missingId;
      }

      id = R.id.rvAgendaDiscussed;
      RecyclerView rvAgendaDiscussed = ViewBindings.findChildViewById(rootView, id);
      if (rvAgendaDiscussed == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new XmlFarmerDiscussionDealerNameBinding((LinearLayout) rootView, llAgendaDiscussed,
          rvAgendaDiscussed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
