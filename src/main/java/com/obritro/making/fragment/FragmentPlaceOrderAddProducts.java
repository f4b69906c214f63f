/*
 * A fragment screen for building an order. A user who is not a dealer first picks a dealer from a
 * search dialog backed by a remote lookup, while a dealer user is used as their own outlet.
 * Categories are then fetched, and the first category's products with rates are loaded into a
 * list. That list can be filtered by the text typed into an autocomplete box. Cart rows live in a
 * greenDAO table: the grand total is summed from them, and the confirm button opens the
 * confirm-order fragment only when the cart has rows and an outlet id is set.
 */
package com.obritro.making.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.greendaodb.TblCartProducts;
import com.obritro.greendaodb.TblCartProductsDao;
import com.obritro.making.activity.ActHome;
import com.obritro.making.adapter.CategoryRecyclerAdapter;
import com.obritro.making.adapter.ProductsRecyclerAdapter;
import com.obritro.model.BaseRetroResponse;
import com.obritro.model.DealerName;
import com.obritro.model.ProductCategory;
import com.obritro.model.ProductDetails;
import com.obritro.model.ProductMaster;
import com.obritro.utils.App;
import com.obritro.utils.ClassConnectionDetector;
import com.obritro.utils.MyRetrofit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentPlaceOrderAddProducts extends Fragment implements CategoryRecyclerAdapter.OnCategoryClickListner,  ProductsRecyclerAdapter.OnProductClickListener {

    CategoryRecyclerAdapter categoryRecyclerAdapter;

    ClassConnectionDetector cd;
    /**
     * Replaced wholesale by the category response; the category adapter is built over whichever
     * list instance is current at that moment.
     */
    ArrayList<ProductCategory> categoryArrayList = new ArrayList<>();
    View rootView;
    /**
     * Stays 0 here, so the first category's products are the ones loaded after the categories
     * arrive.
     */
    int selectedCategoryPosition = 0;
    /**
     * Reused for every search: it is cleared and refilled in place, and the adapter is built over
     * this same instance.
     */
    ArrayList<ProductMaster> productFilteredArrayList = new ArrayList<>();
    /**
     * Shared between the text watcher and the product response: the watcher writes it on each
     * edit, and the debounced runnable reads it when it fires, so the runnable sees the latest
     * text rather than the text at scheduling time.
     */
    String productName = "";

    String strUserId="";
    String strOutletName="";
    /**
     * Static, so the selected outlet id outlives this fragment instance. It is set by a dealer
     * pick or a dealer login and checked by the confirm button; an empty string means no dealer
     * chosen.
     */
    public static String strOutletId = "";
    /**
     * Static, like strOutletId; it holds the chosen dealer's state id, and a value of "0" blocks
     * loading categories for that dealer.
     */
    public static String strOutletStateId = "";
    String strUserType="";
    String strUserName="";
    Context mContext;
    AutoCompleteTextView productAutocomplete, dealerAutocomplete;
    Button btnConfirmOrder;

    TextView tvGrandTotal,tvDealerName;

    ProductsRecyclerAdapter recyclerAdapter;
    
    RecyclerView recyclerView;
    RecyclerView recyclerViewCategories;

    TblCartProductsDao tblCartProductsDao;

    String strCategoryId= "";

    String strOutletPersonName = "";

    /**
     * Full product list for the current category; search filters read from it, and each product
     * response replaces it.
     */
    ArrayList<ProductMaster> productMasterArrayList = new ArrayList<>();
    ArrayList<ProductDetails> productDetailsArrayList = new ArrayList<>();
    Dialog popup_dialog;
    /**
     * Its emptiness gates the dealer search: a new lookup is made only while this list is empty.
     */
    ArrayList<DealerName> dealerArrayList = new ArrayList<>();
    RecyclerView recyclerViewDealerSearch;
    DealerSearchAdapter dealerSearchAdapter;
    public static Dialog popup_dialog_products;
    ImageView ivClose;
    ArrayAdapter<DealerName> dealerNameArrayAdapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must be inflated before init runs, because init looks up every view through
        // rootView.
        rootView = inflater.inflate(R.layout.xml_add_products, container, false);

        // Built before init because init checks connectivity through cd to decide whether to load
        // anything at all.
        cd = new ClassConnectionDetector(getActivity());

        init();

        return rootView;
    }

    private void init() {

        ImageView ivFragmentHeader = (ImageView) rootView.findViewById(R.id.ivFragmentHeader);
        TextView tv_header_text=rootView.findViewById(R.id.tvHeaderText);
        tv_header_text.setText("PLACE ORDER");
        ivFragmentHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle the drawer.

                if (ActHome.drawer.isDrawerOpen(Gravity.LEFT)) {
                    ActHome.drawer.closeDrawer(Gravity.LEFT);

                } else {
                    ActHome.drawer.openDrawer(Gravity.LEFT);
                }
            }
        });

        SharedPreferences shared = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
        // Each missing preference falls back to the string "0", so strUserType compares unequal to
        // "Dealer" when unset and the dealer search dialog is shown.
        strUserId = (shared.getString("user_id", "0"));
        strUserType = (shared.getString("user_type", "0"));
        strUserName = (shared.getString("user_name", "0"));

        mContext = rootView.getContext();


        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        recyclerViewCategories = (RecyclerView) rootView.findViewById(R.id.recyclerViewCategories);

        tvGrandTotal = (TextView) rootView.findViewById(R.id.tvGrandTotal);
        tvDealerName = (TextView) rootView.findViewById(R.id.tvDealerName);

        btnConfirmOrder = (Button) rootView.findViewById(R.id.btnConfirmOrder);
        productAutocomplete = (AutoCompleteTextView) rootView.findViewById(R.id.productAutocomplete);



        // The cast requires the application object to be App; the DAO gives access to the cart
        // table used by the confirm check and by setGrandTotal.
        tblCartProductsDao = ((App) getActivity().getApplicationContext()).getDaoSession().getTblCartProductsDao();

        LinearLayoutManager mHorizontalLayout = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewCategories.setLayoutManager(mHorizontalLayout);

        LinearLayoutManager mVerticalLayout = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mVerticalLayout);

        // Debounced search: each edit cancels the pending Timer and schedules a new one, so only
        // the last edit within 500 ms runs a search. For example, typing "pip" quickly schedules
        // three tasks, but only the one after "p" runs.
        productAutocomplete.addTextChangedListener(new TextWatcher() {
            private Timer timer=new Timer();
            private final long DELAY = 500; // milliseconds

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Hides the keyboard once the box is emptied; the list reset for empty text
                // happens in the debounced task below.
                if (charSequence.length() <= 0) {

                    ClassGlobal.hideKeyboard(getActivity());

                }
            }

            @Override
            public void afterTextChanged(final Editable editable) {

                try {
                    productName = productAutocomplete.getText().toString().trim();

                    // A cancelled Timer cannot be scheduled again, so a fresh Timer is created for
                    // every edit.
                    timer.cancel();
                    timer = new Timer();
                    timer.schedule(
                            new TimerTask() {
                                @Override
                                public void run() {
                                    try {
                                        // TimerTask runs on the timer's background thread, so
                                        // adapter and view changes are posted to the UI thread. If
                                        // the fragment is detached, getActivity returns null and
                                        // the exception is caught and printed.
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Non-empty text filters the product list; empty
                                                // text restores the full list by building a new
                                                // adapter over productMasterArrayList.
                                                if (productName.length() > 0) {

                                                    performSearch(productName.trim().toLowerCase(), productMasterArrayList);

                                                } else {
                                                    recyclerAdapter = new ProductsRecyclerAdapter(getActivity(), productMasterArrayList, FragmentPlaceOrderAddProducts.this);
                                                    recyclerView.setAdapter(recyclerAdapter);

                                                }

                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            },
                            DELAY
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
        btnConfirmOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Branch order matters. With an outlet set and at least one cart row it navigates.
                // With no outlet it asks for a dealer, even if the cart is empty. With an outlet
                // but no cart rows it shows the empty-cart dialog.
                if (tblCartProductsDao.loadAll().size() > 0 && !strOutletId.isEmpty()) {

                    FragmentPlaceOrderConfirmOrder fragmentPlaceOrderContact = new FragmentPlaceOrderConfirmOrder();
                    Bundle bundle = new Bundle();
                    // The confirm fragment receives the outlet id under the key "retailerId".
                    bundle.putString("retailerId", strOutletId);

                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    fragmentPlaceOrderContact.setArguments(bundle);
                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.replace(R.id.content_frame, fragmentPlaceOrderContact);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    // Added to the back stack so Back returns to this product screen.
                    transaction.addToBackStack("");
                    transaction.commit();
                } else if (strOutletId.isEmpty()) {
                    Toast.makeText(getActivity(), "Please select dealer", Toast.LENGTH_SHORT).show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Yet No Products Added in Cart.!")
                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.dismiss();
                                }
                            })
                            .setCancelable(false)
                            .setTitle(getResources().getString(R.string.app_name));
                    builder.show();
                }
            }
        });
        // Nothing is loaded when offline: neither the dealer dialog nor the categories appear, and
        // only the grand total below is filled.
        if (cd.isConnectingToInternet()) {
            if (!strUserType.equals("Dealer")) {
                showDealerSearchDialog();
            } else {
                // A dealer orders for their own outlet, so the user id doubles as the outlet id.
                // It is saved with the user type under "orderTypeId" and "orderType".
                // strOutletStateId is passed on as it currently stands, because nothing in this
                // branch sets it.
                strOutletId = strUserId;
                SharedPreferences editor = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor1 = editor.edit();
                editor1.putString("orderTypeId", strOutletId);
                editor1.putString("orderType", strUserType);
                editor1.commit();
                getCategoriesForOrder(strOutletId, strOutletStateId);
            }

        }

        // Runs whether or not data was loaded, so the total reflects cart rows already stored from
        // earlier.
        setGrandTotal();
    }

    private void showDealerSearchDialog(){
         // The dialog cannot be cancelled by Back or by touching outside it. The only ways out are
         // picking a dealer or the close icon.
         popup_dialog = new Dialog(getActivity());
        popup_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popup_dialog.setContentView(R.layout.dialog_search_dealer);
        popup_dialog.setCanceledOnTouchOutside(false);
        popup_dialog.setCancelable(false);
        ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
        // The transparent background inset by 40 pixels leaves a margin around the full-width
        // dialog.
        InsetDrawable inset = new InsetDrawable(back, 40);
        popup_dialog.getWindow().setBackgroundDrawable(inset);
        popup_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        recyclerViewDealerSearch = popup_dialog.findViewById(R.id.mRecyclerView);

        ivClose = popup_dialog.findViewById(R.id.ivClose);
        // Closing without a pick leaves the whole screen by popping the back stack, since no order
        // can be made without a dealer.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup_dialog.dismiss();
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
        final EditText mSearchBox = (EditText) popup_dialog.findViewById(R.id.mSearchBox);

        // Debounced with a 50 ms delay using the same cancel-and-reschedule Timer pattern as the
        // product search.
        mSearchBox.addTextChangedListener(new TextWatcher() {
            private Timer timer=new Timer();
            private final long DELAY = 50; // milliseconds
            String strSearchText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    strSearchText = mSearchBox.getText().toString().trim();

                    timer.cancel();
                    timer = new Timer();
                    timer.schedule(
                            new TimerTask() {
                                @Override
                                public void run() {
                                    try {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // A lookup runs only for more than two characters
                                                // and only while no results are held. Otherwise the
                                                // results are cleared and an empty adapter is shown.
                                                // For example, "abc" fetches; typing "abcd" while
                                                // "abc" results are shown clears them; typing
                                                // "abcde" then finds the list empty and fetches
                                                // again.
                                                if (strSearchText.length() > 2 && dealerArrayList.size() == 0) {
                                                    getDealerDetails(strSearchText,strUserType);
                                                } else {
                                                    strSearchText = "";
                                                    dealerArrayList.clear();
                                                    dealerSearchAdapter = new DealerSearchAdapter(dealerArrayList);
                                                    recyclerViewDealerSearch.setAdapter(dealerSearchAdapter);
                                                }
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            },
                            DELAY);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        popup_dialog.show();
    }

    /**
     * Saves the user type as "orderType", then posts user_id, userType and searchText to the
     * outlet lookup. A non-cancellable progress dialog blocks input until the call ends.
     */
    public void getDealerDetails(String strSearchText,String typeName) {
        final String typeName11 = typeName;

        SharedPreferences editor = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor1 = editor.edit();
        editor1.putString("orderType", typeName);
        editor1.commit();

        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle(R.string.app_name);
        progressDialog.setMessage("Wait while loading..!!");
        progressDialog.setCancelable(false);
        progressDialog.show();

        try {
            HashMap<String, String> body  = new HashMap<>();
            body.put("user_id", strUserId);
            body.put("userType", typeName11);
            body.put("searchText", strSearchText);

            MyRetrofit.getRetrofitAPI().getTalukaWiseOutletForOrder(body).enqueue(new Callback<BaseRetroResponse<ArrayList<DealerName>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<ArrayList<DealerName>>> call, Response<BaseRetroResponse<ArrayList<DealerName>>> response) {
                    progressDialog.dismiss();

                    // Three outcomes: a successful status parses the dealers, a body with a failed
                    // status shows the server's message, and no body at all shows the generic
                    // error string.
                    if (response.body() != null && response.body().getStatus()) {

                        parseResponseFormData(response.body());

                    } else if (response.body() != null) {
                        Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<ArrayList<DealerName>>> call, Throwable t) {
                    progressDialog.dismiss();

                    // The fragment may be detached by the time the failure arrives, so the toast
                    // is shown only while an activity is attached.
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                    }

                }
            });
        } catch (Exception e) {
            progressDialog.dismiss();

            e.printStackTrace();
            Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the dealer results only when the response carries a non-empty message. The held list
     * reference is replaced by the result list, which makes the size check in the search watcher
     * see it as non-empty and stop further lookups until it is cleared.
     */
    private void parseResponseFormData(BaseRetroResponse<ArrayList<DealerName>> response) {

        if (response != null && !response.getMessage().isEmpty()) {

            try {

                this.dealerArrayList = response.getResult();
                dealerSearchAdapter = new DealerSearchAdapter(dealerArrayList);
                // The dealer list is laid out vertically despite the local variable's name.
                LinearLayoutManager mHorizontalLayout = new LinearLayoutManager(getActivity());
                recyclerViewDealerSearch.setLayoutManager(mHorizontalLayout);
                recyclerViewDealerSearch.setAdapter(dealerSearchAdapter);

            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * Case-insensitive substring match: callers pass lower-cased text, and each product name is
     * trimmed and lower-cased before comparing. For example, "pipe" matches a product named " PVC
     * Pipe 1in". A product with a null name becomes "" and matches nothing, because callers only
     * search with non-empty text.
     */
    private void performSearch(String strSearchText, ArrayList<ProductMaster> productDetailsArrayList) {
        if (productDetailsArrayList != null) {
            productFilteredArrayList.clear();
            for (int i = 0; i < productDetailsArrayList.size(); i++) {

                String productName1 = productDetailsArrayList.get(i).getFld_product_name() != null ? productDetailsArrayList.get(i).getFld_product_name().trim().toLowerCase() : "";

                if (productName1.contains(strSearchText)) {

                    productFilteredArrayList.add(productDetailsArrayList.get(i));
                }
            }
        }

        // Both branches show the filtered list; the empty case also tells the user that nothing
        // matched, while its list stays empty.
        if(productFilteredArrayList.size()==0){
            Toast.makeText(getActivity(), "No Products Found.!", Toast.LENGTH_SHORT).show();

            recyclerAdapter = new ProductsRecyclerAdapter(getActivity(), productFilteredArrayList, this);
            recyclerView.setAdapter(recyclerAdapter);
            // categoryRecyclerAdapter is only set once categories have loaded. It is null if a
            // search runs before that, so it is only notified when present.
            if (categoryRecyclerAdapter != null) {
                categoryRecyclerAdapter.notifyDataSetChanged();
            }

        }else {
            recyclerAdapter = new ProductsRecyclerAdapter(getActivity(), productFilteredArrayList, this);
            recyclerView.setAdapter(recyclerAdapter);
            if (categoryRecyclerAdapter != null) {
                categoryRecyclerAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The request body is empty, so the category list does not depend on the outlet. The outlet id
     * and state id are only forwarded to getProducts for the first category.
     */
    private void getCategoriesForOrder(String strOutletId, String strOutletStateId) {

        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle(R.string.app_name);
        progressDialog.setMessage("Wait while loading..!!");
        progressDialog.setCancelable(false);
        progressDialog.show();

        try {
            HashMap<String, String> body = new HashMap<>();

            MyRetrofit.getRetrofitAPI().getCategoriesForOrder(body).enqueue(new Callback<BaseRetroResponse<ArrayList<ProductCategory>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<ArrayList<ProductCategory>>> call, Response<BaseRetroResponse<ArrayList<ProductCategory>>> response) {
                    progressDialog.dismiss();
                    try {
                        if (response.body() != null && response.body().getStatus()) {
                            categoryArrayList = response.body().getResult();

                            // An empty category list leaves both lists untouched and loads no
                            // products.
                            if (categoryArrayList.size() > 0) {
                                categoryRecyclerAdapter = new CategoryRecyclerAdapter(getActivity(), categoryArrayList, FragmentPlaceOrderAddProducts.this);
                                recyclerViewCategories.setAdapter(categoryRecyclerAdapter);
                                categoryRecyclerAdapter.notifyDataSetChanged();

                                // The first category is taken as the initial selection, matching
                                // selectedCategoryPosition 0.
                                strCategoryId = String.valueOf(categoryArrayList.get(0).getFld_category_id());

                                getProducts(selectedCategoryPosition, strCategoryId, strOutletId,strOutletStateId);

                            }
                        } else {
                            String message = (response.body().getMessage() != null && !response.body().getMessage().isEmpty()) ? response.body().getMessage() : "Something went wrong.!";
                            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Toast.makeText(mContext, R.string.error_message, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<ArrayList<ProductCategory>>> call, Throwable t) {
                    progressDialog.dismiss();
                    Toast.makeText(mContext, R.string.error_message, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            progressDialog.dismiss();
            Toast.makeText(mContext, R.string.error_message, Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * As an override of a listener interface method, this can be invoked from outside this class
     * as well as from getCategoriesForOrder. It posts categoryId, dealerId and dealerStateId and
     * shows the returned products with their rates.
     */
    @Override
    public void getProducts(final int selectedCategoryPosition, String strCategoryId, String strOutletId, String strOutletStateId) {

        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle(R.string.app_name);
        progressDialog.setMessage("Wait while loading..!!");
        progressDialog.setCancelable(false);
        progressDialog.show();

        try {
            HashMap<String, String> body = new HashMap<>();
            body.put("categoryId", strCategoryId);
            body.put("dealerId", strOutletId);
            body.put("dealerStateId", strOutletStateId);

            MyRetrofit.getRetrofitAPI().getProductDetailRates(body).enqueue(new Callback<BaseRetroResponse<ArrayList<ProductMaster>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<ArrayList<ProductMaster>>> call, Response<BaseRetroResponse<ArrayList<ProductMaster>>> response) {
                    progressDialog.dismiss();

                    if(response.body() != null) {

                        // Replaces the full product list for the newly loaded category.
                        productMasterArrayList = response.body().getResult();

                        // The current search text is re-applied, so a filter typed before or
                        // during loading still holds for the new products.
                        productName = productAutocomplete.getText().toString().trim();

                        if (productName.length() > 0 && productMasterArrayList.size() > 0) {

                            performSearch(productName.trim().toLowerCase(), productMasterArrayList);

                        } else {
                            recyclerAdapter = new ProductsRecyclerAdapter(getActivity(), productMasterArrayList, FragmentPlaceOrderAddProducts.this);
                            recyclerView.setAdapter(recyclerAdapter);
                            categoryRecyclerAdapter.notifyDataSetChanged();

                        }
                    }else{
                        Toast.makeText(getActivity(), "Something went wrong.!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<ArrayList<ProductMaster>>> call, Throwable t) {
                    progressDialog.dismiss();
                    Toast.makeText(mContext, R.string.error_message, Toast.LENGTH_SHORT).show();

                }
            });
        } catch (Exception e) {
            progressDialog.dismiss();
            Toast.makeText(mContext, R.string.error_message, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Sums getTotalAmount over every cart row and rounds to two places with ClassGlobal.round. For
     * example, rows of 120.5 and 79.5 give 200.0, which String.valueOf shows as "200.0". Any
     * failure is printed and leaves the previous text in place.
     */
    @Override
    public void setGrandTotal() {
        try {
            double total = 0;
            List<TblCartProducts> list = tblCartProductsDao.loadAll();
            for (int a = 0; a < list.size(); a++) {
                total += list.get(a).getTotalAmount();
            }
            // The rounded value goes through its string form back to a double before display.
            total = Double.parseDouble(String.valueOf(ClassGlobal.round(total, 2)));
            tvGrandTotal.setText(String.valueOf(total));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onResume() {
        // The ClassGlobal hook runs before the superclass call on resume, and the matching pause
        // hook also runs first.
        ClassGlobal.getOnResumeBackground(getActivity());
        super.onResume();
    }

    @Override
    public void onPause() {
        ClassGlobal.getOnPouseBackground();
        super.onPause();
    }

    /**
     * Adapter for the dealer search results. It keeps the list reference it is given rather than a
     * copy, and a null list shows zero rows.
     */
    private class DealerSearchAdapter extends RecyclerView.Adapter<DealerRecyclerViewHolder> {

        ArrayList<DealerName> dealerNameArrayList;

        public DealerSearchAdapter(ArrayList<DealerName> mList) {
            dealerNameArrayList = mList;
        }

        @NonNull
        @Override
        public DealerRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ViewGroup group = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_dealer_search, parent, false);
            return new DealerRecyclerViewHolder(group);
        }

        @Override
        public void onBindViewHolder(@NonNull final DealerRecyclerViewHolder holder, int position) {


            final DealerName dealerName = dealerNameArrayList.get(position);

                // Each row reads "name ( mobile )".
                holder.tvDealerName.setText(dealerName.getFld_outlet_name()+" ( "+dealerName.getFldOutletperMobile()+" )");
                // Picking a row sets the chosen dealer's name in the header and both static outlet
                // fields. A state id of "0" shows an alert whose OK leaves the screen; any other
                // state loads the categories for that dealer.
                holder.llSelectDealer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        strOutletName = dealerName.getFld_outlet_name();
                        // The chosen dealer's name, for the screens that ActHome opens for this dealer.
                        ClassGlobal.selectedDealerName = dealerName.getFld_outlet_name();
                        tvDealerName.setText(strOutletName);
                        strOutletId = dealerName.getOutlet_id();
                        strOutletStateId = dealerName.getFld_outlet_state();

                        if (strOutletStateId.equals("0")) {
                            DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    switch (whichButton) {
                                        case DialogInterface.BUTTON_POSITIVE:
                                            getActivity().getSupportFragmentManager().popBackStack();
                                            break;

                                        default:
                                            break;
                                    }
                                }
                            };


                            AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                            alert.setMessage("This " + strOutletName + " Information is not filled ..!").setPositiveButton("OK", dialogClickListener)
                                    .setCancelable(false).setTitle("Alert").show();
                        } else {
                            getCategoriesForOrder(strOutletId, strOutletStateId);
                        }
                        // The search dialog is dismissed in every case, including after the alert
                        // is shown.
                        popup_dialog.dismiss();
                    }
                });

        }

        @Override
        public int getItemCount() {
            return dealerNameArrayList != null ? dealerNameArrayList.size() : 0;
        }

    }

    /**
     * Holds the row's name label and its clickable container, looked up once per row view so
     * binding does not repeat findViewById.
     */
    private class DealerRecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView tvDealerName;
        LinearLayout llSelectDealer;

        private DealerRecyclerViewHolder(@NonNull View itemView) {
            super(itemView);

            tvDealerName = itemView.findViewById(R.id.tvDealerName);
            llSelectDealer = itemView.findViewById(R.id.llSelectDealer);

        }
    }


}
