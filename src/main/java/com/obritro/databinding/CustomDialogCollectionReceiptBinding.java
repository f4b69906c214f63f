/*
 * Binds the custom_dialog_collection_receipt layout to typed fields. These are a close icon, nine
 * LinearLayout rows and twelve text views of type ClassMyTextView, which hold receipt details such
 * as payment amount, date, mode, cheque, bank and transfer numbers. inflate builds the view tree
 * and passes its root to bind. bind checks all twenty-one children by id in declaration order,
 * then builds an immutable holder around the LinearLayout root. If any check fails, bind stops and
 * throws a NullPointerException that names only that id.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;
import com.obritro.utils.ClassMyTextView;

public final class CustomDialogCollectionReceiptBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The ll fields are LinearLayout rows, separate from the text views inside them. A caller can
   * show or hide a whole row, including its label, through these fields.
   */
  @NonNull
  public final LinearLayout llCheque;

  @NonNull
  public final LinearLayout llDealer;

  @NonNull
  public final LinearLayout llNEFTNo;

  @NonNull
  public final LinearLayout llPaymentAmount;

  @NonNull
  public final LinearLayout llPaymentDate;

  @NonNull
  public final LinearLayout llPaymentMode;

  @NonNull
  public final LinearLayout llRTGSNo;

  @NonNull
  public final LinearLayout llRemark;

  /**
   * The tv fields are ClassMyTextView instances. If a view under one of these ids has a different
   * class, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ClassMyTextView tvBankName;

  @NonNull
  public final ClassMyTextView tvBranchName;

  @NonNull
  public final ClassMyTextView tvChequeDate;

  @NonNull
  public final ClassMyTextView tvChequeNo;

  @NonNull
  public final ClassMyTextView tvDepositBankName;

  @NonNull
  public final ClassMyTextView tvNEFTNo;

  @NonNull
  public final ClassMyTextView tvPaymentAmount;

  @NonNull
  public final ClassMyTextView tvPaymentDate;

  @NonNull
  public final ClassMyTextView tvPaymentMode;

  @NonNull
  public final ClassMyTextView tvRemark;

  @NonNull
  public final ClassMyTextView tvRtgsNo;

  @NonNull
  public final ClassMyTextView tvSalesReturnNo;

  /**
   * Private; the argument order matches the order bind checks the views in, with the root first,
   * then ivClose, the nine rows and the twelve text views.
   */
  private CustomDialogCollectionReceiptBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llCheque, @NonNull LinearLayout llDealer,
      @NonNull LinearLayout llNEFTNo, @NonNull LinearLayout llPaymentAmount,
      @NonNull LinearLayout llPaymentDate, @NonNull LinearLayout llPaymentMode,
      @NonNull LinearLayout llRTGSNo, @NonNull LinearLayout llRemark,
      @NonNull ClassMyTextView tvBankName, @NonNull ClassMyTextView tvBranchName,
      @NonNull ClassMyTextView tvChequeDate, @NonNull ClassMyTextView tvChequeNo,
      @NonNull ClassMyTextView tvDepositBankName, @NonNull ClassMyTextView tvNEFTNo,
      @NonNull ClassMyTextView tvPaymentAmount, @NonNull ClassMyTextView tvPaymentDate,
      @NonNull ClassMyTextView tvPaymentMode, @NonNull ClassMyTextView tvRemark,
      @NonNull ClassMyTextView tvRtgsNo, @NonNull ClassMyTextView tvSalesReturnNo) {
    // Each assignment is made once. The fields are final, so a binding cannot be pointed at a
    // different view tree later; binding another tree means calling bind again.
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llCheque = llCheque;
    this.llDealer = llDealer;
    this.llNEFTNo = llNEFTNo;
    this.llPaymentAmount = llPaymentAmount;
    this.llPaymentDate = llPaymentDate;
    this.llPaymentMode = llPaymentMode;
    this.llRTGSNo = llRTGSNo;
    this.llRemark = llRemark;
    this.tvBankName = tvBankName;
    this.tvBranchName = tvBranchName;
    this.tvChequeDate = tvChequeDate;
    this.tvChequeNo = tvChequeNo;
    this.tvDepositBankName = tvDepositBankName;
    this.tvNEFTNo = tvNEFTNo;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentDate = tvPaymentDate;
    this.tvPaymentMode = tvPaymentMode;
    this.tvRemark = tvRemark;
    this.tvRtgsNo = tvRtgsNo;
    this.tvSalesReturnNo = tvSalesReturnNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the returned root carries no layout params from
   * a container.
   */
  @NonNull
  public static CustomDialogCollectionReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogCollectionReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false; attaching happens in the next step. With
    // attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.custom_dialog_collection_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups can fail in twenty-one places, and all of them end at the same throw below.
   */
  @NonNull
  public static CustomDialogCollectionReceiptBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that is reported.
    int id;
    // For example, if the layout lacks both llRemark and tvRemark, the ninth lookup breaks first
    // with id set to R.id.llRemark, and tvRemark is never checked.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The row lookups run in field order, llCheque through llRemark, before any text view is
      // checked.
      id = R.id.llCheque;
      LinearLayout llCheque = ViewBindings.findChildViewById(rootView, id);
      if (llCheque == null) {
        break missingId;
      }

      id = R.id.llDealer;
      LinearLayout llDealer = ViewBindings.findChildViewById(rootView, id);
      if (llDealer == null) {
        break missingId;
      }

      id = R.id.llNEFTNo;
      LinearLayout llNEFTNo = ViewBindings.findChildViewById(rootView, id);
      if (llNEFTNo == null) {
        break missingId;
      }

      id = R.id.llPaymentAmount;
      LinearLayout llPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentAmount == null) {
        break missingId;
      }

      id = R.id.llPaymentDate;
      LinearLayout llPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentDate == null) {
        break missingId;
      }

      id = R.id.llPaymentMode;
      LinearLayout llPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMode == null) {
        break missingId;
      }

      id = R.id.llRTGSNo;
      LinearLayout llRTGSNo = ViewBindings.findChildViewById(rootView, id);
      if (llRTGSNo == null) {
        break missingId;
      }

      id = R.id.llRemark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      // The text view lookups start here and run in the order they are declared, tvBankName
      // through tvSalesReturnNo.
      id = R.id.tvBankName;
      ClassMyTextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvBranchName;
      ClassMyTextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tvChequeDate;
      ClassMyTextView tvChequeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChequeDate == null) {
        break missingId;
      }

      id = R.id.tvChequeNo;
      ClassMyTextView tvChequeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvChequeNo == null) {
        break missingId;
      }

      id = R.id.tvDepositBankName;
      ClassMyTextView tvDepositBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositBankName == null) {
        break missingId;
      }

      id = R.id.tvNEFTNo;
      ClassMyTextView tvNEFTNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNEFTNo == null) {
        break missingId;
      }

      id = R.id.tvPaymentAmount;
      ClassMyTextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tvPaymentDate;
      ClassMyTextView tvPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      id = R.id.tvPaymentMode;
      ClassMyTextView tvPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      ClassMyTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRtgsNo;
      ClassMyTextView tvRtgsNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRtgsNo == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means all twenty-one views were found.
      id = R.id.tvSalesReturnNo;
      ClassMyTextView tvSalesReturnNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesReturnNo == null) {
        break missingId;
      }

      // The root cast can still throw a ClassCastException if the layout's top view is not a
      // LinearLayout, even after every child was found.
      return new CustomDialogCollectionReceiptBinding((LinearLayout) rootView, ivClose, llCheque,
          llDealer, llNEFTNo, llPaymentAmount, llPaymentDate, llPaymentMode, llRTGSNo, llRemark,
          tvBankName, tvBranchName, tvChequeDate, tvChequeNo, tvDepositBankName, tvNEFTNo,
          tvPaymentAmount, tvPaymentDate, tvPaymentMode, tvRemark, tvRtgsNo, tvSalesReturnNo);
    }
    // getResourceName reports the id by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
