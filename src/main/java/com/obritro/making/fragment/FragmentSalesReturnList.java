/*
 * Shows the signed-in user's sales returns in a list, optionally narrowed to a From/To date range,
 * and opens a detail screen for one return. init wires the views, reads the user id from shared
 * preferences and, when online, fires a first request with empty dates. The date fields are filled
 * only through DateTimeUtils pickers, which answer through setDate, and the Search button re-runs
 * the request with the chosen range. getSalesReturnList sends userId, fromDate and toDate through
 * Retrofit and, unless an exception is caught, rebuilds SalesReturnAdapter over
 * orderWiseDispatchList. The adapter maps each return's status code to a label and colour, and
 * passes that return's line items to FragmentSalesReturnListDetails.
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
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.making.activity.ActHome;
import com.obritro.model.BaseRetroResponse;
import com.obritro.model.SalesReturn;
import com.obritro.utils.ClassConnectionDetector;
import com.obritro.utils.DateTimeUtils;
import com.obritro.utils.MyRetrofit;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This fragment is given to DateTimeUtils as its SetDateTime listener, so every picked date comes
 * back through setDate; setTime stays empty because only dates are requested.
 */
public class FragmentSalesReturnList extends Fragment implements DateTimeUtils.SetDateTime {
    View rootview;
    Context mContext;
    RecyclerView dispatchRecyclerview;
    /**
     * strFromDate and strToDate start empty and are refreshed from the text fields only by the
     * Search button, so the request made at startup carries empty fromDate and toDate values.
     */
    String strUserId, strFromDate = "", strToDate = "";
    SalesReturnAdapter salesReturnAdapter;
    ImageView ivFragmentHeader;
    TextView tvHeaderText;
    private Spinner spSchemeType;
    private EditText etToDate, etFromDate;
    private Button btnSearch;
    ClassConnectionDetector cd;
    String strOrderStatusId = "", strStatus = "", strSalesReturnDate = "", strSalesReturnNo = "";
    ArrayAdapter<String> arrayAdapterCollectionType;
    /**
     * Holds the rows of the latest response; on success the reference is replaced by the server's
     * list, while the other response paths keep the cleared list.
     */
    ArrayList<SalesReturn> orderWiseDispatchList = new ArrayList<>();
    /**
     * This is assigned only here, so getSalesReturnList shows its blocking progress dialog on
     * every call.
     */
    boolean refreshList = false;
    private LinearLayout llFilter;
    private DateTimeUtils dateTimeUtils;
    Calendar calendar = Calendar.getInstance();
    Date toDateSelection = null, fromDateSelection = null;
    long longFromDate;
    int diffInDays;
    /**
     * Routes the next setDate callback: true after the From field opened the picker, false after
     * the To field did.
     */
    boolean isFromDate = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.xml_sales_return_list, container, false);
        mContext = inflater.getContext();
        cd = new ClassConnectionDetector(mContext);
        init();
        return rootview;
    }

    private void init() {

        // The activity is passed in both of the first two slots, and this fragment is passed as
        // the listener that receives the picked dates.
        dateTimeUtils = new DateTimeUtils(getActivity(), getActivity(), this);

        ivFragmentHeader = rootview.findViewById(R.id.ivFragmentHeader);
        tvHeaderText = rootview.findViewById(R.id.tvHeaderText);
        tvHeaderText.setText("Sales Return History");

        ivFragmentHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header icon toggles the home activity's shared left drawer, closing it when
                // it is open and opening it otherwise.
                if (ActHome.drawer.isDrawerOpen(Gravity.LEFT)) {
                    ActHome.drawer.closeDrawer(Gravity.LEFT);
                } else {
                    ActHome.drawer.openDrawer(Gravity.LEFT);
                }
            }
        });

        SharedPreferences prefs = mContext.getSharedPreferences("obritro", Context.MODE_PRIVATE);
        // When no user id is stored this falls back to "0", and that string is sent as userId
        // unchanged.
        strUserId = prefs.getString("user_id", "0");

        dispatchRecyclerview = rootview.findViewById(R.id.recyclerView);

        // The first load runs only when a connection is detected; with none, the list gets no
        // adapter and no message is shown. The call is asynchronous, so the layout manager set
        // further down is already in place when the callback attaches an adapter.
        if (cd.isConnectingToInternet()) {
            getSalesReturnList();
        }

        btnSearch = rootview.findViewById(R.id.btnSearch);
        etFromDate = rootview.findViewById(R.id.etFromDate);
        etToDate = rootview.findViewById(R.id.etToDate);
        spSchemeType = rootview.findViewById(R.id.spSchemeType);
        llFilter = rootview.findViewById(R.id.llFilter);

        // TYPE_NULL stops the soft keyboard from editing these fields, so their text comes only
        // from the pickers through setDate.
        etFromDate.setInputType(InputType.TYPE_NULL);
        etToDate.setInputType(InputType.TYPE_NULL);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        dispatchRecyclerview.setLayoutManager(linearLayoutManager);

        // The status spinner gets five fixed entries with pending preselected, and strStatus and
        // strOrderStatusId are set to match. The request built in getSalesReturnList sends only
        // the user id and the two dates.
        arrayAdapterCollectionType = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown);
        arrayAdapterCollectionType.setDropDownViewResource(R.layout.spinner_dropdown);
        arrayAdapterCollectionType.addAll(new String[]{("pending")});
        arrayAdapterCollectionType.addAll(new String[]{("approve")});
        arrayAdapterCollectionType.addAll(new String[]{("partial dispatch")});
        arrayAdapterCollectionType.addAll(new String[]{("Cancelled")});
        arrayAdapterCollectionType.addAll(new String[]{("Dispatch")});

        spSchemeType.setAdapter(arrayAdapterCollectionType);
        spSchemeType.setSelection(0);
        strStatus = "pending";
        strOrderStatusId = "0";

        etFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for a yyyy-MM-dd date with null as the second argument and today as the
                // third. isFromDate is then set so that the answer lands in the From field.
                dateTimeUtils.getDate("yyyy-MM-dd", null, DateTimeUtils.getCurrentDate("yyyy-MM-dd"));
                isFromDate = true;

            }
        });

        etToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The To picker is offered only once a From date exists, so a To date cannot be
                // entered on its own.
                if (!etFromDate.getText().toString().trim().isEmpty()) {
                    try {
                        // Passes the chosen From date in the second slot, the one the From picker
                        // leaves null, together with today as the third argument.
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

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strFromDate = etFromDate.getText().toString().trim();
                strToDate = etToDate.getText().toString().trim();
                // Only one combination is rejected: From filled and To empty. If both are empty,
                // the request goes out with blank fromDate and toDate; if both are filled, the
                // range is sent exactly as shown in the fields.
                if (strFromDate.length() > 0 && strToDate.length() == 0) {
                    Toast.makeText(getActivity(), "Please Enter To Date.!", Toast.LENGTH_SHORT).show();
                    etToDate.requestFocus();
                } else {
                    if (cd.isConnectingToInternet()) {
                        getSalesReturnList();
                    }
                }
            }
        });

    }

    private void getSalesReturnList() {

        // The dialog is created on every call, even when it is not shown, so each callback and the
        // outer catch can dismiss it.
        final ProgressDialog dialogLodaing = new ProgressDialog(getActivity());

        if (!refreshList) {
            dialogLodaing.setTitle(R.string.app_name);
            dialogLodaing.setMessage("Wait while loading..!!");
            dialogLodaing.setCancelable(false);
            dialogLodaing.show();
        }


        try {
            // The params map carries exactly userId, fromDate and toDate; empty date strings are
            // sent rather than left out.
            Map<String, String> params = new HashMap<>();
            params.put("userId", strUserId);
            params.put("fromDate", strFromDate);
            params.put("toDate", strToDate);

            MyRetrofit.getRetrofitAPI().getSalesReturnDetails(params).enqueue(new Callback<BaseRetroResponse<ArrayList<SalesReturn>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<ArrayList<SalesReturn>>> call, final Response<BaseRetroResponse<ArrayList<SalesReturn>>> response) {
                    // Dismissing first closes the dialog on every server response, including
                    // responses that fail the status check below.
                    dialogLodaing.dismiss();
                    try {
                        // Clearing before the status check makes every failure branch below bind
                        // an empty list. On success the reference is replaced, so the object
                        // cleared here is the previous list.
                        orderWiseDispatchList.clear();
                        if (response.body() != null && response.body().getStatus()) {
                            orderWiseDispatchList = response.body().getResult();
                            // If the result list is null, size() throws; the catch below then
                            // shows the generic error toast and sets no adapter.
                            if (orderWiseDispatchList.size() > 0) {
                                salesReturnAdapter = new SalesReturnAdapter(orderWiseDispatchList, mContext);
                                dispatchRecyclerview.setAdapter(salesReturnAdapter);
                                salesReturnAdapter.notifyDataSetChanged();


                            } else {
                                // A non-empty server message replaces the fallback text. The
                                // adapter is still rebuilt over the empty list, so the rows from
                                // an earlier search disappear.
                                String strInvalidOTP = "Something Went Wrong..!";
                                if (response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                                    strInvalidOTP = response.body().getMessage();
                                }
                                Toast.makeText(getActivity(), strInvalidOTP, Toast.LENGTH_SHORT).show();
                                salesReturnAdapter = new SalesReturnAdapter(orderWiseDispatchList, mContext);
                                dispatchRecyclerview.setAdapter(salesReturnAdapter);
                                salesReturnAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // This branch is also reached when body() is null. The fallback
                            // message is then shown and an empty adapter is still set.
                            String strInvalidOTP = "Something Went Wrong..!";
                            if (response.body() != null && response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                                strInvalidOTP = response.body().getMessage();
                            }
                            Toast.makeText(getActivity(), strInvalidOTP, Toast.LENGTH_SHORT).show();
                            salesReturnAdapter = new SalesReturnAdapter(orderWiseDispatchList, mContext);
                            dispatchRecyclerview.setAdapter(salesReturnAdapter);
                            salesReturnAdapter.notifyDataSetChanged();

                        }
                    } catch (Exception ex) {
                        // Reached for any exception thrown while handling the body, for example a
                        // null result list.
                        dialogLodaing.dismiss();
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<ArrayList<SalesReturn>>> call, Throwable t) {
                    dialogLodaing.dismiss();
                    Toast.makeText(mContext, R.string.error_message, Toast.LENGTH_SHORT).show();
                }
            });

        } catch (Exception ex) {
            // Catches exceptions thrown while the call itself is built or enqueued, before any
            // callback can run.
            dialogLodaing.dismiss();
            ex.printStackTrace();
            Toast.makeText(mContext, R.string.error_message, Toast.LENGTH_SHORT).show();

        }

    }


    /**
     * Declared as an inner class so it can reach the fragment's activity and fields; it draws one
     * row for each SalesReturn.
     */
    public class SalesReturnAdapter extends RecyclerView.Adapter<SalesReturnAdapter.OrderWiseDispatchClass> {
        ArrayList<SalesReturn> dispatchLists;
        Context context;

        /**
         * Keeps the list reference it is given, not a copy, and getItemCount reads the size of
         * that same list.
         */
        private SalesReturnAdapter(ArrayList<SalesReturn> dispatchLists, Context context) {
            this.dispatchLists = dispatchLists;
            this.context = context;
        }

        @NonNull
        @Override
        public OrderWiseDispatchClass onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_item_sales_return_list, viewGroup, false);
            OrderWiseDispatchClass orderWiseDispatchClass;
            orderWiseDispatchClass = new OrderWiseDispatchClass(view);
            return orderWiseDispatchClass;
        }

        @Override
        public void onBindViewHolder(@NonNull final OrderWiseDispatchClass holder, int position) {
            final SalesReturn salesReturnList = dispatchLists.get(position);
            holder.tvOrderBy.setText(salesReturnList.getFldOutletName());
            holder.tvOrderDate.setText(DateTimeUtils.getNormalDateFormat(salesReturnList.getFldSalesReturnDate()));
            holder.tvOrderNo.setText(salesReturnList.getFldSalesReturnNo());
            holder.tvProductQty.setText(salesReturnList.getFldTotalQty());
            // Each bind overwrites the fragment-level strSalesReturnDate and strSalesReturnNo, so
            // they hold the values of whichever row was bound last.
            strSalesReturnDate = salesReturnList.getFldSalesReturnDate();
            strSalesReturnNo = salesReturnList.getFldSalesReturnNo();

            // A null status is treated as "0". For example, null shows Pending with a yellow dot,
            // "3" shows Cancelled in red, and a code outside 0 to 3 sets neither the label nor the
            // icon.
            String strStatus = "0";
            if (salesReturnList.getFldStatus() == null) {
                strStatus = "0";
            } else {
                strStatus = salesReturnList.getFldStatus();
            }
            if (strStatus.equals("0")) {
                holder.tvOrderStatus.setText("Pending");
                holder.ivStatus.setBackgroundResource(R.drawable.circular_shape_yellow);

            } else if (strStatus.equals("1")) {
                holder.tvOrderStatus.setText("Approved");
                holder.ivStatus.setBackgroundResource(R.drawable.circular_shape_blue);

            } else if (strStatus.equals("2")) {
                holder.tvOrderStatus.setText("Dispatch");
                holder.ivStatus.setBackgroundResource(R.drawable.circular_shape_green);

            } else if (strStatus.equals("3")) {
                holder.tvOrderStatus.setText("Cancelled");
                holder.ivStatus.setBackgroundResource(R.drawable.circular_shape_red);
            }
            // The cancel-reason row is visible only for status "3", although the reason text is
            // written on every bind.
            holder.llCancelReason.setVisibility(strStatus.equals("3") ? View.VISIBLE : View.GONE);
            holder.tvReason.setText(salesReturnList.getFldCancelReason());

            holder.btnSalesReturnDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The line items reach the new fragment through its setter before the commit,
                    // because that fragment builds its adapter from those fields when its view is
                    // created. An empty list shows a toast and does not navigate.
                    if (salesReturnList.getSalesReturnDetails().size() > 0) {
                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        FragmentSalesReturnListDetails someFragment = new FragmentSalesReturnListDetails();
                        someFragment.getSalesReturnDetails(salesReturnList.getSalesReturnDetails(), salesReturnList.getFldSalesReturnDate(), salesReturnList.getFldSalesReturnNo());
                        // add, rather than replace, keeps this list fragment underneath the detail
                        // screen, and addToBackStack lets Back remove the detail screen again.
                        fragmentTransaction.add(R.id.content_frame, someFragment, "NewFragmentTag");
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();

                    } else {
                        Toast.makeText(context, "Sales Return Details Not Available", Toast.LENGTH_SHORT).show();

                    }

                }
            });

        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return dispatchLists != null ? dispatchLists.size() : 0;
        }

        private class OrderWiseDispatchClass extends RecyclerView.ViewHolder {
            TextView tvOrderDate, tvOrderBy, tvOrderNo, tvProductQty, tvTotalAmount, tvDispatchQty, tvPendingCaseQty, tvOrderStatus, tvReason;
            ImageView ivStatus;
            View llCancelReason;
            Button btnSalesReturnDetails;


            /**
             * Field tvProductQty holds the tvTotalReturnQty view, and tvDispatchQty holds the
             * tvProductQty view. onBindViewHolder writes only to the first of these, and it never
             * writes tvTotalAmount, tvDispatchQty or tvPendingCaseQty.
             */
            private OrderWiseDispatchClass(View v) {
                super(v);
                llCancelReason = v.findViewById(R.id.llCancelReason);
                btnSalesReturnDetails = v.findViewById(R.id.btnSalesReturnDetails);
                tvOrderDate = v.findViewById(R.id.tvOrderDate);
                tvOrderNo = v.findViewById(R.id.tvOrderNo);
                tvProductQty = v.findViewById(R.id.tvTotalReturnQty);
                tvTotalAmount = v.findViewById(R.id.tvTotalAmount);
                tvOrderBy = v.findViewById(R.id.tvOrderBy);
                tvDispatchQty = v.findViewById(R.id.tvProductQty);
                tvPendingCaseQty = v.findViewById(R.id.tvPendingCaseQty);
                tvOrderStatus = v.findViewById(R.id.tvOrderStatus);
                ivStatus = v.findViewById(R.id.ivStatus);
                tvReason = v.findViewById(R.id.tvReason);

            }
        }
    }

    @Override
    public void setDate(String date) {
        // The date goes to whichever field last opened a picker, as recorded in isFromDate.
        if (isFromDate) {
            etFromDate.setText(date);
        } else {
            etToDate.setText(date);
        }
    }

    @Override
    public void setTime(String time) {

    }

    @Override
    public void onResume() {
        // ClassGlobal is called with the activity before the superclass onResume, and onPause
        // likewise calls ClassGlobal before its superclass.
        ClassGlobal.getOnResumeBackground(getActivity());
        super.onResume();
    }

    @Override
    public void onPause() {
        ClassGlobal.getOnPouseBackground();
        super.onPause();
    }


}
