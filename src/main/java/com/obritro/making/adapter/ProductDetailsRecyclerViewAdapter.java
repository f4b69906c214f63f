/*
 * Lists pack variants of a product in a popup, with the packing, unit, rate and MRP of each. A
 * checkbox shows whether the variant is in the cart table, looked up by its product details id.
 * Ticking a row or tapping it reports it as selected and closes the popup. Unticking deletes the
 * cart row, reports the deselection and closes the popup. Callbacks always pass 0 as the first
 * argument, with the row position as the second.
 */
package com.obritro.making.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obritro.R;
import com.obritro.greendaodb.TblCartProducts;
import com.obritro.greendaodb.TblCartProductsDao;
import com.obritro.model.ProductDetails;
import com.obritro.utils.App;
import com.obritro.utils.SelectionCallback;

import java.util.ArrayList;

public class ProductDetailsRecyclerViewAdapter extends RecyclerView.Adapter<ProductDetailsRecyclerViewAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<ProductDetails> productList;
    private SelectionCallback selectionCallback;
    private Dialog popup_dialog_products;
    private TblCartProductsDao tblCartProductsDao;

    public ProductDetailsRecyclerViewAdapter(Context context, ArrayList<ProductDetails> productList, SelectionCallback selectionCallback, Dialog popup_dialog_products) {
        this.selectionCallback = selectionCallback;
        this.productList = productList;
        this.context = context;
        this.popup_dialog_products = popup_dialog_products;

        // The application context must be the App class, or this cast throws when the adapter is
        // built.
        tblCartProductsDao = ((App) context.getApplicationContext()).getDaoSession().getTblCartProductsDao();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup view = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_custom_dropdown, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.tv_weight.setText(String.format("%s %s", productList.get(position).getFld_packing(), productList.get(position).getFld_unit()));
        holder.tv_rate.setText(String.format("₹ %s", productList.get(position).getFld_rate_with_gst()));
        holder.tv_mrp.setText(String.format("₹ %s", productList.get(position).getFld_mrp()));

        // Sets the tick before this bind's listener is attached, so restoring the cart state does
        // not fire a select or deselect. Lookup errors are printed and binding goes on.
        try {
            TblCartProducts cartProducts = tblCartProductsDao.load(productList.get(position).getFld_product_details_id());
            holder.checkProduct.setChecked(cartProducts != null);
        } catch (Exception e) {e.printStackTrace();}

        try {
            holder.checkProduct.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // A tick here comes from the user, since both bind-time ticks set the same
                    // cart state and so change nothing.
                    if (b) {
                        selectionCallback.onItemSelected(0, position);
                        popup_dialog_products.dismiss();
                    } else {
                        // The cart row is deleted before the callback runs, so the callback sees
                        // the variant already gone from the cart.
                        tblCartProductsDao.deleteByKey(productList.get(position).getFld_product_details_id());
                        selectionCallback.onItemDeSelected(0, position);
                        popup_dialog_products.dismiss();
                    }
                }
            });

            // Sets the same state again after the listener is attached. The box already has this
            // value, so no checked-change event fires.
            TblCartProducts cartProducts = tblCartProductsDao.load(productList.get(position).getFld_product_details_id());
            holder.checkProduct.setChecked(cartProducts != null);
        } catch (Exception e) {e.printStackTrace();}

        // Tapping anywhere on the row selects it, the same as ticking, whatever the box's current
        // state.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectionCallback.onItemSelected(0, position);
                popup_dialog_products.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        if (productList != null) {
            return productList.size();
        } else {
            return 0;
        }
    }

    /**
     * Each position gets its own view type, so a holder is only reused for the same variant.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_product_name, tv_weight, tv_rate, tv_mrp;
        CheckBox checkProduct;
        View view;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_weight = itemView.findViewById(R.id.tv_weight);
            tv_rate = itemView.findViewById(R.id.tv_rate);
            tv_mrp = itemView.findViewById(R.id.tv_mrp);
            checkProduct = itemView.findViewById(R.id.checkProduct);
            view = itemView;
        }
    }
}
