/*
 * Binds the list_item_target_category row to four TextView fields for a category's name, its sale
 * target, the achieved amount and the achieved percentage. Callers either inflate the layout or
 * pass an existing row view to bind. Either way, bind looks up the four text views in order and
 * fails with the first missing ID, so a successful binding always has all four set.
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

public final class ListItemTargetCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAchievedTarget;

  @NonNull
  public final TextView tvAchievedTargetPercentage;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvSaleTarget;

  private ListItemTargetCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAchievedTarget, @NonNull TextView tvAchievedTargetPercentage,
      @NonNull TextView tvCategoryName, @NonNull TextView tvSaleTarget) {
    this.rootView = rootView;
    this.tvAchievedTarget = tvAchievedTarget;
    this.tvAchievedTargetPercentage = tvAchievedTargetPercentage;
    this.tvCategoryName = tvCategoryName;
    this.tvSaleTarget = tvSaleTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTargetCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTargetCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row itself; the optional parent supplies its
    // layout params, and addView attaches the row only on request, needing a non-null parent then.
    View root = inflater.inflate(R.layout.list_item_target_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTargetCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so when the block is left by a break, for example at
    // tvCategoryName, id still holds that view's ID for the message below.
    missingId: {
      id = R.id.tvAchievedTarget;
      TextView tvAchievedTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievedTarget == null) {
        break missingId;
      }

      id = R.id.tvAchievedTargetPercentage;
      TextView tvAchievedTargetPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievedTargetPercentage == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvSaleTarget;
      TextView tvSaleTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleTarget == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a view of another type passed to bind throws
      // ClassCastException here even after all four lookups succeed.
      return new ListItemTargetCategoryBinding((LinearLayout) rootView, tvAchievedTarget,
          tvAchievedTargetPercentage, tvCategoryName, tvSaleTarget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
