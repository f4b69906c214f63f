/*
 * Binds a header layout whose only bound child is the action bar, exposed as a nested binding
 * rather than a raw view. bind finds that child by id and delegates to the action bar binding's
 * bind, so one call checks the whole header.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

public final class XmlFragmentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the view with id header_actionbar. Its own fields give the image and the
   * header text.
   */
  @NonNull
  public final XmlFragmentHeaderActionbarBinding headerActionbar;

  private XmlFragmentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull XmlFragmentHeaderActionbarBinding headerActionbar) {
    this.rootView = rootView;
    this.headerActionbar = headerActionbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xml_fragment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlFragmentHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_actionbar;
      // Found as a plain View because it is passed on whole, and its type is checked by the nested
      // bind.
      View headerActionbar = ViewBindings.findChildViewById(rootView, id);
      if (headerActionbar == null) {
        break missingId;
      }
      // The nested bind searches only beneath headerActionbar and casts it to LinearLayout. If an
      // inner view is missing, it throws with that view's id, and the exception propagates from
      // here.
      XmlFragmentHeaderActionbarBinding binding_headerActionbar = XmlFragmentHeaderActionbarBinding.bind(headerActionbar);

      return new XmlFragmentHeaderBinding((LinearLayout) rootView, binding_headerActionbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
