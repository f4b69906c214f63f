/*
 * Wraps the xml_add_dealer_details layout, a LinearLayout root holding a remark EditText, two
 * ImageViews, a nested LinearLayout and four TextViews, and exposes each as a final field.
 * Inflation and binding are split: inflate only builds and optionally attaches the tree, while
 * bind does every lookup and decides between returning a complete binding and throwing. Because
 * bind checks only IDs and the root type, it accepts any LinearLayout-rooted tree that contains
 * all eight IDs, whichever file it was inflated from.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

public final class XmlAddDealerDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final ImageView imgSignature;

    @NonNull
    public final ImageView ivDealerImage;

    /**
     * Found by a child lookup, so it is a descendant of the root and a separate object from
     * rootView.
     */
    @NonNull
    public final LinearLayout llDealerDetails;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvPopupTitle;

    /**
     * Filled from R.id.tv_upload_image, whose spelling differs from this field's name, so an error
     * for this view names tv_upload_image.
     */
    @NonNull
    public final TextView tvUploadImage;

    private XmlAddDealerDetailsBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark,
                                       @NonNull ImageView imgSignature, @NonNull ImageView ivDealerImage,
                                       @NonNull LinearLayout llDealerDetails, @NonNull TextView tvCancel,
                                       @NonNull TextView tvOk, @NonNull TextView tvPopupTitle,
                                       @NonNull TextView tvUploadImage) {
        this.rootView = rootView;
        this.etRemark = etRemark;
        this.imgSignature = imgSignature;
        this.ivDealerImage = ivDealerImage;
        this.llDealerDetails = llDealerDetails;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvPopupTitle = tvPopupTitle;
        this.tvUploadImage = tvUploadImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XmlAddDealerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XmlAddDealerDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment happens in the next step, not inside the inflater, so bind receives the
        // layout root rather than parent, yet the root still gets layout params matching parent.
        View root = inflater.inflate(R.layout.xml_add_dealer_details, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XmlAddDealerDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup leaves this block with id set to the ID just searched; only the first
        // absent view in field order is reported, even when several are absent.
        missingId: {
            id = R.id.etRemark;
            EditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.imgSignature;
            ImageView imgSignature = ViewBindings.findChildViewById(rootView, id);
            if (imgSignature == null) {
                break missingId;
            }

            id = R.id.ivDealerImage;
            ImageView ivDealerImage = ViewBindings.findChildViewById(rootView, id);
            if (ivDealerImage == null) {
                break missingId;
            }

            id = R.id.llDealerDetails;
            LinearLayout llDealerDetails = ViewBindings.findChildViewById(rootView, id);
            if (llDealerDetails == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvOk;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tvPopupTitle;
            TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPopupTitle == null) {
                break missingId;
            }

            // Any search from here on uses the underscored resource name, not the field's
            // camel-case form.
            id = R.id.tv_upload_image;
            TextView tvUploadImage = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadImage == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException instead of
            // the missing-view error.
            return new XmlAddDealerDetailsBinding((LinearLayout) rootView, etRemark, imgSignature,
                    ivDealerImage, llDealerDetails, tvCancel, tvOk, tvPopupTitle, tvUploadImage);
        }
        // Reached only through break: if etRemark and imgSignature are found but ivDealerImage is
        // not, id is R.id.ivDealerImage and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
