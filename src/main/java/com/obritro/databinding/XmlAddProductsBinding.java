/*
 * Wraps the xml_add_products layout, a LinearLayout root holding a confirm Button, a product
 * AutoCompleteTextView, two RecyclerViews, a Material TabLayout and two TextViews, and exposes
 * each as a final field. Both inflate overloads build the view tree and pass the root to bind,
 * which looks up the seven children in a fixed order and returns a binding only when all of them
 * are found. Since bind checks only IDs and the root type, it also accepts another
 * LinearLayout-rooted tree that uses these same seven IDs.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.obritro.R;

public final class XmlAddProductsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnConfirmOrder;

    @NonNull
    public final AutoCompleteTextView productAutocomplete;

    /**
     * recyclerView and recyclerViewCategories have the same type, so only their IDs tell them
     * apart; mixing up R.id.recyclerView and R.id.recyclerViewCategories would swap them without
     * any error.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewCategories;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvDealerName;

    @NonNull
    public final TextView tvQty;

    private XmlAddProductsBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirmOrder,
                                  @NonNull AutoCompleteTextView productAutocomplete,
                                  @NonNull RecyclerView recyclerView,
                                  @NonNull RecyclerView recyclerViewCategories,
                                  @NonNull TabLayout tabLayout, @NonNull TextView tvDealerName,
                                  @NonNull TextView tvQty) {
        this.rootView = rootView;
        this.btnConfirmOrder = btnConfirmOrder;
        this.productAutocomplete = productAutocomplete;
        this.recyclerView = recyclerView;
        this.recyclerViewCategories = recyclerViewCategories;
        this.tabLayout = tabLayout;
        this.tvDealerName = tvDealerName;
        this.tvQty = tvQty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XmlAddProductsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XmlAddProductsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root rather than parent, which
        // bind needs, while still using parent to build layout params.
        View root = inflater.inflate(R.layout.xml_add_products, parent, false);
        // This branch needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XmlAddProductsBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup jumps past the return with id still naming that view; lookups run in
        // field order, so a tree missing both tabLayout and tvQty reports only tabLayout.
        missingId: {
            id = R.id.btnConfirmOrder;
            Button btnConfirmOrder = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmOrder == null) {
                break missingId;
            }

            id = R.id.productAutocomplete;
            AutoCompleteTextView productAutocomplete = ViewBindings.findChildViewById(rootView, id);
            if (productAutocomplete == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recyclerViewCategories;
            RecyclerView recyclerViewCategories = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewCategories == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            // TabLayout comes from Material Components, so the layout must use that class for this
            // ID, or the returned view is not of the expected type.
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tvDealerName;
            TextView tvDealerName = ViewBindings.findChildViewById(rootView, id);
            if (tvDealerName == null) {
                break missingId;
            }

            id = R.id.tvQty;
            TextView tvQty = ViewBindings.findChildViewById(rootView, id);
            if (tvQty == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws ClassCastException
            // rather than the missing-view error.
            return new XmlAddProductsBinding((LinearLayout) rootView, btnConfirmOrder,
                    productAutocomplete, recyclerView, recyclerViewCategories, tabLayout,
                    tvDealerName, tvQty);
        }
        // Reached only through break: if btnConfirmOrder and productAutocomplete are found but
        // recyclerView is not, id is R.id.recyclerView and the message ends with that resource's
        // full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
