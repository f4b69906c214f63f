/*
 * Wraps the xml_add_products_place_order layout, whose LinearLayout root holds the same seven
 * child types and IDs that XmlAddProductsBinding looks up: a confirm Button, an
 * AutoCompleteTextView, two RecyclerViews, a Material TabLayout and two TextViews. Inflate builds
 * this file's layout and passes the root to bind, which finds the children in a fixed order and
 * returns a binding only when all are present. Because bind checks only IDs and the root type, it
 * accepts a tree from either layout, so callers must choose the binding class that matches the
 * layout they inflated.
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

public final class XmlAddProductsPlaceOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnConfirmOrder;

    @NonNull
    public final AutoCompleteTextView productAutocomplete;

    /**
     * recyclerView and recyclerViewCategories share one type, so only their IDs keep them apart;
     * swapping the IDs would bind each field to the other list without any error.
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

    private XmlAddProductsPlaceOrderBinding(@NonNull LinearLayout rootView,
                                            @NonNull Button btnConfirmOrder,
                                            @NonNull AutoCompleteTextView productAutocomplete,
                                            @NonNull RecyclerView recyclerView,
                                            @NonNull RecyclerView recyclerViewCategories,
                                            @NonNull TabLayout tabLayout,
                                            @NonNull TextView tvDealerName, @NonNull TextView tvQty) {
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
    public static XmlAddProductsPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form passes no parent, so the root comes back detached and without
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XmlAddProductsPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Attachment is left to the next step, so the inflater returns the layout root rather than
        // parent, while parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.xml_add_products_place_order, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XmlAddProductsPlaceOrderBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labelled block with id still holding the ID just
        // searched, so the error names the first absent view in field order, even when several are
        // absent.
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
            // The view under R.id.tabLayout must be a Material TabLayout, or the returned view is
            // not of the expected type.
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

            // This cast needs the root to be a LinearLayout; any other root type throws
            // ClassCastException before the missing-view check can report anything.
            return new XmlAddProductsPlaceOrderBinding((LinearLayout) rootView, btnConfirmOrder,
                    productAutocomplete, recyclerView, recyclerViewCategories, tabLayout,
                    tvDealerName, tvQty);
        }
        // Reached only through break: if the first five views are found but tvDealerName is not,
        // id is R.id.tvDealerName and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
