/*
 * Presents a complaint form in which the user picks a customer type, finds the dealer or farmer
 * through a delayed server search by name, chooses crops and varieties in a dialog, attaches field
 * photos, meter and shop-board camera images, an optional video and a signature, and submits
 * everything as one multipart request. The listeners set up in init write shared fields such as
 * strCustomerType, strCustomerId, mFeildImg, modelCropArrayList and video. The submit handler
 * checks each required input in a fixed order and then reads those fields back. Camera and gallery
 * results arrive in onActivityResult, which compresses images or trims video into upload parts,
 * while the signature comes back through sendMessageToParent. The crop list is fetched once and
 * then reused, so check marks made in the crop dialog stay on the same ModelCrop objects until
 * submission.
 */
package com.obritro.making.fragment.marketing;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.gowtham.library.utils.TrimType;
import com.gowtham.library.utils.TrimVideo;
import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.making.activity.ActHome;
import com.obritro.making.activity.GallerynewActivity;
import com.obritro.making.adapter.AdapterCrop;
import com.obritro.making.adapter.AdapterVariety;
import com.obritro.making.adapter.GalleryCategorynewAdapter;
import com.obritro.making.fragment.FragmentSignature;
import com.obritro.model.BaseRetroResponse;
import com.obritro.model.DealerName;
import com.obritro.model.FarmerDetails;
import com.obritro.model.ModelCrop;
import com.obritro.model.ModelVariety;
import com.obritro.utils.ClassConnectionDetector;
import com.obritro.utils.FragmentCalback;
import com.obritro.utils.MyRetrofit;
import com.obritro.utils.Utilities;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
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
 * Serves as the FragmentCalback handed to FragmentSignature, so that fragment can report back
 * through sendMessageToParent once a signature is saved.
 */
public class FragmentComplaintHandling extends Fragment implements AdapterView.OnItemSelectedListener, FragmentCalback {

    View rootView;
    ImageView ivFragmentHeader;
    String strRemarkID = "", imageStoragePath = "";
    TextView ivFieldImage, tvHeaderText, tvSearchThreeChar, tvComplaintVideo, tvSignature;
    Spinner spCustomerType;

    String userId;
    ClassConnectionDetector cd;
    ActHome actHome;
    private ArrayAdapter<DealerName> dealerNameArrayAdapter;
    private ArrayAdapter<FarmerDetails> farmerArrayAdapter;
    private TableRow trCropDetails, trAddPhoto;
    TextView tvSelectCrop, tvAttachment;
    Button btnSubmit;
    private EditText etManualDistance;
    private EditText etLotNo;
    private EditText etCustomerType;
    private EditText etComplaintsDetails;
    private EditText etBagCount;
    private EditText etOutcome;
    private EditText etKMReading;
    private EditText etCustomerName;
    ArrayAdapter<String> customerArrayAdapter;
    private TextInputLayout txtCustomerName;
    private AutoCompleteTextView atvCustomerName;
    /**
     * Sent as startLimit in both name searches; nothing in this class changes it, so every search
     * asks from 0.
     */
    private long startLimit = 0;
    List<FarmerDetails> farmerDetailsList = new ArrayList<>();
    List<DealerName> dealerArrayList = new ArrayList<>();
    /**
     * Request code for the gallery video picker opened from showVideoChooserDialog, which
     * onActivityResult routes to the branch that trims the picked file. Camera video uses the
     * literal 1022 instead.
     */
    private static final int REQUEST_VIDEO_TRIMMER =  1001;
    private static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 1002;

    /**
     * Static, so every run of init overwrites these with the views of the most recently inflated
     * form. The submit handler takes ivViewImageOfShopBoardName being VISIBLE as the sign that a
     * shop-board photo exists.
     */
    public static ImageView ivViewFieldImage, ivViewImageOfKMReading, ivViewImageOfShopBoardName;
    private int PICK__REQUEST = 1;

    String fileExtension1="",fileExtension2="",fileExtension3 ="";
    MultipartBody.Part uploadImage1 =null, uploadImage2=null, uploadImage3=null;

    private ArrayList<String> mResults = new ArrayList<>();
    String attachment_path = "", attachmentShopBoardImage, attachmentKMReadingImage;
    String strCustomerName, strLotNumber, strComplaintsDetails, strNumberBags, strRecommendation, strKmReading, strManualDistance, strCustomerId = "", strCustomerTypeId = "", strCustomerType, strSelectedCustomerName;
    String strAppendedCropIds, strAppendedVarietyIds, attachImage1, attachImage2, attachImage3;
    public  static ImageView ivSelectFieldImage, ivSelectImageOfKMReading, ivSelectImageOfShopBoardName, img_signature, ivSelectComplaintVideo;
    /**
     * Absolute paths of the compressed field photos, uploaded as pictures[]. The add-photo row
     * clears it before opening the gallery, onActivityResult with code 101 refills it, and
     * submitComplaintsForm turns each entry into one part.
     */
    private ArrayList<String> mFeildImg = new ArrayList<>();
    /**
     * Crops with their varieties from the server; their checked and selected flags are the only
     * record of the crop choice. It starts empty, is replaced by the first successful
     * getCropVarietyDetails response, and is then reused, so the crop row does not fetch again.
     */
    private ArrayList<ModelCrop> modelCropArrayList = new ArrayList<>();
    ArrayList<ModelCrop> modelFilteredCropArrayList = new ArrayList<>(); //NOTE: Filtered List where all crops is stored after searching from edittext.
    private static AdapterVariety adapterVariety;
    private RecyclerView cropRecyclerView;
    private AdapterCrop adapterCrop;
    /**
     * Static handles to the open crop dialog and variety dialog; each inflateDialog overload
     * replaces its handle, and the close buttons dismiss through it.
     */
    public static AlertDialog alertDialog, alertDialogVariety;
    private EditText etSearchByCrop;
    private static ImageView ivClose;
    boolean isVarieties = false, isToastShowed = false, isCrops = false;
    boolean isCropVarietyDataInserted = false;
    private static RecyclerView varietyRecyclerView;
    /**
     * Static, so these values outlive this fragment instance and are shared with any other
     * instance of the class.
     */
    private static String uploadAttachment = "", attach_image, file_extension;
    private static String uploadAttachmentVideoPath  = "";
    private static String attach_video;


    /**
     * Upload part for the complaint video. It stays null until one of the video branches in
     * onActivityResult builds it, and submitComplaintsForm passes whatever it holds.
     */
    MultipartBody.Part image = null, video = null;

    String videoCompressed = "", videoLatestCompressed ="";


    FragmentCalback fragmentCalback;
    public void setFragmentCalback(FragmentCalback fragmentCalback) {
        this.fragmentCalback = fragmentCalback;
    }

    File compressedImageFile, file;

    /**
     * Computed once when the fragment object is created, not when a video is picked. Every video
     * name made by this instance therefore shares the same seconds value and ddMMyyyy date, as in
     * VID_<date>_<seconds>.mp4.
     */
    Long currentTimeStamp = System.currentTimeMillis() / 1000;
    String currentTimeStampValue = currentTimeStamp.toString();

    Date todayDate = Calendar.getInstance().getTime();
    SimpleDateFormat df = new SimpleDateFormat("ddMMyyyy");
    String formattedDate = df.format(todayDate);


    /**
     * Inflates the form layout and wires every view and listener through init before handing the
     * root view back to the fragment manager.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.xml_complaint_handling, container, false);
        init();
        return rootView;
    }
    /**
     * Binds views, reads the user id and attaches all listeners. The search callbacks,
     * onActivityResult and the submit handler all read fields set here, so it has to run before
     * any of them.
     */
    private void init() {

        ivFragmentHeader = (ImageView) rootView.findViewById(R.id.ivFragmentHeader);
        tvHeaderText = (TextView) rootView.findViewById(R.id.tvHeaderText);
        tvHeaderText.setText("COMPLAINT FORM");
        // Toggles the home activity's shared left drawer: it closes the drawer when it is open and
        // opens it otherwise.
        ivFragmentHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ActHome.drawer.isDrawerOpen(Gravity.LEFT))
                    ActHome.drawer.closeDrawer(Gravity.LEFT);
                else
                    ActHome.drawer.openDrawer(Gravity.LEFT);
            }
        });

        // The host is cast to ActHome, which is then used for permission checks and camera
        // launches.
        actHome =(ActHome) getActivity();
        // The user id stored in the "obritro" preferences goes out with every search and with the
        // complaint; a missing value becomes an empty string rather than null.
        SharedPreferences global = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
        userId = global.getString("user_id", "");

        cd = new ClassConnectionDetector(getActivity());
        btnSubmit =  rootView.findViewById(R.id.btnSubmit);
        etCustomerType = rootView.findViewById(R.id.etCustomerType);
        etLotNo = rootView.findViewById(R.id.etLotNo);
        etComplaintsDetails = rootView.findViewById(R.id.etComplaintsDetails);
        etBagCount = rootView.findViewById(R.id.etBagCount);
        etOutcome= rootView.findViewById(R.id.etOutcome);
        etKMReading = rootView.findViewById(R.id.etKMReading);
        etManualDistance = rootView.findViewById(R.id.etManualDistance);
        atvCustomerName =  rootView.findViewById(R.id.atvCustomerName);
        ivSelectFieldImage =  rootView.findViewById(R.id.ivSelectFieldImage);

        ivViewImageOfKMReading =  rootView.findViewById(R.id.ivViewImageOfKMReading);
        ivSelectImageOfKMReading =  rootView.findViewById(R.id.ivSelectImageOfKMReading);
        ivViewImageOfShopBoardName =  rootView.findViewById(R.id.ivViewImageOfShopBoardName);
        ivSelectImageOfShopBoardName =  rootView.findViewById(R.id.ivSelectImageOfShopBoardName);

        spCustomerType  = (Spinner) rootView.findViewById(R.id.spCustomerType);
        spCustomerType.setOnItemSelectedListener(this);

        img_signature = (ImageView)rootView.findViewById(R.id.imgSignature);
        trCropDetails = (TableRow) rootView.findViewById(R.id.trCropDetails);
        tvSelectCrop = (TextView) rootView.findViewById(R.id.tvSelectCrop);
        tvAttachment = (TextView) rootView.findViewById(R.id.tvAttachment);
        trAddPhoto = (TableRow) rootView.findViewById(R.id.trAddPhoto);
        tvComplaintVideo = (TextView) rootView.findViewById(R.id.tvComplaintVideo);
        ivSelectComplaintVideo = rootView.findViewById(R.id.ivSelectComplaintVideo);
        txtCustomerName = (TextInputLayout) rootView.findViewById(R.id.txtCustomerName);
        tvSearchThreeChar = (TextView) rootView.findViewById(R.id.tvSearchThreeChar);
        tvSignature = (TextView)rootView.findViewById(R.id.tvSignature);

        // Opens FragmentSignature in content_frame with a back-stack entry and registers this
        // fragment as its callback, so the new signature can be shown on return. It is added
        // rather than replaced, so this form and its filled fields stay underneath.
        img_signature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentSignature fragmentSignature = new FragmentSignature();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentSignature.setFragmentCalback(FragmentComplaintHandling.this);
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.add(R.id.content_frame, fragmentSignature);
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        ivSelectComplaintVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVideoChooserDialog();
            }
        });

        trCropDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap downloads crops through getCropVarietyDetails, which opens the
                // dialog itself. Later taps reopen the dialog on the same list, so earlier check
                // marks are kept. Without a connection nothing happens.
                if(modelCropArrayList != null && modelCropArrayList.size() > 0)
                {
                    (FragmentComplaintHandling.this).inflateDialog(modelCropArrayList);
                }
                else
                {
                    if(cd.isConnectingToInternet())
                    {
                        getCropVarietyDetails();
                    }
                }
            }
        });

        trAddPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Select multiple photos from the gallery
                mFeildImg.clear();
                // Request code 101 is matched in onActivityResult, which reads the chosen images
                // from GalleryCategorynewAdapter.finallist rather than from the returned Intent.
                Intent intent  = new Intent(getActivity(), GallerynewActivity.class);
                intent.putExtra("IMG_COUNT",21);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivityForResult(intent, 101);
            }
        });
        // Shows a signature already named in ClassGlobal when the form opens.
        // BitmapFactory.decodeFile returns null for a path it cannot decode, which leaves the
        // image empty, and any exception falls back to the placeholder.
        try {
            if (!ClassGlobal.SIGNATURE_IMAGE_NAME.equals("")) {
                Bitmap signatureImageBitmapFile = BitmapFactory.decodeFile(Environment.DIRECTORY_PICTURES + "/2131886126/" + ClassGlobal.SIGNATURE_IMAGE_NAME);
                img_signature.setImageBitmap(signatureImageBitmapFile);
            } else {
                img_signature.setImageResource(R.mipmap.signature);
            }
        } catch (Exception e) {
            e.printStackTrace();
            img_signature.setImageResource(R.mipmap.signature);
        }

        // Opens the camera for the meter reading only after ActHome reports permissions granted.
        // submitComplaintsForm later reads the captured path from
        // ActHome.observationAttachmentPath. An IOException from openCamera is printed, and no
        // image is set.
        ivSelectImageOfKMReading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(actHome.checkPermissions(getActivity())) {
                    try {
                        actHome.openCamera(ClassGlobal.KM_READING_IMAGE);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        ivSelectImageOfShopBoardName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(actHome.checkPermissions(getActivity())) {
                    // Sets the global marker before the camera-or-gallery choice opens. The chosen
                    // path is read back from ActHome.observationAttachmentPath at submit time.
                    ClassGlobal.FROM_WHICH_FRAGMENT = "FragmentComplaintHandlingShopBoardImage";
                    actHome.openCameraSelectionDialog();
                }
            }
        });


        // The placeholder at position 0 keeps a real type from being selected by default. Its
        // "Select Customer Type" prefix is what the submit check looks for.
        customerArrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_dropdown);
        customerArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown);
        customerArrayAdapter.add("Select Customer Type *");
        customerArrayAdapter.add("Dealer");
        customerArrayAdapter.add("Farmer");
        spCustomerType.setAdapter(customerArrayAdapter);



        //NOTE: DEALER LIST CALL FROM AUTOCOMPLETE

        atvCustomerName.addTextChangedListener(new TextWatcher() {
            // Debounces typing. Each change cancels the pending Timer and schedules a new one, so
            // a search runs only 2000 ms after the last change. Typing "abc" quickly therefore
            // gives one search for "abc", not three.
            private Timer timer = new Timer();
            private final long DELAY = 2000;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit drops the chosen customer id, so text typed after picking a suggestion
                // fails the submit check until a suggestion is picked again. Picking a suggestion
                // first replaces the text and only then fires the item click that sets the id, so
                // the pending search sees a non-empty id and is skipped.
                strCustomerId = "";
            }
            @Override
            public void afterTextChanged(final Editable s) {
                try{
                    strCustomerName = atvCustomerName.getText().toString().trim();
                    // Timer.cancel discards the old timer and its pending task, and a cancelled
                    // Timer cannot schedule again, so a fresh one is created each time.
                    timer.cancel();
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // The task runs on the Timer's background thread. It stops if the
                            // fragment has been detached; otherwise it moves to the UI thread,
                            // because the searches show dialogs and set adapters on the view.
                            Activity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try
                                    {
                                        // A search needs at least three characters and no customer
                                        // already chosen. strCustomerName is read when the task
                                        // runs, so it holds the latest text. Any type other than
                                        // Dealer goes to the farmer search.
                                        if(strCustomerName.length() > 2 && strCustomerId.equals("")) {
                                            if (strCustomerType.equals("Dealer")) {
                                               getDealerList(strCustomerName);
                                            }else {
                                                getFarmerList(strCustomerName);
                                            }
                                        }
                                    }catch (Exception e)
                                    {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }, DELAY);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });


        // Position indexes the adapter now on the view, which the last dealer or farmer search
        // set. The same strCustomerType test decides which adapter to read.
        atvCustomerName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                //NOTE: Get Customer Id of Dealer and Farmer
                //NOTE: Customer Type Id = 1 for dealer and 2 for Farmer

                if (strCustomerType.equals("Dealer")) {
                    // The outlet id becomes customerId in the submitted data, and the display name
                    // is kept apart from the typed text.
                    strCustomerId = dealerNameArrayAdapter.getItem(position).getOutlet_id();
                    strSelectedCustomerName = dealerNameArrayAdapter.getItem(position).getFld_outlet_name();
                }
                else
                {
                    strCustomerId = farmerArrayAdapter.getItem(position).getFarmerId();
                    strSelectedCustomerName = farmerArrayAdapter.getItem(position).getFld_farmer_name();

                }
            }
        });


        spCustomerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try
                {
                    // Every change clears the name box and both result lists. Clearing the text
                    // also clears strCustomerId through the text watcher, so a customer picked
                    // under the old type cannot be submitted.
                    strCustomerType = spCustomerType.getSelectedItem().toString();
                    // ArrayAdapter returns the position as the item id, so Dealer gives "1",
                    // Farmer gives "2" and the placeholder gives "0".
                    strCustomerTypeId = String.valueOf(spCustomerType.getSelectedItemId());

                    atvCustomerName.setText("");
                    farmerDetailsList.clear();
                    dealerArrayList.clear();

                    if (strCustomerType.matches("Select Customer Type")) {
                        txtCustomerName.setVisibility(View.GONE);
                        tvSearchThreeChar.setVisibility(View.GONE);
                        tvSignature.setText("Customer \nSignature");

                    } else if( strCustomerType.matches("Dealer")) {

                        // Dealer and Farmer both show the name box and the three-character hint;
                        // they differ only in the hint and signature labels.
                        txtCustomerName.setVisibility(View.VISIBLE);
                        tvSearchThreeChar.setVisibility(View.VISIBLE);
                        txtCustomerName.setHint("Dealer Name*");
                        tvSignature.setText("Dealer\nSignature");

                    }else if( strCustomerType.matches("Farmer")) {

                        tvSignature.setText("Farmer\nSignature");
                        txtCustomerName.setHint("Farmer Name*");
                        txtCustomerName.setVisibility(View.VISIBLE);
                        tvSearchThreeChar.setVisibility(View.VISIBLE);
                    }
                }catch (Exception e)
                {
                    e.printStackTrace();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });



        // Reads the text fields, then checks the required inputs in this order: customer type,
        // chosen customer, at least one checked crop, lot number, complaint text, bag count,
        // recommendation, shop-board image, signature. The first failure shows its toast and
        // stops. Meter reading, distance, field photos and video are optional. Submission also
        // needs a connection, and nothing is shown when there is none.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                strLotNumber = etLotNo.getText().toString();
                strComplaintsDetails = etComplaintsDetails.getText().toString();
                strNumberBags = etBagCount.getText().toString();
                strRecommendation = etOutcome.getText().toString();
                strKmReading = etKMReading.getText().toString();
                strManualDistance = etManualDistance.getText().toString();

                // startsWith matches the placeholder label "Select Customer Type *", which sits at
                // spinner position 0.
                if (strCustomerType.startsWith("Select Customer Type"))
                {
                    Toast.makeText(getActivity(), "Please Enter Customer Type", Toast.LENGTH_SHORT).show();
                    spCustomerType.requestFocus();
                }else if (strCustomerId == null || strCustomerId.equals("0") ||strCustomerId.equals(""))
                {
                    // A customer id of null, "0" or "" counts as no customer. An empty id is what
                    // remains when a name was typed but no suggestion was picked.
                    if (strCustomerType.matches("Dealer")) {
                        Toast.makeText(getActivity(), "Please Enter Dealer Name", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), "Please Enter Farmer Name", Toast.LENGTH_SHORT).show();
                    }
                    atvCustomerName.requestFocus();

                }else if (!isAnyCropChecked()) {
                    Toast.makeText(getActivity(), "Please Select Atleast One Crop", Toast.LENGTH_SHORT).show();
                }else if(strLotNumber.length() == 0){
                    Toast.makeText(getActivity(), "Please Enter Lot Number", Toast.LENGTH_SHORT).show();
                    etLotNo.requestFocus();
                }else if(strComplaintsDetails.length() == 0){
                    Toast.makeText(getActivity(), "Please Enter Complaints in Brief", Toast.LENGTH_SHORT).show();
                    etComplaintsDetails.requestFocus();
                }else if(strNumberBags.length() == 0){
                    Toast.makeText(getActivity(), "Please Enter Number Of Bags", Toast.LENGTH_SHORT).show();
                    etBagCount.requestFocus();
                }else if(strRecommendation.length() == 0){
                    Toast.makeText(getActivity(), "Please Enter Recommendation - Action taken to handle the complaint", Toast.LENGTH_SHORT).show();
                    etOutcome.requestFocus();
                }else if(ivViewImageOfShopBoardName.getVisibility() != View.VISIBLE){
                    Toast.makeText(getActivity(), "Please Select Shop Image With Board Name", Toast.LENGTH_SHORT).show();
                }else if(ClassGlobal.SIGNATURE_IMAGE_NAME.equals("")){
                    if (strCustomerType.matches("Dealer")) {
                        Toast.makeText(getActivity(), "Please Add Dealer signature", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), "Please Add Farmer signature", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    if(cd.isConnectingToInternet())
                    {
                        submitComplaintsForm();
                    }
                }
            }
        });



    }

    /**
     * Called by FragmentSignature through FragmentCalback. When told to refresh, it reloads the
     * saved signature from a fixed subfolder of the app's external pictures directory. It falls
     * back to the placeholder when no name is set or when decoding throws.
     */
    @Override
    public void sendMessageToParent(boolean refreshDataAfterSubmit) {
        if(refreshDataAfterSubmit) {
            try {
                if(!ClassGlobal.SIGNATURE_IMAGE_NAME.equals("")) {
                    Bitmap signatureImageBitmapFile = BitmapFactory.decodeFile(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + "Sagar Biotech" + "/" + ClassGlobal.SIGNATURE_IMAGE_NAME);
                    img_signature.setImageBitmap(signatureImageBitmapFile);
                    Log.e("TAG", "this Path: " + getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + ClassGlobal.SIGNATURE_IMAGE_NAME);
                }else
                {
                    img_signature.setImageResource(R.mipmap.signature);
                }
            } catch (Exception e) {
                e.printStackTrace();
                img_signature.setImageResource(R.mipmap.signature);
            }
        }
    }

    /**
     * Returns true as soon as any ModelCrop has its check flag set. An empty or null list gives
     * false, which blocks submission.
     */
    private boolean isAnyCropChecked() {
        if (modelCropArrayList != null) {
            for (ModelCrop crop : modelCropArrayList) {
                if (crop.isCropChecked()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Looks up dealers matching the text, with a non-cancellable progress dialog until the reply
     * arrives. A successful status with results swaps in a new adapter and opens the dropdown. A
     * successful but empty result shows nothing, and a failed status shows the server message or
     * the default error text.
     */
    private void getDealerList(String strSearchText) {

        ProgressDialog loadDialog = new ProgressDialog(getActivity());
        loadDialog.setTitle(R.string.app_name);
        loadDialog.setMessage("Wait while loading..!!");
        loadDialog.setCancelable(false);
        loadDialog.show();

        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("user_id", userId);
            map.put("searchText", strSearchText);
            map.put("startLimit", String.valueOf(startLimit));

            // The request is asynchronous, and Retrofit on Android delivers both callbacks on the
            // main thread, so they can touch views directly.
            Call<BaseRetroResponse<List<DealerName>>> call = MyRetrofit.getRetrofitAPI().getDealer(map);

            call.enqueue(new Callback<BaseRetroResponse<List<DealerName>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<List<DealerName>>> call, Response<BaseRetroResponse<List<DealerName>>> response) {

                    loadDialog.dismiss();
                    dealerArrayList.clear();
                    if (response.body() != null && response.body().getStatus()) {

                        // A new adapter over the response list replaces the one on the name box,
                        // and showDropDown opens the suggestions without another keystroke.
                        dealerArrayList = response.body().getResult();
                        if (dealerArrayList != null && dealerArrayList.size() > 0) {
                            dealerNameArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown, dealerArrayList);
                            atvCustomerName.setAdapter(dealerNameArrayAdapter);
                            atvCustomerName.showDropDown();
                        }
                    } else {
                        loadDialog.dismiss();
                        String setMessage = "";
                        if (response.body() != null && response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                            setMessage = response.body().getMessage();
                        } else {
                            setMessage = getResources().getString(R.string.error_message);
                        }
                        Toast.makeText(getActivity(), setMessage, Toast.LENGTH_SHORT).show();
                    }
                }

                // On a network or parsing failure, both this dialog and the shared one in
                // Utilities are closed, and a toast is shown only while the fragment is still
                // attached.
                @Override
                public void onFailure(Call<BaseRetroResponse<List<DealerName>>> call, Throwable t) {
                    loadDialog.dismiss();
                    Utilities.dismissProgressDialog();
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), "Internal Server Error.!Please Try Later.!", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            Utilities.dismissProgressDialog();
            e.printStackTrace();
        }
    }

    /**
     * Same flow as getDealerList but for farmers, except that a successful but empty result also
     * shows the server message or the default error text.
     */
    private void getFarmerList(String strSearchText) {

        ProgressDialog loadDialog = new ProgressDialog(getActivity());
        loadDialog.setTitle(R.string.app_name);
        loadDialog.setMessage("Wait while loading..!!");
        loadDialog.setCancelable(false);
        loadDialog.show();
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("user_id", userId);
            map.put("searchText", strSearchText);
            map.put("startLimit", String.valueOf(startLimit));

            Call<BaseRetroResponse<List<FarmerDetails>>> call = MyRetrofit.getRetrofitAPI().getFramerList(map);

            call.enqueue(new Callback<BaseRetroResponse<List<FarmerDetails>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<List<FarmerDetails>>> call, Response<BaseRetroResponse<List<FarmerDetails>>> response) {

                    loadDialog.dismiss();
                    farmerDetailsList.clear();

                    if (response.body() != null && response.body().getStatus()) {

                        farmerDetailsList = response.body().getResult();
                        if (farmerDetailsList != null && farmerDetailsList.size() > 0) {
                            farmerArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown, farmerDetailsList);
                            atvCustomerName.setAdapter(farmerArrayAdapter);
                            atvCustomerName.showDropDown();
                        }
                        else
                        {
                            String setMessage = "";
                            if (response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                                setMessage = response.body().getMessage();
                            } else {
                                setMessage = getResources().getString(R.string.error_message);
                            }
                            Toast.makeText(getActivity(), setMessage, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        loadDialog.dismiss();
                        String setMessage = "";
                        if (response.body() != null && response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                            setMessage = response.body().getMessage();
                        } else {
                            setMessage = getResources().getString(R.string.error_message);
                        }
                        Toast.makeText(getActivity(), setMessage, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<List<FarmerDetails>>> call, Throwable t) {
                    loadDialog.dismiss();
                    Utilities.dismissProgressDialog();
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), "Internal Server Error.!Please Try Later.!", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            Utilities.dismissProgressDialog();
            e.printStackTrace();
        }
    }

    /**
     * Builds and sends the complaint. The meter and shop-board images each become one optional
     * part, field photos become a pictures[] array, and the checked crop and variety ids are
     * joined with commas. The progress dialog stays up until the server replies, and on success
     * the top back-stack entry is popped.
     */
    private void submitComplaintsForm() {

        ProgressDialog loadDialog = new ProgressDialog(getActivity());
        loadDialog.setTitle(R.string.app_name);
        loadDialog.setMessage("Loading please wait..");
        loadDialog.setCancelable(false);
        loadDialog.show();

        //NOTE: KM READING IMAGE SENDING TO SERVER

        attachmentKMReadingImage =  ActHome.observationAttachmentPath.getKmReadingImage();
        // The meter-reading path comes from the shared ActHome holder. A null or empty path leaves
        // uploadImage2 as it was, which is null unless an earlier submit from this fragment set
        // it.
        if (attachmentKMReadingImage != null && !attachmentKMReadingImage.isEmpty()) {
            Long currentTimeStamp = System.currentTimeMillis() / 1000;
            String strCurrentTimeStamp = currentTimeStamp.toString();

            Date todayDate = Calendar.getInstance().getTime();
            SimpleDateFormat df = new SimpleDateFormat("ddMMyyyy");
            String strTodayDate = df.format(todayDate);

            File mFile = new File(attachmentKMReadingImage);
            if (mFile != null) {
                // The extension keeps its dot, so "/x/meter.jpg" gives ".jpg" and attachImage2
                // becomes KmReadingImage<ddMMyyyy>_<seconds>.jpg.
                fileExtension2 = (attachmentKMReadingImage).substring(attachmentKMReadingImage.lastIndexOf("."));
                attachImage2 = "KmReadingImage" + strTodayDate + "_" + strCurrentTimeStamp + fileExtension2;

                RequestBody mFile1 = RequestBody.create(MediaType.parse("image*//*"), mFile);
                // The part is sent under the form name uploadImage2, with the local path given as
                // its file name.
                uploadImage2 = MultipartBody.Part.createFormData("uploadImage2", attachmentKMReadingImage, mFile1);
            }
        }

        //NOTE: SHOP BOARD IMAGE SENDING TO SERVER

        attachmentShopBoardImage = ActHome.observationAttachmentPath.getShopBoardImage();
        // The shop-board image is handled the same way and sent as uploadImage3.
        if (attachmentShopBoardImage != null && !attachmentShopBoardImage.isEmpty()) {

            Long currentTimeStamp = System.currentTimeMillis() / 1000;
            String strCurrentTimeStamp = currentTimeStamp.toString();

            Date todayDate = Calendar.getInstance().getTime();
            SimpleDateFormat df = new SimpleDateFormat("ddMMyyyy");
            String strTodayDate = df.format(todayDate);


            File mFile = new File(attachmentShopBoardImage);
            if (mFile != null) {
                fileExtension3 = (attachmentShopBoardImage).substring(attachmentShopBoardImage.lastIndexOf("."));
                attachImage3 = "ShopBoardImage" +strTodayDate + "_" + strCurrentTimeStamp + fileExtension3;
                RequestBody mFile2 = RequestBody.create(MediaType.parse("image*//*"), mFile);
                uploadImage3 = MultipartBody.Part.createFormData("uploadImage3", attachmentShopBoardImage, mFile2);
            }
        }

        //NOTE: FIELD IMAGE SENDING TO SERVER

        MultipartBody.Part[] uploadImages = new MultipartBody.Part[mFeildImg.size()];
        // Makes one part per stored path, all under "pictures[]" and each named by its file's own
        // name. With no photos the array is empty.
        for (int index = 0; index < mFeildImg.size(); index++) {
            File mFile = new File(mFeildImg.get(index));
            RequestBody mFile1 = RequestBody.create(MediaType.parse("image*//*"), mFile);
            uploadImages[index] = MultipartBody.Part.createFormData("pictures[]", mFile.getName(), mFile1);
        }

        String strCropId = "", strVarietyId = "";

        StringBuilder strCrop = new StringBuilder();
        StringBuilder strVariety = new StringBuilder();

        String separateCrop = "";
        String separateVariety = "";
        String strCropFinal = "" ;
        String strVarietyFinal = "";

        // Joins the ids of checked crops, and the ids of selected varieties inside checked crops
        // only, so varieties of unchecked crops are ignored. Each separator starts empty and
        // becomes a comma after the first id. Example: crop 3 checked with variety 7 selected and
        // 8 not, crop 5 unchecked, crop 9 checked with variety 11 selected gives cropId "3,9" and
        // varietyId "7,11".
        if (modelCropArrayList != null && modelCropArrayList.size() > 0) {
            for (int i = 0; i < modelCropArrayList.size(); i++) {
                if(modelCropArrayList.get(i).isCropChecked()) {
                    strCropId = modelCropArrayList.get(i).getStrCropId();
                    strCrop.append(separateCrop);
                    strCrop.append(strCropId);

                    for (int j = 0; j < modelCropArrayList.get(i).getVarietyList().size(); j++) {
                        if (modelCropArrayList.get(i).getVarietyList().get(j).isVarietySelected()) {
                            strVarietyId = modelCropArrayList.get(i).getVarietyList().get(j).getStrVarietyId();
                            strVariety.append(separateVariety);
                            strVariety.append(strVarietyId);
                            separateVariety = ",";
                        }
                    }
                    separateCrop = ",";
                }
            }
            strCropFinal = strCrop.toString();
            strVarietyFinal = strVariety.toString();
        }

        strAppendedCropIds = strCropFinal;
        strAppendedVarietyIds = strVarietyFinal;

        // Form fields sent alongside the parts. farmerSignature carries the signature name for
        // either customer type, and activityId is a fixed "9".
        Map<String, String> data = new HashMap<>();

        data.put("userId", userId);
        data.put("customerType", strCustomerType);
        data.put("customerTypeId", strCustomerTypeId);
        data.put("customerId", strCustomerId);
        data.put("cropId", strAppendedCropIds);
        data.put("varietyId", strAppendedVarietyIds);
        data.put("lotNumber", strLotNumber);
        data.put("complaintsDetails", strComplaintsDetails);
        data.put("noOfBags", strNumberBags);
        data.put("recommendationAction", strRecommendation);
        data.put("kmReading", strKmReading);
        data.put("manualDistance", strManualDistance);
        data.put("farmerSignature", ClassGlobal.SIGNATURE_IMAGE_NAME);
        data.put("activityId", "9");

        Call<BaseRetroResponse<String>> call ;

        // The video part is null unless one of the video branches of onActivityResult has run.
        call = MyRetrofit.getRetrofitAPI().submitComplaintForm(data, uploadImages, uploadImage2, uploadImage3, video);

        call.enqueue(new Callback<BaseRetroResponse<String>>() {
            @Override
            public void onResponse(Call<BaseRetroResponse<String>> call, Response<BaseRetroResponse<String>> response) {

                // A true status pops the back stack, hides the keyboard and confirms. A null body
                // reaches the else branch, where getMessage throws and the catch shows the generic
                // error.
                loadDialog.dismiss();
                try {
                    if (response.body() != null && response.body().getStatus()) {
                        getActivity().getSupportFragmentManager().popBackStack();
                        ClassGlobal.hideKeyboard(getActivity());
                        Toast.makeText(getActivity(),  "Complaint submitted successfully", Toast.LENGTH_SHORT).show();

                    } else {
                        String setMessage = "";
                        if (response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                            setMessage = response.body().getMessage();
                        } else {
                            setMessage = "Something went wrong..!" ;
                        }
                        Toast.makeText(getActivity(), setMessage, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<BaseRetroResponse<String>> call, Throwable t) {
                loadDialog.dismiss();
                if (getActivity() != null)
                    Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * Handles gallery photos under code 101 and videos from the gallery picker, the camera or the
     * trimming library, each of which turns a file into an upload part. Results other than
     * RESULT_OK are ignored, and super is called in every case.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (resultCode == Activity.RESULT_OK)
        {
            if (requestCode == 101)
            {
                //Photos selected from the gallery
                try {
                    String imagePathFew = "";

                    // The chosen images come from the static finallist of
                    // GalleryCategorynewAdapter, not from the returned Intent.
                    if (GalleryCategorynewAdapter.finallist.size() > 0) {

                        for (int i = 0; i < GalleryCategorynewAdapter.finallist.size(); i++) {

                            String imagePath = GalleryCategorynewAdapter.finallist.get(i).getStrImagepath();
                            String imagePathURI =  GalleryCategorynewAdapter.finallist.get(i).getStrImageUri();

                            if(!imagePath.equals("")) {
                                // The sixth path segment is added to the label with a leading
                                // comma: "/a/b/c/d/e/f.jpg" splits into "", a, b, c, d, e and
                                // f.jpg, so ",e" is added. A path with fewer segments throws, and
                                // the catch shows the corrupted-image toast.
                                String[] separate = imagePath.split("/");

                                imagePathFew += "," + separate[5];

                                if(i == 0)
                                {
                                    imageStoragePath = imagePathURI;
                                }

                                //IMAGE COMPRESS TO FILE
                                compressedImageFile = new File(imagePath);
                                try {
                                    // mFeildImg receives the absolute path of the compressed copy,
                                    // not of the original image.
                                    file = new Compressor(getActivity()).compressToFile(compressedImageFile);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                if(file != null) {
                                    imageStoragePath = file.getAbsolutePath();
                                }
                                mFeildImg.add(imageStoragePath);
                            }
                        }
                    }
                    tvAttachment.setText(imagePathFew);

                } catch (Exception e){
                    Toast.makeText(getActivity(), "Please select " +
                                    "another images...selected images may be corrupted.", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
            else if (requestCode == REQUEST_VIDEO_TRIMMER)
            {
                try {
                    // For a gallery video, the content Uri is resolved to a file path and its
                    // first 60 s are copied into output.mp4 in the public Downloads folder. That
                    // file becomes the video part, and each pick writes to the same output path.
                    Uri selectedImageUri = data.getData();
                    if (selectedImageUri != null) {
                        String outputFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/output.mp4";
                        long startTimeMs = 0;
                        // The window is 0 to 60000 ms, which trimVideo compares in microseconds as
                        // 0 to 60,000,000.
                        long endTimeMs = 60000;
                        int targetBitRate = 300000;

                        // trimVideo throws IllegalStateException when no video track exists or the
                        // file cannot be read. The exception lands in the catch below, which shows
                        // the toast.
                        String outputPath = trimVideo(getAbsolutePathFromUri(selectedImageUri), outputFilePath, startTimeMs, endTimeMs, targetBitRate);

                        File fileImage = new File(outputPath);

                        file_extension = (outputPath).substring(outputPath.lastIndexOf("."));
                        // An output path ending in ".mp4" gives VID_<date>_<seconds>.mp4, using
                        // the date and seconds fixed when the fragment was created.
                        attach_video = "VID_" + formattedDate + "_" + currentTimeStampValue + file_extension;

                        RequestBody videoBody = RequestBody.create(MediaType.parse("video/*"), fileImage);
                        // The part is sent under the form name "video". The label shows the source
                        // Uri, not the trimmed file.
                        video = MultipartBody.Part.createFormData("video", attach_video, videoBody);
                        tvComplaintVideo.setText(""+ selectedImageUri);

                    }
                    else {
                        Toast.makeText(getActivity(), R.string.noVideoSelected, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e){
                    Toast.makeText(getActivity(), "Please select " +
                                    "another images...selected images may be corrupted.", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }

            } else if (requestCode == 1022) {

                // Camera video uses the same path lookup, 60 s window and part building as the
                // gallery branch.
                try {
                    String outputFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/output.mp4";
                    long startTimeMs = 0;
                    long endTimeMs = 60000;
                    int targetBitRate = 300000;

                    Uri selectedImageUri = data.getData();
                    if(selectedImageUri != null) {
                        String inputVideoPath = getAbsolutePathFromUri(selectedImageUri); // CAMERA VIDEO FILE PATH
                        String outputPath = trimVideo(inputVideoPath, outputFilePath, startTimeMs, endTimeMs, targetBitRate);

                        File fileImage = new File(outputPath);

                        file_extension = (outputPath).substring(outputPath.lastIndexOf("."));
                        attach_video = "VID_" + formattedDate + "_" + currentTimeStampValue + file_extension;

                        RequestBody videoBody = RequestBody.create(MediaType.parse("video/*"), fileImage);
                        video = MultipartBody.Part.createFormData("video", attach_video, videoBody);
                        tvComplaintVideo.setText(""+ selectedImageUri);

                    }
                    else {
                        Toast.makeText(getActivity(), R.string.noVideoSelected, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e){
                    Toast.makeText(getActivity(), "Please select " +
                                    "another images...selected images may be corrupted.", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }

            } else if (requestCode == TrimVideo.VIDEO_TRIMMER_REQ_CODE && data != null) {
                try {
                    // The trimming library returns a file path that is used directly, without
                    // trimVideo; the part gets the same name pattern as the other video branches.
                    uploadAttachmentVideoPath = Uri.parse(TrimVideo.getTrimmedVideoPath(data)).toString();


                    if(uploadAttachmentVideoPath != null && !uploadAttachmentVideoPath.isEmpty()) {
                        videoCompressed = new File(uploadAttachmentVideoPath).getAbsolutePath();
                        attach_video = "";

                        File fileImage = new File(videoCompressed);

                        file_extension = (videoCompressed).substring(videoCompressed.lastIndexOf("."));
                        attach_video = "VID_" + formattedDate + "_" + currentTimeStampValue + file_extension;

                        RequestBody videoBody = RequestBody.create(MediaType.parse("video/*"), fileImage);
                        video = MultipartBody.Part.createFormData("video", attach_video, videoBody);
                    }
                } catch (Exception e){
                    Toast.makeText(getActivity(), "Please select " +
                                    "another images...selected images may be corrupted.", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Looks up the file path behind a content Uri through the MediaStore DATA column and closes
     * the cursor in every case. When the resolver returns no cursor, the Uri's own path is
     * returned instead.
     */
    public String getAbsolutePathFromUri(Uri uri) {
        String[] projection = {MediaStore.Video.Media.DATA};
        Cursor cursor = getActivity().getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            try {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                cursor.moveToFirst();
                String filePath = cursor.getString(column_index);
                return filePath;
            } finally {
                cursor.close();
            }
        } else {
            return uri.getPath();
        }
    }

    /**
     * Copies the encoded samples of one video track, without decoding them, from the window
     * between startTimeMs and endTimeMs into a new MP4, then returns the output path. Only that
     * track is written, so audio and any other tracks are left out.
     */
    public String trimVideo(String inputVideoPath, String outputVideoPath, long startTimeMs, long endTimeMs, int targetBitRate) {
        try {
            MediaExtractor extractor = new MediaExtractor();
            extractor.setDataSource(inputVideoPath);

            int videoTrackIndex = -1;
            // Picks the first track whose MIME type starts with "video/"; a file with no such
            // track ends in the IllegalStateException below.
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime.startsWith("video/")) {
                    videoTrackIndex = i;
                    break;
                }
            }

            if (videoTrackIndex >= 0) {
                extractor.selectTrack(videoTrackIndex);
                // The muxer writes MPEG-4 to the output path. MediaMuxer requires addTrack to come
                // before start.
                MediaMuxer muxer = new MediaMuxer(outputVideoPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                int trackIndex = muxer.addTrack(extractor.getTrackFormat(videoTrackIndex));
                extractor.getTrackFormat(videoTrackIndex).setInteger(MediaFormat.KEY_BIT_RATE, targetBitRate);
                muxer.start();
                // Each sample is read into this one buffer at offset 0. It holds the track's
                // maximum input size when the format gives one, and never less than 100 × 1024 bytes.
                MediaFormat sampleFormat = extractor.getTrackFormat(videoTrackIndex);
                int bufferSize = 1024 * 100;
                if (sampleFormat.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    bufferSize = Math.max(bufferSize, sampleFormat.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
                ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
                MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

                // Reads one sample at a time until readSampleData returns a negative size at the
                // end of the stream. Samples before the window are skipped by advancing, and the
                // first sample past the window ends the loop.
                while (true) {
                    int sampleSize = extractor.readSampleData(buffer, 0);
                    if (sampleSize < 0) {
                        break;
                    }
                    long presentationTimeUs = extractor.getSampleTime();
                    // Sample times are in microseconds, so the millisecond bounds are multiplied
                    // by 1000. With start 0 and end 60000, a sample at 59,990,000 µs is written
                    // unchanged and one at 60,010,000 µs stops the copy. A start of 2000 ms would
                    // move a sample at 2,500,000 µs to 500,000.
                    if (presentationTimeUs >= startTimeMs * 1000 && presentationTimeUs <= endTimeMs * 1000) {
                        bufferInfo.presentationTimeUs = presentationTimeUs - startTimeMs * 1000; // Start time adjustment
                        bufferInfo.flags = extractor.getSampleFlags();
                        bufferInfo.size = sampleSize;
                        muxer.writeSampleData(trackIndex, buffer, bufferInfo);
                        extractor.advance();
                    } else if (presentationTimeUs > endTimeMs * 1000) {
                        break; // Stop processing once the end time is reached
                    } else {
                        extractor.advance(); // Advance to the desired start time
                    }
                }

                // Releases the extractor, then stops and releases the muxer, which finishes the
                // MP4 file before its path is returned.
                extractor.release();
                muxer.stop();
                muxer.release();
                return outputVideoPath;
            } else {
                // The output path is returned only on success. A missing video track or an
                // IOException is thrown to the caller as an IllegalStateException.
                throw new IllegalStateException("No video track found");
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
    }


    /**
     * Requests all crops with their varieties using an empty parameter map. A successful result
     * replaces modelCropArrayList, and the crop dialog opens right away only when the list has
     * entries.
     */
    public void getCropVarietyDetails() {
        try {
            ProgressDialog loadDialog = new ProgressDialog(getActivity());
            loadDialog.setTitle(R.string.app_name);
            loadDialog.setMessage("Wait while loading..!!");
            loadDialog.setCancelable(false);
            loadDialog.show();

            HashMap<String, String> map = new HashMap<>();

            Call<BaseRetroResponse<ArrayList<ModelCrop>>> call = MyRetrofit.getRetrofitAPI().getCropsAndVariety(map);

            call.enqueue(new Callback<BaseRetroResponse<ArrayList<ModelCrop>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<ArrayList<ModelCrop>>> call, Response<BaseRetroResponse<ArrayList<ModelCrop>>> response) {

                    loadDialog.dismiss();
                    try {
                        // A null body reaches the else branch, where getMessage throws and the
                        // catch shows the generic error toast.
                        if (response.body() != null && response.body().getStatus()) {
                            //NOTE: CROP, VARIETY INFLATE DIALOG
                            modelCropArrayList = response.body().getResult();

                            if (modelCropArrayList != null && modelCropArrayList.size() > 0) {
                                (FragmentComplaintHandling.this).inflateDialog(modelCropArrayList);
                            }
                        } else {
                            String setMessage = "";
                            if (response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                                setMessage = response.body().getMessage();
                            } else {
                                setMessage = "Something Went Wrong..!";
                            }
                            Toast.makeText(getActivity(), setMessage, Toast.LENGTH_SHORT).show();

                        }
                    } catch (Exception e) {
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                    }
                }
                @Override
                public void onFailure(Call<BaseRetroResponse<ArrayList<ModelCrop>>> call, Throwable t) {
                    loadDialog.dismiss();
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Shows the crop picker over the given list, with a search box that filters it and a close
     * button that checks selections. Both the close check and submission read the flags held on
     * the ModelCrop objects.
     */
    public void inflateDialog(ArrayList<ModelCrop> modelCropArrayList) {
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.xml_crop_dialog, null, false);

        try {
            cropRecyclerView = (RecyclerView) layout.findViewById(R.id.cropRecyclerView);
            ivClose = (ImageView) layout.findViewById(R.id.ivClose);
            etSearchByCrop = layout.findViewById(R.id.etSearchByCrop);
            adapterCrop = new AdapterCrop(getActivity(), modelCropArrayList, this);
            LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(getActivity());
            cropRecyclerView.setLayoutManager(horizontalLayoutManagaer);
            cropRecyclerView.setAdapter(adapterCrop);
            adapterCrop.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Walks the crops in order. A checked crop with no selected variety shows a toast, sets
        // isToastShowed and ends the walk, so the dialog stays open. Example: A checked with a
        // variety, then B checked with none: A leaves the flag false, B sets it and breaks, and
        // the dialog remains. With nothing checked the flag stays false and the dialog closes.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                /*NOTE : HERE WE ARE CHECKING IF CROP IS SELECTING WITHOUT SELECTING VARIETY
                     THEN TOAST MESSAGE IS DISPLAYING*/
                isVarieties = false;
                isToastShowed = false;
                isCrops = false;
                if (modelCropArrayList != null && modelCropArrayList.size() > 0) {
                    for (int index = 0; index < modelCropArrayList.size(); index++) {
                        if (modelCropArrayList.get(index).isCropChecked()) {
                            isCrops = true;
                            isVarieties = false;
                            for (int j = 0; j < modelCropArrayList.get(index).getVarietyList().size(); j++) {
                                if (modelCropArrayList.get(index).getVarietyList().get(j).isVarietySelected()) {
                                    isVarieties = true;
                                }
                            }
                            if (!isVarieties) {
                                Toast.makeText(getActivity(), "Please select at least one variety..!", Toast.LENGTH_SHORT).show();
                                isToastShowed = true;
                            }
                        } else {
                            isCrops = false;
                        }

                        if (isVarieties) {
                            isToastShowed = false;
                        } else if (isCrops) {
                            break;
                        }
                    }
                    tvSelectCrop.setText("Crop Selected");
                }
                else
                {
                    tvSelectCrop.setText("Select Crop*");
                }

                // Only this close button can dismiss the crop dialog, because it was built
                // non-cancellable.
                if(!isToastShowed) {
                    alertDialog.dismiss();
                }

            }
        });
        // Filters the crop list 500 ms after typing stops, using the same cancel-and-reschedule
        // Timer pattern as the customer search. An empty box rebuilds the adapter over the full
        // list instead of searching.
        etSearchByCrop.addTextChangedListener(new TextWatcher() {
            private Timer timer=new Timer();
            private final long DELAY = 500;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the box hides the keyboard at once, before the delayed task restores
                // the full list.
                if (s.length() <= 0) {
                    ClassGlobal.hideKeyboard(getActivity());
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {
                try {
                    String name = etSearchByCrop.getText().toString().trim();
                    timer.cancel();
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            try {
                                // getActivity returns null if the fragment is detached before the
                                // delay ends; the resulting exception is caught and printed.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The name was captured when the text changed. It is
                                        // lower-cased here to match performSearch, which
                                        // lower-cases the crop names.
                                        if (name.length() > 0) {

                                            performSearch(name.trim().toLowerCase(), modelCropArrayList);
                                        }else {

                                            adapterCrop = new AdapterCrop(getActivity(), modelCropArrayList, FragmentComplaintHandling.this);
                                            cropRecyclerView.setAdapter(adapterCrop);

                                        }
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    },DELAY);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // setCancelable(false) keeps back presses and outside taps from closing the dialog, and
        // the static alertDialog field now points at it for the close handler.
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setCancelable(false);
        alert.setView(layout);
        alertDialog = alert.create();
        alertDialog.show();
    }

    //NOTE: METHOD CALLED FROM ABOVE TEXTWATCHER TO FILTER CROPS BY NAME
    private void performSearch(String str, ArrayList<ModelCrop> modelCropArrayList) {
        // Keeps crops whose trimmed, lower-cased name contains the query, so "whe" matches both
        // "Wheat" and "Buckwheat". A null name counts as empty and matches nothing. The filtered
        // list holds the same ModelCrop objects, so checks made while filtering also update the
        // full list that submission reads.
        if (modelCropArrayList != null) {
            //NOTE: CLEAR MODEL FILTERED CROP ARRAY FIRST
            modelFilteredCropArrayList.clear();

            // we are looping through existing list and adding the list in Model filtered crop ArrayList
            // based on the iteration.
            for (int i = 0; i < modelCropArrayList.size(); i++) {

                // if the searched string matches it with existing string
                // we are adding the searched string to our new ArrayList.
                String strCrop = "";
                if(modelCropArrayList.get(i).getStrCropName() != null) {
                    strCrop = modelCropArrayList.get(i).getStrCropName().trim().toLowerCase();
                }

                if (strCrop.contains(str)) {
                    modelFilteredCropArrayList.add(modelCropArrayList.get(i));
                }
            }
        }

        //NOTE: IF LIST FOR STRING IS ENTERED IS EMPTY THEN PROVIDE TOAST MESSAGE
        if (modelFilteredCropArrayList.size() == 0) {
            // An empty result only adds the toast; both branches show the filtered list, so the
            // dialog shows no crops until the query changes.
            Toast.makeText(getActivity(), "No Crops Found.!", Toast.LENGTH_SHORT).show();
            //NOTE: AdapterCrop IS USED FOR CROP AND VARIETY BOTH
            //NOTE: filtered crops
            adapterCrop = new AdapterCrop(getActivity(), modelFilteredCropArrayList, this);
            cropRecyclerView.setAdapter(adapterCrop);
            adapterCrop.notifyDataSetChanged();
        } else {
            //NOTE: AdapterCrop IS USED FOR CROP AND VARIETY BOTH
            //NOTE: filtered crops
            adapterCrop = new AdapterCrop(getActivity(), modelFilteredCropArrayList, this);
            cropRecyclerView.setAdapter(adapterCrop);
            adapterCrop.notifyDataSetChanged();
        }
    }


    /******** VARIETY DIALOG START TO SHOW VARIETY INFO FOR SELECTED CROP ************/

    public void inflateDialog(ArrayList<ModelVariety> modelVarietyArrayList, Context context, ArrayList<ModelCrop> modelCropArrayList) {
        // Shows the given varieties in a non-cancellable dialog built with the caller's context.
        // It replaces the static ivClose and alertDialogVariety handles, and its close button is
        // the only way to dismiss it.
        View layout = LayoutInflater.from(context).inflate(R.layout.xml_variety_dialog, null, false);

        try {
            varietyRecyclerView = (RecyclerView) layout.findViewById(R.id.varietyRecyclerView);
            ivClose = (ImageView) layout.findViewById(R.id.ivClose);
            adapterVariety = new AdapterVariety(context, modelVarietyArrayList);
            LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(context);
            varietyRecyclerView.setLayoutManager(horizontalLayoutManagaer);
            varietyRecyclerView.setAdapter(adapterVariety);
            adapterVariety.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialogVariety.dismiss();
            }
        });

        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setCancelable(false);
        alert.setView(layout);
        alertDialogVariety = alert.create();
        alertDialogVariety.show();
    }

    /**
     * Offers camera, gallery or cancel. Camera opens the system video recorder under code 1022,
     * and gallery asks for any openable video under REQUEST_VIDEO_TRIMMER. onActivityResult trims
     * both results to 60 s.
     */
    private void showVideoChooserDialog() {
        final CharSequence[] options = {"From Camera", "From Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Select Video Selection Option");
        builder.setItems(options, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals("From Camera")) {
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    startActivityForResult(takePictureIntent, 1022);

                } else if (options[item].equals("From Gallery")) {

                    Intent intent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                    intent.setTypeAndNormalize("video/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(
                            Intent.createChooser(intent, getString(R.string.complaintVideo)),
                            REQUEST_VIDEO_TRIMMER);

                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Starts the trimming library's screen for the given Uri with a length limit of 10 to 30 s.
     * Its result returns under TrimVideo.VIDEO_TRIMMER_REQ_CODE and is handled in
     * onActivityResult.
     */
    private void startTrimActivity(Uri uri) {
        TrimVideo.activity(uri.toString())
                .setTrimType(TrimType.MIN_MAX_DURATION)
                .setMinToMax(10, 30)
                .start(this);
    }






    /**
     * Asks for one permission. When Android says a rationale should be shown, a dialog with the
     * rationale text comes first, and the request is made only from its positive button; the
     * negative button just closes it.
     */
    private void requestPermission(final String permission, String rationale, final int requestCode) {

        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {


            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.project_id));
            builder.setMessage(rationale);
            builder.setPositiveButton(getString(R.string.google_app_id), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{permission}, requestCode);
                }
            });
            builder.setNegativeButton(getString(R.string.accept), null);
            builder.show();
        } else {

            ActivityCompat.requestPermissions(getActivity(), new String[]{permission}, requestCode);
        }
    }

    /**
     * Calls ClassGlobal's resume hook with the host activity before the framework's onResume;
     * onPause below calls the matching pause hook.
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
