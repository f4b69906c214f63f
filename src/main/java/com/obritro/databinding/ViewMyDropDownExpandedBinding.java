/*
 * Wraps the view_my_drop_down_expanded layout, whose LinearLayout root holds four EditText fields,
 * a Spinner and a TextView, and exposes each child as a final field. Both inflate overloads build
 * the view tree and pass its root to bind, which looks up the six children by ID in a fixed order
 * and either returns a fully populated binding or throws. Callers can also call bind directly on a
 * tree they already hold, provided its root is a LinearLayout and every one of the six IDs exists
 * beneath it.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

public final class ViewMyDropDownExpandedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etBankName;

    @NonNull
    public final EditText etChequeAmt;

    @NonNull
    public final EditText etChequeNo;

    @NonNull
    public final EditText etDepositedBankBranch;

    @NonNull
    public final Spinner spinnerChequeDepositBank;

    @NonNull
    public final TextView tvChequeDate;

    /**
     * Only bind calls this, and only after every lookup succeeded, so no field of a constructed
     * binding is ever null.
     */
    private ViewMyDropDownExpandedBinding(@NonNull LinearLayout rootView,
                                          @NonNull EditText etBankName, @NonNull EditText etChequeAmt,
                                          @NonNull EditText etChequeNo, @NonNull EditText etDepositedBankBranch,
                                          @NonNull Spinner spinnerChequeDepositBank, @NonNull TextView tvChequeDate) {
        this.rootView = rootView;
        this.etBankName = etBankName;
        this.etChequeAmt = etChequeAmt;
        this.etChequeNo = etChequeNo;
        this.etDepositedBankBranch = etDepositedBankBranch;
        this.spinnerChequeDepositBank = spinnerChequeDepositBank;
        this.tvChequeDate = tvChequeDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMyDropDownExpandedBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMyDropDownExpandedBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Handing parent to the inflater with attachToRoot false still builds layout params suited
        // to that parent, while the return value stays the layout root rather than the parent,
        // which is what bind needs.
        View root = inflater.inflate(R.layout.view_my_drop_down_expanded, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMyDropDownExpandedBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labelled block with id still holding the ID that was
        // not found; lookups run in field order, so when several views are absent only the first
        // is reported.
        missingId: {
            id = R.id.etBankName;
            EditText etBankName = ViewBindings.findChildViewById(rootView, id);
            if (etBankName == null) {
                break missingId;
            }

            id = R.id.etChequeAmt;
            EditText etChequeAmt = ViewBindings.findChildViewById(rootView, id);
            if (etChequeAmt == null) {
                break missingId;
            }

            id = R.id.etChequeNo;
            EditText etChequeNo = ViewBindings.findChildViewById(rootView, id);
            if (etChequeNo == null) {
                break missingId;
            }

            id = R.id.etDepositedBankBranch;
            EditText etDepositedBankBranch = ViewBindings.findChildViewById(rootView, id);
            if (etDepositedBankBranch == null) {
                break missingId;
            }

            id = R.id.spinnerChequeDepositBank;
            Spinner spinnerChequeDepositBank = ViewBindings.findChildViewById(rootView, id);
            if (spinnerChequeDepositBank == null) {
                break missingId;
            }

            id = R.id.tvChequeDate;
            TextView tvChequeDate = ViewBindings.findChildViewById(rootView, id);
            if (tvChequeDate == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type fails
            // here with ClassCastException, not with the missing-view error.
            return new ViewMyDropDownExpandedBinding((LinearLayout) rootView, etBankName, etChequeAmt,
                    etChequeNo, etDepositedBankBranch, spinnerChequeDepositBank, tvChequeDate);
        }
        // Reached only through break: if etBankName is found but etChequeAmt is not, id is
        // R.id.etChequeAmt and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
