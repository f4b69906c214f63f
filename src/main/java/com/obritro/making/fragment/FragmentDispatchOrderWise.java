/*
 * Lists a user's orders with their dispatch quantities in a RecyclerView, filtered by order status
 * and an optional date range. init wires the header drawer toggle, the date fields, the status
 * spinner and the search button, then runs a first load. Each load sends the user id, the dates
 * and the status id held in shared fields to the dispatch endpoint through Retrofit, then puts a
 * new adapter over the returned list. The inner adapter binds each order's status badge and its
 * ordered, dispatched and pending quantities. For orders that have dispatch records, it opens a
 * dispatch-details fragment. Picked dates come back through setDate, which reads isFromDate to
 * choose the field to fill.
 */
package com.obritro.making.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.making.activity.ActHome;
import com.obritro.model.BaseRetroResponse;
import com.obritro.model.DispatchList;
import com.obritro.model.OrderWiseDispatch;
import com.obritro.utils.ClassConnectionDetector;
import com.obritro.utils.DateTimeUtils;
import com.obritro.utils.MyRetrofit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment that also acts as the DateTimeUtils.SetDateTime listener, so picked dates are delivered
 * to setDate below.
 */
public class FragmentDispatchOrderWise extends Fragment implements DateTimeUtils.SetDateTime {

    View rootview;
    Context mContext;
    RecyclerView dispatchRecyclerview;
    String strUserId;
    /**
     * Holds the rows on screen; a successful response replaces it with the server's list, and each
     * new load clears whichever list it holds.
     */
    ArrayList<OrderWiseDispatch> orderWiseDispatchList = new ArrayList<>();
    ClassConnectionDetector cd;
    OrdewrWiseDispatchAdapter orderWiseDispatchAdapter;
    TextView tvHeaderText;
    ImageView ivFragmentHeader;
    /**
     * When true, getDispatchList skips the blocking progress dialog; the shown code leaves it
     * false, so every load shows the dialog.
     */
    boolean refreshList = false;
    ArrayAdapter<String> arrayAdapterCollectionType;
    private Spinner spStatusType;
    String strSalesReturnDate = "", strSalesReturnNo = "";
    private EditText etFromDate, etToDate;
    private Button btnSearch;
    private DateTimeUtils dateTimeUtils;
    /**
     * Set by the two date-field click handlers and read by setDate to decide which field receives
     * the picked date.
     */
    boolean isFromDate = false;
    /**
     * Read from the date fields only when Search is pressed, so the first load in init sends both
     * dates as empty strings.
     */
    String strFromDate = "", strToDate = "";
    /**
     * Status id sent as orderStatusId; init presets it to "0" (Pending) so the first load has a
     * value before any spinner selection.
     */
    String strOrderStatusId = "";
    String strStatus = "";

    public FragmentDispatchOrderWise() {
        // Required empty public constructor
    }


    /**
     * The context taken from the inflater is kept in mContext and later used by the connection
     * detector, the preferences lookup and the adapters.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootview = inflater.inflate(R.layout.xml_dispatch, container, false);

        mContext = inflater.getContext();
        cd = new ClassConnectionDetector(mContext);
        init();
        return rootview;


    }

    /**
     * Must run after rootview is inflated, because every view below is looked up from it; it ends
     * by starting the first load.
     */
    private void init() {


        ivFragmentHeader = rootview.findViewById(R.id.ivFragmentHeader);
        tvHeaderText = rootview.findViewById(R.id.tvHeaderText);
        tvHeaderText.setText("Dispatch History");

        ivFragmentHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The drawer is a static field on ActHome, so this toggle depends on that activity
                // having set it.
                if (ActHome.drawer.isDrawerOpen(Gravity.LEFT)) {
                    ActHome.drawer.closeDrawer(Gravity.LEFT);
                } else {
                    ActHome.drawer.openDrawer(Gravity.LEFT);
                }

            }
        });
        // The user id falls back to "0" when none is stored, and that value is sent as userId in
        // every request.
        SharedPreferences mPreferences = mContext.getSharedPreferences("obritro", Context.MODE_PRIVATE);
        strUserId = mPreferences.getString("user_id", "0");
        dispatchRecyclerview = rootview.findViewById(R.id.recyclerView);
        etFromDate = rootview.findViewById(R.id.etFromDate);
        etToDate = rootview.findViewById(R.id.etToDate);
        spStatusType = rootview.findViewById(R.id.spStatusType);
        btnSearch = rootview.findViewById(R.id.btnSearch);
        // TYPE_NULL keeps the soft keyboard closed, so dates enter these fields only through
        // setDate.
        etFromDate.setInputType(InputType.TYPE_NULL);
        etToDate.setInputType(InputType.TYPE_NULL);
        // Passing this as the third argument registers the fragment as the callback whose setDate
        // and setTime receive results.
        dateTimeUtils = new DateTimeUtils(getActivity(), getActivity(), this);

        // Labels are added in the same order and spelling that onItemSelected compares against
        // when it maps a label to a status id.
        arrayAdapterCollectionType = new ArrayAdapter<String>(getActivity(), R.layout.spinner_dropdown);
        arrayAdapterCollectionType.setDropDownViewResource(R.layout.spinner_dropdown);
        arrayAdapterCollectionType.addAll(new String[]{"Pending"});
        arrayAdapterCollectionType.addAll(new String[]{"Approve"});
        arrayAdapterCollectionType.addAll(new String[]{"Partial Dispatch"});
        arrayAdapterCollectionType.addAll(new String[]{"Cancelled"});
        arrayAdapterCollectionType.addAll(new String[]{"Dispatch"});
        spStatusType.setAdapter(arrayAdapterCollectionType);
        // Position 0 is Pending, matching the preset id "0" on the next lines.
        spStatusType.setSelection(0);
        strStatus = "pending";
        strOrderStatusId = "0";
        spStatusType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                strStatus = spStatusType.getSelectedItem().toString();
                // matches() needs the whole label to match as a regex; these labels contain no
                // regex symbols, so each test behaves like equality. Example: "Partial Dispatch"
                // gives id "2" and "Dispatch" gives "5"; no label maps to "4", and an unknown
                // label gives an empty id.
                if (strStatus.matches("Pending"))
                    strOrderStatusId = "0";
                else if (strStatus.matches("Approve"))
                    strOrderStatusId = "1";
                else if (strStatus.matches("Partial Dispatch"))
                    strOrderStatusId = "2";
                else if (strStatus.matches("Cancelled"))
                    strOrderStatusId = "3";
                else if (strStatus.matches("Dispatch"))
                    strOrderStatusId = "5";
                else
                    strOrderStatusId = "";


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        etFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the yyyy-MM-dd pattern, null for the from-date argument, and today's date
                // in that same pattern.
                DateTimeUtils.getDate("yyyy" + "-" + "MM" + "-" + "dd", null,
                        DateTimeUtils.getCurrentDate("yyyy" + "-" + "MM" + "-" + "dd"));
                // Marks the From field as the target, so the next setDate call writes there.
                isFromDate = true;
            }
        });
        etToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A To date can be picked only after a From date; the From text is passed in place
                // of the null used for the From picker.
                if (!etFromDate.getText().toString().trim().isEmpty()) {
                    try {
                        DateTimeUtils.getDate("yyyy" + "-" + "MM" + "-" + "dd", etFromDate.getText().toString().trim(),
                                DateTimeUtils.getCurrentDate("yyyy" + "-" + "MM" + "-" + "dd"));
                        // Clearing the flag sends the next setDate result to the To field.
                        isFromDate = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    Toast.makeText(getActivity(), "Please Enter From Date.!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strFromDate = etFromDate.getText().toString().trim();
                strToDate = etToDate.getText().toString().trim();
                // Only the case of a From date without a To date is rejected. Both empty searches
                // with no date filter, and a To date without a From date is sent as it is.
                if (strFromDate.length() > 0 && strToDate.length() == 0) {
                    Toast.makeText(getActivity(), "Please Enter To Date.!", Toast.LENGTH_SHORT).show();
                    etToDate.requestFocus();
                } else if (cd.isConnectingToInternet()) {
                    getDispatchList();
                }
            }
        });

        // Loads once on creation only when a connection is available; otherwise the list stays
        // empty with no message.
        if (cd.isConnectingToInternet()) {
            getDispatchList();
        }


    }

    /**
     * Builds the request from the current field values (user id, dates, status id), enqueues it,
     * and rebuilds the adapter from whatever the callback receives. A separate dialog is created
     * on each call and dismissed on every outcome.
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

            // Empty dates are sent as empty strings rather than being left out of the map.
            Map<String, String> userParams = new HashMap<>();
            userParams.put("userId", strUserId);
            userParams.put("fromDate", strFromDate);
            userParams.put("toDate", strToDate);
            userParams.put("orderStatusId", strOrderStatusId);

            // enqueue runs the request off the main thread; on Android, Retrofit delivers
            // onResponse and onFailure on the main thread, so they can touch views directly.
            Call<BaseRetroResponse<ArrayList<OrderWiseDispatch>>> call = MyRetrofit.getRetrofitAPI().getDispatchDetails(userParams);
            call.enqueue(new Callback<BaseRetroResponse<ArrayList<OrderWiseDispatch>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<ArrayList<OrderWiseDispatch>>> call,
                                       Response<BaseRetroResponse<ArrayList<OrderWiseDispatch>>> response) {

                    // Dismissing first means the dialog closes on every branch below, including
                    // the early returns.
                    dialog.dismiss();
                    try {
                        // Clearing before the checks means a failed or empty response leaves the
                        // screen empty instead of showing the previous results.
                        orderWiseDispatchList.clear();
                        String strMessage = "Something Went Wrong..!";
                        // A null body or a false status counts as failure. The server's message is
                        // shown when it is non-empty, otherwise the default text.
                        if (response.body() == null
                                || !response.body().getStatus()) {
                            strMessage = (response.body() != null
                                    && response.body().getMessage() != null
                                    && !response.body().getMessage().isEmpty())
                                    ? response.body().getMessage()
                                    : strMessage;
                            Toast.makeText(getActivity(), strMessage, Toast.LENGTH_SHORT).show();
                            // A fresh adapter over the just-cleared list empties the visible rows.
                            orderWiseDispatchAdapter = new OrdewrWiseDispatchAdapter(orderWiseDispatchList, mContext);
                            dispatchRecyclerview.setAdapter(orderWiseDispatchAdapter);
                            orderWiseDispatchAdapter.notifyDataSetChanged();
                            return;
                        }

                        // From here the field refers to the server's list object itself, so the
                        // next load's clear() empties that object.
                        orderWiseDispatchList = response.body().getResult();
                        // A successful but empty result shows the server's message, or the default
                        // text, and an empty list.
                        if (orderWiseDispatchList.size() <= 0) {
                            strMessage = (response.body().getMessage() != null
                                    && !response.body().getMessage().isEmpty())
                                    ? response.body().getMessage()
                                    : strMessage;
                            Toast.makeText(getActivity(), strMessage, Toast.LENGTH_SHORT).show();
                            orderWiseDispatchAdapter = new OrdewrWiseDispatchAdapter(orderWiseDispatchList, mContext);
                            dispatchRecyclerview.setAdapter(orderWiseDispatchAdapter);
                            orderWiseDispatchAdapter.notifyDataSetChanged();
                            return;
                        }
                        orderWiseDispatchAdapter = new OrdewrWiseDispatchAdapter(orderWiseDispatchList, mContext);
                        // The layout manager is attached on this non-empty branch, just before the
                        // adapter is set.
                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
                        dispatchRecyclerview.setLayoutManager(layoutManager);
                        dispatchRecyclerview.setAdapter(orderWiseDispatchAdapter);
                        orderWiseDispatchAdapter.notifyDataSetChanged();


                    } catch (Exception e) {
                        dialog.dismiss();
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }

                // Runs on network or conversion failure; the dialog closes and the list keeps
                // whatever it showed before.
                @Override
                public void onFailure(Call<BaseRetroResponse<ArrayList<OrderWiseDispatch>>> call,
                                      Throwable t) {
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
     * Fills From or To depending on which field was tapped last, as recorded in isFromDate.
     */
    @Override
    public void setDate(String date) {
        if (isFromDate) {
            etFromDate.setText(date);

        } else {

            etToDate.setText(date);
        }

    }

    /**
     * Required by SetDateTime; this screen uses no time picker.
     */
    @Override
    public void setTime(String time) {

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


    /**
     * Binds each order row. It keeps the exact list object passed in, so clearing that list
     * elsewhere also changes what this adapter reports.
     */
    public class OrdewrWiseDispatchAdapter extends RecyclerView.Adapter<OrdewrWiseDispatchAdapter.OrderWiseDispatchClass> {
        ArrayList<OrderWiseDispatch> dispatchLists;
        Context context;


        private OrdewrWiseDispatchAdapter(ArrayList<OrderWiseDispatch> dispatchLists, Context context) {
            this.dispatchLists = dispatchLists;
            this.context = context;
        }

        @NonNull
        @Override
        public OrdewrWiseDispatchAdapter.OrderWiseDispatchClass onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflates one order row per holder, parented to the RecyclerView but not attached
            // yet.
            View view = LayoutInflater.from(context).inflate(R.layout.list_item_dispatch_list_details, viewGroup, false);
            return new OrdewrWiseDispatchAdapter.OrderWiseDispatchClass(view);
        }

        @Override
        public void onBindViewHolder(@NonNull OrdewrWiseDispatchAdapter.OrderWiseDispatchClass orderWiseDispatch,
                                     final int position) {
            // The final local is captured by the click listeners, so each listener opens the
            // dispatches of the row it was bound to.
            final OrderWiseDispatch dispatchList = dispatchLists.get(position);
            orderWiseDispatch.tvOrderBy.setText(dispatchList.getFld_outlet_name());
            orderWiseDispatch.tvOrderDate.setText(dispatchList.getFld_order_date());
            orderWiseDispatch.tvOrderNo.setText(dispatchList.getFld_order_no());
            String strOrderStatus = dispatchList.getFld_status();
            // A missing status is treated as "0", so the row shows as Pending.
            if (strOrderStatus == null) {

                strOrderStatus = "0";
            } else {

                strOrderStatus = dispatchList.getFld_status();
            }

            // Codes match the spinner ids: 0 Pending, 1 Approved, 2 Partial Dispatch, 3 Cancelled,
            // 5 Dispatch. Each code sets both the label and a coloured badge.
            if (strOrderStatus.equals("0")) {
                orderWiseDispatch.tvOrderStatus.setText("Pending");
                orderWiseDispatch.ivStatus.setBackgroundResource(R.drawable.circular_shape_yellow);
            } else if (strOrderStatus.equals("1")) {
                orderWiseDispatch.tvOrderStatus.setText("Approved");
                orderWiseDispatch.ivStatus.setBackgroundResource(R.drawable.circular_shape_blue);
            } else if (strOrderStatus.equals("2")) {
                orderWiseDispatch.tvOrderStatus.setText("Partial Dispatch");
                orderWiseDispatch.ivStatus.setBackgroundResource(R.drawable.circular_shape_green);


            } else if (strOrderStatus.equals("3")) {
                orderWiseDispatch.tvOrderStatus.setText("Cancelled");
                orderWiseDispatch.ivStatus.setBackgroundResource(R.drawable.circular_shape_red);


            } else if (strOrderStatus.equals("5")) {

                orderWiseDispatch.tvOrderStatus.setText("Dispatch");
                orderWiseDispatch.ivStatus.setBackgroundResource(R.drawable.circular_shape_dark_green);

            }


            orderWiseDispatch.tvProductQty.setText(String.valueOf(dispatchList.getFld_total_qty()));
            // Sums every dispatch record's quantity for this order. Example: dispatches of 4 and 6
            // give 10.
            int totalDispatchQty = 0;
            if (dispatchList.getDispatch().size() > 0) {
                for (int i = 0; i < dispatchList.getDispatch().size(); i++) {
                    // Items in getDispatch() are cast to DispatchList to read their dispatch
                    // quantity.
                    totalDispatchQty += ((DispatchList) dispatchList.getDispatch().get(i)).getFld_total_dispatch_qty();

                }

            }
            for (int i = position; i < dispatchLists.size(); i++) {
                // With nothing dispatched, the button is greyed and made non-clickable. Otherwise
                // it gets the gradient background and a listener that opens the details.
                if (totalDispatchQty == 0) {
                    orderWiseDispatch.btnDispatchDetails.setClickable(false);
                    orderWiseDispatch.btnDispatchDetails.setFocusable(false);
                    orderWiseDispatch.btnDispatchDetails.setBackgroundColor(Color.GRAY);
                } else {
                    orderWiseDispatch.btnDispatchDetails.setClickable(true);
                    orderWiseDispatch.btnDispatchDetails.setFocusable(true);
                    orderWiseDispatch.btnDispatchDetails.setBackgroundResource(R.drawable.button_gradient);

                    orderWiseDispatch.btnDispatchDetails.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {


                            // Opens the details only when the order has at least one dispatch
                            // record; otherwise it shows a toast.
                            if (dispatchList != null && dispatchList.getDispatch().size() > 0) {
                                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                                FragmentDispatchDetails dispatchdetails = new FragmentDispatchDetails();
                                dispatchdetails.getDispatchDetails(dispatchList.getDispatch());
                                // The details fragment is added over content_frame rather than
                                // replacing it. Putting it on the back stack lets Back return to
                                // this list.
                                fragmentTransaction.add(R.id.content_frame, dispatchdetails, "NewFragmentTag");
                                fragmentTransaction.addToBackStack(null);
                                fragmentTransaction.commit();
                            } else {
                                Toast.makeText(context, "Dispatch Details Not Available", Toast.LENGTH_SHORT).show();
                            }

                        }
                    });

                }


            }

            // Pending quantity equals ordered minus dispatched. Example: 12 ordered and 10
            // dispatched gives 2, and it goes negative if more was dispatched than ordered.
            int qty = calculateDispatchPendingQty(dispatchList.getFld_total_qty(), totalDispatchQty);

            orderWiseDispatch.tvPendingCaseQty.setText(String.valueOf(qty));
            orderWiseDispatch.tvDispatchQty.setText(String.valueOf(totalDispatchQty));


            // Set on every bind, this listener replaces any listener set earlier in this method,
            // so it decides what a tap does.
            orderWiseDispatch.btnDispatchDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // With no dispatch records, a tap only shows the "not available" toast.
                    if (dispatchList.getDispatch().size() > 0) {
                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        FragmentDispatchDetails dispatchdetails = new FragmentDispatchDetails();
                        dispatchdetails.getDispatchDetails(dispatchList.getDispatch());
                        fragmentTransaction.add(R.id.content_frame, dispatchdetails, "NewFragmentTag");
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    } else {
                        Toast.makeText(context, "Dispatch Details Not Available", Toast.LENGTH_SHORT).show();
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list is reported as zero rows.
            return dispatchLists != null ? dispatchLists.size() : 0;
        }

        /**
         * Caches the row's views, so binding does not repeat findViewById. tvOrderBy is found
         * under the tvOrderFor id and shows the outlet name.
         */
        private class OrderWiseDispatchClass extends RecyclerView.ViewHolder {
            TextView tvOrderDate, tvOrderNo, tvProductQty,
                    tvTotalAmount, tvOrderBy, tvDispatchQty, tvPendingCaseQty, tvTransportDate, tvTransportName, tvLrNo, tvDispatchMode;
            Button btnDispatchDetails;
            ImageView ivStatus;
            TextView tvOrderStatus;

            private OrderWiseDispatchClass(@NonNull View itemView) {
                super(itemView);

                btnDispatchDetails = itemView.findViewById(R.id.btnDispatchDetails);
                tvOrderDate = itemView.findViewById(R.id.tvOrderDate);
                tvOrderNo = itemView.findViewById(R.id.tvOrderNo);
                tvProductQty = itemView.findViewById(R.id.tvProductQty);
                tvTotalAmount = itemView.findViewById(R.id.tvTotalAmount);
                tvOrderBy = itemView.findViewById(R.id.tvOrderFor);
                tvDispatchQty = itemView.findViewById(R.id.tvDispatchQty);
                ivStatus = itemView.findViewById(R.id.ivStatus);
                tvOrderStatus = itemView.findViewById(R.id.tvOrderStatus);


                tvPendingCaseQty = itemView.findViewById(R.id.tvPendingCaseQty);


            }
        }
    }

    /**
     * Plain int subtraction with no lower bound, so over-dispatch shows a negative pending count.
     */
    private int calculateDispatchPendingQty(int fld_total_qty, int fld_total_dispatch_qty) {

        return fld_total_qty - fld_total_dispatch_qty;

    }

}
