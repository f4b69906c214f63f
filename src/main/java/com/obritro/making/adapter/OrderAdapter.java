/*
 * Shows a list of orders with who placed each one, its date, number, quantity, total and a
 * colour-coded status. When an order is cancelled, its row also shows a reason. The two buttons in
 * a row hand that row's order object to the listener, either to open the order details or to raise
 * a complaint.
 */
package com.obritro.making.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obritro.R;
import com.obritro.model.OrderList;

import java.util.ArrayList;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<OrderList> orderList;
    private OnOrderIteMClickListener listener;

    public OrderAdapter(ArrayList<OrderList> orderList, Context context, OnOrderIteMClickListener listener) {
        this.orderList = orderList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_order_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final OrderList orderLists = orderList.get(position);
        holder.tvOrderBy.setText(orderLists.getFld_adm_name());
        holder.tvOrderDate.setText(orderLists.getFld_order_date());
        holder.tvOrderNo.setText(orderLists.getFld_order_no());
        holder.tvProductQty.setText(orderLists.getFld_total_qty());
        // The grand total is wrapped as a rupee amount, so 250 shows as "₹ 250/-".
        holder.tvTotalAmount.setText("₹ " + orderLists.getFld_grand_total() + "/-");

        // The status must be non-null. Codes "0" to "4" each set a label and a coloured dot. Any
        // other code sets neither, so a reused row keeps what it last showed.
        String orderStatus = orderList.get(position).getFld_status();

        if (orderStatus.equals("0")) {
            holder.tvOrderStatus.setText("Pending");
            holder.ivStatus.setBackgroundResource(R.drawable.circular_shape_yellow);
        } else if (orderStatus.equals("1")) {
            holder.tvOrderStatus.setText("Processing");
            holder.ivStatus.setBackgroundResource(R.drawable.circular_shape_blue);
        } else if (orderStatus.equals("2")) {
            holder.tvOrderStatus.setText("Dispatch");
            holder.ivStatus.setBackgroundResource(R.drawable.circular_shape_green);
        } else if (orderStatus.equals("3")) {
            holder.tvOrderStatus.setText("Cancelled");
            holder.ivStatus.setBackgroundResource(R.drawable.circular_shape_red);
        } else if (orderStatus.equals("4")) {
            holder.tvOrderStatus.setText("Hold");
            holder.ivStatus.setBackgroundResource(R.drawable.circular_shape_brown);
        }

        // The reason row is visible only for status "3" (Cancelled), though the reason text is set
        // for every order.
        holder.llCancelReason.setVisibility(orderStatus.equals("3") ? View.VISIBLE: View.GONE);
        holder.tvReason.setText(orderLists.getFld_cancel_reason());

        // The click handlers capture the order bound here, so the listener gets the object itself
        // rather than a position.
        holder.viewOrderDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.viewOrderDetails(orderLists);
            }
        });

        holder.tvComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.orderComplaint(orderLists);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (orderList != null) {
            return orderList.size();
        } else {
            return 0;
        }
    }

    /**
     * Static, so the holder keeps no reference to the adapter and only caches its row views.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvOrderDate, tvOrderNo, tvProductQty, tvTotalAmount, tvOrderBy, tvOrderStatus, tvComplaint, tvReason;
        Button viewOrderDetails;
        ImageView ivStatus;
        View llCancelReason;

        public MyViewHolder(View itemView) {
            super(itemView);
            llCancelReason = itemView.findViewById(R.id.llCancelReason);
            viewOrderDetails = itemView.findViewById(R.id.btnOrderDetails);
            tvOrderDate = itemView.findViewById(R.id.tvOrderDate);
            tvOrderNo = itemView.findViewById(R.id.tvOrderNo);
            tvProductQty = itemView.findViewById(R.id.tvProductQty);
            tvTotalAmount = itemView.findViewById(R.id.tvTotalAmount);
            tvOrderBy = itemView.findViewById(R.id.tvOrderBy);
            tvOrderStatus = itemView.findViewById(R.id.tvOrderStatus);
            tvComplaint = itemView.findViewById(R.id.tvComplaint);
            tvReason = itemView.findViewById(R.id.tvReason);
            ivStatus = itemView.findViewById(R.id.ivStatus);
        }
    }

    /**
     * Both callbacks receive the tapped row's order; the adapter does nothing else on these
     * clicks.
     */
    public interface OnOrderIteMClickListener {
        void orderComplaint(OrderList orderList);

        void viewOrderDetails(OrderList orderList);
    }
}
