/*
 * Holds the views of the complaint dialog, whose root is a CardView: a submit button, a remark
 * field, a close icon and a cancel row. inflate creates the layout and passes its root to bind.
 * bind checks the four children in the order of the fields and only then builds the immutable
 * holder. Any absent child stops construction with a NullPointerException that carries the child's
 * resource name.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

/**
 * A view binding class for the layout defined in dilog_complaint.xml.
 */
public final class DilogComplaintBinding implements ViewBinding {
  private final CardView rootView;

  public final Button btnSubmit;

  public final EditText etComplaintRemark;

  public final ImageView ivClose;

  public final LinearLayout llCancel;

  private DilogComplaintBinding(CardView rootView, Button btnSubmit,
      EditText etComplaintRemark, ImageView ivClose,
      LinearLayout llCancel) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etComplaintRemark = etComplaintRemark;
    this.ivClose = ivClose;
    this.llCancel = llCancel;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static DilogComplaintBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DilogComplaintBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the CardView root rather than parent. Adding
    // it manually afterwards gives the same result as attaching, but requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dilog_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DilogComplaintBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btnSubmit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etComplaintRemark;
      EditText etComplaintRemark = ViewBindings.findChildViewById(rootView, R.id.etComplaintRemark);
      if (etComplaintRemark == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, R.id.llCancel);
      if (llCancel == null) {
        break missingId;
      }

      return new DilogComplaintBinding((CardView) rootView, btnSubmit, etComplaintRemark, ivClose,
          llCancel);
    }
    // getResourceName returns the full name in package:type/entry form. For example, when
    // btnSubmit, etComplaintRemark and ivClose are found but llCancel is not, the message ends
    // with ":id/llCancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
