/*
 * Shows a user's dispatch requests in a list, filtered by an optional date range and a status
 * chosen from a spinner. Loading starts in init(), which runs from onCreateView and fetches once
 * right away. Later loads run from the Search button, which reads the date fields. The fields
 * strFromDate, strToDate and strOrderStatusId are shared state: the listeners write them and
 * getDispatchList() reads them into the request body. The inner adapter draws each request with
 * its status label and colour, its total, dispatched and pending quantities, and a button that
 * opens the details fragment.
 */
package com.obritro.making.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.making.activity.ActHome;
import com.obritro.model.BaseRetroResponse;
import com.obritro.model.Dispatch;
import com.obritro.model.DispatchRequest;
import com.obritro.utils.ClassConnectionDetector;
import com.obritro.utils.DateTimeUtils;
import com.obritro.utils.MyRetrofit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentDispatchRequestList extends Fragment implements DateTimeUtils.SetDateTime {
    TextView tvHeaderText;
    ImageView ivFragmentHeader;
    OrderWiseDispatchAdapter orderWiseDispatchAdapter;
    View rootview;
    RecyclerView dispatchRecyclerview;
    Context mContext;
    String strUserId;
    ClassConnectionDetector cd;
    private EditText etFromDate, etToDate;
    private Button btnSearch;
    /**
     * Filter values sent to the server. They stay empty until a status is picked or Search copies
     * the date fields, so an empty string means no filter for that value.
     */
    String strFromDate = "", strToDate = "", strOrderStatusId = "", strStatus = "";
    private Spinner spSchemeType;
    ArrayAdapter<String> arrayAdapterCollectionType;
    private LinearLayout llFilter;

    ArrayList<DispatchRequest> orderWiseDispatchList = new ArrayList<>();
    /**
     * While false, getDispatchList() shows a blocking progress dialog. No shown code changes it.
     */
    boolean refreshList = false;
    private DateTimeUtils dateTimeUtils;
    /**
     * Tells setDate() which field gets the picked date. The two date-field click handlers set it.
     */
    boolean isFromDate = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.xml_sales_return_details, container, false);
        mContext = inflater.getContext();
        cd = new ClassConnectionDetector(mContext);
        init();

        return rootview;
    }

    /**
     * Wires up every view and listener. It must run after rootview is inflated, because every
     * lookup goes through rootview.
     */
    private void init() {
        ivFragmentHeader = (ImageView) rootview.findViewById(R.id.ivFragmentHeader);
        tvHeaderText = (TextView) rootview.findViewById(R.id.tvHeaderText);
        tvHeaderText.setText("Dispatch Request History");

        ivFragmentHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawer is a static field on ActHome, so this needs that activity to have set
                // it before the header icon is tapped.
                if (ActHome.drawer.isDrawerOpen(Gravity.LEFT)) {
                    ActHome.drawer.closeDrawer(Gravity.LEFT);
                } else {
                    ActHome.drawer.openDrawer(Gravity.LEFT);
                }
            }
        });

        // This fragment is passed as the SetDateTime callback, so dates picked through
        // dateTimeUtils come back through setDate() below.
        dateTimeUtils = new DateTimeUtils(getActivity(), getActivity(), this);

        SharedPreferences shared = mContext.getSharedPreferences("obritro", Context.MODE_PRIVATE);
        // Falls back to "0" when no user id is stored. That value is then sent as userId.
        strUserId = (shared.getString("user_id", "0"));

        dispatchRecyclerview = (RecyclerView) rootview.findViewById(R.id.recyclerView);

        // This first load runs before the status defaults further down are set. Both dates are
        // still empty, so the first request sends empty dates and an empty orderStatusId.
        if (cd.isConnectingToInternet()) {
            getDispatchList();
        }

        btnSearch = (Button) rootview.findViewById(R.id.btnSearch);
        etFromDate = (EditText) rootview.findViewById(R.id.etFromDate);
        etToDate = (EditText) rootview.findViewById(R.id.etToDate);
        spSchemeType = (Spinner) rootview.findViewById(R.id.spSchemeType);
        llFilter = (LinearLayout) rootview.findViewById(R.id.llFilter);
        // TYPE_NULL stops the soft keyboard, so dates can only come from the picker opened on
        // click.
        etFromDate.setInputType(InputType.TYPE_NULL);
        etToDate.setInputType(InputType.TYPE_NULL);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        dispatchRecyclerview.setLayoutManager(layoutManager);

        arrayAdapterCollectionType = new ArrayAdapter<String>(getActivity(), R.layout.spinner_dropdown);
        arrayAdapterCollectionType.setDropDownViewResource(R.layout.spinner_dropdown);
        // Index 0 is a prompt, not a status. The five labels after it must match the strings
        // tested in onItemSelected exactly.
        arrayAdapterCollectionType.addAll(new String[]{"Select Dispatch Type"});
        arrayAdapterCollectionType.addAll(new String[]{"pending"});
        arrayAdapterCollectionType.addAll(new String[]{"approve"});
        arrayAdapterCollectionType.addAll(new String[]{"partial dispatch"});
        arrayAdapterCollectionType.addAll(new String[]{"Cancelled"});
        arrayAdapterCollectionType.addAll(new String[]{"Dispatch"});
        spSchemeType.setAdapter(arrayAdapterCollectionType);
        spSchemeType.setSelection(0);

        // Default filter, pending with id "0". It is in place before the spinner listener is
        // attached.
        strStatus = "pending";
        strOrderStatusId = "0";

        etFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the picker for the from date. The second argument is null here, while the
                // to-date picker passes the from-date text.
                dateTimeUtils.getDate("yyyy-MM-dd", null, DateTimeUtils.getCurrentDate("yyyy-MM-dd"));
                isFromDate = true;
            }
        });

        etToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The to date can only be picked once a from date exists. Otherwise a toast asks
                // for the from date first.
                if (!etFromDate.getText().toString().trim().isEmpty()) {
                    try {
                        dateTimeUtils.getDate("yyyy-MM-dd", etFromDate.getText().toString().trim(), DateTimeUtils.getCurrentDate("yyyy-MM-dd"));
                        isFromDate = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getActivity(), "Please Enter From Date.!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        spSchemeType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                 // matches() treats the label as a regular expression, but none of these labels
                 // has a regex metacharacter, so each test only succeeds on an exact match. For
                 // example, "partial dispatch" maps to "2".
                 strStatus = spSchemeType.getSelectedItem().toString();

                 // Map the selected status label to the server's status id
                 if (strStatus.matches("pending"))
                 {
                     strOrderStatusId = "0";
                 }
                 else if (strStatus.matches("approve"))
                 {
                     strOrderStatusId = "1";
                 }
                 else if (strStatus.matches("partial dispatch"))
                 {
                     strOrderStatusId = "2";
                 }
                 else if (strStatus.matches("Cancelled"))
                 {
                     strOrderStatusId = "3";
                 }
                 else if (strStatus.matches("Dispatch"))
                 {
                     // No label maps to "4", so "Dispatch" jumps from "3" to "5".
                     strOrderStatusId = "5";
                 }
                 else
                 {
                     // Only the "Select Dispatch Type" prompt reaches this branch. It clears the
                     // status filter, so an empty orderStatusId is sent.
                     strOrderStatusId="";
                 }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strFromDate = etFromDate.getText().toString().trim();
                strToDate = etToDate.getText().toString().trim();

                // A from date without a to date blocks the search. A to date alone, or both empty,
                // still goes through and sends whatever is in the fields.
                if (strFromDate.length() > 0 && strToDate.length() == 0) {
                    Toast.makeText(getActivity(), "Please Enter To Date.!", Toast.LENGTH_SHORT).show();
                    etToDate.requestFocus();
                } else {
                    if (cd.isConnectingToInternet()) {
                        getDispatchList();
                    }
                }
            }
        });
    }

    /**
     * Posts the current filter fields and user id, then rebuilds the list from the reply. The
     * ProgressDialog is local to each call, and every exit path dismisses it. Because the body is
     * built when the call starts, changing the filters afterwards does not affect a request
     * already sent.
     */
    private void getDispatchList() {
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        if (!refreshList) {
            dialog.setTitle(R.string.app_name);
            dialog.setMessage("Wait while loading..!!");
            dialog.setCancelable(false);
            dialog.show();
        }
        try {
            Map<String, String> body = new HashMap<>();
            body.put("userId", strUserId);
            body.put("fromDate", strFromDate);
            body.put("toDate", strToDate);
            body.put("orderStatusId", strOrderStatusId);
            // enqueue runs the call in the background and delivers onResponse or onFailure on
            // Android's main thread, which is why the callbacks touch views directly.
            MyRetrofit.getRetrofitAPI().getDispatchRequestDetails(body).enqueue(new Callback<BaseRetroResponse<ArrayList<DispatchRequest>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<ArrayList<DispatchRequest>>> call, Response<BaseRetroResponse<ArrayList<DispatchRequest>>> res) {
                    dialog.dismiss();
                    try {
                        String strMessage = "Something Went Wrong..!";
                        // Old rows are dropped before the reply is checked. Every branch below,
                        // failures included, therefore ends with the previous results gone.
                        orderWiseDispatchList.clear();
                        if (orderWiseDispatchAdapter != null) {
                            orderWiseDispatchAdapter.notifyDataSetChanged();
                        }
                        if (res.body() != null && res.body().getStatus()) {
                            // The list field is swapped for the server's own list object. If
                            // getResult() is null, the size() call on the next line throws, and
                            // the catch shows the generic error.
                            orderWiseDispatchList = res.body().getResult();
                            // An empty result still gets a new adapter, so the screen shows zero
                            // rows instead of stale ones. It also shows a toast with the server
                            // message, or the default text when the message is null or blank.
                            if (orderWiseDispatchList.size() > 0) {
                                orderWiseDispatchAdapter = new OrderWiseDispatchAdapter(orderWiseDispatchList, mContext);
                                dispatchRecyclerview.setAdapter(orderWiseDispatchAdapter);
                                orderWiseDispatchAdapter.notifyDataSetChanged();
                            } else {

                                if (res.body().getMessage() != null && !res.body().getMessage().isEmpty()) {
                                    strMessage = res.body().getMessage();
                                }

                                Toast.makeText(getActivity(), strMessage, Toast.LENGTH_SHORT).show();

                                orderWiseDispatchAdapter = new OrderWiseDispatchAdapter(orderWiseDispatchList, mContext);
                                dispatchRecyclerview.setAdapter(orderWiseDispatchAdapter);
                                orderWiseDispatchAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // Reached when the body is null or its status is false. The adapter is
                            // rebuilt over the cleared list, so the view empties.
                            if (res.body() != null && res.body().getMessage() != null && !res.body().getMessage().isEmpty()) {
                                strMessage = res.body().getMessage();
                            }

                            Toast.makeText(getActivity(), strMessage, Toast.LENGTH_SHORT).show();

                            orderWiseDispatchAdapter = new OrderWiseDispatchAdapter(orderWiseDispatchList, mContext);
                            dispatchRecyclerview.setAdapter(orderWiseDispatchAdapter);
                            orderWiseDispatchAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception ex) {

                        dialog.dismiss();
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<ArrayList<DispatchRequest>>> call, Throwable t) {
                    // Network or conversion failure: the list is not touched here, so whatever
                    // rows are on screen stay.
                    dialog.dismiss();
                    Toast.makeText(mContext, R.string.error_message, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            dialog.dismiss();
            e.printStackTrace();
            Toast.makeText(mContext, R.string.error_message, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Adapter over a list of DispatchRequest objects. It holds the caller's list reference and
     * does not copy it, so clearing orderWiseDispatchList in the fragment also empties a live
     * adapter.
     */
    public class OrderWiseDispatchAdapter extends RecyclerView.Adapter<OrderWiseDispatchAdapter.OrderWiseDispatchClass> {
        ArrayList<DispatchRequest> dispatchLists;
        Context context;

        private OrderWiseDispatchAdapter(ArrayList<DispatchRequest> dispatchLists, Context context) {
            this.dispatchLists = dispatchLists;
            this.context = context;
        }


        @NonNull
        @Override
        public OrderWiseDispatchClass onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_item_dispatch_list, viewGroup, false);
            return new OrderWiseDispatchClass(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final OrderWiseDispatchClass viewHolder, int i) {
            // The click listener below captures this row's item because dispatchList is final.
            final DispatchRequest dispatchList = dispatchLists.get(i);


            viewHolder.tvOrderBy.setText(dispatchList.getFldOutletName());
            viewHolder.tvOrderDate.setText(DateTimeUtils.getNormalDateFormat(dispatchList.getFldDispatchRequestDate()));
            viewHolder.tvOrderNo.setText(dispatchList.getFldDispatchRequestNo());
            // A null status is treated as pending ("0"). Any code outside 0, 1, 2, 3 and 5 matches
            // no branch, and the recycled view keeps its previous label and colour.
            String fld_status = dispatchList.getFldStatus() == null ? "0" : dispatchList.getFldStatus();
            if (fld_status.equals("0")) {
                viewHolder.tvOrderStatus.setText("Pending");
                viewHolder.ivStatus.setBackgroundResource(R.drawable.circular_shape_yellow);
            } else if (fld_status.equals("1")) {
                viewHolder.tvOrderStatus.setText("Approved");
                viewHolder.ivStatus.setBackgroundResource(R.drawable.circular_shape_blue);
            } else if (fld_status.equals("2")) {
                viewHolder.tvOrderStatus.setText("Partial Dispatch");
                viewHolder.ivStatus.setBackgroundResource(R.drawable.circular_shape_green);
            } else if (fld_status.equals("3")) {
                viewHolder.tvOrderStatus.setText("Cancelled");
                viewHolder.ivStatus.setBackgroundResource(R.drawable.circular_shape_red);
            } else if (fld_status.equals("5")) {
                viewHolder.tvOrderStatus.setText("Dispatch");
                viewHolder.ivStatus.setBackgroundResource(R.drawable.circular_shape_dark_green);
            }
            viewHolder.tvProductQty.setText(String.valueOf(dispatchList.getFldTotalQty()));

            int dispatched_qty = 0;
            // Dispatched quantity is the sum of each dispatch entry's total. It stays 0 when there
            // are none. getDispatch() must not be null, or size() throws.
            if (dispatchList.getDispatch().size() > 0) {
                int total_dispatch_qty = 0;

                // Adds up the quantities of all dispatch entries
                for (int j = 0; j < dispatchList.getDispatch().size(); j++) {
                    // Each value must be an integer string.
                    total_dispatch_qty += Integer.parseInt(((Dispatch) dispatchList.getDispatch().get(j)).getFldTotalDispatchQty());
                }
                dispatched_qty = total_dispatch_qty;
            }
            viewHolder.tvDispatchQty.setText(String.valueOf(dispatched_qty));
            // Pending equals ordered minus dispatched, with no clamp. For example, ordered "100"
            // with entries "30" and "25" gives 55 dispatched and 45 pending, and dispatching more
            // than was ordered shows a negative number. A total quantity that is not an integer
            // string throws NumberFormatException here, and nothing in this method catches it.
            int pendingCaseQty = calculateDispatchPendingQty(Integer.parseInt(dispatchList.getFldTotalQty()), dispatched_qty);
            viewHolder.tvPendingCaseQty.setText(String.valueOf(pendingCaseQty));
            viewHolder.tvDispatchQty.setText(String.valueOf(dispatched_qty));
            viewHolder.btnDispatchDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens details only when dispatch entries exist. Otherwise it shows a toast.
                    if (dispatchList.getDispatch().size() > 0) {
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        Fragment fragment = new FragmentDispatchRequestListDetails();
                        ((FragmentDispatchRequestListDetails) fragment).getDispatchDetails(dispatchList.getDispatch());
                        // add() puts the details on top of this list without removing it. Together
                        // with addToBackStack, pressing Back pops the details and shows this list
                        // again.
                        transaction.add(R.id.content_frame, fragment, "NewFragmentTag");
                        transaction.addToBackStack(null);
                        transaction.commit();


                    } else {
                        Toast.makeText(context, "Dispatch Details Not Available", Toast.LENGTH_SHORT).show();

                    }

                }
            });

        }

        @Override
        public int getItemCount() {
            // Guards against a null list by reporting zero rows.
            return dispatchLists != null ? dispatchLists.size() : 0;
        }

        /**
         * The Java names do not always match the layout ids: tvDispatchQty is bound to
         * R.id.tvProductQty, tvProductQty to R.id.tvTotalReturnQty, and the button to
         * R.id.btnSalesReturnDetails. Keep this in mind when editing list_item_dispatch_list.
         */
        private class OrderWiseDispatchClass extends RecyclerView.ViewHolder {
            Button btnDispatchDetails;
            TextView tvOrderDate, tvOrderNo, tvProductQty, tvTotalAmount, tvOrderBy, tvOrderStatus, tvPendingCaseQty, tvDispatchQty;
            ImageView ivStatus;

            private OrderWiseDispatchClass(@NonNull View itemView) {
                super(itemView);

                btnDispatchDetails = (Button) itemView.findViewById(R.id.btnSalesReturnDetails);
                tvOrderDate = (TextView) itemView.findViewById(R.id.tvOrderDate);
                tvOrderNo = (TextView) itemView.findViewById(R.id.tvOrderNo);
                tvProductQty = (TextView) itemView.findViewById(R.id.tvTotalReturnQty);
                tvTotalAmount = (TextView) itemView.findViewById(R.id.tvTotalAmount);
                tvOrderBy = (TextView) itemView.findViewById(R.id.tvOrderBy);
                tvDispatchQty = (TextView) itemView.findViewById(R.id.tvProductQty);
                tvPendingCaseQty = (TextView) itemView.findViewById(R.id.tvPendingCaseQty);
                tvOrderStatus = (TextView) itemView.findViewById(R.id.tvOrderStatus);
                ivStatus = (ImageView) itemView.findViewById(R.id.ivStatus);

            }
        }
    }

    @Override
    public void setDate(String date) {
        if (isFromDate) {
            etFromDate.setText(date);
        } else {
            etToDate.setText(date);
        }
    }

    /**
     * Only dates are picked here, so time callbacks are ignored.
     */
    @Override
    public void setTime(String time) {

    }

    @Override
    public void onResume() {
        // Hands the activity to ClassGlobal before the normal resume work.
        ClassGlobal.getOnResumeBackground(getActivity());
        super.onResume();
    }

    @Override
    public void onPause() {
        ClassGlobal.getOnPouseBackground();
        super.onPause();
    }

    /**
     * Plain subtraction with no range check. For example, 10 ordered and 12 dispatched returns -2.
     */
    private int calculateDispatchPendingQty(int total_order_qty, int total_dispatched_qty) {


        int calculation = total_order_qty - total_dispatched_qty;
        return calculation;


    }
}
