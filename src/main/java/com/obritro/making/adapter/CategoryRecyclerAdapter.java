/*
 * Shows product categories as upper-cased tabs. The tab at selectedCategoryPosition gets the
 * selected background and the rest get the deselected one. A tap records the tapped position and
 * category id, then calls OnCategoryClickListner.getProducts with them. The outlet id and outlet
 * state id passed along are read from FragmentPlaceOrderAddProducts' static fields.
 */
package com.obritro.making.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obritro.R;
import com.obritro.making.fragment.FragmentPlaceOrderAddProducts;
import com.obritro.model.ProductCategory;

import java.util.ArrayList;

public class CategoryRecyclerAdapter extends RecyclerView.Adapter<CategoryRecyclerAdapter.CategoryRecyclerViewHolder> {
    private Context context;
    private ArrayList<ProductCategory> list;
    private OnCategoryClickListner listener;

    public CategoryRecyclerAdapter(Context context, ArrayList<ProductCategory> list, OnCategoryClickListner listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CategoryRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_addproducts_category, viewGroup, false);
        return new CategoryRecyclerViewHolder(v);

    }

    /**
     * Starts at 0, so the first category is highlighted before any tap.
     */
    private int selectedCategoryPosition = 0;
    private String strCategoryId="";

    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(@NonNull final CategoryRecyclerViewHolder holder, final int position) {
          // Forces the name view's width to WRAP_CONTENT whatever the layout declares, so each tab
          // sizes to its text.
          ViewGroup.LayoutParams params= holder.tvCategoryName.getLayoutParams();
          params.width= ViewGroup.LayoutParams.WRAP_CONTENT;
          holder.tvCategoryName.setLayoutParams(params);
          holder.tvCategoryName.setText(list.get(position).getFld_category_name().toUpperCase());
        // Picks the background by comparing this row's position to the stored selection; the click
        // handler below does not rebind rows, so a new highlight appears once rows are bound
        // again.
        holder.ll_category.setBackground(position == selectedCategoryPosition ? context.getResources().getDrawable(R.drawable.selected_rounded_tab) : context.getResources().getDrawable(R.drawable.deselected_rounded_tab));
          holder.view.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {

                  // getAdapterPosition is read at tap time, so it reflects any moves since the
                  // bind rather than the captured position.
                  selectedCategoryPosition = holder.getAdapterPosition();
                  strCategoryId = String.valueOf(list.get(selectedCategoryPosition).getFld_category_id());
                  // The outlet values are taken from the static fields as they stand at the moment
                  // of the tap.
                  listener.getProducts(selectedCategoryPosition,strCategoryId, FragmentPlaceOrderAddProducts.strOutletId,FragmentPlaceOrderAddProducts.strOutletStateId);

              }
          });

    }

    @Override
    public int getItemCount() {
        if(list != null){
            return list.size();
        }else {
            return 0;
        }
    }


    public class CategoryRecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView tvCategoryName;
        LinearLayout ll_category;
        View view;

        public CategoryRecyclerViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            tvCategoryName =itemView.findViewById(R.id.tvCategoryName);
            ll_category = itemView.findViewById(R.id.ll_category);
        }
    }

    /**
     * Receives the tapped position, its category id as a string, and the outlet id and outlet
     * state id.
     */
    public interface OnCategoryClickListner{
        void getProducts(int position, String strCategoryId,String strOutletId,String strOutletStateID);

    }
}
