/*
 * Collects and uploads a demo distribution record: the customer type, a dealer or farmer picked
 * from a server search, crops and varieties ticked in dialogs, packet count, sowing date,
 * distances and photos. Control flows from the type spinner to a debounced name search, whose
 * dropdown click stores the customer id. A tap on the crop row fetches the crop list once and then
 * reuses it for every crop dialog. Submit checks the fields in a fixed order and posts them as
 * multipart, with images whose paths come from the host activity's shared attachment object.
 * Several views and both dialogs are static fields, so they are shared across instances.
 */
package com.obritro.making.fragment.marketing;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.making.activity.ActHome;
import com.obritro.making.adapter.AdapterCrop;
import com.obritro.making.adapter.AdapterVariety;
import com.obritro.model.BaseRetroResponse;
import com.obritro.model.DealerName;
import com.obritro.model.FarmerDetails;
import com.obritro.model.ModelCrop;
import com.obritro.model.ModelVariety;
import com.obritro.utils.ClassConnectionDetector;
import com.obritro.utils.DateUtils;
import com.obritro.utils.MyRetrofit;
import com.obritro.utils.Utilities;

import java.io.File;
import java.text.DateFormat;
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
 * The fragment is passed to the spinner as an item-selected listener and to DateUtils as the date
 * callback, which is how setDate receives picked dates.
 */
public class FragmentDemoDistributorDetail extends Fragment implements AdapterView.OnItemSelectedListener, DateUtils.SetDateTime {
    View rootView;
    String strRemarkID = "";
    ImageView ivFragmentHeader;
    TextView tvHeaderText;
    String imageStoragePath = "", userId = "";
    String userType;
    EditText etDateSowing, etKMReading, etManualDistance, etNoOfPkt, etWtKg, etSearchByCrop;
    ActHome actHome;
    TextView tvSelectCrop, tvImageShopWithBoardName;
    /**
     * Public static so code outside this fragment can reach these image views; the submit check
     * reads only ivViewPacketPhoto's visibility.
     */
    public static ImageView ivViewImageOfKMReading, ivSelectImageOfKMReading;
    public static ImageView ivViewPacketPhoto, ivSelectPacketPhoto;
    Button btnSubmit;
    String fileExtension1 = "", fileExtension2 = "";
    String attachImage1, attachImage2;
    MultipartBody.Part uploadImage1 = null, uploadImage2 = null;
    ClassConnectionDetector cd;
    private DateUtils dateUtils;
    TableRow trCropDetails;
    List<FarmerDetails> farmerDetailsList = new ArrayList<>();
    private long startLimit = 0;
    private static AdapterVariety adapterVariety;
    private List<ModelCrop> modelCrops = new ArrayList<>();
    private List<ModelVariety> modelVarieties = new ArrayList<>();
    private ArrayAdapter<ModelCrop> modelCropArrayAdapter;
    private ArrayAdapter<ModelVariety> modelVarietyArrayAdapter;
    String strSowingDate="", strKmReading="", strManualDistance="", strFarmerName="", strNoPkt="", strPktWt="";
    String strFarmerId="";
    String strSelectedFarmerName="";
    String strVarietyName="", strCropName="", strSelectedCropName="", strVarietyId="";
    String strSelectedVarietyName="";
    String strCropId="";
    String attachmentKMReadingImage="", attachmentShopBoardImage="";
    /**
     * Comma-joined ids of checked crops and their selected varieties, rebuilt on each submit from
     * modelCropArrayList.
     */
    String strAppendedCropIds, strAppendedVarietyIds;

    /**
     * Crop list from the server, cached after the first fetch; its crop and variety check states
     * carry over between dialog openings because the same objects are reused.
     */
    ArrayList<ModelCrop> modelCropArrayList = new ArrayList<>();
    /**
     * Holds the crops that match the search text; it contains the same ModelCrop objects as the
     * full list, not copies.
     */
    ArrayList<ModelCrop> modelFilteredCropArrayList = new ArrayList<>();
    /**
     * Set when the crop dialog closes; isVarieties must be true for submit to go ahead, and
     * isToastShowed keeps the dialog open after a missing-variety warning.
     */
    boolean isVarieties = false;
    boolean isToastShowed = false;
    boolean isCrops = false;
    boolean isCropVarietyDataInserted = false;

    private AutoCompleteTextView atvCustomerName;
    AutoCompleteTextView atvFarmerName;
    private ArrayAdapter<FarmerDetails> farmerArrayAdapter;
    private AdapterCrop adapterCrop;
    private RecyclerView cropRecyclerView;
    private TextInputLayout txtCustomerName;
    Spinner spCustomerType;
    ArrayAdapter<String> customerArrayAdapter;
    private ArrayAdapter<DealerName> dealerNameArrayAdapter;
    List<DealerName> dealerArrayList = new ArrayList<>();
    /**
     * strCustomerTypeId is the spinner position as text, and strCustomerId is empty until a
     * dropdown suggestion is chosen.
     */
    String strCustomerName, strSelectedCustomerName, strCustomerType, strCustomerId="", strCustomerTypeId="";
    TextView tvSearchThreeChar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are inflated first because init looks up every widget through rootView.
        rootView = inflater.inflate(R.layout.xml_demo_distributor_detail, container, false);
        init();
        return rootView;
    }

    /**
     * Looks up views, reads the user id and type from private preferences, and wires every
     * listener; all later network calls depend on userId read here.
     */
    private void init() {
        ivFragmentHeader = rootView.findViewById(R.id.ivFragmentHeader);
        tvHeaderText = rootView.findViewById(R.id.tvHeaderText);

        tvHeaderText.setText("DEMO DISTRIBUTOR DETAIL");

        ivFragmentHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the host activity's shared drawer: it closes the drawer if open,
                // otherwise opens it.
                if (ActHome.drawer.isDrawerOpen(3)) ActHome.drawer.closeDrawer(3);
                else ActHome.drawer.openDrawer(3);
            }
        });

        actHome = (ActHome) getActivity();
        SharedPreferences preferences = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
        userId = preferences.getString("user_id", "");
        userType = preferences.getString("user_type", "");

        cd = new ClassConnectionDetector(getActivity());
        // Passing this fragment as the listener makes DateUtils deliver the chosen date to setDate
        // below.
        dateUtils = new DateUtils(getActivity(), getActivity(), this);

        atvCustomerName = rootView.findViewById(R.id.atvCustomerName);
        etDateSowing = rootView.findViewById(R.id.etDateSowing);
        etKMReading = rootView.findViewById(R.id.etKMReading);
        etManualDistance = rootView.findViewById(R.id.etManualDistance);
        etNoOfPkt = rootView.findViewById(R.id.etNoOfPkt);
        etWtKg = rootView.findViewById(R.id.etWtKg);
        tvSelectCrop = rootView.findViewById(R.id.tvSelectCrop);
        tvImageShopWithBoardName = rootView.findViewById(R.id.tvImageShopWithBoardName);
        ivViewImageOfKMReading = rootView.findViewById(R.id.ivViewImageOfKMReading);
        ivSelectImageOfKMReading = rootView.findViewById(R.id.ivSelectImageOfKMReading);
        ivViewPacketPhoto = rootView.findViewById(R.id.ivViewPacketPhoto);
        ivSelectPacketPhoto = rootView.findViewById(R.id.ivSelectPacketPhoto);
        btnSubmit = rootView.findViewById(R.id.btnSubmit);
        trCropDetails = rootView.findViewById(R.id.trCropDetails);

        txtCustomerName = rootView.findViewById(R.id.txtCustomerName);
        tvSearchThreeChar = rootView.findViewById(R.id.tvSearchThreeChar);

        spCustomerType = rootView.findViewById(R.id.spCustomerType);
        // The anonymous listener set a few lines down replaces this one, since a spinner keeps a
        // single item-selected listener; so the fragment's own onItemSelected is not what handles
        // changes.
        spCustomerType.setOnItemSelectedListener(this);
        customerArrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_dropdown);
        customerArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown);
        customerArrayAdapter.add("Select Customer Type");
        customerArrayAdapter.add("Dealer");
        customerArrayAdapter.add("Farmer");
        spCustomerType.setAdapter(customerArrayAdapter);

        spCustomerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
                try {
                    strCustomerType = spCustomerType.getSelectedItem().toString();
                    // ArrayAdapter item ids equal positions, so this yields "0" for the prompt,
                    // "1" for Dealer and "2" for Farmer.
                    strCustomerTypeId = String.valueOf(spCustomerType.getSelectedItemId());
                    // Changing the type wipes the typed name and both result lists, so a dealer id
                    // can't be submitted under the Farmer type or the reverse.
                    atvCustomerName.setText("");
                    farmerDetailsList.clear();
                    dealerArrayList.clear();
                    // The labels contain no regex metacharacters, so matches behaves as an exact
                    // comparison here; the prompt hides the name field and its three-character
                    // hint.
                    if (strCustomerType.matches("Select Customer Type")) {
                        txtCustomerName.setVisibility(View.GONE);
                        tvSearchThreeChar.setVisibility(View.GONE);
                    } else if (strCustomerType.matches("Dealer")) {
                        txtCustomerName.setVisibility(View.VISIBLE);
                        tvSearchThreeChar.setVisibility(View.VISIBLE);
                        txtCustomerName.setHint("Dealer Name*");
                    } else if (strCustomerType.matches("Farmer")) {
                        txtCustomerName.setHint("Farmer Name*");
                        txtCustomerName.setVisibility(View.VISIBLE);
                        tvSearchThreeChar.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Debounces the name search: each edit restarts a 2000 ms timer, so the server is queried
        // only after typing pauses.
        atvCustomerName.addTextChangedListener(new TextWatcher() {
            private Timer timer = new Timer();
            private final long DELAY = 2000;

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit drops the stored id, so a name changed after choosing a suggestion has
                // to be chosen again before submit passes.
                strCustomerId = "";
            }

            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                try {
                    strCustomerName = atvCustomerName.getText().toString().trim();
                    // A cancelled Timer can't take new tasks, so a fresh one is created after each
                    // cancel.
                    timer.cancel();
                    timer = new Timer();
                    // Search only after the user stops typing for DELAY ms
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            Activity activity = getActivity();
                            // The timer runs on a background thread and may fire after the
                            // fragment is detached; a null activity stops the work, and UI calls
                            // are posted to the main thread.
                            if (activity == null) return;
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // Searches need at least three characters and no stored
                                        // id: "Ram" triggers a request while "Ra" does not. Any
                                        // type other than Dealer uses the farmer search.
                                        if (strCustomerName.length() > 2 && strCustomerId.equals("")) {
                                            if(strCustomerType.equals("Dealer")){
                                                getDealerList(strCustomerName);
                                            }
                                            else {
                                                getFarmerList(strCustomerName);
                                            }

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

        // The position indexes the adapter that the last search installed, and the current type
        // decides which adapter that is.
        atvCustomerName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if(strCustomerType.equals("Dealer")){
                    strCustomerId = dealerNameArrayAdapter.getItem(i).getOutlet_id();
                    strSelectedCustomerName = dealerNameArrayAdapter.getItem(i).getFld_outlet_name();
                }
                else {
                    strCustomerId = farmerArrayAdapter.getItem(i).getFarmerId();
                    strSelectedCustomerName = farmerArrayAdapter.getItem(i).getFld_farmer_name();
                }
            }
        });

        trCropDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A non-empty cached list opens the dialog straight away; otherwise the list is
                // fetched, but only while the connection detector reports a network, and nothing
                // happens when offline.
                if (modelCropArrayList != null && modelCropArrayList.size() > 0) {
                    inflateDialog(modelCropArrayList);
                } else {
                    if (cd.isConnectingToInternet())
                        getCropVarietyDetails();
                }
            }
        });

        ivSelectPacketPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without permissions the camera chooser doesn't open; the global tag is set
                // before the host activity's chooser is opened.
                if (actHome.checkPermissions(getActivity())) {
                    ClassGlobal.FROM_WHICH_FRAGMENT = "FragmentDemoDistributorPacketPhoto";
                    actHome.openCameraSelectionDialog();
                }
            }
        });

        // TYPE_NULL keeps the soft keyboard from opening, so the date can only be set through the
        // picker.
        etDateSowing.setInputType(InputType.TYPE_NULL);
        etDateSowing.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // The picker opens on finger lift; returning true consumes the event so the field
                // doesn't handle the tap as well.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    dateUtils.getDate("dd-MM-yyyy");
                    return true;
                }
                return false;
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The date is converted again from the field text, so it matches whatever the
                // field shows at submit time.
                strSowingDate = DateUtils.getDatabaseDateFormat(etDateSowing.getText().toString().trim());
                strNoPkt =  etNoOfPkt.getText().toString().trim();
                strKmReading = etKMReading.getText().toString().trim();
                strManualDistance = etManualDistance.getText().toString().trim();
                // Checks run in a fixed order and stop at the first failure: type, customer id,
                // crop and variety, packet count, sowing date, then packet photo.
                if(strCustomerType.matches("Select Customer Type")) {
                    Toast.makeText(getActivity(), "Please Enter Customer Type", Toast.LENGTH_SHORT).show();
                    spCustomerType.requestFocus();
                } else if(strCustomerId==null || strCustomerId.equals("0") || strCustomerId.equals("")) {
                    if(strCustomerType.equals("Dealer"))
                        Toast.makeText(getActivity(), "Please Enter Dealer Name", Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(getActivity(), "Please Enter Farmer Name", Toast.LENGTH_SHORT).show();
                } else {
                    // isVarieties is set only when the crop dialog is closed, so ticking crops
                    // without closing it through the close button doesn't satisfy this check.
                    if (!isVarieties) {
                        Toast.makeText(getActivity(), "Please Select Crop & Variety", Toast.LENGTH_SHORT).show();
                    } else if (strNoPkt.length() == 0) {
                        Toast.makeText(getActivity(), "Please Enter No of Packets", Toast.LENGTH_SHORT).show();
                        etNoOfPkt.requestFocus();
                    }  else if (strSowingDate.length() == 0) {
                        Toast.makeText(getActivity(), "Please Enter Sowing Date", Toast.LENGTH_SHORT).show();
                        etDateSowing.requestFocus();
                    } else if (ivViewPacketPhoto.getVisibility() != View.VISIBLE) {
                        Toast.makeText(getActivity(), "Please Select Packet Photo", Toast.LENGTH_SHORT).show();
                    }else {
                        if (cd.isConnectingToInternet())
                            submitDistributorDetail();
                    }
                }
            }
        });
    }

    /**
     * Queries farmers that match the text and fills the customer dropdown with them; a blocking,
     * non-cancelable progress dialog covers the request.
     */
    private void getFarmerList(String strSearchText) {
        ProgressDialog progressDialog= new ProgressDialog(getActivity());
        progressDialog.setTitle(R.string.app_name);
        progressDialog.setMessage("Wait while loading..!!");
        progressDialog.setCancelable(false);
        progressDialog.show();
        try {
            Map<String, String> jsonParams = new HashMap<>();
            jsonParams.put("user_id", userId);
            jsonParams.put("searchText", strSearchText);
            // startLimit is never changed in this class, so each request asks for the first page
            // of results.
            jsonParams.put("startLimit", String.valueOf(startLimit));

            Call<BaseRetroResponse<List<FarmerDetails>>> call = MyRetrofit.getRetrofitAPI().getFramerList(jsonParams);
            call.enqueue(new Callback<BaseRetroResponse<List<FarmerDetails>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<List<FarmerDetails>>> call, Response<BaseRetroResponse<List<FarmerDetails>>> response) {
                    progressDialog.dismiss();
                    // A successful reply replaces farmerDetailsList, and a new adapter is built
                    // each time, which the item click listener later reads by position.
                    if (response.body() != null && response.body().getStatus()) {
                        farmerDetailsList = response.body().getResult();
                        if(farmerDetailsList!=null && farmerDetailsList.size()>0) {
                            farmerArrayAdapter = new ArrayAdapter<FarmerDetails>(getActivity(), R.layout.spinner_dropdown,farmerDetailsList);
                            atvCustomerName.setAdapter(farmerArrayAdapter);
                            atvCustomerName.showDropDown();
                        } else {
                            // An empty result shows the server's message, or the app's generic
                            // error string when the message is missing or empty.
                            String message = response.body().getMessage() != null && !response.body().getMessage().isEmpty() ? response.body().getMessage() : getResources().getString(R.string.error_message);
                            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();                        }
                    } else {
                        progressDialog.dismiss();
                        String message = response.body() != null && response.body().getMessage() != null && !response.body().getMessage().isEmpty() ? response.body().getMessage() : getResources().getString(R.string.error_message);
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();                    }
                }
                @Override
                public void onFailure(Call<BaseRetroResponse<List<FarmerDetails>>> call, Throwable t) {
                    progressDialog.dismiss();
                    // Both this call's own dialog and the dialog held by Utilities are dismissed
                    // on failure.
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
     * Same request flow as getFarmerList against the dealer endpoint; an empty dealer result
     * closes the dialog without any toast.
     */
    private void getDealerList(String strSearchText) {
        ProgressDialog progressDialog= new ProgressDialog(getActivity());
        progressDialog.setTitle(R.string.app_name);
        progressDialog.setMessage("Wait while loading..!!");
        progressDialog.setCancelable(false);
        progressDialog.show();
        try {
            Map<String, String> jsonParams = new HashMap<>();
            jsonParams.put("user_id", userId);
            jsonParams.put("searchText", strSearchText);
            jsonParams.put("startLimit", String.valueOf(startLimit));

            Call<BaseRetroResponse<List<DealerName>>> call = MyRetrofit.getRetrofitAPI().getDealer(jsonParams);
            call.enqueue(new Callback<BaseRetroResponse<List<DealerName>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<List<DealerName>>> call, Response<BaseRetroResponse<List<DealerName>>> response) {
                    progressDialog.dismiss();
                    // Clearing happens before the reference is swapped, so it empties the previous
                    // list object, not the one returned.
                    dealerArrayList.clear();
                    if (response.body() != null && response.body().getStatus()) {
                        dealerArrayList = response.body().getResult();
                        if(dealerArrayList!=null && dealerArrayList.size()>0) {
                            dealerNameArrayAdapter = new ArrayAdapter<DealerName>(getActivity(), R.layout.spinner_dropdown,dealerArrayList);
                            atvCustomerName.setAdapter(dealerNameArrayAdapter);
                            atvCustomerName.showDropDown();
                        }
                    } else {
                        progressDialog.dismiss();
                        String message = response.body() != null && response.body().getMessage() != null && !response.body().getMessage().isEmpty() ? response.body().getMessage() : getResources().getString(R.string.error_message);
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();                    }
                }
                @Override
                public void onFailure(Call<BaseRetroResponse<List<DealerName>>> call, Throwable t) {
                    progressDialog.dismiss();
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
     * Builds the optional image parts, joins the checked crop and variety ids, and posts
     * everything with the form fields; on success it pops the back stack so the previous screen
     * returns.
     */
    private void submitDistributorDetail() {
        ProgressDialog progressDialog= new ProgressDialog(getActivity());
        progressDialog.setTitle(R.string.app_name);
        progressDialog.setMessage("Loading please wait..");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Image paths come from the host activity's shared attachment object, not from this
        // fragment's fields.
        attachmentKMReadingImage = ActHome.observationAttachmentPath.getKmReadingImage();
        attachmentShopBoardImage = ActHome.observationAttachmentPath.getShopBoardImage();

        // A part is built only for a non-empty path, so when there is no KM-reading image
        // uploadImage1 keeps its earlier value, which starts as null.
        if (attachmentKMReadingImage!=null && !attachmentKMReadingImage.isEmpty()) {
            String timeStamp = Long.valueOf(System.currentTimeMillis() / 1000).toString();
            Date date = Calendar.getInstance().getTime();
            DateFormat dateFormat = new SimpleDateFormat("ddMMyyyy");
            String strdate = dateFormat.format(date);

            File file = new File(attachmentKMReadingImage);
            // The extension runs from the last dot, so "/x/photo.jpg" gives ".jpg"; a path with no
            // dot makes lastIndexOf return -1 and substring throw.
            fileExtension1 = attachmentKMReadingImage.substring(attachmentKMReadingImage.lastIndexOf("."));
            attachImage1 = "KmReadingImage" + strdate + "_" + timeStamp + fileExtension1;
            // The upload name is the prefix, the date as ddMMyyyy, an underscore, the epoch
            // seconds and the extension, so two uploads in the same second would get the same
            // name.
            uploadImage1 = MultipartBody.Part.createFormData("uploadImage1", attachImage1, RequestBody.create(MediaType.parse("image*//*"), file));

        }

        if (attachmentShopBoardImage!=null && !attachmentShopBoardImage.isEmpty()) {
            String timeStamp = Long.valueOf(System.currentTimeMillis() / 1000).toString();
            Date date = Calendar.getInstance().getTime();
            DateFormat dateFormat = new SimpleDateFormat("ddMMyyyy");
            String strdate = dateFormat.format(date);
            File file = new File(attachmentShopBoardImage);
            fileExtension2 = attachmentShopBoardImage.substring(attachmentShopBoardImage.lastIndexOf("."));
            attachImage2 = "ShopOfBoardImage" + strdate + "_" + timeStamp + fileExtension2;
            uploadImage2 = MultipartBody.Part.createFormData("uploadImage2", attachImage2, RequestBody.create(MediaType.parse("image*//*"), file));

        }

        // Example: crop 3 checked with variety 7 selected and 8 not, crop 5 unchecked, crop 9
        // checked with variety 11 selected gives cropId "3,9" and varietyId "7,11". Varieties are
        // read only under checked crops.
        StringBuilder sbCropIds = new StringBuilder();
        StringBuilder sbVarietyId = new StringBuilder();
        String append = "";
        String appendVariety = "";
        if (modelCropArrayList != null && modelCropArrayList.size()>0) {
            for (int i = 0; i < modelCropArrayList.size(); i++) {
                if(modelCropArrayList.get(i).isCropChecked()) {
                    sbCropIds.append(append).append(modelCropArrayList.get(i).getStrCropId());
                    // The separator starts empty and becomes a comma after the first id, so the
                    // joined string has no leading comma.
                    append = ",";
                    for (int j = 0; j < modelCropArrayList.get(i).getVarietyList().size(); j++) {
                        if(modelCropArrayList.get(i).getVarietyList().get(j).isVarietySelected()) {
                            sbVarietyId.append(appendVariety).append(modelCropArrayList.get(i).getVarietyList().get(j).getStrVarietyId());
                            appendVariety = ",";
                        }
                    }
                }
            }
        }
        strAppendedCropIds = sbCropIds.toString();
        strAppendedVarietyIds = sbVarietyId.toString();

        Map<String, String> jsonParams = new HashMap<>();
        jsonParams.put("userId", userId);
        jsonParams.put("customerType", strCustomerType);
        jsonParams.put("customerTypeId", strCustomerTypeId);
        jsonParams.put("customerId", strCustomerId);
        jsonParams.put("farmerId", strFarmerId);
        jsonParams.put("noOfPkt", strNoPkt);
        jsonParams.put("pktWt", strPktWt);
        jsonParams.put("sowingDate", strSowingDate);
        jsonParams.put("kmReading", strKmReading);
        jsonParams.put("manualDistance", strManualDistance);
        jsonParams.put("cropId", strAppendedCropIds);
        jsonParams.put("varietyId", strAppendedVarietyIds);
        jsonParams.put("activityId", "13");

        // Both image parts are passed even when no path was set for them.
        Call<BaseRetroResponse<String>> call = MyRetrofit.getRetrofitAPI().submitDemoDistributorDetail(jsonParams, uploadImage1, uploadImage2);
        call.enqueue(new Callback<BaseRetroResponse<String>>() {
            @Override
            public void onResponse(Call<BaseRetroResponse<String>> call, Response<BaseRetroResponse<String>> response) {
                progressDialog.dismiss();
                try {
                    // A null body reaches the else branch, where reading its message throws; the
                    // catch below then shows the generic error toast.
                    if (response.body() != null && response.body().getStatus()) {

                        if (String.valueOf(response.body().getStatus()).equals("true")) {
                            getActivity().getSupportFragmentManager().popBackStack();
                            ClassGlobal.hideKeyboard(getActivity());
                            Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        String message = response.body().getMessage() != null && !response.body().getMessage().isEmpty() ? response.body().getMessage() : "Something went wrong..!";
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<BaseRetroResponse<String>> call, Throwable t) {
                progressDialog.dismiss();
                if (getActivity() != null)
                    Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void setTime(String timeInAm_Pm) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * The field shows the picker's dd-MM-yyyy text, while strSowingDate holds the database format,
     * as the submit handler also reads it from the field.
     */
    @Override
    public void setDate(String date) {
        etDateSowing.setText(date);
        strSowingDate = DateUtils.getDatabaseDateFormat(date);
    }

    /**
     * Builds the non-cancelable crop dialog over the given list; its close button is the only way
     * out, and it also checks the selection.
     */
    public void inflateDialog(ArrayList<ModelCrop> modelCropArrayList) {
        View viewInflater = LayoutInflater.from(getActivity()).inflate(R.layout.xml_crop_dialog, null, false);
        try {
            cropRecyclerView = viewInflater.findViewById(R.id.cropRecyclerView);
            // ivClose is a static field that the variety dialog also assigns, so its listener is
            // attached right after lookup, while it still points to this dialog's button.
            ivClose = viewInflater.findViewById(R.id.ivClose);
            etSearchByCrop = viewInflater.findViewById(R.id.etSearchByCrop);

            adapterCrop = new AdapterCrop(getActivity(), modelCropArrayList, this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            cropRecyclerView.setLayoutManager(linearLayoutManager);
            cropRecyclerView.setAdapter(adapterCrop);
            adapterCrop.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Computes the selection flags from the crop list. A checked crop with no selected variety
        // shows a warning, sets isToastShowed and stops the scan, which keeps the dialog open.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isVarieties = false;
                isToastShowed = false;
                isCrops = false;

                if (modelCropArrayList!=null && modelCropArrayList.size()>0) {
                    for (int i = 0; i < modelCropArrayList.size(); i++) {
                        if(modelCropArrayList.get(i).isCropChecked()) {
                            isCrops = true;
                            // isVarieties is reset for each checked crop; an unchecked crop leaves
                            // it unchanged, so after the loop it holds the result for the last
                            // checked crop scanned, or false if none was checked.
                            isVarieties = false;
                            for (int j = 0; j < modelCropArrayList.get(i).getVarietyList().size(); j++) {
                                if(modelCropArrayList.get(i).getVarietyList().get(j).isVarietySelected()) {
                                    isVarieties = true;
                                }
                            }
                            if (!isVarieties) {
                                Toast.makeText(getActivity(), "Please select atleast one variety..!", Toast.LENGTH_SHORT).show();
                                isToastShowed = true;
                            }
                        } else {
                            isCrops = false;
                        }

                        // Example: [checked with a variety, unchecked] ends with isVarieties true
                        // and the dialog closes; [checked with no variety, …] stops at the first
                        // crop and stays open.
                        if(!isVarieties && isCrops) {
                            break;
                        }
                    }
                    // The label turns to "Crop Selected" whenever the list has items, whether or
                    // not any crop was ticked.
                    tvSelectCrop.setText("Crop Selected");

                } else {
                    tvSelectCrop.setText("Select Crop*");
                }

                // alertDialog is read when the click happens, so it refers to the crop dialog
                // created at the end of this method.
                if(!isToastShowed)
                    alertDialog.dismiss();
            }
        });

        // Filters the crop list with a 500 ms debounce; an empty query puts back a fresh adapter
        // over the full list.
        etSearchByCrop.addTextChangedListener(new TextWatcher() {
            private Timer timer = new Timer();
            private final long DELAY = 500;

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the search box also hides the keyboard.
                if (charSequence.length() <= 0) {
                    ClassGlobal.hideKeyboard(getActivity());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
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
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The query is trimmed and lower-cased to match
                                        // performSearch, which lower-cases the crop names.
                                        if (name.length() > 0) {
                                            performSearch(name.trim().toLowerCase(), modelCropArrayList);
                                        } else {
                                            adapterCrop = new AdapterCrop(getActivity(), modelCropArrayList, FragmentDemoDistributorDetail.this);
                                            cropRecyclerView.setAdapter(adapterCrop);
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

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());
        mBuilder.setCancelable(false);
        mBuilder.setView(viewInflater);
        // Stored in the static field so the close handler above can dismiss it.
        alertDialog = mBuilder.create();
        alertDialog.show();
    }

    /**
     * Keeps the crops whose lower-cased name contains the query: "ri" matches "Rice". Crops with a
     * null name are compared as "" and so never match the non-empty queries that reach here.
     */
    private void performSearch(String name, ArrayList<ModelCrop> modelCropArrayList) {
        String cropName;
        if (modelCropArrayList != null) {
            modelFilteredCropArrayList.clear();
            for (int i = 0; i < modelCropArrayList.size(); i++) {
                // The filtered list is cleared first, so each search starts fresh and doesn't pile
                // up earlier matches.
                cropName = modelCropArrayList.get(i).getStrCropName() != null ? modelCropArrayList.get(i).getStrCropName().trim().toLowerCase() : "";
                if (cropName.contains(name))
                    modelFilteredCropArrayList.add(modelCropArrayList.get(i));

            }
        }

        // Even with no matches an empty adapter is installed, so the list shows nothing along with
        // the toast.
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

    //VARIETY DIALOG
    private static RecyclerView varietyRecyclerView;
    /**
     * Shared by the crop and variety dialogs; each one assigns it and attaches a listener right
     * away.
     */
    private static ImageView ivClose;
    /**
     * Static handles to the currently shown variety and crop dialogs, which their close buttons
     * dismiss.
     */
    public static AlertDialog alertDialogVariety, alertDialog;
    TextView tvCropName;

    /**
     * Shows a non-cancelable list of the given varieties titled with the crop name, built from the
     * supplied context; select_cropArrayList is not used here.
     */
    public void inflateDialog(ArrayList<ModelVariety> modelVarietyArrayList, Context context, ArrayList<ModelCrop> select_cropArrayList, String strCropName) {

        View viewInflater = LayoutInflater.from(context).inflate(R.layout.xml_variety_dialog, null, false);
        try {
            varietyRecyclerView = viewInflater.findViewById(R.id.varietyRecyclerView);
            tvCropName = viewInflater.findViewById(R.id.tvCropName);
            ivClose = viewInflater.findViewById(R.id.ivClose);
            tvCropName.setText(strCropName);
            adapterVariety = new AdapterVariety(context, modelVarietyArrayList);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            varietyRecyclerView.setLayoutManager(linearLayoutManager);
            varietyRecyclerView.setAdapter(adapterVariety);
            adapterVariety.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing the variety dialog applies no checks; validation happens only when the
                // crop dialog closes.
                alertDialogVariety.dismiss();
            }
        });

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);
        mBuilder.setCancelable(false);
        mBuilder.setView(viewInflater);
        alertDialogVariety = mBuilder.create();
        alertDialogVariety.show();
    }

    /**
     * Fetches all crops with their varieties using an empty parameter map and opens the crop
     * dialog when the list isn't empty.
     */
    public void getCropVarietyDetails() {
        try {
            ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setTitle(R.string.app_name);
            progressDialog.setMessage("Wait while loading..!!");
            progressDialog.setCancelable(false);
            progressDialog.show();

            Map<String, String> jsonParams = new HashMap<>();

            Call<BaseRetroResponse<ArrayList<ModelCrop>>> call = MyRetrofit.getRetrofitAPI().getCropsAndVariety(jsonParams);
            call.enqueue(new Callback<BaseRetroResponse<ArrayList<ModelCrop>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<ArrayList<ModelCrop>>> call, Response<BaseRetroResponse<ArrayList<ModelCrop>>> response) {
                    progressDialog.dismiss();
                    try {
                        if (response.body() != null && response.body().getStatus()) {
                            // The reply replaces the cached list, so later taps on the crop row
                            // reopen the dialog without fetching again.
                            modelCropArrayList = response.body().getResult();
                            if(modelCropArrayList != null && modelCropArrayList.size()>0) {
                                inflateDialog(modelCropArrayList);
                            }
                        } else {
                            // A null body reaches this line and throws on reading the message; the
                            // catch then shows the generic error toast.
                            String message = response.body().getMessage() != null && !response.body().getMessage().isEmpty() ? response.body().getMessage() : "Something Went Wrong..!";
                            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<ArrayList<ModelCrop>>> call, Throwable t) {
                    progressDialog.dismiss();
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
           Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        // The ClassGlobal background hooks run before the superclass calls, both on resume and on
        // pause.
        ClassGlobal.getOnResumeBackground(getActivity());
        super.onResume();
    }

    @Override
    public void onPause() {
        ClassGlobal.getOnPouseBackground();
        super.onPause();
    }

}
