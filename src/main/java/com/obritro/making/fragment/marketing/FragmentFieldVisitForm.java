/*
 * Collects a field visit report: a farmer found through a debounced server search, crops and their
 * varieties picked in a dialog, sowing details, an activity type, a sowing date and up to three
 * photos, sent together as one multipart request. init wires every view and listener. Farmer text
 * leads to getFarmers, the crop row leads to getCropVarietyDetails or to inflateDialog, and the
 * submit button runs a chain of checks before insertFarmerVisitForm. The crop list is shared: the
 * crop dialog's close check reads it to set isVarieties, and the submit reads it again to join the
 * chosen ids.
 */
package com.obritro.making.fragment.marketing;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.making.activity.ActHome;
import com.obritro.making.adapter.AdapterCrop;
import com.obritro.making.adapter.AdapterVariety;
import com.obritro.model.BaseRetroResponse;
import com.obritro.model.ModelCrop;
import com.obritro.model.ModelFarmer;
import com.obritro.model.ModelVariety;
import com.obritro.utils.ClassConnectionDetector;
import com.obritro.utils.DateTimeUtils;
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

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements DateTimeUtils.SetDateTime so the DateTimeUtils built in init can hand the picked
 * sowing date back through setDate.
 */
@SuppressLint("ValidFragment")
public class FragmentFieldVisitForm extends Fragment implements DateTimeUtils.SetDateTime {
    View rootView;
    /**
     * These views are static, so they outlive this fragment's view and any class can reach them.
     * The submit check treats a visible preview view as proof that its photo was chosen, and this
     * class never changes that visibility itself.
     */
    @SuppressLint("StaticFieldLeak")
    public static ImageView ivFragmentHeader, ivSelectVisitorImage, ivViewVisitorImage, ivSelectImageOfPlot, ivViewImageOfPlot;
    /**
     * alertDialog holds the most recently built crop dialog and alertDialogVariety the variety
     * dialog; each close listener dismisses through these fields.
     */
    @SuppressLint("StaticFieldLeak")
    public static AlertDialog alertDialog, alertDialogVariety;
    @SuppressLint("StaticFieldLeak")
    private static ImageView ivClose;
    @SuppressLint("StaticFieldLeak")
    private static RecyclerView varietyRecyclerView;
    @SuppressLint("StaticFieldLeak")
    private static AdapterVariety adapterVariety;
    private AdapterCrop adapterCrop;
    String imageStoragePath = "";
    /**
     * Also static; unlike the visitor and plot photos, the km reading photo is not required by the
     * submit check.
     */
    public static ImageView ivSelectKmReading, ivViewKmReading;
    String fileExtensionKmReading = "", fileExtensionVisitorWithinField = "", fileExtensionPlotImage = "";
    /**
     * strFarmerId stays empty until a farmer is picked from the dropdown and is cleared again when
     * the search text is emptied. Submit refuses an empty value, and the search only runs while it
     * is empty. strUserId and strReportingPersonId are read from shared preferences.
     */
    String strUserId, strFarmerId = "", strReportingPersonId = "", strAppendedCropIds = "", strAppendedVarietyIds = "", attachImageKmReading,
            attachImageVisitorWithinField, attachImagePlot, strSuggestion = "";
    EditText etSearchByCrop, etKmReading, etCropCondition, etSowingDate, etPktSown, etVisitWith, etReportingToPerson, etKmDistance, etSuggestion;
    TableRow trCropDetails;
    /**
     * Multipart parts built during submit; a part stays null when its photo path is null or empty.
     */
    MultipartBody.Part uploadKmReadingImage = null, uploadVisitorWithinFieldImage = null, uploadPlotImage = null;
    ArrayList<ModelFarmer> modelFarmerArrayList = new ArrayList<>();
    /**
     * Starts empty and is replaced by the list fetched in getCropVarietyDetails. Once it has
     * entries it is reused, so later taps on the crop row reopen the dialog without a request and
     * show the same ModelCrop objects with their check state.
     */
    ArrayList<ModelCrop> modelCropArrayList = new ArrayList<>();
    /**
     * Reused buffer for crop search results, cleared at the start of each search.
     */
    ArrayList<ModelCrop> modelFilteredCropArrayList = new ArrayList<>();
    /**
     * isVarieties is set only by the crop dialog's close check and must be true to submit.
     * isToastShowed keeps the crop dialog open when that check warned the user.
     */
    boolean isVarieties = false, isToastShowed = false, isCrops = false, isCropVarietyDataInserted = false;
    ClassConnectionDetector cd;
    ActHome actHome;
    TextView tvSelectCrop, tvHeaderText;
    private AutoCompleteTextView atvFarmerSearch;
    Spinner spActivity;
    ArrayAdapter<ModelFarmer> arrayAdapterFarmer;
    ArrayAdapter<String> arrayAdapterActivity;
    File file;
    Button btnSubmit;
    /**
     * Only the submit progress dialog is kept in this field, so onDestroyView can dismiss it; the
     * search and crop loading dialogs are locals.
     */
    ProgressDialog dialog;

    private RecyclerView cropRecyclerView;

    private Calendar myCalendar;
    private DateTimeUtils dateTimeUtils;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching, since the fragment framework attaches the returned view
        // itself; init needs rootView set first.
        rootView = inflater.inflate(R.layout.xml_field_visit_form, container, false);
        init();
        return rootView;
    }

    @SuppressLint("CutPasteId")
    private void init() {
        adapterCrop = new AdapterCrop(getActivity(), modelCropArrayList, this);
        ivFragmentHeader =  rootView.findViewById(R.id.ivFragmentHeader);
        tvHeaderText =  rootView.findViewById(R.id.tvHeaderText);
        tvHeaderText.setText("Field Visit Form");
        // The header icon toggles the host activity's static left drawer open or closed.
        ivFragmentHeader.setOnClickListener(view -> {
            if (ActHome.drawer.isDrawerOpen(Gravity.LEFT)) {
                ActHome.drawer.closeDrawer(Gravity.LEFT);
            } else {
                ActHome.drawer.openDrawer(Gravity.LEFT);
            }
        });
        // The cast assumes the host is ActHome; the photo buttons and the submit rely on its
        // permission check, camera dialog and stored attachment paths.
        actHome = (ActHome) getActivity();
        // Both ids default to an empty string when absent; they are sent with the farmer search
        // and with the submit.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
        strUserId = sharedPreferences.getString("user_id", "");
        strReportingPersonId = sharedPreferences.getString("strReportingPersonId", "");
        cd = new ClassConnectionDetector(getActivity());
        atvFarmerSearch =  rootView.findViewById(R.id.atvFarmerSearch);
        etCropCondition =  rootView.findViewById(R.id.etCropCondition);
        etSowingDate =  rootView.findViewById(R.id.etSowingDate);
        etPktSown =  rootView.findViewById(R.id.etPktSown);
        etVisitWith =  rootView.findViewById(R.id.etVisitWith);
        etReportingToPerson =  rootView.findViewById(R.id.etReportingToPerson);
        etKmReading =  rootView.findViewById(R.id.etKmReading);
        etKmDistance =  rootView.findViewById(R.id.etKmDistance);
        ivViewVisitorImage =  rootView.findViewById(R.id.ivViewVisitorImage);
        ivSelectVisitorImage =  rootView.findViewById(R.id.ivSelectVisitorImage);
        ivViewImageOfPlot =  rootView.findViewById(R.id.ivViewImageOfPlot);
        ivSelectImageOfPlot =  rootView.findViewById(R.id.ivSelectImageOfPlot);
        ivViewKmReading =  rootView.findViewById(R.id.ivViewKmReading);
        ivSelectKmReading =  rootView.findViewById(R.id.ivSelectKmReading);
        spActivity =  rootView.findViewById(R.id.spActivity);
        trCropDetails =  rootView.findViewById(R.id.trCropDetails);
        tvSelectCrop =  rootView.findViewById(R.id.tvSelectCrop);
        btnSubmit =  rootView.findViewById(R.id.btnSubmit);
        etSuggestion =  rootView.findViewById(R.id.etSuggestion);

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");

        dateTimeUtils = new DateTimeUtils(getActivity(), getActivity(), this);
        // TYPE_NULL keeps the soft keyboard from opening. The touch listener returns true on
        // ACTION_UP, so the tap opens the picker instead of moving the cursor, while other events
        // fall through as false. The fragment was given to DateTimeUtils as its SetDateTime
        // listener, and setDate writes the returned text into this field.
        etSowingDate.setInputType(InputType.TYPE_NULL);
        etSowingDate.setOnTouchListener((v1, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                dateTimeUtils.getDate("yyyy-MM-dd", dateTimeUtils.getCurrentDate("yyyy-MM-dd"), null);
                return true;
            }
            return false;
        });

        // The first entry is a placeholder. The submit check compares the selected text to it
        // exactly, so its wording must stay in step with that check.
        arrayAdapterActivity = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown);
        arrayAdapterActivity.setDropDownViewResource(R.layout.spinner_dropdown);
        arrayAdapterActivity.addAll("Select Activity *");
        arrayAdapterActivity.addAll("Visit");
        arrayAdapterActivity.addAll("Field Day");
        arrayAdapterActivity.addAll("Field Trip");
        arrayAdapterActivity.addAll("Dealer Visit");
        arrayAdapterActivity.addAll("Demo Board");
        spActivity.setAdapter(arrayAdapterActivity);

        // Debounces the farmer search. Each edit cancels the pending Timer and schedules a new
        // one, so only a pause of 2000 ms after the last keystroke triggers work. A cancelled
        // Timer cannot be scheduled again, which is why a new one is built each time.
        atvFarmerSearch.addTextChangedListener(new TextWatcher() {
            private String strSearchName;
            private final long DELAY = 2000;
            private Timer timer = new Timer();

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // The text is captured at the last edit and read later by the scheduled task.
                    strSearchName = atvFarmerSearch.getText().toString().trim();
                    timer.cancel();
                    timer = new Timer();
                    timer.schedule(
                            new TimerTask() {
                                @Override
                                public void run() {
                                    // TimerTask runs on the Timer's own thread, and the fragment
                                    // may have detached during the delay. So the task returns when
                                    // there is no activity, and otherwise switches to the UI
                                    // thread before touching views or starting a request.
                                    Activity activity = getActivity();
                                    if (activity == null) {
                                        return;
                                    }
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                // Example: typing "ram" and pausing calls
                                                // getFarmers("ram"), while "ra" does nothing. After
                                                // a farmer is picked, edits no longer search until
                                                // the field is emptied, which clears strFarmerId;
                                                // text cut down to one or two characters keeps the
                                                // earlier pick.
                                                if (strSearchName.length() > 2 && strFarmerId.equals("")) {
                                                    getFarmers(strSearchName);
                                                } else if (strSearchName.length() == 0) {
                                                    strFarmerId = "";
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                }
                            },
                            DELAY
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The farmer id comes from the adapter built by the last getFarmers response, at the
        // clicked position.
        atvFarmerSearch.setOnItemClickListener((parent, view, position, id) -> strFarmerId = arrayAdapterFarmer.getItem(position).getStrFarmerId());

        // Each photo button acts only when the host's permission check passes. It stores a marker
        // string, different for each of the three photos, in the shared
        // ClassGlobal.FROM_WHICH_FRAGMENT, then opens the host's camera selection dialog.
        ivSelectImageOfPlot.setOnClickListener(view -> {
            if (actHome.checkPermissions(getActivity())) {

                ClassGlobal.FROM_WHICH_FRAGMENT = "FragmentFieldVisitFormImageOfPlot";
                actHome.openCameraSelectionDialog();

            }
        });

        ivSelectVisitorImage.setOnClickListener(view -> {
            if (actHome.checkPermissions(getActivity())) {

                ClassGlobal.FROM_WHICH_FRAGMENT = "FragmentFieldVisitFormVisitorImage";
                actHome.openCameraSelectionDialog();
            }

        });

        ivSelectKmReading.setOnClickListener(view -> {
            if (actHome.checkPermissions(getActivity())) {

                ClassGlobal.FROM_WHICH_FRAGMENT = "FragmentFieldVisitFormKmReadingImage";
                actHome.openCameraSelectionDialog();
            }

        });

        // Checks run in this order and stop at the first failure with a toast, focusing the
        // matching field where there is one. The crop check uses isVarieties from the crop
        // dialog's close button, not the list itself. If every check passes but the connection
        // detector reports no internet, the click does nothing.
        btnSubmit.setOnClickListener(view -> {
            if (etVisitWith.getText().toString().isEmpty() || etVisitWith.length() == 0) {
                Toast.makeText(getActivity(), "Please Enter Visit With", Toast.LENGTH_SHORT).show();
                etVisitWith.requestFocus();
            } else if (ivViewVisitorImage.getVisibility() != View.VISIBLE) {
                Toast.makeText(getActivity(), "Please Select Visitor Within Field Image", Toast.LENGTH_SHORT).show();
            } else if (strFarmerId.length() == 0) {
                Toast.makeText(getActivity(), "Please Select Farmer", Toast.LENGTH_SHORT).show();
                atvFarmerSearch.requestFocus();
            } else if (!isVarieties) {
                Toast.makeText(getActivity(), "Please Select Crop & Variety", Toast.LENGTH_SHORT).show();
            } else if (etPktSown.getText().toString().isEmpty() || etPktSown.length() == 0) {
                Toast.makeText(getActivity(), "Please Enter No Of Pkt Sown", Toast.LENGTH_SHORT).show();
                etPktSown.requestFocus();
            } else if (etSowingDate.getText().toString().isEmpty() || etSowingDate.length() == 0) {
                Toast.makeText(getActivity(), "Please Enter Sowing Date", Toast.LENGTH_SHORT).show();
                etSowingDate.requestFocus();
            } else if (etCropCondition.getText().toString().isEmpty() || etCropCondition.length() == 0) {
                Toast.makeText(getActivity(), "Please Enter Plot Status", Toast.LENGTH_SHORT).show();
                etCropCondition.requestFocus();
            } else if (spActivity.getSelectedItem().toString().equals("Select Activity *")) {
                Toast.makeText(getActivity(), "Please Select Activity", Toast.LENGTH_SHORT).show();
                etVisitWith.requestFocus();
            } else if (ivViewImageOfPlot.getVisibility() != View.VISIBLE) {
                Toast.makeText(getActivity(), "Please Select Plot Image", Toast.LENGTH_SHORT).show();
            } else if (cd.isConnectingToInternet()) {
                insertFarmerVisitForm();
            }
        });

        // Reuses the cached crop list when it has entries. Otherwise, and only when online, it
        // fetches the list, and that fetch opens the dialog on success.
        trCropDetails.setOnClickListener(v -> {
            if (modelCropArrayList != null && modelCropArrayList.size() > 0) {
                inflateDialog(modelCropArrayList);
            } else {
                if (cd.isConnectingToInternet()) {
                    getCropVarietyDetails();
                }
            }
        });
    }

    /**
     * Shows a non-cancelable progress dialog held in the field, builds up to three image parts and
     * a text map, then posts them in one call; both response callbacks dismiss the dialog.
     */
    private void insertFarmerVisitForm() {
        dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Loading please wait..");
        dialog.setCancelable(false);
        dialog.show();
        // The paths are read from ActHome at submit time, so each is whatever the host activity
        // last stored for that photo.
        attachImageKmReading = ActHome.observationAttachmentPath.getKmReadingImage();
        attachImagePlot = ActHome.observationAttachmentPath.getPlotImage();
        attachImageVisitorWithinField = ActHome.observationAttachmentPath.getVisitorImage();
        // Every upload name in one submit uses this same moment: the epoch seconds and the day
        // formatted as ddMMyyyy.
        String timeStamp = Long.valueOf(System.currentTimeMillis() / 1000).toString();
        Date millisc = Calendar.getInstance().getTime();
        @SuppressLint("SimpleDateFormat") String dateFormat = new SimpleDateFormat("ddMMyyyy").format(millisc);
        // Each present photo is uploaded under a new name: a fixed prefix, the ddMMyyyy day, an
        // underscore, the epoch seconds and the extension from the last dot, such as ".jpg". The
        // path must contain a dot, since lastIndexOf would return -1 and substring would throw.
        if (attachImageKmReading != null && !attachImageKmReading.isEmpty() ) {
            File file = new File(attachImageKmReading);
            fileExtensionKmReading = attachImageKmReading.substring(attachImageKmReading.lastIndexOf("."));
            // The File was built above from the stored path, so overwriting this field with the
            // upload name does not change which file is sent.
            attachImageKmReading = "FarmerVisitKmReadingImage" + dateFormat + "_" + timeStamp + fileExtensionKmReading;
            uploadKmReadingImage = MultipartBody.Part.createFormData("kmReadingImage", attachImageKmReading, RequestBody.create(MediaType.parse("image*//*"), file));
        }
        if (attachImagePlot != null && !attachImagePlot.isEmpty()) {
            File file = new File(attachImagePlot);
            fileExtensionPlotImage = attachImagePlot.substring(attachImagePlot.lastIndexOf("."));
            attachImagePlot = "FarmerVisitPlotImage" + dateFormat + "_" + timeStamp + fileExtensionPlotImage;
            uploadPlotImage = MultipartBody.Part.createFormData("plotImage", attachImagePlot, RequestBody.create(MediaType.parse("image*//*"), file));
        }
        if (attachImageVisitorWithinField != null && !attachImageVisitorWithinField.isEmpty()) {
            File file = new File(attachImageVisitorWithinField);
            fileExtensionVisitorWithinField = attachImageVisitorWithinField.substring(attachImageVisitorWithinField.lastIndexOf("."));
            attachImageVisitorWithinField = "FarmerVisitVisitorImage" + dateFormat + "_" + timeStamp + fileExtensionVisitorWithinField;
            uploadVisitorWithinFieldImage = MultipartBody.Part.createFormData("visitorImage", attachImageVisitorWithinField, RequestBody.create(MediaType.parse("image*//*"), file));
        }

        // Comma-separated ids of the checked crops and their selected varieties
        String strCrop = "";
        String strVariety = "";
        StringBuilder sCropIds, sVarietyId;
        sCropIds = new StringBuilder();
        sVarietyId = new StringBuilder();
         if (modelCropArrayList != null && modelCropArrayList.size() > 0) {
            // strCrop and strVariety start empty and become "," after the first append, so there
            // is no leading or trailing comma. Example: crop 3 with varieties 11 and 12 selected,
            // plus crop 7 with variety 20, gives cropIds "3,7" and varietyIds "11,12,20".
            // Varieties of unchecked crops are skipped even when marked selected.
            for (int i = 0; i < modelCropArrayList.size(); i++) {
                if (modelCropArrayList.get(i).isCropChecked()) {
                    sCropIds.append(strCrop).append(modelCropArrayList.get(i).getStrCropId());
                    strCrop = ",";
                    for (int j = 0; j < modelCropArrayList.get(i).getVarietyList().size(); j++) {
                        if (modelCropArrayList.get(i).getVarietyList().get(j).isVarietySelected()) {
                            sVarietyId.append(strVariety).append(modelCropArrayList.get(i).getVarietyList().get(j).getStrVarietyId());
                            strVariety = ",";
                        }
                    }
                }
            }
        }
        strAppendedCropIds = sCropIds.toString();
        strAppendedVarietyIds = sVarietyId.toString();

        // Text fields are sent as typed and are empty when left blank. activity carries the
        // spinner text, and activityId is always "10" here.
        Map<String, String> map = new HashMap<>();
        map.put("reportingPersonId", strReportingPersonId);
        map.put("userId", strUserId);
        map.put("visitWith", etVisitWith.getText().toString());
        map.put("farmerId", strFarmerId);
        map.put("packetSown", etPktSown.getText().toString());
        map.put("sownDate", etSowingDate.getText().toString());
        map.put("plotStatus", etCropCondition.getText().toString());
        map.put("KmReading", etKmReading.getText().toString());
        map.put("suggestion", etSuggestion.getText().toString());
        map.put("KmManualDistance", etKmDistance.getText().toString());
        map.put("varietyIds", strAppendedVarietyIds);
        map.put("cropIds", strAppendedCropIds);
        map.put("activity", spActivity.getSelectedItem().toString());
        map.put("activityId", "10");
        // The three parts are passed as they are, including any left null because their photo path
        // was empty.
        Call<BaseRetroResponse<String>> farmerVisitForm = MyRetrofit.getRetrofitAPI().insertFieldVisitForm(map,
                uploadPlotImage, uploadKmReadingImage, uploadVisitorWithinFieldImage);
        farmerVisitForm.enqueue(new Callback<BaseRetroResponse<String>>() {
            @Override
            public void onResponse(Call<BaseRetroResponse<String>> call, Response<BaseRetroResponse<String>> response) {
                dialog.dismiss();
                try {
                    // Only a body with status true counts as success. It toasts the server message
                    // or a fallback, pops this fragment off the back stack and hides the keyboard.
                    if (response.body() != null && response.body().getStatus()) {
                        String strMsg;
                        if (response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                            strMsg = response.body().getMessage();
                        } else {
                            strMsg = "Something went wrong..!";
                        }
                        Toast.makeText(getActivity(), strMsg, Toast.LENGTH_SHORT).show();
                        getActivity().getSupportFragmentManager().popBackStack();
                        ClassGlobal.hideKeyboard(getActivity());
                    } else {
                        String strMsg;
                        if (response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                            strMsg = response.body().getMessage();
                        } else {
                            strMsg = "Something went wrong..!";
                        }
                        Toast.makeText(getActivity(), strMsg, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<BaseRetroResponse<String>> call, Throwable t) {
                dialog.dismiss();
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Dismisses a still-showing submit dialog so a pending request does not leave it attached to a
     * window that is going away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Looks up farmers matching the text for the stored user and shows them in the autocomplete
     * dropdown. Its progress dialog is a local, separate from the submit one.
     */
    public void getFarmers(final String strSearchText) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Wait while loading..!!");
        dialog.setCancelable(false);
        dialog.show();
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("user_id", strUserId);
            map.put("searchText", strSearchText);
            Call<BaseRetroResponse<ArrayList<ModelFarmer>>> farmers = MyRetrofit.getRetrofitAPI().getFarmers(map);
            farmers.enqueue(new Callback<BaseRetroResponse<ArrayList<ModelFarmer>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<ArrayList<ModelFarmer>>> call,
                                       Response<BaseRetroResponse<ArrayList<ModelFarmer>>> response) {
                    dialog.dismiss();
                    // The current list is cleared on every reply. On success the field is then
                    // replaced by the server's list, and a new adapter is bound and its dropdown
                    // shown.
                    modelFarmerArrayList.clear();
                    if (response.body() != null && response.body().getStatus()) {
                        modelFarmerArrayList = response.body().getResult();
                        // A null or empty result shows the no-record message and binds no new
                        // adapter.
                        if (modelFarmerArrayList != null && modelFarmerArrayList.size() > 0) {
                            arrayAdapterFarmer = new ArrayAdapter<>(getActivity(),
                                    R.layout.spinner_dropdown, modelFarmerArrayList);
                            atvFarmerSearch.setAdapter(arrayAdapterFarmer);
                            atvFarmerSearch.showDropDown();
                        } else {
                            Toast.makeText(getActivity(), R.string.noRecordFound, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        String strMsg;
                        // A null body, as with an HTTP error status, falls back to the generic error.
                        if (response.body() != null && response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                            strMsg = response.body().getMessage();
                        } else {
                            strMsg = getResources().getString(R.string.error_message);
                        }
                        Toast.makeText(getActivity(), strMsg, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<ArrayList<ModelFarmer>>> call, Throwable t) {
                    dialog.dismiss();
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            // Catches errors thrown while building or enqueuing the call, dismisses the dialog and
            // toasts the exception text.
            dialog.dismiss();
            e.printStackTrace();
            Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches every crop with its varieties using an empty parameter map. On success the result
     * replaces modelCropArrayList and opens the crop dialog on it when it has entries; an empty
     * result opens nothing and shows no message.
     */
    public void getCropVarietyDetails() {
        try {
            ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setTitle(R.string.app_name);
            dialog.setMessage("Wait while loading..!!");
            dialog.setCancelable(false);
            dialog.show();
            HashMap<String, String> map = new HashMap<>();
            Call<BaseRetroResponse<ArrayList<ModelCrop>>> cropAndVariety = MyRetrofit.getRetrofitAPI().getCropsAndVariety(map);
            cropAndVariety.enqueue(new Callback<BaseRetroResponse<ArrayList<ModelCrop>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<ArrayList<ModelCrop>>> call,
                                       Response<BaseRetroResponse<ArrayList<ModelCrop>>> response) {
                    dialog.dismiss();
                    try {
                        if (response.body() != null && response.body().getStatus()) {
                            modelCropArrayList = response.body().getResult();
                            if (modelCropArrayList != null && modelCropArrayList.size() > 0) {
                                inflateDialog(modelCropArrayList);
                            }
                        } else {
                            String strMsg;
                            if (response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                                strMsg = response.body().getMessage();
                            } else {
                                strMsg = "Something Went Wrong..!";
                            }
                            Toast.makeText(getActivity(), strMsg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<ArrayList<ModelCrop>>> call, Throwable t) {
                    dialog.dismiss();
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the crop selection dialog around an AdapterCrop that is given this fragment. The
     * parameter shadows the field of the same name, and both callers pass the field, so the close
     * check and the search read the same list the submit joins. Back presses and outside taps do
     * not dismiss it; the close icon does, once its check passes.
     */
    public void inflateDialog(ArrayList<ModelCrop> modelCropArrayList) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.xml_crop_dialog, null, false);
        try {
            cropRecyclerView = view.findViewById(R.id.cropRecyclerView);
            ivClose = view.findViewById(R.id.ivClose);
            etSearchByCrop = view.findViewById(R.id.etSearchByCrop);
            adapterCrop = new AdapterCrop(getActivity(), modelCropArrayList, this);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
            cropRecyclerView.setLayoutManager(layoutManager);
            cropRecyclerView.setAdapter(adapterCrop);
            adapterCrop.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Crops are visited in order. For each checked crop, isVarieties is reset and set again if
        // any of its varieties is selected, and the loop stops at the first checked crop with
        // none, after a toast that keeps the dialog open. Unchecked crops leave isVarieties
        // unchanged. Example: A checked with a variety and B unchecked gives true and the dialog
        // closes; A with a variety and B checked with none stops at B with false. With nothing
        // checked it stays false and the dialog closes.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isVarieties = false;
                isToastShowed = false;
                isCrops = false;
                if (modelCropArrayList != null && modelCropArrayList.size() > 0) {
                    for (int i = 0; i < modelCropArrayList.size(); i++) {
                        if (modelCropArrayList.get(i).isCropChecked()) {
                            isCrops = true;
                            isVarieties = false;
                            for (int j =0; j < modelCropArrayList.get(i).getVarietyList().size(); j++) {
                                if (modelCropArrayList.get(i).getVarietyList().get(j).isVarietySelected()) {
                                    isVarieties = true;
                                }
                            }
                            if (!isVarieties) {
                                Toast.makeText(getActivity(),"Please select atleast one variety..!",Toast.LENGTH_SHORT).show();
                                isToastShowed = true;
                            }
                        } else {
                            isCrops = false;
                        }
                        if (!isVarieties && isCrops) {
                            break;
                        }
                    }
                    // The label reads "Crop Selected" whenever the list has entries, whether or
                    // not any crop is checked; the submit check relies on isVarieties instead.
                    tvSelectCrop.setText("Crop Selected");
                } else {
                    tvSelectCrop.setText("Select Crop*");
                }
                if (!isToastShowed) {
                    alertDialog.dismiss();
                }
            }
        });
        // Debounces the crop filter by 500 ms in the same way as the farmer search, with a fresh
        // Timer after each cancel.
        etSearchByCrop.addTextChangedListener(new TextWatcher() {
            private final long DELAY = 500;
            private Timer timer = new Timer();

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides the keyboard as soon as the field is emptied.
                if (s.length() <= 0) {
                    ClassGlobal.hideKeyboard(getActivity());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    final String name = etSearchByCrop.getText().toString().trim();
                    timer.cancel();
                    timer = new Timer();
                    timer.schedule(
                            new TimerTask() {
                                @Override
                                public void run() {

                                    // getActivity() returns null if the fragment detached before
                                    // the delay ended; this try catches the resulting exception on
                                    // the Timer's thread.
                                    try {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Non-empty text filters by the lowercase name, and
                                                // empty text restores the full list with a new
                                                // adapter.
                                                if (name.length() > 0) {
                                                    performSearch(name.trim().toLowerCase(), modelCropArrayList);
                                                } else {
                                                    adapterCrop = new AdapterCrop(getActivity(), modelCropArrayList, FragmentFieldVisitForm.this);
                                                    cropRecyclerView.setAdapter(adapterCrop);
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

        // Built and shown last, after every listener is attached to the inflated view, and stored
        // in the static alertDialog that the close listener dismisses.
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setCancelable(false);
        alert.setView(view);
        alertDialog = alert.create();
        alertDialog.show();
    }

    /**
     * Matches crop names by case-insensitive substring, treating a null name as empty; for example
     * "wh" keeps "Wheat" but not "Rice". The filtered list holds the same ModelCrop objects, not
     * copies, so state set on them while filtered shows up in the full list that the submit reads.
     */
    private void performSearch(String strSearchText, ArrayList<ModelCrop> modelCropArrayList) {
        if (modelCropArrayList != null) {
            modelFilteredCropArrayList.clear();

            for (int i = 0; i < modelCropArrayList.size(); i++) {
                String name = modelCropArrayList.get(i).getStrCropName() != null
                        ? modelCropArrayList.get(i).getStrCropName().trim().toLowerCase() : "";
                if (name.contains(strSearchText)) {
                    modelFilteredCropArrayList.add(modelCropArrayList.get(i));
                }
            }
        }
        // Both branches bind a new adapter on the filtered list. An empty result also toasts and
        // leaves the dialog with no rows until the search text changes.
        if (modelFilteredCropArrayList.size() == 0) {
            Toast.makeText(getActivity(), "No Crops Found.!", Toast.LENGTH_SHORT).show();
            adapterCrop = new AdapterCrop(getActivity(), modelFilteredCropArrayList, this);
            cropRecyclerView.setAdapter(adapterCrop);
            adapterCrop.notifyDataSetChanged();
        } else {
            adapterCrop = new AdapterCrop(getActivity(), modelFilteredCropArrayList, this);
            cropRecyclerView.setAdapter(adapterCrop);
            adapterCrop.notifyDataSetChanged();
        }
    }

    /**
     * Builds a second non-cancelable dialog listing the given varieties, using the supplied
     * context rather than getActivity. ivClose is reassigned here, but the crop dialog's close
     * listener was already attached to its own view, so it is unaffected.
     */
    public void inflateDialog(ArrayList<ModelVariety> modelVarietyArrayList, Context context, ArrayList<ModelCrop> modelCropArrayList) {
        View view = LayoutInflater.from(context).inflate(R.layout.xml_variety_dialog, null, false);
        try {
            varietyRecyclerView = view.findViewById(R.id.varietyRecyclerView);
            ivClose = view.findViewById(R.id.ivClose);
            adapterVariety = new AdapterVariety(context, modelVarietyArrayList);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
            varietyRecyclerView.setLayoutManager(layoutManager);
            varietyRecyclerView.setAdapter(adapterVariety);
            adapterVariety.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Closing only dismisses; no selection check runs here, so isVarieties changes only when
        // the crop dialog's close icon is pressed.
        ivClose.setOnClickListener(view1 -> alertDialogVariety.dismiss());
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setCancelable(false);
        alert.setView(view);
        alertDialogVariety = alert.create();
        alertDialogVariety.show();

    }

    /**
     * Receives the picked date from DateTimeUtils; the text is stored as given and sent as
     * sownDate.
     */
    @Override
    public void setDate(String date) {
        etSowingDate.setText(date);
    }

    /**
     * Required by SetDateTime; this form only picks a date, so a time is ignored.
     */
    @Override
    public void setTime(String time) {

    }

    private DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            etSowingDate.setText(sdf.format(myCalendar.getTime()));
        }
    };

    /**
     * Calls the shared ClassGlobal resume hook with the host activity before the framework's
     * onResume; onPause calls its counterpart before super.onPause.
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
