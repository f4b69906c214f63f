package com.obritro.utils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.obritro.ClassGlobal;
import com.obritro.R;
import com.squareup.picasso.Picasso;

/**
 * Shows the image at the "imagePath" argument full screen. A path without a scheme (e.g.
 * "products/x.jpg") is taken as relative to ClassGlobal.IMAGE_URL.
 */
public class FragmentFullScreenImageview extends Fragment {

    View rootView;
    TouchImageView imgDisplay;

    public FragmentFullScreenImageview() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.xml_fullscreen_view, container, false);
        imgDisplay = rootView.findViewById(R.id.imgDisplay);

        String imagePath = getArguments() != null ? getArguments().getString("imagePath") : null;
        if (imagePath != null && !imagePath.isEmpty()) {
            if (!imagePath.startsWith("http")) {
                imagePath = ClassGlobal.IMAGE_URL + imagePath;
            }
            Picasso.get().load(imagePath.replace(" ", "%20"))
                    .placeholder(R.drawable.no_image)
                    .error(R.drawable.no_image)
                    .into(imgDisplay);
        }
        return rootView;
    }
}
