/*
 * Binds the xml_about_us layout, a LinearLayout root holding one WebView, and gives callers typed
 * access to it through webview after inflate or bind.
 */
package com.obritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obritro.R;

public final class XmlAboutUsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WebView webview;

    private XmlAboutUsBinding(@NonNull LinearLayout rootView, @NonNull WebView webview) {
        this.rootView = rootView;
        this.webview = webview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XmlAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XmlAboutUsBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent only so it can build layout params; attaching is left to
        // the next step, so bind always gets the layout root itself.
        View root = inflater.inflate(R.layout.xml_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XmlAboutUsBinding bind(@NonNull View rootView) {
        int id = R.id.webview;
        WebView webview = ViewBindings.findChildViewById(rootView, id);
        // Without the WebView no binding is created, and the exception names the missing resource.
        if (webview == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Any root other than a LinearLayout fails this cast.
        return new XmlAboutUsBinding((LinearLayout) rootView, webview);
    }
}
