/*
 * Lists scheme details in rows, numbering them from 1 and loading each scheme's image with Picasso
 * from the Scheme folder under ClassGlobal.IMAGE_URL. The type id given to the constructor decides
 * which rows of the item layout are hidden. "1" hides the amount row, "2" hides the quantity and
 * product-name rows, and any other value keeps all rows visible. A progress bar shows while the
 * image loads and is hidden on success or failure; a failure also falls back to a placeholder
 * image.
 */
package com.obritro.making.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.model.ModelSchemeDetails;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SchemesAdapter extends RecyclerView.Adapter<SchemesAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<ModelSchemeDetails> list;
    /**
     * Compared with equals in every bind, so it must not be null.
     */
    private String strStringTypeId;

    public SchemesAdapter(Context context, ArrayList<ModelSchemeDetails> list, String strStringTypeId) {
        this.context = context;
        this.list = list;
        this.strStringTypeId = strStringTypeId;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_schemes, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // Positions start at zero, so the first row reads 1.
        holder.tvSrNo.setText(String.valueOf(position + 1));
        holder.tvProductName.setText(list.get(position).getProductName());
        holder.tvAmount.setText(list.get(position).getAmount());
        holder.tvDiscount.setText(list.get(position).getDiscount() + "%");
        holder.tvMinQty.setText(list.get(position).getMinQty());
        holder.tvOtherScheme.setText(list.get(position).getOtherScheme());
        String strImgPath = list.get(position).getImagePath();
        strImgPath = ClassGlobal.IMAGE_URL + "Scheme/" + strImgPath;
        holder.progressView.setVisibility(View.VISIBLE);
        // Rows are hidden here and no bind makes them visible again; because the type id is fixed
        // for each adapter, every row hides the same rows.
        if (strStringTypeId.equals("1")) {
            holder.trAmount.setVisibility(View.GONE);
        } else if (strStringTypeId.equals("2")) {
            holder.trQty.setVisibility(View.GONE);
            holder.trProductName.setVisibility(View.GONE);
        }
        // Picasso delivers the callback on the main thread, so the progress bar and image view can
        // be changed directly.
        Picasso.get()
                .load(strImgPath)
                .into(holder.ivImage, new Callback() {
                    @Override
                    public void onSuccess() {
                        holder.progressView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        holder.progressView.setVisibility(View.GONE);
                        holder.ivImage.setImageResource(R.mipmap.noimage);
                    }
                });


    }


    @Override
    public int getItemCount() {
        // A null list shows as an empty list.
        return list != null ? list.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvSrNo, tvProductName, tvAmount, tvDiscount, tvMinQty, tvOtherScheme;
        private ImageView ivImage;
        ProgressBar progressView;
        TableRow trProductName, trAmount, trDiscount, trQty;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvProductName = (TextView) itemView.findViewById(R.id.tvProductName);
            tvAmount = (TextView) itemView.findViewById(R.id.tvAmount);
            tvDiscount = (TextView) itemView.findViewById(R.id.tvDiscount);
            tvMinQty = (TextView) itemView.findViewById(R.id.tvMinQty);
            tvOtherScheme = (TextView) itemView.findViewById(R.id.tvOtherScheme);
            ivImage = (ImageView) itemView.findViewById(R.id.ivImage);
            progressView = (ProgressBar) itemView.findViewById(R.id.progressView);
            tvSrNo = (TextView) itemView.findViewById(R.id.tvSrNo);
            trProductName = (TableRow) itemView.findViewById(R.id.trProductName);
            trAmount = (TableRow) itemView.findViewById(R.id.trAmount);
            trDiscount = (TableRow) itemView.findViewById(R.id.trDiscount);
            trQty = (TableRow) itemView.findViewById(R.id.trQty);

        }
    }
}
