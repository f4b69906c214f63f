/*
 * Shows a grid of images with checkboxes and lets the user pick up to a fixed limit. The picks are
 * gathered in a static list that code outside the adapter can read. A static counter tracks how
 * many boxes are ticked. Each accepted tick adds an entry to the shared list, and each untick
 * removes the entries for that position. Both send message 0 to the gallery activity's handler so
 * it can react to the new selection. Ticking at the limit is rejected with a toast, and the box is
 * unticked again.
 */
package com.obritro.making.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obritro.R;
import com.obritro.making.activity.GallerynewActivity;
import com.obritro.model.Imageselector;

import java.util.ArrayList;

public class GalleryCategorynewAdapter extends RecyclerView.Adapter<GalleryCategorynewAdapter.MyViewHolder> {
    /**
     * Static, so the selection outlives the adapter and is shared by every instance.
     */
    public static ArrayList<Imageselector> finallist=new ArrayList<>();
    public static int countIs = 0;
    Imageselector imageselector;
    private Context context;
    private ArrayList<Imageselector> list;
    public int img_count;

    /**
     * countIss is the selection limit; building a new adapter empties the shared selection list.
     */
    public GalleryCategorynewAdapter(Context context, ArrayList<Imageselector> list, int countIss) {
        this.context = context;
        this.list = list;
        img_count=countIss;

        finallist.clear();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_gallery_new_category1,null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The image URI must be non-null; an empty URI hides both the image and its checkbox.
        if (!list.get(position).getStrImageUri().equalsIgnoreCase(""))
        {
            Glide.with(context).load(list.get(position).getStrImageUri()).into(holder.image);
        }
        else
        {
            holder.image.setVisibility(View.GONE);
            holder.checkbox.setVisibility(View.GONE);
        }

        // An empty status hides the checkbox; "false" (any case) shows it unticked, and any other
        // value shows it ticked.
        String checkstatus=list.get(position).getCheckstatus();

        if (!checkstatus.equals("")){
            if (checkstatus.equalsIgnoreCase("false")){

                holder.checkbox.setChecked(false);
            }
            else
            {
                holder.checkbox.setChecked(true);
            }
        }
        else
        {
            holder.checkbox.setVisibility(View.GONE);
        }

        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // CheckBox runs its checked-change listener during the toggle, before this click listener,
        // so the model ends up with the box's final state, including "false" after a rejected
        // tick.
        holder.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (position!=-1){
                    list.get(position).setCheckstatus(String.valueOf(holder.checkbox.isChecked()));
                }

            }
        });

        holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The counter is raised before the check, so a tick is accepted only while the new
                // count stays below img_count. With img_count 3, the first two ticks are accepted
                // and the third is rejected.
                if (b) {
                    countIs++;
                    if (countIs < img_count) {
                        String stringImagepath = list.get(position).getStrImagepath();
                        String stringImageUri = list.get(position).getStrImageUri();
                        imageselector =new Imageselector();
                        imageselector.setStrImageUri(stringImageUri);
                        imageselector.setStrImagepath(stringImagepath);
                        imageselector.setCheckstatus("true");
                        imageselector.setPosition(position);

                        finallist.add(imageselector);

                        list.get(position).setCheckstatus("true");

                        // The box is already ticked here, so this call changes nothing and does
                        // not re-enter the listener.
                        holder.checkbox.setChecked(true);

                        // Message 0 tells the gallery activity that the shared selection changed.
                        GallerynewActivity.handlernew.sendEmptyMessage(0);

                    } else
                    {
                        // On rejection the count is set to img_count, and the box is unchecked,
                        // which re-enters this listener on the else branch and brings it back to
                        // img_count - 1.
                        countIs=img_count;

                        holder.checkbox.setChecked(false);

                        Toast.makeText(context, "Image Selection Limit is :"+countIs, Toast.LENGTH_SHORT).show();
                    }

                } else {

                    countIs--;
                    if (countIs < img_count) {

                        // Drops every selected entry recorded for this position. When nothing
                        // matches, as on the untick that follows a rejected tick, only the counter
                        // changes.
                        for (int i=0;i<finallist.size();i++) {
                            if (finallist.get(i).getPosition()==position) {
                                finallist.remove(i);
                            }
                        }

                        holder.checkbox.setChecked(false);

                        GallerynewActivity.handlernew.sendEmptyMessage(0);
                    }
                    else
                    {
                        countIs = img_count;
                        holder.checkbox.setChecked(false);
                        Toast.makeText(context, "Image Selection Limit is "+img_count, Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });

    }

    /**
     * The id is just the position, matching the per-position view type below.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView image;
        CheckBox checkbox;

        public MyViewHolder(View itemView) {
            super(itemView);
            
            image = itemView.findViewById(R.id.image);
            checkbox = itemView.findViewById(R.id.checkbox);

        }
    }
}
