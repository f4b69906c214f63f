/*
 * Collects a jeep campaign expense report (hired vehicle, a driver picked from a server lookup,
 * rent, fuel, temporary staff wages, misc and total costs, plus a fuel bill photo and a KM reading
 * photo) and posts it as one multipart request. init wires the views: typing in the driver field
 * runs a debounced lookup that fills a dropdown, and picking an entry stores the driver id and
 * shows the mobile number. The photo buttons tag ClassGlobal.FROM_WHICH_FRAGMENT and open the
 * host's camera dialog. onActivityResult compresses the captured file, previews it and records its
 * path in ActHome.observationAttachmentPath. Submit validates the fields in order, then
 * submitJeepCampainingForm reads those stored paths back, so the photos reach the upload only
 * through that shared static holder.
 */
package com.obritro.making.fragment.marketing;

import static android.app.Activity.RESULT_OK;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.making.activity.ActHome;
import com.obritro.model.BaseRetroResponse;
import com.obritro.model.DriverDetails;
import com.obritro.utils.CameraUtils;
import com.obritro.utils.ClassConnectionDetector;
import com.obritro.utils.MyRetrofit;
import com.obritro.utils.MyRetrofit;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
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

public class FragmentJeepCampainingForm extends Fragment {

    View rootview;
    /**
     * Static, so these always refer to the views of the most recently initialised instance of this
     * fragment, and code outside the class can reach the preview images.
     */
    public static ImageView ivFragmentHeader, ivImageForFuelBill, ivSelectImageForFuelBill, ivViewImageOfKMReading, ivSelectImageOfKMReading;
    TextView tvHeaderText, tvImageForFuelBill, txDriverMobileNo;
    AutoCompleteTextView atvDriverName;
    EditText etHiredVehicleNo, etVehicleRentPerDay, etVehicleUseForDay, etTotalRentAmt, etFuelQtyLtr, etFuelAmt,
            etAveragePerLtr, etFuelBill, etNoTemporaryStaff, etPerDayWagesStaff, etHiredForNoDays,
            etTotalAmtWages, etMiscCharges, etTotalExpence, etDriverName, etDriverMobileNo;
    Button btnSubmit;
    TextInputLayout tx_layout;
    ActHome actHome;
    /**
     * Holds the captured file's path when a camera result arrives and is then switched to the
     * compressed file's path once compression succeeds.
     */
    String imageStoragePath = "";
    ClassConnectionDetector cd;
    /**
     * Snapshots of the inputs taken when Submit is pressed. strDriverId is set only by choosing a
     * dropdown entry, while strDriverName holds the typed search text the debounce timer reads.
     */
    String strHiredVehicleNo, strDriverId, strSelectedDriverName, strDriverMobileNo,
            strVehicleRentPerDay, strVehicleUseFor, strTotalRentAmt, strFuelQty, strFuelAmt, strAveragePerLtr, strFuelBill,
            strNoTemporaryStaff, strPerDayWagesStaff, strHiredForNoDays, strTotalAmtWages, strMiscCharges, strTotalExpence, strDriverName;

    private String attachmentFuelBillImage, attachmentKMReadingImage;
    /**
     * Extensions and generated upload names, filled in only when the matching attachment path is
     * present at submit time.
     */
    String fileExtension1 = "", fileExtension2 = "", attachImage1, attachImage2;
    /**
     * Stay null unless submit finds a stored path for that photo. Being fields, a part built on
     * one submit is kept for the next submit too.
     */
    MultipartBody.Part uploadImage1 = null;
    MultipartBody.Part uploadImage2 = null;
    private ArrayAdapter<DriverDetails> driverArrayAdapter;
    /**
     * Replaced by the list returned from each successful driver lookup and cleared when an entry
     * is chosen.
     */
    ArrayList<DriverDetails> driverArrayList = new ArrayList<>();
    /**
     * Starts as "0" but init always overwrites it with the stored user_id, or "" when none is
     * stored.
     */
    String userId = "0";

    public FragmentJeepCampainingForm() {
        // Required empty public constructor
    }


    /**
     * Takes no arguments; everything the form needs comes from init, shared preferences and the
     * static state on ActHome and ClassGlobal.
     */
    public static FragmentJeepCampainingForm newInstance() {
        FragmentJeepCampainingForm fragment = new FragmentJeepCampainingForm();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootview = inflater.inflate(R.layout.xml_jeep_campaining_form, container, false);
        // Must run after rootview is inflated, because every view lookup below goes through
        // rootview.
        init();
        return rootview;
    }

    public void init() {
        ivFragmentHeader = (ImageView) rootview.findViewById(R.id.ivFragmentHeader);
        tvHeaderText = (TextView) rootview.findViewById(R.id.tvHeaderText);
        tvHeaderText.setText("JEEP CAMPAINING");
        // The header icon toggles the navigation drawer held statically on ActHome, closing it if
        // it is open on the left side and opening it otherwise.
        ivFragmentHeader.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (ActHome.drawer.isDrawerOpen(Gravity.LEFT)) {
                    ActHome.drawer.closeDrawer(Gravity.LEFT);
                } else {
                    ActHome.drawer.openDrawer(Gravity.LEFT);
                }
            }
        });

        // The cast requires the host to be ActHome; any other activity would throw
        // ClassCastException here. The reference is used for the permission check and the camera
        // dialog.
        actHome = (ActHome) getActivity();
        SharedPreferences sharedPref = getActivity().getSharedPreferences("obritro",
                Context.MODE_PRIVATE);
        // Read from the private "obritro" preferences and later sent as the userId form field.
        userId = sharedPref.getString("user_id", "");
        cd = new ClassConnectionDetector(getActivity());
        etHiredVehicleNo = (EditText) rootview.findViewById(R.id.etHiredVehicleNo);
        atvDriverName = (AutoCompleteTextView) rootview.findViewById(R.id.atvDriverName);
        txDriverMobileNo = (TextView) rootview.findViewById(R.id.txDriverMobileNo);
        etVehicleRentPerDay = (EditText) rootview.findViewById(R.id.etVehicleRentPerDay);
        etVehicleUseForDay = (EditText) rootview.findViewById(R.id.etVehicleUseForDay);
        etTotalRentAmt = (EditText) rootview.findViewById(R.id.etTotalRentAmt);
        etFuelQtyLtr = (EditText) rootview.findViewById(R.id.etFuelQtyLtr);
        etFuelAmt = (EditText) rootview.findViewById(R.id.etFuelAmt);
        etAveragePerLtr = (EditText) rootview.findViewById(R.id.etAveragePerLtr);
        etFuelBill = (EditText) rootview.findViewById(R.id.etFuelBill);
        etNoTemporaryStaff = (EditText) rootview.findViewById(R.id.etNoTemporarryStaff);
        etPerDayWagesStaff = (EditText) rootview.findViewById(R.id.etPerDayWagesStaff);
        etHiredForNoDays = (EditText) rootview.findViewById(R.id.etHiredForNoDays);
        etTotalAmtWages = (EditText) rootview.findViewById(R.id.etTotalAmtWages);
        etMiscCharges = (EditText) rootview.findViewById(R.id.etMiscCharges);
        etTotalExpence = (EditText) rootview.findViewById(R.id.etTotalExpence);
        tvImageForFuelBill = (TextView) rootview.findViewById(R.id.tvImageForFuelBill);
        ivImageForFuelBill = (ImageView) rootview.findViewById(R.id.ivImageForFuelBill);
        ivSelectImageForFuelBill = (ImageView) rootview.findViewById(R.id.ivSelectImageForFuelBill);
        btnSubmit = (Button) rootview.findViewById(R.id.btnSubmit);
        tx_layout = rootview.findViewById(R.id.tx_layout);
        ivViewImageOfKMReading = (ImageView) rootview.findViewById(R.id.ivViewImageOfKMReading);
        ivSelectImageOfKMReading = (ImageView) rootview.findViewById(R.id.ivSelectImageOfKMReading);

        atvDriverName.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit clears the shown mobile number, so a number from an earlier selection
                // is not left beside text the user has since changed.
                txDriverMobileNo.setText("");
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Debounce: each edit cancels the pending timer and schedules a fresh 2000 ms task, so
            // only a pause of two seconds after the last keystroke triggers a lookup.
            public void afterTextChanged(Editable s) {
                try {
                    strDriverName = atvDriverName.getText().toString().trim();
                timer.cancel();
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The task runs on the Timer's background thread. It returns if the
                        // fragment is no longer attached, and otherwise hops to the UI thread,
                        // since the lookup shows a dialog and touches views.
                        final Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {

                                    // strDriverName is read when the task runs, not when it was
                                    // scheduled. For example, "Ra" (2 chars) does nothing and
                                    // "Ram" (3) queries. If an entry was picked meanwhile, the
                                    // name is "" and no lookup happens.
                                    if (strDriverName.length() > 2) {
                                        getDriverDetails(strDriverName);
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

            // Declared inside the watcher, so the delay and the Timer belong to this one text
            // field. The Timer is replaced after every cancel because a cancelled Timer cannot
            // schedule again.
            private final long DELAY = 2000; // milliseconds
            private Timer timer = new Timer();

        });

        atvDriverName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i indexes the adapter's currently displayed items. The id stored here is what
                // Submit checks to accept the driver.
                strDriverId = driverArrayAdapter.getItem(i).getFldDriverId();
                strSelectedDriverName = driverArrayAdapter.getItem(i).getFldDriverName();
                txDriverMobileNo.setText(driverArrayAdapter.getItem(i).getFldMobileNo());
                // Emptying the name means a debounce task still pending from the selection's text
                // change finds length 0 and skips a new lookup.
                strDriverName = "";
                driverArrayList.clear();
            }
        });

        ivSelectImageForFuelBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The camera dialog opens only when ActHome.checkPermissions returns true for this
                // activity.
                if (actHome.checkPermissions(getActivity())) {
                    // The tag lets the shared camera flow in ActHome know which photo slot of
                    // which form the capture is for. The KM button below sets a different tag.
                    ClassGlobal.FROM_WHICH_FRAGMENT = "FragmentJeepCampaignFuelBillPhoto";
                    actHome.openCameraSelectionDialog();
                }
            }
        });

        ivSelectImageOfKMReading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actHome.checkPermissions(getActivity())) {
                    ClassGlobal.FROM_WHICH_FRAGMENT = "FragmentJeepCampaignKmReadingPhoto";
                    actHome.openCameraSelectionDialog();

                }
            }
        });

        // Reads every input once, then walks the checks in a fixed order. The first failing check
        // shows a toast (and focuses its field when there is one) and nothing is sent. Total rent,
        // fuel bill and total wages are not checked, so they are sent even when empty.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                strHiredVehicleNo = etHiredVehicleNo.getText().toString().trim();
                strDriverMobileNo = txDriverMobileNo.getText().toString().trim();
                strVehicleRentPerDay = etVehicleRentPerDay.getText().toString().trim();
                strVehicleUseFor = etVehicleUseForDay.getText().toString().trim();
                strTotalRentAmt = etTotalRentAmt.getText().toString().trim();
                strFuelQty = etFuelQtyLtr.getText().toString().trim();
                strFuelAmt = etFuelAmt.getText().toString().trim();
                strAveragePerLtr = etAveragePerLtr.getText().toString().trim();
                strFuelBill = etFuelBill.getText().toString().trim();
                strNoTemporaryStaff = etNoTemporaryStaff.getText().toString().trim();
                strPerDayWagesStaff = etPerDayWagesStaff.getText().toString().trim();
                strHiredForNoDays = etHiredForNoDays.getText().toString().trim();
                strTotalAmtWages = etTotalAmtWages.getText().toString().trim();
                strMiscCharges = etMiscCharges.getText().toString().trim();
                strTotalExpence = etTotalExpence.getText().toString().trim();

                if (strHiredVehicleNo.length() == 0) {
                    Toast.makeText(getActivity(), "Please Enter Hired Vehicle No", Toast.LENGTH_SHORT).show();
                    etHiredVehicleNo.requestFocus();

                } else if (strDriverId == null || strDriverId.equals("0")) {
                    Toast.makeText(getActivity(), "Please Select Driver Name", Toast.LENGTH_SHORT).show();
                } else if (strVehicleRentPerDay.length() == 0) {
                    Toast.makeText(getActivity(), "Please Enter Vehicle Rent Per Day", Toast.LENGTH_SHORT).show();
                    etVehicleRentPerDay.requestFocus();

                } else if (strVehicleUseFor.length() == 0) {
                    Toast.makeText(getActivity(), "Please Enter Vehicle Use for (No of Days)", Toast.LENGTH_SHORT).show();
                    etVehicleUseForDay.requestFocus();

                } else if (strFuelQty.length() == 0) {
                    Toast.makeText(getActivity(), "Please Enter Fuel Quantity in LTR", Toast.LENGTH_SHORT).show();
                    etFuelQtyLtr.requestFocus();

                } else if (strFuelAmt.length() == 0) {
                    Toast.makeText(getActivity(), "Please Enter Fuel Amount in Rs.", Toast.LENGTH_SHORT).show();
                    etFuelAmt.requestFocus();

                } else if (strAveragePerLtr.length() == 0) {
                    Toast.makeText(getActivity(), "Please Enter Average Per Ltr", Toast.LENGTH_SHORT).show();
                    etAveragePerLtr.requestFocus();

                } else if (ivImageForFuelBill.getVisibility()!= View.VISIBLE) {
                    Toast.makeText(getActivity(), "Please Select Fuel Bill Image", Toast.LENGTH_SHORT).show();

                }else if (ivViewImageOfKMReading.getVisibility()!= View.VISIBLE) {
                 Toast.makeText(getActivity(), "Please Select KM Image", Toast.LENGTH_SHORT).show();

             } else if (strNoTemporaryStaff.length() == 0) {
                    Toast.makeText(getActivity(), "Please Enter No. of Temporary Staff Hired", Toast.LENGTH_SHORT).show();
                    etNoTemporaryStaff.requestFocus();

                } else if (strPerDayWagesStaff.length() == 0) {
                    Toast.makeText(getActivity(), "Please Enter Per Day Wages for Staff Hired", Toast.LENGTH_SHORT).show();
                    etPerDayWagesStaff.requestFocus();

                } else if (strHiredForNoDays.length() == 0) {
                    Toast.makeText(getActivity(), "Please Enter Hired for No. of Days", Toast.LENGTH_SHORT).show();
                    etHiredForNoDays.requestFocus();

                } else if (strMiscCharges.length() == 0) {
                    Toast.makeText(getActivity(), "Please Enter Misc Charges (Stationary, Fevicol, Brush, etc)", Toast.LENGTH_SHORT).show();
                    etMiscCharges.requestFocus();

                } else if (strTotalExpence.length() == 0) {
                    Toast.makeText(getActivity(), "Please Enter Total Expenses", Toast.LENGTH_SHORT).show();
                    etTotalExpence.requestFocus();

                } else {
                    // Submission happens only when the connection detector reports connectivity.
                    if (cd.isConnectingToInternet()) {
                        submitJeepCampainingForm();
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed captures are ignored. Request code 1008 feeds the fuel bill slot and
        // ClassGlobal.KM_READING_IMAGE feeds the KM reading slot.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1008) {
                // Takes the path of the file shared through ActHome before compressing. If that
                // file is null, the previous path is kept.
                if (ActHome.fragmentCompressedImageFile != null) {
                    imageStoragePath = ActHome.fragmentCompressedImageFile.getAbsolutePath();
                }

                // Compression runs asynchronously via Luban with a 500 size cap and the custom
                // gear. Preview and path bookkeeping happen only in onSuccess, and errors are
                // silently dropped.
                Luban.compress(getActivity(), ActHome.fragmentCompressedImageFile)
                        .setMaxSize(500)
                        .putGear(Luban.CUSTOM_GEAR)
                        .launch(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                Bitmap myBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                                ivImageForFuelBill.setImageBitmap(myBitmap);
                                ivImageForFuelBill.setVisibility(View.VISIBLE);
                                // Records imageStoragePath as it stands before being reassigned
                                // below, which is the captured file's path. That recorded path is
                                // what submit later uploads.
                                ActHome.observationAttachmentPath.setFuelBillImage(imageStoragePath);
                                if (file != null) {
                                    // The gallery is refreshed for the captured path, then the
                                    // field switches to the compressed file. Clearing the shared
                                    // file keeps a later result from reusing this capture.
                                    CameraUtils.refreshGallery(getActivity(), imageStoragePath);
                                    imageStoragePath = file.getAbsolutePath();
                                    ActHome.fragmentCompressedImageFile = null;
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        });

            } else if (requestCode == ClassGlobal.KM_READING_IMAGE) {
                // Same flow as the fuel bill branch, but the preview and the stored path go to the
                // KM reading slot.
                if (ActHome.fragmentCompressedImageFile != null) {
                    imageStoragePath = ActHome.fragmentCompressedImageFile.getAbsolutePath();
                }

                Luban.compress(getActivity(), ActHome.fragmentCompressedImageFile)
                        .setMaxSize(500)
                        .putGear(Luban.CUSTOM_GEAR)
                        .launch(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                Bitmap myBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                                ivViewImageOfKMReading.setVisibility(View.VISIBLE);
                                ivViewImageOfKMReading.setImageBitmap(myBitmap);

                                // As above, this stores the captured file's path, since the
                                // reassignment to the compressed file follows.
                                ActHome.observationAttachmentPath.setKmReadingImage(imageStoragePath);
                                if (file != null) {
                                    CameraUtils.refreshGallery(getActivity(), imageStoragePath);
                                    imageStoragePath = file.getAbsolutePath();
                                    ActHome.fragmentCompressedImageFile = null;
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        });

            }
        }
    }


    /**
     * Shows a non-cancelable progress dialog and runs the driver lookup asynchronously. Every
     * outcome (response, failure, or an exception while enqueuing) dismisses it.
     */
    public void getDriverDetails(final String strSearchText) {
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Wait while loading..!!");
        dialog.setCancelable(false);
        dialog.show();
        try {

            HashMap<String, String> queryRequest = new HashMap<>();
            queryRequest.put("searchText", strSearchText);

            MyRetrofit.getRetrofitAPI().getDriverDetails()
                    .enqueue(new Callback<BaseRetroResponse<ArrayList<DriverDetails>>>() {
                        @Override
                        public void onResponse(Call<BaseRetroResponse<ArrayList<DriverDetails>>> call,
                                               Response<BaseRetroResponse<ArrayList<DriverDetails>>> response) {
                            dialog.dismiss();
                            // The old list is cleared before the status is checked, so a failed
                            // lookup leaves no stale entries in this list.
                            driverArrayList.clear();
                            if (response.body() != null && response.body().getStatus()) {
                                // A null result becomes an empty list, and then the size check
                                // skips building an adapter, leaving the field's previous adapter
                                // in place.
                                driverArrayList = response.body().getResult() != null ? response.body().getResult() : new ArrayList<DriverDetails>();
                                if (driverArrayList != null && driverArrayList.size() > 0) {
                                    // A fresh adapter is built over the returned list and the
                                    // dropdown is forced open, so results appear without further
                                    // typing.
                                    driverArrayAdapter = new ArrayAdapter<DriverDetails>(getActivity(), R.layout.spinner_dropdown, driverArrayList);
                                    atvDriverName.setAdapter(driverArrayAdapter);
                                    atvDriverName.showDropDown();
                                }
                            } else {
                                String msg;
                                // Prefers the server's non-empty message and falls back to the
                                // app's generic error string.
                                if (response.body() != null && response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                                    msg = response.body().getMessage();
                                } else {
                                    msg = getResources().getString(R.string.error_message);
                                }
                                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                        @Override
                        public void onFailure(Call<BaseRetroResponse<ArrayList<DriverDetails>>> call, Throwable t) {
                            dialog.dismiss();
                            // The callback can arrive after the fragment is detached, so the toast
                            // is shown only while an activity is present.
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
     * Builds up to two image parts from the paths stored by onActivityResult, adds the form fields
     * captured at Submit, and sends everything in one call while a blocking dialog is shown.
     */
    private void submitJeepCampainingForm() {
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Loading please wait..");
        dialog.setCancelable(false);
        dialog.show();

        attachmentFuelBillImage = ActHome.observationAttachmentPath.getFuelBillImage();
        if (attachmentFuelBillImage != null && !attachmentFuelBillImage.isEmpty()) {

            // Seconds since the epoch plus a ddMMyyyy date form the generated name. A path ending
            // in ".jpg" gives "FuelBillImage" + date + "_" + seconds + ".jpg".
            String timestamp = Long.valueOf(System.currentTimeMillis() / 1000).toString();
            Date date = Calendar.getInstance().getTime();
            String strFileDate = new SimpleDateFormat("ddMMyyyy").format(date);
            File file1 = new File(attachmentFuelBillImage);
            // Takes everything from the last dot. A path such as "/a/b.jpg" yields ".jpg", while a
            // path with no dot makes lastIndexOf return -1 and substring throw.
            fileExtension1 = attachmentFuelBillImage.substring(attachmentFuelBillImage.lastIndexOf("."));
            attachImage1 = "FuelBillImage" + strFileDate + "_" + timestamp + fileExtension1;
            // The part is named uploadImage1 and carries the full local path as its filename, with
            // the file itself as the body.
            uploadImage1 = MultipartBody.Part.createFormData("uploadImage1", attachmentFuelBillImage, RequestBody.create(MediaType.parse("image*//*"), file1));
        }

        attachmentKMReadingImage = ActHome.observationAttachmentPath.getKmReadingImage();
        if (attachmentKMReadingImage != null && !attachmentKMReadingImage.isEmpty()) {

            String timestamp = Long.valueOf(System.currentTimeMillis() / 1000).toString();
            Date date = Calendar.getInstance().getTime();
            String strFileDate = new SimpleDateFormat("ddMMyyyy").format(date);
            File file = new File(attachmentKMReadingImage);
            // Same extension rule as for the fuel bill. The generated name uses the KmReadingImage
            // prefix.
            fileExtension2 = attachmentKMReadingImage.substring(attachmentKMReadingImage.lastIndexOf("."));
            attachImage2 = "KmReadingImage" + strFileDate + "_" + timestamp + fileExtension2;
            uploadImage2 = MultipartBody.Part.createFormData("uploadImage2", attachmentKMReadingImage, RequestBody.create(MediaType.parse("image*//*"), file));
        }

        // All values go as the trimmed strings read at Submit, including empty ones for the
        // unchecked fields, plus the user id and a fixed activityId.
        Map<String, String> queryRequest = new HashMap<>();
        queryRequest.put("userId", userId);
        queryRequest.put("hiredVehicleNo", strHiredVehicleNo);
        queryRequest.put("driverId", strDriverId);
        queryRequest.put("driverMobileNo", strDriverMobileNo);
        queryRequest.put("vehicleRentPerDay", strVehicleRentPerDay);
        queryRequest.put("vehicleUseFor", strVehicleUseFor);
        queryRequest.put("totalRentAmt", strTotalRentAmt);
        queryRequest.put("fuelQty", strFuelQty);
        queryRequest.put("fuelAmt", strFuelAmt);
        queryRequest.put("averagePerLtr", strAveragePerLtr);
        queryRequest.put("fuelBill", strFuelBill);
        queryRequest.put("noTemporarryStaff", strNoTemporaryStaff);
        queryRequest.put("perDayWagesStaff", strPerDayWagesStaff);
        queryRequest.put("hiredForNoDays", strHiredForNoDays);
        queryRequest.put("totalAmtWages", strTotalAmtWages);
        queryRequest.put("miscCharges", strMiscCharges);
        queryRequest.put("totalExpence", strTotalExpence);
        queryRequest.put("activityId", "16");

        // Either part may be null when no path was stored for it.
        MyRetrofit.getRetrofitAPI().submitJeepCampaining(queryRequest, uploadImage1, uploadImage2)
                .enqueue(new Callback<BaseRetroResponse<String>>() {
                    @Override
                    public void onResponse(Call<BaseRetroResponse<String>> call,
                                           Response<BaseRetroResponse<String>> response) {
                        dialog.dismiss();
                        try {
                            // On success the fragment is popped off the back stack, the keyboard
                            // is hidden and the server's message is shown.
                            if (response.body() != null && response.body().getStatus()) {
                                getActivity().getSupportFragmentManager().popBackStack();
                                ClassGlobal.hideKeyboard(getActivity());
                                Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                // Uses the server's message when it is non-empty, otherwise a
                                // generic text.
                                String msg = "Something went wrong..!";
                                if (response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                                    msg = response.body().getMessage();
                                }
                                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseRetroResponse<String>> call, Throwable t) {
                        dialog.dismiss();
                        // Guarded because the fragment may be detached by the time the failure
                        // arrives.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        // Calls the shared ClassGlobal resume hook before the framework's onResume. onPause
        // likewise calls its hook before super.onPause.
        ClassGlobal.getOnResumeBackground(getActivity());
        super.onResume();
    }

    @Override
    public void onPause() {
        ClassGlobal.getOnPouseBackground();
        super.onPause();
    }
}
