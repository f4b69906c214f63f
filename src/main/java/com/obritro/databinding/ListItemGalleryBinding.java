/*
 * Binds the list_item_gallery layout to one object with a final field for each child: a
 * LinearLayout root that holds image, video, certificate, audio and text views. Either inflate
 * overload builds the view tree and passes its root to bind, which looks up all thirteen children
 * and is the only caller of the private constructor. If a child is missing, bind throws rather
 * than return a partly filled object, so every field of an instance refers to a view. Callers then
 * read the public fields directly to fill or toggle the views for one gallery entry.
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

public final class ListItemGalleryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgThumnail;

  @NonNull
  public final ImageView ivGalleryImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayVideo;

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
   * Private; bind calls it only after all thirteen lookups succeed, so no field is ever null.
   */
  private ListItemGalleryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgThumnail,
      @NonNull ImageView ivGalleryImage, @NonNull ImageView ivPlay, @NonNull ImageView ivPlayVideo,
      @NonNull LinearLayout llCertificate, @NonNull LinearLayout llGallery,
      @NonNull LinearLayout llVideo, @NonNull ProgressBar progressView, @NonNull TableRow trAudio,
      @NonNull TextView tvAudio, @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.imgThumnail = imgThumnail;
    this.ivGalleryImage = ivGalleryImage;
    this.ivPlay = ivPlay;
    this.ivPlayVideo = ivPlayVideo;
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

  /**
   * Returns the same LinearLayout that bind received, narrowed from the View type that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's XML layout parameters are not applied and nothing is
   * attached.
   */
  @NonNull
  public static ListItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the inflated root is returned rather than the parent; the
    // parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.list_item_gallery, parent, false);
    // When the flag is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGalleryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Some ids are snake_case, such as R.id.img_thumnail, and map to camelCase fields. The order
    // of lookups decides which name the error reports: with both iv_play and tr_audio absent, only
    // iv_play is named, because the search stops at the first failure.
    missingId: {
      id = R.id.img_thumnail;
      ImageView imgThumnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumnail == null) {
        break missingId;
      }

      id = R.id.ivGalleryImage;
      ImageView ivGalleryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGalleryImage == null) {
        break missingId;
      }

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

      id = R.id.tr_audio;
      // The view with id tr_audio must be a TableRow, or the assignment's implicit cast throws
      // ClassCastException before the null check runs.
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

      id = R.id.tvVideoTitle;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view; the root cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new ListItemGalleryBinding((LinearLayout) rootView, imgThumnail, ivGalleryImage,
          ivPlay, ivPlayVideo, llCertificate, llGallery, llVideo, progressView, trAudio, tvAudio,
          tvDescription, tvTitle, tvVideoTitle);
    }
    // id still holds the last id tried, which is the one that failed, and its full resource name
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
