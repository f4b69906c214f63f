/*
 * Binds the xml_collectionwise_form layout, a LinearLayout root holding a RecyclerView, two
 * Spinners and a ClassMyTextView, to public fields found once by id. Both inflate methods end in
 * bind, which checks the four children in field order and throws for the first one absent.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;
import com.obritro.utils.ClassMyTextView;

public final class XmlCollectionwiseFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCollection;

  @NonNull
  public final Spinner spMonth;

  @NonNull
  public final Spinner spTargetStatus;

  @NonNull
  public final ClassMyTextView tvTotalAmount;

  private XmlCollectionwiseFormBinding(@NonNull final LinearLayout rootView,
      @NonNull final RecyclerView rvCollection, @NonNull final Spinner spMonth,
      @NonNull final Spinner spTargetStatus, @NonNull final ClassMyTextView tvTotalAmount) {
    this.rootView = rootView;
    this.rvCollection = rvCollection;
    this.spMonth = spMonth;
    this.spTargetStatus = spTargetStatus;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlCollectionwiseFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlCollectionwiseFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; addView below attaches the root and needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.xml_collectionwise_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlCollectionwiseFormBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id at the first missing view; for example, with rvCollection present and
    // spMonth absent, the message names spMonth and spTargetStatus is never searched.
    missingId: {
      id = R.id.rvCollection;
      RecyclerView rvCollection = ViewBindings.findChildViewById(rootView, id);
      if (rvCollection == null) {
        break missingId;
      }

      id = R.id.spMonth;
      Spinner spMonth = ViewBindings.findChildViewById(rootView, id);
      if (spMonth == null) {
        break missingId;
      }

      id = R.id.spTargetStatus;
      Spinner spTargetStatus = ViewBindings.findChildViewById(rootView, id);
      if (spTargetStatus == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      ClassMyTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups pass, so a root of another type
      // throws ClassCastException here.
      return new XmlCollectionwiseFormBinding((LinearLayout) rootView, rvCollection, spMonth,
          spTargetStatus, tvTotalAmount);
    }
    // getResourceName turns the numeric id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
