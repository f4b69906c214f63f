package com.obritro.making.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.utils.DrawingView;
import com.obritro.utils.FragmentCalback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Signature pad. Save writes the drawing to
 * getExternalFilesDir(PICTURES)/Sagar Biotech/ClassGlobal.SIGNATURE_IMAGE_NAME, where the screens
 * that open it read it back, tells them through sendMessageToParent(true) and closes itself.
 */
public class FragmentSignature extends Fragment {

    View rootView;
    DrawingView drawingView;
    Button btn_save, btn_reset;
    FragmentCalback fragmentCalback;

    public FragmentSignature() {
    }

    public void setFragmentCalback(FragmentCalback fragmentCalback) {
        this.fragmentCalback = fragmentCalback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.xml_canvas, container, false);
        drawingView = rootView.findViewById(R.id.drawingView);
        btn_save = rootView.findViewById(R.id.btn_save);
        btn_reset = rootView.findViewById(R.id.btn_reset);

        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawingView.clear();
            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawingView.isEmpty()) {
                    Toast.makeText(getActivity(), "Please Sign..!", Toast.LENGTH_SHORT).show();
                } else {
                    saveSignature();
                }
            }
        });
        return rootView;
    }

    private void saveSignature() {
        File dir = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Sagar Biotech");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String imageName = "Signature_" + System.currentTimeMillis() + ".png";
        Bitmap bitmap = drawingView.getBitmap();
        try {
            FileOutputStream fos = new FileOutputStream(new File(dir, imageName));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), getString(R.string.error_message), Toast.LENGTH_SHORT).show();
            return;
        }
        ClassGlobal.SIGNATURE_IMAGE_NAME = imageName;
        getActivity().getSupportFragmentManager().popBackStack();
        if (fragmentCalback != null) {
            fragmentCalback.sendMessageToParent(true);
        }
    }
}
