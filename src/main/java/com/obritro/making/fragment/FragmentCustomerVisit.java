/*
 * Shows the customer visit form. It sets the header title and makes the header image open or close
 * ActHome's static navigation drawer. When the "obritro" preferences mark the user as logged in,
 * it copies the stored user id and name into fields. It then looks up the form's input views, and
 * on resume and pause it forwards to the ClassGlobal background hooks.
 */
package com.obritro.making.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.making.activity.ActHome;
import com.obritro.utils.ClassConnectionDetector;
import com.obritro.utils.Utilities;

import okhttp3.MultipartBody;

public class FragmentCustomerVisit  extends Fragment {

    ImageView ivFragmentHeader;
    TextView tvHeaderText;
    View rootView;

    private EditText etCustomerType, etDealerName, etPlace,etOutcome,etWorkType,etMobileNo;
    private AutoCompleteTextView atvStateSearch,atvDistrict,atvTaluka;
    private ImageView ivSelectSelfiWithCustomer,ivViewSelfiWithCustomer;
    private Button btnSubmit;

    MultipartBody.Part uploadImage1 = null;
    ClassConnectionDetector classConnectionDetector;
    Utilities utilities;
    ActHome actHome;
    /**
     * Stays "0" when is_login is false. When is_login is true but no id is stored, it becomes "".
     */
    String user_id = "0";
    String fileExtension1 = "";
    String attachImage1;

    String user_name;
    private ProgressDialog dialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.xml_customer_visit, container, false);
        init();
        return rootView;
    }

    private void init() {
        ivFragmentHeader = (ImageView) rootView.findViewById(R.id.ivFragmentHeader);
        tvHeaderText = (TextView) rootView.findViewById(R.id.tvHeaderText);
        tvHeaderText.setText("CUSTOMER VISIT BY RSM/ASM/SO");
        ivFragmentHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relies on the static ActHome.drawer having been set by the host activity before
                // this click. The click toggles the left drawer in whichever state it is found.
                if (ActHome.drawer.isDrawerOpen(Gravity.LEFT)) {
                    ActHome.drawer.closeDrawer((Gravity.LEFT));
                } else {
                    ActHome.drawer.openDrawer((Gravity.LEFT));
                }
            }
        });
        // The cast requires the host to be ActHome. Any other activity throws ClassCastException
        // here.
        actHome = (ActHome)getActivity();
        utilities = new Utilities(getActivity());
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
        // User details are read only for a logged-in session. Otherwise user_name stays null.
        if (sharedPreferences.getBoolean("is_login",false))
        {
            user_id = sharedPreferences.getString("user_id", "");
            user_name = sharedPreferences.getString("user_name", "");
        }

        etCustomerType = (EditText)rootView.findViewById(R.id.etCustomerType);
        etDealerName =  (EditText)rootView.findViewById(R.id.etDealerName);
        etPlace = (EditText) rootView.findViewById(R.id.etPlace);
        atvStateSearch = (AutoCompleteTextView) rootView.findViewById(R.id.atvStateSearch);
        atvDistrict = (AutoCompleteTextView) rootView.findViewById(R.id.atvDistrict);
        atvTaluka = (AutoCompleteTextView) rootView.findViewById(R.id.atvTaluka);
        etMobileNo = (EditText)rootView.findViewById(R.id.etMobileNo);
        etWorkType = (EditText)rootView.findViewById(R.id.etWorkType);
        etMobileNo = (EditText) rootView.findViewById(R.id.etMobileNo);
        ivSelectSelfiWithCustomer = (ImageView) rootView.findViewById(R.id.ivSelectSelfiWithCustomer);
        ivViewSelfiWithCustomer = (ImageView) rootView.findViewById(R.id.ivViewSelfiWithCustomer);
        btnSubmit = (Button) rootView.findViewById(R.id.btnSubmit);

    }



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
