/*
 * Shows each cart product as a row and lets the user change its quantity by whole cases with plus
 * and minus, type a unit count, or delete it after a confirmation. Every change goes first into
 * the row's TblCartProducts object and then into the greenDAO cart table through the DAO taken
 * from the App's session. After a save the listener is told to recompute the grand total, and
 * after a removal it is told to reload the cart. Holders are reused, so onBindViewHolder installs
 * fresh click handlers and a fresh text watcher on each bind.
 */
package com.obritro.making.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.greendaodb.TblCartProducts;
import com.obritro.greendaodb.TblCartProductsDao;
import com.obritro.utils.App;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ProductRecyclerAdapter extends RecyclerView.Adapter<ProductRecyclerAdapter.MyViewHolder> {
    private Context context;
    /**
     * The same product objects that the rows edit; the handlers change them in place, so the
     * caller's list sees each new quantity without a reload.
     */
    private List<TblCartProducts> list;
    private TblCartProductsDao tblCartProductsDao;
    /**
     * Told to recompute the grand total after each update and to reload the cart after each
     * delete.
     */
    private OnProdctClickListener listener;

    public ProductRecyclerAdapter(Context context, List<TblCartProducts> list, OnProdctClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;

        // The context's application object must be App, or this cast throws; the DAO is fetched
        // once here and shared by the handlers of every row.
        tblCartProductsDao = ((App) context.getApplicationContext()).getDaoSession().getTblCartProductsDao();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_cart, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Captured as final so each handler below acts on the product bound at this position, not
        // on whatever product the holder shows later.
        final TblCartProducts product = list.get(position);
        holder.tvProductName.setText(String.format("%s (%s)", product.getProductName(), product.getPackingSize()));
        holder.tvRatePerProduct.setText(String.format(" Rs. %s", product.getMrp()));
        // Rounding to two places affects only the display; the stored total amount keeps its full
        // float value.
        holder.tvProductTotalAmount.setText(String.format("%s", ClassGlobal.round(product.getTotalAmount(), 2)));
        holder.tvQty.setText(String.valueOf(product.getCaseQuantity()));
        holder.tvUnitCase.setText("" + product.getUnitsPerCase());
        holder.tvTotalQty.setText(String.valueOf(product.getQuantity()));

        // The watcher of the row this holder showed before goes first, so the text set here and
        // later edits reach only this row's product.
        holder.etQuantity.removeTextChangedListener(holder.quantityWatcher);
        // No watcher is attached at this point, so filling in the stored quantity does not
        // schedule a save.
        holder.etQuantity.setText(String.valueOf(product.getQuantity()));
        holder.trEditQuantity.setVisibility(View.VISIBLE);
        if (holder.trManageQty != null) {
            holder.trManageQty.setVisibility(View.GONE);
        }

        holder.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding a case rebuilds every figure from the case count. With 3 cases of 12
                // units at MRP 10, one tap gives 4 cases, 48 units and an amount of 4 × 10 × 12 =
                // 480.
                int qty = product.getCaseQuantity();
                int totalQty;
                qty = qty + 1;
                int unitpcase = product.getUnitsPerCase();
                totalQty = qty * unitpcase;

                float totalAmount = qty * product.getMrp() * product.getUnitsPerCase();
                product.setCaseQuantity(qty);
                product.setTotalAmount(totalAmount);
                product.setQuantity(totalQty);
                holder.tvQty.setText(String.valueOf(qty));
                holder.tvUnitCase.setText("" + product.getUnitsPerCase());
                holder.tvProductTotalAmount.setText(String.format("%s", ClassGlobal.round(product.getTotalAmount(), 2)));
                holder.tvTotalQty.setText(String.valueOf(product.getQuantity()));

                // The listener is told to recompute the grand total only after the DAO update
                // returns without throwing.
                try {
                    product.setCaseQuantity(qty);
                    product.setTotalAmount(totalAmount);
                    product.setQuantity(totalQty);
                    tblCartProductsDao.update(product);
                    listener.setGrandTotal();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        holder.imgMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int qty = product.getCaseQuantity();
                // The unit total is lowered from the stored quantity rather than rebuilt from
                // cases, while the amount is rebuilt as cases × MRP × units per case. With 50
                // units at 12 per case, the unit total drops to 38.
                int totalQty = product.getQuantity();
                qty = qty - 1;
                int unitpcase = product.getUnitsPerCase();
                totalQty = totalQty - unitpcase;
                float totalAmount = qty * product.getMrp() * product.getUnitsPerCase();
                product.setCaseQuantity(qty);
                product.setTotalAmount(totalAmount);
                product.setQuantity(totalQty);

                holder.tvQty.setText(String.valueOf(product.getCaseQuantity()));

                holder.tvProductTotalAmount.setText(String.format("%s", ClassGlobal.round(product.getTotalAmount(), 2)));
                holder.tvTotalQty.setText("" + product.getQuantity());
                // When the count reaches zero cases, the product's row is deleted by its
                // product-details key and the cart is reloaded instead of a zero row being saved.
                if (qty == 0) {
                    try {
                        tblCartProductsDao.deleteByKey(product.getProductDetailsId());
                        listener.getProductsInCart();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        product.setQuantity(totalQty);
                        product.setCaseQuantity(qty);
                        product.setTotalAmount(totalAmount);
                        tblCartProductsDao.update(product);
                        listener.setGrandTotal();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });

        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion waits for the Yes button. Back and outside taps cannot dismiss the
                // dialog, and No only closes it.
                new AlertDialog.Builder(context)
                        .setMessage("Are you sure you want to delete?")
                        .setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                try {
                                    tblCartProductsDao.deleteByKey(product.getProductDetailsId());
                                    listener.getProductsInCart();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        }).show();
            }
        });

        // Attach TextWatcher
        holder.quantityWatcher = new TextWatcher() {
            // Typing is debounced. Each edit cancels the pending task and schedules a new one 500
            // ms later, so only the last edit in a burst reaches the database.
            private final long DELAY = 500; // in ms
            private Timer timer = new Timer();

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // An emptied field hides the keyboard; the context must be an Activity for this
                // cast.
                if (s.length() > 0) {

                } else {
                    ClassGlobal.hideKeyboard(((Activity) context));

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                try {
                    // Restart the timer so the cart is updated only once typing pauses
                    timer.cancel();
                    // A cancelled Timer cannot schedule again, so a new one is created for each
                    // edit.
                    timer = new Timer();
                    timer.schedule(new TimerTask() {

                        @Override
                        public void run() {
                            // Timer tasks run off the UI thread, so the views and the DAO are used
                            // inside runOnUiThread.
                            try {
                                ((Activity) context).runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {
                                        int totalQty;
                                        float totalAmount;

                                        // The field is read again when the task runs, not taken
                                        // from the Editable passed in, so the task uses the text
                                        // that stands after the pause. Both "0" and empty text set
                                        // the quantity and the amount to zero.
                                        if (!(holder.etQuantity.getText().toString().trim().equalsIgnoreCase("0"))) {
                                            if (!(holder.etQuantity.getText().toString().trim().isEmpty())) {
                                                // Text beyond the int range keeps the cart's
                                                // last quantity.
                                                int qty;
                                                try {
                                                    qty = Integer.parseInt(holder.etQuantity.getText().toString().trim());
                                                } catch (NumberFormatException e) {
                                                    return;
                                                }
                                                totalQty = qty;
                                                // Typed text counts units, not cases, so the amount
                                                // is units × MRP: 30 units at MRP 10 give 300.
                                                totalAmount = totalQty * product.getMrp();

                                            } else {
                                                totalQty = 0;
                                                totalAmount = 0;
                                                holder.tvTotalQty.setText("");
                                            }

                                        } else {
                                            totalQty = 0;
                                            totalAmount = 0;
                                            // Clearing a typed 0 changes the text again, which
                                            // runs this watcher and schedules one more pass that
                                            // takes the empty-text branch.
                                            holder.etQuantity.setText("");
                                        }

                                        // For example, 30 typed units at 12 per case store a case
                                        // count of ceil(2.5) = 3.
                                        product.setTotalAmount(totalAmount);
                                        product.setQuantity(totalQty);
                                        // The cases that hold the typed units, so plus and minus
                                        // step on from them.
                                        product.setCaseQuantity((int) Math.ceil((double) totalQty / product.getUnitsPerCase()));
                                        holder.tvTotalQty.setText(String.valueOf(product.getQuantity()));
                                        tblCartProductsDao.update(product);
                                        listener.setGrandTotal();
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, DELAY);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Kept on the holder so the next bind can remove it before the EditText is reused.
        holder.etQuantity.addTextChangedListener(holder.quantityWatcher);

    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 2;
    }

    /**
     * Holds the row's views, which are looked up once when the layout is inflated, plus the
     * watcher currently attached to etQuantity.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        EditText etQuantity;
        TextView tvProductName, tvRatePerProduct, tvQty, tvTotalQty, tvProductTotalAmount, tvUnitCase;
        ImageView imgDelete, imgAdd, imgMinus;
        TableRow trManageQty, trEditQuantity;
        TextWatcher quantityWatcher;

        public MyViewHolder(View itemView) {
            super(itemView);

            imgDelete = (ImageView) itemView.findViewById(R.id.imgDelete);
            tvProductName = (TextView) itemView.findViewById(R.id.tvProductName);
            tvRatePerProduct = (TextView) itemView.findViewById(R.id.tvRatePerProduct);
            imgMinus = (ImageView) itemView.findViewById(R.id.imgMinus);
            tvQty = (TextView) itemView.findViewById(R.id.tvQty);
            imgAdd = (ImageView) itemView.findViewById(R.id.imgAdd);
            tvProductTotalAmount = (TextView) itemView.findViewById(R.id.tvProductTotalAmount);
            tvUnitCase = (TextView) itemView.findViewById(R.id.tvUnitCase);
            tvTotalQty = (TextView) itemView.findViewById(R.id.tvTotalQty);

            trEditQuantity = (TableRow) itemView.findViewById(R.id.trEditQuantity);
            etQuantity = (EditText) itemView.findViewById(R.id.etQuantity);

        }
    }

    /**
     * Callbacks the adapter fires: setGrandTotal after a row is saved, and getProductsInCart after
     * a row is deleted.
     */
    public interface OnProdctClickListener {
        void setGrandTotal();

        void getProductsInCart();

    }

}
