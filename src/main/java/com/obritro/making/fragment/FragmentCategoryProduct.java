/*
 * Lists product categories and leads into the product screen for the chosen one. When the flag is
 * true, which is the default, it posts to the server, parses the JSON array of categories with
 * their products, and caches the raw response along with a cleared flag in the "obritro"
 * preferences; otherwise it parses the cached string. Parsing fills one list that the grid adapter
 * reads directly. With exactly one category it skips the grid and opens FragmentProduct at once,
 * and with none it shows a toast and pops the back stack.
 */
package com.obritro.making.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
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

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.making.activity.ActHome;
import com.obritro.model.ProductCategory;
import com.obritro.model.ProductDetails;
import com.obritro.utils.ClassConnectionDetector;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragmentCategoryProduct extends Fragment {
    View rootview;
    ImageView ivFragmentHeader;
    TextView tvHeaderText;
    //------declare value-----
    String products;


    //-----find local id-----
    RecyclerView rv_category;
    /**
     * Filled only by ParseJSON_category_product; the adapter holds this same list object, not a
     * copy.
     */
    ArrayList<ProductCategory> MyArrList_category_details;
    CategoryAdapter categoryArrayAdapter;
    ClassConnectionDetector cd;
    /**
     * True means the categories must be fetched from the server, and false means the cached
     * response under "products" is used. It defaults to true when the key is absent.
     */
    boolean isGetProduct;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview=inflater.inflate(R.layout.xml_category_crop,container,false);
        //-----Find local id------
        init();

        return rootview;
    }



    public void init(){
        SharedPreferences sp = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
        isGetProduct = sp.getBoolean("isGetProduct", true);

        // A fresh list is made on each init, so after a network fetch the emptiness check in
        // onResponse sees only what that response parsed.
        MyArrList_category_details = new ArrayList<>();
        rv_category=rootview.findViewById(R.id.rv_category);
        ivFragmentHeader=rootview.findViewById(R.id.ivFragmentHeader);
        tvHeaderText=rootview.findViewById(R.id.tvHeaderText);
        tvHeaderText.setText("Category");

        ivFragmentHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ActHome.drawer.isDrawerOpen(Gravity.LEFT)) {
                    ActHome.drawer.closeDrawer(Gravity.LEFT);
                } else {
                    ActHome.drawer.openDrawer(Gravity.LEFT);
                }
            }
        });

        cd=new ClassConnectionDetector(getActivity());
        // When the flag is set but there is no connection, nothing is requested or parsed, so the
        // screen stays empty with no message.
        if(isGetProduct) {
            if(cd.isConnectingToInternet()) {
                getCategoryProduct();
            }
        }
        else {
            // On the cached path the stored response is parsed synchronously inside onCreateView,
            // so this call may open FragmentProduct or pop the back stack before the view is
            // returned.
            products = sp.getString("products", "");
            ParseJSON_category_product(products);
        }

    }

    private void getCategoryProduct() {
        // The dialog cannot be cancelled, so it blocks the screen until one of the two listeners
        // dismisses it.
        final ProgressDialog materialDialog = new ProgressDialog(getActivity());
        materialDialog.setTitle(R.string.app_name);
        materialDialog.setMessage("Loading please wait..");
        materialDialog.setCancelable(false);
        materialDialog.show();

        // POST with no parameters, since getParams below returns an empty map.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ClassGlobal.Base_Url + "get_category_product_details", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                materialDialog.dismiss();
                // The response can arrive after the fragment is detached; getActivity is null
                // then, and the preference and parsing calls after it would fail.
                if (getActivity() == null) {
                    return;
                }
                // The response is parsed before it is cached, and the flag is cleared only when
                // the response held usable categories.
                ParseJSON_category_product(response);
                if (MyArrList_category_details.isEmpty()) {
                    return;
                }

                // The fragment is known to be attached at this point.
                SharedPreferences sp = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                // commit writes synchronously, so the cache and the cleared flag are stored
                // together before this callback returns.
                editor.putString("products", response);
                editor.putBoolean("isGetProduct", false);
                editor.commit();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                materialDialog.dismiss();
                if (getActivity() != null) {
                    // The error text is shown only while the fragment is still attached.
                    Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap();

                return params;
            }
        };
        // 25000 ms timeout, Volley's default retry count, and a backoff multiplier of 1.0; Volley
        // adds timeout times multiplier on each retry, so a retry waits 50000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(25000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
        // Each call to this method creates a new request queue.
        Volley.newRequestQueue(getActivity()).add(stringRequest);
    }

    /**
     * Expects a JSON array of category objects, each with an id, a name, a path and a "product"
     * array whose objects hold twelve string fields. Any missing key or malformed entry throws and
     * ends the loop, but categories already added stay. For example, three categories where the
     * second lacks "fld_category_path" leave one category, so the single-category branch opens its
     * products directly.
     */
    private void ParseJSON_category_product(String json) {
        try {
            JSONArray jsonArray = new JSONArray(json);

            // The list is cleared only for a non-empty array, so an empty array keeps whatever the
            // list already held.
            if (jsonArray.length() > 0) {
                MyArrList_category_details.clear();
                for (int positionofcontact = 0; positionofcontact < jsonArray.length(); positionofcontact++) {
                    JSONObject jsoncontact = jsonArray.getJSONObject(positionofcontact);
                    JSONArray JsonArr_category = jsoncontact.getJSONArray("product");
                    ArrayList<ProductDetails> al = new ArrayList<ProductDetails>();
                    for (int j = 0; j < JsonArr_category.length(); j++) {
                        al.add(new ProductDetails(
                                JsonArr_category.getJSONObject(j).getString("fld_product_id"),
                                JsonArr_category.getJSONObject(j).getString("fld_product_name"),
                                JsonArr_category.getJSONObject(j).getString("fld_product_path"),
                                JsonArr_category.getJSONObject(j).getString("fld_product_contents"),
                                JsonArr_category.getJSONObject(j).getString("fld_product_dosage"),
                                JsonArr_category.getJSONObject(j).getString("fld_product_short_details"),
                                JsonArr_category.getJSONObject(j).getString("fld_product_content_hindi"),
                                JsonArr_category.getJSONObject(j).getString("fld_product_content_marathi"),
                                JsonArr_category.getJSONObject(j).getString("fld_product_name_marathi"),
                                JsonArr_category.getJSONObject(j).getString("fld_product_name_hindi"),
                                JsonArr_category.getJSONObject(j).getString("fld_product_name_kannad"),
                                JsonArr_category.getJSONObject(j).getString("fld_product_content_kannad")
                        ));
                    }
                    MyArrList_category_details.add(new ProductCategory(jsoncontact.getString("fld_category_id"),
                            jsoncontact.getString("fld_category_name"),
                            jsoncontact.getString("fld_category_path"), al));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The branch is chosen by the list size after parsing, which includes partial results kept
        // when an exception was caught.
        if (MyArrList_category_details.size() > 0) {
            // With exactly one category the grid is skipped and its products open directly. This
            // back stack entry is named "Products", while taps from the grid add an unnamed entry.
            if(MyArrList_category_details.size() == 1) {
                String crop_id = MyArrList_category_details.get(0).getFld_category_id();
                String crop_name = MyArrList_category_details.get(0).getFld_category_name();
                ArrayList<ProductDetails> alProduct = MyArrList_category_details.get(0).getProduct();

                Bundle args = new Bundle();
                args.putString("crop_id", crop_id);
                args.putString("crop_name", crop_name);

                FragmentProduct fragmentProduct = new FragmentProduct();
                fragmentProduct.setMyArrList_product_details(alProduct);
                fragmentProduct.setArguments(args);

                // add rather than replace keeps this fragment underneath FragmentProduct in
                // content_frame.
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.content_frame, fragmentProduct);
                fragmentTransaction.addToBackStack("Products");
                fragmentTransaction.commit();
            }
            else {
                rv_category.setHasFixedSize(true);
                // Two-column grid of category cards.
                RecyclerView.LayoutManager manager = new GridLayoutManager(getActivity(), 2);
                categoryArrayAdapter = new CategoryAdapter(getActivity(), MyArrList_category_details);
                rv_category.setLayoutManager(manager);
                rv_category.setItemAnimator(new DefaultItemAnimator());
                rv_category.setAdapter(categoryArrayAdapter);
            }
        } else {
            // Reached when the response was empty or could not be parsed into any category.
            Toast.makeText(getActivity(), "No Match Record Found", Toast.LENGTH_SHORT).show();
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Binds each category to a card showing its name and image, and a tap opens FragmentProduct
     * with that category's products.
     */
    private class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MyViewHolder> {
        Context mContext;
        ArrayList<ProductCategory> MyArrList_category_details;
        /**
         * Keeps the passed list by reference, so it shows whatever the fragment's list holds.
         */
        public CategoryAdapter(Context mContext, ArrayList<ProductCategory> MyArrList_product_details) {
            this.MyArrList_category_details = MyArrList_product_details;
            this.mContext = mContext;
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
        @Override
        public CategoryAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.xml_new_product_design, parent, false);
            return new CategoryAdapter.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final CategoryAdapter.MyViewHolder holder, final int position) {
            final String fld_product_category = MyArrList_category_details.get(position).getFld_category_name();
            final String fld_crop_id = MyArrList_category_details.get(position).getFld_category_id();
            String fld_category_path = MyArrList_category_details.get(position).getFld_category_path();
            final ArrayList<ProductDetails> productDetailsArrayList=MyArrList_category_details.get(position).getProduct();

            // Spaces are escaped for the URL, so "seed box.png" becomes "seed%20box.png"; other
            // characters pass unchanged.
            String strInputString = fld_category_path.replaceAll(" ", "%20");
            // The blank test uses the raw path, so a path made only of spaces shows the
            // placeholder image.
            if (fld_category_path.trim().length() > 0) {
                String url1 = ClassGlobal.IMAGE_URL + "category/"+strInputString;
                try {
                    // Both visibilities are set on every bind because a recycled holder may still
                    // carry the state of an earlier row.
                    holder.progressView.setVisibility(View.VISIBLE);
                    holder.iv_product.setVisibility(View.VISIBLE);
                    // The callback hides the spinner once Picasso finishes, and on failure the
                    // placeholder replaces the image.
                    Picasso.get().load(url1).into(holder.iv_product, new Callback() {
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
            holder.tv_category_name.setText(fld_product_category);
            // The listener uses the final values captured for this position, so it opens the
            // category bound at bind time.
            holder.llCategory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle args = new Bundle();
                    args.putString("crop_id", fld_crop_id);
                    args.putString("crop_name", fld_product_category);

                    FragmentProduct fragmentProduct = new FragmentProduct();
                    // The product list is handed over through the setter, while the id and name go
                    // through the arguments bundle.
                    fragmentProduct.setMyArrList_product_details(productDetailsArrayList);
                    fragmentProduct.setArguments(args);

                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.add(R.id.content_frame, fragmentProduct);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
            });
        }
        @Override
        public int getItemCount() {
            // Returns 0 when the adapter was given no list.
            return MyArrList_category_details != null ? MyArrList_category_details.size() : 0;
        }
    }



    @Override
    public void onResume() {
        // The background hook runs before super.onResume, and onPause mirrors this order.
        ClassGlobal.getOnResumeBackground(getActivity());

        super.onResume();
    }

    @Override
    public void onPause() {
        ClassGlobal.getOnPouseBackground();

        super.onPause();
    }
}
