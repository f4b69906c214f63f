/*
 * Holds typed references to the five text views of the list_item_dispatch_details layout, one of
 * them declared as ClassMyTextView. The inflate overloads create the tree and pass it to bind.
 * bind resolves each view by id in a fixed order and throws on the first one that is absent.
 * Otherwise it builds the instance through the private constructor with a LinearLayout root.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;
import com.obritro.utils.ClassMyTextView;

public final class ListItemDispatchDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ClassMyTextView, so the layout's view with this id must be of that type, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ClassMyTextView tvProductName;

  @NonNull
  public final TextView tvProductQty;

  @NonNull
  public final TextView tvRemainingQty;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTotalReturnQty;

  private ListItemDispatchDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ClassMyTextView tvProductName, @NonNull TextView tvProductQty,
      @NonNull TextView tvRemainingQty, @NonNull TextView tvRemark,
      @NonNull TextView tvTotalReturnQty) {
    this.rootView = rootView;
    this.tvProductName = tvProductName;
    this.tvProductQty = tvProductQty;
    this.tvRemainingQty = tvRemainingQty;
    this.tvRemark = tvRemark;
    this.tvTotalReturnQty = tvTotalReturnQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDispatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, so the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDispatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below rather than by the inflater, so the returned root is the layout's
    // own root, which bind needs.
    View root = inflater.inflate(R.layout.list_item_dispatch_details, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDispatchDetailsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // With tvProductName present and tvProductQty missing, the block exits with id set to
    // R.id.tvProductQty, and that name is the one reported.
    missingId: {
      id = R.id.tvProductName;
      ClassMyTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductQty;
      TextView tvProductQty = ViewBindings.findChildViewById(rootView, id);
      if (tvProductQty == null) {
        break missingId;
      }

      id = R.id.tvRemainingQty;
      TextView tvRemainingQty = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingQty == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTotalReturnQty;
      TextView tvTotalReturnQty = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReturnQty == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ListItemDispatchDetailsBinding((LinearLayout) rootView, tvProductName,
          tvProductQty, tvRemainingQty, tvRemark, tvTotalReturnQty);
    }
    // The id left over from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
