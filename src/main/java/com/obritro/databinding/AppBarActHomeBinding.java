/*
 * Binds the views of the app_bar_act_home layout to typed fields: the bottom navigation, punch-in
 * button, content frame, pin image and its frame, the navigation items row and a WebView. inflate
 * builds the tree from the layout resource and passes the root to bind. bind resolves the seven
 * children by id in a fixed order and casts the root to LinearLayout. It either returns a holder
 * with every field set or throws a NullPointerException that names the first missing id.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.obritro.R;

public final class AppBarActHomeBinding implements ViewBinding {
  /**
   * Private so callers get the root only through getRoot. It is the same object that bind
   * received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the others below are final and set once in the constructor. A caller holds them
   * for as long as it keeps this binding.
   */
  @NonNull
  public final BottomNavigationViewEx bottomNavigation;

  @NonNull
  public final FloatingActionButton btnPunchIn;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView ivPinLocation;

  @NonNull
  public final LinearLayout llBottomNavigationItems;

  @NonNull
  public final FrameLayout pinLayout;

  @NonNull
  public final WebView wvHome;

  /**
   * Private, so the only ways to get an instance are inflate and bind, and both check every view
   * first.
   */
  private AppBarActHomeBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationViewEx bottomNavigation, @NonNull FloatingActionButton btnPunchIn,
      @NonNull FrameLayout contentFrame, @NonNull ImageView ivPinLocation,
      @NonNull LinearLayout llBottomNavigationItems, @NonNull FrameLayout pinLayout,
      @NonNull WebView wvHome) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.btnPunchIn = btnPunchIn;
    this.contentFrame = contentFrame;
    this.ivPinLocation = ivPinLocation;
    this.llBottomNavigationItems = llBottomNavigationItems;
    this.pinLayout = pinLayout;
    this.wvHome = wvHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarActHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned unattached, with no parent to
    // supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarActHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. When attachToParent is true, parent must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.app_bar_act_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarActHomeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that is reported.
    int id;
    // The lookups run in the order the fields are declared. For example, if both btnPunchIn and
    // wvHome are absent, the break after the second lookup leaves id at R.id.btnPunchIn, and only
    // that id is reported.
    missingId: {
      id = R.id.bottom_navigation;
      // findChildViewById has a generic return type, so the value is cast to the type of the
      // variable. A view under this id of an unrelated class fails here with a ClassCastException,
      // not with the missing-view error.
      BottomNavigationViewEx bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btnPunchIn;
      FloatingActionButton btnPunchIn = ViewBindings.findChildViewById(rootView, id);
      if (btnPunchIn == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.ivPinLocation;
      ImageView ivPinLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivPinLocation == null) {
        break missingId;
      }

      id = R.id.llBottomNavigationItems;
      LinearLayout llBottomNavigationItems = ViewBindings.findChildViewById(rootView, id);
      if (llBottomNavigationItems == null) {
        break missingId;
      }

      id = R.id.pinLayout;
      FrameLayout pinLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }

      id = R.id.wvHome;
      WebView wvHome = ViewBindings.findChildViewById(rootView, id);
      if (wvHome == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeeded. The root cast to LinearLayout can
      // still fail if the layout's top element is a different kind of view.
      return new AppBarActHomeBinding((LinearLayout) rootView, bottomNavigation, btnPunchIn,
          contentFrame, ivPinLocation, llBottomNavigationItems, pinLayout, wvHome);
    }
    // Only reached through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
