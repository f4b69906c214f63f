/*
 * Gives typed access to an ImageView named ivClose and a WebView in the custom_userguide_view
 * layout, whose root is a CardView. The inflate overloads create the tree and delegate to bind,
 * the only caller of the private constructor.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

@SuppressWarnings("ConstantConditions")
public final class CustomUserguideViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The binding loads no page and sets no settings or client on this WebView, leaving all of that
   * to the caller.
   */
  @NonNull
  public final WebView wvUserGuide;

  private CustomUserguideViewBinding(@NonNull CardView rootView, @NonNull ImageView ivClose,
      @NonNull WebView wvUserGuide) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.wvUserGuide = wvUserGuide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomUserguideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomUserguideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached afterwards only when asked, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_userguide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomUserguideViewBinding bind(@NonNull View rootView) {
    int id;
    // ivClose is searched before wvUserGuide, and a break keeps the id of the first missing one
    // for the message below.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.wvUserGuide;
      WebView wvUserGuide = ViewBindings.findChildViewById(rootView, id);
      if (wvUserGuide == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new CustomUserguideViewBinding((CardView) rootView, ivClose, wvUserGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
