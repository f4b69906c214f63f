/*
 * Shows one row per expense parameter, with its name, an editable amount and an optional image,
 * and writes each edit back into the shared list. Binding fills the row from the model and
 * attaches handlers. Each amount edit parses the text, stores it on the model at that position and
 * then notifies the listener. Image taps open the media picker through the fragment for that
 * position. Removing an image clears the stored path after a confirm dialog and rebinds the row.
 */
package com.obritro.making.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.making.fragment.FragmentExpenseMaster;
import com.obritro.model.ExpenseParameters;

import java.util.ArrayList;

/**
 * Reads from and writes to the caller's list directly, so row edits show up in the caller's list.
 */
public class ExpenseParametersAdapterBk extends RecyclerView.Adapter<ExpenseParametersAdapterBk.MyViewHolder> {

    Bitmap bitmap = null;
    private Context context;
    private ArrayList<ExpenseParameters> list;
    private OnExpenseClickListener listener;

    public ExpenseParametersAdapterBk(Context context, ArrayList<ExpenseParameters> list, OnExpenseClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_expense_parameters, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        ExpenseParameters expenseParameters = list.get(position);
        if (expenseParameters != null) {
            holder.tvExpenseName.setText(expenseParameters.getFldExpName());
            // A zero amount shows as an empty field rather than "0.0", so an unset row shows
            // blank; an amount of 12.5 shows as "12.5".
            holder.etExpenseAmount.setText(String.valueOf(expenseParameters.getAmount()).equals("0.0") ? "": String.valueOf(expenseParameters.getAmount()));

            // A row has an image only when the stored path is non-null and non-empty; a null or
            // empty path shows the add-image placeholder.
            boolean checkImgSelected = (expenseParameters.getFldImageName() != null && !expenseParameters.getFldImageName().isEmpty());

            if (checkImgSelected) {
                // The stored name is a file path decoded straight from disk on every bind.
                Bitmap bitmap = BitmapFactory.decodeFile(list.get(position).getFldImageName());
                holder.ivImage.setImageBitmap(bitmap);
            } else {
                holder.ivImage.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_add_image));
            }

            // The remove icon is shown only when an image is present, so there is nothing to
            // remove on a placeholder row.
            holder.ivRemoveImg.setVisibility(checkImgSelected?View.VISIBLE: View.GONE);

            //Add Image
            holder.ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes request code 1111 and the row position so the picked media can be
                    // tied back to this row; the context given to the constructor must be an
                    // Activity, or this cast throws on tap.
                    FragmentExpenseMaster.addMedia(1111, (Activity) context, position);
                }
            });
        }

        holder.etExpenseAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field stores an amount of 0, since empty text does not parse.
                if (s != null) {
                    double data = 0;
                    String mData = holder.etExpenseAmount.getText().toString().trim();
                    if (mData != null) {
                        try {
                            data = Double.parseDouble(mData);
                        } catch (NumberFormatException e) {
                            // partial input such as "." or "-"
                            data = 0;
                        }
                        System.out.println("data is  :" + data);
                    }
                    // Any parsed value, including 0 from empty or unparsable text, is stored as is.
                    list.get(position).setAmount(data);
                    // The listener runs after every edit, so it sees the amount already
                    // updated.
                    listener.onClick(position);
                }
            }
        });

        // On confirm, the image path is cleared and only this row is rebound, which brings back
        // the placeholder and hides the remove icon.
        holder.ivRemoveImg.setOnClickListener(view -> ClassGlobal.showWarningDialog(context,"Do you really want to remove Image?",view1 -> {
            list.get(position).setFldImageName(null);
            notifyItemChanged(position);
        },true));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the same list instance the adapter edits, so callers see every amount and image
     * change made in the rows.
     */
    public ArrayList<ExpenseParameters> getList() {
        return list;
    }

    /**
     * Receives the position of the row whose amount just changed.
     */
    public interface OnExpenseClickListener {
        void onClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvExpenseName;
        private EditText etExpenseAmount;
        private ImageView ivImage;
        private ImageView ivRemoveImg;

        public MyViewHolder(View itemView) {
            super(itemView);

            tvExpenseName = itemView.findViewById(R.id.tvExpenseName);
            etExpenseAmount = itemView.findViewById(R.id.etExpenseValue);
            ivImage = itemView.findViewById(R.id.ivImage);
            ivRemoveImg = itemView.findViewById(R.id.iv_remove_img);
        }
    }

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
