/*
 * Shows the logged-in user's notifications in a RecyclerView. init reads user_id, user_type and
 * is_login from the "obritro" preferences written at login, and when a connection is available
 * getNotificationList posts them to the getNotificationList endpoint. parseResponse turns the
 * returned JSON array into Notifications objects in notificationsArrayList, which the inner
 * adapter reads directly. An empty list or a request error pops this fragment off the back stack
 * with a toast. The header image toggles ActHome's left drawer.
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.making.activity.ActHome;
import com.obritro.model.Notifications;
import com.obritro.utils.ClassConnectionDetector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragmentNotifications extends Fragment {

    View rootview;
    ImageView ivFragmentHeader, imgShare;
    TextView tvHeaderText, tvNoRecords;
    ClassConnectionDetector cd;
    boolean isLogin;
    String userId, userType;
    RecyclerView recyclerView;
    /**
     * Shared by parseResponse, which refills it, and the adapter, which reads it by position; it
     * is created once per fragment instance.
     */
    ArrayList<Notifications> notificationsArrayList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.xml_notifications, container, false);
        init();
        return rootview;
    }

    public void init() {

        ivFragmentHeader = rootview.findViewById(R.id.ivFragmentHeader);
        tvHeaderText = rootview.findViewById(R.id.tvHeaderText);
        tvHeaderText.setText("Notifications");

        ivFragmentHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ActHome.drawer is a static reference, so ActHome must have set it before the
                // header is clicked.
                if (ActHome.drawer.isDrawerOpen(Gravity.LEFT)) {
                    ActHome.drawer.closeDrawer(Gravity.LEFT);
                } else {
                    ActHome.drawer.openDrawer(Gravity.LEFT);
                }
            }
        });

        cd = new ClassConnectionDetector(getActivity());
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
        userId = sharedPreferences.getString("user_id", "");
        userType = sharedPreferences.getString("user_type", "");
        // Missing keys fall back to an empty string or false, and those values are sent as they
        // are.
        isLogin = sharedPreferences.getBoolean("is_login", false);
        recyclerView = rootview.findViewById(R.id.recyclerView);

        tvNoRecords = rootview.findViewById(R.id.tvNoRecords);
        // The empty-state text shows by default; only a non-empty response swaps it for the list,
        // so with no connection the fragment stays on the empty text.
        tvNoRecords.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

        if (cd.isConnectingToInternet()) {
            getNotificationList();
        }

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

    private void getNotificationList() {

        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Loading Notifications...");
        dialog.setCancelable(false);
        dialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ClassGlobal.Base_Url + "getNotificationList",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        dialog.dismiss();
                        // Parsing touches views and the activity, so it is skipped once the
                        // fragment is detached.
                        if (getActivity() != null)
                            parseResponse(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dialog.dismiss();
                        if (getActivity() != null) {
                            // On any network or server error the fragment removes itself from the
                            // back stack, returning to the previous screen.
                            getActivity().getSupportFragmentManager().popBackStack();
                            Toast.makeText(getActivity(), "Internal server error..\nPlease try again..", Toast.LENGTH_SHORT).show();
                        }
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("userId", userId);
                params.put("userType", userType);
                // The boolean is sent as the text true or false.
                params.put("isLogin", String.valueOf(isLogin));
                return params;
            }
        };
        // Same 25 second timeout and default retries as the login request, with a new queue for
        // each load.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(25000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue queue = Volley.newRequestQueue(getActivity());
        queue.add(stringRequest);
    }

    /**
     * Expects a JSON array whose objects each carry the five string keys read below; the list is
     * cleared first so a repeated load replaces rather than appends. A body that is not an array,
     * or an object missing a key, lands in the catch and shows an error toast.
     */
    private void parseResponse(String response) {
        try {
            notificationsArrayList.clear();
            JSONArray jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                Notifications notifications = new Notifications();
                notifications.setFld_notification_id(jsonObject.getString("fld_notification_id"));
                notifications.setFld_title(jsonObject.getString("fld_title"));
                notifications.setFld_message(jsonObject.getString("fld_message"));
                notifications.setNotificationDate(jsonObject.getString("notificationDate"));
                notifications.setNotificationTime(jsonObject.getString("notificationTime"));
                notificationsArrayList.add(notifications);
            }

            // A fresh adapter and layout manager are set each time a non-empty list arrives.
            if (notificationsArrayList.size() > 0) {
                tvNoRecords.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                RecyclerViewAdapterGrid recyclerViewAdapter = new RecyclerViewAdapterGrid(getActivity());
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(recyclerViewAdapter);
                recyclerViewAdapter.notifyDataSetChanged();

            } else {
                // An empty array navigates like an error: the fragment pops itself and tells the
                // user.
                getActivity().getSupportFragmentManager().popBackStack();
                Toast.makeText(getActivity(), "No notifications found..!", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            Toast.makeText(getActivity(), "Internal Server Error.!\nPlease Try Later.!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Binds rows straight from the outer fragment's notificationsArrayList and keeps no copy of
     * its own; the item count follows that list's size.
     */
    public class RecyclerViewAdapterGrid extends RecyclerView.Adapter<RecyclerViewHolder> {

        private Context context;

        public RecyclerViewAdapterGrid(Context context) {
            this.context = context;
        }


        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return notificationsArrayList != null ? notificationsArrayList.size() : 0;
        }

        @Override
        public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_notifications, viewGroup, false);
            RecyclerViewHolder vh = new RecyclerViewHolder(v);
            return vh;

        }

        @Override
        public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
            holder.tv_sr_no.setText(String.valueOf(position + 1));
            holder.tv_noti_date.setText(notificationsArrayList.get(position).getNotificationDate() + " " + notificationsArrayList.get(position).getNotificationTime());
            holder.tv_noti_title.setText(notificationsArrayList.get(position).getFld_title());
            holder.tv_noti.setText(notificationsArrayList.get(position).getFld_message());
        }
    }

    /**
     * Looks up the four text views once per inflated row so binding doesn't search the layout
     * again.
     */
    class RecyclerViewHolder extends RecyclerView.ViewHolder {

        TextView tv_sr_no, tv_noti_date, tv_noti_title, tv_noti;
        View view;

        RecyclerViewHolder(View view) {
            super(view);
            tv_sr_no = view.findViewById(R.id.tv_sr_no);
            tv_noti_date = view.findViewById(R.id.tv_noti_date);
            tv_noti_title = view.findViewById(R.id.tv_noti_title);
            tv_noti = view.findViewById(R.id.tv_noti);
            this.view = view;
        }
    }
}
