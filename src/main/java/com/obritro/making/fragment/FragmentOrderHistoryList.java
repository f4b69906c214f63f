/*
 * Fetches the signed-in user's orders from the server, lists them, and lets the user open an
 * order's items or file a complaint about an order. onCreateView reads the user id from shared
 * preferences and requests the list only when the connection detector reports internet; a blocking
 * progress dialog stays up until the Retrofit callback, which builds an OrderAdapter with this
 * fragment as its click listener. The adapter's two callbacks lead to viewOrderDetails, which
 * pushes FragmentOrderHistoryDetails with the order's items, and to orderComplaint, whose dialog
 * asks for confirmation and then calls submitComplaint. The alertDialog field is shared so the
 * close and submit paths can dismiss the complaint dialog.
 */
package com.obritro.making.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.making.activity.ActHome;
import com.obritro.making.adapter.OrderAdapter;
import com.obritro.model.BaseRetroResponse;
import com.obritro.model.OrderList;
import com.obritro.utils.ClassConnectionDetector;
import com.obritro.utils.MyRetrofit;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentOrderHistoryList extends Fragment implements OrderAdapter.OnOrderIteMClickListener {

    private View rootview;
    private Context mContext;
    private RecyclerView orderRecyclerview;
    /**
     * Starts empty and is replaced wholesale by the server's result list, not appended to.
     */
    private ArrayList<OrderList> orderLists = new ArrayList<>();
    private OrderAdapter orderAdapter;
    private ClassConnectionDetector cd;
    private String strUserId;
    private SharedPreferences preferences;
    /**
     * Holds the most recently opened complaint dialog; it is assigned after the dialog's listeners
     * are wired and read only when they fire.
     */
    private AlertDialog alertDialog = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.xml_order_history, container, false);
        mContext = inflater.getContext();
        cd = new ClassConnectionDetector(mContext);
        init();
        return rootview;
    }

    private void init() {
        ImageView ivHeader = rootview.findViewById(R.id.ivFragmentHeader);
        TextView tvHeader = rootview.findViewById(R.id.tvHeaderText);
        tvHeader.setText("ORDER HISTORY");
        ivHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ActHome.drawer.isDrawerOpen(Gravity.LEFT)) {
                    ActHome.drawer.closeDrawer(Gravity.LEFT);
                } else {
                    ActHome.drawer.openDrawer(Gravity.LEFT);
                }
            }
        });
        preferences = mContext.getSharedPreferences("obritro", Context.MODE_PRIVATE);
        // Falls back to "0" when no id is stored, and that value is sent as empId unchanged.
        strUserId = preferences.getString("user_id", "0");

        orderRecyclerview = rootview.findViewById(R.id.recyclerView);

        // Without a connection no request is made and no message is shown, so the list simply
        // stays blank.
        if (cd.isConnectingToInternet()) {
            getOrderList();
        }
    }


    public void getOrderList() {

        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Wait while loading..!!");
        // Not cancelable, so the user waits until one of the callbacks or the catch below
        // dismisses it.
        dialog.setCancelable(false);
        dialog.show();

        try {
            Map<String, String> params = new HashMap<>();
            params.put("empId", strUserId);

            Call<BaseRetroResponse<ArrayList<OrderList>>> orderListCall = MyRetrofit.getRetrofitAPI().getOrderList(params);
            orderListCall.enqueue(new Callback<BaseRetroResponse<ArrayList<OrderList>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<ArrayList<OrderList>>> call, Response<BaseRetroResponse<ArrayList<OrderList>>> response) {
                    // Dismissed first so the dialog closes on every response, whatever the body
                    // holds.
                    dialog.dismiss();
                    try {
                        // A missing body or a false status gives the same "No Orders found" toast
                        // as an empty result.
                        if (response.body() != null && response.body().getStatus()) {
                            orderLists = response.body().getResult();
                            // A null result throws here and lands in the catch, which shows the
                            // generic error message.
                            if (orderLists.size() > 0) {
                                // A new adapter is built on each load, holding this fragment as
                                // the listener for row taps.
                                orderAdapter = new OrderAdapter(orderLists, mContext, FragmentOrderHistoryList.this);
                                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                                orderRecyclerview.setLayoutManager(mLayoutManager);
                                orderRecyclerview.setAdapter(orderAdapter);
                                orderAdapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(getActivity(), "No Orders found.!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getActivity(), "No Orders found.!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        dialog.dismiss();
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<ArrayList<OrderList>>> call, Throwable t) {
                    dialog.dismiss();
                    // Network or conversion failures show the generic error through the stored
                    // context.
                    Toast.makeText(mContext, R.string.error_message, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception ex) {
            // Catches failures while building or enqueuing the call, so the progress dialog never
            // stays stuck.
            dialog.dismiss();
            ex.printStackTrace();
            Toast.makeText(mContext, R.string.error_message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void viewOrderDetails(OrderList orderLists) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        FragmentOrderHistoryDetails fragment = new FragmentOrderHistoryDetails();
        // The order's item list is handed over before the transaction commits, which puts it in
        // place before the details fragment's onCreateView reads it.
        fragment.getOrderDetails(orderLists.getOrderDetails());
        // Added over this list with a tag and a back-stack entry, so back returns to the order
        // list with its data intact.
        transaction.add(R.id.content_frame, fragment, "NewFragmentTag");
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void orderComplaint(final OrderList orderLists) {
        // Inflated with no parent because it becomes the content of the dialog built below.
        View activityView = LayoutInflater.from(getActivity()).inflate(R.layout.dilog_complaint, null);
        try {
            Button btnSubmit = activityView.findViewById(R.id.btnSubmit);
            final EditText etComplaintRemark = activityView.findViewById(R.id.etComplaintRemark);
            ImageView ivClose = activityView.findViewById(R.id.ivClose);

            btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Read when Submit is tapped; the remark is not trimmed, so a remark of only
                    // spaces passes the length check.
                    String remark = etComplaintRemark.getText().toString();
                    String orderId = orderLists.getFld_order_id();
                    String custId = orderLists.getFld_emp_id();
                    // An empty remark shows a toast and sends nothing; a non-empty one first asks
                    // for confirmation.
                    if (remark.length() > 0) {
                        new AlertDialog.Builder(getActivity()).setTitle("Status")
                                .setMessage("Are you sure you want to Complaint?")
                                .setCancelable(true)
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Passes the field as it is at tap time, which is the
                                        // dialog created below, so a successful submit can close
                                        // it.
                                        submitComplaint(orderId, remark, custId, alertDialog);
                                    }
                                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                    } else {
                        Toast.makeText(getActivity(), "Please Enter Remark.!", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The field is assigned below before the dialog is shown, so by the time this
                    // tap can happen it refers to this dialog.
                    alertDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();

        }

        // Built after the try block so the dialog is still created and shown even if wiring its
        // buttons threw.
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setView(activityView);
        alertDialog = alert.create();
        //*** set dialog background transparent ***
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // allow the remark field to take focus and show the keyboard
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        alertDialog.show();
    }

    private void submitComplaint(String orderId, String remark, String custId, final AlertDialog alertDialog) {
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Wait while loading ..!!");
        dialog.setCancelable(false);
        dialog.show();

        try {
            // The date is formatted as year-month-day with four, two and two digits, using the
            // device's default locale.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date date = new Date();
            String strDate = formatter.format(date);
            Map<String, String> params = new HashMap<>();
            params.put("orderId", orderId);
            params.put("empId", custId);
            // The complaint type is always "order" and the dealer id is always "0" for complaints
            // sent from this screen.
            params.put("type", "order");
            params.put("date", strDate);
            params.put("message", remark);
            params.put("dealerId", "0");

            // The customer id comes from the order itself, not from the stored user id.
            Call<BaseRetroResponse<String>> call = MyRetrofit.getRetrofitAPI().submitComplaint(params);
            call.enqueue(new Callback<BaseRetroResponse<String>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<String>> call, Response<BaseRetroResponse<String>> response) {
                    dialog.dismiss();
                    try {
                        if (response.body() != null && response.body().getStatus()) {
                            // Shows the server's message when one is present; the complaint dialog
                            // is closed only on success, so after an error the user can edit and
                            // resubmit.
                            String message = response != null && response.body().getMessage() != null ? response.body().getMessage() : "2131886207";
                            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                            alertDialog.dismiss();
                        } else {
                            Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<String>> call, Throwable t) {
                    dialog.dismiss();
                    // Checks that the fragment is still attached before showing the toast, since
                    // the failure can arrive after the user has left.
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_LONG).show();
                    }
                }
            });
        } catch (Exception ex) {
            // A failure before the call is enqueued still closes the progress dialog and reports
            // an error.
            dialog.dismiss();
            Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onResume() {
        // The ClassGlobal hook runs with the host activity before the framework's own resume
        // handling.
        ClassGlobal.getOnResumeBackground(getActivity());
        super.onResume();
    }

    @Override
    public void onPause() {
        ClassGlobal.getOnPouseBackground();
        super.onPause();
    }
}
