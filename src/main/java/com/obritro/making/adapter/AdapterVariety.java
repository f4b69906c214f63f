/*
 * Binds variety rows for a selection dialog. Each row shows a variety name and a checkbox that
 * mirrors that ModelVariety's selected flag. Toggling the box writes the new state back into the
 * list the caller passed in.
 */
package com.obritro.making.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obritro.R;
import com.obritro.model.ModelVariety;

import java.util.ArrayList;

public class AdapterVariety extends RecyclerView.Adapter<AdapterVariety.MyViewHolder> {
    private ArrayList<ModelVariety> list;
    private Context context;

    public AdapterVariety(Context context, ArrayList<ModelVariety> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * A null list counts as empty, so RecyclerView binds nothing.
     */
    @Override
    public int getItemCount() {
        if(list!=null){
            return list.size();
        }else{
            return 0;
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view itself.
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_variety_dialog, viewGroup, false);
        return new MyViewHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Sets the checked state from the model; the previous listener is removed first,
        // so the setChecked call cannot fire it.
        holder.cbVariety.setOnCheckedChangeListener(null);
        if(list!=null && list.size() >0){
            holder.cbVariety.setChecked(list.get(position).isVarietySelected());
        }
        holder.tvVariety.setText(list.get(position).getStrVarietyName());

        // The listener captures this bind's position, so once a holder is reused for another row,
        // toggles update that row's model, not the old one.
        holder.cbVariety.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // buttonView.isChecked() equals the isChecked argument here, so the model flag
                // simply follows the box.
                if(buttonView.isChecked()){
                    list.get(position).setVarietySelected(true);
                }else{
                    list.get(position).setVarietySelected(false);
                }
                }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbVariety;
        TextView tvVariety;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            cbVariety = itemView.findViewById(R.id.cbVariety);
            tvVariety = itemView.findViewById(R.id.tvVariety);
        }
    }
}
