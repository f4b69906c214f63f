/*
 * Binds the header action bar layout, giving typed access to its image and its header text.
 * inflate creates the layout and passes its root to bind, which finds both views by id and throws
 * if either is missing. bind can also be called on an existing view holding this layout, as the
 * header binding does for its included bar.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

public final class XmlFragmentHeaderActionbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFragmentHeader;

  @NonNull
  public final TextView tvHeaderText;

  private XmlFragmentHeaderActionbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFragmentHeader, @NonNull TextView tvHeaderText) {
    this.rootView = rootView;
    this.ivFragmentHeader = ivFragmentHeader;
    this.tvHeaderText = tvHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlFragmentHeaderActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlFragmentHeaderActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root, not the parent. Attaching happens
    // below only when asked, and parent must then not be null.
    View root = inflater.inflate(R.layout.xml_fragment_header_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlFragmentHeaderActionbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivFragmentHeader;
      ImageView ivFragmentHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivFragmentHeader == null) {
        break missingId;
      }

      id = R.id.tvHeaderText;
      TextView tvHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderText == null) {
        break missingId;
      }

      return new XmlFragmentHeaderActionbarBinding((LinearLayout) rootView, ivFragmentHeader,
          tvHeaderText);
    }
    // Reached after a break. id still holds the id whose lookup returned null, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
