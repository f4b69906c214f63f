/*
 * Binds R.layout.xml_dailogue, a LinearLayout root holding three ImageViews, a SeekBar and a
 * TextView, to final typed fields. inflate inflates the layout, adds it to parent when asked, and
 * passes the root to bind. bind finds the five children in order and builds the binding only if
 * all of them are present; otherwise it throws, naming the first ID it could not find.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

public final class XmlDailogueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SeekBar seekBarAudio;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after checking that all five children exist.
   */
  private XmlDailogueBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivPause, @NonNull ImageView ivPlay, @NonNull SeekBar seekBarAudio,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.seekBarAudio = seekBarAudio;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlDailogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlDailogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root. When
    // attachToParent is true, the addView call below requires parent to be non-null.
    View root = inflater.inflate(R.layout.xml_dailogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlDailogueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The IDs in this layout use underscores, such as iv_close and seekBar_audio, while the
      // fields use camel case, so a field name does not spell out the ID that is searched.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.seekBar_audio;
      SeekBar seekBarAudio = ViewBindings.findChildViewById(rootView, id);
      if (seekBarAudio == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The LinearLayout cast means bind accepts only a root of that class, even when all five
      // children were found.
      return new XmlDailogueBinding((LinearLayout) rootView, ivClose, ivPause, ivPlay, seekBarAudio,
          tvTime);
    }
    // id still holds the ID whose lookup failed. For example, it is R.id.seekBar_audio if the
    // three ImageViews were found but the SeekBar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
