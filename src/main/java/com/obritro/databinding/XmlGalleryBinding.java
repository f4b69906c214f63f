/*
 * Binds the views of the xml_gallery layout: a FrameLayout root containing a LinearLayout, a
 * RecyclerView, four TextViews and three plain Views. inflate creates the layout and passes its
 * root to bind, and bind can also take a root inflated elsewhere. bind resolves all nine ids in a
 * fixed order and constructs the binding only when each is found, so every public field is
 * non-null. The first absent id ends the search and is reported in a NullPointerException.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

public final class XmlGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llTabview;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final TextView tvCertificate;

  @NonNull
  public final TextView tvImages;

  @NonNull
  public final TextView tvNoRecordsFound;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final View viewCertificate;

  @NonNull
  public final View viewImages;

  @NonNull
  public final View viewVideo;

  /**
   * Reachable only from bind, after every argument has passed its null check.
   */
  private XmlGalleryBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llTabview,
      @NonNull RecyclerView rvGallery, @NonNull TextView tvCertificate, @NonNull TextView tvImages,
      @NonNull TextView tvNoRecordsFound, @NonNull TextView tvVideo, @NonNull View viewCertificate,
      @NonNull View viewImages, @NonNull View viewVideo) {
    this.rootView = rootView;
    this.llTabview = llTabview;
    this.rvGallery = rvGallery;
    this.tvCertificate = tvCertificate;
    this.tvImages = tvImages;
    this.tvNoRecordsFound = tvNoRecordsFound;
    this.tvVideo = tvVideo;
    this.viewCertificate = viewCertificate;
    this.viewImages = viewImages;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root is returned, then adds it to
    // parent only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.xml_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block, skipping the return with id still holding
    // the failing id. For example, a missing rvGallery stops the search before the four TextViews
    // are looked up.
    missingId: {
      id = R.id.llTabview;
      LinearLayout llTabview = ViewBindings.findChildViewById(rootView, id);
      if (llTabview == null) {
        break missingId;
      }

      id = R.id.rvGallery;
      RecyclerView rvGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvGallery == null) {
        break missingId;
      }

      id = R.id.tvCertificate;
      TextView tvCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificate == null) {
        break missingId;
      }

      id = R.id.tvImages;
      TextView tvImages = ViewBindings.findChildViewById(rootView, id);
      if (tvImages == null) {
        break missingId;
      }

      id = R.id.tvNoRecordsFound;
      TextView tvNoRecordsFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecordsFound == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.viewCertificate;
      // viewCertificate, viewImages and viewVideo are typed as View, so a child of any class with
      // these ids satisfies the lookup; only absence fails it.
      View viewCertificate = ViewBindings.findChildViewById(rootView, id);
      if (viewCertificate == null) {
        break missingId;
      }

      id = R.id.viewImages;
      View viewImages = ViewBindings.findChildViewById(rootView, id);
      if (viewImages == null) {
        break missingId;
      }

      id = R.id.viewVideo;
      View viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if bind receives a root of
      // another type.
      return new XmlGalleryBinding((FrameLayout) rootView, llTabview, rvGallery, tvCertificate,
          tvImages, tvNoRecordsFound, tvVideo, viewCertificate, viewImages, viewVideo);
    }
    // Reached only through a break; getResourceName gives the full package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
