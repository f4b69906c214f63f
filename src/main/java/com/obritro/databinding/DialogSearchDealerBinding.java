/*
 * Wraps the dealer-search dialog layout so callers reach its close icon, list and search box as
 * typed fields. Either inflate overload inflates the layout and hands the new root to bind, which
 * looks up each required child and builds the holder. bind can also be called alone on a view that
 * was inflated elsewhere. Every lookup must succeed; otherwise no instance is built and a
 * NullPointerException names the first id that could not be found.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

/**
 * A view binding class for the layout defined in dialog_search_dealer.xml.
 */
public final class DialogSearchDealerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView ivClose;

  public final RecyclerView mRecyclerView;

  public final EditText mSearchBox;

  /**
   * Private, so the only route to an instance is bind, which passes in views it has already
   * checked for null.
   */
  private DialogSearchDealerBinding(FrameLayout rootView, ImageView ivClose,
      RecyclerView mRecyclerView, EditText mSearchBox) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.mRecyclerView = mRecyclerView;
    this.mSearchBox = mSearchBox;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogSearchDealerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSearchDealerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, so bind
    // receives the FrameLayout it casts. parent still supplies layout params. Passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_search_dealer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSearchDealerBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, R.id.mRecyclerView);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSearchBox;
      EditText mSearchBox = ViewBindings.findChildViewById(rootView, R.id.mSearchBox);
      if (mSearchBox == null) {
        break missingId;
      }

      return new DialogSearchDealerBinding((FrameLayout) rootView, ivClose, mRecyclerView,
          mSearchBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
