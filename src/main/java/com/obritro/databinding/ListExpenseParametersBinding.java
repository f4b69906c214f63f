/*
 * Binds the list_expense_parameters layout, a CardView root holding an editable expense value, an
 * image, a remove icon and an expense name, to typed final fields. Both inflate methods inflate
 * the layout and hand the root to bind. bind finds the four children by ID in a fixed order and
 * throws on the first one missing, so a returned binding has all fields set.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

public final class ListExpenseParametersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etExpenseValue;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivRemoveImg;

  @NonNull
  public final TextView tvExpenseName;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ListExpenseParametersBinding(@NonNull CardView rootView,
      @NonNull EditText etExpenseValue, @NonNull ImageView ivImage,
      @NonNull ImageView ivRemoveImg, @NonNull TextView tvExpenseName) {
    this.rootView = rootView;
    this.etExpenseValue = etExpenseValue;
    this.ivImage = ivImage;
    this.ivRemoveImg = ivRemoveImg;
    this.tvExpenseName = tvExpenseName;
  }

  /**
   * Returns the root typed as CardView, the type bind cast it to.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListExpenseParametersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListExpenseParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the CardView and not the parent; addView does the attaching,
    // and a true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.list_expense_parameters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id holds each ID as it is looked up, so the exception after the labeled block names the first
   * view not found.
   */
  @NonNull
  public static ListExpenseParametersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etExpenseValue;
      EditText etExpenseValue = ViewBindings.findChildViewById(rootView, id);
      if (etExpenseValue == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The resource ID keeps its underscores while the field uses camel case, so a missing remove
      // icon is reported by its resource name, iv_remove_img.
      id = R.id.iv_remove_img;
      ImageView ivRemoveImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveImg == null) {
        break missingId;
      }

      id = R.id.tvExpenseName;
      TextView tvExpenseName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseName == null) {
        break missingId;
      }

      // The root has to be a CardView, or this cast throws ClassCastException after all four
      // lookups have passed.
      return new ListExpenseParametersBinding((CardView) rootView, etExpenseValue, ivImage,
          ivRemoveImg, tvExpenseName);
    }
    // Example: if only tvExpenseName is absent, the first three lookups succeed, id is
    // R.id.tvExpenseName, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
