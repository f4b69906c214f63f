/*
 * Lets the user pick a dealer, a product category and a stock date, then fetches that dealer's
 * product stock from the server, saves it in a local greenDAO table and opens
 * FragmentStockSubmitStock. init shows a dealer search dialog straight away. Typing in it runs a
 * delayed server search, and tapping a dealer stores strDealerId and loads categories into the
 * spinner, whose selection sets strCategoryId. The Next button reads these fields and
 * stockForMonth, which callbacks write, and calls getProductStock only when all are set and the
 * device is online. The dialog is kept in the static ActHome.popup_dialog so that the list adapter
 * can close it.
 */
package com.obritro.making.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.greendaodb.TblStockProducts;
import com.obritro.greendaodb.TblStockProductsDao;
import com.obritro.making.activity.ActHome;
import com.obritro.model.BaseRetroResponse;
import com.obritro.model.Category;
import com.obritro.model.DealerName;
import com.obritro.model.Product;
import com.obritro.utils.App;
import com.obritro.utils.ClassConnectionDetector;
import com.obritro.utils.MyAutoCompleteTextView;
import com.obritro.utils.MyRetrofit;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentStockAddStock extends Fragment {
    ClassConnectionDetector cd;
    View rootView;
    TextInputEditText etStockDate;
    Button btnNext;
    MyAutoCompleteTextView atvDealerName;
    ImageView ivFragmentHeader, ivClose;
    TextView tvDealerName, tvHeaderText;
    /**
     * Holds the chosen month as 1 to 12, with 0 meaning no date; the Next check is the only place
     * that reads it, and it is not sent to the server.
     */
    int stockForMonth = 0;
    /**
     * The ids stay as empty strings until a dealer or category is picked, and the Next button
     * treats "" as not chosen; strUserType falls back to "0" when no user_type preference is
     * saved.
     */
    String strUserId = "", strDealerId = "", strCategoryId = "", strUserType = "";
    Spinner spCategory;
    DealerSearchAdapter dealerSearchAdapter;
    RecyclerView recyclerViewDealerSearch;
    private Calendar myCalendar;
    TblStockProductsDao tblStockProductsDao;
    /**
     * The spinner's positions index into this list, so it must be the same list that
     * categoryAdapter was built from.
     */
    ArrayList<Category> categoryArrayList = new ArrayList<>();
    private ArrayAdapter<Category> categoryAdapter;
    ArrayList<DealerName> dealerFilteredArrayList = new ArrayList<>();
    /**
     * Holds the last dealer list returned by the server; it is shown again when the search text is
     * 2 characters or shorter.
     */
    ArrayList<DealerName> dealerArrayList = new ArrayList<>();
    private ArrayAdapter<DealerName> dealerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.xml_add_stock, container, false);
        cd = new ClassConnectionDetector(getActivity());

        // init ends by opening the dealer dialog, so the dialog appears as soon as the view is
        // created.
        init();
        return rootView;
    }

    private void init() {

        /*Navigation Drawer Menu*/
        ivFragmentHeader = rootView.findViewById(R.id.ivFragmentHeader);
        tvHeaderText = rootView.findViewById(R.id.tvHeaderText);
        tvHeaderText.setText("Dealer Stock");
        // The header icon opens or closes the left drawer through ActHome's static drawer field.
        ivFragmentHeader.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (ActHome.drawer.isDrawerOpen(Gravity.LEFT)) {
                    ActHome.drawer.closeDrawer(Gravity.LEFT);
                } else {
                    ActHome.drawer.openDrawer(Gravity.LEFT);
                }

            }
        });

        spCategory = rootView.findViewById(R.id.spCategory);
        etStockDate = rootView.findViewById(R.id.etStockDate);
        btnNext = rootView.findViewById(R.id.btnNext);
        // This view is looked up by the tvSalesReturnNo id; it shows the dealer name and becomes
        // visible only after a dealer is tapped.
        tvDealerName = rootView.findViewById(R.id.tvSalesReturnNo);

        // TYPE_NULL keeps the soft keyboard from opening, so the date can only change through the
        // picker opened by the click listener.
        etStockDate.setInputType(InputType.TYPE_NULL);
        etStockDate.setOnClickListener(v -> selectDate(etStockDate));

        // user_id is sent with each dealer search; both values come from the "obritro" preferences
        // and default to "" and "0".
        SharedPreferences sharedPref = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
        strUserId = sharedPref.getString("user_id", "");
        strUserType = sharedPref.getString("user_type", "0");
        categoryArrayList = new ArrayList<>();
        tblStockProductsDao = ((App) getActivity().getApplicationContext()).getDaoSession().getTblStockProductsDao();

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        String formattedDate = df.format(calendar.getTime());
        etStockDate.setText(formattedDate);
        // Calendar.MONTH is zero-based, so one is added to keep January apart from the 0 that the
        // Next check treats as no date.
        stockForMonth = calendar.get(Calendar.MONTH) + 1;

        spCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes categoryArrayList, the same list the adapter shows; a null
                // entry leaves strCategoryId as "", which makes the Next check ask for a category.
                strCategoryId = categoryArrayList.get(position)!=null ? String.valueOf(categoryArrayList.get(position).getFld_category_id()) : "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        /*Next Button CLick*/
        btnNext.setOnClickListener(view -> {
            // The checks run in order (dealer, category, date) and only the first failure shows a
            // toast; when all pass but there is no connection, nothing happens and no message is
            // shown.
            if (strDealerId.equals("")) {
                Toast.makeText(getActivity(), "Please select dealer.!", Toast.LENGTH_SHORT).show();
            } else if (strCategoryId.equals("")) {
                Toast.makeText(getActivity(), "Please select category.!", Toast.LENGTH_SHORT).show();
            } else if (stockForMonth == 0) {
                Toast.makeText(getActivity(), "Please select stock date.!", Toast.LENGTH_SHORT).show();
            } else if (cd.isConnectingToInternet()) {
                getProductStock();
            }
        });


        showDealerSearchDialog();

    }

    /* Show dialog for dealer search*/
    private void showDealerSearchDialog() {

        // The dialog cannot be cancelled by Back or by an outside touch, so the user leaves it
        // only by tapping a dealer or the close icon.
        ActHome.popup_dialog = new Dialog(getActivity());
        ActHome.popup_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ActHome.popup_dialog.setContentView(R.layout.dialog_search_dealer);
        ActHome.popup_dialog.setCanceledOnTouchOutside(false);
        ActHome.popup_dialog.setCancelable(false);
        ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
        // The transparent 40-pixel inset leaves a margin between the full-width dialog content and
        // the screen edges.
        InsetDrawable inset = new InsetDrawable(back, 40);
        ActHome.popup_dialog.getWindow().setBackgroundDrawable(inset);
        ActHome.popup_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        recyclerViewDealerSearch = (RecyclerView) ActHome.popup_dialog.findViewById(R.id.mRecyclerView);
        EditText mSearchBox = (EditText) ActHome.popup_dialog.findViewById(R.id.mSearchBox);
        ivClose = ActHome.popup_dialog.findViewById(R.id.ivClose);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing without a dealer also pops the back stack, so the user leaves this stock
                // screen as well.
                ActHome.popup_dialog.dismiss();
                Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();
            }
        });

        mSearchBox.addTextChangedListener(new TextWatcher() {

            // Each watcher owns one Timer, and each text change replaces it with a new one.
            private Timer timer = new Timer();
            private final long DELAY = 500; // milliseconds

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                try {
                    // The text is read and trimmed when it changes, so leading and trailing spaces
                    // don't count toward the 2-character threshold.
                    final String strSearchText = mSearchBox.getText().toString().trim();

                    // Debounce: restart the timer on every change
                    timer.cancel();
                    // A cancelled java.util.Timer cannot schedule again, so a new one is needed;
                    // typing "abcd" quickly leaves only the task scheduled after "d", which runs
                    // 500 ms after the last key with "abcd".
                    timer = new Timer();
                    timer.schedule(
                            new TimerTask() {
                                @Override
                                public void run() {
                                    try {
                                        // TimerTask runs on the Timer's own background thread, and
                                        // views may only be changed on the UI thread; if the
                                        // fragment is detached, getActivity() returns null and the
                                        // exception is caught and printed.
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The server is queried whenever the text has more
                                                // than 2 characters. Shorter text only rebinds
                                                // the loaded list; that list is not filtered by
                                                // the new text.
                                                if (strSearchText.length() > 2) {
                                                    getDealerDetails(strSearchText, strUserType);
                                                } else {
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
                            DELAY
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });
        // The dialog is shown only after every listener is attached.
        ActHome.popup_dialog.show();
    }

    /*Method for date*/
    public void selectDate(final EditText mEditText) {
        // A new Calendar is made on each call, so the picker always opens on today's date and not
        // on the date picked last.
        myCalendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // The month is stored one-based, so 0 stays free for the Next button check.
                stockForMonth = myCalendar.get(Calendar.MONTH) + 1;
                String myFormat = "dd-MM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                // This uses the same dd-MM-yyyy pattern as init, so the stockDate text sent later
                // has one format whether or not the picker was used.
                mEditText.setText(sdf.format(myCalendar.getTime()));
            }

        };
        // Calendar's zero-based month is passed to the picker, which returns monthOfYear on the
        // same zero-based scale.
        new DatePickerDialog(getActivity(), date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /*Method to Get dealer details*/
    public void getDealerDetails(String strSearchText, String typeName) {
        /*Progress Dialog*/
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Wait while loading..!!");
        dialog.setCancelable(false);
        // The progress dialog cannot be cancelled, and every response path and the catch dismiss
        // it.
        dialog.show();

        try {
            HashMap<String, String> mParams = new HashMap<>();
            mParams.put("user_id", strUserId);
            mParams.put("searchText", strSearchText);
            mParams.put("userType", "dealer");
            // The request runs asynchronously; results arrive as DealerName objects through the
            // getTalukaWiseOutletForOrder endpoint.
            Call<BaseRetroResponse<ArrayList<DealerName>>> call = MyRetrofit.getRetrofitAPI().getTalukaWiseOutletForOrder(mParams);
            call.enqueue(new retrofit2.Callback<BaseRetroResponse<ArrayList<DealerName>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<ArrayList<DealerName>>> call, Response<BaseRetroResponse<ArrayList<DealerName>>> response) {
                    dialog.dismiss();
                    // There are three outcomes: a body with a true status fills the list, a body
                    // with a false status shows the server's message, and a missing body shows the
                    // generic error.
                    if(response.body()!=null && response.body().getStatus()){
                        parseResponseFormData(response.body());
                    }else if (response.body()!=null) {
                        Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<ArrayList<DealerName>>> call, Throwable t) {
                    dialog.dismiss();
                    // The fragment may have been detached while the request was in flight, so the
                    // toast is shown only while it still has an activity.
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } catch (Exception e) {
            dialog.dismiss();
            e.printStackTrace();
            Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Loads the category list for the spinner; it runs after a dealer is tapped, and because it
     * sends empty parameters the request does not depend on the dealer.
     */
    private void getProductsForStock() {

        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Wait while loading..!!");
        dialog.setCancelable(false);
        dialog.show();

        try {
            HashMap<String, String> mParams = new HashMap<>();
            Call<BaseRetroResponse<ArrayList<Category>>> call = MyRetrofit.getRetrofitAPI().getProductsForStock(mParams);
            call.enqueue(new retrofit2.Callback<BaseRetroResponse<ArrayList<Category>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<ArrayList<Category>>> call, Response<BaseRetroResponse<ArrayList<Category>>> response) {
                    dialog.dismiss();
                    try {
                        if(response.body()!=null && response.body().getStatus()){
                            // The field is replaced before the adapter is built, so the spinner
                            // listener indexes the same list the spinner shows.
                            categoryArrayList = response.body().getResult();
                            categoryAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown, categoryArrayList);
                            categoryAdapter.setDropDownViewResource(R.layout.spinner_dropdown);
                            spCategory.setAdapter(categoryAdapter);
                            categoryAdapter.notifyDataSetChanged();
                        }else {
                            // The server's message is used only when it is present and not empty;
                            // otherwise the error_message string resource is shown.
                            String msg = response.body() != null && response.body().getMessage() !=null && !response.body().getMessage().isEmpty() ? response.body().getMessage() : getResources().getString(R.string.error_message);
                            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failure while filling the spinner falls back to the same message
                        // choice as a false status.
                        String msg = response.body() != null && response.body().getMessage() !=null && !response.body().getMessage().isEmpty() ? response.body().getMessage() : getResources().getString(R.string.error_message);
                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<ArrayList<Category>>> call, Throwable t) {
                    dialog.dismiss();
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                    }

                }
            });


        } catch (Exception e) {
            dialog.dismiss();
            Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Shows the dealers in the search dialog; tapping one completes the dealer step and starts
     * loading categories.
     */
    private class DealerSearchAdapter extends RecyclerView.Adapter<DealerRecyclerViewHolder> {
        ArrayList<DealerName> dealerNameArrayList;

        public DealerSearchAdapter(ArrayList<DealerName> dealerNameArrayList) {
            this.dealerNameArrayList = dealerNameArrayList;
        }

        @Override
        public DealerRecyclerViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
            ViewGroup v = (ViewGroup) LayoutInflater
                    .from(viewGroup.getContext())
                    .inflate(R.layout.list_item_dealer_search, viewGroup, false);
            return new DealerRecyclerViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final DealerRecyclerViewHolder myViewHolder, final int i) {
            final DealerName dealerName = dealerNameArrayList.get(i);

            myViewHolder.tvDealerName.setText(dealerName.getFld_outlet_name());

            /*Click listener for dealer layout*/
            myViewHolder.llSelectDealer.setOnClickListener(view -> {
                // Tapping a dealer records its outlet id for the Next check and request, shows its
                // name, and closes the static dialog.
                tvDealerName.setVisibility(View.VISIBLE);
                tvDealerName.setText(dealerName.getFld_outlet_name());
                strDealerId = dealerName.getOutlet_id();
                ActHome.popup_dialog.dismiss();
                // When offline the categories are not loaded, so the spinner stays as it was and
                // strCategoryId keeps its earlier value.
                if (cd.isConnectingToInternet()) {
                    getProductsForStock();
                }
            });

        }

        @Override
        public int getItemCount() {

            // A server result without a list gives a null here, which counts as zero rows.
            return dealerNameArrayList != null ? dealerNameArrayList.size() : 0;
        }
    }

    private class DealerRecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView tvDealerName;
        LinearLayout llSelectDealer;

        private DealerRecyclerViewHolder(View view) {
            super(view);
            tvDealerName = view.findViewById(R.id.tvDealerName);
            llSelectDealer = view.findViewById(R.id.llSelectDealer);
        }
    }

    /**
     * Called only for a response with a true status; it replaces the dealer list and builds a new
     * adapter each time.
     */
    private void parseResponseFormData(BaseRetroResponse<ArrayList<DealerName>> body) {
        // The list is applied whenever a response body is present; the message is not consulted.
        if (body != null) {
            try {

                // The search watcher keeps calling the server for longer text after this load.
                dealerArrayList = body.getResult();

                dealerSearchAdapter = new DealerSearchAdapter(dealerArrayList);
                LinearLayoutManager llm = new LinearLayoutManager(getActivity());
                // The layout manager is set here together with the adapter, on each successful
                // search.
                recyclerViewDealerSearch.setLayoutManager(llm);
                recyclerViewDealerSearch.setAdapter(dealerSearchAdapter);

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sends the dealer, category and date text, keeps the local table in step with the response
     * and then opens the stock entry screen.
     */
    private void getProductStock() {

        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading please wait.. !");
        progressDialog.show();
        Map<String, String> mParams = new HashMap<String, String>();
        mParams.put("dealerId", strDealerId);
        mParams.put("categoryId", strCategoryId);
        mParams.put("stockDate", etStockDate.getText().toString().trim());


        Call<BaseRetroResponse<ArrayList<Product>>> productListCall = MyRetrofit.getRetrofitAPI().getProductStock(mParams);
        productListCall.enqueue(new Callback<BaseRetroResponse<ArrayList<Product>>>() {
            @Override
            public void onResponse(Call<BaseRetroResponse<ArrayList<Product>>> call, Response<BaseRetroResponse<ArrayList<Product>>> response) {
                progressDialog.dismiss();
                // The keyboard is hidden before moving on, since the search box may have left it
                // open.
                ClassGlobal.hideKeyboard(getActivity());
                try {
                    if(response.body()!=null && response.body().getStatus()){

                        // Rows of other categories are removed first, so after the insert the
                        // table holds only the selected category's products.
                        deletePreviousCategoryProducts();
                        insertProductsToLocalTable(response.body().getResult());

                        Bundle args = new Bundle();
                        args.putString("dealerId", strDealerId);
                        args.putString("categoryId", strCategoryId);
                        args.putString("stockDate", etStockDate.getText().toString().trim());

                        // The same three values travel to the next fragment as arguments; add()
                        // keeps this fragment underneath, and the back stack entry lets Back
                        // return here.
                        Fragment fm = new FragmentStockSubmitStock();
                        fm.setArguments(args);
                        final FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                        ft.add(R.id.content_frame, fm);
                        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                        ft.addToBackStack(null);
                        ft.commit();


                    }else if(response.body()!=null && !response.body().getStatus()){
                         Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Any exception in this response handling also shows the generic error; the
                    // delete and insert helpers catch their own exceptions, so a failure inside
                    // them still opens the next screen.
                    progressDialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<BaseRetroResponse<ArrayList<Product>>> call, Throwable t) {
                progressDialog.dismiss();
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /*Delete Previous Category products*/
    private void deletePreviousCategoryProducts() {
        try {

            // The count runs first so a delete is built only when rows of other categories exist;
            // a non-numeric strCategoryId makes parseInt throw, the exception is caught and
            // nothing is deleted.
            if (tblStockProductsDao.queryBuilder().where(TblStockProductsDao.Properties.CategoryId.
                    notEq(Integer.parseInt(strCategoryId))).count() > 0) {
                 // With category "7" selected and rows for categories 3 and 7 stored, the category
                 // 3 rows are deleted and the 7 rows stay to be updated; the rows are removed in
                 // the database without detaching entities the DAO session already holds.
                 tblStockProductsDao.queryBuilder().where(TblStockProductsDao.Properties.CategoryId.notEq(strCategoryId)).buildDelete().executeDeleteWithoutDetachingEntities();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void insertProductsToLocalTable(ArrayList<Product> result) {
        // One try wraps the whole loop, so an exception on one product, such as a rate that
        // parseFloat rejects, stops the loop; rows written before it stay, and later products are
        // skipped.
        try {
            for (int i = 0; i < result.size(); i++) {
                Product product = result.get(i);

                // Rows are matched by ProductDetailsId, so each product detail gets at most one
                // new row from this method.
                List<TblStockProducts> tblProducts = tblStockProductsDao.queryBuilder()
                        .where(TblStockProductsDao.Properties.ProductDetailsId.eq(product.getFld_product_details_id()))
                        .list();

                // The rate defaults to "0" when it is null or empty.
                String rate = "0";
                if((product.getFld_rate()!=null && !product.getFld_rate().equals(""))){
                    if(product.getFld_rate().equals("-")){
                        // A rate that is exactly "-" is replaced with zeros, so it parses as 0.
                        rate = product.getFld_rate().replaceAll("[-^]*", "0");
                    }else {
                        // Commas and carets are stripped before parsing; for example "1,250.50"
                        // becomes "1250.50", which is stored as 1250.5.
                        rate = product.getFld_rate().replaceAll("[,^]*", "");
                    }
                }

                if (tblProducts.size() == 0) {
                    // No local row for this product yet, insert a new one
                    TblStockProducts products = new TblStockProducts();
                    // The product id is cast to int when stored.
                    products.setProductId((int) product.getFld_product_id());
                    products.setProductDetailsId(product.getFld_product_details_id());
                    products.setCategoryId(Integer.parseInt(strCategoryId));
                    // The display name joins name, packing and unit with spaces; for example
                    // "Oil", "500" and "ml" give "Oil 500 ml".
                    products.setProductName(product.getFld_product_name() + " " + product.getFld_packing() + " " + product.getFld_unit());
                    // Opening and closing stock both take the server's closing stock, so the two
                    // start out equal.
                    products.setOpeningStock(product.getFld_closing_stock());
                    products.setClosingStock(product.getFld_closing_stock());
                    products.setClosingStockUnits(product.getFld_closing_stock_units());
                    products.setClosingStockCases(product.getFld_closing_stock_cases());
                    products.setUnitsPerCase(product.getFld_units_per_case());
                    products.setUnitsRate(Float.parseFloat(rate));

                    tblStockProductsDao.insert(products);
                } else {
                    // Only the first matching row is updated; its product id and name keep the
                    // values they had when it was inserted.
                    TblStockProducts products = tblProducts.get(0);
                    products.setOpeningStock(product.getFld_closing_stock());
                    products.setClosingStock(product.getFld_closing_stock());
                    products.setClosingStockUnits(product.getFld_closing_stock_units());
                    products.setClosingStockCases(product.getFld_closing_stock_cases());
                    products.setUnitsPerCase(product.getFld_units_per_case());
                    // The category is overwritten with the current selection, so the row stays
                    // after the next category clean-up.
                    products.setCategoryId(Integer.parseInt(strCategoryId));
                    products.setUnitsRate(Float.parseFloat(rate));

                    tblStockProductsDao.update(products);
                }

                Log.d("Int", String.valueOf(product.getFld_product_name()));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each resume and pause of this fragment calls a ClassGlobal method before the Fragment
     * superclass handling.
     */
    @Override
    public void onResume() {
        ClassGlobal.getOnResumeBackground(getActivity());
        super.onResume();

    }

    @Override
    public void onPause() {
        ClassGlobal.getOnPouseBackground();
        super.onPause();

    }
}
