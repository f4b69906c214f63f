/*
 * Turns the list_item_notifications layout into a holder of typed view references. Either inflate
 * method builds the view tree and passes its root to bind. bind looks up four child views by id
 * and stores them, together with the CardView root, in final fields. Callers fill those fields
 * with text, and getRoot supplies the CardView to place in a list or parent.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;
import com.obritro.utils.ClassMyTextView;

public final class ListItemNotificationsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ClassMyTextView tvNoti;

  @NonNull
  public final ClassMyTextView tvNotiDate;

  @NonNull
  public final ClassMyTextView tvNotiTitle;

  @NonNull
  public final TextView tvSrNo;

  private ListItemNotificationsBinding(@NonNull CardView rootView, @NonNull ClassMyTextView tvNoti,
      @NonNull ClassMyTextView tvNotiDate, @NonNull ClassMyTextView tvNotiTitle,
      @NonNull TextView tvSrNo) {
    this.rootView = rootView;
    this.tvNoti = tvNoti;
    this.tvNotiDate = tvNotiDate;
    this.tvNotiTitle = tvNotiTitle;
    this.tvSrNo = tvSrNo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater sizes the root with the
    // parent's layout parameters but leaves the adding to the step below. With a null parent, the
    // root's own layout attributes are not applied.
    View root = inflater.inflate(R.layout.list_item_notifications, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent may only be true when parent is non-null, because parent is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotificationsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.tv_noti;
      ClassMyTextView tvNoti = ViewBindings.findChildViewById(rootView, id);
      if (tvNoti == null) {
        break missingId;
      }

      id = R.id.tv_noti_date;
      ClassMyTextView tvNotiDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiDate == null) {
        break missingId;
      }

      id = R.id.tv_noti_title;
      ClassMyTextView tvNotiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiTitle == null) {
        break missingId;
      }

      id = R.id.tv_sr_no;
      TextView tvSrNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSrNo == null) {
        break missingId;
      }

      // If the root is not a CardView, this cast throws ClassCastException even after all four
      // children were found.
      return new ListItemNotificationsBinding((CardView) rootView, tvNoti, tvNotiDate,
          tvNotiTitle, tvSrNo);
    }
    // Only the first missing id in lookup order is reported. For example, if tv_noti_date is
    // absent, the message ends with a name of the form package:id/tv_noti_date, and tv_noti_title
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
