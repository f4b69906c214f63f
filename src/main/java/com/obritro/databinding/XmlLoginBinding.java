/*
 * Binds the login layout's views into typed fields. inflate builds the view tree from
 * R.layout.xml_login and hands its root to bind, which looks up the button and two edit texts by
 * id and fails fast if any is absent. A caller either inflates fresh views or calls bind on a tree
 * it already has. Both paths end in bind, so the private constructor only ever receives views that
 * were found. The root must be a RelativeLayout, since bind casts it.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

public final class XmlLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etUserPassword;

  private XmlLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSignUp,
      @NonNull EditText etUserName, @NonNull EditText etUserPassword) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.etUserName = etUserName;
    this.etUserPassword = etUserPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmlLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XmlLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params from parent
    // without adding it. When attachToParent is true, parent must be non-null because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.xml_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XmlLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.btn_sign_up;
      Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.etUserPassword;
      EditText etUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (etUserPassword == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. A root that is not a RelativeLayout
      // throws ClassCastException here even though every child was found.
      return new XmlLoginBinding((RelativeLayout) rootView, btnSignUp, etUserName, etUserPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
