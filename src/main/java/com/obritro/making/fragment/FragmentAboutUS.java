/*
 * Shows an About Us page by inflating the layout, setting the header title, making the header
 * image toggle the home screen's left drawer, and rendering HTML stored in shared preferences
 * inside a WebView. All view setup happens in init, which onCreateView calls once the root view
 * exists.
 */
package com.obritro.making.fragment;

import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.making.activity.ActHome;
import com.obritro.utils.SharedPreferencesGlobal;

public class FragmentAboutUS extends Fragment {

    //------find local id-----
    WebView webViewAboutUs;
    TextView tvHeaderText;
    ImageView ivFragmentHeader;
    /**
     * Text size in pixels read from a dimension resource, used only to set the WebView's default
     * font size.
     */
    float fontSize;

    View rootview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootview = inflater.inflate(R.layout.xml_about_us, container, false);
        // init must run after rootview is assigned, because every view lookup goes through it.
        init();
        return rootview;
    }

    private void init() {
        ivFragmentHeader = rootview.findViewById(R.id.ivFragmentHeader);
        tvHeaderText = rootview.findViewById(R.id.tvHeaderText);
        tvHeaderText.setText("About Us");

        ivFragmentHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ActHome.drawer is a static field, so this toggle needs the home activity to have
                // set it before the image is tapped.
                if (ActHome.drawer.isDrawerOpen(Gravity.LEFT)) {
                    ActHome.drawer.closeDrawer(Gravity.LEFT);
                } else {
                    ActHome.drawer.openDrawer(Gravity.LEFT);
                }
            }
        });

        webViewAboutUs = rootview.findViewById(R.id.webview);
        WebSettings settings = webViewAboutUs.getSettings();
        settings.setJavaScriptEnabled(true);

        fontSize = getResources().getDimension(R.dimen.webview_text_size);
        // getDimension returns a float pixel value and the cast drops the fraction, so 15.75
        // becomes 15.
        settings.setDefaultFontSize((int) fontSize);
        String aboutUsdata = SharedPreferencesGlobal.getInstance(getActivity()).getAboutUsData();

        // The HTML is Base64-encoded to match the "base64" encoding argument passed to loadData
        // below.
        String encodeData = aboutUsdata == null ? null : Base64.encodeToString(aboutUsdata.getBytes(), Base64.NO_PADDING);

        // Nothing is loaded when no data is stored or the stored text is empty, which leaves the
        // WebView blank.
        if (encodeData != null && !aboutUsdata.isEmpty()) {
            webViewAboutUs.loadData(encodeData, "text/html", "base64");
        }
    }

    @Override
    public void onResume() {
        // The background hook runs before super.onResume, and onPause calls its counterpart before
        // super.onPause.
        ClassGlobal.getOnResumeBackground(getActivity());
        super.onResume();
    }

    @Override
    public void onPause() {
        ClassGlobal.getOnPouseBackground();
        super.onPause();
    }
}
