/*
 * Shows the locally stored stock products as editable rows, works out each row's closing units and
 * money value from what the user types, and posts the rows that have stock to the server. init
 * wires up the header and the signature preview, reads the network location and turns it into an
 * address, then loads the greenDAO table into stockProductsList, which the RecyclerView adapter
 * reads directly. Row text watchers wait 500 ms after typing stops, then on the UI thread write
 * the computed total and value back into the shared list entries. addStock keeps the entries with
 * positive closing units, serializes them with Gson and sends them through Retrofit with the
 * employee, dealer, category, date, location and signature name. On success it empties the local
 * table, clears the global signature name and opens the home activity.
 */
package com.obritro.making.fragment;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.greendaodb.TblStockProducts;
import com.obritro.greendaodb.TblStockProductsDao;
import com.obritro.making.activity.ActHome;
import com.obritro.model.BaseRetroResponse;
import com.obritro.utils.App;
import com.obritro.utils.ClassConnectionDetector;
import com.obritro.utils.FragmentCalback;
import com.obritro.utils.GPSTracker;
import com.obritro.utils.MyRetrofit;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentStockSubmitStock extends Fragment implements FragmentCalback {

    /**
     * Adapter over the fragment's stockProductsList field. It reads the field on every call rather
     * than keeping a copy, so it shows the list that getStockProducts assigns later in init.
     */
    private class StockRecyclerAdapter extends RecyclerView.Adapter<FragmentStockSubmitStock.StockViewHolder> {

        @NonNull
        @Override
        public FragmentStockSubmitStock.StockViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, int i) {
            ViewGroup view = (ViewGroup) LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_item_add_stock, viewGroup, false);
            return new FragmentStockSubmitStock.StockViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final FragmentStockSubmitStock.StockViewHolder holder, final int position) {

            // The entry and position are captured by every watcher below, so later edits in this
            // row always update this list index.
            final TblStockProducts stockProduct = stockProductsList.get(position);

            holder.tvProductName.setText(stockProduct.getProductName());
            // The opening column shows getClosingStockUnits, the same field setClosingStockTotal
            // later overwrites with the computed total.
            holder.tvOpeningStock.setText(String.valueOf(stockProduct.getClosingStockUnits()));

            // Shows an empty box instead of the text "null" when no closing stock is stored.
            if(stockProduct.getClosingStock() != null)
                holder.etClosingStockTotal.setText(String.valueOf(stockProduct.getClosingStock()));
            else
                holder.etClosingStockTotal.setText("");

            // A missing stored value is shown as "0.0".
            if(stockProduct.getClosingStockValue() != null)
                holder.etClosingStockValue.setText(String.valueOf(stockProduct.getClosingStockValue()));
            else
                holder.etClosingStockValue.setText("0.0");

            try {

                // Debounce: each keystroke cancels the pending Timer and schedules a fresh task,
                // so the total is recomputed once, 500 ms after typing pauses. The task runs on
                // the Timer's background thread, so it posts back to the UI thread before touching
                // the EditTexts.
                holder.etClosingStockCases.addTextChangedListener(new TextWatcher() {

                    private final long DELAY = 500; // milliseconds
                    private Timer timer = new Timer();

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // A cancelled Timer can't accept new tasks, which is why a new Timer is
                        // created on the next line.
                        timer.cancel();
                        timer = new Timer();
                        timer.schedule(
                                new TimerTask() {
                                    @Override
                                    public void run() {
                                        try {
                                            // If the fragment has been detached, getActivity
                                            // returns null and the exception is caught and
                                            // printed, so that update is skipped.
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    setClosingStockTotal(stockProduct, stockProductsList, holder.etClosingStockTotal,
                                                            holder.etClosingStockCases, holder.etClosingStockUnits, position);
                                                }
                                            });

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                },
                                DELAY);
                    }
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                    @Override
                    public void afterTextChanged(Editable s) {}
                });
            } catch (Exception e) {
                e.printStackTrace();
            }


            try {

                // A second, independent watcher on the cases field, with its own timer, recomputes
                // the value. setClosingStockTotalValue reads the cases and units fields directly,
                // so its result does not depend on whether the total watcher has already fired.
                holder.etClosingStockCases.addTextChangedListener(new TextWatcher() {

                    private final long DELAY = 500; // milliseconds
                    private Timer timer = new Timer();

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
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
                                                    setClosingStockTotalValue(stockProduct, stockProductsList, holder.etClosingStockValue,
                                                            holder.etClosingStockTotal, holder.etClosingStockCases,
                                                            holder.etClosingStockUnits, position);
                                                }
                                            });

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                },
                                DELAY);
                    }
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                    @Override
                    public void afterTextChanged(Editable s) {}
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {

                // The units field gets the same pair of watchers as the cases field, so a change
                // in either field refreshes both the total and the value.
                holder.etClosingStockUnits.addTextChangedListener(new TextWatcher() {

                    private final long DELAY = 500; // milliseconds
                    private Timer timer = new Timer();

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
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
                                                    setClosingStockTotalValue(stockProduct, stockProductsList, holder.etClosingStockValue,
                                                            holder.etClosingStockTotal, holder.etClosingStockCases,
                                                            holder.etClosingStockUnits, position);
                                                }
                                            });

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                },
                                DELAY);
                    }
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                    @Override
                    public void afterTextChanged(Editable s) {}
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {

                // The total watcher for the units field, mirroring the first watcher on the cases
                // field.
                holder.etClosingStockUnits.addTextChangedListener(new TextWatcher() {

                    private final long DELAY = 500; // milliseconds
                    private Timer timer = new Timer();

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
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
                                                    setClosingStockTotal(stockProduct, stockProductsList, holder.etClosingStockTotal,
                                                            holder.etClosingStockCases, holder.etClosingStockUnits, position);
                                                }
                                            });

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                },
                                DELAY);
                    }
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                    @Override
                    public void afterTextChanged(Editable s) {}
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // Reports zero rows until a list has been assigned.
            return stockProductsList != null ? stockProductsList.size() : 0;
        }
        @Override
        public long getItemId(int i) {
            // Item ids are just positions.
            return i;
        }
        @Override
        public int getItemViewType(int i) {
            // Returning the position gives every row its own view type, so a recycled holder is
            // only reused for the same position.
            return i;
        }
    }
    /**
     * Created when the field is initialised, before init has assigned any list. That works because
     * the adapter reads the list field lazily.
     */
    StockRecyclerAdapter recyclerAdapter = new StockRecyclerAdapter();

    /**
     * Holds the row's six views so onBindViewHolder doesn't look them up again.
     */
    private class StockViewHolder extends RecyclerView.ViewHolder{

        TextView tvProductName, tvOpeningStock;
        EditText etClosingStockCases, etClosingStockUnits, etClosingStockTotal, etClosingStockValue;

        public StockViewHolder(@NonNull View itemView) {
            super(itemView);

            tvProductName = itemView.findViewById(R.id.tvProductName);
            tvOpeningStock = itemView.findViewById(R.id.tvOpeningStock);
            etClosingStockCases = itemView.findViewById(R.id.etClosingStockCases);
            etClosingStockUnits = itemView.findViewById(R.id.etClosingStockUnits);
            etClosingStockTotal = itemView.findViewById(R.id.etClosingStockTotal);
            etClosingStockValue = itemView.findViewById(R.id.etClosingStockValue);
        }
    }

    /**
     * Static, so it points at the ImageView from the most recent init. sendMessageToParent updates
     * the preview through it.
     */
    public static ImageView img_signature;
    ImageView ivFragmentHeader;
    TextView tvHeaderText;

    View rootView;
    RecyclerView recyclerView;
    Button btnSubmitStock;
    private GPSTracker gpsTracker;
    List<TblStockProducts> stockProductsList;
    TblStockProductsDao tblStockProductsDao;
    ClassConnectionDetector cd;

    String empId = "";
    String dealerId = "";
    String categoryId = "";
    String stockDate = "";
    /**
     * These stay null when canGetLocation is false. addStock then sends them through
     * String.valueOf.
     */
    Double latitude, longitude;
    /**
     * Filled by getGeoAddress. It stays empty if the lookup fails or finds nothing.
     */
    String address = "";
    /**
     * Rebuilt on every submit with only the rows that have stock.
     */
    List<TblStockProducts> finalStockProductsList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // init reads its views from rootView, so the layout has to be inflated first.
        rootView = inflater.inflate(R.layout.xml_submit_stock, container, false);

        init();
        return rootView;
    }

    private void init() {

        ivFragmentHeader = rootView.findViewById(R.id.ivFragmentHeader);
        tvHeaderText = rootView.findViewById(R.id.tvHeaderText);
        tvHeaderText.setText("Dealer Stock Details");
        ivFragmentHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Toggles the drawer that ActHome holds in a static field.
                if(ActHome.drawer.isDrawerOpen(Gravity.LEFT))
                    ActHome.drawer.closeDrawer(Gravity.LEFT);
                else
                    ActHome.drawer.openDrawer(Gravity.LEFT);
            }
        });

        // Starts with an empty list so the adapter and addStock have a non-null list even if
        // loading from the table fails.
        stockProductsList = new ArrayList<>();
        // The permission request is asynchronous. The location read below runs immediately,
        // whatever the user answers.
        checkPermission();

        gpsTracker = new GPSTracker(FragmentStockSubmitStock.this.getActivity());

        if (gpsTracker.canGetLocation()) {

            // Uses the network-based fix. getGeoAddress takes (context, lng, lat), so longitude is
            // correctly passed first.
            latitude = gpsTracker.getNetworkLatitude();
            longitude = gpsTracker.getNetworkLongitude();

            getGeoAddress(getActivity(), longitude, latitude);
        }

        img_signature = (ImageView) rootView.findViewById(R.id.imgSignature);
        try {
            // An empty name means no signature has been captured yet, so the placeholder image is
            // shown.
            if (!ClassGlobal.SIGNATURE_IMAGE_NAME.equals("")) {
                // The catch restores the placeholder if loading the bitmap throws.
                img_signature.setImageBitmap(BitmapFactory.decodeFile(Environment.DIRECTORY_PICTURES + "/2131886126/" +
                        ClassGlobal.SIGNATURE_IMAGE_NAME));
            } else {
                img_signature.setImageResource(R.mipmap.signature);
            }
        } catch (Exception e) {
            e.printStackTrace();
            img_signature.setImageResource(R.mipmap.signature);
        }

        img_signature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The signature screen is added on top of content_frame and put on the back stack,
                // so Back returns here. This fragment registers as its callback so the screen can
                // call sendMessageToParent.
                FragmentSignature fragment = new FragmentSignature();

                FragmentManager fm = FragmentStockSubmitStock.this.getActivity().getSupportFragmentManager();
                fragment.setFragmentCalback(FragmentStockSubmitStock.this);
                FragmentTransaction ft = fm.beginTransaction();

                ft.add(R.id.content_frame, fragment);
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                ft.addToBackStack(null);
                ft.commit();
            }
        });

        // Runs after the block above and reloads the preview from the app's external pictures
        // directory. Its result is what the preview finally shows.
        sendMessageToParent(true);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        btnSubmitStock = rootView.findViewById(R.id.btnSubmitStock);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(recyclerAdapter);

        //DAO Object
        tblStockProductsDao = ((App) getActivity().getApplicationContext()).getDaoSession().getTblStockProductsDao();
        cd = new ClassConnectionDetector(getActivity());

        // Employee id from the "obritro" preferences, or empty if it was never stored.
        SharedPreferences preferences = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
        empId = preferences.getString("user_id", "");

        Bundle bundle = getArguments();

        // With no arguments, dealerId, categoryId and stockDate stay empty. A bundle missing a key
        // gives null for that key.
        if(bundle != null) {
            dealerId = bundle.getString("dealerId");
            categoryId = bundle.getString("categoryId");
            stockDate = bundle.getString("stockDate");
        }

        // Loaded after the adapter is attached. getItemCount reads the field, so the loaded list
        // is what gets shown.
        getStockProducts();

        btnSubmitStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Submission requires a signature first. When there is no connection, the click
                // does nothing and shows no message.
                if(ClassGlobal.SIGNATURE_IMAGE_NAME.equals(""))
                    Toast.makeText(getActivity(), "Please add digital signature..!", Toast.LENGTH_SHORT).show();
                else {
                    if (cd.isConnectingToInternet()) {
                        addStock();
                    }
                }
            }
        });
    }

    private void getStockProducts() {

        try {
            // loadAll returns a new list that replaces the field. If it throws, the empty list
            // from init stays in place.
            stockProductsList = tblStockProductsDao.loadAll();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getGeoAddress(Context context, double lng, double lat) {

        try {
            Geocoder geocoder;
            List<Address> addresses;
            geocoder = new Geocoder(context, Locale.getDefault());

            // Asks for at most one result. getFromLocation can throw IOException when the lookup
            // service fails, and that is handled below.
            addresses = geocoder.getFromLocation(lat, lng, 1); // at most one result

            // Only the first address line of the first match is kept.
            if(addresses != null) {
                if (addresses.size() > 0) {
                    String fullAddress = addresses.get(0).getAddressLine(0);

                    address = fullAddress;
                }
            }
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void checkPermission() {
        // Asks for both location permissions if either one is missing, using request code 123.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){

            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}
                    , 123);
        }
    }

    @Override
    public void sendMessageToParent(boolean msg) {
        // A false message leaves the preview untouched.
        if (msg) {
            try {

                if (!ClassGlobal.SIGNATURE_IMAGE_NAME.equals("")) {
                    // decodeFile returns null when the file is missing or can't be decoded, which
                    // leaves the preview empty instead of showing the placeholder.
                    img_signature.setImageBitmap(BitmapFactory.decodeFile(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/Sagar Biotech/" +
                            ClassGlobal.SIGNATURE_IMAGE_NAME));
                    // The logged path omits the subfolder used on the line above.
                    Log.e("TAG", "this Path: " + getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + ClassGlobal.SIGNATURE_IMAGE_NAME);

                } else {
                    img_signature.setImageResource(R.mipmap.signature);
                }
            } catch (Exception e) {
                e.printStackTrace();
                img_signature.setImageResource(R.mipmap.signature);
            }

        }
    }

    /**
     * Total units = unitsPerCase × cases + loose units, with blank fields counted as 0. Example:
     * 12 per case, 3 cases and 5 units give 41.0, which is shown as "41.0" and stored as the
     * entry's closing units. addStock uses that number to decide which rows to send. Text that
     * isn't a number throws NumberFormatException, which is caught, leaving both the field and the
     * entry unchanged.
     */
    private void setClosingStockTotal(TblStockProducts stockProduct, List<TblStockProducts> stockProductsList, EditText etClosingStockTotal,
                                      EditText etClosingStockCases, EditText etClosingStockUnits, int position) {

        try{
            float closingStock  = stockProduct.getUnitsPerCase()* (!TextUtils.isEmpty(etClosingStockCases.getText()) ?
                    Float.parseFloat(etClosingStockCases.getText().toString()) : 0) +
                    (!TextUtils.isEmpty(etClosingStockUnits.getText()) ?
                            Float.parseFloat(etClosingStockUnits.getText().toString()) : 0);

            etClosingStockTotal.setText(String.valueOf(closingStock));
            // Writes to the list entry at the bound position, which is the object addStock later
            // reads.
            stockProductsList.get(position).setClosingStockUnits(closingStock);

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Value = unitRate × (unitsPerCase × cases + units), computed from the cases and units fields
     * rather than the total field. Example: rate 2.5, 12 per case, 3 cases and 5 units give 2.5 ×
     * 41 = 102.5, shown as "102.50". Any parse failure is caught and leaves the value unchanged.
     */
    private void setClosingStockTotalValue(TblStockProducts stockProduct, List<TblStockProducts> stockProductsList, EditText etClosingStockValue,
                                           EditText etClosingStockTotal, EditText etClosingStockCases, EditText etClosingStockUnits, int position) {

        try{

            float unitRate = stockProduct.getUnitsRate();
            float unitPerCase = stockProduct.getUnitsPerCase();
            float closingStockTotal = 0;
            float closingStockCases = 0;
            float closingStockUnits = 0;
            if(!TextUtils.isEmpty(etClosingStockTotal.getText()))
                closingStockTotal = Float.parseFloat(etClosingStockTotal.getText().toString());
            if(!TextUtils.isEmpty(etClosingStockUnits.getText()))
                closingStockUnits = Float.parseFloat(etClosingStockUnits.getText().toString());
            if(!TextUtils.isEmpty(etClosingStockCases.getText()))
                closingStockCases = Float.parseFloat(etClosingStockCases.getText().toString());

            // Blank fields stay 0, so an empty row is worth 0.
            float closingStockValue  = unitRate * (unitPerCase * closingStockCases + closingStockUnits);

            // Java's DecimalFormat applies only the last grouping size (3), so 1234567.5 shows as
            // "1,234,567.50". The "#" integer part lets a value below 1 show as ".50".
            etClosingStockValue.setText(new DecimalFormat("#,##,###.00").format(closingStockValue));

            stockProductsList.get(position).setClosingStockValue(closingStockValue);

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The progress dialog stays up until the request completes or the no-stock check returns
     * early. Every exit path dismisses it.
     */
    private void addStock() {

        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading please wait.. !");
        progressDialog.show();

        Gson gson = new Gson();

        // Cleared first so repeated submits don't send rows twice.
        finalStockProductsList.clear();
        for(int i=0; i<stockProductsList.size(); i++){
            // Only rows whose computed total is above zero are sent. A row left at 0 or never
            // edited is skipped if its stored units are 0.
            if(stockProductsList.get(i).getClosingStockUnits() > 0){
                finalStockProductsList.add(stockProductsList.get(i));
            }
        }

        JsonArray productsJson = new JsonArray();
        // With no qualifying products, a toast is shown and nothing is sent.
        if(finalStockProductsList != null && !finalStockProductsList.isEmpty()) {
            // The TypeToken gives Gson the list's element type so each entry is serialized as a
            // TblStockProducts object.
            productsJson = gson.toJsonTree(finalStockProductsList, new TypeToken<List<TblStockProducts>>() {
            }.getType()).getAsJsonArray();
        } else {
            Toast.makeText(getActivity(), "Please Add Stock For Atleast One Item", Toast.LENGTH_SHORT).show();
            progressDialog.dismiss();
            return;
        }

        // Every field is sent as a string. productsJson carries the array as JSON text.
        Map<String, String> map = new HashMap<>();

        map.put("empId", empId);
        map.put("dealerId", dealerId);
        map.put("categoryId", categoryId);
        map.put("productsJson", productsJson.toString());
        map.put("stockDate", stockDate);
        // A missing location is sent as the text "null".
        map.put("latitude", String.valueOf(latitude));
        map.put("longitude", String.valueOf(longitude));
        map.put("geoAddress", address);
        map.put("digitalSignature", ClassGlobal.SIGNATURE_IMAGE_NAME);

        MyRetrofit.getRetrofitAPI().addStock(map).enqueue(new Callback<BaseRetroResponse<String>>() {
            @Override
            public void onResponse(Call<BaseRetroResponse<String>> call, Response<BaseRetroResponse<String>> response) {

                progressDialog.dismiss();
                try {

                    // Only a body whose status is true counts as success.
                    if (response.body() != null && response.body().getStatus()) {
                        Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        // Success empties the local stock table and clears the signature name, so
                        // the next entry starts fresh, then opens the home activity.
                        tblStockProductsDao.deleteAll();
                        ClassGlobal.SIGNATURE_IMAGE_NAME = "";
                        startActivity(new Intent(getActivity(), ActHome.class));

                    } else if (response.body() != null && !response.body().getStatus()) {
                        Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        // A null body, for example from an error HTTP status, falls through to the
                        // generic error text.
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    progressDialog.dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<BaseRetroResponse<String>> call, Throwable t) {
                progressDialog.dismiss();
                // Skips the toast if the fragment has already been detached when the failure
                // arrives.
                if (getActivity() != null)
                    Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onResume() {
        // Calls the ClassGlobal resume hook before the superclass handles resume.
        ClassGlobal.getOnResumeBackground(getActivity());
        super.onResume();
    }

    @Override
    public void onPause() {
        // Calls the ClassGlobal pause hook before the superclass handles pause.
        ClassGlobal.getOnPouseBackground();
        super.onPause();
    }

}
