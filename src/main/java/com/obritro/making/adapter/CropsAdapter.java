/*
 * Shows crop schedules as rows, each with the crop name and a thumbnail loaded by Picasso. Each
 * row's progress bar is hidden once loading ends. A tap anywhere on a row reports its current
 * adapter position to OnCropClickListener.
 */
package com.obritro.making.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.model.CropSchedule;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CropsAdapter extends RecyclerView.Adapter<CropsAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<CropSchedule> list;
    private OnCropClickListener listener;

    public CropsAdapter(Context context, ArrayList<CropSchedule> list, OnCropClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_crops, null);
        return new CropsAdapter.MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int i) {
        CropSchedule schedule = list.get(i);
        holder.txtCropName.setText(schedule.getFldCropName());

        // The URL is IMAGE_URL followed by "crop_schedule/" and the attachment name, so attachment
        // "a.jpg" gives IMAGE_URL + "crop_schedule/a.jpg"; the bitmap is resized to 120 by 120
        // pixels, and no_image is shown on failure.
        Picasso.get()
                .load(ClassGlobal.IMAGE_URL + "crop_schedule/" + schedule.getFldAttachment())
                .resize(120, 120)
                .error(context.getResources().getDrawable(R.drawable.no_image))
                .into(holder.imgCrop, new Callback() {
                    // Both callbacks hide the progress bar, so it disappears whether the load
                    // succeeds or fails.
                    @Override
                    public void onSuccess() {
                        holder.progressView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        holder.progressView.setVisibility(View.GONE);

                    }
                });
    }

    /**
     * The list and listener must be non-null: the count reads list.size() directly, and clicks
     * call the listener without a check.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtCropName;
        LinearLayout mainItem;
        ImageView imgCrop;
        ProgressBar progressView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imgCrop = itemView.findViewById(R.id.ivImgCrop);
            txtCropName = itemView.findViewById(R.id.txtCropName);
            progressView = itemView.findViewById(R.id.progressView);
            mainItem = itemView.findViewById(R.id.mainItem);

            // The listener is set once per holder; getAdapterPosition gives the row's position at
            // tap time and is NO_POSITION (-1) if the row is no longer in the adapter.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClick(getAdapterPosition());
                }
            });
        }
    }

    public interface OnCropClickListener {
        void onClick(int position);
    }
}
