/*
 * Shows a list of dispatch detail records in a RecyclerView, one row per product with its
 * quantities and a remark. The caller passes the list in through getDispatchDetails before the
 * view is created. onCreateView then inflates the layout, and init sets up the header, hides the
 * filter bar and attaches an adapter that holds the same list reference. The header icon toggles
 * the left drawer that ActHome keeps in a static field. The resume and pause hooks call
 * ClassGlobal before calling the superclass.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.making.activity.ActHome;
import com.obritro.model.DispatchDetail;
import com.obritro.utils.ClassConnectionDetector;

import java.util.ArrayList;

public class FragmentDispatchProductDetails extends Fragment {
    Context mContext;
    View rootview;
    ClassConnectionDetector cd;

    ImageView ivFragmentHeader;
    TextView tvHeaderText;

    RecyclerView dispatchDetailsRecyclerview;
    /**
     * Set from outside by getDispatchDetails and handed by reference to the adapter in init; it
     * can still be null when the view is built.
     */
    ArrayList<DispatchDetail> dispatchDetailListArrayList;
    DispatchAdapter dispatchAdapter;

    LinearLayout llFilter;

    /**
     * This only assigns the field, so it must run before onCreateView; once init has built the
     * adapter, a list assigned here does not reach it, because the adapter keeps its own
     * reference.
     */
    public void getDispatchDetails(ArrayList<DispatchDetail> dispatchDetailListArrayList) {
        this.dispatchDetailListArrayList=dispatchDetailListArrayList;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview=inflater.inflate(R.layout.xml_sales_return_details,container,false);
        mContext=inflater.getContext();
        init();
        return rootview;
    }

    private void init(){
        ivFragmentHeader=rootview.findViewById(R.id.ivFragmentHeader);
        tvHeaderText=rootview.findViewById(R.id.tvHeaderText);

        tvHeaderText.setText("Dispatch History Details");

        // Closes the left drawer when it is open and opens it otherwise, so one icon acts as a
        // toggle; this relies on ActHome.drawer being non-null when the icon is tapped.
        ivFragmentHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ActHome.drawer.isDrawerOpen(Gravity.LEFT)){
                    ActHome.drawer.closeDrawer(Gravity.LEFT);
                }
                else {
                    ActHome.drawer.openDrawer(Gravity.LEFT);
                }
            }
        });


        dispatchDetailsRecyclerview=rootview.findViewById(R.id.recyclerView);

        llFilter=rootview.findViewById(R.id.llFilter);
        // The inflated layout has a filter bar that this screen does not use; GONE removes it from
        // layout entirely instead of leaving blank space as INVISIBLE would.
        llFilter.setVisibility(View.GONE);


        // A null list is accepted here because getItemCount reports zero for it, so the screen
        // shows an empty list instead of failing.
        dispatchAdapter=new DispatchAdapter(mContext,dispatchDetailListArrayList);
        LinearLayoutManager manager=new LinearLayoutManager(getActivity());
        dispatchDetailsRecyclerview.setLayoutManager(manager);
        dispatchDetailsRecyclerview.setAdapter(dispatchAdapter);
        dispatchAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        // ClassGlobal is notified before the superclass resumes, and onPause follows the same
        // order with its own call before super.onPause.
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
        ArrayList<DispatchDetail> dispatchDetailListArrayList;

        public DispatchAdapter(Context context, ArrayList<DispatchDetail> dispatchDetailListArrayList) {
            this.context=context;
            this.dispatchDetailListArrayList=dispatchDetailListArrayList;
        }

        @NonNull
        @Override
        public DispatchClass onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view= LayoutInflater.from(context).inflate(R.layout.list_item_dispatch_details,viewGroup,false);
            return new DispatchClass(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final DispatchClass holder, final int position) {
            // Each row fills five views from the record at this position; numeric quantities go
            // through String.valueOf because setText given a bare int would treat it as a string
            // resource id.
            holder.tvProductName.setText(dispatchDetailListArrayList.get(position).getFldProductName());
            holder.tvProductQty.setText(String.valueOf(dispatchDetailListArrayList.get(position).getFldProductQty()));
            holder.tvDispatchQty.setText(String.valueOf(dispatchDetailListArrayList.get(position).getFldActualDispatchQty()));
            holder.tvRemainingQty.setText(String.valueOf(dispatchDetailListArrayList.get(position).getFldPendingQty()));
            holder.tvRemark.setText(dispatchDetailListArrayList.get(position).getFldRemark());
        }

        @Override
        public int getItemCount() {
            return dispatchDetailListArrayList!=null ? dispatchDetailListArrayList.size() : 0;
        }

        public class DispatchClass extends RecyclerView.ViewHolder {
            TextView tvProductName,tvProductQty,tvDispatchQty,tvRemainingQty,tvRemark;
            public DispatchClass(@NonNull View itemView) {
                super(itemView);

                tvProductName = itemView.findViewById(R.id.tvProductName);
                tvProductQty = itemView.findViewById(R.id.tvTotalReturnQty);
                tvDispatchQty = itemView.findViewById(R.id.tvProductQty);
                tvRemainingQty = itemView.findViewById(R.id.tvRemainingQty);
                tvRemark = itemView.findViewById(R.id.tvRemark);
            }
        }
    }


    /**
     * Returns total minus dispatched with plain int subtraction and no clamping, e.g. (10, 4)
     * gives 6 and (5, 7) gives -2.
     */
    private int calculateDispatchPendingQty(int fld_total_qty, int fld_total_dispatch_qty) {
            return fld_total_qty - fld_total_dispatch_qty;
    }
}
