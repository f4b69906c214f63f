/*
 * Binds crop rows for a dialog: each row has a crop name, a checkbox whose state is written back
 * to its ModelCrop, and an underlined link for choosing varieties. The link and checkbox are made
 * visible only for crops that have varieties. Tapping the link, once the crop is checked, passes
 * that crop's variety list, the context and the whole crop list to inflateDialog. The call goes to
 * whichever of three fragment types the adapter was given; any other fragment gets no dialog.
 */
package com.obritro.making.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obritro.R;
import com.obritro.making.fragment.marketing.FragmentComplaintHandling;
import com.obritro.making.fragment.marketing.FragmentDemoDistributorDetail;
import com.obritro.making.fragment.marketing.FragmentFieldVisitForm;
import com.obritro.model.ModelCrop;

import java.util.ArrayList;

public class AdapterCrop extends RecyclerView.Adapter<AdapterCrop.MyViewHolder> {

    private ArrayList<ModelCrop> list;
    private Context context;
    private Fragment fragment;

    public AdapterCrop(Context context, ArrayList<ModelCrop> list,Fragment fragment) {
        this.context = context;
        this.list = list;
        this.fragment = fragment;
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView never reuses a
     * holder bound for one position at another; the bind code below only ever turns things on and
     * relies on this.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        if(list!=null){
            return list.size();
        }else{
            return 0;
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_crop_dialog, viewGroup, false);
        return new MyViewHolder(v);

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // Only sets the box checked; an unchecked model leaves the box as it was inflated.
        if(list!=null && list.size() > 0){
            if(list.get(position).isCropChecked()){
                holder.cbCrops.setChecked(true);
            }
        }
        holder.tvCrops.setText(list.get(position).getStrCropName());
        // ORs the underline flag into the existing paint flags rather than replacing them.
        holder.tvSelectVariety.setPaintFlags(holder.tvSelectVariety.getPaintFlags() |   Paint.UNDERLINE_TEXT_FLAG);
        if(list.get(position).getVarietyList()!=null && list.get(position).getVarietyList().size() >0){
            holder.tvSelectVariety.setVisibility(View.VISIBLE);
            holder.cbCrops.setVisibility(View.VISIBLE);
        }
        holder.tvSelectVariety.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two guards are checked in order: the crop must have varieties, then its box must
                // be ticked; each failure shows its own toast.
                if(list.get(position).getVarietyList()!=null && list.get(position).getVarietyList().size() >0){
                    if(holder.cbCrops.isChecked()){
                        // FragmentDemoDistributorDetail's inflateDialog takes an extra
                        // empty-string argument that the other two do not.
                        if(fragment instanceof FragmentComplaintHandling ){
                            ((FragmentComplaintHandling)fragment).inflateDialog(list.get(position).getVarietyList(),context,list);
                        }else if(fragment instanceof FragmentFieldVisitForm){
                            ((FragmentFieldVisitForm)fragment).inflateDialog(list.get(position).getVarietyList(),context,list);
                        }else if(fragment instanceof FragmentDemoDistributorDetail){
                            ((FragmentDemoDistributorDetail)fragment).inflateDialog(list.get(position).getVarietyList(),context,list,"");
                        }
                    }else{
                        Toast.makeText(context, "Please select crop first..!", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(context, "No Variety Exist..!", Toast.LENGTH_SHORT).show();
                }

                }
        });

        // Keeps the model's cropChecked flag in step with the box, using the position captured at
        // bind time.
        holder.cbCrops.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(buttonView.isChecked()){
                    list.get(position).setCropChecked(true);
                }else{
                    list.get(position).setCropChecked(false);

                }
            }
        });

    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbCrops;
        TextView tvCrops, tvSelectVariety,tvSelectedVariety;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            cbCrops = itemView.findViewById(R.id.cbCrops);
            tvCrops = itemView.findViewById(R.id.tvCrops);
            tvSelectVariety = itemView.findViewById(R.id.tvSelectVariety);
            tvSelectedVariety = itemView.findViewById(R.id.tvSelectedVariety);
       }
    }
}
