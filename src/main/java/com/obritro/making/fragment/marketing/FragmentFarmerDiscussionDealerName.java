/*
 * Lets the user build a list of dealer names for a farmer discussion meeting, picked through a
 * server-backed autocomplete dialog. The host passes in the current list with setAgendaDetails and
 * the receiver with setCallback, both before the view is created. onCreateView reads login values
 * from shared preferences, shows any entries it was given, and always opens the add dialog. The
 * dialog waits two seconds after the last keystroke, then either asks the server through
 * getDealerDetails or re-shows the suggestions it already holds. Saving, editing or deleting an
 * entry changes the shared list in place, reports it through fragmentCallback and refreshes the
 * RecyclerView.
 */
package com.obritro.making.fragment.marketing;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.model.BaseRetroResponse;
import com.obritro.model.DealerNameList;
import com.obritro.utils.ClassConnectionDetector;
import com.obritro.utils.FragmentCallback;
import com.obritro.utils.MyRetrofit;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentFarmerDiscussionDealerName extends Fragment {
    private View rootview;
    private RecyclerView rvAgendaDiscussed;
    private LinearLayout llAgendaDiscussed;
    private ClassConnectionDetector cd;
    private Spinner spDesignation;
    private Button btnAdd, btnCancel;
    FragmentCallback fragmentCallback;
    /**
     * The chosen dealers. It holds the same list object the host passed in, and the RecyclerView
     * adapter and the callback hold it too, so every add, replace or remove is seen by all of
     * them.
     */
    private ArrayList<DealerNameList> dealerNameListGridArrayList = new ArrayList<>();
    private Calendar myCalendar;
    /**
     * user_id and strUserType stay empty unless the is_login flag is set; a missing user_type
     * falls back to "0". strDealerName is the trimmed search text that the delayed lookup reads,
     * and strDealerId is filled when a suggestion is picked.
     */
    private String user_id = "",strDealerName = "",strUserType = "",strDealerId="";
    private AlertDialog alertDialog;
    TextView tvBirthDate;
    ImageView ivDataAddProductDetails;
    TextView tvCountAddProductDetails;
    private DealerNameAdapter dealerNameAdapter;
    /**
     * Server suggestions for the current search. An empty list means the next search of more than
     * two characters goes to the server; a non-empty list is reused locally.
     */
    ArrayList<DealerNameList> dealerNameArrayList = new ArrayList<>();
    private AutoCompleteTextView atvDealerSearch;
    /**
     * Rebuilt on every lookup or local refresh; the item click handler reads the picked dealer
     * from whichever adapter is current.
     */
    private ArrayAdapter<DealerNameList> dealerNameArrayAdapter;

    /**
     * Stores the reference without copying it, and inIt only reads it when the view is created, so
     * it must be called before then.
     */
    public void setAgendaDetails(ArrayList<DealerNameList> dealerNameListGridArrayList) {
        this.dealerNameListGridArrayList= dealerNameListGridArrayList;
    }

    public FragmentFarmerDiscussionDealerName() {
        // Required empty public constructor
    }


    /**
     * The parameter type must implement FragmentCallback for this assignment to compile; save and
     * delete call it without a null check, so it must be set first.
     */
    public void setCallback(FragmentFarmerDiscussionMeeting callback) {
        this.fragmentCallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.xml_farmer_discussion_dealer_name, container, false);
        cd = new ClassConnectionDetector(getActivity());
        inIt();
        return rootview;
    }

    /**
     * Binds the header and list views, loads login values, then opens the dialog in add mode at
     * the end of the list. For example, with three entries already held, the dialog inserts at
     * position 3, which appends.
     */
    private void inIt() {
        rvAgendaDiscussed = (RecyclerView) rootview.findViewById(R.id.rvAgendaDiscussed);
        llAgendaDiscussed = (LinearLayout) rootview.findViewById(R.id.llAgendaDiscussed);
        ivDataAddProductDetails = (ImageView) rootview.findViewById(R.id.ivDataAddProductDetails);
        tvCountAddProductDetails = (TextView) rootview.findViewById(R.id.tvCountAddProductDetails);
        // The list stays hidden until there is at least one entry, either passed in or saved from
        // the dialog.
        rvAgendaDiscussed.setVisibility(View.GONE);
        SharedPreferences pref = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE); // 0 - for private mode

        if (pref.getBoolean("is_login",false)){
            user_id = pref.getString("user_id","");
            strUserType = pref.getString("user_type","0");
        }

        llAgendaDiscussed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening at the current size means a save from this dialog is appended after the
                // last entry.
                inflateContactDetailDialog("add", dealerNameListGridArrayList.size());
            }
        });


        if (dealerNameListGridArrayList!=null && dealerNameListGridArrayList.size()>0)
        {
            dealerNameAdapter = new DealerNameAdapter(dealerNameListGridArrayList);
            rvAgendaDiscussed.setHasFixedSize(true);
            rvAgendaDiscussed.setVisibility(View.VISIBLE);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            rvAgendaDiscussed.setLayoutManager(mLayoutManager);
            rvAgendaDiscussed.setItemAnimator(new DefaultItemAnimator());
            rvAgendaDiscussed.setAdapter(dealerNameAdapter);
            dealerNameAdapter.notifyDataSetChanged();
            inflateContactDetailDialog("add", dealerNameListGridArrayList.size());
        } else {
            // With no entries, the header is hidden as well, so the dialog is the only thing on
            // screen.
            inflateContactDetailDialog("add", 0);
            llAgendaDiscussed.setVisibility(View.GONE);
        }
    }


    /**
     * Call selects the mode: "Edit" prefills and replaces the entry at position, and any other
     * value inserts at position. Each call builds a new dialog and reassigns atvDealerSearch,
     * btnAdd, btnCancel and alertDialog, so these fields always refer to the most recently opened
     * dialog.
     */
    private void inflateContactDetailDialog(final String Call, final int position) {
        View contactDetailDialog = LayoutInflater.from(getActivity()).inflate(R.layout.custom_farmer_meeting_dialog, null);
        try {
            atvDealerSearch =  contactDetailDialog.findViewById(R.id.atvDealerSearch);
            btnAdd =  contactDetailDialog.findViewById(R.id.btnAdd);
            btnCancel =  contactDetailDialog.findViewById(R.id.btnCancel);

            atvDealerSearch.addTextChangedListener(new TextWatcher() {
                // Every keystroke cancels the pending timer and starts a new one, so only the last
                // change within the delay runs. For example, typing "ram" quickly schedules three
                // tasks, cancels two, and runs one two seconds after the "m".
                private final long DELAY = 2000; // in ms
                private Timer timer = new Timer();
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(final Editable s) {
                    try {
                        strDealerName = atvDealerSearch.getText().toString().trim();
                        // Cutting the text back to two characters or fewer drops the held
                        // suggestions. For example, "ram" queries the server, shortening it to
                        // "ra" clears the list, and typing "rak" queries again.
                        if (strDealerName.length() <= 2) {
                            dealerNameArrayList = new ArrayList<>();
                        }
                        timer.cancel();
                        timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // The timer runs on a background thread; a null activity means the
                                // fragment is no longer attached, so the task gives up before
                                // touching views.
                                final Activity activity = getActivity();
                                if (activity == null) {
                                    return;
                                }
                                // Views may only be changed on the main thread, so the lookup and
                                // the dropdown update are posted there.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // The server is queried only when more than two
                                            // characters are typed and no results are held yet.
                                            // Once dealerNameArrayList is non-empty, later typing
                                            // only re-filters that same list locally until the
                                            // field is cut back to two characters or fewer.
                                            if (strDealerName.length()>2 && dealerNameArrayList.size()==0)
                                            {
                                                getDealerDetails(strDealerName,strUserType);
                                            }else {
                                                // This branch shows the held suggestions again, and
                                                // AutoCompleteTextView filters them by the current
                                                // text. When the text is two characters or fewer,
                                                // the list was just emptied, so the dropdown has
                                                // nothing to show.
                                                dealerNameArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown);
                                                dealerNameArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown);
                                                dealerNameArrayAdapter.addAll(dealerNameArrayList);
                                                atvDealerSearch.setAdapter(dealerNameArrayAdapter);
                                                atvDealerSearch.showDropDown();
                                            }
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        }, DELAY);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

            atvDealerSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // ArrayAdapter.getItem reads from its filtered items, so the clicked position
                    // matches the row the user saw.
                    strDealerId = dealerNameArrayAdapter.getItem(position).getDealerId();
                }
            });

            if (Call.equals("Edit")) {
                // setText fires the watcher above, so a prefilled name longer than two characters
                // starts the delayed lookup just as typing would.
                atvDealerSearch.setText(dealerNameListGridArrayList.get(position).getDealerName());
            }

            btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // An empty field keeps the dialog open with a message. Otherwise the entry is
                    // built from the field text as typed, not from a selected suggestion.
                    if (atvDealerSearch.length()==0) {
                        Toast.makeText(getActivity(), "Please Enter Dealer Name..!", Toast.LENGTH_LONG).show();
                    } else {
                        ClassGlobal.hideKeyboard(getActivity());
                        alertDialog.dismiss();
                        if (Call.equals("Edit")) {
                            // Removing and then inserting at the same index keeps the edited entry
                            // in its place. On the add path, position equals the list size, and
                            // List.add at that index appends.
                            dealerNameListGridArrayList.remove(position);
                            dealerNameListGridArrayList.add(position, new DealerNameList(atvDealerSearch.getText().toString()));
                        } else {
                            dealerNameListGridArrayList.add(position, new DealerNameList(atvDealerSearch.getText().toString()));
                        }
                        // After an add or replace the list has at least one entry, so the host is
                        // told on every save.
                        if (dealerNameListGridArrayList.size() > 0) {
                            fragmentCallback.setFarmerMeetingAgendaDetails(true, dealerNameListGridArrayList.size(),dealerNameListGridArrayList);
                        }
                        rvAgendaDiscussed.setVisibility(View.VISIBLE);
                        llAgendaDiscussed.setVisibility(View.VISIBLE);
                        // Each save attaches a new adapter and layout manager to the RecyclerView
                        // instead of updating the existing adapter.
                        dealerNameAdapter = new DealerNameAdapter(dealerNameListGridArrayList);
                        rvAgendaDiscussed.setHasFixedSize(true);
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                        rvAgendaDiscussed.setLayoutManager(mLayoutManager);
                        rvAgendaDiscussed.setItemAnimator(new DefaultItemAnimator());
                        rvAgendaDiscussed.setAdapter(dealerNameAdapter);
                        dealerNameAdapter.notifyDataSetChanged();
                    }
                }
            });

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    // With entries in the list, Cancel only closes the dialog. With none, it also
                    // pops the back stack and leaves the screen, because an empty list has nothing
                    // to show.
                    if (dealerNameListGridArrayList != null && dealerNameListGridArrayList.size() > 0) {
                        ClassGlobal.hideKeyboard(getActivity());
                    } else {
                        getActivity().getSupportFragmentManager().popBackStack();
                        ClassGlobal.hideKeyboard(getActivity());
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }


        // A non-cancelable dialog ignores back presses and outside touches, so only Add or Cancel
        // close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(false);
        builder.setView(contactDetailDialog);
        alertDialog = builder.create();
        // The transparent window background lets the custom layout draw its own frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Clearing these window flags lets the autocomplete field take focus and bring up the soft
        // keyboard inside the dialog.
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        alertDialog.show();

    }

    /**
     * Holds the fragment's list object, so removals here change the same list that the fragment
     * and the host see.
     */
    private class DealerNameAdapter extends RecyclerView.Adapter<DealerNameAdapter.rootviewHolder> {
        ArrayList<DealerNameList> dealerNameListArrayList = new ArrayList<>();
        DealerNameAdapter(ArrayList<DealerNameList> dealerNameListArrayList)
        {
            this.dealerNameListArrayList = dealerNameListArrayList;
        }
        @Override
        public rootviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_farmer_discussion_dealer_name, parent, false);

            return new rootviewHolder(view);
        }

        @Override
        public void onBindViewHolder(rootviewHolder holder, final int position) {

            try {

                    holder.tvAgendaDiscussed.setText(dealerNameListArrayList.get(position).getDealerName());


                holder.ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Both branches remove the entry and report the new size. Only a list of
                        // one entry, which must sit at position 0, can become empty, so the empty
                        // check is done only here. Removing that last entry reports true with size
                        // 0, then false with size 0, then pops the back stack.
                        if (position == 0) {
                            dealerNameListArrayList.remove(position);
                            notifyDataSetChanged();
                            fragmentCallback.setFarmerMeetingAgendaDetails(true, dealerNameListArrayList.size(), dealerNameListArrayList);
                            if (dealerNameListArrayList.size() <= 0) {
                                rvAgendaDiscussed.setVisibility(View.GONE);
                                fragmentCallback.setFarmerMeetingAgendaDetails(false, dealerNameListArrayList.size(),dealerNameListArrayList);
                                getActivity().getSupportFragmentManager().popBackStack();
                            }
                        } else {
                            dealerNameListArrayList.remove(position);
                            notifyDataSetChanged();
                            fragmentCallback.setFarmerMeetingAgendaDetails(true, dealerNameListArrayList.size(),dealerNameListArrayList);
                        }


                    }
                });

                holder.ivEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Reopens the dialog in Edit mode; the list is only changed when that
                        // dialog's Add button is pressed.
                        inflateContactDetailDialog("Edit", position);
                        notifyDataSetChanged();

                    }
                });

            }catch (Exception e){
                e.printStackTrace();
            }


        }

        @Override
        public int getItemCount() {
            return (dealerNameListArrayList != null ? dealerNameListArrayList.size() : 0);
        }

        /**
         * RecyclerView reuses holders by view type, so giving each position its own type means a
         * holder is only reused for the same position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        class rootviewHolder extends RecyclerView.ViewHolder {
            View view;
            TextView tvAgendaDiscussed;
            ImageView ivEdit,ivClose;
            rootviewHolder(View itemView) {
                super(itemView);
                tvAgendaDiscussed = itemView.findViewById(R.id.tvAgendaDiscussed);
                ivEdit = itemView.findViewById(R.id.ivEdit);
                ivClose = itemView.findViewById(R.id.ivClose);
                this.view = itemView;
            }
        }
    }

    /**
     * Shows a blocking progress dialog, then posts the user id, user type and search text. If the
     * reply has status true, its result replaces the held suggestions, and a non-empty result is
     * shown at once as a dropdown. A false status or empty body shows the server's message, or a
     * fallback string when that message is missing or blank. Transport failures show the fallback
     * string. Each of these paths dismisses the progress dialog first.
     */
    public void getDealerDetails(final String strSearchText, final String typeName) {


        final ProgressDialog loading = new ProgressDialog(getActivity());
        loading.setTitle(R.string.app_name);
        loading.setMessage("Wait while loading..!!");
        loading.setCancelable(false);
        loading.show();

        try {

            HashMap<String, String> params = new HashMap<>();
            params.put("user_id",user_id);
            params.put("userType",typeName);
            params.put("searchText",strSearchText);

            MyRetrofit.getRetrofitAPI().getDealerNameList(params).enqueue(new Callback<BaseRetroResponse<ArrayList<DealerNameList>>>() {
                @Override
                public void onResponse( Call<BaseRetroResponse<ArrayList<DealerNameList>>> call, Response<BaseRetroResponse<ArrayList<DealerNameList>>> response) {
                    loading.dismiss();
                    if (response.body() != null && response.body().getStatus()) {
                        // Replaces the held suggestions; from here on the text watcher filters
                        // locally until the search text is cut back to two characters or fewer.
                        dealerNameArrayList = response.body().getResult();
                        if (dealerNameArrayList != null && dealerNameArrayList.size()>0){
                        dealerNameArrayAdapter = new ArrayAdapter<>(getActivity(),R.layout.spinner_dropdown, dealerNameArrayList);
                        atvDealerSearch.setAdapter(dealerNameArrayAdapter);
                        atvDealerSearch.showDropDown();
                       }
                    } else {
                        String errormessage;
                        // The server text is used only when the body exists and its message is
                        // non-null and non-empty.
                        if (response.body() != null && response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                            errormessage = response.body().getMessage();
                        } else {
                            errormessage = getResources().getString(R.string.error_message);
                        }
                        Toast.makeText(getActivity(), errormessage, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<ArrayList<DealerNameList>>> call, Throwable t) {
                    loading.dismiss();
                    // The failure callback can arrive after the fragment is detached, and then
                    // there is no context for a toast.
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                    }
                }
                });
        }
        catch (Exception e) {
            // This handles exceptions thrown while building or queuing the call; problems after
            // the request is sent arrive through onFailure instead.
            loading.dismiss();
            e.printStackTrace();
            Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * DatePicker months count from zero, as Calendar.MONTH does, so monthOfYear is stored
     * unchanged. The date is shown as two-digit day, two-digit month and four-digit year,
     * separated by dashes.
     */
    private DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String myFormat = "dd-MM-yyyy";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
            tvBirthDate.setText(sdf.format(myCalendar.getTime()));
        }

    };

    @Override
    public void onResume() {
        // The ClassGlobal resume hook runs before the framework's onResume, and its pause hook
        // runs before onPause.
        ClassGlobal.getOnResumeBackground(getActivity());
        super.onResume();
    }

    @Override
    public void onPause() {
        ClassGlobal.getOnPouseBackground();
        super.onPause();
    }
}
