/*
 * Shows the line items of a single order as a scrolling list, each row with a product image, name,
 * quantity with packing and unit, and amount. The caller hands the items in through
 * getOrderDetails before the view is built, because onCreateView creates the adapter straight from
 * that stored list. The adapter keeps the same list reference and reads each row from it by
 * position. Tapping a row's image opens a full-screen image fragment over the content frame, and
 * the header icon toggles the home activity's side drawer. onResume and onPause call ClassGlobal
 * hooks before the framework's own handling.
 */
package com.obritro.making.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.making.activity.ActHome;
import com.obritro.model.OrderDetailList;
import com.obritro.utils.ClassConnectionDetector;
import com.obritro.utils.FragmentFullScreenImageview;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FragmentOrderHistoryDetails extends Fragment {

    View rootview;
    Context mContext;
    RecyclerView orderDetailsRecyclerview;
    OrderAdapter orderAdapter;
    ArrayList<OrderDetailList> orderDetailListArrayList;
    ClassConnectionDetector cd;

    /**
     * The only way the items reach this fragment: they are held in a field, not in the arguments
     * bundle, so this must be called before onCreateView runs; if it never is, the list stays null
     * and getItemCount reports zero rows.
     */
    public void getOrderDetails(ArrayList<OrderDetailList> orderDetailListArrayList) {
        this.orderDetailListArrayList = orderDetailListArrayList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.xml_order_history, container, false);
        // The inflater's context is kept so the adapter can inflate row layouts with it.
        mContext = inflater.getContext();
        init();
        return rootview;
    }

    private void init() {
        ImageView ivHeader = rootview.findViewById(R.id.ivFragmentHeader);
        TextView tvHeader = rootview.findViewById(R.id.tvHeaderText);
        tvHeader.setText("ORDER DETAILS");
        ivHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawer is a static field on ActHome, so this works only while that activity
                // has set it; the tap closes the left drawer if open, otherwise opens it.
                if (ActHome.drawer.isDrawerOpen(Gravity.LEFT)) {
                    ActHome.drawer.closeDrawer(Gravity.LEFT);
                } else {
                    ActHome.drawer.openDrawer(Gravity.LEFT);
                }
            }
        });
        orderDetailsRecyclerview = rootview.findViewById(R.id.recyclerView);

        // The adapter gets the same list object rather than a copy, so changes to it show up on
        // the next bind.
        orderAdapter = new OrderAdapter(mContext, orderDetailListArrayList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        orderDetailsRecyclerview.setLayoutManager(mLayoutManager);
        orderDetailsRecyclerview.setAdapter(orderAdapter);
        orderAdapter.notifyDataSetChanged();
    }

    public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderClass> {
        Context context;
        ArrayList<OrderDetailList> orderDetailListArrayList;

        public OrderAdapter(Context context, ArrayList<OrderDetailList> orderDetailListArrayList) {
            this.context = context;
            this.orderDetailListArrayList = orderDetailListArrayList;
        }

        @Override
        public OrderClass onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_item_order_details, viewGroup, false);
            return new OrderClass(view);
        }

        @Override
        public void onBindViewHolder(final OrderClass holder, final int position) {

            // Captured as final so the click listener below sees the path this row had when it was
            // bound.
            final String imgName = orderDetailListArrayList.get(position).getFld_product_path();
            if (imgName != null && !imgName.equals("")) {
                // The server path is the global image base plus "products/" plus the stored name;
                // a name "a.jpg" becomes IMAGE_URL + "products/a.jpg".
                String imageStringUrl = ClassGlobal.IMAGE_URL + "products/" + imgName;
                try {
                    // The spinner stays visible until Picasso reports back; both the success and
                    // error callbacks hide it, and on error the placeholder image is shown.
                    holder.progressView.setVisibility(View.VISIBLE);
                    Picasso.get().load(imageStringUrl).fit().into(holder.productImage, new Callback() {
                        @Override
                        public void onSuccess() {
                            holder.progressView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Exception e) {
                            holder.progressView.setVisibility(View.GONE);
                            holder.productImage.setImageResource(R.mipmap.noimage);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Rows without an image get the placeholder and a hidden spinner, so a recycled
                // row does not keep the previous row's image or spinner state.
                holder.productImage.setImageResource(R.mipmap.noimage);
                holder.progressView.setVisibility(View.GONE);
            }

            holder.productImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This check trims the name while the load check above does not, so a name of
                    // only spaces is still requested for loading but opens nothing on tap.
                    if (imgName != null && imgName.trim().length() > 0) {
                        // Only the relative "products/..." path is passed under "imagePath"; the
                        // full-screen fragment receives the path without the base URL.
                        String path = "products/" + orderDetailListArrayList.get(position).getFld_product_path();
                        Bundle bundle = new Bundle();
                        bundle.putString("imagePath", path);
                        FragmentFullScreenImageview newFragment = new FragmentFullScreenImageview();
                        newFragment.setArguments(bundle);
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        // Added rather than replaced, so this list stays underneath; the
                        // back-stack entry lets the back button remove the full-screen view.
                        transaction.add(R.id.content_frame, newFragment);
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }
                }
            });

            holder.tvProductName.setText(orderDetailListArrayList.get(position).getFld_product_name());
            // Builds the quantity line; qty 2, packing 500 and unit g give "2 (500 g)".
            holder.tvProductQty.setText(orderDetailListArrayList.get(position).getFld_qty() + " (" + orderDetailListArrayList.get(position).getFld_packing() + " " + orderDetailListArrayList.get(position).getFld_unit() + ")");
            // Prefixes the rupee sign and appends "/-"; an amount of 120 shows as "₹ 120/-".
            holder.tvFinalAmt.setText("\u20B9 " + orderDetailListArrayList.get(position).getFld_product_amt() + "/-");
        }

        @Override
        public int getItemCount() {
            // A null list, when getOrderDetails was never called, gives an empty list instead of a
            // crash.
            if (orderDetailListArrayList != null) {
                return orderDetailListArrayList.size();
            }
            return 0;
        }

        public class OrderClass extends RecyclerView.ViewHolder {
            TextView tvProductName, tvProductQty, tvProductUnit, tvProductPackaging, tvFinalAmt;
            ImageView productImage;
            ProgressBar progressView;

            public OrderClass(View itemView) {
                super(itemView);
                productImage = itemView.findViewById(R.id.productImg);
                tvProductName = itemView.findViewById(R.id.tvProductName);
                tvProductQty = itemView.findViewById(R.id.tvProductQty);
                tvFinalAmt = itemView.findViewById(R.id.tvTotalAmt);
                progressView = itemView.findViewById(R.id.progressView);
            }
        }
    }

    @Override
    public void onResume() {
        // The ClassGlobal hook runs before the framework's own resume handling.
        ClassGlobal.getOnResumeBackground(getActivity());
        super.onResume();
    }

    @Override
    public void onPause() {
        ClassGlobal.getOnPouseBackground();
        super.onPause();
    }
}
