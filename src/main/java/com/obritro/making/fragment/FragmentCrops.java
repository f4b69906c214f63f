/*
 * Lists all crop schedules in a two-column grid and opens the chosen one in FragmentCropSchedule.
 * init sets up the header, the drawer toggle, the Retrofit API and the grid, and it starts the
 * fetch only when a connection is detected. getCrops sends an empty parameter map and shows a
 * blocking dialog until the call ends. On a successful non-empty result it stores the list in
 * listCrops and builds a CropsAdapter with this fragment as its click listener. onClick then
 * indexes listCrops by the tapped position and passes that CropSchedule on as the "CROP" argument.
 */
package com.obritro.making.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.making.activity.ActHome;
import com.obritro.making.adapter.CropsAdapter;
import com.obritro.model.BaseRetroResponse;
import com.obritro.model.CropSchedule;
import com.obritro.utils.ClassConnectionDetector;
import com.obritro.utils.MyRetrofit;
import com.obritro.utils.RetrofitAPI;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentCrops extends Fragment implements CropsAdapter.OnCropClickListener {

    private View rootview;
    private RecyclerView recyclerCrops;
    /**
     * The server result replaces this list in getCrops, and onClick indexes into it, so it must be
     * the same list the adapter was given.
     */
    private ArrayList<CropSchedule> listCrops;
    private CropsAdapter cropsAdapter;
    private ClassConnectionDetector cd;
    private RetrofitAPI retrofitAPI;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootview = inflater.inflate(R.layout.xml_category_crop, container, false);
        init();

        return rootview;
    }

    public void init() {
        ImageView ivFragmentHeader = rootview.findViewById(R.id.ivFragmentHeader);

        TextView tvHeaderText = rootview.findViewById(R.id.tvHeaderText);
        tvHeaderText.setText("CROP SCHEDULE");

        ivFragmentHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes ActHome's drawer for gravity value 3 if it is open, and opens it
                // otherwise.
                if (ActHome.drawer.isDrawerOpen(3)) {
                    ActHome.drawer.closeDrawer(3);
                } else {
                    ActHome.drawer.openDrawer(3);
                }
            }
        });

        cd = new ClassConnectionDetector(getActivity());

        listCrops = new ArrayList<>();

        retrofitAPI = MyRetrofit.getRetrofitAPI();

        recyclerCrops = rootview.findViewById(R.id.rv_category);
        recyclerCrops.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerCrops.hasFixedSize();

        // Without a connection no request is made, and the grid stays empty with no message shown.
        if (cd.isConnectingToInternet()) {
            getCrops();
        }
    }

    private void getCrops() {
        // The user cannot cancel the dialog, so both onResponse and onFailure dismiss it first to
        // keep the screen from staying blocked.
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Loading please wait..");
        dialog.setCancelable(false);
        dialog.show();

        // The request carries no parameters, so the map is sent empty.
        HashMap<String,String> params = new HashMap<>();

        retrofitAPI.getCropsSchedule(params).enqueue(new Callback<BaseRetroResponse<ArrayList<CropSchedule>>>() {
            @Override
            public void onResponse(Call<BaseRetroResponse<ArrayList<CropSchedule>>> call, Response<BaseRetroResponse<ArrayList<CropSchedule>>> response) {
                dialog.dismiss();
                // Only HTTP 200 goes on to read the body; any other code just shows the response
                // message and keeps this screen open.
                if (response.code() == 200) {
                    BaseRetroResponse<ArrayList<CropSchedule>> liveResults = response.body();
                    if (liveResults.getStatus()) {
                        listCrops = liveResults.getResult();
                        // An empty or null result, like a false status below, pops this fragment
                        // off the back stack and shows a toast, which returns the user to the
                        // previous screen.
                        if (listCrops != null && listCrops.size() > 0) {
                            cropsAdapter = new CropsAdapter(getActivity(), listCrops, FragmentCrops.this);
                            recyclerCrops.setAdapter(cropsAdapter);
                            cropsAdapter.notifyDataSetChanged();
                        } else {
                            getActivity().getSupportFragmentManager().popBackStack();
                            Toast.makeText(getActivity(), "No Records Found", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        getActivity().getSupportFragmentManager().popBackStack();
                        Toast.makeText(getActivity(), liveResults.getMessage(), Toast.LENGTH_SHORT).show();
                        Log.i("ERROR:", liveResults.getMessage());
                    }
                } else {
                    Toast.makeText(getActivity(), response.message(), Toast.LENGTH_SHORT).show();
                    Log.i("ERROR:", response.message());
                }

            }

            @Override
            public void onFailure(Call<BaseRetroResponse<ArrayList<CropSchedule>>> call, Throwable t) {
                dialog.dismiss();
                // The activity may already be gone when the failure arrives, so in that case the
                // toast is skipped, while the log line still runs.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Internal Server Error, Please Try Again", Toast.LENGTH_SHORT).show();
                }
                Log.i("ERROR:", String.valueOf(t.getMessage()));
            }
        });
    }

    @Override
    public void onClick(int position) {

        // The position comes from CropsAdapter and refers to listCrops, which holds the same list
        // that was passed to that adapter.
        CropSchedule cropSchedule = listCrops.get(position);

        Bundle bundle = new Bundle();
        bundle.putParcelable("CROP", cropSchedule);

        FragmentCropSchedule fragmentCropSchedule = new FragmentCropSchedule();
        fragmentCropSchedule.setArguments(bundle);

        final FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        // The detail fragment is added over this one and put on the back stack, so going back
        // shows the grid again because this fragment's view was not replaced.
        fragmentTransaction.add(R.id.content_frame, fragmentCropSchedule);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void onResume() {
        // The global hook is called before super.onResume, and its pause counterpart is called
        // before super.onPause.
        ClassGlobal.getOnResumeBackground(getActivity());
        super.onResume();
    }

    @Override
    public void onPause() {
        ClassGlobal.getOnPouseBackground();
        super.onPause();
    }
}
