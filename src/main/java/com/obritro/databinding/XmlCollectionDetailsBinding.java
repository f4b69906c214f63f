/*
 * Wraps the inflated xml_collection_details layout, whose root is a ScrollView, and exposes each
 * required child view as a public final field. Callers either inflate the layout through one of
 * the two inflate methods or hand an already inflated root to bind. Both paths end in bind, which
 * looks up every child by id and builds the instance through the private constructor. No field
 * changes after construction, so one lookup serves the whole life of the binding.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.obritro.R;

public final class XmlCollectionDetailsBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it typed as ScrollView rather
   * than plain View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field from here on holds the child view whose id has the same name as the field;
   * bind fills them all, so none is null once an instance exists.
   */
  @NonNull
  public final AutoCompleteTextView atvBankAccountNo;

  @NonNull
  public final AutoCompleteTextView atvBankName;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText eChequeBankName;

  @NonNull
  public final TextInputEditText etAccountType;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextInputEditText etChequeDate;

  @NonNull
  public final TextInputEditText etChequeNo;

  @NonNull
  public final TextInputEditText etDepositedBankBranch;

  @NonNull
  public final TextInputEditText etTransactionNo;

  @NonNull
  public final ImageView ivChequeImage;

  @NonNull
  public final LinearLayout llCheque;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llTransactionNo;

  @NonNull
  public final Spinner spinnerPaymentType;

  @NonNull
  public final TableRow trAddPhoto;

  @NonNull
  public final TableRow trPayType;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvDealerName;

  /**
   * Only bind calls this, after checking each lookup for null. Parameter order must match the
   * argument order in that call: several parameters share a type, so a swap would still compile
   * and would silently bind the wrong view.
   */
  private XmlCollectionDetailsBinding(@NonNull final ScrollView rootView,
      @NonNull final AutoCompleteTextView atvBankAccountNo,
      @NonNull final AutoCompleteTextView atvBankName, @NonNull final Button btnSubmit,
      @NonNull final TextInputEditText eChequeBankName, @NonNull final TextInputEditText etAccountType,
      @NonNull final EditText etAmount, @NonNull final TextInputEditText etChequeDate,
      @NonNull final TextInputEditText etChequeNo,
      @NonNull final TextInputEditText etDepositedBankBranch,
      @NonNull final TextInputEditText etTransactionNo, @NonNull final ImageView ivChequeImage,
      @NonNull final LinearLayout llCheque, @NonNull final LinearLayout llPayType,
      @NonNull final LinearLayout llTransactionNo, @NonNull final Spinner spinnerPaymentType,
      @NonNull final TableRow trAddPhoto, @NonNull final TableRow trPayType,
      @NonNull final TextView tvAttachment, @NonNull final TextView tvDealerName) {
    this.rootView = rootView;
    this.atvBankAccountNo = atvBankAccountNo;
    this.atvBankName = atvBankName;
    this.btnSubmit = btnSubmit;
    this.eChequeBankName = eChequeBankName;
    this.etAccountType = etAccountType;
    this.etAmount = etAmount;
    this.etChequeDate = etChequeDate;
    this.etChequeNo = etChequeNo;
    this.etDepositedBankBranch = etDepositedBankBranch;
    this.etTransactionNo = etTransactionNo;
    this.ivChequeImage = ivChequeImage;
    this.llCheque = llCheque;
    this.llPayType = llPayType;
    this.llTransactionNo = llTransactionNo;
    this.spinnerPaymentType = spinnerPaymentType;
    this.trAddPhoto = trAddPhoto;
    this.trPayType = trPayType;
    this.tvAttachment = tvAttachment;
    this.tvDealerName = tvDealerName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static XmlCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to that parent while
    // leaving attachment to the step below; attachToParent true needs a non-null parent, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.xml_collection_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlCollectionDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // naming the first view that was not found; views after it are not searched.
    missingId: {
      id = R.id.atvBankAccountNo;
      // findChildViewById searches the children of rootView for the id and returns null when no
      // match exists, which here sends control to the throw below.
      AutoCompleteTextView atvBankAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (atvBankAccountNo == null) {
        break missingId;
      }

      id = R.id.atvBankName;
      AutoCompleteTextView atvBankName = ViewBindings.findChildViewById(rootView, id);
      if (atvBankName == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.eChequeBankName;
      TextInputEditText eChequeBankName = ViewBindings.findChildViewById(rootView, id);
      if (eChequeBankName == null) {
        break missingId;
      }

      id = R.id.etAccountType;
      TextInputEditText etAccountType = ViewBindings.findChildViewById(rootView, id);
      if (etAccountType == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etChequeDate;
      TextInputEditText etChequeDate = ViewBindings.findChildViewById(rootView, id);
      if (etChequeDate == null) {
        break missingId;
      }

      id = R.id.etChequeNo;
      TextInputEditText etChequeNo = ViewBindings.findChildViewById(rootView, id);
      if (etChequeNo == null) {
        break missingId;
      }

      id = R.id.etDepositedBankBranch;
      TextInputEditText etDepositedBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (etDepositedBankBranch == null) {
        break missingId;
      }

      id = R.id.etTransactionNo;
      TextInputEditText etTransactionNo = ViewBindings.findChildViewById(rootView, id);
      if (etTransactionNo == null) {
        break missingId;
      }

      id = R.id.ivChequeImage;
      ImageView ivChequeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChequeImage == null) {
        break missingId;
      }

      id = R.id.llCheque;
      LinearLayout llCheque = ViewBindings.findChildViewById(rootView, id);
      if (llCheque == null) {
        break missingId;
      }

      id = R.id.llPayType;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.llTransactionNo;
      LinearLayout llTransactionNo = ViewBindings.findChildViewById(rootView, id);
      if (llTransactionNo == null) {
        break missingId;
      }

      id = R.id.spinnerPaymentType;
      Spinner spinnerPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPaymentType == null) {
        break missingId;
      }

      id = R.id.trAddPhoto;
      TableRow trAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (trAddPhoto == null) {
        break missingId;
      }

      id = R.id.trPayType;
      TableRow trPayType = ViewBindings.findChildViewById(rootView, id);
      if (trPayType == null) {
        break missingId;
      }

      id = R.id.tvAttachment;
      TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = R.id.tvDealerName;
      TextView tvDealerName = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerName == null) {
        break missingId;
      }

      // Reached only if all nineteen lookups succeeded; the ScrollView cast is not checked until
      // here, so a root of another type throws ClassCastException at this point.
      return new XmlCollectionDetailsBinding((ScrollView) rootView, atvBankAccountNo, atvBankName,
          btnSubmit, eChequeBankName, etAccountType, etAmount, etChequeDate, etChequeNo,
          etDepositedBankBranch, etTransactionNo, ivChequeImage, llCheque, llPayType,
          llTransactionNo, spinnerPaymentType, trAddPhoto, trPayType, tvAttachment, tvDealerName);
    }
    // For example, if atvBankAccountNo and atvBankName are found but btnSubmit is not, id still
    // holds R.id.btnSubmit and the message ends with that view's full resource name, in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
