/*
 * Shows one product's image, name and HTML description, with a horizontal list for switching the
 * description's language. inIt reads the arguments bundle, binds the views and reads the product
 * path from the list passed to setMyArrList_product_details at the "position" argument, so that
 * setter must run before the view is created. When the connection detector reports a connection,
 * getProductsByCategoryId posts the product id through Retrofit. A successful reply fills
 * listProductLanguage, which feeds a LanguageAdapter, and its first entry is shown. Tapping a
 * language calls back onClick with an index into that same list, and tapping the image opens a
 * full-screen image fragment.
 */
package com.obritro.making.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.making.activity.ActHome;
import com.obritro.making.adapter.LanguageAdapter;
import com.obritro.model.BaseRetroResponse;
import com.obritro.model.ProductDetails;
import com.obritro.model.ProductLanguage;
import com.obritro.model.ProductSpeciality;
import com.obritro.utils.ClassConnectionDetector;
import com.obritro.utils.FragmentFullScreenImageview;
import com.obritro.utils.MyRetrofit;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentProductDetails extends Fragment implements LanguageAdapter.onLanguageClickListener {
    View rootView;
    ArrayList<ProductSpeciality> productSpecialityArrayList = new ArrayList<>();
    String strProductId="";
    /**
     * Index into MyArrList_product_details taken from the "position" argument; it stays 0 when
     * that argument is absent.
     */
    int selectedAdapterPosition;
    TextView tvProductName;
    ClassConnectionDetector cd;
    WebView webProductDescription;
    float fontSize;
    ImageView ivFragmentHeader;
    TextView tvHeaderText;
    Context context;
    ArrayList<ProductDetails> MyArrList_product_details = new ArrayList<>();
    String productImage;
    String imgPath;
    ImageView imgProduct;
    String productContent;
    RecyclerView rvLanguage;
    LanguageAdapter languageAdapter;
    /**
     * Assigned only when a reply succeeds with a non-empty result; the adapter that triggers
     * onClick is built from this same list.
     */
    private ArrayList<ProductLanguage> listProductLanguage;

    /**
     * Stores the given list itself rather than a copy; inIt reads from it during onCreateView.
     */
    public void setMyArrList_product_details(ArrayList<ProductDetails> myArrList_product_details) {
        this.MyArrList_product_details = myArrList_product_details;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.xml_new_products, container, false);
        inIt();
        return rootView;
    }

    private void inIt() {
        cd = new ClassConnectionDetector(getActivity());
        Bundle bundle = getArguments();
        // The product id becomes the only request parameter sent by getProductsByCategoryId.
        strProductId = bundle.getString("productId");
        int i = 0;
        if (bundle != null) {
            i = bundle.getInt("position");
        }
        imgPath = bundle.getString("productImagePath");
        selectedAdapterPosition = i;
        imgProduct = rootView.findViewById(R.id.ivProducts);
        tvProductName = rootView.findViewById(R.id.tvProductName);
        webProductDescription = rootView.findViewById(R.id.webProductDescription);
        tvHeaderText = rootView.findViewById(R.id.tvHeaderText);
        ivFragmentHeader = rootView.findViewById(R.id.ivFragmentHeader);
        rvLanguage = rootView.findViewById(R.id.rvLanguage);
        // The list must hold an entry at selectedAdapterPosition, otherwise get throws
        // IndexOutOfBoundsException while the view is being created.
        productImage = MyArrList_product_details.get(selectedAdapterPosition)
                .getFld_product_path();
        // Makes the path usable in a URL, for example "my photo.jpg" becomes "my%20photo.jpg".
        productImage = productImage.replaceAll(" ", "%20");

        if (!productImage.isEmpty()) {
            productImage.split(",");

        }
        // Without a connection no request is made, so the name, description and language list stay
        // empty and no message is shown.
        if (cd.isConnectingToInternet()) {

            getProductsByCategoryId();


        }
        tvHeaderText.setText("Product Details");
        // The header icon toggles the navigation drawer held statically on ActHome.
        ivFragmentHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ActHome.drawer.isDrawerOpen(Gravity.LEFT)) {
                    ActHome.drawer.closeDrawer(Gravity.LEFT);
                } else {
                    ActHome.drawer.openDrawer(Gravity.LEFT);
                }
            }
        });
        // The argument is a file name relative to the products image folder, for example "a.jpg"
        // becomes IMAGE_URL + "products/a.jpg"; when it is missing, neither the image load nor the
        // tap handler is set up.
        if (imgPath != null && !imgPath.isEmpty()) {

            imgPath = ClassGlobal.IMAGE_URL + "products/" + imgPath;
            try {
                //using picasso to load the product image into the image view

                Picasso.get().load(imgPath).into(imgProduct, new Callback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(Exception e) {
                        // A failed load falls back to the bundled noimage picture.
                        imgProduct.setImageResource(R.mipmap.noimage);
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
                imgProduct.setImageResource(R.mipmap.noimage);
            }
            imgProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // reuse this fragment's arguments for the full screen image view
                    bundle.putString("imagePath", imgPath);
                    // The full-screen fragment receives this fragment's argument bundle with
                    // "imagePath" added.
                    FragmentFullScreenImageview fragment = new FragmentFullScreenImageview();
                    fragment.setArguments(bundle);
                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                    // add rather than replace keeps the details fragment underneath, and the back
                    // stack entry lets Back close the full-screen view.
                    ft.add(R.id.content_frame, fragment);
                    ft.addToBackStack(null);
                    ft.commit();
                }
            });
        }
    }

    private void getProductsByCategoryId() {
        //fetch from server

        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Wait while loading..!!");
        // The dialog cannot be dismissed by the user; every callback path and the catch block
        // dismiss it.
        dialog.setCancelable(false);
        dialog.show();
        HashMap<String, String> strings = new HashMap<>();
        strings.put("productId", strProductId);

        try {
            MyRetrofit.getRetrofitAPI().getProductDetailsByProductId(strings).enqueue(new retrofit2.Callback<BaseRetroResponse<ArrayList<ProductLanguage>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<ArrayList<ProductLanguage>>> call, Response<BaseRetroResponse<ArrayList<ProductLanguage>>> response) {
                    dialog.dismiss();
                    // Check if server response code is not successful and show the error
                    if (response.code() != 200) {
                        Toast.makeText(getActivity(), response.message(), Toast.LENGTH_SHORT).show();
                        Log.i("ERROR:", response.message());
                        return;
                    }
                    // Check if server response is success or not
                    BaseRetroResponse<ArrayList<ProductLanguage>> baseRetroResponse = response.body();

                    // A false status removes this fragment from the back stack and shows the
                    // server's message.
                    if (baseRetroResponse.getStatus()) {
                        listProductLanguage = baseRetroResponse.getResult();
                        if (listProductLanguage != null && listProductLanguage.size() > 0) {
                            LinearLayoutManager layoutManager
                                    = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                            // Languages are laid out in one horizontal row.
                            rvLanguage.setLayoutManager(layoutManager);

                            languageAdapter = new LanguageAdapter(getActivity(), listProductLanguage, FragmentProductDetails.this);
                            rvLanguage.setAdapter(languageAdapter);
                            languageAdapter.notifyDataSetChanged();

                            // The first language is shown until the user picks another one.
                            tvProductName.setText(listProductLanguage.get(0).getProductName());
                            productContent = listProductLanguage.get(0).getProductDescription();
                            if (productContent != null && !productContent.isEmpty()) {
                                // The HTML is Base64 encoded so that loadData with the "base64"
                                // encoding passes characters such as # and % through unchanged;
                                // getBytes uses the default charset, which on Android is UTF-8,
                                // matching the declared charset.
                                String text = Base64.encodeToString(productContent.getBytes(), Base64.NO_PADDING);
                                webProductDescription.loadData(text, "text/html; charset=utf-8", "base64");
                            }

                        } else {
                            //error occurred fragment pop backstack
                            getActivity().getSupportFragmentManager().popBackStack();
                            Toast.makeText(getActivity(), "No Records Found", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        //error occurred fragment pop backstack
                        getActivity().getSupportFragmentManager().popBackStack();
                        Toast.makeText(getActivity(), baseRetroResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        Log.i("ERROR:", baseRetroResponse.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<ArrayList<ProductLanguage>>> call, Throwable t) {
                    dialog.dismiss();
                    // The fragment may have been detached while the request was pending, so a
                    // toast is shown only when an activity is still attached.
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } catch (Exception e) {
            // Catches exceptions thrown while building or enqueueing the call, which happen before
            // any callback can run.
            dialog.dismiss();
            e.printStackTrace();
            Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(int position) {
        // Called by LanguageAdapter with a position in listProductLanguage; the name always
        // changes, but an empty or null description leaves the previously loaded one showing.
        tvProductName.setText(listProductLanguage.get(position).getProductName());
        productContent = listProductLanguage.get(position).getProductDescription();
        if (productContent != null && !productContent.isEmpty()) {

            String text = Base64.encodeToString(productContent.getBytes(), Base64.NO_PADDING);
            webProductDescription.loadData(text, "text/html; charset=utf-8", "base64");
        }
    }

    @Override
    public void onResume() {
        // ClassGlobal's resume hook runs before the superclass call, using the current activity.
        ClassGlobal.getOnResumeBackground(getActivity());
        super.onResume();
    }

    @Override
    public void onPause() {
        // The matching pause hook also runs before the superclass call.
        ClassGlobal.getOnPouseBackground();
        super.onPause();
    }
}
