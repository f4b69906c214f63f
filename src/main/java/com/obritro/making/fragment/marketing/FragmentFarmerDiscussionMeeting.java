/*
 * Collects a farmer discussion meeting report and uploads it as one multipart request. init wires
 * the form, and a debounced dealer search fills the AutoCompleteTextView's dropdown; picking an
 * entry is the only way to set the dealer id that submit requires. A child fragment edits the list
 * of involved dealer names and hands it back through the FragmentCallback method. Photos come back
 * through onActivityResult: gallery picks are compressed into the static mCropResults, and the
 * km-reading camera photo is stored in ActHome.observationAttachmentPath. checkValidations gates
 * submitFarmerDiscussionMeeting, which reads those shared values, so photos and the dealer choice
 * must be set before Submit is tapped.
 */
package com.obritro.making.fragment.marketing;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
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
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.motion.widget.Debug;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.making.activity.ActHome;
import com.obritro.making.activity.GallerynewActivity;
import com.obritro.making.adapter.GalleryCategorynewAdapter;
import com.obritro.model.BaseRetroResponse;
import com.obritro.model.DealerName;
import com.obritro.model.DealerNameList;
import com.obritro.utils.ClassConnectionDetector;
import com.obritro.utils.FragmentCallback;
import com.obritro.utils.MyRetrofit;
import com.obritro.utils.Utilities;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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
 * Implements FragmentCallback so that FragmentFarmerDiscussionDealerName can return its
 * dealer-name list through setFarmerMeetingAgendaDetails.
 */
public class FragmentFarmerDiscussionMeeting extends Fragment implements FragmentCallback {
    ClassConnectionDetector classConnectionDetector;
    /**
     * Stays "0" unless the "is_login" preference is true; then it takes the stored user_id, or ""
     * when none is stored.
     */
    String user_id = "0", user_name;
    View rootview;
    ImageView ivFragmentHeader;
    TextView tvHeaderText;
    ActHome actHome;
    Utilities utilities;
    private ImageView ivSelectKmReading, ivViewKmReading;
    private Button btnSubmit;
    private EditText etMeetingPlace, etFarmerNumber, etMeetingObjective, etObjectionHandle, etExpectedOutcome, etKmReading, etKmDistance, etNoofDealersInvolved;
    private AutoCompleteTextView atvDealerName;
    /**
     * Static, so the list is shared by every instance of this fragment and outlives the view. It
     * is only cleared here, just before the gallery is opened.
     */
    public static ArrayList<String> mResults = new ArrayList<String>();
    /**
     * Absolute paths of the compressed gallery images; each becomes one "pictures[]" part at
     * submit.
     */
    public static ArrayList<String> mCropResults = new ArrayList<String>();
    private File file, compressedImageFile;
    private String strMeetingPlace, strFarmerNumber, strMeetingObjective, strObjectionHandle, strExpectedOutcome, strKmReading, strKmDistance, strNoofDealersInvolved;
    /**
     * imageStoragePath holds the path for the gallery item being processed;
     * attachmentPathKmReading is read from ActHome at submit time.
     */
    private String imageStoragePath = "", attachmentPathKmReading = "", dailyTranId = "";
    String fileExtension1 = "";
    TableRow trAddPhoto, trRightArrowDealerDetails;
    TextView tvCountAddProductDetails, tvAttachment;
    /**
     * Left null unless a non-empty km-reading path is found at submit; it is sent as the single
     * "uploadImage1" part.
     */
    MultipartBody.Part kmReadingImage = null;
    String attachImage1, jsonStringAgendaGridData;
    private ProgressDialog dialog;
    /**
     * Handed to the dealer-name child fragment for editing, replaced by the callback, and joined
     * into the "dealerNames" parameter.
     */
    private ArrayList<DealerNameList> dealerNameListGridArrayList = new ArrayList<>();
    ImageView ivDataAddDealerDetails;
    private String strDealerName;
    /**
     * Results of the latest dealer search; the response handler reassigns it to the server's list.
     */
    List<DealerName> dealerArrayList = new ArrayList<>();
    private ArrayAdapter<DealerName> dealerNameArrayAdapter;
    /**
     * An empty string means no dealer is picked. Every edit of the dealer text resets it, a
     * dropdown pick sets it, and checkValidations refuses to submit while it is empty.
     */
    private String strDealerId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.xml_farmer_discussion_meeting, container, false);
        init();
        return rootview;
    }

    /**
     * Binds the views, loads the logged-in user from preferences and attaches all the listeners.
     * Nothing is sent until Submit passes checkValidations.
     */
    private void init() {
        //Initialize
        classConnectionDetector = new ClassConnectionDetector(getActivity());

        //region header
        ivFragmentHeader = (ImageView) rootview.findViewById(R.id.ivFragmentHeader);
        tvHeaderText = (TextView) rootview.findViewById(R.id.tvHeaderText);
        tvHeaderText.setText("FARMER DISCUSSION MEETING");
        // The header icon toggles the navigation drawer held statically by ActHome.
        ivFragmentHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ActHome.drawer.isDrawerOpen(Gravity.LEFT)) {
                    ActHome.drawer.closeDrawer(Gravity.LEFT);
                } else {
                    ActHome.drawer.openDrawer(Gravity.LEFT);
                }
            }
        });
        // Casts the host to ActHome; the km-reading camera button relies on this reference for its
        // permission check and camera launch.
        actHome = (ActHome)getActivity();
        utilities = new Utilities(getActivity());
        // Reads the "obritro" private preferences that hold the login state and user fields.
        SharedPreferences prefs = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
        if (prefs.getBoolean("is_login", false)) {
            user_id = prefs.getString("user_id", "");
            user_name = prefs.getString("user_name", "");

        }

        etMeetingPlace = (EditText) rootview.findViewById(R.id.etMeetingPlace);
        etFarmerNumber = (EditText) rootview.findViewById(R.id.etFarmerNumber);
        etMeetingObjective = (EditText) rootview.findViewById(R.id.etMeetingObjective);
        etMeetingPlace = (EditText) rootview.findViewById(R.id.etMeetingPlace);
        etObjectionHandle = (EditText) rootview.findViewById(R.id.etObjectionHandle);
        etExpectedOutcome = (EditText) rootview.findViewById(R.id.etExpectedOutcome);
        etKmReading = (EditText) rootview.findViewById(R.id.etKmReading);
        etKmDistance = (EditText) rootview.findViewById(R.id.etKmDistance);
        tvAttachment = (TextView) rootview.findViewById(R.id.tvAttachment);

        trAddPhoto = (TableRow) rootview.findViewById(R.id.trAddPhoto);
        ivSelectKmReading = (ImageView) rootview.findViewById(R.id.ivSelectKmReading);
        ivViewKmReading = (ImageView) rootview.findViewById(R.id.ivViewKmReading);
        btnSubmit = (Button) rootview.findViewById(R.id.btnSubmit);
        trRightArrowDealerDetails = (TableRow) rootview.findViewById(R.id.trRightArrowProductDetails);
        ivDataAddDealerDetails = (ImageView) rootview.findViewById(R.id.ivDataAddProductDetails);
        tvCountAddProductDetails = (TextView) rootview.findViewById(R.id.tvCountAddProductDetails);
        atvDealerName = (AutoCompleteTextView)rootview.findViewById(R.id.atvDealerName);
        etNoofDealersInvolved = (EditText)rootview.findViewById(R.id.etNoofDealersInvolved);

        // auto complete dealer name
        atvDealerName.addTextChangedListener(new TextWatcher() {
            // One Timer per watcher; it is replaced on every edit, because a cancelled
            // java.util.Timer cannot schedule new tasks.
            private Timer timer = new Timer();
            private final long DELAY = 2000;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Captures the trimmed text and clears the dealer id, so an edited name counts
                    // as unselected until an entry is picked again.
                    strDealerName = atvDealerName.getText().toString().trim();
                    strDealerId = "";
                    timer.cancel();
                    timer = new Timer();
                    timer.schedule(
                            new TimerTask() {
                                @Override
                                public void run() {
                                    // TimerTask runs on the timer's background thread. The
                                    // fragment may already be detached, so it returns when there
                                    // is no activity, and it touches views only through
                                    // runOnUiThread.
                                    final Activity activity = getActivity();
                                    if (activity == null) {
                                        return;
                                    }
                                    activity.runOnUiThread(new Runnable () {
                                        @Override
                                        public void run () {
                                            try {
                                                // Runs 2000 ms after the last keystroke, because
                                                // each edit cancels the pending timer and schedules
                                                // a new one. The server is queried for each edited
                                                // text longer than two characters; picking a dealer
                                                // sets strDealerId, so the picked name is not
                                                // searched again.
                                                if (strDealerName.length() > 2 && strDealerId.isEmpty()) {
                                                    getDealerList(strDealerName);
                                                } else if (strDealerId.equals("0")) {
                                                    dealerNameArrayAdapter = new ArrayAdapter<>(
                                                            getActivity(),
                                                            R.layout.spinner_dropdown);
                                                    dealerNameArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown);
                                                    dealerNameArrayAdapter.addAll(dealerArrayList);
                                                    atvDealerName.setAdapter(dealerNameArrayAdapter);
                                                    atvDealerName.showDropDown();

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

        atvDealerName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the adapter built by the last search, so the stored id
                // belongs to the entry that was shown. ArrayAdapter displays each DealerName
                // through its toString.
                strDealerId = dealerNameArrayAdapter.getItem(i).getOutlet_id();
            }
        });
        trRightArrowDealerDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The child gets this fragment as its callback and the current dealer-name list to
                // edit. ft.add keeps this fragment and its typed fields underneath, and the back
                // stack entry lets Back return here.
                FragmentFarmerDiscussionDealerName fragmentFarmerDiscussionDealerName = new FragmentFarmerDiscussionDealerName();
                fragmentFarmerDiscussionDealerName.setCallback(FragmentFarmerDiscussionMeeting.this);
                fragmentFarmerDiscussionDealerName.setAgendaDetails(dealerNameListGridArrayList);
                FragmentTransaction ft = getActivity()
                        .getSupportFragmentManager()
                        .beginTransaction();
                ft.add(R.id.content_frame,
                        fragmentFarmerDiscussionDealerName);
                ft.addToBackStack(null);
                ft.commit();}
        });

        ivSelectKmReading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The camera opens only when ActHome reports that permissions are granted. The
               // photo is handled by the KM_READING_IMAGE branch of onActivityResult through
               // ActHome.fragmentCompressedImageFile.
               if(actHome.checkPermissions(getActivity())){
                   try {
                       actHome.openCamera(ClassGlobal.KM_READING_IMAGE);
                   } catch (IOException e) {
                       e.printStackTrace();
                   }
               }
            }
        });



        trAddPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 101 is matched in onActivityResult. The picked images are read
                // there from GalleryCategorynewAdapter.finallist, not from the result intent.
                mResults.clear();
                Intent intent = new Intent(getActivity(), GallerynewActivity.class);
                intent.putExtra("IMG_COUNT", 21);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivityForResult(intent, 101);
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All validation and the network call start from this single tap handler.
                checkValidations();
            }
        });

    }

    /**
     * Checks fields in a fixed order; the first empty one gets focus and a toast, and later checks
     * are skipped. Km reading, km distance and number of dealers are not required. The captured
     * strings are stored in fields, but only strNoofDealersInvolved is sent as captured; the rest
     * are read again in submitFarmerDiscussionMeeting.
     */
    private void checkValidations() {
        strMeetingPlace = etMeetingPlace.getText().toString().trim();
        strFarmerNumber = etFarmerNumber.getText().toString().trim();
        strMeetingObjective = etMeetingObjective.getText().toString().trim();
        strObjectionHandle = etObjectionHandle.getText().toString().trim();
        strExpectedOutcome = etExpectedOutcome.getText().toString().trim();
        strKmReading = etKmReading.getText().toString().trim();
        strKmDistance = etKmDistance.getText().toString().trim();
        strNoofDealersInvolved = etNoofDealersInvolved.getText().toString().trim();

        if (strMeetingPlace.length() == 0) {
            etMeetingPlace.requestFocus();
            Toast.makeText(getActivity(),"Please Enter Meeting Place" , Toast.LENGTH_SHORT).show();
        } else if (strFarmerNumber.length() == 0) {
            etFarmerNumber.requestFocus();
            Toast.makeText(getActivity(),"Please Enter Number of Farmers" , Toast.LENGTH_SHORT).show();
        } else if (strMeetingObjective.length() == 0) {
            etMeetingObjective.requestFocus();
            Toast.makeText(getActivity(),"Please Enter Meeting Objective" , Toast.LENGTH_SHORT).show();
        }
        else if (strObjectionHandle.length() == 0) {
            etObjectionHandle.requestFocus();
            Toast.makeText(getActivity(),"Please Enter Objection Handled In Meeting" , Toast.LENGTH_SHORT).show();
        }
        else if (strExpectedOutcome.length() == 0) {
            etExpectedOutcome.requestFocus();
            Toast.makeText(getActivity(),"Please Enter Expected Outcome" , Toast.LENGTH_SHORT).show();
        }
        else if(strDealerId == null || strDealerId.isEmpty()){
            Toast.makeText(getActivity(),"Please Select Dealer" , Toast.LENGTH_SHORT).show();
        }
        else {
            // Submits only when ClassConnectionDetector reports a connection.
            if (classConnectionDetector.isConnectingToInternet()) {
                // Disabled so that repeated taps cannot send the meeting twice. It is enabled
                // again in onResponse and onFailure. The no-connection path shows no message.
                btnSubmit.setClickable(false);

                submitFarmerDiscussionMeeting();

            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any result other than RESULT_OK is ignored, whatever the request code.
        if (resultCode == Activity.RESULT_OK) {
            try {
                if (requestCode == 101) {
                    // finallist is static in the adapter; an empty selection only shows a toast
                    // and keeps the earlier attachments.
                    if (GalleryCategorynewAdapter.finallist.size() > 0) {
                        // Each name is added with a leading comma, so two picks "a" and "b"
                        // display as ",a,b".
                        String fileNames = "";
                        mCropResults.clear();
                        for (int i = 0; i < GalleryCategorynewAdapter.finallist.size(); i++) {
                            String imagepath = GalleryCategorynewAdapter.finallist.get(i).getStrImagepath();
                            String imageUrl = GalleryCategorynewAdapter.finallist.get(i).getStrImageUri();
                            if (!imagepath.equals("")) {
                                fileNames = fileNames + "," + imagepath.split("/")[5];
                                // The first item's URI is a starting value that is overwritten by
                                // the compressed path whenever file is non-null.
                                if (i == 0) {
                                    imageStoragePath = imageUrl;
                                }
                                compressedImageFile = new File(imagepath);
                                try {
                                    // Compressor writes a compressed copy of the picked image; the
                                    // path of that copy is what gets uploaded.
                                    file = new Compressor(getActivity()).compressToFile(compressedImageFile);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                                if (file != null) {
                                    imageStoragePath = file.getAbsolutePath();
                                }
                                // mCropResults is static. It is cleared when a new selection
                                // arrives and after a successful submit.
                                mCropResults.add(imageStoragePath);
                            }
                        }

                        // The attachment label lists the names of the images that were picked.
                        tvAttachment.setText(fileNames);
                    } else {
                        Toast.makeText(getActivity(), "Image is not select", Toast.LENGTH_SHORT).show();
                    }

                } else if (requestCode == ClassGlobal.KM_READING_IMAGE && ActHome.fragmentCompressedImageFile != null) {
                    // The km-reading photo taken from ivSelectKmReading: previewed and kept for the request.
                    file = new Compressor(getActivity()).compressToFile(ActHome.fragmentCompressedImageFile);
                    ivViewKmReading.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
                    ivViewKmReading.setVisibility(View.VISIBLE);
                    ActHome.observationAttachmentPath.setKmReadingImage(file.getAbsolutePath());
                    ActHome.fragmentCompressedImageFile = null;
                }
            } catch (Exception e) {
                // Any failure in either branch, such as a compression or decode error, ends in
                // this one toast.
                Toast.makeText(getActivity(), "Please select another images...selected images may be corrupted.", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
        // super is called for every result, including those handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }



    /**
     * Shows a non-cancelable progress dialog, builds the km-reading part, the gallery parts and
     * the text parameters, and sends them in one asynchronous Retrofit call. The dialog and the
     * Submit button are restored in both callbacks.
     */
    private void submitFarmerDiscussionMeeting() {
        dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Loading please wait..");
        dialog.show();
        dialog.setCancelable(false);

        Debug.getLocation();

        // The km-reading photo kept by onActivityResult goes as uploadImage1.
        attachmentPathKmReading = ActHome.observationAttachmentPath.getKmReadingImage();
        if (attachmentPathKmReading != null && !attachmentPathKmReading.isEmpty()) {
            kmReadingImage = MultipartBody.Part.createFormData("uploadImage1", attachmentPathKmReading,
                    RequestBody.create(MediaType.parse("image*//*"), new File(attachmentPathKmReading)));
        }

        // One part per compressed gallery image, all under the field name "pictures[]" and named
        // after the file. With no gallery images, the array is empty.
        MultipartBody.Part[] surveyImagesParts = new MultipartBody.Part[mCropResults.size()];

        for (int index = 0; index < mCropResults.size(); index++) {
            File file = new File(mCropResults.get(index));
            RequestBody surveyBody = RequestBody.create(MediaType.parse("image*//*"), file);
            surveyImagesParts[index] = MultipartBody.Part.createFormData("pictures[]", file.getName(), surveyBody);

        }

        // Text values are read from the EditTexts again here, while dealerId and dealerCount come
        // from fields set earlier.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", user_id);
        paramsMap.put("meetingPlace", etMeetingPlace.getText().toString().trim());
        paramsMap.put("farmerCount", etFarmerNumber.getText().toString().trim());
        paramsMap.put("meetingObjective", etMeetingObjective.getText().toString().trim());
        paramsMap.put("objectionHandle", etObjectionHandle.getText().toString().trim());
        paramsMap.put("expectedOutcome", etExpectedOutcome.getText().toString().trim());
        paramsMap.put("kmReading", etKmReading.getText().toString().trim());
        paramsMap.put("KmDistance", etKmDistance.getText().toString().trim());
        paramsMap.put("dealerId", strDealerId);
        paramsMap.put("dealerCount", strNoofDealersInvolved);
        // The dealer names added on FragmentFarmerDiscussionDealerName, comma-separated.
        jsonStringAgendaGridData = TextUtils.join(",", dealerNameListGridArrayList);
        paramsMap.put("dealerNames", jsonStringAgendaGridData);
        paramsMap.put("activityId", "12");


        // Sends the text map, the optional km-reading part and the gallery parts together in a
        // single request.
        Call<BaseRetroResponse<String>> repoResponseCall = MyRetrofit.getRetrofitAPI().submitFarmerMeetingDetails(paramsMap, kmReadingImage, surveyImagesParts);
        repoResponseCall.enqueue(new Callback<BaseRetroResponse<String>>() {
            @Override
            public void onResponse(Call<BaseRetroResponse<String>> call,
                                   Response<BaseRetroResponse<String>> response) {
                // The dialog is dismissed and Submit is re-enabled before the body is parsed, so
                // an exception while parsing cannot leave the screen locked.
                dialog.dismiss();
                btnSubmit.setClickable(true);
                try {
                    // Success needs a body whose status is true. The server message is shown when
                    // it is non-empty, otherwise a generic text.
                    if (response.body() != null && response.body().getStatus()) {
                        String msg = "Something went wrong..!";
                        if (response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                            msg = response.body().getMessage();
                        }
                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                        // After success the shared image list is emptied, this screen is popped
                        // off the back stack and the keyboard is hidden.
                        mCropResults.clear();
                        getActivity().getSupportFragmentManager().popBackStack(); // maintaining backstack
                        ClassGlobal.hideKeyboard(getActivity());
                    } else {
                        String msgFailure = "Something went wrong..!";
                        if (response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                            msgFailure = response.body().getMessage();
                        }
                        Toast.makeText(getActivity(), msgFailure, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Any exception while handling the response ends in the generic error toast.
                    e.printStackTrace();
                    Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<BaseRetroResponse<String>> call, Throwable t) {
                dialog.dismiss();
                btnSubmit.setClickable(true);
                // The toast is skipped when the fragment is no longer attached to an activity.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void setFarmerMeetingAgendaDetails(boolean isVisibility, int totalSize, ArrayList<DealerNameList> mResult) {
        ivDataAddDealerDetails.setVisibility(View.VISIBLE);
        tvCountAddProductDetails.setVisibility(View.VISIBLE);
        tvCountAddProductDetails.setText(String.valueOf(totalSize));
        dealerNameListGridArrayList = mResult;
    }

    /**
     * Queries dealers matching searchText from offset "0" behind a blocking dialog. A non-empty
     * result replaces the dropdown adapter and opens it; an empty list shows nothing.
     */
    private void getDealerList(String searchText) {
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Wait while loading..!!");
        dialog.setCancelable(false);
        dialog.show();
        try {
                HashMap<String, String> hash = new HashMap<>();
                hash.put("user_id", user_id);
                hash.put("searchText", searchText);
                hash.put("startLimit", "0");
                Call<BaseRetroResponse<List<DealerName>>> call = MyRetrofit.getRetrofitAPI().getDealer(hash);
                call.enqueue(new Callback<BaseRetroResponse<List<DealerName>>>() {
                    @Override
                    public void onResponse(Call<BaseRetroResponse<List<DealerName>>> call, Response<BaseRetroResponse<List<DealerName>>> response) {
                        dialog.dismiss();
                        // The old results are cleared before the response list is assigned, so a
                        // failed search also leaves dealerArrayList empty.
                        dealerArrayList.clear();
                        if (response.body() != null && response.body().getStatus()) {
                            dealerArrayList = response.body().getResult();
                            if (dealerArrayList != null && dealerArrayList.size() > 0) {
                                dealerNameArrayAdapter = new ArrayAdapter<>(
                                        getActivity(),
                                        R.layout.spinner_dropdown, dealerArrayList);
                                atvDealerName.setAdapter(dealerNameArrayAdapter);
                                atvDealerName.showDropDown();
                            }
                        } else {
                            // Failure message: the server's text when present, otherwise the app's
                            // error_message string.
                            dialog.dismiss();
                            String msgFailure;
                            if (response.body() != null && response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                                msgFailure = response.body().getMessage();
                            } else {
                                msgFailure = getResources().getString(R.string.error_message);

                            }
                            Toast.makeText(getActivity(), msgFailure, Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseRetroResponse<List<DealerName>>> call, Throwable t) {
                        // This dismisses the local dialog shown above and also through Utilities.
                        dialog.dismiss();
                        // Also closes any dialog opened through Utilities' static helper.
                        Utilities.dismissProgressDialog();
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Internal Server Error.!Please Try Later.!", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
        } catch (Exception e) {
            // Only Utilities' dialog is closed here, not the local one created above.
            Utilities.dismissProgressDialog();
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        // ClassGlobal's background hook runs before super.onResume.
        ClassGlobal.getOnResumeBackground(getActivity());
        super.onResume();
    }

    @Override
    public void onPause() {
        // The matching ClassGlobal pause hook runs before super.onPause.
        ClassGlobal.getOnPouseBackground();
        super.onPause();
    }
}
