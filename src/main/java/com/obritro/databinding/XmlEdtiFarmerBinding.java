/*
 * Binds the xml_edti_farmer layout, whose root is a FrameLayout, along with four required children
 * looked up by ID. inflate builds the tree and passes its root to bind. bind searches for the
 * children in a fixed order and throws a NullPointerException naming the first one that is absent.
 * The fifth field, xmlPinLocation, is not looked up; it is the root view itself, so it and
 * getRoot() return the same object.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;
import com.obritro.utils.MyAutoCompleteTextView;

public final class XmlEdtiFarmerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyAutoCompleteTextView atvDealerName;

  @NonNull
  public final TextView btnAddFarmer;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final RecyclerView recycleFarmer;

  /**
   * Holds the same FrameLayout as rootView, so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final FrameLayout xmlPinLocation;

  private XmlEdtiFarmerBinding(@NonNull FrameLayout rootView,
      @NonNull MyAutoCompleteTextView atvDealerName, @NonNull TextView btnAddFarmer,
      @NonNull ImageView imgRefresh, @NonNull RecyclerView recycleFarmer,
      @NonNull FrameLayout xmlPinLocation) {
    this.rootView = rootView;
    this.atvDealerName = atvDealerName;
    this.btnAddFarmer = btnAddFarmer;
    this.imgRefresh = imgRefresh;
    this.recycleFarmer = recycleFarmer;
    this.xmlPinLocation = xmlPinLocation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the root stays detached and has no container LayoutParams until the
   * caller adds it.
   */
  @NonNull
  public static XmlEdtiFarmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlEdtiFarmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the FrameLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.xml_edti_farmer, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlEdtiFarmerBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id still set to the missing ID. If imgRefresh is absent,
    // for instance, the message names imgRefresh and recycleFarmer is never searched.
    missingId: {
      id = R.id.atv_dealer_name;
      MyAutoCompleteTextView atvDealerName = ViewBindings.findChildViewById(rootView, id);
      if (atvDealerName == null) {
        break missingId;
      }

      id = R.id.btnAddFarmer;
      // Declared as TextView, so any view with this ID that is a TextView or a subclass is
      // accepted.
      TextView btnAddFarmer = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFarmer == null) {
        break missingId;
      }

      id = R.id.imgRefresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.recycleFarmer;
      RecyclerView recycleFarmer = ViewBindings.findChildViewById(rootView, id);
      if (recycleFarmer == null) {
        break missingId;
      }

      // No lookup and no null check are needed here, because the root view itself is used; the
      // cast requires the layout's root to be a FrameLayout.
      FrameLayout xmlPinLocation = (FrameLayout) rootView;

      return new XmlEdtiFarmerBinding((FrameLayout) rootView, atvDealerName, btnAddFarmer,
          imgRefresh, recycleFarmer, xmlPinLocation);
    }
    // Builds the error message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
