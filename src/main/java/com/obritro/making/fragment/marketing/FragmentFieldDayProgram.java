/*
 * Collects a field day programme report, looks up a farmer by name on the server, gathers photos
 * and posts everything as one multipart request. Typing in the farmer field runs a debounced
 * search through getFarmerList, whose result fills a dropdown; picking an entry sets
 * strCustomerId, which checkValidations requires before submitFieldDayForm runs. Gallery pictures
 * come back in onActivityResult, are compressed and kept as paths in the static mCropResults list.
 * The km-reading photo is also stored there, in ActHome's static observationAttachmentPath, which
 * is where submitFieldDayForm reads the km and expense image paths. A success status clears
 * mCropResults and pops this fragment off the back stack.
 */
package com.obritro.making.fragment.marketing;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.making.activity.ActHome;
import com.obritro.making.activity.GallerynewActivity;
import com.obritro.making.adapter.GalleryCategorynewAdapter;
import com.obritro.model.BaseRetroResponse;
import com.obritro.model.FarmerDetails;
import com.obritro.utils.ClassConnectionDetector;
import com.obritro.utils.MyRetrofit;
import com.obritro.utils.Utilities;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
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

public class FragmentFieldDayProgram extends Fragment {

    /**
     * Scratch references shared by both branches of onActivityResult: file holds the latest
     * Compressor output and compressedImageFile the latest gallery source file.
     */
    File file, compressedImageFile;

    View rootView;
    ActHome actHome;
    TextView tvHeaderText;
    ImageView ivFragmentHeader;
    private EditText etActivityDone, etFarmerParticipants, etDealerParticipants,
            etMeetingPlace, etMeetingObjective, etAttendenceOfficeStaff, etOfficeName,
            etFarmerAndDealerOpinion, etFarmerBookingScheme, etVehicleHiredCharges,
            etSnacksAndFood, etTentCharges, etHotelAmount, etMiscellaneousAmount,
            etTotalAmountCharged, etKMReading, etManualDistanceTwoActivity, etExpectedOutcome;
    private AutoCompleteTextView atvCustomerName;
    private TextView tvExpenseHead, tvAttachment;
    private TableRow trAddPhoto;
    private Button btnSubmit;
    /**
     * These are static, so each new instance of this fragment overwrites them with its own views
     * in init; anything reading them reaches the views of the most recently created instance.
     */
    public static ImageView iv_BillsAndExpense_Proof, ivViewImageOfKMReading, ivSelectImageOfKMReading,
            ivVehicleHiredCharges, ivSnacksPhoto, ivTentCharges, ivHotelAmount, ivMiscAmount;
    /**
     * strCustomerId stays "" until a dropdown entry is picked and is reset to "" on every text
     * edit, and checkValidations treats "" as no farmer chosen. The other str fields are filled
     * from the inputs only when Submit is pressed.
     */
    private String strActivityDone, strCustomerId = "", strCustomerName = "", strFarmerParticipants, strDealerParticipants,
            strMeetingPlace, strMeetingObjective, strAttendenceOfficeStaff, strOfficeName, strFarmerAndDealerOpinion,
            strFarmerBookingScheme, strVehicalHiredCharges, strSnacksAndFood, strTentCharges, strHotelAmount,
            strMiscellaneousAmount, strTotalAmountCharged, strKMReading, strManualDistanceTwoActivity, strExpectedOutcome, empId = "";
    /**
     * Paths read from ActHome.observationAttachmentPath at submit time; a null or empty path means
     * that image is left out of the request.
     */
    private String attachmentVehicleHiredChargeImage, attachmentSnacksImage, attachmentTentChargesImage, attachmentHotelAmountImage,
            attachmentMiscAmountImage, attachmentTotalAmountImage, attachmentKmImage;
    //Field Day  programme
    String attachImage1,attachImage2,attachImage3,attachImage4,attachImage5,attachImage6,attachImage7;
    /**
     * Each extension keeps its leading dot, e.g. ".jpg", cut from the last dot of the matching
     * path.
     */
    String fileExtension1 = "";
    String fileExtension2 = "";
    String fileExtension3 = "";
    String fileExtension4 = "";
    String fileExtension5 = "";
    String fileExtension6 = "";
    String fileExtension7 = "";
    /**
     * Optional single-image parts for the upload call. Each is assigned only when its path is
     * present at submit and is never reset here, so it keeps its value for later submissions from
     * the same instance.
     */
    MultipartBody.Part uploadImage1= null;
    MultipartBody.Part uploadImage2= null;
    MultipartBody.Part uploadImage3= null;
    MultipartBody.Part uploadImage4= null;
    MultipartBody.Part uploadImage5= null;
    MultipartBody.Part uploadImage6= null;

    public static ArrayList<String> mResults = new ArrayList<>();
    /**
     * Compressed file paths of the gallery pictures; submitFieldDayForm sends one "pictures[]"
     * part per entry.
     */
    public static ArrayList<String> mCropResults = new ArrayList<>();

    /**
     * Rebuilt from each non-empty search result; the dropdown's item click looks up the chosen
     * farmer in it by position.
     */
    private ArrayAdapter<FarmerDetails> farmerArrayAdapter;
    /**
     * Takes the first picked image's URI string and is then replaced, per image, by the compressed
     * file path, which is the value added to mCropResults.
     */
    private String imageStoragePath = "";
    ClassConnectionDetector cd;
    List<FarmerDetails> farmerDetailsList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView must be inflated before init, which looks up every view in it.
        rootView = inflater.inflate(R.layout.xml_field_day_program, container, false);
        cd = new ClassConnectionDetector(getActivity());
        // Empty when no user id is stored; the value is sent as userId on submit and as user_id in
        // the farmer search.
        empId = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE).getString("user_id", "");
        init();
        return rootView;
    }

    private void init() {
        ivFragmentHeader = (ImageView) rootView.findViewById(R.id.ivFragmentHeader);
        tvHeaderText = (TextView) rootView.findViewById(R.id.tvHeaderText);
        tvHeaderText.setText("FIELD DAY PROGRAMME");
        // The header icon toggles ActHome's static drawer on the left edge.
        ivFragmentHeader.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (ActHome.drawer.isDrawerOpen(Gravity.LEFT)) {
                    ActHome.drawer.closeDrawer(Gravity.LEFT);
                } else {
                    ActHome.drawer.openDrawer(Gravity.LEFT);
                }
            }
        });
        // The cast holds only while the host activity is an ActHome; every permission and camera
        // call below goes through this reference.
        actHome = (ActHome) getActivity();

        etActivityDone = (EditText) rootView.findViewById(R.id.et_ActivityDone);
        atvCustomerName = (AutoCompleteTextView) rootView.findViewById(R.id.atv_FarmerName);
        etFarmerParticipants = (EditText) rootView.findViewById(R.id.et_FarmerParticipants);
        etDealerParticipants = (EditText) rootView.findViewById(R.id.et_DealerParticipants);
        etMeetingPlace = (EditText) rootView.findViewById(R.id.et_MeetingPlace);
        etMeetingObjective = (EditText) rootView.findViewById(R.id.et_MeetingObjective);
        etAttendenceOfficeStaff = (EditText) rootView.findViewById(R.id.et_Attendence_Office_Staff);
        etOfficeName = (EditText) rootView.findViewById(R.id.et_OfficeName);
        etFarmerAndDealerOpinion = (EditText) rootView.findViewById(R.id.et_FarmerAndDealer_Opinion);
        etFarmerBookingScheme = (EditText) rootView.findViewById(R.id.et_FarmerBooking_Scheme);
        tvExpenseHead = (TextView) rootView.findViewById(R.id.tv_ExpenseHead);
        etVehicleHiredCharges = (EditText) rootView.findViewById(R.id.etVehicleHiredCharges);
        etSnacksAndFood = (EditText) rootView.findViewById(R.id.et_SnacksAndFood);
        etTentCharges = (EditText) rootView.findViewById(R.id.et_TentCharges);
        etHotelAmount = (EditText) rootView.findViewById(R.id.et_HotelAmount);
        etMiscellaneousAmount = (EditText) rootView.findViewById(R.id.etMiscellaneousAmount);
        etTotalAmountCharged = (EditText) rootView.findViewById(R.id.etTotalAmountCharged);
        trAddPhoto = (TableRow) rootView.findViewById(R.id.tr_AddPhoto);
        iv_BillsAndExpense_Proof = (ImageView) rootView.findViewById(R.id.iv_BillsAndExpense_Proof);
        tvAttachment = (TextView) rootView.findViewById(R.id.tv_Attachment);
        ivViewImageOfKMReading = (ImageView) rootView.findViewById(R.id.iv_KM_ReadingImage);
        ivSelectImageOfKMReading = (ImageView) rootView.findViewById(R.id.iv_Select_KM_ReadingImage);
        etKMReading = (EditText) rootView.findViewById(R.id.et_KM_Reading);
        etManualDistanceTwoActivity = (EditText) rootView.findViewById(R.id.et_Manual_Distance_Two_Activity);
        etExpectedOutcome = (EditText) rootView.findViewById(R.id.et_Expected_Outcome);
        btnSubmit = (Button) rootView.findViewById(R.id.btnSubmit);

        ivVehicleHiredCharges = (ImageView) rootView.findViewById(R.id.ivVehicleHiredCharges);
        ivSnacksPhoto = (ImageView) rootView.findViewById(R.id.ivSnacksPhoto);
        ivTentCharges = (ImageView) rootView.findViewById(R.id.ivTentCharges);
        ivHotelAmount = (ImageView) rootView.findViewById(R.id.ivHotelAmount);
        ivMiscAmount = (ImageView) rootView.findViewById(R.id.ivMiscAmount);

        // Each expense icon follows the same pattern: only when checkPermissions returns true is
        // the shared tag ClassGlobal.FROM_WHICH_FRAGMENT set to a name for that expense, and then
        // ActHome opens its camera selection dialog. Without permission nothing happens here.
        ivVehicleHiredCharges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actHome.checkPermissions(getActivity())) {
                    ClassGlobal.FROM_WHICH_FRAGMENT = "FragmentFieldDayProgramVehicleHiredCharges";
                    actHome.openCameraSelectionDialog();
                }
            }
        });
        ivSnacksPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actHome.checkPermissions(getActivity())) {
                    ClassGlobal.FROM_WHICH_FRAGMENT = "FragmentFieldDayProgramSnacksPhoto";
                    actHome.openCameraSelectionDialog();
                }
            }
        });
        ivTentCharges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actHome.checkPermissions(getActivity())) {
                    ClassGlobal.FROM_WHICH_FRAGMENT = "FragmentFieldDayProgramTentCharges";
                    actHome.openCameraSelectionDialog();
                }
            }
        });
        ivHotelAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actHome.checkPermissions(getActivity())) {
                    ClassGlobal.FROM_WHICH_FRAGMENT = "FragmentFieldDayProgramHotelAmount";
                    actHome.openCameraSelectionDialog();
                }
            }
        });
        ivMiscAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actHome.checkPermissions(getActivity())) {
                    ClassGlobal.FROM_WHICH_FRAGMENT = "FragmentFieldDayProgramMiscAmount";
                    actHome.openCameraSelectionDialog();
                }
            }
        });
        // The km-reading photo goes straight to the camera with request code
        // ClassGlobal.KM_READING_IMAGE, which onActivityResult matches; an IOException from
        // openCamera is only logged.
        ivSelectImageOfKMReading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actHome.checkPermissions(getActivity())) {
                    try {
                        actHome.openCamera(ClassGlobal.KM_READING_IMAGE);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        iv_BillsAndExpense_Proof.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 101 must match the check in onActivityResult, which reads the
                // selection from GalleryCategorynewAdapter.finallist rather than from the result
                // Intent.
                Intent mIntent = new Intent(getActivity(), GallerynewActivity.class);
                mIntent.putExtra("IMG_COUNT", 21);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivityForResult(mIntent, 101);
            }
        });

        // Debounced farmer search: every edit cancels the pending Timer and schedules a new one,
        // so the search fires only after typing has paused for DELAY ms. Example: typing r, a, m
        // quickly schedules three tasks and cancels the first two; 2000 ms after the m, "ram" has
        // length 3 and the search runs, while a pause after "ra" (length 2) runs nothing.
        atvCustomerName.addTextChangedListener(new TextWatcher() {
            private final long DELAY = 2000; // milliseconds
            // A cancelled java.util.Timer cannot schedule again, which is why afterTextChanged
            // creates a new one instead of reusing it.
            private Timer timer = new Timer();

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                try {
                    // The name is read and the id cleared on every change, so any edit made after
                    // a selection cancels that selection.
                    strCustomerName = atvCustomerName.getText().toString().trim();
                    strCustomerId = "";
                    timer.cancel();
                    timer = new Timer();
                    timer.schedule(
                            new TimerTask() {
                                @Override
                                public void run() {
                                    // The task runs on the Timer's background thread. The fragment
                                    // may be detached by then, so a null activity ends the task,
                                    // and the work is posted to the UI thread because
                                    // getFarmerList shows a ProgressDialog.
                                    final Activity activity = getActivity();
                                    if (activity == null) return;
                                    activity.runOnUiThread(new Runnable() {
                                        public void run() {
                                            try {
                                                // The search needs at least 3 characters and only
                                                // runs while no farmer has been picked. Once
                                                // strCustomerId is set from the dropdown, no search
                                                // runs until the text is edited, which clears it.
                                                if (strCustomerName.length() > 2 && strCustomerId.equals(""))
                                                    getFarmerList(strCustomerName);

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

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

        });
        atvCustomerName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // position indexes farmerArrayAdapter, which holds the last search result, so the
                // id belongs to the entry shown at that row.
                strCustomerId = farmerArrayAdapter.getItem(position).getFarmerId();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkValidations();
            }
        });
    }

    /**
     * Reads every input into the str fields, then checks the required ones in a fixed order and
     * stops at the first empty one, showing its message and focusing that input. Attendance,
     * opinion, all expense amounts, km reading, distance and expected outcome are not required.
     */
    private void checkValidations() {
        strActivityDone = etActivityDone.getText().toString().trim();
        strFarmerParticipants = etFarmerParticipants.getText().toString().trim();
        strDealerParticipants = etDealerParticipants.getText().toString().trim();
        strMeetingPlace = etMeetingPlace.getText().toString().trim();
        strMeetingObjective = etMeetingObjective.getText().toString().trim();
        strAttendenceOfficeStaff = etAttendenceOfficeStaff.getText().toString().trim();
        strOfficeName = etOfficeName.getText().toString().trim();
        strFarmerAndDealerOpinion = etFarmerAndDealerOpinion.getText().toString().trim();
        strFarmerBookingScheme = etFarmerBookingScheme.getText().toString().trim();
        strVehicalHiredCharges = etVehicleHiredCharges.getText().toString().trim();
        strSnacksAndFood = etSnacksAndFood.getText().toString().trim();
        strTentCharges = etTentCharges.getText().toString().trim();
        strHotelAmount = etHotelAmount.getText().toString().trim();
        strMiscellaneousAmount = etMiscellaneousAmount.getText().toString().trim();
        strTotalAmountCharged = etTotalAmountCharged.getText().toString().trim();
        strKMReading = etKMReading.getText().toString().trim();
        strManualDistanceTwoActivity = etManualDistanceTwoActivity.getText().toString().trim();
        strExpectedOutcome = etExpectedOutcome.getText().toString().trim();


        if (strActivityDone.length() == 0) {
            Toast.makeText(getActivity(), "Please Enter Activity done", Toast.LENGTH_SHORT).show();
            etActivityDone.requestFocus();
        } else if (strCustomerId.equals("")) {
            Toast.makeText(getActivity(), "Please Select Farmer Name", Toast.LENGTH_SHORT).show();
            atvCustomerName.requestFocus();
        } else if (strFarmerParticipants.length() == 0) {
            Toast.makeText(getActivity(), "Please Enter Number of Farmer Participants", Toast.LENGTH_SHORT).show();
            etFarmerParticipants.requestFocus();
        } else if (strDealerParticipants.length() == 0) {
            Toast.makeText(getActivity(), "Please Enter Number of Dealer Participants", Toast.LENGTH_SHORT).show();
            etDealerParticipants.requestFocus();
        } else if (strMeetingPlace.length() == 0) {
            Toast.makeText(getActivity(), "Please Enter Place of Meeting", Toast.LENGTH_SHORT).show();
            etMeetingPlace.requestFocus();
        } else if (strMeetingObjective.length() == 0) {
            Toast.makeText(getActivity(), "Please Enter Objective of Meeting", Toast.LENGTH_SHORT).show();
            etMeetingObjective.requestFocus();
        } else if (strOfficeName.length() == 0) {
            Toast.makeText(getActivity(), "Please Enter Officer Name", Toast.LENGTH_SHORT).show();
            etOfficeName.requestFocus();
        } else if (strFarmerBookingScheme.length() == 0) {
            Toast.makeText(getActivity(), "Please Enter No. of Pkt. Booked in Farmer Booking Scheme", Toast.LENGTH_SHORT).show();
            etFarmerBookingScheme.requestFocus();
        } else {
            // When isConnectingToInternet returns false, this method neither submits nor shows a
            // message.
            if (cd.isConnectingToInternet()) {
                submitFieldDayForm();
            }
        }
    }

    /**
     * Builds up to six single-image parts, one part per gallery picture and a map of text fields,
     * then enqueues a single Retrofit call. The non-cancelable dialog stays up until one of the
     * callbacks dismisses it.
     */
    private void submitFieldDayForm() {

        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Loading please wait..");
        dialog.setCancelable(false);
        dialog.show();

        // Each of the six blocks follows one rule: skip when the path is null or empty; otherwise
        // set attachImageN to prefix + ddMMyyyy date + "_" + Unix seconds + extension and build a
        // form part whose filename is the full path. Example: at 1234567890123 ms the timestamp is
        // 1234567890, giving "kmReadingImage" + date + "_1234567890.jpg" for a .jpg path.
        attachmentKmImage = ActHome.observationAttachmentPath.getKmReadingImage();
        if (attachmentKmImage != null && !attachmentKmImage.isEmpty()) {
            final String timeStamp = Long.valueOf(System.currentTimeMillis() / 1000).toString();
            Date c = Calendar.getInstance().getTime();
            SimpleDateFormat df = new SimpleDateFormat("ddMMyyyy");
            String formattedDate = df.format(c);
            File file = new File(attachmentKmImage);
            // The path must contain a dot, since lastIndexOf would return -1 and substring(-1)
            // throws.
            fileExtension1 = attachmentKmImage.substring(attachmentKmImage.lastIndexOf("."));
            attachImage1 = "kmReadingImage" + formattedDate + "_" + timeStamp + fileExtension1;
            uploadImage1= MultipartBody.Part.createFormData("uploadImage1", attachmentKmImage, RequestBody.create(MediaType.parse("image*//*"), file));
        }

        attachmentVehicleHiredChargeImage = ActHome.observationAttachmentPath.getVehicleHiredChargesImage();
        if (attachmentVehicleHiredChargeImage != null && !attachmentVehicleHiredChargeImage.isEmpty()) {
            final String timeStamp = Long.valueOf(System.currentTimeMillis() / 1000).toString();
            Date c = Calendar.getInstance().getTime();
            SimpleDateFormat df = new SimpleDateFormat("ddMMyyyy");
            String formattedDate = df.format(c);
            File file = new File(attachmentVehicleHiredChargeImage);
            fileExtension2 = attachmentVehicleHiredChargeImage.substring(attachmentVehicleHiredChargeImage.lastIndexOf("."));
            attachImage2 = "vehicleHiredImage" + formattedDate + "_" + timeStamp + fileExtension2;
            uploadImage2= MultipartBody.Part.createFormData("uploadImage2", attachmentVehicleHiredChargeImage, RequestBody.create(MediaType.parse("image*//*"), file));
        }
        attachmentSnacksImage = ActHome.observationAttachmentPath.getSnacksChargesImage();
        if (attachmentSnacksImage != null && !attachmentSnacksImage.isEmpty()) {
            final String timeStamp = Long.valueOf(System.currentTimeMillis() / 1000).toString();
            Date c = Calendar.getInstance().getTime();
            SimpleDateFormat df = new SimpleDateFormat("ddMMyyyy");
            String formattedDate = df.format(c);
            File file = new File(attachmentSnacksImage);
            fileExtension3 = attachmentSnacksImage.substring(attachmentSnacksImage.lastIndexOf("."));
            attachImage3 = "snacksImage" + formattedDate + "_" + timeStamp + fileExtension3;
            uploadImage3= MultipartBody.Part.createFormData("uploadImage3", attachmentSnacksImage, RequestBody.create(MediaType.parse("image*//*"), file));
        }
        attachmentTentChargesImage = ActHome.observationAttachmentPath.getTentChargesImage();
        if (attachmentTentChargesImage != null && !attachmentTentChargesImage.isEmpty()) {
            final String timeStamp = Long.valueOf(System.currentTimeMillis() / 1000).toString();
            Date c = Calendar.getInstance().getTime();
            SimpleDateFormat df = new SimpleDateFormat("ddMMyyyy");
            String formattedDate = df.format(c);
            File file = new File(attachmentTentChargesImage);
            fileExtension4 = attachmentTentChargesImage.substring(attachmentTentChargesImage.lastIndexOf("."));
            attachImage4 = "tentChargesImage" + formattedDate + "_" + timeStamp + fileExtension4;
            uploadImage4= MultipartBody.Part.createFormData("uploadImage4", attachmentTentChargesImage, RequestBody.create(MediaType.parse("image*//*"), file));
        }
        attachmentHotelAmountImage = ActHome.observationAttachmentPath.getHotelChargesImage();
        if (attachmentHotelAmountImage != null && !attachmentHotelAmountImage.isEmpty()) {
            final String timeStamp = Long.valueOf(System.currentTimeMillis() / 1000).toString();
            Date c = Calendar.getInstance().getTime();
            SimpleDateFormat df = new SimpleDateFormat("ddMMyyyy");
            String formattedDate = df.format(c);
            File file = new File(attachmentHotelAmountImage);
            fileExtension5 = attachmentHotelAmountImage.substring(attachmentHotelAmountImage.lastIndexOf("."));
            attachImage5 = "hotelChargesImage" + formattedDate + "_" + timeStamp + fileExtension5;
            uploadImage5= MultipartBody.Part.createFormData("uploadImage5", attachmentHotelAmountImage, RequestBody.create(MediaType.parse("image*//*"), file));
        }
        attachmentMiscAmountImage = ActHome.observationAttachmentPath.getMiscChargesImage();
        if (attachmentMiscAmountImage != null && !attachmentMiscAmountImage.isEmpty()) {
            final String timeStamp = Long.valueOf(System.currentTimeMillis() / 1000).toString();
            Date c = Calendar.getInstance().getTime();
            SimpleDateFormat df = new SimpleDateFormat("ddMMyyyy");
            String formattedDate = df.format(c);
            File file = new File(attachmentMiscAmountImage);
            fileExtension6 = attachmentMiscAmountImage.substring(attachmentMiscAmountImage.lastIndexOf("."));
            attachImage6 = "miscChargesImage" + formattedDate + "_" + timeStamp + fileExtension6;
            uploadImage6= MultipartBody.Part.createFormData("uploadImage6", attachmentMiscAmountImage, RequestBody.create(MediaType.parse("image*//*"), file));
        }
        // There is one "pictures[]" part per entry in mCropResults. That list is static, so it
        // outlives this fragment instance; this class refills it on each gallery selection and
        // empties it after a successful submission.
        MultipartBody.Part[] uploadImage = new MultipartBody.Part[mCropResults.size()];
        // An empty mCropResults gives a zero-length array, so the request carries no pictures[]
        // parts; each part here uses the file's own name, unlike the single-image parts above.
        for (int index = 0; index < mCropResults.size(); index++) {
            File file = new File(mCropResults.get(index));
            uploadImage[index] = MultipartBody.Part.createFormData("pictures[]", file.getName(),RequestBody.create(MediaType.parse("image*//*"), file));
        }
        // Except for farmerId and activityName, values are re-read from the inputs rather than
        // taken from the str fields; fields that checkValidations does not require may be sent as
        // empty strings.
        Map<String, String> map = new HashMap<>();
        map.put("userId", empId);
        map.put("farmerId", strCustomerId);
        map.put("activityName", strActivityDone);
        map.put("farmerParticipants", etFarmerParticipants.getText().toString().trim());
        map.put("dealerParticipants", etDealerParticipants.getText().toString().trim());
        map.put("meetingPlace", etMeetingPlace.getText().toString().trim());
        map.put("meetingObjective", etMeetingObjective.getText().toString().trim());
        map.put("attendedStaff", etAttendenceOfficeStaff.getText().toString().trim());
        map.put("officerName", etOfficeName.getText().toString().trim());
        map.put("farmerOpinion", etFarmerAndDealerOpinion.getText().toString().trim());
        map.put("packetBookedCount", etFarmerBookingScheme.getText().toString().trim());
        map.put("vehicleCharges", etVehicleHiredCharges.getText().toString().trim());
        map.put("snacks", etSnacksAndFood.getText().toString().trim());
        map.put("tentCharges", etTentCharges.getText().toString().trim());
        map.put("hotelAmount", etHotelAmount.getText().toString().trim());
        map.put("miscAmount", etMiscellaneousAmount.getText().toString().trim());
        map.put("totalAmount", etTotalAmountCharged.getText().toString().trim());
        map.put("kmReading", etKMReading.getText().toString().trim());
        map.put("manualDistance", etManualDistanceTwoActivity.getText().toString().trim());
        map.put("expectedOutcome", etExpectedOutcome.getText().toString().trim());
        map.put("activityId", "11");//11--Field Day Programme

        MyRetrofit.getRetrofitAPI().submitFieldDayProgram(map, uploadImage1, uploadImage2, uploadImage3,
                uploadImage4, uploadImage5, uploadImage6, uploadImage).enqueue(new Callback<BaseRetroResponse<String>>() {
            @Override
            public void onResponse(Call<BaseRetroResponse<String>> call, Response<BaseRetroResponse<String>> response) {
                // Both callbacks dismiss the dialog as their first step, so it closes however the
                // call ends.
                dialog.dismiss();
                try {
                    // Success needs a body and a true status. Only then is mCropResults emptied,
                    // so a failed submission keeps the chosen gallery pictures for another
                    // attempt.
                    if (response.body() != null && response.body().getStatus()) {
                        mCropResults.clear();
                        // Popping the back stack closes this form once the server has accepted it.
                        getActivity().getSupportFragmentManager().popBackStack();
                        ClassGlobal.hideKeyboard(getActivity());
                        Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        String errorMsg = "Something went wrong..!";
                        if (response.body().getMessage() != null && !response.body().getMessage().isEmpty())
                            errorMsg = response.body().getMessage();
                        Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    // Any exception while handling the response falls back to the generic error
                    // string.
                    e.printStackTrace();
                    Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<BaseRetroResponse<String>> call, Throwable t) {
                dialog.dismiss();
                // The fragment may already be detached when the call fails, and the toast is
                // skipped then.
                if (getActivity() != null)
                    Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Searches farmers by strSearchText and, when the result is non-empty, installs a new adapter
     * on the name field and opens its dropdown. An empty result or false status shows the server
     * message if present, otherwise the generic error string.
     */
    private void getFarmerList(String strSearchText) {
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Wait while loading..!!");
        dialog.setCancelable(false);
        dialog.show();
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("user_id", empId);
            map.put("searchText", strSearchText);
            // startLimit is always "0" in this search.
            map.put("startLimit", "0");

            MyRetrofit.getRetrofitAPI().getFramerList(map).enqueue(new Callback<BaseRetroResponse<List<FarmerDetails>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<List<FarmerDetails>>> call, Response<BaseRetroResponse<List<FarmerDetails>>> response) {
                    dialog.dismiss();
                    // Old results are cleared before the reference is replaced; the previous
                    // adapter was built on that same list object.
                    farmerDetailsList.clear();
                    if (response.body() != null && response.body().getStatus()) {
                        farmerDetailsList = response.body().getResult();
                        if (farmerDetailsList != null && farmerDetailsList.size() > 0) {
                            // ArrayAdapter shows each FarmerDetails through its toString(), so
                            // that method decides the text in the dropdown.
                            farmerArrayAdapter = new ArrayAdapter<>(getActivity(),
                                    R.layout.spinner_dropdown, farmerDetailsList);
                            atvCustomerName.setAdapter(farmerArrayAdapter);
                            atvCustomerName.showDropDown();
                        } else {
                            String errorMsg = getResources().getString(R.string.error_message);
                            if (response.body().getMessage() != null && !response.body().getMessage().isEmpty())
                                errorMsg = response.body().getMessage();
                            Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        dialog.dismiss();
                        String errorMsg = getResources().getString(R.string.error_message);
                        if (response.body() != null && response.body().getMessage() != null && !response.body().getMessage().isEmpty())
                            errorMsg = response.body().getMessage();
                        Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<BaseRetroResponse<List<FarmerDetails>>> call, Throwable t) {
                    dialog.dismiss();
                    // Both this method's own dialog and the Utilities progress dialog are
                    // dismissed on failure.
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
     * Handles two results, and only when resultCode is RESULT_OK: request 101 from the gallery
     * picker and ClassGlobal.KM_READING_IMAGE from the camera. super is called last in every case.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                try {
                    // An empty selection leaves mCropResults and the attachment text unchanged and
                    // only shows a toast.
                    if (GalleryCategorynewAdapter.finallist.size() > 0) {
                        String fileNames = "";
                        // Cleared first, so a new gallery pick replaces the previous set instead
                        // of adding to it.
                        mCropResults.clear();
                        for (int i = 0; i < GalleryCategorynewAdapter.finallist.size(); i++) {
                            String mOriginalImgPath = GalleryCategorynewAdapter.finallist.get(i).getStrImagepath();
                            String mUriPath = GalleryCategorynewAdapter.finallist.get(i).getStrImageUri();

                            if (!mOriginalImgPath.equals("")) {
                                // Splits the original path on "/" and takes element 5 with a
                                // leading comma, so the attachment text starts with a comma. A
                                // path with fewer than six elements throws here, and the outer
                                // catch reports it as corrupted images.
                                fileNames += "," + mOriginalImgPath.split("/")[5];
                                if (i == 0) {
                                    imageStoragePath = mUriPath;
                                }
                                compressedImageFile = new File(mOriginalImgPath);
                                try {
                                    // Compressor writes a smaller copy of the picked image; an
                                    // IOException is only logged.
                                    file = new Compressor(getActivity()).compressToFile(compressedImageFile);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                if (file != null) {
                                    // When file is non-null its path replaces imageStoragePath;
                                    // for the first image the picked URI string stays otherwise.
                                    imageStoragePath = file.getAbsolutePath();
                                }
                                mCropResults.add(imageStoragePath);
                            }
                        }
                        // Shows the comma-joined names of the images accepted in the loop.
                        tvAttachment.setText(fileNames);
                    } else {
                        Toast.makeText(getActivity(), "Image is not select", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Any exception ends the loop early, leaving mCropResults with only the images
                    // processed so far, since it was cleared before the loop.
                    Toast.makeText(getActivity(), "Please select another images...selected images may be corrupted.", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();

                }
            } else if (requestCode == ClassGlobal.KM_READING_IMAGE && ActHome.fragmentCompressedImageFile != null) {
                // The km-reading photo taken from ivSelectImageOfKMReading: previewed and kept for the request.
                try {
                    // Compression and preview come before the path is stored, so an IOException
                    // leaves observationAttachmentPath's km-reading path and
                    // fragmentCompressedImageFile as they were.
                    file = new Compressor(getActivity()).compressToFile(ActHome.fragmentCompressedImageFile);
                    ivViewImageOfKMReading.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
                    ActHome.observationAttachmentPath.setKmReadingImage(file.getAbsolutePath());
                    // Nulling the static means a later KM_READING_IMAGE result with no new capture
                    // fails the != null check and is ignored.
                    ActHome.fragmentCompressedImageFile = null;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        // ClassGlobal's resume helper runs on every resume, before the super call.
        ClassGlobal.getOnResumeBackground(getActivity());
        super.onResume();
    }

    @Override
    public void onPause() {
        // ClassGlobal's pause helper runs on every pause, before the super call.
        ClassGlobal.getOnPouseBackground();
        super.onPause();
    }
}
