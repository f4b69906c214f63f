/*
 * Holds typed references to the views of the list_item_add_product layout, whose root is a
 * CardView, so callers reach each child without doing their own lookups. Callers get an instance
 * from one of the inflate overloads, which inflate the layout and pass its root to bind, or they
 * call bind directly on a view already inflated from that layout. bind looks up every required
 * child in a fixed order and throws as soon as one is absent, so a finished instance never holds a
 * null reference. All fields are final and set once in the private constructor, so a binding
 * points at the same views for its whole life.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ListItemAddProductBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAddToCart;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by a child lookup.
   */
  @NonNull
  public final CardView cvProductList;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgSubstract;

  @NonNull
  public final LinearLayout llQuantityAmount;

  @NonNull
  public final LinearLayout llTotalQuantityAmount;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TableRow trEditQuantity;

  @NonNull
  public final TableRow trManageQuantity;

  @NonNull
  public final TableRow trProductsSelection;

  @NonNull
  public final TextView tvProductAmount;

  @NonNull
  public final ClassMyTextView tvProductDescription;

  @NonNull
  public final ClassMyTextView tvProductName;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final ClassMyTextView tvSelectedProductRate;

  @NonNull
  public final ClassMyTextView tvSelectedProductWeight;

  @NonNull
  public final ClassMyTextView tvStrength;

  @NonNull
  public final TextView tvTotalQty;

  @NonNull
  public final TextView tvUnitCase;

  /**
   * Private, so bind is the only place an instance is built; it stores each argument unchecked and
   * relies on bind having already rejected nulls.
   */
  private ListItemAddProductBinding(@NonNull CardView rootView, @NonNull Button btnAddToCart,
      @NonNull CardView cvProductList, @NonNull EditText etQuantity, @NonNull ImageView imgAdd,
      @NonNull ImageView imgSubstract, @NonNull LinearLayout llQuantityAmount,
      @NonNull LinearLayout llTotalQuantityAmount, @NonNull ImageView productImg,
      @NonNull ProgressBar progressView, @NonNull TableRow trEditQuantity,
      @NonNull TableRow trManageQuantity, @NonNull TableRow trProductsSelection,
      @NonNull TextView tvProductAmount, @NonNull ClassMyTextView tvProductDescription,
      @NonNull ClassMyTextView tvProductName, @NonNull TextView tvQty,
      @NonNull ClassMyTextView tvSelectedProductRate,
      @NonNull ClassMyTextView tvSelectedProductWeight, @NonNull ClassMyTextView tvStrength,
      @NonNull TextView tvTotalQty, @NonNull TextView tvUnitCase) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.cvProductList = cvProductList;
    this.etQuantity = etQuantity;
    this.imgAdd = imgAdd;
    this.imgSubstract = imgSubstract;
    this.llQuantityAmount = llQuantityAmount;
    this.llTotalQuantityAmount = llTotalQuantityAmount;
    this.productImg = productImg;
    this.progressView = progressView;
    this.trEditQuantity = trEditQuantity;
    this.trManageQuantity = trManageQuantity;
    this.trProductsSelection = trProductsSelection;
    this.tvProductAmount = tvProductAmount;
    this.tvProductDescription = tvProductDescription;
    this.tvProductName = tvProductName;
    this.tvQty = tvQty;
    this.tvSelectedProductRate = tvSelectedProductRate;
    this.tvSelectedProductWeight = tvSelectedProductWeight;
    this.tvStrength = tvStrength;
    this.tvTotalQty = tvTotalQty;
    this.tvUnitCase = tvUnitCase;
  }

  /**
   * Returns the CardView that bind received, which is the view to add to a container when
   * attachToParent was false.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container is available to generate layout parameters for the
   * root, and the root is left unattached.
   */
  @NonNull
  public static ListItemAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; a non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.list_item_add_product, parent, false);
    // Attaching is done by hand after inflation, so passing true with a null parent fails here
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built the same way whether the root was just added to parent or left
    // detached.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only ones from inflate; the root must be a
   * CardView or the cast below throws ClassCastException.
   */
  @NonNull
  public static ListItemAddProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view, so if both btnAddToCart
      // and tvUnitCase were missing, the exception would name only btnAddToCart.
      id = R.id.btnAddToCart;
      Button btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      // cvProductList names the root itself, so it is taken by casting rootView instead of by
      // lookup; this runs after the first lookup, so a missing btnAddToCart is reported before a
      // wrong root type.
      CardView cvProductList = (CardView) rootView;

      id = R.id.etQuantity;
      EditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgSubstract;
      ImageView imgSubstract = ViewBindings.findChildViewById(rootView, id);
      if (imgSubstract == null) {
        break missingId;
      }

      id = R.id.llQuantityAmount;
      LinearLayout llQuantityAmount = ViewBindings.findChildViewById(rootView, id);
      if (llQuantityAmount == null) {
        break missingId;
      }

      id = R.id.llTotalQuantityAmount;
      LinearLayout llTotalQuantityAmount = ViewBindings.findChildViewById(rootView, id);
      if (llTotalQuantityAmount == null) {
        break missingId;
      }

      id = R.id.productImg;
      ImageView productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.trEditQuantity;
      TableRow trEditQuantity = ViewBindings.findChildViewById(rootView, id);
      if (trEditQuantity == null) {
        break missingId;
      }

      id = R.id.trManageQuantity;
      TableRow trManageQuantity = ViewBindings.findChildViewById(rootView, id);
      if (trManageQuantity == null) {
        break missingId;
      }

      id = R.id.trProductsSelection;
      TableRow trProductsSelection = ViewBindings.findChildViewById(rootView, id);
      if (trProductsSelection == null) {
        break missingId;
      }

      id = R.id.tvProductAmount;
      TextView tvProductAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductAmount == null) {
        break missingId;
      }

      id = R.id.tvProductDescription;
      ClassMyTextView tvProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      ClassMyTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvQty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tvSelectedProductRate;
      ClassMyTextView tvSelectedProductRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedProductRate == null) {
        break missingId;
      }

      id = R.id.tvSelectedProductWeight;
      ClassMyTextView tvSelectedProductWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedProductWeight == null) {
        break missingId;
      }

      id = R.id.tvStrength;
      ClassMyTextView tvStrength = ViewBindings.findChildViewById(rootView, id);
      if (tvStrength == null) {
        break missingId;
      }

      id = R.id.tvTotalQty;
      TextView tvTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQty == null) {
        break missingId;
      }

      id = R.id.tvUnitCase;
      TextView tvUnitCase = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitCase == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again here, giving one object
      // for both rootView and cvProductList.
      return new ListItemAddProductBinding((CardView) rootView, btnAddToCart, cvProductList,
          etQuantity, imgAdd, imgSubstract, llQuantityAmount, llTotalQuantityAmount, productImg,
          progressView, trEditQuantity, trManageQuantity, trProductsSelection, tvProductAmount,
          tvProductDescription, tvProductName, tvQty, tvSelectedProductRate,
          tvSelectedProductWeight, tvStrength, tvTotalQty, tvUnitCase);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into the package-qualified resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout without a required view fail at bind time
    // rather than on the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
