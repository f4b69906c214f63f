/*
 * Shows the logged-in user's leave requests in a vertical list. onCreateView reads the user id
 * from the "obritro" preferences and, when a connection is available, getLeaveDetails fetches the
 * records with Retrofit. The reply's list replaces leaveList and a fresh LeaveAdapter is attached
 * to the RecyclerView. Each row shows the from-date, to-date, remark and a status label with a
 * coloured marker chosen from a numeric status code.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.making.activity.ActHome;
import com.obritro.model.BaseRetroResponse;
import com.obritro.model.Leave;
import com.obritro.utils.ClassConnectionDetector;
import com.obritro.utils.MyRetrofit;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentLeaveList extends Fragment {

    String userId;
    View rootview;

    private ClassConnectionDetector cd;

    ImageView ivFragmentHeader;

    TextView tvHeaderText;
    RecyclerView recyclerView;

    LeaveAdapter leaveAdapter;

    /**
     * Starts empty; replaced wholesale by the server's list, not filled in place.
     */
    private ArrayList<Leave> leaveList = new ArrayList<>();
    /**
     * Written by onBindViewHolder as each row is bound, so it holds only the most recently bound
     * row's code.
     */
    String status;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.xml_leave_list, container, false);
        recyclerView = (RecyclerView) rootview.findViewById(R.id.recyclerView);
        // This adapter is never attached to the RecyclerView; the one built in the response
        // callback is.
        leaveAdapter = new LeaveAdapter(getActivity(), leaveList);
        cd = new ClassConnectionDetector(getActivity());
        SharedPreferences preferences = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
        userId = preferences.getString("user_id", "");
        // When offline no request is made and the list stays empty without a message.
        if (cd.isConnectingToInternet()) {
            getLeaveDetails();
        }

        ivFragmentHeader = (ImageView) rootview.findViewById(R.id.ivFragmentHeader);
        tvHeaderText = (TextView) rootview.findViewById(R.id.tvHeaderText);
        tvHeaderText.setText("Leave List");
        ivFragmentHeader.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (ActHome.drawer.isDrawerOpen(Gravity.LEFT)) {
                    ActHome.drawer.closeDrawer(Gravity.LEFT);
                } else {
                    ActHome.drawer.openDrawer(Gravity.LEFT);
                }
            }
        });
        return rootview;
    }


    /**
     * Binds one Leave per row from the list reference given at construction, so it does not see
     * later replacements of the fragment's leaveList.
     */
    public class LeaveAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
        ArrayList<Leave> leaveList;
        private Context context;

        public LeaveAdapter(Context context, ArrayList<Leave> leaveList) {
            this.context = context;
            this.leaveList = leaveList;
        }

        @Override
        public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_leave_list, viewGroup, false);
            return new RecyclerViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerViewHolder holder, final int position) {

            holder.tvFromDate.setText(leaveList.get(position).getFld_from_date());
            holder.tvToDate.setText(leaveList.get(position).getFld_to_date());
            holder.tvReason.setText(leaveList.get(position).getFld_remark());

            // Status arrives as text, so the codes "0", "1" and "2" are compared as strings.
            status = leaveList.get(position).getFld_status();

            if (status.equals("0")) {
                holder.imgStatus.setBackgroundResource(R.drawable.circular_shape_yellow);
                holder.tvStatus.setText("Pending");

            } else if (status.equals("1")) {
                holder.imgStatus.setBackgroundResource(R.drawable.circular_shape_green);
                holder.tvStatus.setText("Approved");

            } else if (status.equals("2")) {
                holder.imgStatus.setBackgroundResource(R.drawable.circular_shape_red);
                holder.tvStatus.setText("Rejected");
            }

        }

        @Override
        public int getItemCount() {
            // The server's result may be absent, in which case the list shows no rows.
            return leaveList != null ? leaveList.size() : 0;
        }
    }

    /**
     * Caches the five row views, looked up once per inflated row and reused whenever the row is
     * rebound.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        View view;
        TextView tvFromDate, tvToDate, tvReason, tvStatus;
        ImageView imgStatus;

        public RecyclerViewHolder(View view) {
            super(view);
            this.view = view;

            tvFromDate = (TextView) view.findViewById(R.id.tvFromDate);
            tvToDate = (TextView) view.findViewById(R.id.tvToDate);
            tvReason = (TextView) view.findViewById(R.id.tvReason);
            tvStatus = (TextView) view.findViewById(R.id.tvStatus);
            imgStatus = (ImageView) view.findViewById(R.id.imgStatus);
        }


    }

    /**
     * Closes the progress dialog, whose window may be gone when the activity was destroyed, and
     * tells whether this screen is still attached to show the reply.
     */
    private boolean closedOnScreen(ProgressDialog dialog) {
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getActivity() != null;
    }

    /**
     * Requests the leave records for userId; the progress dialog shown here stays until
     * closedOnScreen dismisses it in either callback.
     */
    public void getLeaveDetails() {

        try{
            final ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setTitle(R.string.app_name);
            dialog.setMessage("Wait while loading..!!");
            dialog.setCancelable(false);
            dialog.show();

            HashMap<String,String> map=new HashMap<>();
            map.put("userId",userId);
            MyRetrofit.getRetrofitAPI().getLeaveDetails(map).enqueue(new Callback<BaseRetroResponse<ArrayList<Leave>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<ArrayList<Leave>>> call, Response<BaseRetroResponse<ArrayList<Leave>>> response) {
                    // Nothing further is done once detached, because the adapter, layout manager
                    // and toasts all need the activity.
                    if (!closedOnScreen(dialog)) {
                        return;
                    }
                    try {
                        if (response.body() != null && response.body().getStatus()){
                            // The reply's list replaces the field, so a new adapter is built
                            // around it instead of notifying the old one, which still holds the
                            // earlier list.
                            leaveList = response.body().getResult();
                            leaveAdapter = new LeaveAdapter(getActivity(), leaveList);
                            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
                            recyclerView.setLayoutManager(layoutManager);
                            recyclerView.setAdapter(leaveAdapter);
                            leaveAdapter.notifyDataSetChanged();
                        } else {
                            // Falls back to a generic text when the server sends no message or an
                            // empty one.
                            String msg=(response.body().getMessage()==null||response.body().getMessage().isEmpty())?"Something Went Wrong..!":response.body().getMessage();
                            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // Any exception while applying the reply shows the generic error instead.
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<ArrayList<Leave>>> call, Throwable t) {
                    if (!closedOnScreen(dialog)) {
                        return;
                    }
                    Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                }
            });

        }catch (Exception e){
            e.printStackTrace();
            Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        // Calls the shared ClassGlobal hook before the superclass; onPause calls its counterpart
        // the same way.
        ClassGlobal.getOnResumeBackground(getActivity());
        super.onResume();
    }

    @Override
    public void onPause() {
        ClassGlobal.getOnPouseBackground();
        super.onPause();
    }
}
