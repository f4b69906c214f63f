/*
 * Records a payment collected from a dealer. The user first picks a dealer in a modal search
 * dialog, then enters an amount, a payment mode and the details that mode needs, and can attach
 * images; everything goes to the server as one multipart request. onCreateView clears the shared
 * image list and calls init, which finds every view, wires the listeners and finally opens the
 * dealer dialog. Typing in the deposit-bank field starts a delayed bank search, picking a bank
 * loads its accounts, and picking an account fills in the account type. Listeners and network
 * callbacks store their results in fields such as strDealerId, strBankId, strChequeDate and
 * mCropResults, which submitPaymentdetails then reads.
 */
package com.obritro.making.fragment;

import static android.app.Activity.RESULT_OK;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.making.activity.ActHome;
import com.obritro.making.activity.GallerynewActivity;
import com.obritro.making.adapter.GalleryCategorynewAdapter;
import com.obritro.model.Bank;
import com.obritro.model.BankAccountDetails;
import com.obritro.model.BaseRetroResponse;
import com.obritro.model.DealerName;
import com.obritro.utils.ClassConnectionDetector;
import com.obritro.utils.DateUtils;
import com.obritro.utils.MyRetrofit;
import com.obritro.utils.Utilities;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment passes itself to DateUtils in init as the date-time listener, and that is how
 * setDate receives the cheque date the user picks.
 */
public class FragmentCollectionDetails extends Fragment implements DateUtils.SetDateTime {
    View rootview;
    Button btnSubmit;

    /**
     * Read in init from the "user_id" preference, with "" as the default, and sent as userId with
     * the payment and as user_id with the dealer search.
     */
    String strUserId = "";
    String strUserType = "";
    /**
     * Stays empty until a row in the dealer dialog is tapped, and is sent as dealerId on submit.
     */
    String strDealerId = "";
    /**
     * Reused for every image in onActivityResult: it holds the first image's URI and is then
     * overwritten with each compressed file's absolute path.
     */
    String imageStoragePath = "";
    public static ArrayList<String> mResults = new ArrayList<>();
    /**
     * Static, so it outlives this fragment instance. It holds the file paths to upload and is
     * cleared when the view is created, when the gallery is opened, and when Cash, RTGS or NEFT is
     * selected.
     */
    public static ArrayList<String> mCropResults = new ArrayList<>();
    File compressedImageFile;
    /**
     * Holds the output of the most recent successful compression, and keeps that value across loop
     * iterations in onActivityResult.
     */
    File file;
    // Dropdowns
    String strPaymentType;
    /**
     * Set to the same spinner text as strPaymentType, but this is the copy sent to the server as
     * strPaymentMode.
     */
    String strPaymentSelection;
    private AutoCompleteTextView atvBankName;
    private AutoCompleteTextView atvBankAccountNo;
    private DateUtils dateUtils;

    // Text fields
    TextView tvHeaderText;
    EditText etAmount;
    EditText etChequeNo;
    EditText etChequeDate;
    EditText etCheckBankName;
    EditText etDepositedBankBranch;
    EditText etTransactionNo;
    EditText etAccountType;
    String strAmount;
    /**
     * The trimmed text of the deposit-bank field, updated on every edit; the delayed search reads
     * it when its timer fires, so the search uses the latest text.
     */
    String strBankName = "";
    /**
     * Set only when a bank is picked from the suggestion list, and cleared by any edit to the bank
     * name. The Cheque, RTGS and NEFT checks require it to be non-empty.
     */
    String strBankId = "";
    /**
     * Holds the date converted by setDate, not the text shown in etChequeDate. The Cheque check
     * tests this field, so typing a date by hand would not count.
     */
    String strChequeDate = "";
    /**
     * Filled only from the account dropdown and reset whenever the bank or the payment mode
     * changes.
     */
    String strAccountNo = "";
    String strAccountType = "";
    TextView tvDealerName;
    TextView tvAttachment;
    LinearLayout llPayType;
    LinearLayout llCheque;
    LinearLayout llTransactionNo;
    TableRow trPayType;
    TableRow trAddPhoto;

    //Collection Spinner
    Spinner spinnerPaymentType;

    /**
     * The dealer search dialog, created once per init; it is dismissed either by picking a dealer
     * or by the close icon.
     */
    Dialog popup_dialog;
    DealerSearchAdapter dealerSearchAdapter;
    RecyclerView recyclerViewDealerSearch;
    /**
     * Replaced with the newest search result by parseResponseFormData; short search text shows
     * this list again.
     */
    ArrayList<DealerName> dealerArrayList = new ArrayList<>();
    /**
     * Suggestions for the deposit-bank field, swapped for each search's result in getBankDetail.
     */
    List<Bank> bankNamesArrayList = new ArrayList<>();
    List<BankAccountDetails> bankAccountDetails = new ArrayList<>();
    private ArrayAdapter<Bank> bankNamesArrayAdapter;
    private ArrayAdapter<BankAccountDetails> bankAccountDetailsArrayAdapter;

    // ImageViews
    ImageView ivFragmentHeader;
    ImageView ivChequeImage;
    ImageView ivClose;
    ClassConnectionDetector classConnectionDetector;

    ArrayAdapter<String> arrayAdapterPaymentType;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.xml_collection_details, container, false);
        // mCropResults is static, so without this clear, paths from an earlier visit to the screen
        // would be uploaded again.
        mCropResults.clear();
        classConnectionDetector = new ClassConnectionDetector(getActivity());
        // init must run after rootview is inflated, because every view it looks up comes from
        // rootview.
        init();
        return rootview;
    }

    private void init() {
        ivFragmentHeader = rootview.findViewById(R.id.ivFragmentHeader);
        ivChequeImage = rootview.findViewById(R.id.ivChequeImage);
        tvHeaderText = rootview.findViewById(R.id.tvHeaderText);
        trAddPhoto = rootview.findViewById(R.id.trAddPhoto);
        tvAttachment = rootview.findViewById(R.id.tvAttachment);
        tvHeaderText.setText("Collection Details");
        ivFragmentHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the home activity's left drawer through its static drawer field.
                if (ActHome.drawer.isDrawerOpen(Gravity.LEFT)) {
                    ActHome.drawer.closeDrawer(Gravity.LEFT);
                } else {
                    ActHome.drawer.openDrawer(Gravity.LEFT);
                }
            }
        });

        /*
         *  Opening gallery
         * */
        trAddPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing first means the result handler adds only the images picked this time.
                mCropResults.clear();
                Intent intent = new Intent(getActivity(), GallerynewActivity.class);
                // Passes 6 as IMG_COUNT to the gallery screen.
                intent.putExtra("IMG_COUNT", 6);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Request code 101 is the only code onActivityResult handles.
                startActivityForResult(intent, 101);
            }
        });


        tvDealerName = rootview.findViewById(R.id.tvDealerName);
        spinnerPaymentType = rootview.findViewById(R.id.spinnerPaymentType);
        etAmount = rootview.findViewById(R.id.etAmount);
        etChequeNo = rootview.findViewById(R.id.etChequeNo);
        etChequeDate = rootview.findViewById(R.id.etChequeDate);
        etCheckBankName = rootview.findViewById(R.id.eChequeBankName);
        etDepositedBankBranch = rootview.findViewById(R.id.etDepositedBankBranch);
        etTransactionNo = rootview.findViewById(R.id.etTransactionNo);
        trPayType = rootview.findViewById(R.id.trPayType);
        llCheque = rootview.findViewById(R.id.llCheque);
        llPayType = rootview.findViewById(R.id.llPayType);
        llTransactionNo = rootview.findViewById(R.id.llTransactionNo);
        btnSubmit = rootview.findViewById(R.id.btnSubmit);
        atvBankName = rootview.findViewById(R.id.atvBankName);
        atvBankAccountNo = rootview.findViewById(R.id.atvBankAccountNo);
        etAccountType = rootview.findViewById(R.id.etAccountType);

        // The fragment is passed as the callback, so the picked date comes back through setDate.
        dateUtils = new DateUtils(getActivity(), getActivity(), this);
        // Settings are read from the private "obritro" preferences; user_type defaults to "0" and
        // is sent as userType in dealer searches.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
        strUserId = sharedPreferences.getString("user_id", "");
        strUserType = sharedPreferences.getString("user_type", "0");

        // Position 0 is a placeholder. The submit handler compares the selected text with these
        // exact strings, so renaming one means changing both places.
        arrayAdapterPaymentType = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown);
        arrayAdapterPaymentType.setDropDownViewResource(R.layout.spinner_dropdown);
        arrayAdapterPaymentType.addAll("Select Payment Mode *");
        arrayAdapterPaymentType.addAll("Cash");
        arrayAdapterPaymentType.addAll("Cheque");
        arrayAdapterPaymentType.addAll("RTGS");
        arrayAdapterPaymentType.addAll("NEFT");
        spinnerPaymentType.setAdapter(arrayAdapterPaymentType);
        // TYPE_NULL stops the soft keyboard from appearing, so the date can only be set through
        // the picker.
        etChequeDate.setInputType(InputType.TYPE_NULL);
        etChequeDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker shows dates as dd-MM-yyyy; setDate converts that text before storing
                // it.
                dateUtils.getDate("dd-MM-yyyy");
            }
        });
        spinnerPaymentType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A Spinner also reports its initial selection, so the placeholder branch runs
                // once when the screen first lays out.
                strPaymentType = spinnerPaymentType.getSelectedItem().toString();
                strPaymentSelection = spinnerPaymentType.getSelectedItem().toString();
                // matches compares the whole string as a regex; none of these labels has special
                // characters, so it acts as an exact match.
                if (strPaymentType.matches("Cash")) {
                    llCheque.setVisibility(View.GONE);
                    llPayType.setVisibility(View.GONE);
                    llTransactionNo.setVisibility(View.GONE);
                    trPayType.setVisibility(View.GONE);
                    // Cash needs no bank or cheque data, so every such field is emptied to keep
                    // stale values out of the request.
                    etTransactionNo.getText().clear();
                    atvBankName.getText().clear();
                    etChequeDate.getText().clear();
                    etChequeNo.getText().clear();
                    etDepositedBankBranch.getText().clear();
                    etCheckBankName.getText().clear();
                    etAccountType.setText("");
                    strAccountType = "";
                    strAccountNo = "";
                    mCropResults.clear();

                } else if (strPaymentType.matches("Cheque")) {
                    llCheque.setVisibility(View.VISIBLE);
                    llPayType.setVisibility(View.VISIBLE);
                    trPayType.setVisibility(View.VISIBLE);
                    llTransactionNo.setVisibility(View.GONE);
                    etTransactionNo.setText("");
                    // Setting the bank text fires the bank TextWatcher, whose onTextChanged also
                    // clears strBankId.
                    atvBankName.setText("");
                    etAccountType.setText("");
                    strAccountType = "";
                    strAccountNo = "";

                } else if (strPaymentType.matches("RTGS")) {
                    llCheque.setVisibility(View.GONE);
                    trPayType.setVisibility(View.GONE);
                    llPayType.setVisibility(View.VISIBLE);
                    llTransactionNo.setVisibility(View.VISIBLE);
                    etTransactionNo.setText("");
                    // RTGS and NEFT share one field; only the hint changes between them.
                    etTransactionNo.setHint("RTGS Transaction No *");
                    etChequeDate.getText().clear();
                    etChequeNo.getText().clear();
                    etDepositedBankBranch.getText().clear();
                    etCheckBankName.getText().clear();
                    etAccountType.setText("");
                    atvBankName.setText("");
                    strAccountType = "";
                    strAccountNo = "";
                    mCropResults.clear();

                } else if (strPaymentType.matches("NEFT")) {
                    llCheque.setVisibility(View.GONE);
                    trPayType.setVisibility(View.GONE);
                    llTransactionNo.setVisibility(View.VISIBLE);
                    llPayType.setVisibility(View.VISIBLE);
                    etTransactionNo.setText("");
                    etTransactionNo.setHint("NEFT Transaction No *");
                    etChequeDate.getText().clear();
                    etChequeNo.getText().clear();
                    etDepositedBankBranch.getText().clear();
                    etCheckBankName.getText().clear();
                    etAccountType.setText("");
                    atvBankName.setText("");
                    strAccountType = "";
                    strAccountNo = "";
                    mCropResults.clear();
                } else {
                    // Reached for the placeholder. It hides the detail sections but leaves their
                    // text in place.
                    llCheque.setVisibility(View.GONE);
                    trPayType.setVisibility(View.GONE);
                    llTransactionNo.setVisibility(View.GONE);
                    llPayType.setVisibility(View.GONE);
                    etAccountType.setText("");
                    strAccountType = "";
                    strAccountNo = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Bank Name
        atvBankName.addTextChangedListener(new TextWatcher() {
            // One Timer belongs to this watcher. DELAY is 2000 ms, so a search starts only after
            // two seconds without an edit.
            private Timer timer = new Timer();
            private final long DELAY = 2000;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit to the bank name drops the chosen bank and account, so an account can't
                // stay paired with a different bank.
                strBankId = "";
                // Also empties the account type shown on screen, so it can't describe the account
                // of another bank.
                etAccountType.setText("");
                strAccountType = "";
                strAccountNo = "";
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    strBankName = atvBankName.getText().toString().trim();
                    // Cancelling and recreating the timer drops the pending search. Example:
                    // typing "sta" and then "n" within 2 s schedules just one run, and that run
                    // reads strBankName as "stan".
                    timer.cancel();
                    timer = new Timer();
                    timer.schedule(
                            new TimerTask() {
                                @Override
                                public void run() {
                                    FragmentActivity activity = getActivity();
                                    // The timer thread can fire after the fragment has been
                                    // detached, when getActivity returns null.
                                    if (activity == null) {
                                        return;
                                    }
                                    // TimerTask runs on a background thread, so the search and its
                                    // view updates are moved to the main thread.
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                // Fetches once at least 3 characters are typed and
                                                // no bank has been picked from the list. Each pause
                                                // in typing searches again.
                                                if (strBankName.length() > 2 && strBankId.isEmpty()) {
                                                    getBankDetail(strBankName);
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

        // Choosing a suggestion replaces the field text before this listener runs. The watcher
        // first clears strBankId, and this listener then sets it, so the pending timer finds a
        // bank id and skips the search.
        atvBankName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position indexes the adapter built in the latest getBankDetail response.
                strBankName = bankNamesArrayAdapter.getItem(i).getFld_bank_name();
                strBankId = bankNamesArrayAdapter.getItem(i).getFldBankId();
                etAccountType.setText("");
                strAccountType = "";
                strAccountNo = "";
                // Loads the account list for the chosen bank into atvBankAccountNo.
                getBankAccountDetails(strBankId);
                atvBankAccountNo.setClickable(true);
            }
        });

        atvBankAccountNo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The account number and type come from the same row, so they always match each
                // other.
                strAccountNo = bankAccountDetailsArrayAdapter.getItem(i).getFldAccNo();
                strAccountType = bankAccountDetailsArrayAdapter.getItem(i).getFldAccType();
                etAccountType.setText(strAccountType);
                atvBankAccountNo.setClickable(false);
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is not trimmed, so only a fully empty field fails the amount check.
                strAmount = etAmount.getText().toString();
                // Checks run in order: amount, then mode, then the fields that mode needs. The
                // first failure shows a toast and stops.
                if (strAmount.length() == 0)
                    Toast.makeText(getActivity(), "Please Enter Payment Amount", Toast.LENGTH_SHORT).show();
                else if (spinnerPaymentType.getSelectedItem().equals("Select Payment Mode *"))
                    Toast.makeText(getActivity(), "Please Select Payment Mode..", Toast.LENGTH_SHORT).show();
                else if (spinnerPaymentType.getSelectedItem().equals("Cheque")) {
                    // Cheque needs the cheque bank name, the cheque number, a picked date and a
                    // deposit bank from the list; the branch field is not checked.
                    if (etCheckBankName.getText().toString().isEmpty()) {
                        Toast.makeText(getActivity(), "Please Enter Cheque Bank Name", Toast.LENGTH_SHORT).show();
                    } else if (etChequeNo.getText().toString().isEmpty()) {
                        Toast.makeText(getActivity(), "Please Enter Cheque Number", Toast.LENGTH_SHORT).show();
                    } else if (strChequeDate.equals("")) {
                        Toast.makeText(getActivity(), "Please Enter Cheque Date..", Toast.LENGTH_SHORT).show();
                    } else if (strBankId.isEmpty()) {
                        Toast.makeText(getActivity(), "Please Select Deposit Bank Name..", Toast.LENGTH_SHORT).show();
                    } else if (classConnectionDetector.isConnectingToInternet()) {
                        submitPaymentdetails();
                    }
                } else if (spinnerPaymentType.getSelectedItem().equals("RTGS")) {
                    if (strBankId.isEmpty()) {
                        Toast.makeText(getActivity(), "Please Select Deposit Bank Name..", Toast.LENGTH_SHORT).show();
                    } else if (etTransactionNo.getText().toString().isEmpty()) {
                        Toast.makeText(getActivity(), "Please Enter Valid Details..", Toast.LENGTH_SHORT).show();
                    } else if (classConnectionDetector.isConnectingToInternet()) {
                        submitPaymentdetails();
                    }
                } else if (spinnerPaymentType.getSelectedItem().equals("NEFT")) {
                    if (strBankId.isEmpty()) {
                        Toast.makeText(getActivity(), "Please Select Deposit Bank Name..", Toast.LENGTH_SHORT).show();
                    } else if (etTransactionNo.getText().toString().isEmpty()) {
                        Toast.makeText(getActivity(), "Please Enter Valid Details", Toast.LENGTH_SHORT).show();
                    } else if (classConnectionDetector.isConnectingToInternet()) {
                        submitPaymentdetails();

                    }
                } else if (classConnectionDetector.isConnectingToInternet()) {
                    submitPaymentdetails();
                }
            }
        });

        // Runs at the end of init, so the dealer picker opens each time the view is created.
        showDealerSearchDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a cancel, leave the attachments unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                try {
                    // The picked images are read from the static finallist in
                    // GalleryCategorynewAdapter, not from the result Intent.
                    if (GalleryCategorynewAdapter.finallist.size() > 0) {

                        String myimages = "";
                        for (int i = 0; i < GalleryCategorynewAdapter.finallist.size(); i++) {

                            String strImagepath = GalleryCategorynewAdapter.finallist.get(i).getStrImagepath();
                            String strImageUri = GalleryCategorynewAdapter.finallist.get(i).getStrImageUri();
                            // Entries with an empty path are skipped, so the attachment text and
                            // mCropResults leave them out.
                            if (!strImagepath.equals("")) {
                                // The name shown in tvAttachment is the last "/" segment of the
                                // path. Example: "/a/b/c/d/x.jpg" shows "x.jpg". Each name
                                // is prefixed with a comma, so the text starts with ",".
                                String lastString = new File(strImagepath).getName();
                                myimages = myimages + "," + lastString;
                                String imgpath = strImagepath;

                                // Only the first image's URI is stored here, and a successful
                                // compression below overwrites it.
                                if (i == 0) {
                                    imageStoragePath = strImageUri;
                                }

                                compressedImageFile = new File(imgpath);
                                try {
                                    // Each image is compressed into a new file, and that file's
                                    // path is the one uploaded.
                                    file = new Compressor(getActivity()).compressToFile(compressedImageFile);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                // When file is null, the path added is whatever imageStoragePath
                                // already held.
                                if (file != null) {
                                    imageStoragePath = file.getAbsolutePath();
                                }
                                // Paths are appended. The list was cleared when the gallery
                                // opened, so it holds only this selection.
                                mCropResults.add(imageStoragePath);
                            }
                        }
                        tvAttachment.setText(myimages);
                    } else {
                        Toast.makeText(getActivity(), "Image is not select", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Any error while reading or compressing lands here, and paths added before
                    // the error stay in mCropResults.
                    Toast.makeText(getActivity(), "Please select another images...selected images may be corrupted.", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows a progress dialog, builds one upload part per path in mCropResults, and posts the form
     * fields with those parts. An empty list sends an empty array of parts. The dialog is
     * dismissed in every outcome.
     */
    public void submitPaymentdetails() {
        Utilities.showProgressDialog(getActivity());
        MultipartBody.Part[] surveyImagesParts = new MultipartBody.Part[mCropResults.size()];
        for (int index = 0; index < mCropResults.size(); index++) {
            // This local file hides the field of the same name.
            File file = new File(mCropResults.get(index));
            RequestBody surveyBody = RequestBody.create(MediaType.parse("image*//*"), file);
            // Every image goes under the single form name "pictures[]", named after its file.
            surveyImagesParts[index] = MultipartBody.Part.createFormData("pictures[]", file.getName(), surveyBody);
        }
        try {
            // Fields that don't apply to the chosen mode are sent as empty strings, because the
            // mode handlers cleared them.
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("userId", strUserId);
            hashMap.put("dealerId", strDealerId);
            hashMap.put("strPaymentMode", strPaymentSelection);
            hashMap.put("strAmount", strAmount);
            hashMap.put("strDepositBankId", strBankId);
            hashMap.put("strChequeDate", strChequeDate);
            hashMap.put("strBankName", etCheckBankName.getText().toString());
            hashMap.put("activityId", "23");
            hashMap.put("strDepositBranchName", etDepositedBankBranch.getText().toString());

            // Switching to Cheque clears the transaction number, and RTGS or NEFT clear the cheque
            // number, so at most one is filled. strTransactionNo takes the cheque number when
            // there is one; strDepositBankName gets strBankId either way.
            if (etChequeNo.getText().toString().isEmpty()) {
                hashMap.put("strTransactionNo", etTransactionNo.getText().toString());
                hashMap.put("strDepositBankName", strBankId);
            } else {
                hashMap.put("strTransactionNo", etChequeNo.getText().toString());
                hashMap.put("strDepositBankName", strBankId);
            }

            Call<BaseRetroResponse> call = MyRetrofit.getRetrofitAPI().submitPaymentDetails(hashMap, surveyImagesParts);
            call.enqueue(new Callback<BaseRetroResponse>() {
                @Override
                public void onResponse(@NotNull Call<BaseRetroResponse> call, @NotNull Response<BaseRetroResponse> response) {
                    try {
                        Utilities.dismissProgressDialog();
                        ClassGlobal.hideKeyboard(getActivity());
                        // On success, popping the back stack closes this screen and returns to the
                        // previous one.
                        if (response.body() != null && response.body().getStatus()) {
                            Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            getActivity().getSupportFragmentManager().popBackStack();
                        } else {
                            String strError = "Something Went Wrong..!";
                            // Uses the server's message when one is present, otherwise a generic
                            // error.
                            if (response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                                strError = response.body().getMessage();
                            }
                            Toast.makeText(getActivity(), strError, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(@NotNull Call<BaseRetroResponse> call, @NotNull Throwable t) {
                    Utilities.dismissProgressDialog();
                    // The callback can arrive after the fragment has been detached, when
                    // getActivity returns null.
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            Utilities.dismissProgressDialog();
            e.printStackTrace();
            Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
        }
    }

    /*
     *
     *  DEALER NAME SEARCH DIALOG
     * */
    private void showDealerSearchDialog() {
        // Builds and shows a dialog that can't be cancelled by touch or back, so the user must
        // pick a dealer or close it.
        popup_dialog = new Dialog(getActivity());
        popup_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popup_dialog.setContentView(R.layout.dialog_search_dealer);
        popup_dialog.setCanceledOnTouchOutside(false);
        popup_dialog.setCancelable(false);
        ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
        // The transparent background is inset by 40 px on every side, leaving a margin around the
        // full-width dialog.
        InsetDrawable inset = new InsetDrawable(back, 40);
        popup_dialog.getWindow().setBackgroundDrawable(inset);
        popup_dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        recyclerViewDealerSearch = popup_dialog.findViewById(R.id.mRecyclerView);
        EditText mSearchBox = popup_dialog.findViewById(R.id.mSearchBox);
        ivClose = popup_dialog.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup_dialog.dismiss();
                // Closing without picking a dealer also leaves this screen.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        mSearchBox.addTextChangedListener(new TextWatcher() {
            // The same debounce as the bank field, with a delay of 500 ms.
            private Timer timer = new Timer();
            private final long DELAY = 500; // milliseconds

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Read once per edit and captured by the task, so each scheduled run searches
                    // with the text from that edit.
                    String strSearchText = mSearchBox.getText().toString().trim();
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
                                                // Fetch dealers from the server, or show the already loaded list
                                                if (strSearchText.length() > 2) {
                                                    // Dealers are searched with the user_type preference
                                                    // as userType.
                                                    getDealerDetails(strSearchText, strUserType);
                                                } else {
                                                    // Reached for short text, so the already loaded
                                                    // list is shown again. It is never filtered by the
                                                    // text.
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
        });
        popup_dialog.show();
    }

    /*
     *  DEALER NAME SET TO LIST
     * */
    private class DealerSearchAdapter extends RecyclerView.Adapter<DealerRecyclerViewHolder> {

        /**
         * Holds a reference to the list passed in, not a copy.
         */
        ArrayList<DealerName> dealerNameArrayList = new ArrayList<>();

        public DealerSearchAdapter(ArrayList<DealerName> dealerNameArrayList) {
            this.dealerNameArrayList = dealerNameArrayList;

        }

        @Override
        public DealerRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_dealer_search, parent, false);
            return new DealerRecyclerViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final DealerRecyclerViewHolder holder, final int position) {
            // Each row shows the outlet name; a tap on the row selects that dealer.
            final DealerName dealerName = dealerNameArrayList.get(position);
            holder.tvDealerName.setText(dealerName.getFld_outlet_name());

            // Select the dealer and close the search dialog
            holder.llSelectDealer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tvDealerName.setVisibility(View.VISIBLE);
                    tvDealerName.setText(dealerName.getFld_outlet_name());
                    // strDealerId is the only dealer value sent with the payment; the shown name
                    // is for display.
                    strDealerId = dealerName.getOutlet_id();
                    popup_dialog.dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            // A response whose result is null leaves this list null, so a null check is needed
            // here.
            if (dealerNameArrayList != null) {
                return dealerNameArrayList.size();
            } else {
                return 0;
            }
        }
    }

    /**
     * Static, because it only holds the two row views and needs nothing from the fragment.
     */
    private static class DealerRecyclerViewHolder extends RecyclerView.ViewHolder {
        TextView tvDealerName;
        LinearLayout llSelectDealer;

        private DealerRecyclerViewHolder(View itemView) {
            super(itemView);
            tvDealerName = itemView.findViewById(R.id.tvDealerName);
            llSelectDealer = itemView.findViewById(R.id.llSelectDealer);
        }
    }

    private void parseResponseFormData(BaseRetroResponse<ArrayList<DealerName>> baseRetroResponse) {
        // A null response or an empty message returns early and leaves the current list on screen,
        // even when the response has status true.
        if (baseRetroResponse == null || baseRetroResponse.getMessage().isEmpty()) {
            return;
        }

        try {
            // Replaces the list with the result of the latest search.
            dealerArrayList = baseRetroResponse.getResult();
            dealerSearchAdapter = new DealerSearchAdapter(dealerArrayList);
            // A new layout manager is set with each result before the adapter is attached.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            recyclerViewDealerSearch.setLayoutManager(mLayoutManager);
            recyclerViewDealerSearch.setAdapter(dealerSearchAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the search text with the user id and type. A true status passes the body to
     * parseResponseFormData; otherwise a toast shows the server's message or a generic error.
     */
    public void getDealerDetails(String strSearchText, String typeName) {
        Utilities.showProgressDialog(getActivity());
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("user_id", strUserId);
            hashMap.put("userType", typeName);
            hashMap.put("searchText", strSearchText);
            Call<BaseRetroResponse<ArrayList<DealerName>>> call = MyRetrofit.getRetrofitAPI().getTalukaWiseOutletForOrder(hashMap);
            call.enqueue(new Callback<BaseRetroResponse<ArrayList<DealerName>>>() {
                @Override
                public void onResponse(@NotNull Call<BaseRetroResponse<ArrayList<DealerName>>> call, @NotNull Response<BaseRetroResponse<ArrayList<DealerName>>> response) {
                    Utilities.dismissProgressDialog();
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
                    Utilities.dismissProgressDialog();
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            Utilities.dismissProgressDialog();
            e.printStackTrace();
            Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Searches banks by the typed text and shows the matches as suggestions for atvBankName. An
     * empty result or a false status shows the server's message or a fallback.
     */
    private void getBankDetail(String strSearchText) {
        Utilities.showProgressDialog(getActivity());
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("searchText", strSearchText);
            Call<BaseRetroResponse<ArrayList<Bank>>> call = MyRetrofit.getRetrofitAPI().getBankDetails(hashMap);
            call.enqueue(new Callback<BaseRetroResponse<ArrayList<Bank>>>() {
                @Override
                public void onResponse(@NotNull Call<BaseRetroResponse<ArrayList<Bank>>> call, @NotNull Response<BaseRetroResponse<ArrayList<Bank>>> response) {
                    Utilities.dismissProgressDialog();
                    // The old adapter holds this same list object, so clearing it empties the old
                    // suggestions before the list is replaced.
                    if (bankNamesArrayList != null) {
                        bankNamesArrayList.clear();
                    }
                    if (response.body() != null && response.body().getStatus()) {
                        bankNamesArrayList = response.body().getResult();
                        if (bankNamesArrayList != null && bankNamesArrayList.size() > 0) {

                            bankNamesArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown, bankNamesArrayList);
                            bankNamesArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown);
                            atvBankName.setAdapter(bankNamesArrayAdapter);
                            // The dropdown is opened in code because the results arrive after
                            // typing has stopped.
                            atvBankName.showDropDown();
                            bankNamesArrayAdapter.notifyDataSetChanged();
                        } else {
                            String strError = "Unable to get bank details";
                            if (response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                                strError = response.body().getMessage();
                            }
                            Toast.makeText(getActivity(), strError, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        String strError = "Unable to get bank details";
                        if (response.body() != null && response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                            strError = response.body().getMessage();
                        }
                        Toast.makeText(getActivity(), strError, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<ArrayList<Bank>>> call, Throwable t) {
                    Utilities.dismissProgressDialog();
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            Utilities.dismissProgressDialog();
            e.printStackTrace();
            Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads the accounts of the chosen bank into atvBankAccountNo and opens its dropdown; picking
     * one sets strAccountNo and strAccountType.
     */
    private void getBankAccountDetails(String strBankId) {
        Utilities.showProgressDialog(getActivity());
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("bankId", strBankId);
            Call<BaseRetroResponse<ArrayList<BankAccountDetails>>> call = MyRetrofit.getRetrofitAPI().getAccountDetails(hashMap);
            call.enqueue(new Callback<BaseRetroResponse<ArrayList<BankAccountDetails>>>() {
                @Override
                public void onResponse(@NotNull Call<BaseRetroResponse<ArrayList<BankAccountDetails>>> call, @NotNull Response<BaseRetroResponse<ArrayList<BankAccountDetails>>> response) {
                    Utilities.dismissProgressDialog();
                    // Empties the list that the previous adapter holds before the new result
                    // replaces it.
                    bankAccountDetails.clear();
                    if (response.body() != null && response.body().getStatus()) {
                        ClassGlobal.hideKeyboard(getActivity());
                        bankAccountDetails = response.body().getResult();
                        bankAccountDetailsArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown, bankAccountDetails);
                        bankAccountDetailsArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown);
                        atvBankAccountNo.setAdapter(bankAccountDetailsArrayAdapter);
                        atvBankAccountNo.showDropDown();
                    } else {
                        String strError = "Unable to get bank details";
                        if (response.body() != null && response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                            strError = response.body().getMessage();
                        }
                        Toast.makeText(getActivity(), strError, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<ArrayList<BankAccountDetails>>> call, Throwable t) {
                    Utilities.dismissProgressDialog();
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            Utilities.dismissProgressDialog();
            e.printStackTrace();
            Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setDate(String date) {
        // The field shows the picker's dd-MM-yyyy text, and strChequeDate keeps the form that
        // DateUtils.getDatabaseDateFormat returns; the cheque check tests that stored value and it
        // is sent as strChequeDate.
        etChequeDate.setText(date);
        String strDate = DateUtils.getDatabaseDateFormat(date);
        strChequeDate = strDate;
    }

    @Override
    public void setTime(String time) {

    }

    @Override
    public void onResume() {
        // ClassGlobal is told before the superclass call on resume, and again on pause.
        ClassGlobal.getOnResumeBackground(getActivity());
        super.onResume();
    }

    @Override
    public void onPause() {
        ClassGlobal.getOnPouseBackground();
        super.onPause();
    }
}
