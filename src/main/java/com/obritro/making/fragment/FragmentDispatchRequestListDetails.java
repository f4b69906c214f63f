/*
 * Shows a list of dispatch records in a RecyclerView, with a header that toggles the home screen's
 * navigation drawer and a hidden filter bar. Each row shows a dispatch's date, time, number and
 * total dispatched quantity, and has a button that opens FragmentDispatchProductDetails for that
 * dispatch's line items. The caller passes the list through getDispatchDetails before the view is
 * created, because init hands that field to the adapter at that moment. The inner adapter keeps
 * the same list reference, so later changes to that list show after the adapter is notified.
 */
package com.obritro.making.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.making.activity.ActHome;
import com.obritro.model.Dispatch;
import com.obritro.utils.ClassConnectionDetector;

import java.util.ArrayList;

public class FragmentDispatchRequestListDetails extends Fragment {
    View rootview;
    RecyclerView dispatchDetailsRecyclerview;
    DispatchAdapter dispatchAdapter;
    ArrayList<Dispatch> dispatchDetailListArrayList;
    Context mContext;
    ClassConnectionDetector cd;
    ImageView ivFragmentHeader;
    TextView tvHeaderText;
    private LinearLayout llFilter;

    /**
     * Only stores the reference and does not refresh anything. If it is called after onCreateView,
     * the adapter keeps the old list. If it is never called, the adapter gets null and shows zero
     * rows.
     */
    public void getDispatchDetails(ArrayList<Dispatch> dispatchDetailListArrayList) {
        this.dispatchDetailListArrayList = dispatchDetailListArrayList;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The shared sales return details layout is reused here, so the header, filter and list
        // view ids below come from that layout.
        rootview = inflater.inflate(R.layout.xml_sales_return_details, container, false);
        mContext = inflater.getContext();

        init();
        return rootview;
    }


    private void init() {

        ivFragmentHeader = (ImageView) rootview.findViewById(R.id.ivFragmentHeader);
        tvHeaderText = (TextView) rootview.findViewById(R.id.tvHeaderText);
        tvHeaderText.setText("Dispatch History Details");

        // Opens the drawer when it is closed and closes it when it is open, using the static
        // drawer held by ActHome.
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

        llFilter = (LinearLayout) rootview.findViewById(R.id.llFilter);
        // The filter row is part of the reused layout but is hidden on this screen.
        llFilter.setVisibility(View.GONE);

        dispatchDetailsRecyclerview = (RecyclerView) rootview.findViewById(R.id.recyclerView);
        dispatchAdapter = new DispatchAdapter(mContext, dispatchDetailListArrayList);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        dispatchDetailsRecyclerview.setLayoutManager(llm);
        dispatchDetailsRecyclerview.setAdapter(dispatchAdapter);
        dispatchAdapter.notifyDataSetChanged();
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

    // Calculate PendingQuantity
    private int calculateDispatchPendingQty(int fld_total_qty, int fld_total_dispatch_qty) {

        int qty;
        qty = fld_total_qty - fld_total_dispatch_qty;

        return qty;
    }

    public class DispatchAdapter extends RecyclerView.Adapter<DispatchAdapter.DispatchClass> {
        Context context;
        ArrayList<Dispatch> dispatchDetailListArrayList;

        public DispatchAdapter(Context context, ArrayList<Dispatch> dispatchDetailListArrayList) {
            this.context = context;
            this.dispatchDetailListArrayList = dispatchDetailListArrayList;
        }

        @Override
        public DispatchClass onCreateViewHolder(ViewGroup parent, int viewType) {
            View view1 = LayoutInflater.from(context).inflate(R.layout.list_item_dispatch, parent, false);

            return new DispatchClass(view1);
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the RecyclerView can be built before any data has
            // been supplied.
            return (dispatchDetailListArrayList != null) ? dispatchDetailListArrayList.size() : 0;
        }

        @Override
        public void onBindViewHolder(final DispatchClass holder, final int position) {
            // The row's record is captured as final so the click listener below opens the details
            // of this position's dispatch. Rebinding a recycled holder replaces the listener with
            // one for the new record.
            final Dispatch dispatchList = dispatchDetailListArrayList.get(position);

            holder.tvDispatchDate.setText(dispatchList.getFldDispatchDate());
            holder.tvDispatchTime.setText(dispatchList.getFldDispatchTime());

            holder.tvDispatchNo.setText(dispatchList.getFldDispatchNo());

            holder.tvDispatchQty.setText(String.valueOf(dispatchList.getFldTotalDispatchQty()));

            holder.btnDispatchDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Opens the product details only when the dispatch has at least one line item;
                    // otherwise it shows a short toast instead.
                    if (dispatchList.getDispatchDetails().size() > 0) {

                        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                        FragmentDispatchProductDetails fragment = new FragmentDispatchProductDetails();
                        fragment.getDispatchDetails(dispatchList.getDispatchDetails());
                        // Adding rather than replacing leaves this fragment in place underneath
                        // the details fragment. Putting the transaction on the back stack lets
                        // Back remove the details and return to this list.
                        transaction.add(R.id.content_frame, fragment, "NewFragmentTag");
                        transaction.addToBackStack(null);
                        transaction.commit();
                    } else {
                        Toast.makeText(context, "Dispatch Details Not Avalible", Toast.LENGTH_SHORT).show();
                    }

                }
            });
        }


        public class DispatchClass extends RecyclerView.ViewHolder {

            TextView tvDispatchNo;
            TextView tvDispatchQty;
            TextView tvDispatchDate;
            TextView tvDispatchTime;
            Button btnDispatchDetails;

            public DispatchClass(View itemView) {
                super(itemView);

                // The button and the number and quantity views are looked up by the ids used in
                // list_item_dispatch. The number goes into the product name view and the quantity
                // into the product quantity view.
                btnDispatchDetails = itemView.findViewById(R.id.btnSalesReturnDetails);
                tvDispatchDate = itemView.findViewById(R.id.tvDispatchDate);
                tvDispatchNo = itemView.findViewById(R.id.tvProductname);
                tvDispatchQty = itemView.findViewById(R.id.tvProductQty);
                tvDispatchTime = itemView.findViewById(R.id.tvDispatchTime);
            }
        }
    }
}
