/*
 * Holds typed references to every child of the list_item_farmer_testimonial layout, a LinearLayout
 * root with image, video, progress and text views, so callers do not repeat view lookups. Both
 * inflate overloads create the view tree and pass its root to bind, and bind is the only caller of
 * the private constructor. bind resolves each child by id and throws if any is absent, so a held
 * instance never has an unset field. The fields point at the views inside the layout, so changes
 * made through them show up on screen.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemFarmerTestimonialBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type is LinearLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayout llVideoView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final RelativeLayout rlImageView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFarmerAddress;

  @NonNull
  public final TextView tvFarmerName;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * callers can read every public field without a null check.
   */
  private ListItemFarmerTestimonialBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlayVideo, @NonNull CircleImageView ivProfile,
      @NonNull ImageView ivThumbnail, @NonNull LinearLayout llVideoView,
      @NonNull ProgressBar progressView, @NonNull RelativeLayout rlImageView,
      @NonNull TextView tvDate, @NonNull TextView tvDescription, @NonNull TextView tvFarmerAddress,
      @NonNull TextView tvFarmerName) {
    this.rootView = rootView;
    this.ivPlayVideo = ivPlayVideo;
    this.ivProfile = ivProfile;
    this.ivThumbnail = ivThumbnail;
    this.llVideoView = llVideoView;
    this.progressView = progressView;
    this.rlImageView = rlImageView;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvFarmerAddress = tvFarmerAddress;
    this.tvFarmerName = tvFarmerName;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers get the root without
   * casting it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters from the XML are not applied and the view is not
   * attached anywhere.
   */
  @NonNull
  public static ListItemFarmerTestimonialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFarmerTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when attachToParent is true, so the inflated root itself
    // is returned rather than the parent; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.list_item_farmer_testimonial, parent, false);
    // A true flag needs a non-null parent; with a null parent, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFarmerTestimonialBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup jumps to the code after this block, with id still holding the id that
    // failed; for example, if ivPlayVideo is found but ivProfile is not, id is R.id.ivProfile and
    // the eight children after it are never checked.
    missingId: {
      id = R.id.ivPlayVideo;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      // The lookup returns its result as the declared type, so a view with this id that is not a
      // CircleImageView fails with ClassCastException before the null check.
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.llVideoView;
      LinearLayout llVideoView = ViewBindings.findChildViewById(rootView, id);
      if (llVideoView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rlImageView;
      RelativeLayout rlImageView = ViewBindings.findChildViewById(rootView, id);
      if (rlImageView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFarmerAddress;
      TextView tvFarmerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerAddress == null) {
        break missingId;
      }

      id = R.id.tvFarmerName;
      TextView tvFarmerName = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerName == null) {
        break missingId;
      }

      // Reached only when all ten children were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ListItemFarmerTestimonialBinding((LinearLayout) rootView, ivPlayVideo, ivProfile,
          ivThumbnail, llVideoView, progressView, rlImageView, tvDate, tvDescription,
          tvFarmerAddress, tvFarmerName);
    }
    // getResourceName gives the full package:type/entry name of the failed id, and that name
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
