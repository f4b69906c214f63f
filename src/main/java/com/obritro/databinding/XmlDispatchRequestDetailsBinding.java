/*
 * Holds one inflated xml_dispatch_request_details layout: a LinearLayout root plus ten required
 * child views, each exposed as a final public field. The inflate overloads create the view tree
 * and hand its root to bind, which searches for each child by ID and builds the binding only when
 * all ten are present. A missing child makes bind throw a NullPointerException carrying the
 * resource name of the first ID that failed, and nothing after it is looked up. Because the
 * constructor is private, every instance has passed these checks.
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

public final class XmlDispatchRequestDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to LinearLayout, so a root of any other type
   * raises a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPlaceOrder;

  @NonNull
  public final ImageView imgSignature;

  @NonNull
  public final ImageView ivDealerImage;

  @NonNull
  public final ImageView ivOrderImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as TableRow, so bind needs the view with this ID to be a TableRow or a subclass of it.
   */
  @NonNull
  public final TableRow trAddPhoto;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvSalesReturnNo;

  @NonNull
  public final TextView tvUploadImage;

  /**
   * Only bind calls this, after it has confirmed that every argument is non-null.
   */
  private XmlDispatchRequestDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPlaceOrder, @NonNull ImageView imgSignature,
      @NonNull ImageView ivDealerImage, @NonNull ImageView ivOrderImage,
      @NonNull RecyclerView recyclerView, @NonNull TableRow trAddPhoto,
      @NonNull TextView tvAttachment, @NonNull TextView tvGrandTotal,
      @NonNull TextView tvSalesReturnNo, @NonNull TextView tvUploadImage) {
    this.rootView = rootView;
    this.btnPlaceOrder = btnPlaceOrder;
    this.imgSignature = imgSignature;
    this.ivDealerImage = ivDealerImage;
    this.ivOrderImage = ivOrderImage;
    this.recyclerView = recyclerView;
    this.trAddPhoto = trAddPhoto;
    this.tvAttachment = tvAttachment;
    this.tvGrandTotal = tvGrandTotal;
    this.tvSalesReturnNo = tvSalesReturnNo;
    this.tvUploadImage = tvUploadImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; the returned root has no container LayoutParams
   * until the caller adds it somewhere.
   */
  @NonNull
  public static XmlDispatchRequestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlDispatchRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root, which
    // bind requires, while a non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.xml_dispatch_request_details, parent, false);
    // Attaching is a separate step; a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlDispatchRequestDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched, so that after a break it identifies the missing view.
    int id;
    // Each null result jumps out of this block to the throw below. For example, if recyclerView is
    // absent, the four views before it were found, id is R.id.recyclerView at the break, and the
    // five after it are never looked up.
    missingId: {
      id = R.id.btnPlaceOrder;
      Button btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.imgSignature;
      // The lookup result is cast to the variable's declared type, so a view with this ID but a
      // different class throws ClassCastException rather than returning null.
      ImageView imgSignature = ViewBindings.findChildViewById(rootView, id);
      if (imgSignature == null) {
        break missingId;
      }

      id = R.id.ivDealerImage;
      ImageView ivDealerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDealerImage == null) {
        break missingId;
      }

      id = R.id.ivOrderImage;
      ImageView ivOrderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.trAddPhoto;
      TableRow trAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (trAddPhoto == null) {
        break missingId;
      }

      id = R.id.tvAttachment;
      TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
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

      // The layout ID is tv_upload_image, while the field is tvUploadImage; the exception message
      // would show the layout's own spelling.
      id = R.id.tv_upload_image;
      TextView tvUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImage == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new XmlDispatchRequestDetailsBinding((LinearLayout) rootView, btnPlaceOrder,
          imgSignature, ivDealerImage, ivOrderImage, recyclerView, trAddPhoto, tvAttachment,
          tvGrandTotal, tvSalesReturnNo, tvUploadImage);
    }
    // Converts the numeric ID into its package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
