/*
 * Binds the fourteen child views of the list_item_demo_testimonial row under a LinearLayout root:
 * image, play and thumbnail ImageViews, the audio, certificate, gallery and video containers, a
 * ProgressBar, a TableRow and four TextViews. Several layout ids are in snake_case while the
 * fields are camelCase, so a field name is not always its id. bind maps each id to its field. The
 * inflate overloads create the row and feed it to bind. bind either returns a full binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

public final class ListItemDemoTestimonialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.img_thumnail; the field name is the camelCase form of that id.
   */
  @NonNull
  public final ImageView imgThumnail;

  @NonNull
  public final ImageView ivGalleryImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llCertificate;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TableRow trAudio;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Private; bind is the sole caller and passes the fourteen children only after each has been
   * found.
   */
  private ListItemDemoTestimonialBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgThumnail, @NonNull ImageView ivGalleryImage, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPlayVideo, @NonNull LinearLayout llAudio,
      @NonNull LinearLayout llCertificate, @NonNull LinearLayout llGallery,
      @NonNull LinearLayout llVideo, @NonNull ProgressBar progressView, @NonNull TableRow trAudio,
      @NonNull TextView tvAudio, @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.imgThumnail = imgThumnail;
    this.ivGalleryImage = ivGalleryImage;
    this.ivPlay = ivPlay;
    this.ivPlayVideo = ivPlayVideo;
    this.llAudio = llAudio;
    this.llCertificate = llCertificate;
    this.llGallery = llGallery;
    this.llVideo = llVideo;
    this.progressView = progressView;
    this.trAudio = trAudio;
    this.tvAudio = tvAudio;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDemoTestimonialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDemoTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached, so the row itself and not the parent is passed to bind. It
    // is added to parent by hand when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_demo_testimonial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDemoTestimonialBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this labeled block bypasses the constructor call and falls to the error
    // code with id naming the missing view.
    missingId: {
      // Renaming a view id in the layout means changing the matching R.id constant used here as
      // well, otherwise this lookup fails.
      id = R.id.img_thumnail;
      // A null result means no descendant has this id; the break leaves id at R.id.img_thumnail,
      // so that name appears in the exception.
      ImageView imgThumnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumnail == null) {
        break missingId;
      }

      id = R.id.ivGalleryImage;
      ImageView ivGalleryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGalleryImage == null) {
        break missingId;
      }

      // Snake_case ids such as iv_play and iv_play_video map to the camelCase fields ivPlay and
      // ivPlayVideo.
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      // llAudio keeps its id spelling as is, while the other containers use snake_case ids
      // (ll_certificate, ll_gallery, ll_video); each lookup must use the id spelled exactly as in
      // the layout.
      id = R.id.llAudio;
      LinearLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.ll_certificate;
      LinearLayout llCertificate = ViewBindings.findChildViewById(rootView, id);
      if (llCertificate == null) {
        break missingId;
      }

      id = R.id.ll_gallery;
      LinearLayout llGallery = ViewBindings.findChildViewById(rootView, id);
      if (llGallery == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The tr_audio id must name a TableRow in the layout; a view of another type under that id
      // fails at this assignment with a ClassCastException.
      id = R.id.tr_audio;
      TableRow trAudio = ViewBindings.findChildViewById(rootView, id);
      if (trAudio == null) {
        break missingId;
      }

      id = R.id.tvAudio;
      TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup, so a layout missing only tvVideoTitle gets through thirteen
      // successful lookups before failing.
      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Every child is non-null here; the cast of the root to LinearLayout is unchecked and fails
      // only if the layout's root is another type.
      return new ListItemDemoTestimonialBinding((LinearLayout) rootView, imgThumnail, ivGalleryImage,
          ivPlay, ivPlayVideo, llAudio, llCertificate, llGallery, llVideo, progressView, trAudio,
          tvAudio, tvDescription, tvTitle, tvVideoTitle);
    }
    // id still holds the failed lookup's id. For example, if ll_gallery is absent, the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
