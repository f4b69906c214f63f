/*
 * Gives typed access to an AutoCompleteTextView named atvDealerSearch and to add and cancel
 * buttons in the custom_farmer_meeting_dialog layout, under a FrameLayout root. The inflate
 * overloads build the tree and call bind, which checks the three children in order and is the only
 * caller of the private constructor.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

@SuppressWarnings("ConstantConditions")
public final class CustomFarmerMeetingDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoCompleteTextView atvDealerSearch;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnCancel;

  private CustomFarmerMeetingDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView atvDealerSearch, @NonNull Button btnAdd,
      @NonNull Button btnCancel) {
    this.rootView = rootView;
    this.atvDealerSearch = atvDealerSearch;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFarmerMeetingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFarmerMeetingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. The root is added to it
    // afterwards only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_farmer_meeting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFarmerMeetingDialogBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being searched, so a break on a null result carries that view's id out to
    // the error. If atvDealerSearch is missing, btnAdd and btnCancel are never looked up.
    missingId: {
      id = R.id.atvDealerSearch;
      AutoCompleteTextView atvDealerSearch = ViewBindings.findChildViewById(rootView, id);
      if (atvDealerSearch == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new CustomFarmerMeetingDialogBinding((FrameLayout) rootView, atvDealerSearch, btnAdd,
          btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
