/*
 * Binds the xml_submit_stock layout: inflate builds the tree from R.layout.xml_submit_stock and
 * passes its root to bind. bind finds a Button, an ImageView and a RecyclerView by ID before it
 * builds the object. Each public field is therefore non-null once constructed, and getRoot returns
 * the FrameLayout root.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

public final class XmlSubmitStockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmitStock;

  @NonNull
  public final ImageView imgSignature;

  @NonNull
  public final RecyclerView recyclerView;

  private XmlSubmitStockBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubmitStock,
      @NonNull ImageView imgSignature, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnSubmitStock = btnSubmitStock;
    this.imgSignature = imgSignature;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlSubmitStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlSubmitStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root and not parent; attaching
    // afterwards with addView needs a non-null parent.
    View root = inflater.inflate(R.layout.xml_submit_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlSubmitStockBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups stop at the first null, so only one missing ID is reported even when several views
    // are absent; with imgSignature and recyclerView both missing, the message names imgSignature.
    missingId: {
      id = R.id.btnSubmitStock;
      Button btnSubmitStock = ViewBindings.findChildViewById(rootView, R.id.btnSubmitStock);
      if (btnSubmitStock == null) {
        break missingId;
      }

      id = R.id.imgSignature;
      ImageView imgSignature = ViewBindings.findChildViewById(rootView, R.id.imgSignature);
      if (imgSignature == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      return new XmlSubmitStockBinding((FrameLayout) rootView, btnSubmitStock, imgSignature,
          recyclerView);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
