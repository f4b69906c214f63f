/*
 * Wraps the xml_add_remark layout, a FrameLayout root holding a Button, three TextInputEditText
 * fields, two ImageViews, a LinearLayout, a RecyclerView and a ClassMyTextView, and exposes each
 * as a final field. Inflate builds the tree and hands the root to bind, which looks up nine
 * children by ID in a fixed order and returns a binding only when all are found. The root is also
 * exposed a second time as xmlAddRemark, so it is reachable both through getRoot and through a
 * named field. Unlike the other bindings in this package, the root type here is FrameLayout, so
 * getRoot returns a FrameLayout.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.obritro.R;
import com.obritro.utils.ClassMyTextView;

public final class XmlAddRemarkBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnAddFarmer;

    @NonNull
    public final TextInputEditText etCommitment;

    @NonNull
    public final TextInputEditText etOutcome;

    @NonNull
    public final TextInputEditText etWorkType;

    @NonNull
    public final ImageView ivSelectPhotoWithFarmer;

    @NonNull
    public final ImageView ivViewPhotoWithFarmer;

    @NonNull
    public final LinearLayout llPhotoWithFarmer;

    @NonNull
    public final RecyclerView rvRemark;

    @NonNull
    public final ClassMyTextView tvPhotoWithFarmer;

    /**
     * Holds the same object as rootView; it is taken from the root itself, not found by a child
     * lookup, so it never causes a missing-view error.
     */
    @NonNull
    public final FrameLayout xmlAddRemark;

    private XmlAddRemarkBinding(@NonNull FrameLayout rootView, @NonNull Button btnAddFarmer,
                                @NonNull TextInputEditText etCommitment,
                                @NonNull TextInputEditText etOutcome,
                                @NonNull TextInputEditText etWorkType,
                                @NonNull ImageView ivSelectPhotoWithFarmer,
                                @NonNull ImageView ivViewPhotoWithFarmer,
                                @NonNull LinearLayout llPhotoWithFarmer,
                                @NonNull RecyclerView rvRemark,
                                @NonNull ClassMyTextView tvPhotoWithFarmer,
                                @NonNull FrameLayout xmlAddRemark) {
        this.rootView = rootView;
        this.btnAddFarmer = btnAddFarmer;
        this.etCommitment = etCommitment;
        this.etOutcome = etOutcome;
        this.etWorkType = etWorkType;
        this.ivSelectPhotoWithFarmer = ivSelectPhotoWithFarmer;
        this.ivViewPhotoWithFarmer = ivViewPhotoWithFarmer;
        this.llPhotoWithFarmer = llPhotoWithFarmer;
        this.rvRemark = rvRemark;
        this.tvPhotoWithFarmer = tvPhotoWithFarmer;
        this.xmlAddRemark = xmlAddRemark;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XmlAddRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XmlAddRemarkBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to build layout params; attachToRoot false keeps the
        // return value the layout root, which bind then casts.
        View root = inflater.inflate(R.layout.xml_add_remark, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XmlAddRemarkBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still holding the ID just searched, so only the first
        // absent view in field order is reported, even when several are absent.
        missingId: {
            id = R.id.btnAddFarmer;
            Button btnAddFarmer = ViewBindings.findChildViewById(rootView, id);
            if (btnAddFarmer == null) {
                break missingId;
            }

            id = R.id.etCommitment;
            TextInputEditText etCommitment = ViewBindings.findChildViewById(rootView, id);
            if (etCommitment == null) {
                break missingId;
            }

            id = R.id.etOutcome;
            TextInputEditText etOutcome = ViewBindings.findChildViewById(rootView, id);
            if (etOutcome == null) {
                break missingId;
            }

            id = R.id.etWorkType;
            TextInputEditText etWorkType = ViewBindings.findChildViewById(rootView, id);
            if (etWorkType == null) {
                break missingId;
            }

            id = R.id.ivSelectPhotoWithFarmer;
            ImageView ivSelectPhotoWithFarmer = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectPhotoWithFarmer == null) {
                break missingId;
            }

            id = R.id.ivViewPhotoWithFarmer;
            ImageView ivViewPhotoWithFarmer = ViewBindings.findChildViewById(rootView, id);
            if (ivViewPhotoWithFarmer == null) {
                break missingId;
            }

            id = R.id.llPhotoWithFarmer;
            LinearLayout llPhotoWithFarmer = ViewBindings.findChildViewById(rootView, id);
            if (llPhotoWithFarmer == null) {
                break missingId;
            }

            // The lookup uses R.id.rv_remark, whose spelling differs from the field name, so an
            // error for this view names rv_remark.
            id = R.id.rv_remark;
            RecyclerView rvRemark = ViewBindings.findChildViewById(rootView, id);
            if (rvRemark == null) {
                break missingId;
            }

            id = R.id.tvPhotoWithFarmer;
            // The view under this ID must be a ClassMyTextView, not just a TextView, to match the
            // declared type.
            ClassMyTextView tvPhotoWithFarmer = ViewBindings.findChildViewById(rootView, id);
            if (tvPhotoWithFarmer == null) {
                break missingId;
            }

            // Cast here and again when the binding is built, so both the private root and
            // xmlAddRemark refer to the same FrameLayout; a root of another type throws
            // ClassCastException at this step.
            FrameLayout xmlAddRemark = (FrameLayout) rootView;

            return new XmlAddRemarkBinding((FrameLayout) rootView, btnAddFarmer, etCommitment, etOutcome,
                    etWorkType, ivSelectPhotoWithFarmer, ivViewPhotoWithFarmer, llPhotoWithFarmer,
                    rvRemark, tvPhotoWithFarmer, xmlAddRemark);
        }
        // Reached only through break: if btnAddFarmer is found but etCommitment is not, id is
        // R.id.etCommitment and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
