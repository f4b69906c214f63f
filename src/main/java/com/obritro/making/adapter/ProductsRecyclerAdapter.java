/*
 * Binds each ProductMaster to a list row that shows one chosen variant (a ProductDetails) and
 * keeps that variant's cart entry in a greenDAO TblCartProducts table, keyed by the variant's
 * details id. On bind, each variant is looked up in the cart; the first one found is shown with
 * its stored counts, and its index is recorded on the product as the selected position; otherwise
 * the row shows variant 0 with an add-to-cart button. The plus and minus icons, the
 * variant-selection row, the add button and a debounced quantity field all act on that selected
 * position. Each one edits the in-memory ProductDetails and the cart row together, then calls the
 * listener's setGrandTotal. Throughout, "quantity" counts cases, "total quantity" counts units,
 * and the amount is units times the rate with GST.
 */
package com.obritro.making.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.greendaodb.TblCartProducts;
import com.obritro.greendaodb.TblCartProductsDao;
import com.obritro.model.ProductDetails;
import com.obritro.model.ProductMaster;
import com.obritro.utils.App;
import com.obritro.utils.SelectionCallback;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ProductsRecyclerAdapter extends RecyclerView.Adapter<ProductsRecyclerAdapter.MyViewHolder> {

    /**
     * Must be an Activity whose application object is App: the constructor casts
     * getApplicationContext() to App, and the text watcher casts this context to Activity for
     * runOnUiThread and hideKeyboard.
     */
    private Context context;

    /**
     * The caller's list, held by reference; the adapter writes the selected positions and
     * quantities into its items in place, so the caller sees those changes.
     */
    private ArrayList<ProductMaster> list;
    /**
     * Shared scratch reference to some product's variant list. Binds and several handlers reassign
     * it, so code that reads it first reloads it from list for its own captured position.
     */
    private ArrayList<ProductDetails> productDetailsArrayList;

    /**
     * Notified after each cart insert, update or delete made here, so the host can recompute the
     * order total.
     */
    private OnProductClickListener listener;
    /**
     * Cart table access; rows are loaded, updated and deleted by the variant's details id, so each
     * variant has at most one cart row.
     */
    private TblCartProductsDao tblCartProductsDao ;


    /**
     * Carries no values: the host has to read the cart itself when setGrandTotal is called.
     */
    public interface OnProductClickListener{

        void setGrandTotal();
    }


    /**
     * Stores the list itself rather than a copy and fetches the DAO once from the App's
     * DaoSession, which is why the context's application object must be App.
     */
    public ProductsRecyclerAdapter(Context context, ArrayList<ProductMaster> dataSet, OnProductClickListener listener) {

        this.context = context;
        this.list = dataSet;
        this.listener = listener;

        tblCartProductsDao = ((App)context.getApplicationContext()).getDaoSession().getTblCartProductsDao();

    }

    /**
     * Caches the row's views, plus the watcher currently attached to etQuantity so the next bind
     * can detach it.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView productImg;
        TextView tvProductName, tvStrength, tvQty, tvProductAmount, tvSelectedProductWeight,
                tvSelectedProductRate, tvProductDescription, tvUnitCase, tvTotalQty;
        ImageView imgSubstract, imgAdd;
        LinearLayout llQuantityAmount, llTotalQuantityAmount;
        ProgressBar progressView;
        Button btnAddToCart;
        TableRow trProductsSelection, trManageQuantity, trEditQuantity;
        EditText etQuantity;
        /**
         * Null until the first bind; after that it always holds the watcher the latest bind
         * attached.
         */
        TextWatcher quantityWatcher;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.productImg =  itemView.findViewById(R.id.productImg);
            this.tvProductName =  itemView.findViewById(R.id.tvProductName);
            this.tvStrength =  itemView.findViewById(R.id.tvStrength);
            this.imgSubstract =  itemView.findViewById(R.id.imgSubstract);
            this.tvQty =  itemView.findViewById(R.id.tvQty);
            this.imgAdd =  itemView.findViewById(R.id.imgAdd);
            this.tvProductAmount =  itemView.findViewById(R.id.tvProductAmount);
            this.llQuantityAmount =  itemView.findViewById(R.id.llQuantityAmount);
            this.llTotalQuantityAmount =  itemView.findViewById(R.id.llTotalQuantityAmount);
            this.progressView =  itemView.findViewById(R.id.progressView);
            this.btnAddToCart =  itemView.findViewById(R.id.btnAddToCart);
            this.trProductsSelection =  itemView.findViewById(R.id.trProductsSelection);
            this.tvSelectedProductWeight =  itemView.findViewById(R.id.tvSelectedProductWeight);
            this.tvSelectedProductRate =  itemView.findViewById(R.id.tvSelectedProductRate);
            this.tvProductDescription =  itemView.findViewById(R.id.tvProductDescription);
            this.trManageQuantity =  itemView.findViewById(R.id.trManageQuantity);
            this.tvUnitCase =  itemView.findViewById(R.id.tvUnitCase);
            this.tvTotalQty =  itemView.findViewById(R.id.tvTotalQty);
            this.trEditQuantity =  itemView.findViewById(R.id.trEditQuantity);
            this.etQuantity =  itemView.findViewById(R.id.etQuantity);
        }
    }

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches the row itself.
     */
    @Override
    public ProductsRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                                   int viewType) {

        ViewGroup v = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_add_product, parent, false);

        return new ProductsRecyclerAdapter.MyViewHolder(v);

    }
    
    /**
     * Order matters here: the old watcher is detached first, the row is filled from the cart, and
     * the new watcher is attached only at the end, so the setText calls made during the bind never
     * start a cart write.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final ProductMaster product = list.get(position);
        // Without this, the setText calls below would fire the watcher of the product this holder
        // showed before, and after its delay it would write this text into that other product's
        // cart row.
        if (holder.quantityWatcher != null) {
            holder.etQuantity.removeTextChangedListener(holder.quantityWatcher);
        }
        // Loaded into the shared field for this bind. The click handlers below re-read the list
        // rather than trusting this value later.
        productDetailsArrayList = list.get(position).getProductDetails();

        holder.tvProductName.setText(product.getFld_product_name());
        holder.tvProductDescription.setText(product.getFld_product_short_details());

        // When a product has no variants, only the name, description and image change; every other
        // view keeps what the recycled holder last showed.
        if (productDetailsArrayList.size() > 0){

            // Show the first variant that is already in the cart, otherwise the default variant
            for (int i = 0; i < productDetailsArrayList.size(); i++){

                // Returns null when this variant has no cart row, which is what decides between
                // the two branches.
                TblCartProducts tblCartProducts = tblCartProductsDao.load(productDetailsArrayList.get(i).getFld_product_details_id());

                if (tblCartProducts != null){


                    // Copies the stored counts into the in-memory variant so the plus and minus
                    // handlers and the screen start from the cart's values; for example, 3 cases
                    // of 12 units each gives 36 units.
                    int quantity = tblCartProducts.getCaseQuantity();
                    int totalQty = tblCartProducts.getQuantity();
                    float amount = tblCartProducts.getTotalAmount();

                    ProductDetails productDetails = productDetailsArrayList.get(i);

                    productDetails.setQuantity(quantity);
                    productDetails.setTotalAmount(amount);
                    productDetails.setTotalQuantity(totalQty);

                    holder.etQuantity.setText(String.valueOf(productDetails.getTotalQuantity()));
                    holder.tvQty.setText(String.valueOf(productDetails.getQuantity()));
                    holder.tvProductAmount.setText(String.format("%s", ClassGlobal.round(productDetails.getTotalAmount(),2)));
                    holder.tvSelectedProductWeight.setText(String.format("%s %s", productDetails.getFld_packing(), productDetails.getFld_unit()));
                    holder.tvSelectedProductRate.setText(String.format(" %s", productDetails.getFld_rate_with_gst()));
                    holder.tvUnitCase.setText(String.valueOf(productDetails.getFld_units_per_case()));

                    // This is the in-cart layout: the add button is hidden and the editable unit
                    // quantity plus the unit total are shown.
                    holder.btnAddToCart.setVisibility(View.GONE);
                    holder.trEditQuantity.setVisibility(View.VISIBLE);
                    holder.trManageQuantity.setVisibility(View.GONE);
                    // No path in this adapter makes tvProductAmount visible; its text is kept
                    // current but stays hidden.
                    holder.tvProductAmount.setVisibility(View.GONE);
                    holder.llTotalQuantityAmount.setVisibility(View.VISIBLE);
                    holder.tvTotalQty.setText(String.valueOf(productDetails.getTotalQuantity()));

                    // Records which variant the handlers act on. The break means only the first
                    // in-cart variant is shown, even if others are also in the cart.
                    list.get(position).setSelectedProductPosition(i);
                    break;

                }else {
                    // This branch runs for every variant before the first one that is in the cart,
                    // and each time resets the row to variant 0's pack and rate. Example: with
                    // variants A (not in cart) and B (in cart), i=0 shows A's defaults and i=1
                    // replaces them with B and sets the selected position to 1. The selected
                    // position is not touched here, so when no variant is in the cart it keeps its
                    // previous value.
                    holder.trEditQuantity.setVisibility(View.GONE);
                    holder.btnAddToCart.setVisibility(View.VISIBLE);
                    holder.trManageQuantity.setVisibility(View.GONE);
                    holder.tvProductAmount.setVisibility(View.GONE);
                    holder.tvUnitCase.setText(String.valueOf(product.getProductDetails()
                            .get(0).getFld_units_per_case()));

                    holder.llTotalQuantityAmount.setVisibility(View.GONE);
                    // The hidden amount field holds variant 0's rate with GST, formatted through
                    // ClassGlobal.round with 2.
                    holder.tvProductAmount.setText(String.format("%s", ClassGlobal.round(product.getProductDetails()
                            .get(0).getFld_rate_with_gst(),2)));
                    holder.tvSelectedProductWeight.setText(String.format("%s %s", product.getProductDetails()
                            .get(0).getFld_packing(), product.getProductDetails().get(0).getFld_unit()));
                    holder.tvSelectedProductRate.setText(String.format("(  %s )", product.getProductDetails()
                            .get(0).getFld_rate_with_gst()));
                }
            }
        }


        // The stored path is relative; the full URL is ClassGlobal.IMAGE_URL, then "products/",
        // then the path.
        String imagePath = product.getFld_product_path();

        if (imagePath != null && !imagePath.equals("")){

            String imagUrl = ClassGlobal.IMAGE_URL +"products/"+ imagePath;


            try {

                // The spinner stays visible until Picasso reports back; on failure it is hidden
                // and the noimage placeholder is shown.
                holder.progressView.setVisibility(View.VISIBLE);
                Picasso.get().load(imagUrl).into(holder.productImg, new Callback() {
                    @Override
                    public void onSuccess() {
                        holder.progressView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        holder.progressView.setVisibility(View.GONE);
                        holder.productImg.setImageResource(R.mipmap.noimage);

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }else {

            // A null or empty path skips the network load entirely.
            holder.productImg.setImageResource(R.mipmap.noimage);
            holder.progressView.setVisibility(View.GONE);

        }

        // Adds one case to the selected variant. Example with 12 units per case and a rate of 5.0,
        // starting at 2 cases: newQuantity becomes 3, the amount is 12 × 5.0 × 3 = 180, and
        // newQuantity is then reused as the unit count, 36.
        holder.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // position and product are captured when the row is bound, and the variant index
                // is read at click time, so a variant chosen after the bind is honoured.
                ProductDetails productDetails = list.get(position).getProductDetails()
                        .get(product.getSelectedProductPosition());

                TblCartProducts tblCartProducts = tblCartProductsDao.load(productDetails.getFld_product_details_id());


                // Prefers the case count stored in the cart and falls back to the in-memory count
                // when the variant has no cart row.
                int quantity = tblCartProducts != null?tblCartProducts.getCaseQuantity():productDetails.getQuantity();

                int newQuantity = quantity +1;

                // The amount has to be computed before the next line turns newQuantity from cases
                // into units; swapping the two lines would multiply by the unit count.
                float totalAmount = productDetails.getFld_units_per_case() * Float.valueOf(productDetails.getFld_rate_with_gst()) * newQuantity;
                // From here on newQuantity holds units: cases × units per case, truncated to int.
                newQuantity = (int) (newQuantity * Float.valueOf(productDetails.getFld_units_per_case()));

                productDetails.setQuantity(quantity + 1);
                productDetails.setTotalAmount(Float.valueOf(totalAmount));
                productDetails.setTotalQuantity(newQuantity);

                holder.tvTotalQty.setText(String.valueOf(productDetails.getTotalQuantity()));
                holder.tvQty.setText(String.valueOf(productDetails.getQuantity()));
                holder.tvProductAmount.setText(String.format("%s", String.valueOf(ClassGlobal.round(productDetails.getTotalAmount(), 2))));

                // cart update operations start from here

                try {

                    // The cart row is set to mirror the in-memory variant, and setGrandTotal runs
                    // only after update returns without throwing.
                    tblCartProducts.setCaseQuantity(productDetails.getQuantity());
                    tblCartProducts.setTotalAmount(productDetails.getTotalAmount());
                    tblCartProducts.setQuantity(productDetails.getTotalQuantity());

                    tblCartProductsDao.update(tblCartProducts);
                    listener.setGrandTotal();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Removes one case from the selected variant. At exactly one case, the variant's cart row
        // is deleted and the row switches to another variant of the same product that is still in
        // the cart, if there is one.
        holder.imgSubstract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    ProductDetails productDetails = list.get(position).getProductDetails()
                            .get(product.getSelectedProductPosition());

                    TblCartProducts tblCartProducts = tblCartProductsDao.load(productDetails.getFld_product_details_id());

                    // Both counts prefer the cart values. The one-case test below, however, reads
                    // the in-memory case count.
                    int quantity = tblCartProducts != null?tblCartProducts.getCaseQuantity():productDetails.getQuantity();
                    int totalQuantity = tblCartProducts != null?tblCartProducts.getQuantity():productDetails.getTotalQuantity();

                    // The branch is chosen from the in-memory count that bind and the other
                    // handlers set, not from the cart value loaded just above.
                    if (productDetails.getQuantity() == 1) {

                        // Zeroes the in-memory variant and shows the add button before touching
                        // the database, so the screen reflects the removal even if the delete
                        // throws.
                        productDetails.setQuantity(0);
                        productDetails.setTotalQuantity(0);
                        productDetails.setTotalAmount(Float.valueOf(0));

                        holder.btnAddToCart.setVisibility(View.VISIBLE);
                        holder.trManageQuantity.setVisibility(View.GONE);
                        holder.tvProductAmount.setVisibility(View.GONE);
                        holder.llTotalQuantityAmount.setVisibility(View.GONE);

                        try {

                            // Deletes by the primary key, the details id, removing this variant's
                            // whole cart entry.
                            tblCartProductsDao.deleteByKey(productDetails.getFld_product_details_id());

                            // Rescans this product's variants to find the first one still in the
                            // cart, following the same first-match rule as bind.
                            productDetailsArrayList = list.get(position).getProductDetails();

                            if(productDetailsArrayList.size() > 0) {
                                for (int i = 0; i < productDetailsArrayList.size(); i++) {

                                    TblCartProducts tblCartProducts1 = tblCartProductsDao.load(productDetailsArrayList.get(i).getFld_product_details_id());

                                    if (tblCartProducts1 != null) {

                                        int qty = tblCartProducts1.getCaseQuantity();
                                        float amount = tblCartProducts1.getTotalAmount();

                                        // productDetails is pointed at the variant that was found,
                                        // so the shared text updates after the branch show that
                                        // variant. If none is found it still refers to the deleted
                                        // variant, which was zeroed above, so the row reads 0.
                                        productDetails = productDetailsArrayList.get(i);

                                        // Only the case count and amount are copied from the cart
                                        // here; the variant's in-memory total quantity is left as
                                        // it was.
                                        productDetailsArrayList.get(i).setQuantity(qty);
                                        productDetailsArrayList.get(i).setTotalAmount(Float.valueOf(amount));

                                        holder.tvQty.setText(String.valueOf(productDetails.getQuantity()));
                                        holder.tvProductAmount.setText(String.format("%s", ClassGlobal.round(productDetails.getTotalAmount(),2)));
                                        holder.tvUnitCase.setText(String.valueOf(productDetails.getFld_units_per_case()));
                                        holder.tvSelectedProductWeight.setText(String.format("%s %s", productDetails.getFld_packing(), productDetails.getFld_unit()));
                                        holder.tvSelectedProductRate.setText(String.format("( %s )", productDetails.getFld_rate_with_gst()));

                                        holder.btnAddToCart.setVisibility(View.GONE);
                                        holder.trManageQuantity.setVisibility(View.VISIBLE);
                                        holder.tvProductAmount.setVisibility(View.GONE);

                                        // Makes the variant that was found the target of later
                                        // taps and edits.
                                        list.get(position).setSelectedProductPosition(i);


                                        break;

                                    } else {
                                        // A variant that is not in the cart resets the row to
                                        // variant 0's pack and rate; a later variant that is in
                                        // the cart overwrites this.
                                        holder.btnAddToCart.setVisibility(View.VISIBLE);
                                        holder.trManageQuantity.setVisibility(View.GONE);
                                        holder.tvProductAmount.setVisibility(View.GONE);
                                        holder.tvSelectedProductWeight.setText(String.format("%s %s", product.getProductDetails()
                                                .get(0).getFld_packing(), product.getProductDetails().get(0).getFld_unit()));
                                        holder.tvSelectedProductRate.setText(String.format("(  %s )", product.getProductDetails()
                                                .get(0).getFld_rate_with_gst()));

                                    }
                                }
                            }

                            // Called once, after the delete and the rescan.
                            listener.setGrandTotal();

                        }catch (Exception e){

                            e.printStackTrace();
                        }


                    }else {

                        // Example with 12 units per case, a rate of 5.0 and 3 cases holding 36
                        // units: newQuantity becomes 2, the amount is 12 × 2 × 5.0 = 120, and the
                        // units become 36 − 12 = 24.
                        int newQuantity = quantity - 1;

                        float totalAmount = productDetails.getFld_units_per_case() * newQuantity * productDetails.getFld_rate_with_gst();


                        productDetails.setQuantity(newQuantity);
                        productDetails.setTotalAmount(Float.valueOf(totalAmount));
                        // Units drop by exactly one case from the stored unit total rather than
                        // being recomputed from cases, so a typed count that is not a whole number
                        // of cases keeps its remainder: 30 units becomes 18.
                        productDetails.setTotalQuantity(totalQuantity - productDetails.getFld_units_per_case());

                        try {

                            tblCartProducts.setQuantity(productDetails.getTotalQuantity());
                            tblCartProducts.setCaseQuantity(productDetails.getQuantity());
                            tblCartProducts.setTotalAmount(productDetails.getTotalAmount());

                            tblCartProductsDao.update(tblCartProducts);
                            listener.setGrandTotal();
                        }catch (Exception e){

                            e.printStackTrace();
                        }

                    }

                    // Runs after both branches, showing whichever variant productDetails points to
                    // at this point.
                    holder.tvTotalQty.setText(String.valueOf(productDetails.getTotalQuantity()));
                    holder.tvQty.setText(String.valueOf(productDetails.getQuantity()));
                    holder.tvProductAmount.setText(String.format("%s", String.valueOf(ClassGlobal.round(productDetails.getTotalAmount(), 2))));

                }
        });

        // Lets the user pick a variant through the dialog. A variant already in the cart is shown
        // with its stored values; a new one is inserted into the cart with one case.
        holder.trProductsSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The new empty list is replaced at once; the field ends up as this product's own
                // variant list, which the callback indexes with the chosen position.
                productDetailsArrayList =  new ArrayList<>();
                productDetailsArrayList = list.get(position).getProductDetails();

                String strProductName = product.getFld_product_name();


                productsDialog(productDetailsArrayList, strProductName, new SelectionCallback() {
                    @Override
                    public void onItemSelected(int subCategoryPosition, int subSelectedEndPosition) {

                        holder.llQuantityAmount.setVisibility(View.VISIBLE);
                        holder.llTotalQuantityAmount.setVisibility(View.VISIBLE);
                        holder.btnAddToCart.setVisibility(View.GONE);
                        holder.trManageQuantity.setVisibility(View.GONE);
                        holder.tvProductAmount.setVisibility(View.GONE);
                        holder.trEditQuantity.setVisibility(View.VISIBLE);

                        // The selected index is stored before anything else, so the quantity
                        // watcher, which this setText triggers, and later plus and minus taps all
                        // act on the chosen variant.
                        list.get(position).setSelectedProductPosition(subSelectedEndPosition);

                        ProductDetails productDetails = productDetailsArrayList.get(subSelectedEndPosition);

                        TblCartProducts tblCartProducts = tblCartProductsDao.load(productDetails.getFld_product_details_id());

                        if (tblCartProducts != null) {


                            // Every setText on etQuantity outside bind fires the watcher attached
                            // at bind time. After the 500 ms delay, the shown value is written
                            // back to the selected variant's cart row as a unit count.
                            holder.etQuantity.setText(String.valueOf(productDetails.getTotalQuantity()));
                            holder.tvSelectedProductWeight.setText(String.format("%s %s", productDetails.getFld_packing(), productDetails.getFld_unit()));
                            holder.tvSelectedProductRate.setText(String.format("(  %s )", productDetails.getFld_rate_with_gst()));
                            holder.tvQty.setText(String.valueOf(tblCartProducts.getCaseQuantity()));
                            // Shows the stored amount as plain String.valueOf, without the
                            // ClassGlobal.round formatting used elsewhere.
                            holder.tvProductAmount.setText(String.valueOf(tblCartProducts.getTotalAmount()));


                        } else {

                            holder.tvSelectedProductWeight.setText(String.format("%s %s", productDetails.getFld_packing(), productDetails.getFld_unit()));
                            holder.tvSelectedProductRate.setText(String.format("( %s )", productDetails.getFld_rate_with_gst()));

                            // A newly chosen variant starts at one case. Example: 12 units per
                            // case at 5.0 gives an amount of 60.
                            productDetails.setQuantity(1);
                            // The in-memory total quantity is not set here, unlike the add-to-cart
                            // path. tvTotalQty and etQuantity are set straight from units per case
                            // instead.
                            productDetails.setTotalAmount(Float.valueOf(productDetails.getFld_rate_with_gst()) * productDetails.getFld_units_per_case());

                            holder.tvTotalQty.setText(String.valueOf(productDetails.getFld_units_per_case()));
                            holder.tvUnitCase.setText(String.valueOf(productDetails.getFld_units_per_case()));
                            holder.etQuantity.setText(String.valueOf(productDetails.getFld_units_per_case()));
                            holder.tvQty.setText(String.valueOf(productDetails.getQuantity()));
                            holder.tvProductAmount.setText(String.format("%s", String.valueOf(ClassGlobal.round(productDetails.getTotalAmount(), 2))));

                            // cart update operations start from here

                            try {

                                // Builds a cart row from both the variant and its parent product.
                                // Because the primary key is the details id, insertOrReplace
                                // overwrites any row that already exists for this variant.
                                final TblCartProducts tblCartProducts1 = new TblCartProducts();
                                tblCartProducts1.setProductDetailsId(productDetails.getFld_product_details_id());
                                tblCartProducts1.setProductId(Long.valueOf(productDetails.getFld_product_id()));
                                tblCartProducts1.setMrp(Float.valueOf(productDetails.getFld_rate_with_gst()));
                                tblCartProducts1.setCaseQuantity(1);
                                // Units start at one full case, matching the case count of 1 set
                                // above.
                                tblCartProducts1.setQuantity(productDetails.getFld_units_per_case());
                                tblCartProducts1.setUnitsPerCase(productDetails.getFld_units_per_case());
                                tblCartProducts1.setTotalAmount(productDetails.getFld_rate_with_gst() * productDetails.getFld_units_per_case());
                                tblCartProducts1.setPackingSize(String.format("%s %s", productDetails.getFld_packing(), productDetails.getFld_unit()));
                                tblCartProducts1.setProductName(product.getFld_product_name());
                                tblCartProducts1.setCategoryId(Integer.valueOf(product.getFld_category_id()));
                                tblCartProducts1.setProductImage(product.getFld_product_path());
                                tblCartProducts1.setProductDescription(product.getFld_product_short_details());

                                tblCartProductsDao.insertOrReplace(tblCartProducts1);
                                listener.setGrandTotal();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onItemDeSelected(int subCategoryPosition, int subSelectedEndPosition) {
                        // Rebinding every row restores each one from the cart, undoing any
                        // visibility changes made before the choice.
                        notifyDataSetChanged();
                    }
                });


            }
        });

        // Opens the same variant dialog. The chosen variant is always written with one case
        // through insertOrReplace, with no check for an existing row, so a variant already in the
        // cart is reset to a single case.
        holder.btnAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                productDetailsArrayList = new ArrayList<>();
                productDetailsArrayList = list.get(position).getProductDetails();

                String strProductName = product.getFld_product_name();


                productsDialog(productDetailsArrayList, strProductName, new SelectionCallback() {
                    @Override
                    public void onItemSelected(int subCategoryPosition, int subSelectedEndPosition) {

                        holder.btnAddToCart.setVisibility(View.GONE);
                        holder.trManageQuantity.setVisibility(View.GONE);
                        holder.tvProductAmount.setVisibility(View.GONE);
                        holder.llTotalQuantityAmount.setVisibility(View.VISIBLE);
                        holder.trEditQuantity.setVisibility(View.VISIBLE);

                        list.get(position).setSelectedProductPosition(subSelectedEndPosition);

                        // product is the same object as list.get(position), so this reads the same
                        // variant list as the selection handler.
                        ProductDetails productDetails = product.getProductDetails().get(subSelectedEndPosition);


                        // The in-memory state is set to one case before the views and the cart are
                        // written, so a plus or minus tap right afterwards starts from these
                        // values.
                        productDetails.setQuantity(1);
                        productDetails.setTotalQuantity(productDetails.getFld_units_per_case());
                        productDetails.setTotalAmount(Float.valueOf(productDetails.getFld_rate_with_gst()) * productDetails.getFld_units_per_case());


                        holder.tvUnitCase.setText(String.valueOf(productDetails.getFld_units_per_case()));
                        holder.tvQty.setText(String.valueOf(productDetails.getQuantity()));
                        // The quantity field shows the unit count, which is how the text watcher
                        // reads this field.
                        holder.etQuantity.setText(String.valueOf(productDetails.getTotalQuantity()));
                        holder.tvProductAmount.setText(String.format("%s", ClassGlobal.round(productDetails.getTotalAmount(), 2)));

                        try {
                            // One case times units per case; with 12 units per case this shows 12,
                            // the same as the total quantity set above.
                            int totalQuantity = productDetails.getQuantity() * productDetails.getFld_units_per_case();

                            holder.tvTotalQty.setText(String.valueOf(totalQuantity));

                        }catch (Exception e){

                            e.printStackTrace();
                        }

                        holder.tvSelectedProductWeight.setText(String.format("%s %s", productDetails.getFld_packing(), productDetails.getFld_unit()));
                        holder.tvSelectedProductRate.setText(String.format("( %s )", productDetails.getFld_rate_with_gst()));

                        // cart update operations start from here

                        try {

                            // The fields match the selection handler's insert, so both paths leave
                            // the same cart row for the same variant.
                            final TblCartProducts tblCartProducts = new TblCartProducts();
                            tblCartProducts.setProductDetailsId(productDetails.getFld_product_details_id());
                            tblCartProducts.setProductId(Long.valueOf(productDetails.getFld_product_id()));
                            tblCartProducts.setMrp(Float.valueOf(productDetails.getFld_rate_with_gst()));
                            tblCartProducts.setCaseQuantity(1);
                            tblCartProducts.setUnitsPerCase(productDetails.getFld_units_per_case());
                            tblCartProducts.setTotalAmount(productDetails.getFld_rate_with_gst() * productDetails.getFld_units_per_case());
                            tblCartProducts.setPackingSize(String.format("%s %s", productDetails.getFld_packing(), productDetails.getFld_unit()));
                            tblCartProducts.setQuantity(productDetails.getFld_units_per_case());
                            tblCartProducts.setProductName(product.getFld_product_name());
                            tblCartProducts.setCategoryId(Integer.valueOf(product.getFld_category_id()));
                            tblCartProducts.setProductImage(product.getFld_product_path());
                            tblCartProducts.setProductDescription(product.getFld_product_short_details());

                            tblCartProductsDao.insertOrReplace(tblCartProducts);
                            listener.setGrandTotal();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onItemDeSelected(int subCategoryPosition, int subSelectedEndPosition) {
                        // Dismissing without a choice triggers a full rebind, restoring each row
                        // from the cart.
                        notifyDataSetChanged();
                    }
                });

            }
        });

        // Every bind adds a watcher to the reused EditText; the one from the previous bind is
        // removed at the start of the bind. Each watcher keeps its own timer and its own captured
        // position.
        holder.etQuantity.addTextChangedListener(holder.quantityWatcher = new TextWatcher() {
            // One timer per watcher and therefore per bind, so a pending write from a row's
            // earlier bind is not cancelled by typing after a rebind.
            private Timer timer;
            // Debounce delay in milliseconds.
            private final long DELAY = 500;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Clearing the field, including the clear done below for a typed 0, hides the soft
                // keyboard; this needs the context to be an Activity.
                if(s.length() <= 0){

                    ClassGlobal.hideKeyboard((Activity) context);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

                try {

                    // Debounce: apply the typed quantity only after the user stops typing
                    if (timer != null) { timer.cancel(); }
                    // Each edit cancels the pending timer and starts a new one, so only the text
                    // present 500 ms after the last keystroke is applied. Typing "2" then "4"
                    // within that window applies only 24.
                    timer = new Timer();
                    // The task captures its own timer, so it cancels the thread it actually runs
                    // on, not a newer timer that a later keystroke has stored in the field.
                    final Timer scheduledTimer = timer;

                    timer.schedule(new TimerTask() {

                        @Override
                        public void run() {

                            // Cancelling after the single run lets the timer's background thread
                            // finish.
                            scheduledTimer.cancel();

                            try {

                                ((Activity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        // Runs on the main thread because it touches views and the
                                        // shared list. It reloads the variant list for the
                                        // position captured when this watcher was bound.
                                        productDetailsArrayList = list.get(position).getProductDetails();

                                        if(productDetailsArrayList.size() > 0) {

                                            // Only the selected variant of this product, if it is
                                            // in the cart, gets the typed quantity, priced at its
                                            // own rate.
                                            for (int i = 0; i < productDetailsArrayList.size(); i++) {

                                                TblCartProducts tblCartProducts = tblCartProductsDao.load(productDetailsArrayList.get(i).getFld_product_details_id());

                                                // Only the product's selected variant, and only if
                                                // it has a cart row, takes the typed value; every
                                                // other variant is skipped.
                                                if (tblCartProducts != null && i == list.get(position).getSelectedProductPosition()) {

                                                    try {

                                                        float mrp;
                                                        int newQuantity;

                                                        String strQuantity = "";

                                                        // For a typed 0 or blank text, strQuantity stays
                                                        // empty, so the parse below throws
                                                        // NumberFormatException, which is caught at the end
                                                        // and leaves the cart unchanged. A 0 is also cleared
                                                        // from the field, which runs the watcher again with
                                                        // empty text.
                                                        if (!holder.etQuantity.getText().toString().trim().equalsIgnoreCase("0")){

                                                            if(!holder.etQuantity.getText().toString().trim().isEmpty()){

                                                                strQuantity = holder.etQuantity.getText().toString().trim();
                                                                newQuantity = Integer.parseInt(strQuantity);
                                                                mrp = tblCartProducts.getMrp();

                                                            }else {

                                                                holder.tvTotalQty.setText("");
                                                            }

                                                        }else {

                                                            holder.etQuantity.setText("");
                                                        }

                                                        newQuantity = Integer.parseInt(strQuantity);

                                                        // The typed value is a unit count, priced per unit:
                                                        // 30 units at 5.0 gives 150.
                                                        float totalAmount = newQuantity * productDetailsArrayList.get(i)
                                                                .getFld_rate_with_gst();

                                                        // Cases are the number needed to hold the typed
                                                        // units, rounded up: 30 units at 12 per case is 2.5,
                                                        // which becomes 3 cases.
                                                        productDetailsArrayList.get(i).setQuantity((int) Math.ceil((double) newQuantity / productDetailsArrayList.get(i).getFld_units_per_case()));
                                                        productDetailsArrayList.get(i).setTotalAmount(Float.valueOf(totalAmount));
                                                        // As with the +/- buttons, quantity counts cases (those
                                                        // that hold the typed units) and total quantity counts
                                                        // units.
                                                        productDetailsArrayList.get(i).setTotalQuantity(newQuantity);

                                                        holder.tvTotalQty.setText(String.valueOf(productDetailsArrayList.get(i)
                                                                .getTotalQuantity()));
                                                        holder.tvSelectedProductWeight.setText(String.format("%s %s", productDetailsArrayList.get(i)
                                                                .getFld_packing(), productDetailsArrayList.get(i).getFld_unit()));
                                                        holder.tvSelectedProductRate.setText(String.format("(%s)", productDetailsArrayList.get(i)
                                                                .getFld_rate_with_gst()));

                                                        // cart update operations start from here

                                                        try {

                                                            // The case count, units and amount are saved
                                                            // together, so later plus and minus taps start from
                                                            // the typed values.
                                                            tblCartProducts.setCaseQuantity(productDetailsArrayList.get(i).getQuantity());
                                                            tblCartProducts.setQuantity(newQuantity);
                                                            tblCartProducts.setTotalAmount(totalAmount);

                                                            tblCartProductsDao.update(tblCartProducts);

                                                            listener.setGrandTotal();

                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }

                                                    } catch (NumberFormatException e) {

                                                        e.printStackTrace();

                                                    }
                                                }
                                            }

                                        }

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
        });
    }

    @Override
    public int getItemCount() {

        return list!=null?list.size():2;

    }

    /**
     * Shows an untitled modal dialog that lists the given variants under the product's name.
     * ProductDetailsRecyclerViewAdapter receives the callback and the dialog, and reports the
     * choice through the callback. Closing the dialog with the close icon calls neither callback
     * method.
     */
    private void productsDialog(final ArrayList<ProductDetails> arrayList, String strProductName,
                                final SelectionCallback productsSelection) {

        final Dialog popup_dialog_products = new Dialog(context);
        popup_dialog_products.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popup_dialog_products.setContentView(R.layout.dialog_products);
        // An outside touch does not dismiss it, so the dialog ends only through the close icon or
        // the list adapter.
        popup_dialog_products.setCanceledOnTouchOutside(false);

        final RecyclerView rvProducts = (RecyclerView) popup_dialog_products.findViewById(R.id.rvProducts);
        final TextView tvProductName = (TextView)popup_dialog_products.findViewById(R.id.tvProductName);

        try {

            // Wrapped in a try so that a failure while wiring the close icon is only logged, and
            // the dialog is still shown.
            ImageView popup_no_bn = (ImageView)popup_dialog_products.findViewById(R.id.imgClose);

            popup_no_bn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    popup_dialog_products.dismiss();

                }
            });

        }catch (Exception e){

            e.printStackTrace();
        }

        tvProductName.setText(strProductName);

        ProductDetailsRecyclerViewAdapter adapter = new ProductDetailsRecyclerViewAdapter(context, arrayList, productsSelection, popup_dialog_products);

        // With an empty variant list, no layout manager or adapter is attached, and the dialog
        // shows just the title and the close icon.
        if (arrayList.size() > 0) {

            rvProducts.setHasFixedSize(true);
            rvProducts.setLayoutManager(new LinearLayoutManager(context));
            rvProducts.setItemAnimator(new DefaultItemAnimator());
            rvProducts.setAdapter(adapter);
        }
        popup_dialog_products.show();
    }
}
