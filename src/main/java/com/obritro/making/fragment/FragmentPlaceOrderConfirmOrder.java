/*
 * Shows the products saved in the local cart table, sums their quantities and amounts, and after a
 * confirm dialog posts the whole cart to the server as one order. On creation, init loads the cart
 * rows into productArrayList, and setGrandTotal fills grandQty and grandTotal from them.
 * placeOrder later reads these three fields, so they must be filled before the button is tapped.
 * On a successful reply every cart row is deleted and the home activity is started again. The
 * fragment is handed to ProductRecyclerAdapter as its listener, so the adapter can reach the two
 * overridden methods.
 */
package com.obritro.making.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.greendaodb.TblCartProducts;
import com.obritro.greendaodb.TblCartProductsDao;
import com.obritro.making.activity.ActHome;
import com.obritro.making.adapter.ProductRecyclerAdapter;
import com.obritro.model.BaseRetroResponse;
import com.obritro.utils.App;
import com.obritro.utils.ClassConnectionDetector;
import com.obritro.utils.MyRetrofit;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentPlaceOrderConfirmOrder extends Fragment implements ProductRecyclerAdapter.OnProdctClickListener {

    View rootView;
    ClassConnectionDetector cd;
    RecyclerView recyclerView;
    TextView tvGrandTotal;
    Button btnPlaceOrder;
    ProductRecyclerAdapter recyclerAdapter;
    List<TblCartProducts> productArrayList;
    int grandQty = 0;
    Double grandTotal = 0D;
    TblCartProductsDao tblCartProductsDao;
    /**
     * strOrderType comes from shared preferences, while strOrderTypeId comes from the "retailerId"
     * argument and stays null when no arguments were set.
     */
    String strEmpId, strOrderType,strOrderTypeId;

    public FragmentPlaceOrderConfirmOrder() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.xml_placed_order, container, false);

        cd = new ClassConnectionDetector(getActivity());

        init();

        return rootView;
    }

    private void init() {
        ImageView ivFragmentHeader = (ImageView) rootView.findViewById(R.id.ivFragmentHeader);
        TextView tvHeaderText = (TextView) rootView.findViewById(R.id.tvHeaderText);
        tvHeaderText.setText("CONFIRM ORDER");


        ivFragmentHeader.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The header icon toggles the home activity's left drawer through its static
                // drawer field, so that activity must have set it before this runs.
                if (ActHome.drawer.isDrawerOpen(Gravity.LEFT)) {
                    ActHome.drawer.closeDrawer(Gravity.LEFT);
                } else {
                    ActHome.drawer.openDrawer(Gravity.LEFT);
                }
            }
        });

        // The same "obritro" preferences file supplies the logged-in user id and the chosen order
        // type, and an empty string is used when either key is absent.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("obritro", 0);
        strEmpId = sharedPreferences.getString("user_id", "");
        strOrderType = sharedPreferences.getString("orderType", "");

        Bundle bundle = getArguments();
        if(bundle != null){
            strOrderTypeId = bundle.getString("retailerId");
        }

        // The DAO comes from the session held by the App application class, so the hosting
        // activity must run under that application.
        tblCartProductsDao = ((App) getActivity().getApplicationContext()).getDaoSession().getTblCartProductsDao();

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        tvGrandTotal = (TextView) rootView.findViewById(R.id.tvGrandTotal);
        btnPlaceOrder = (Button) rootView.findViewById(R.id.btnPlaceOrder);

        btnPlaceOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The checks run in order: an empty cart stops first, then a zero quantity shown
                // in tvGrandTotal, and only then does the confirm dialog appear.
                if (productArrayList.size() == 0) {

                    Toast.makeText(getActivity(),"Order should contain at least one product.!",Toast.LENGTH_SHORT).show();

                } else if (tvGrandTotal.getText().toString().equalsIgnoreCase("0")) {

                    Toast.makeText(getActivity(),"Total Returned Quantity Should not be 0",Toast.LENGTH_SHORT).show();


                } else {

                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("Place Order");
                    // The dialog cannot be dismissed by tapping outside it, so the user must
                    // choose Yes or Cancel.
                    builder.setCancelable(false);

                    builder.setMessage("Are you sure you want to place this order ?");
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            placeOrder();

                        }
                    });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    AlertDialog alert = builder.create();
                    alert.show();

                }

            }
        });

        getProductsInCart();
    }

    @Override
    public void getProductsInCart() {
        try {

            // Every row in the cart table is loaded, and the list is rebuilt each time this runs.
            productArrayList = tblCartProductsDao.loadAll();

            setGrandTotal();

            // A fresh adapter is made on each reload with this fragment as its listener.
            recyclerAdapter = new ProductRecyclerAdapter(getActivity(), productArrayList, this);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setAdapter(recyclerAdapter);
            recyclerAdapter.notifyDataSetChanged();

            // When the cart is empty, including after a reload that finds it emptied, the fragment
            // pops itself off the back stack.
            if (productArrayList.size() <= 0) {
                getActivity().getSupportFragmentManager().popBackStack();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setGrandTotal() {

        try {
            grandQty = 0;
            Double total = 0D;

            for (int i = 0; i < productArrayList.size(); i++) {

                TblCartProducts obj = productArrayList.get(i);

                total += obj.getTotalAmount();
                grandQty += obj.getQuantity();
            }

            grandTotal = total;

            tvGrandTotal.setText(String.valueOf(grandQty));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void placeOrder() {

        // The progress dialog cannot be cancelled, and it is dismissed on every exit path: reply,
        // failure, or an exception while building the request.
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle(R.string.app_name);
        progressDialog.setMessage("Wait while loading..!!");
        progressDialog.setCancelable(false);
        progressDialog.show();

        try {

            Gson gson = new Gson();
            Type type = new TypeToken<List<TblCartProducts>>() {
            }.getType();
            // Gson turns the cart rows into a JSON array using the field names of TblCartProducts,
            // and that array is sent as a string in productJsonString.
            JsonArray jsonArray = gson.toJsonTree(productArrayList, type).getAsJsonArray();

            HashMap<String, String> param = new HashMap<String, String>();
            param.put("empId", strEmpId);
            param.put("totalQuantity", String.valueOf(grandQty));
            // grandTotal is a boxed Double, so it is sent in Double.toString form, such as "80.0".
            param.put("grandTotal", String.valueOf(grandTotal));
            param.put("orderType", strOrderType);
            param.put("orderTypeId", strOrderTypeId);
            param.put("activityId", "14");
            param.put("productJsonString", jsonArray.toString());

            Call<BaseRetroResponse<String>> placeOrder = MyRetrofit.getRetrofitAPI().placeOrder(param);
            placeOrder.enqueue(new Callback<BaseRetroResponse<String>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<String>> call, Response<BaseRetroResponse<String>> response) {

                    progressDialog.dismiss();

                    try {

                        // An order counts as placed only when there is a body, its status is true
                        // and its result equals "success". Any other reply shows the server
                        // message.
                        if (response.body() != null && response.body().getStatus() &&
                                response.body().getResult().equals("success")) {

                            // The cart is cleared before the new home activity starts, so the next
                            // screen sees an empty cart.
                            clearCartProducts();
                            Intent i = new Intent(getActivity(), ActHome.class);
                            startActivity(i);
                            Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        } else {
                            Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<String>> call, Throwable t) {
                    progressDialog.dismiss();
                    // The callback may run after the fragment has left its activity, so the toast
                    // is shown only while an activity is attached.
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } catch (Exception e) {
            progressDialog.dismiss();
            e.printStackTrace();
            Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
        }

    }

    private void clearCartProducts() {
        try {
            // Every cart row is removed, and a failure is only logged.
            tblCartProductsDao.deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        ClassGlobal.getOnResumeBackground(getActivity());
        super.onResume();
    }

    @Override
    public void onPause() {
        ClassGlobal.getOnPouseBackground();
        super.onPause();
    }

}
