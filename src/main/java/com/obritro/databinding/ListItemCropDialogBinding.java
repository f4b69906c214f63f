/*
 * Binds the four child views of the list_item_crop_dialog row, a CheckBox and three TextViews
 * under a LinearLayout root. The inflate overloads create the row and hand it to bind. bind
 * resolves the ids in order and either returns a complete binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

public final class ListItemCropDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCrops;

  @NonNull
  public final TextView tvCrops;

  @NonNull
  public final TextView tvSelectVariety;

  @NonNull
  public final TextView tvSelectedVariety;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private ListItemCropDialogBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCrops,
      @NonNull TextView tvCrops, @NonNull TextView tvSelectVariety,
      @NonNull TextView tvSelectedVariety) {
    this.rootView = rootView;
    this.cbCrops = cbCrops;
    this.tvCrops = tvCrops;
    this.tvSelectVariety = tvSelectVariety;
    this.tvSelectedVariety = tvSelectedVariety;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCropDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCropDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true the row is
    // added by hand below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.list_item_crop_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCropDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor call and lands on the error code, with id
    // naming the view that was absent.
    missingId: {
      id = R.id.cbCrops;
      CheckBox cbCrops = ViewBindings.findChildViewById(rootView, id);
      if (cbCrops == null) {
        break missingId;
      }

      id = R.id.tvCrops;
      TextView tvCrops = ViewBindings.findChildViewById(rootView, id);
      if (tvCrops == null) {
        break missingId;
      }

      id = R.id.tvSelectVariety;
      TextView tvSelectVariety = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectVariety == null) {
        break missingId;
      }

      id = R.id.tvSelectedVariety;
      TextView tvSelectedVariety = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedVariety == null) {
        break missingId;
      }

      // Every child is known to be non-null at this point; only the unchecked cast of the root can
      // still fail.
      return new ListItemCropDialogBinding((LinearLayout) rootView, cbCrops, tvCrops,
          tvSelectVariety, tvSelectedVariety);
    }
    // For example, a layout without tvSelectedVariety passes the first three lookups and then
    // fails here with that id's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
