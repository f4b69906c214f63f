/*
 * Runs a form for booking a coupon for a farmer. On creation it fetches product categories from
 * the server and flattens their products into modelProducts. That list, together with
 * sparseBooleanArrayProduct, is shared with the multi-select dialog and its RecyclerView adapter.
 * The farmer field runs a delayed server search, and only picking a suggestion sets strCustomerId.
 * A photo comes back through onActivityResult, which stores its path in
 * ActHome.observationAttachmentPath; a multipart submit then reads that path. Submit needs, in
 * order: a picked farmer, selected products, a visible coupon image, and the coupon, gift and
 * amount fields filled.
 */
package com.obritro.making.fragment.marketing;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.making.activity.ActHome;
import com.obritro.making.fragment.FragmentFarmerRegistration;
import com.obritro.model.BaseRetroResponse;
import com.obritro.model.FarmerDetails;
import com.obritro.model.ModelCategory;
import com.obritro.model.ModelProducts;
import com.obritro.model.ProductMaster;
import com.obritro.utils.CameraUtils;
import com.obritro.utils.ClassConnectionDetector;
import com.obritro.utils.MyRetrofit;
import com.obritro.utils.Utilities;

import java.io.File;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnCompressListener;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentFarmerCouponForm extends Fragment
{
    View rootview;
    ImageView ivFragmentHeader;
    TextView tvHeaderText;
    ClassConnectionDetector connectionDetector;
    EditText etCouponNumber,etGiftGiven,etBookingAmt,etNoofCouponBook,etTotalAmount;
    TextView tvProduct,tvImageForCoupon,txtCouponDetails;
    AutoCompleteTextView atvCustomerName;
    /**
     * Static, so every instance of this fragment shares them; each onCreateView overwrites them
     * with the newest inflated views.
     */
    public static ImageView ivImageForCoupon,ivSelectImageForCoupon;
    /**
     * strTotalAmt is set only by calculate_total_kilometer, so it stays null until one of the two
     * amount fields has been edited.
     */
    String userId,strTotalAmt,strCouponNumber,strGiftGiven,strBookingAmt,strNoCouponBook,strCouponDetails;
    TextView txReportingTo;
    String strReportingName,strFarmerName,strSelectedFarmerName;
    TableRow trProduct;
    private RecyclerViewAdapterProduct recyclerViewAdapterProduct;
    /**
     * Keys are positions in modelProducts and a value of true marks that product as picked. The
     * same object is handed to each RecyclerViewAdapterProduct, so taps in the dialog change this
     * array in place.
     */
    private SparseBooleanArray sparseBooleanArrayProduct = new SparseBooleanArray();
    private ArrayList<ModelProducts> arrayListProductDetails = new ArrayList<>();
    /**
     * strProductId is passed to setProductSelected for preselection; that method returns at once
     * while the value is null.
     */
    String strProductId, strCustomerName;
    ArrayAdapter<ModelProducts> arrayAdapterProductDetails;
    private List<ModelCategory> modelCategories = new ArrayList<>();
    /**
     * modelProducts is the flat product list built from every category that getProduct receives.
     * Its indexes are both the adapter positions and the keys of the selection array, so
     * reordering it would mismatch saved selections.
     */
    private List<ModelProducts> modelProducts = new ArrayList<>();
    /**
     * Holds the comma-joined ids of the chosen products, for example "7,12". It is rebuilt when OK
     * is pressed in the dialog, and submit treats "" as nothing chosen.
     */
    String selectedProductId = "";
    String attachImage1;
    /**
     * strCustomerId is set only when a dropdown suggestion is tapped. Typing a name without
     * picking leaves it unchanged, so submit refuses until a farmer is chosen from the list.
     */
    String strCustomerId = "";
    /**
     * startLimit stays 0 in this fragment; it is sent as startLimit in the farmer search and
     * checked in getProduct before its error toast.
     */
    private long startLimit = 0;
    private ArrayAdapter<FarmerDetails> farmerArrayAdapter;
    Button btnAddFarmer,btnSubmit;
    String imageStoragePath = "";
    private String attachmentCouponImage;
    /**
     * Stays null unless a coupon image path exists at submit time, and is passed to the API call
     * either way.
     */
    MultipartBody.Part uploadImage1 = null;
    String fileExtension1 = "";
    ActHome actHome;
    ArrayList<ProductMaster> productMasterArrayList = new ArrayList<>();
    List<FarmerDetails> farmerDetailsList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflates first, because init looks up every view through rootview.
        rootview = inflater.inflate(R.layout.xml_farmer_coupon_form, container, false);

        // init must run before the connectivity check, since it creates connectionDetector. When
        // offline, products are not fetched and nothing retries, so the product dialog opens
        // empty.
        init();
        if(connectionDetector.isConnectingToInternet())
        {
            getProduct();
        }
        return rootview;
    }

    public void init()
    {
        ivFragmentHeader = rootview.findViewById(R.id.ivFragmentHeader);
        tvHeaderText = rootview.findViewById(R.id.tvHeaderText);
        tvHeaderText.setText("FARMER COUPON BOOKING");
        ivFragmentHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header icon toggles the host activity's static navigation drawer open or
                // closed.
                if (ActHome.drawer.isDrawerOpen(Gravity.LEFT)) {
                    ActHome.drawer.closeDrawer(Gravity.LEFT);} else {
                    ActHome.drawer.openDrawer(Gravity.LEFT);
                }
            }
        });
        // Assumes the host activity is ActHome; the cast throws ClassCastException otherwise.
        // actHome is later used for permission checks and the image chooser.
        actHome = (ActHome) getActivity();
        SharedPreferences preferences = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
        // Reads the logged-in user id from the "obritro" preferences and falls back to "" when
        // none is stored; it is sent with the farmer search and the submit.
        userId = preferences.getString("user_id","");
        connectionDetector = new ClassConnectionDetector(getActivity());
        arrayAdapterProductDetails = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown, modelProducts);

        trProduct = rootview.findViewById(R.id.trProduct);
        atvCustomerName = rootview.findViewById(R.id.atvCustomerName);
        etBookingAmt = rootview.findViewById(R.id.etBookingAmt);
        etCouponNumber = rootview.findViewById(R.id.etCoupenNumber);
        etGiftGiven = rootview.findViewById(R.id.etGiftGiven);
        etNoofCouponBook = rootview.findViewById(R.id.etNoofCoupenBook);
        etTotalAmount = rootview.findViewById(R.id.etTotalAmount);
        txReportingTo = rootview.findViewById(R.id.txReportingTo);
        txtCouponDetails = rootview.findViewById(R.id.txCoupenDetails);
        tvProduct = rootview.findViewById(R.id.tvProduct);
        tvImageForCoupon = rootview.findViewById(R.id.tvImageForCoupen);
        ivImageForCoupon = rootview.findViewById(R.id.ivImageForCoupen);
        ivSelectImageForCoupon = rootview.findViewById(R.id.ivSelectImageForCoupen);
        btnSubmit = rootview.findViewById(R.id.btnSubmit);
        btnAddFarmer = rootview.findViewById(R.id.btnAddFarmer);

        // Both amount fields get the same watcher, so editing either one recomputes the total.
        totalKilometerTextChangeListener(etBookingAmt);
        totalKilometerTextChangeListener(etNoofCouponBook);

        trProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMultiSelectionDialogProduct(tvProduct);
            }
        });

        // Replaces this fragment in content_frame and adds the change to the back stack, so Back
        // returns to the coupon form after registering a farmer.
        btnAddFarmer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentFarmerRegistration fragmentFarmerRegistration = new FragmentFarmerRegistration();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.content_frame, fragmentFarmerRegistration);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        ivSelectImageForCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens if checkPermissions returns false. Otherwise a global flag
                // records which form asked for the photo, and the host's selection dialog opens;
                // the result arrives in onActivityResult with request code 1009.
                if(actHome.checkPermissions(getActivity()))
                {
                    ClassGlobal.FROM_WHICH_FRAGMENT = "FragmentFarmerCouponFormPhoto";
                    actHome.openCameraSelectionDialog();
                }
            }
        });

        atvCustomerName.addTextChangedListener(new TextWatcher() {

            // Debounce: every change cancels the pending timer and starts a new one. A cancelled
            // Timer cannot schedule again, hence the fresh instance. The search therefore fires
            // only 2000 ms after the last keystroke.
            private Timer timer = new Timer();
            private final long DELAY = 2000; // milliseconds

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
            }

            @Override
            public void afterTextChanged(final Editable s)
            {
                try {
                    // The field is re-read on each change, so when the timer fires strCustomerName
                    // holds the latest trimmed text.
                    strCustomerName = atvCustomerName.getText().toString().trim();
                    timer.cancel();
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run()
                        {
                            // TimerTask runs on a background thread. If the fragment has been
                            // detached meanwhile, getActivity() is null and the search is dropped.
                            // Otherwise the work is posted to the UI thread, because getFarmerList
                            // touches views and dialogs.
                            Activity activity = getActivity();
                            if (activity == null)
                            {
                                return;
                            }
                            activity.runOnUiThread(new Runnable()
                            {
                                @Override
                                public void run() {
                                    try {
                                        // Searches only from three characters up; for example "Ra"
                                        // does nothing and "Ram" queries the server.
                                        if(strCustomerName.length() > 2)
                                        {
                                            getFarmerList(strCustomerName);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }, DELAY);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        atvCustomerName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Takes the id from the adapter built by the latest getFarmerList call, at the
                // tapped position.
                strCustomerId = farmerArrayAdapter.getItem(position).getFarmerId();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Field values are captured at click time and kept in fields, because
                // submitCouponForm reads them from there.
                strCouponDetails = txtCouponDetails.getText().toString();
                strCouponNumber = etCouponNumber.getText().toString();
                strGiftGiven = etGiftGiven.getText().toString();
                strBookingAmt = etBookingAmt.getText().toString();
                strNoCouponBook = etNoofCouponBook.getText().toString();

                // Checks run in a fixed order and stop at the first failure with a toast, focusing
                // the offending field where there is one. The image check relies on
                // ivImageForCoupon being VISIBLE, which the compression onSuccess in
                // onActivityResult sets.
                if(strCustomerId!=null && !strCustomerId.isEmpty())
                {
                    if(selectedProductId.equals(""))
                    {
                        Toast.makeText(getActivity(), "Please Select Products", Toast.LENGTH_SHORT).show();
                    }
                    else if(ivImageForCoupon.getVisibility()!=View.VISIBLE)
                    {
                        Toast.makeText(getActivity(), "Please Select Coupon Image", Toast.LENGTH_SHORT).show();
                    }
                    else if(strCouponNumber.length()==0)
                    {
                        Toast.makeText(getActivity(), "Please Enter Coupon Number", Toast.LENGTH_SHORT).show();
                        etCouponNumber.requestFocus();
                    }
                    else if(strGiftGiven.length()==0)
                    {
                        Toast.makeText(getActivity(), "Please Enter Gift Given", Toast.LENGTH_SHORT).show();
                        etGiftGiven.requestFocus();
                    }
                    else if(strBookingAmt.length()==0)
                    {
                        Toast.makeText(getActivity(), "Please Enter Booking Amount", Toast.LENGTH_SHORT).show();
                        etBookingAmt.requestFocus();
                    }
                    else if(strNoCouponBook.length()==0)
                    {
                        Toast.makeText(getActivity(), "Please Enter No Of Coupon Booked Qty", Toast.LENGTH_SHORT).show();
                        etNoofCouponBook.requestFocus();
                    }
                    else
                    {
                        // When offline the tap does nothing and no message is shown.
                        if(connectionDetector.isConnectingToInternet())
                        {
                            submitCouponForm();
                        }
                    }
                }
                else
                {
                    Toast.makeText(getActivity(), "Please Enter Farmer Name", Toast.LENGTH_SHORT).show();
                    atvCustomerName.requestFocus();
                }
            }
        });
    }

    /**
     * Attaches a watcher that recomputes the total on every text change of the given field; the
     * before and after callbacks are unused.
     */
    public void totalKilometerTextChangeListener(EditText editText)
    {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void afterTextChanged(Editable s) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                calculate_total_kilometer();
            }
        });
    }

    /**
     * Total = booking amount × number of coupon books. For example 150 and 4 give 600.0, shown as
     * "600.0". If either field is empty the total is 0.0. Text that does not parse, such as ".",
     * throws NumberFormatException and is caught, which leaves the shown total and strTotalAmt at
     * their previous values.
     */
    private void calculate_total_kilometer()
    {
        double price=0.0;
        String BookingAmt = etBookingAmt.getText().toString().trim();
        String NoCouponBook = etNoofCouponBook.getText().toString().trim();

        try
        {
            if(BookingAmt.length()==0 || NoCouponBook.length()==0)
            {
                price=0.0;
            }
            else
            {
                price = Double.parseDouble(BookingAmt) * Double.parseDouble(NoCouponBook);
            }
            etTotalAmount.setText(String.valueOf(price));
            strTotalAmt = String.valueOf(price);
        }
        catch (NumberFormatException e)
        {
            e.printStackTrace();
        }
    }

    private void openMultiSelectionDialogProduct(final TextView tvProduct)
    {
        try
        {
            // A fresh adapter is built each time, but over the same list and selection array, so
            // earlier picks show as checked. The cast holds because modelProducts is created as an
            // ArrayList and is only cleared and refilled.
            recyclerViewAdapterProduct = new RecyclerViewAdapterProduct(getActivity(), (ArrayList<ModelProducts>) modelProducts,sparseBooleanArrayProduct);
            final Dialog dialogStateList = new Dialog(getActivity());
            dialogStateList.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogStateList.setContentView(R.layout.xml_popup_spinner_product_multiselect);
            // A touch outside does not close the dialog; it closes through OK or Cancel.
            dialogStateList.setCanceledOnTouchOutside(false);

            RecyclerView rvProduct = (RecyclerView) dialogStateList.findViewById(R.id.rvProduct);
            TextView tvOk = (TextView) dialogStateList.findViewById(R.id.tvOk);
            TextView tvCancel = (TextView) dialogStateList.findViewById(R.id.tvCancel);
            TextView tvPopupTitle = (TextView) dialogStateList.findViewById(R.id.tvPopupTitle);
            tvPopupTitle.setText("SELECT PRODUCT");
            // Cancel only dismisses. Taps already made in the dialog changed the shared selection
            // array directly, while the label and selectedProductId stay as they were until OK is
            // pressed next.
            tvCancel.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view) {
                    dialogStateList.dismiss();
                }
            });

            tvOk.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view) {
                    try {
                        String strProductNames = "";
                        selectedProductId = "";

                        // Returns the same array object the adapter was built with, so this reads
                        // the choices just toggled.
                        sparseBooleanArrayProduct = recyclerViewAdapterProduct.getSparseBooleanArrayselectedItems();
                        // SparseBooleanArray keeps keys in ascending order, so names and ids come
                        // out in list order. For example, keys 2 and 5 give "Name2, Name5" and
                        // "id2,id5". The first entry is detected by loop index rather than by
                        // string emptiness.
                        for (int i = 0; i < sparseBooleanArrayProduct.size(); i++)
                        {
                            int key = sparseBooleanArrayProduct.keyAt(i);
                            // Negative keys are not valid positions in modelProducts and are
                            // removed instead of being looked up.
                            if (key < 0)
                            {
                                sparseBooleanArrayProduct.delete(key);
                            }
                            else
                            {
                                String _name = modelProducts.get(key).getFldProductName();
                                String _id = modelProducts.get(key).getFldProductId();

                                if (i == 0)
                                {
                                    strProductNames = _name;
                                    selectedProductId = _id;
                                }
                                else
                                {
                                    strProductNames = strProductNames + ", " + _name;
                                    selectedProductId = selectedProductId + "," + _id;
                                }
                            }
                        }

                        try {
                            // Shows the joined names when anything is selected, or restores the
                            // placeholder text when nothing is.
                            if (sparseBooleanArrayProduct.size() > 0)
                            {
                                tvProduct.setText(strProductNames);
                            }
                            else
                            {
                                sparseBooleanArrayProduct.clear();
                                tvProduct.setText("Select Product *");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        dialogStateList.dismiss();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        dialogStateList.dismiss();
                    }
                }
            });

            // The list is attached only when products have loaded; with none, the dialog opens
            // with an empty list.
            if(modelProducts.size() > 0)
            {
                try {
                    rvProduct.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvProduct.setItemAnimator(new DefaultItemAnimator());
                    rvProduct.setAdapter(recyclerViewAdapterProduct);
                    recyclerViewAdapterProduct.notifyDataSetChanged();
                    setProductSelected(strProductId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Copies the dialog window's attributes and widens them to the full screen width with
            // wrapped height; they are applied right after show().
            final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialogStateList.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogStateList.show();
            dialogStateList.getWindow().setAttributes(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits strProductId on ", " and marks every modelProducts position whose id matches. It then
     * re-reads the adapter's array, drops negative keys, and sets the label to "" if anything is
     * selected or to the placeholder if nothing is.
     */
    public void setProductSelected(String strProductId)
    {
        if(strProductId !=null) {
            try {
                String[] selectedValues = strProductId.split(", ");
                for (int i = 0; i < selectedValues.length; i++) {
                    for (int k = 0; k < modelProducts.size(); k++) {
                        if (modelProducts.get(k).getFldProductId().equals(selectedValues[i])) {
                            sparseBooleanArrayProduct.put(k, true);
                        }
                    }
                }


                try {
                    // recyclerViewAdapterProduct must already exist here, because its array
                    // replaces the field; a failure is caught and only printed.
                    sparseBooleanArrayProduct = recyclerViewAdapterProduct.getSparseBooleanArrayselectedItems();
                    for (int i = 0; i < sparseBooleanArrayProduct.size(); i++) {
                        int key = sparseBooleanArrayProduct.keyAt(i);
                        if (key < 0) {
                            sparseBooleanArrayProduct.delete(key);
                        } else {
                            modelProducts.get(key).getFldProductName();
                            modelProducts.get(key).getFldProductId();
                        }
                    }

                    try {
                        if (sparseBooleanArrayProduct.size() > 0) {
                            tvProduct.setText("");
                        } else {
                            sparseBooleanArrayProduct.clear();
                            tvProduct.setText("Select Product *");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches categories asynchronously. On a successful 200 response it clears modelProducts and
     * appends each category's products in category order, so repeated calls do not duplicate
     * entries. It then builds a new adapter and reapplies any preselection.
     */
    public void getProduct()
    {
        try {
            Call<BaseRetroResponse<List<ModelCategory>>> call = MyRetrofit.getRetrofitAPI()
                    .getOrderProduct();
            call.enqueue(new Callback<BaseRetroResponse<List<ModelCategory>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<List<ModelCategory>>> call, Response<BaseRetroResponse<List<ModelCategory>>> response) {
                    if (response.code() == 200) {
                        if (response.body() != null && response.body().getStatus()) {
                            // Also dismisses the shared progress dialog, which a farmer search may
                            // have shown.
                            ClassGlobal.hideKeyboard(getActivity());
                            Utilities.dismissProgressDialog();
                            modelCategories = response.body().getResult();
                            modelProducts.clear();
                            if (modelCategories != null && modelCategories.size() > 0) {
                                for (int i = 0; i < modelCategories.size(); i++) {
                                    modelProducts.addAll(modelCategories.get(i).getProductDetails());
                                }
                                recyclerViewAdapterProduct = new RecyclerViewAdapterProduct(getActivity(), (ArrayList<ModelProducts>) modelProducts,sparseBooleanArrayProduct);
                                setProductSelected(strProductId);
                            }
                        } else {
                            Toast.makeText(getActivity(), "No Match Record Found", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // For non-200 responses, the error toast shows only while startLimit is 0.
                        if (startLimit == 0) {
                            Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<List<ModelCategory>>> call, Throwable t) {
                    Utilities.dismissProgressDialog();
                    // The callback can arrive after the fragment is detached, when getActivity()
                    // returns null, so the toast is skipped then.
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), "Internal Server Error.!Please Try Later.!", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Shows a non-cancelable progress dialog, adds the stored coupon image as a multipart part
     * when a path exists, and posts the form fields. The progress dialog is dismissed in both the
     * response and failure callbacks.
     */
    private void submitCouponForm()
    {
        final ProgressDialog progress = new ProgressDialog(getActivity());
        progress.setTitle(R.string.app_name);
        progress.setMessage("Loading please wait..");
        progress.setCancelable(false);
        progress.show();

        // This path is whatever onActivityResult last stored in the host activity's shared holder.
        attachmentCouponImage = ActHome.observationAttachmentPath.getCouponImage();
        if(attachmentCouponImage!=null && !attachmentCouponImage.isEmpty())
        {
            // Builds a name of the form "CouponImage" + day, month and year digits + "_" + seconds
            // since epoch + the file extension, and keeps it in attachImage1.
            Timestamp tsTemp = new Timestamp(System.currentTimeMillis());
            long now = tsTemp.getTime() / 1000;
            String ts = Long.valueOf(now).toString();
            Date date = Calendar.getInstance().getTime();
            SimpleDateFormat dateFormat = new SimpleDateFormat("ddMMyyyy");
            String strDate = dateFormat.format(date);

            File file1 = new File(attachmentCouponImage);
            // The extension is taken from the last "." to the end and includes the dot, for
            // example ".jpg".
            fileExtension1 = attachmentCouponImage.substring(attachmentCouponImage
                    .lastIndexOf("."));
            attachImage1 = "CouponImage" + strDate + "_" + ts + fileExtension1;
            RequestBody requestBody1 = RequestBody.create(MediaType.parse("image*//*"),file1);
            // The form field is named "uploadImage1", and the full local path is given as the
            // part's file name.
            uploadImage1 = MultipartBody.Part.createFormData("uploadImage1", attachmentCouponImage,requestBody1);
        }

        // Validation requires both amount fields to be non-empty, so by this point their watcher
        // has run and strTotalAmt has been set from them.
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("farmerId", strCustomerId);
        params.put("couponDetails", strCouponDetails);
        params.put("selectedProductId", selectedProductId);
        params.put("couponNumber", strCouponNumber);
        params.put("giftGiven", strGiftGiven);
        params.put("bookingAmount", strBookingAmt);
        params.put("noOfCouponBook", strNoCouponBook);
        params.put("totalAmount", strTotalAmt);
        params.put("activityId", "17");

        MyRetrofit.getRetrofitAPI()
                .submitFarmerCoupon(params,uploadImage1).enqueue(new Callback<BaseRetroResponse<String>>()
        {
            @Override
            public void onResponse(Call<BaseRetroResponse<String>> call, Response<BaseRetroResponse<String>> response)
            {
                progress.dismiss();
                try {
                    if(response.body() != null && response.body().getStatus())
                    {
                        // On success the back stack is popped, leaving this form, and the server's
                        // message is shown.
                        getActivity().getSupportFragmentManager().popBackStack();
                        ClassGlobal.hideKeyboard(getActivity());
                        Toast.makeText(getActivity(),response.body().getMessage(),Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        // Uses the server's message when it has one. A null body throws in this
                        // branch and lands in the catch below, which shows the generic error
                        // string.
                        String errMsg = "Something went wrong..!";
                        if (response.body().getMessage() != null && !response.body().getMessage().isEmpty())
                        {
                            errMsg = response.body().getMessage();
                        }
                        Toast.makeText(getActivity(),errMsg,Toast.LENGTH_SHORT).show();
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(),R.string.error_message,Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<BaseRetroResponse<String>> call, Throwable t) {
                progress.dismiss();
                if (getActivity() != null) {
                    Toast.makeText(getActivity(),R.string.error_message,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results with request code 1009 are handled; all others are ignored after
        // the super call.
        if (resultCode == Activity.RESULT_OK && requestCode == 1009) {
            /******************* Start Check image upload/selected ******************/
            if (ActHome.fragmentCompressedImageFile != null) {
                // Keeps the file path from before compression; onSuccess reassigns
                // imageStoragePath only after it has used this value.
                imageStoragePath = ActHome.fragmentCompressedImageFile.getAbsolutePath();
            }

            // Luban compresses the host's latest image file asynchronously and calls back with the
            // result; the settings are library options passed as given.
            Luban.compress(getActivity(), ActHome.fragmentCompressedImageFile)
                    .setMaxSize(500)
                    .putGear(4)
                    .launch(new OnCompressListener() {
                        @Override
                        public void onStart() {}

                        @Override
                        public void onSuccess(File file) {
                            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                            ivImageForCoupon.setImageBitmap(bitmap);
                            ivImageForCoupon.setVisibility(View.VISIBLE);
                            // imageStoragePath still holds the pre-compression path here, so that
                            // is what submit later uploads. The compressed file is used only for
                            // the preview bitmap.
                            ActHome.observationAttachmentPath.setCouponImage(imageStoragePath);
                            if (file != null) {
                                CameraUtils.refreshGallery(getActivity(), imageStoragePath);
                                // After the gallery refresh for the original path, the field
                                // switches to the compressed file. The host's file reference is
                                // then cleared so a later result cannot reuse it.
                                imageStoragePath = file.getAbsolutePath();
                                ActHome.fragmentCompressedImageFile = null;
                            }
                        }

                        @Override
                        public void onError(Throwable e) {}
                    });
            /******************* End Check image upload/selected ******************/
        }
    }

    /**
     * Shows the shared progress dialog and posts the user id, search text and startLimit. A
     * non-empty result becomes a new dropdown adapter and the dropdown opens. An empty or failed
     * result shows the server's message, or the generic error string when there is none.
     */
    private void getFarmerList(String strSearchText)
    {
        Utilities.showProgressDialog(getActivity());
        try
        {
            HashMap<String,String> param=new HashMap<>();
            param.put("user_id",userId);
            param.put("searchText",strSearchText);
            param.put("startLimit",String.valueOf(startLimit));

            MyRetrofit.getRetrofitAPI().getFramerList(param).enqueue(new Callback<BaseRetroResponse<List<FarmerDetails>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<List<FarmerDetails>>> call, Response<BaseRetroResponse<List<FarmerDetails>>> response) {

                    Utilities.dismissProgressDialog();
                    // Clears the previous results before the reference is replaced with the new
                    // response list.
                    farmerDetailsList.clear();
                    if(response.body() != null && response.body().getStatus() ) {


                        farmerDetailsList = response.body().getResult();
                        if(farmerDetailsList != null && farmerDetailsList.size() > 0)
                        {
                            // A new adapter for each search; ArrayAdapter shows each FarmerDetails
                            // through its toString, and the item click handler reads ids from this
                            // adapter.
                            farmerArrayAdapter = new ArrayAdapter<>(getActivity(),R.layout.spinner_dropdown, farmerDetailsList);
                            atvCustomerName.setAdapter(farmerArrayAdapter);
                            atvCustomerName.showDropDown();
                        }
                        else
                        {
                            String errMsg = getResources().getString(R.string.error_message);
                            if (response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                                errMsg = response.body().getMessage();
                            }
                            Toast.makeText(getActivity(), errMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                    else
                    {
                        Utilities.dismissProgressDialog();
                        String errMsg = getResources().getString(R.string.error_message);
                        if (response.body() != null && response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                            errMsg = response.body().getMessage();
                        }
                        Toast.makeText(getActivity(), errMsg, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<List<FarmerDetails>>> call, Throwable t)
                {
                    Utilities.dismissProgressDialog();
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), "Internal Server Error.!Please Try Later.!", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }catch (Exception e){
            Utilities.dismissProgressDialog();
            e.printStackTrace();
        }
    }

    @Override
    public void onResume()
    {
        ClassGlobal.getOnResumeBackground(getActivity());
        super.onResume();
    }

    @Override
    public void onPause()
    {
        ClassGlobal.getOnPouseBackground();
        super.onPause();
    }

    /******************** Start Multi selected product Recycler View ********************/
    static class RecyclerViewHolderProduct extends RecyclerView.ViewHolder
    {
        /**
         * Row views are looked up once per holder, so binding does not search the layout again.
         */
        TextView alertTextView;
        CheckBox alertCheckbox;
        RelativeLayout rlSelectRow;
        TableRow trItem;
        RecyclerViewHolderProduct(View view)
        {
            super(view);
            alertTextView = (TextView) view.findViewById(R.id.alertTextView);
            alertCheckbox = (CheckBox) view.findViewById(R.id.alertCheckbox);
            rlSelectRow = view.findViewById(R.id.rlSelectRow);
            trItem = view.findViewById(R.id.trItem);
        }
    }

    /**
     * Wraps the product list and the selection array by reference and does not copy them. Row taps
     * update the shared array, which the OK handler in openMultiSelectionDialogProduct then reads.
     */
    class RecyclerViewAdapterProduct extends RecyclerView.Adapter<RecyclerViewHolderProduct>
    {
        ArrayList<ModelProducts> arrayListCropDetails;
        private SparseBooleanArray  sparseBooleanArrayselectedItems;
        private Context context;

        RecyclerViewAdapterProduct(Context context, ArrayList<ModelProducts> listDealerPage, SparseBooleanArray mSelectedData )
        {
            arrayListCropDetails = listDealerPage;
            this.sparseBooleanArrayselectedItems = mSelectedData;
            this.context = context;
        }

        SparseBooleanArray getSparseBooleanArrayselectedItems()
        {
            return sparseBooleanArrayselectedItems;
        }

        @Override
        public int getItemCount()
        {
            // A null list counts as zero rows.
            return arrayListCropDetails != null ? arrayListCropDetails.size() : 0;
        }

        @Override
        public RecyclerViewHolderProduct onCreateViewHolder(ViewGroup viewGroup, int position)
        {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_multiple_product_spinner, viewGroup, false);
            return new RecyclerViewHolderProduct(itemView);
        }

        @Override
        public void onBindViewHolder(final RecyclerViewHolderProduct holder, final int position)
        {
            holder.alertTextView.setText(arrayListCropDetails.get(position).getFldProductName());
            // The checkbox is set from the selection array on every bind rather than kept in the
            // view, so it always matches the array.
            if (sparseBooleanArrayselectedItems.get(position, false))
            {
                holder.alertCheckbox.setChecked(true);
            }
            else
            {
                holder.alertCheckbox.setChecked(false);
            }

            // Tapping a row toggles its position: a selected position is deleted from the array
            // and an unselected one is stored as true, with the checkbox kept in step.
            holder.trItem.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view) {

                    try {
                        if (sparseBooleanArrayselectedItems.get(position, false))
                        {
                            sparseBooleanArrayselectedItems.delete(position);
                            holder.alertCheckbox.setChecked(false);
                            arrayListProductDetails.get(position).setSelectedProduct(false);

                        }
                        else
                        {
                            sparseBooleanArrayselectedItems.put(position, true);
                            holder.alertCheckbox.setChecked(true);
                            arrayListProductDetails.get(position).setSelectedProduct(true);

                        }
                    } catch (Exception e) {
                        // The array and checkbox are already updated before the model update, so a
                        // failure caught here leaves those two changes in place.
                        e.printStackTrace();
                    }
                }
            });

        }

        /**
         * Returning the position makes every row its own view type, so RecyclerView never reuses
         * one row's holder for a different position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }
    }
    /********************* End Multi selected proudct Recycler View *********************/
}
