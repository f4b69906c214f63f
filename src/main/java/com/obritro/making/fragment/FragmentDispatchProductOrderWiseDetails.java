/*
 * Shows order-wise dispatch lines (DispatchDetailList records) in a RecyclerView, one row per
 * product with its ordered, dispatched and remaining quantities and a remark. A caller supplies
 * the list through getDispatchDetails, which must happen before onCreateView because init hands
 * the current reference to a new adapter. init also sets the header text and makes the header icon
 * toggle ActHome's left drawer. The lifecycle hooks call ClassGlobal before the superclass.
 */
package com.obritro.making.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.making.activity.ActHome;
import com.obritro.model.DispatchDetailList;
import com.obritro.utils.ClassConnectionDetector;

import java.util.ArrayList;

public class FragmentDispatchProductOrderWiseDetails extends Fragment {
    Context mContext;
    View rootview;
    ClassConnectionDetector cd;

    ImageView ivFragmentHeader;
    TextView tvHeaderText;

    RecyclerView dispatchDetailsRecyclerview;
    /**
     * Null until getDispatchDetails is called; the adapter handles null by reporting no items.
     */
    ArrayList<DispatchDetailList> dispatchDetailListArrayList;
    DispatchAdapter dispatchAdapter;


    /**
     * Works as a plain setter despite its name; calling it after the view exists changes only this
     * field, not the list the adapter already holds.
     */
    public void getDispatchDetails(ArrayList<DispatchDetailList> dispatchDetailListArrayList) {
        this.dispatchDetailListArrayList = dispatchDetailListArrayList;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.xml_dispatch, container, false);
        mContext = inflater.getContext();
        init();
        return rootview;
    }

    private void init() {
        ivFragmentHeader = rootview.findViewById(R.id.ivFragmentHeader);
        tvHeaderText = rootview.findViewById(R.id.tvHeaderText);

        tvHeaderText.setText("Dispatch History Details");

        ivFragmentHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whether the drawer opens or closes depends on the current state of the shared
                // ActHome drawer, so the single header icon works as a toggle.
                if (ActHome.drawer.isDrawerOpen(Gravity.LEFT)) {
                    ActHome.drawer.closeDrawer(Gravity.LEFT);
                } else {
                    ActHome.drawer.openDrawer(Gravity.LEFT);
                }
            }
        });

        dispatchDetailsRecyclerview = rootview.findViewById(R.id.recyclerView);
        // Built from whatever list is held at this moment; the adapter keeps that reference, so
        // later edits to the same list object appear after notifyDataSetChanged, but a replacement
        // list does not.
        dispatchAdapter = new DispatchAdapter(mContext, dispatchDetailListArrayList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        dispatchDetailsRecyclerview.setLayoutManager(manager);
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


    public class DispatchAdapter extends RecyclerView.Adapter<DispatchAdapter.DispatchClass> {
        Context context;
        ArrayList<DispatchDetailList> dispatchDetailListArrayList;

        public DispatchAdapter(Context context, ArrayList<DispatchDetailList> dispatchDetailListArrayList) {
            this.context = context;
            this.dispatchDetailListArrayList = dispatchDetailListArrayList;
        }

        @NonNull
        @Override
        public DispatchClass onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Each row is inflated from list_item_dispatch_product_details with the fragment's
            // context and is not attached to the parent, because RecyclerView attaches rows
            // itself.
            View view = LayoutInflater.from(context).inflate(R.layout.list_item_dispatch_product_details, viewGroup, false);
            return new DispatchClass(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final DispatchClass holder, final int position) {
            holder.tvProductName.setText(dispatchDetailListArrayList.get(position).getFld_product_name());
            holder.tvProductQty.setText(String.valueOf(dispatchDetailListArrayList.get(position).getFld_product_qty()));
            holder.tvDispatchQty.setText(String.valueOf(dispatchDetailListArrayList.get(position).getFld_actual_dispatch_qty()));
            // The remaining quantity is first derived as ordered minus dispatched, e.g. 12 ordered
            // and 5 dispatched gives 7.
            int calculateDispatchPendingQty = calculateDispatchPendingQty(dispatchDetailListArrayList.get(position).getFld_product_qty(), dispatchDetailListArrayList.get(position).getFld_actual_dispatch_qty());
            holder.tvRemainingQty.setText(String.valueOf(calculateDispatchPendingQty));
            // This setText writes to the same view again, so the row ends up showing the pending
            // quantity stored on the record rather than the derived value.
            holder.tvRemainingQty.setText(String.valueOf(dispatchDetailListArrayList.get(position).getFld_pending_qty()));
            holder.tvRemark.setText(dispatchDetailListArrayList.get(position).getFld_remark());
        }

        @Override
        public int getItemCount() {
            // Guards against a list that was never supplied; a null list gives an empty
            // RecyclerView instead of an exception.
            return dispatchDetailListArrayList != null ? dispatchDetailListArrayList.size() : 0;
        }

        public class DispatchClass extends RecyclerView.ViewHolder {
            TextView tvProductName, tvProductQty, tvDispatchQty, tvRemainingQty, tvRemark;

            public DispatchClass(@NonNull View itemView) {
                super(itemView);

                tvProductName = itemView.findViewById(R.id.tvProductName);
                tvProductQty = itemView.findViewById(R.id.tvProductQty);
                tvDispatchQty = itemView.findViewById(R.id.tvDispatchQty);
                tvRemainingQty = itemView.findViewById(R.id.tvRemainingQty);
                tvRemark = itemView.findViewById(R.id.tvRemark);
            }
        }
    }

    /**
     * Plain difference with no lower bound: dispatching more than was ordered gives a negative
     * count, e.g. (3, 5) gives -2.
     */
    private int calculateDispatchPendingQty(int fld_total_qty, int fld_total_dispatch_qty) {
        return fld_total_qty - fld_total_dispatch_qty;
    }
}
