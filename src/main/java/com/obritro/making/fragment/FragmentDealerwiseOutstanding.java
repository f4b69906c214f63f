/*
 * Loads the dealer-wise outstanding rows for the logged-in employee from the server, lists them,
 * and shows the summed dispatch, paid and balance amounts. onCreateView inflates the layout, then
 * init wires the header's drawer toggle, reads the employee id from shared preferences, attaches
 * the adapter, and starts the request only when the connection check passes. The Retrofit callback
 * replaces the shared list field, which the adapter reads directly, recomputes the totals, and
 * then notifies the adapter. Both per-row and total balances are dispatch amount minus total paid,
 * passed through ClassGlobal.round with 2.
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
import com.obritro.model.DealerwiseOutstanding;
import com.obritro.utils.ClassConnectionDetector;
import com.obritro.utils.MyRetrofit;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentDealerwiseOutstanding extends Fragment {

    /**
     * Set in onCreateView before init runs, because init looks up every view through it.
     */
    View rootView;
    ImageView ivFragmentHeader;
    TextView tvHeaderText,
            tvDispatcAmount,
            tvPaidAmount,
            tvBalance;
    RecyclerView recyclerView;

    /**
     * Holds no list of its own; each bind reads the outer dealerwiseOutstandings field, so
     * replacing that field and then calling notifyDataSetChanged is enough to show new data.
     */
    OustandingRecyclerAdapter recyclerAdapter;
    ClassConnectionDetector cd;
    /**
     * Stays empty when the "user_id" preference is missing, and is sent to the server as-is.
     */
    String empId = "";
    /**
     * Starts as an empty list so the adapter reports zero rows until a response arrives.
     */
    ArrayList<DealerwiseOutstanding> dealerwiseOutstandings = new ArrayList<>();

    /**
     * Running totals are reset at the start of each successful non-empty load and then added to
     * row by row.
     */
    double totalDispatchAmount = 0, totalPaidAmount = 0, totalBalance = 0;

    public FragmentDealerwiseOutstanding() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.xml_dealerwise_outstanding, container, false);
        init();
        return rootView;
    }

    private void init() {

        ivFragmentHeader = rootView.findViewById(R.id.ivFragmentHeader);
        tvHeaderText = rootView.findViewById(R.id.tvHeaderText);
        tvHeaderText.setText("Dealer Wise Outstanding");
        ivFragmentHeader.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Depends on the static ActHome.drawer having been set by the host activity.
                if (ActHome.drawer.isDrawerOpen(Gravity.LEFT))
                    ActHome.drawer.closeDrawer(Gravity.LEFT);
                else
                    ActHome.drawer.openDrawer(Gravity.LEFT);
            }
        });

        recyclerView = rootView.findViewById(R.id.recyclerView);
        tvDispatcAmount = rootView.findViewById(R.id.tvDispatcAmount);
        tvPaidAmount = rootView.findViewById(R.id.tvPaidAmount);
        tvBalance = rootView.findViewById(R.id.tvBalance);

        cd = new ClassConnectionDetector(getActivity());
        SharedPreferences prefs = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
        empId = prefs.getString("user_id", "");

        recyclerAdapter = new OustandingRecyclerAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(recyclerAdapter);

        // With no connection nothing is requested and no message is shown, so the list stays empty
        // and the totals keep their layout text.
        if (cd.isConnectingToInternet())
            getDealerwiseOutstanding();
    }

    private void getDealerwiseOutstanding() {

        // Not cancelable, so it is dismissed on every exit path: both callbacks and the
        // synchronous catch below.
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Wait while loading..!!");
        dialog.setCancelable(false);
        dialog.show();

        try {

            HashMap<String, String> param = new HashMap<>();
            param.put("empId", empId);
            MyRetrofit.getRetrofitAPI().getDealerwiseOutstanding(param).enqueue(new Callback<BaseRetroResponse<ArrayList<DealerwiseOutstanding>>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<ArrayList<DealerwiseOutstanding>>> call, Response<BaseRetroResponse<ArrayList<DealerwiseOutstanding>>> response) {
                    // Dismissed before the detach check so the dialog closes even if the fragment
                    // has left its activity; the early return skips toasts and view updates that
                    // need a context.
                    dialog.dismiss();
                    if (getActivity() == null)
                        return;

                    try {
                        if (response.body() != null) {
                            if (response.body().getStatus()) {
                                dealerwiseOutstandings = new ArrayList<>();
                                // The server result becomes the adapter's list; a null result
                                // makes size() throw, which the catch below turns into the error
                                // toast.
                                dealerwiseOutstandings = response.body().getResult();

                                // On an empty list only a toast is shown; the totals are not
                                // reset, so the text views keep whatever they last showed.
                                if (dealerwiseOutstandings.size() == 0) {
                                    Toast.makeText(getActivity(), "No Outstanding's Available.!", Toast.LENGTH_SHORT).show();

                                } else {
                                    totalDispatchAmount = 0;
                                    totalPaidAmount = 0;
                                    totalBalance = 0;
                                    // Example: rows ("100.5" dispatched, "40" paid) and ("50",
                                    // "50") give totals 150.5, 90 and 60.5. A value that is not a
                                    // number throws NumberFormatException, leaving the totals
                                    // part-summed and the text views unchanged.
                                    for (int i = 0; i < dealerwiseOutstandings.size(); i++) {
                                        totalDispatchAmount += Double.parseDouble(dealerwiseOutstandings.get(i).getDispatchAmount());
                                        totalPaidAmount += Double.parseDouble(dealerwiseOutstandings.get(i).getTotalPaid());
                                        totalBalance += Double.parseDouble(dealerwiseOutstandings.get(i).getDispatchAmount()) - Double.parseDouble(dealerwiseOutstandings.get(i).getTotalPaid());
                                    }

                                    tvDispatcAmount.setText(String.valueOf(ClassGlobal.round(totalDispatchAmount, 2)));
                                    tvPaidAmount.setText(String.valueOf(ClassGlobal.round(totalPaidAmount, 2)));
                                    tvBalance.setText(String.valueOf(ClassGlobal.round(totalBalance, 2)));
                                }

                                // Runs for both the empty and the filled result, so the list
                                // always redraws from the new field.
                                recyclerAdapter.notifyDataSetChanged();

                            } else if (!response.body().getStatus())
                                Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            else
                                Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                        } else
                            Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();

                    } catch (Exception e) {
                        // Reached on parse failures and on a null result.
                        e.printStackTrace();
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<ArrayList<DealerwiseOutstanding>>> call, Throwable t) {
                    dialog.dismiss();
                    // The toast needs a context, so it is skipped once the fragment is detached.
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                }
            });

        } catch (Exception ex) {
            // Catches failures raised while building or enqueuing the call, before any callback
            // can run.
            dialog.dismiss();
            Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        // The ClassGlobal hook runs before super in both onResume and onPause.
        ClassGlobal.getOnResumeBackground(getActivity());
        super.onResume();
    }

    @Override
    public void onPause() {
        ClassGlobal.getOnPouseBackground();
        super.onPause();
    }

    private class OustandingRecyclerAdapter extends RecyclerView.Adapter<OutstandingRecyclerViewHolder> {

        @Override
        public OutstandingRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.list_item_dealerwise_outstanding, parent, false);
            return new OutstandingRecyclerViewHolder(view);
        }

        @Override
        public void onBindViewHolder(OutstandingRecyclerViewHolder holder, int position) {

            // Serial numbers are 1-based: position 0 shows "1".
            holder.tvSrNo.setText("" + (position + 1));
            holder.tvDealerName.setText(dealerwiseOutstandings.get(position).getFld_outlet_name());
            holder.tvDispatchAmt.setText(dealerwiseOutstandings.get(position).getDispatchAmount());
            holder.tvPaidAmt.setText(dealerwiseOutstandings.get(position).getTotalPaid());
            // The balance is recomputed from the two strings on each bind; "100.5" and "40" show
            // 60.5.
            holder.tvBalance.setText(String.valueOf(ClassGlobal.round(Double.parseDouble(dealerwiseOutstandings.get(position).getDispatchAmount()) - Double.parseDouble(dealerwiseOutstandings.get(position).getTotalPaid()), 2)));
        }

        @Override
        public int getItemCount() {
            // Guards against the field being set to a null server result.
            return dealerwiseOutstandings != null ? dealerwiseOutstandings.size() : 0;
        }
    }

    private class OutstandingRecyclerViewHolder extends RecyclerView.ViewHolder {

        TextView tvSrNo, tvDispatchAmt, tvPaidAmt, tvBalance, tvDealerName;

        public OutstandingRecyclerViewHolder(View itemView) {
            super(itemView);

            tvDispatchAmt = (TextView) itemView.findViewById(R.id.tvDispatchAmt);
            tvPaidAmt = (TextView) itemView.findViewById(R.id.tvPaidAmt);
            tvBalance = (TextView) itemView.findViewById(R.id.tvBalance);
            tvSrNo = (TextView) itemView.findViewById(R.id.tvSrNo);
            // The dealer name is shown in the item view whose id is tvSalesReturnNo.
            tvDealerName = (TextView) itemView.findViewById(R.id.tvSalesReturnNo);
        }
    }
}
