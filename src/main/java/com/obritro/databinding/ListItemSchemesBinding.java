/*
 * Binds the list_item_schemes layout, a card whose root is a CardView, to typed fields for its
 * image, progress bar, four table rows and six text views. inflate builds the card and hands it to
 * bind, which resolves all twelve children by ID in a fixed order and stops at the first one
 * absent. Five of the text fields use the app's ClassMyTextView type, so the layout must declare
 * those IDs with that view class or a subclass for the typed fields to match.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;
import com.obritro.utils.ClassMyTextView;

public final class ListItemSchemesBinding implements ViewBinding {
  /**
   * Typed as CardView because the layout's top-level element is a card; getRoot returns this same
   * type, so callers get CardView methods without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TableRow trAmount;

  @NonNull
  public final TableRow trDiscount;

  @NonNull
  public final TableRow trProductName;

  @NonNull
  public final TableRow trQty;

  /**
   * A view found under this ID that is not a ClassMyTextView makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ClassMyTextView tvAmount;

  @NonNull
  public final ClassMyTextView tvDiscount;

  @NonNull
  public final ClassMyTextView tvMinQty;

  @NonNull
  public final ClassMyTextView tvOtherScheme;

  @NonNull
  public final ClassMyTextView tvProductName;

  @NonNull
  public final TextView tvSrNo;

  private ListItemSchemesBinding(@NonNull CardView rootView, @NonNull ImageView ivImage,
      @NonNull ProgressBar progressView, @NonNull TableRow trAmount, @NonNull TableRow trDiscount,
      @NonNull TableRow trProductName, @NonNull TableRow trQty, @NonNull ClassMyTextView tvAmount,
      @NonNull ClassMyTextView tvDiscount, @NonNull ClassMyTextView tvMinQty,
      @NonNull ClassMyTextView tvOtherScheme, @NonNull ClassMyTextView tvProductName,
      @NonNull TextView tvSrNo) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.progressView = progressView;
    this.trAmount = trAmount;
    this.trDiscount = trDiscount;
    this.trProductName = trProductName;
    this.trQty = trQty;
    this.tvAmount = tvAmount;
    this.tvDiscount = tvDiscount;
    this.tvMinQty = tvMinQty;
    this.tvOtherScheme = tvOtherScheme;
    this.tvProductName = tvProductName;
    this.tvSrNo = tvSrNo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSchemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSchemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card itself comes back, and parent, if given, only shapes its
    // layout params. Attaching by hand afterwards requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_schemes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSchemesBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks decides which ID is reported when several views are missing: if both
    // trQty and tvSrNo are absent, the break at trQty fires first and only trQty is named.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.trAmount;
      TableRow trAmount = ViewBindings.findChildViewById(rootView, id);
      if (trAmount == null) {
        break missingId;
      }

      id = R.id.trDiscount;
      TableRow trDiscount = ViewBindings.findChildViewById(rootView, id);
      if (trDiscount == null) {
        break missingId;
      }

      id = R.id.trProductName;
      TableRow trProductName = ViewBindings.findChildViewById(rootView, id);
      if (trProductName == null) {
        break missingId;
      }

      id = R.id.trQty;
      TableRow trQty = ViewBindings.findChildViewById(rootView, id);
      if (trQty == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      ClassMyTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      ClassMyTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvMinQty;
      ClassMyTextView tvMinQty = ViewBindings.findChildViewById(rootView, id);
      if (tvMinQty == null) {
        break missingId;
      }

      id = R.id.tvOtherScheme;
      ClassMyTextView tvOtherScheme = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherScheme == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      ClassMyTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvSrNo;
      // tvSrNo is a plain TextView, unlike the five ClassMyTextView fields above, so any TextView
      // or subclass with this ID is accepted.
      TextView tvSrNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSrNo == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast to CardView throws
      // ClassCastException if the view passed to bind is not a card.
      return new ListItemSchemesBinding((CardView) rootView, ivImage, progressView, trAmount,
          trDiscount, trProductName, trQty, tvAmount, tvDiscount, tvMinQty, tvOtherScheme,
          tvProductName, tvSrNo);
    }
    // getResourceName turns the remembered int ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
