/*
 * Displays the product lines of one sales return; each row shows the product name with its unit,
 * the quantity, and the return's date and number. The list screen hands over the data by calling
 * getSalesReturnDetails before it commits the transaction. onCreateView then inflates the layout,
 * and init hides the filter row and binds salesReturnAdapter to the stored list. Nothing is
 * fetched from the network here; all data comes through that setter.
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
import com.obritro.model.SalesReturnDetail;
import com.obritro.utils.ClassConnectionDetector;

import java.util.ArrayList;

public class FragmentSalesReturnListDetails extends Fragment {
    View rootview;
    Context mContext;
    ClassConnectionDetector cd;
    ImageView ivFragmentHeader;
    TextView tvHeaderText;
    RecyclerView dispatchDetailsRecyclerview;
    salesReturnAdapter salesReturnAdapter;
    String strSalesReturnDate, strSalesReturnNo;
    ArrayList<SalesReturnDetail> salesReturnDetailArrayList;
    private LinearLayout llFilter;

    /**
     * Stores the rows, date and number this screen shows. It must run before onCreateView, because
     * init builds the adapter from these fields, which are held only as fields and not in the
     * fragment's arguments Bundle.
     */
    public void getSalesReturnDetails(ArrayList<SalesReturnDetail> salesReturnDetailArrayList, String strSalesReturnDate, String strSalesReturnNo) {
        this.salesReturnDetailArrayList = salesReturnDetailArrayList;
        this.strSalesReturnDate = strSalesReturnDate;
        this.strSalesReturnNo = strSalesReturnNo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.xml_sales_return_details, container, false);
        mContext = inflater.getContext();
        init();
        return rootview;
    }

    private void init() {

        ivFragmentHeader = rootview.findViewById(R.id.ivFragmentHeader);
        tvHeaderText = rootview.findViewById(R.id.tvHeaderText);
        tvHeaderText.setText("Sales Return Details");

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
        llFilter = rootview.findViewById(R.id.llFilter);
        // Hides the filter row, since nothing on this screen reads it.
        llFilter.setVisibility(View.GONE);

        dispatchDetailsRecyclerview = rootview.findViewById(R.id.recyclerView);
        // The adapter keeps this same list reference. If the setter was never called, the list is
        // null and getItemCount returns zero rows.
        salesReturnAdapter = new salesReturnAdapter(mContext, salesReturnDetailArrayList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        dispatchDetailsRecyclerview.setLayoutManager(linearLayoutManager);
        dispatchDetailsRecyclerview.setAdapter(salesReturnAdapter);
        salesReturnAdapter.notifyDataSetChanged();

    }

    public class salesReturnAdapter extends RecyclerView.Adapter<salesReturnAdapter.DispatchClass> {

        Context context;
        ArrayList<SalesReturnDetail> salesReturnDetailArrayList;

        public salesReturnAdapter(Context context, ArrayList<SalesReturnDetail> salesReturnDetailArrayList) {
            this.context = context;
            this.salesReturnDetailArrayList = salesReturnDetailArrayList;
        }

        @NonNull
        @Override
        public DispatchClass onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_item_sales_return_list_details, viewGroup, false);
            DispatchClass dispatchClass;
            dispatchClass = new DispatchClass(view);
            return dispatchClass;
        }

        @Override
        public void onBindViewHolder(@NonNull final DispatchClass holder, final int position) {
            final SalesReturnDetail salesReturnDetail = salesReturnDetailArrayList.get(position);
            // Name and unit are joined with the unit in parentheses; for example, name Soap with
            // unit box gives "Soap (box)".
            holder.tvProductName.setText(salesReturnDetail.getFldProductName() + " (" + salesReturnDetail.getFldUnit() + ")");
            // String.valueOf makes sure the quantity is passed as text; a bare int passed to
            // setText would be read as a string resource id.
            holder.tvProductQty.setText(String.valueOf(salesReturnDetail.getFldProductQty()));
            // Every row shows the same return date and number, taken from the fragment's fields
            // rather than from the row.
            holder.tvDispatchDate.setText(strSalesReturnDate);
            holder.tvSalesReturnNo.setText(strSalesReturnNo);

        }

        @Override
        public int getItemCount() {
            // A null list yields zero rows instead of throwing.
            return salesReturnDetailArrayList != null ? salesReturnDetailArrayList.size() : 0;
        }

        public class DispatchClass extends RecyclerView.ViewHolder {
            TextView tvProductName, tvProductQty, tvSalesReturnNo, tvDispatchDate;

            public DispatchClass(@NonNull View itemView) {
                super(itemView);
                tvProductName = itemView.findViewById(R.id.tvProductname);
                tvProductQty = itemView.findViewById(R.id.tvProductQty);
                tvSalesReturnNo = itemView.findViewById(R.id.tvSalesReturnNo);
                tvDispatchDate = itemView.findViewById(R.id.tvDispatchDate);


            }
        }
    }

    @Override
    public void onResume() {
        // As in the list screen, ClassGlobal is called before the superclass in both onResume and
        // onPause.
        ClassGlobal.getOnResumeBackground(getActivity());
        super.onResume();
    }

    @Override
    public void onPause() {
        ClassGlobal.getOnPouseBackground();
        super.onPause();
    }

}
