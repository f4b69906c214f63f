/*
 * Lets the user pick images from the device in a three-column grid and finishes with RESULT_OK
 * when OK is pressed. onCreate clears the adapter's static selection state, then fills
 * imageselectorArrayList from the MediaStore external images table and reverses it. It then hands
 * that list, with the IMG_COUNT extra, to GalleryCategorynewAdapter. The static handlernew
 * refreshes the count label and OK button from GalleryCategorynewAdapter.countIs whenever a
 * message with what 0 arrives. The list must be filled before the adapter is built, because the
 * adapter is given that same list object.
 */
package com.obritro.making.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obritro.R;
import com.obritro.making.adapter.GalleryCategorynewAdapter;
import com.obritro.model.Imageselector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GallerynewActivity extends AppCompatActivity {
    ArrayList<Imageselector> list = new ArrayList<>();
    RecyclerView recyclerview;
    GridLayoutManager gridLayoutManager;
    ArrayList<Imageselector> imageselectorArrayList;
    GalleryCategorynewAdapter galleryCategoryAdapter;
    Imageselector imageselectornew;
    Imageselector imageselector;
    AppCompatButton appCompatButton;
    AppCompatTextView tv_count;
    /**
     * Holds the IMG_COUNT extra, or 0 when it is absent; the label shows this value minus one
     * after the slash.
     */
    int intImageselectioncount=0;
    /**
     * Static so that code outside the activity can post to it; each onCreate replaces it.
     */
    public static Handler handlernew;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        // Resets the adapter's static selection so that picks from an earlier visit do not carry
        // over.
        GalleryCategorynewAdapter.finallist.clear();
        GalleryCategorynewAdapter.countIs=0;
        ActHome.Flag=1;
        intImageselectioncount= getIntent().getIntExtra("IMG_COUNT",0);
        gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerview=findViewById(R.id.recyclerview);
        tv_count=findViewById(R.id.tv_count);
        appCompatButton=findViewById(R.id.btn_ok);
        imageselectorArrayList=new ArrayList<>();
        getAllImageURIs( GallerynewActivity.this);
        // The query gives no sort order, so this only reverses whatever order the provider
        // returned.
        Collections.reverse(imageselectorArrayList);
        appCompatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result intent carries no extras; the caller learns only that OK was pressed.
                Intent intent=new Intent();
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        handlernew = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message message) {
                // Only what 0 is handled. With countIs 2 and IMG_COUNT 6 the label reads "( 02/5
                // )", because a literal 0 is written before the count.
                if(message.what==0){
                    int ImageCount=intImageselectioncount-1;
                    tv_count.setText(String.valueOf("( 0"+ GalleryCategorynewAdapter.countIs+"/"+(intImageselectioncount-1)+" )"));
                    // The OK button shows only while GalleryCategorynewAdapter.countIs is above 0.
                    if( GalleryCategorynewAdapter.countIs>0){
                        appCompatButton.setVisibility(View.VISIBLE);
                    }else{
                        appCompatButton.setVisibility(View.GONE);
                    }
                }
                // Returning false lets the Handler fall through to its own handleMessage, which
                // the base Handler leaves empty.
                return false;
            }
        });
        galleryCategoryAdapter = new GalleryCategorynewAdapter(this, imageselectorArrayList, intImageselectioncount);
        recyclerview.setLayoutManager(gridLayoutManager);
        recyclerview.setAdapter(galleryCategoryAdapter);
        recyclerview.setHasFixedSize(true);
        galleryCategoryAdapter.notifyDataSetChanged();
        // Request code 11 is the one matched in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this,
                "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 11);

        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 11: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {


                }
                else {

                }
                return;
            }
        }
    }

    /**
     * Queries the _ID and DATA columns of every external image and appends one Imageselector per
     * row to imageselectorArrayList, unchecked and at position 0. Each URI is the table URI with
     * the row id appended, so id 42 gives EXTERNAL_CONTENT_URI followed by /42.
     */
    public List<Uri> getAllImageURIs(Context context) {
        final List<Uri> result = new ArrayList<>();
        String[] projection = { MediaStore.Images.Media._ID, MediaStore.Images.ImageColumns.DATA };
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                null
        );
        // A null cursor leaves the list as it was.
        if (cursor != null) {
            try {
                // If either column is missing, getColumnIndexOrThrow throws
                // IllegalArgumentException, and the finally block still closes the cursor.
                int idIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
                int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);

                while (cursor.moveToNext()) {
                    long id = cursor.getLong(idIndex);
                    final Uri imageUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
                    String imagePath = cursor.getString(dataIndex);
                    imageselector=new Imageselector();
                    imageselector.setStrImageUri(String.valueOf(imageUri));
                    imageselector.setStrImagepath(imagePath);
                    imageselector.setCheckstatus("false");
                    imageselector.setPosition(0);
                    imageselectorArrayList.add(imageselector);
                }
            } finally {
                cursor.close();
            }
        }
        return result;
    }
}
