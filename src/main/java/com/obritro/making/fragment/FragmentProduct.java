/*
 * Shows a two-column grid of products, taking its list through a setter rather than from
 * arguments, and opens a details screen when a product is tapped. The list must be set before the
 * view is created, because inIt reads it once to choose between building the grid and leaving. An
 * empty list shows a toast and pops this fragment off the back stack. The inner adapter loads each
 * product image with Picasso from a base URL plus "products/". It hands the same list and the
 * tapped position to FragmentProductDetails.
 */
package com.obritro.making.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.making.activity.ActHome;
import com.obritro.model.ProductCategory;
import com.obritro.model.ProductDetails;
import com.obritro.utils.ClassConnectionDetector;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FragmentProduct extends Fragment {

    ClassConnectionDetector cd;
    boolean isGetProduct;

    RecyclerView rv_category;
    Context context;

    ArrayList<ProductCategory> MyArrList_category_details;
    /**
     * This defaults to an empty list, so a fragment shown without calling the setter goes straight
     * back.
     */
    ArrayList<ProductDetails> MyArrList_product_details = new ArrayList<>();

    ProductAdapter productAdapter;

    View rootView;

    ImageView ivFragmentHeader;
    TextView tvHeaderText;

    String strCategoryId = "";

    /**
     * The list is stored as given, with no copy. Callers must call this before the fragment's view
     * is created.
     */
    public void setMyArrList_product_details(ArrayList<ProductDetails> MyArrList_product_details) {
        this.MyArrList_product_details = MyArrList_product_details;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.xml_category_crop, container, false);

        inIt();

        return rootView;
    }

    private void inIt() {

        Bundle bundle = getArguments();
        String category_name = "";

        if (bundle != null) {
            category_name = bundle.getString("crop_name");
        }
        // The category id is read from the "crop_id" argument and falls back to "" when there are
        // no arguments.
        strCategoryId = bundle != null ? bundle.getString("crop_id") : "";

        MyArrList_category_details = new ArrayList<>();

        rv_category = rootView.findViewById(R.id.rv_category);
        ivFragmentHeader = rootView.findViewById(R.id.ivFragmentHeader);
        tvHeaderText = rootView.findViewById(R.id.tvHeaderText);

        tvHeaderText.setText("Products");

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
        // The grid is built only once, here. A list set after this point is not shown until the
        // view is created again.
        if (MyArrList_product_details.size() > 0) {
            RecyclerView.LayoutManager mLayoutManager;
            mLayoutManager = new GridLayoutManager(getActivity(), 2);

            productAdapter = new ProductAdapter(getActivity(), MyArrList_product_details);
            rv_category.setLayoutManager(mLayoutManager);
            rv_category.setItemAnimator(new DefaultItemAnimator());
            rv_category.setAdapter(productAdapter);
        } else {

            Toast.makeText(getActivity(), "No Product Found", Toast.LENGTH_SHORT).show();
            // Popping the back stack right after the toast returns the user to the previous
            // screen.
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    private class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.MyViewHolder> {

        ArrayList<ProductDetails> MyArrList_category_details;

        Context mContext;

        public ProductAdapter(Context mContext, ArrayList<ProductDetails> MyArrList_category_details) {
            this.MyArrList_category_details = MyArrList_category_details;
            this.mContext = mContext;

        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.xml_new_product_design, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

            // Name, id and image path are read from the list at this position on every bind.
            String category_name = MyArrList_category_details.get(position).getFld_product_name();
            final String strProductId = MyArrList_category_details.get(position).getFld_product_id();
            String item_path = MyArrList_category_details.get(position).getFld_product_path();

            // Spaces in the stored path are encoded for the URL, so "red apple.png" becomes
            // "red%20apple.png". The empty check below uses the raw path.
            String replace_path = item_path.replaceAll(" ", "%20");
            if (item_path.trim().length() > 0) {

                String fileName = com.obritro.ClassGlobal.IMAGE_URL + "products/" + replace_path;

                try {
                    // The spinner shows while Picasso loads and is hidden on success or error. On
                    // error the placeholder image is set.
                    holder.progressView.setVisibility(View.VISIBLE);
                    holder.iv_product.setVisibility(View.VISIBLE);
                    Picasso.get().load(fileName).into(holder.iv_product, new Callback() {
                        @Override
                        public void onSuccess() {
                            holder.progressView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Exception e) {
                            holder.progressView.setVisibility(View.GONE);
                            holder.iv_product.setImageResource(R.mipmap.noimage);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                holder.iv_product.setVisibility(View.VISIBLE);
                holder.progressView.setVisibility(View.GONE);
                holder.iv_product.setImageResource(R.mipmap.noimage);
            }

            holder.tv_category_name.setText(category_name);

            holder.llCategory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Bundle topstoriesbi = new Bundle();
                    topstoriesbi.putInt("position", position);
                    topstoriesbi.putString("productId", strProductId);
                    // The details screen gets the raw, unencoded image path, the id and the
                    // position in the shared list.
                    topstoriesbi.putString("productImagePath", MyArrList_category_details.get(position).getFld_product_path());

                    FragmentProductDetails itemFragment = new FragmentProductDetails();
                    itemFragment.setMyArrList_product_details(MyArrList_product_details);
                    itemFragment.setArguments(topstoriesbi);
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    // The details fragment is added over this one rather than replacing it, and
                    // with addToBackStack, pressing back removes it and shows this grid again.
                    transaction.add(R.id.content_frame, itemFragment);
                    transaction.addToBackStack(null);
                    transaction.commit();

                }
            });

        }

        @Override
        public int getItemCount() {
            // The adapter shows no rows when its list is null.
            return MyArrList_category_details != null ? MyArrList_category_details.size() : 0;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            TextView tv_category_name;
            ImageView iv_product;
            LinearLayout llCategory;

            ProgressBar progressView;

            MyViewHolder(View view) {
                super(view);

                tv_category_name = view.findViewById(R.id.tv_category_name);
                iv_product = view.findViewById(R.id.iv_product);
                llCategory = view.findViewById(R.id.llCategory);
                progressView = view.findViewById(R.id.progressView);
            }
        }
    }


    @Override
    public void onResume() {
        // Each lifecycle hook calls the matching ClassGlobal hook before the framework call.
        ClassGlobal.getOnResumeBackground(getActivity());
        super.onResume();
    }

    @Override
    public void onPause() {
        ClassGlobal.getOnPouseBackground();
        super.onPause();
    }
}
