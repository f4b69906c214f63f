/*
 * Shows a list of dispatch records supplied by the caller and lets the user open the product-level
 * details of any one dispatch. The caller must pass the list through getDispatchDetails before the
 * view is created, because init hands that field to the adapter and nothing here fetches data.
 * Each row's button pushes FragmentDispatchProductOrderWiseDetails onto content_frame with that
 * row's details list, or shows a toast when the row has none.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.making.activity.ActHome;
import com.obritro.model.DispatchList;
import com.obritro.utils.ClassConnectionDetector;

import java.util.ArrayList;

public class FragmentDispatchDetails extends Fragment {
    Context mContext;

    ImageView ivFragmentHeader;
    TextView tvHeaderText;
    ClassConnectionDetector cd;
    View rootview;
    DispatchAdapter dispatchAdapter;
    ArrayList<DispatchList> dispatchDetailListArrayList;
    RecyclerView dispatchDetailsRecyclerview;

    /**
     * Acts as a setter: it stores the list by reference, and it must run before onCreateView,
     * since the adapter captures the field in init. A null list yields zero rows.
     */
    public void getDispatchDetails(ArrayList<DispatchList> dispatchDetailListArrayList) {
        this.dispatchDetailListArrayList = dispatchDetailListArrayList;
    }

    public FragmentDispatchDetails() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.xml_dispatch, container, false);
        // This context is used by the adapter both to inflate rows and to show toasts.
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
            public void onClick(View view) {
                if (ActHome.drawer.isDrawerOpen(Gravity.LEFT))
                    ActHome.drawer.closeDrawer(Gravity.LEFT);
                else
                    ActHome.drawer.openDrawer(Gravity.LEFT);
            }
        });
        dispatchDetailsRecyclerview = rootview.findViewById(R.id.recyclerView);

        // The adapter keeps its own reference to the list as it is now; calling the setter again
        // later does not reach this adapter.
        dispatchAdapter = new DispatchAdapter(mContext, dispatchDetailListArrayList);
        RecyclerView.LayoutManager mLayoutManagerdd = new LinearLayoutManager(getActivity());
        dispatchDetailsRecyclerview.setLayoutManager(mLayoutManagerdd);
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
        /**
         * Separate from the fragment's field of the same name; only this copy is used for binding.
         */
        ArrayList<DispatchList> dispatchDetailListArrayList;

        public DispatchAdapter(Context context, ArrayList<DispatchList> dispatchDetailListArrayList) {
            this.context = context;
            this.dispatchDetailListArrayList = dispatchDetailListArrayList;
        }

        @Override
        public DispatchClass onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.list_item_dispatch_order, viewGroup, false);
            DispatchClass viewHolder = new DispatchClass(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final DispatchClass holder, final int position) {
            // Final so that the click listener below opens the details of this row's record.
            final DispatchList dispatchList = dispatchDetailListArrayList.get(position);
            holder.tvDispatchDate.setText(dispatchList.getFld_dispatch_date());
            holder.tvDispatchTime.setText(dispatchList.getFld_dispatch_time());
            holder.tvDispatchNo.setText(dispatchList.getFld_dispatch_no());
            // Wrapped in String.valueOf because TextView.setText with an int would treat the
            // number as a string resource id.
            holder.tvDispatchQty.setText(String.valueOf(dispatchList.getFld_total_dispatch_qty()));
            holder.tvDispatchMode.setText(dispatchList.getFld_dispatch_mode());
            holder.tvLrNo.setText(dispatchList.getFld_lr_no());
            holder.tvTransportDate.setText(dispatchList.getFld_transportation_date());
            holder.tvTransportName.setText(dispatchList.getFld_transportation_name());
            holder.tvDriverName.setText(dispatchList.getFld_driver_name());
            holder.tvDriverMobNo.setText(dispatchList.getFld_driver_mobile());


            holder.btnDispatchDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Opens the detail screen only when the dispatch has at least one detail
                    // entry.
                    if (dispatchList.getDispatchDetails().size() > 0) {
                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        FragmentDispatchProductOrderWiseDetails dispatchOrderFragment = new FragmentDispatchProductOrderWiseDetails();
                        dispatchOrderFragment.getDispatchDetails(dispatchList.getDispatchDetails());
                        // add rather than replace keeps this list under the new fragment, and
                        // addToBackStack(null) lets Back return to it.
                        fragmentTransaction.add(R.id.content_frame, dispatchOrderFragment, "NewFragmentTag");
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    }else {
                        Toast.makeText(context, "Dispatch Details Not Avalible", Toast.LENGTH_SHORT).show();

                    }


                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list gives zero rows instead of an exception.
            return dispatchDetailListArrayList != null ? dispatchDetailListArrayList.size() : 0;
        }

        public class DispatchClass extends RecyclerView.ViewHolder {
            TextView tvDispatchDate, tvDispatchTime, tvDispatchNo, tvDispatchQty, tvDispatchMode, tvLrNo, tvTransportDate, tvTransportName, tvDriverName, tvDriverMobNo;
            Button btnDispatchDetails;

            public DispatchClass(View v) {
                super(v);
                // Views are looked up once per holder and reused for each row it later binds.
                btnDispatchDetails = v.findViewById(R.id.btnDispatchDetails);
                tvDispatchDate = v.findViewById(R.id.tvDispatchDate);
                tvDispatchNo = v.findViewById(R.id.tvDispatchNo);
                tvDispatchQty = v.findViewById(R.id.tvDispatchQty);
                tvDispatchTime = v.findViewById(R.id.tvDispatchTime);
                tvDispatchMode = v.findViewById(R.id.tvDispatchMode);
                tvLrNo = v.findViewById(R.id.tvLrNo);
                tvTransportDate = v.findViewById(R.id.tvTransportDate);
                tvTransportName = v.findViewById(R.id.tvTransportName);
                tvDriverName = v.findViewById(R.id.tvDriverName);
                tvDriverMobNo = v.findViewById(R.id.tvDriverMobNo);

            }
        }
    }


    /**
     * Returns the ordered quantity minus the dispatched one, for example 10 and 4 give 6.
     */
    private int calculateDispatchPendingQty(int fld_total_qty, int fld_total_dispatch_qty) {
        return fld_total_qty - fld_total_dispatch_qty;
    }
}
