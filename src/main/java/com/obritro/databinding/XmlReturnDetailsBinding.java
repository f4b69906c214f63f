/*
 * Binds the xml_return_details layout, which holds eleven child views: two Buttons, an ImageView,
 * a RecyclerView, three TableRows and four TextViews. inflate builds the tree, and bind looks up
 * each child by id in a fixed order. bind stops at the first one absent and otherwise passes all
 * of them, with the root, to the private constructor. Callers use the final fields instead of
 * searching the tree, and getRoot returns the LinearLayout to place on screen.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

public final class XmlReturnDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddDealerDetails;

  @NonNull
  public final Button btnPlaceOrder;

  @NonNull
  public final ImageView ivOrderImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TableRow trAddPhoto;

  @NonNull
  public final TableRow trReturnedAmt;

  @NonNull
  public final TableRow trReturnedItem;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvFinalAmount;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvSalesReturnNo;

  /**
   * The argument order must match the order bind passes the views. Any swap between the three
   * TableRows or the four TextViews would still compile but would bind the wrong view to a field.
   */
  private XmlReturnDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddDealerDetails, @NonNull Button btnPlaceOrder,
      @NonNull ImageView ivOrderImage, @NonNull RecyclerView recyclerView,
      @NonNull TableRow trAddPhoto, @NonNull TableRow trReturnedAmt,
      @NonNull TableRow trReturnedItem, @NonNull TextView tvAttachment,
      @NonNull TextView tvFinalAmount, @NonNull TextView tvGrandTotal,
      @NonNull TextView tvSalesReturnNo) {
    this.rootView = rootView;
    this.btnAddDealerDetails = btnAddDealerDetails;
    this.btnPlaceOrder = btnPlaceOrder;
    this.ivOrderImage = ivOrderImage;
    this.recyclerView = recyclerView;
    this.trAddPhoto = trAddPhoto;
    this.trReturnedAmt = trReturnedAmt;
    this.trReturnedItem = trReturnedItem;
    this.tvAttachment = tvAttachment;
    this.tvFinalAmount = tvFinalAmount;
    this.tvGrandTotal = tvGrandTotal;
    this.tvSalesReturnNo = tvSalesReturnNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlReturnDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so the caller decides where it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlReturnDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build the root's layout params from it.
    // Attachment is deferred so that root stays the layout's own top view. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.xml_return_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlReturnDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is rewritten before each lookup. When any lookup returns null, the break leaves id
    // pointing at that view, and no view after it in the list is searched.
    missingId: {
      id = R.id.btnAddDealerDetails;
      Button btnAddDealerDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDealerDetails == null) {
        break missingId;
      }

      id = R.id.btnPlaceOrder;
      Button btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.ivOrderImage;
      ImageView ivOrderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderImage == null) {
        break missingId;
      }

      // R.id.recyclerView is also used by other layouts. The search runs only below this rootView,
      // so a view with the same id in another tree is never picked up.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The three TableRow lookups are required like the rest; a layout without any one of them
      // makes bind throw.
      id = R.id.trAddPhoto;
      TableRow trAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (trAddPhoto == null) {
        break missingId;
      }

      id = R.id.trReturnedAmt;
      TableRow trReturnedAmt = ViewBindings.findChildViewById(rootView, id);
      if (trReturnedAmt == null) {
        break missingId;
      }

      id = R.id.trReturnedItem;
      TableRow trReturnedItem = ViewBindings.findChildViewById(rootView, id);
      if (trReturnedItem == null) {
        break missingId;
      }

      id = R.id.tvAttachment;
      TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = R.id.tvFinalAmount;
      TextView tvFinalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalAmount == null) {
        break missingId;
      }

      id = R.id.tvGrandTotal;
      TextView tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.tvSalesReturnNo;
      TextView tvSalesReturnNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesReturnNo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new XmlReturnDetailsBinding((LinearLayout) rootView, btnAddDealerDetails,
          btnPlaceOrder, ivOrderImage, recyclerView, trAddPhoto, trReturnedAmt, trReturnedItem,
          tvAttachment, tvFinalAmount, tvGrandTotal, tvSalesReturnNo);
    }
    // For example, if trReturnedAmt is the first view found missing, the message ends with its
    // full resource name. Views checked after it are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
