/*
 * Shows one employee's sales target against achieved sales for a month picked from a spinner. The
 * employee id comes from shared preferences, and the spinner offers a placeholder plus the current
 * and five previous months. When a real month is selected and a connection is available, an
 * asynchronous Retrofit call is made. Its result fills the target, sales, percentage and balance
 * text views and redraws a two-slice pie chart.
 */
package com.obritro.making.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.MPPointF;
import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.making.activity.ActHome;
import com.obritro.model.BaseRetroResponse;
import com.obritro.model.Months;
import com.obritro.model.Product;
import com.obritro.model.TargetAchievement;
import com.obritro.utils.ClassConnectionDetector;
import com.obritro.utils.MyRetrofit;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentTargetAchievement extends Fragment {
    View rootView;
    //Components

    ImageView ivFragmentHeader;
    TextView tvHeaderText,tvTarget,tvSales,tvSalesPercentage,tvBalance;
    private PieChart pieChart;
    RecyclerView rvCategory;
    ClassConnectionDetector cd;
    /**
     * Filled by the spinner listener before each request; monthNo is the one-based month as text,
     * and "0" marks the placeholder entry.
     */
    String empId = "",targetForMonth="",monthNo = "",targetForYear = "";
    Spinner spMonth;

    /**
     * Backs monthsArrayAdapter directly, so it must be filled in place; index 0 is always the
     * "SELECT MONTH" placeholder.
     */
    ArrayList<Months> monthsArrayList = new ArrayList<>();
    ArrayList<Product> productWiseTargetArrayList = new ArrayList<>();
    /**
     * Holds the result of the most recent response and is replaced on each successful call.
     */
    TargetAchievement targetAchievement;

    ArrayAdapter<Months> monthsArrayAdapter;

    Typeface typeface;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The returned root view is kept in a field because init looks up every widget through it.
        rootView = inflater.inflate(R.layout.xml_target_achievement, container, false);

        cd = new ClassConnectionDetector(getActivity());

        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("obritro", Context.MODE_PRIVATE);
        // An empty id is still sent to the server if no user id has been stored.
        empId = sharedPreferences.getString("user_id","");

        init();
        return rootView;
    }

    private void init() {

        ivFragmentHeader = (ImageView) rootView.findViewById(R.id.ivFragmentHeader);

        tvHeaderText = (TextView) rootView.findViewById(R.id.tvHeaderText);
        tvHeaderText.setText("Target & Achievement");

        // Toggles the drawer held statically by ActHome, so this fragment must be hosted where
        // that drawer has been set up.
        ivFragmentHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ActHome.drawer.isDrawerOpen(Gravity.LEFT)) {
                    ActHome.drawer.closeDrawer(Gravity.LEFT);
                } else {
                    ActHome.drawer.openDrawer(Gravity.LEFT);
                }
            }
        });

        spMonth = (Spinner) rootView.findViewById(R.id.spMonth);
        pieChart = (PieChart) rootView.findViewById(R.id.pieChart);
        tvTarget = (TextView) rootView.findViewById(R.id.tvTarget);
        tvSales = (TextView) rootView.findViewById(R.id.tvSales);
        tvBalance = (TextView) rootView.findViewById(R.id.tvBalance);
        tvSalesPercentage = (TextView) rootView.findViewById(R.id.tvSalesPercentage);
        rvCategory = (RecyclerView) rootView.findViewById(R.id.rvCategory);

        // The adapter wraps the still-empty list, and generatePreviousMonths later adds to that
        // same list and notifies it.
        monthsArrayAdapter = new ArrayAdapter<Months>(getActivity(), R.layout.spinner_dropdown, monthsArrayList);
        monthsArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown);
        spMonth.setAdapter(monthsArrayAdapter);

        // The font is loaded before the chart is set up, because the chart's center text and entry
        // labels use it.
        typeface = Typeface.createFromAsset(getActivity().getAssets(),"fonts/OpenSans-Light.ttf");

        // This must run after the adapter is attached, because it notifies the adapter and sets
        // the spinner's selection.
        generatePreviousMonths();

        initializePieChart();

        spMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The position indexes the same list the adapter shows, so position 0 yields the
                // placeholder with month number 0.
                Months m = monthsArrayList.get(i);
                if(m!=null){
                    targetForMonth = m.getMonthName();
                    monthNo = String.valueOf(m.getMonthNo());
                    targetForYear = m.getYear();

                    // Only a real month while a connection is available triggers a request; any
                    // other case gets the same toast.
                    if(monthNo.equals("") || monthNo.equals("0") || !cd.isConnectingToInternet()){
                        Toast.makeText(getActivity(), "Please Select Month.!", Toast.LENGTH_SHORT).show();
                    }else{
                        getEmployeeAchievement();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Builds seven entries: the placeholder, then six months counting back from the current one.
     */
    private void generatePreviousMonths(){

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat month_date = new SimpleDateFormat("MMMM", Locale.US);
        SimpleDateFormat year_date = new SimpleDateFormat("yyyy", Locale.US);

        Months m = new Months();
        m.setMonthName("SELECT MONTH");
        m.setYear("");
        m.setMonthNo(0);
        monthsArrayList.add(m);
        // Each pass formats the calendar's month and year and then steps back one month.
        // Calendar.add also moves the year, so starting in January gives January and then December
        // of the year before.
        for (int i = 0; i < 6; i++) {
            String month_name = month_date.format(calendar.getTime());
            String year = year_date.format(calendar.getTime());
            // Calendar.MONTH is zero-based, so one is added to get 1 for January through 12 for
            // December.
            int monthNo = calendar.get(Calendar.MONTH)+1;
            Months months = new Months();
            months.setMonthName(month_name);
            months.setYear(year);
            months.setMonthNo(monthNo);
            monthsArrayList.add(months);
            calendar.add(Calendar.MONTH, -1);
        }

        monthsArrayAdapter.notifyDataSetChanged();
        // Index 1 is the current month, so that month is selected from the start instead of the
        // placeholder.
        spMonth.setSelection(1);
    }

    private void initializePieChart(){
        // With percent values on, each slice is drawn as its share of the total, which
        // PercentFormatter later shows with a percent sign.
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(5, 10, 5, 5);

        pieChart.setDragDecelerationFrictionCoef(0.95f);

        pieChart.setCenterTextTypeface(typeface);
        pieChart.setCenterText("Targets &\nAchievements");

        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);

        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);

        // The hole and the translucent ring are percentages of the pie radius, so the ring shows
        // as a band between 58% and 65%.
        pieChart.setHoleRadius(58f);
        pieChart.setTransparentCircleRadius(65f);

        pieChart.setDrawCenterText(true);

        pieChart.setRotationAngle(0);
        // enable rotation of the chart by touch
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);

        // This animation runs once during setup; later calls to setPieChartData only invalidate
        // the chart.
        pieChart.animateY(3500, Easing.EaseInOutQuad);

        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        // entry label styling
        pieChart.setEntryLabelColor(Color.WHITE);
        pieChart.setEntryLabelTypeface(typeface);
        pieChart.setEntryLabelTextSize(12f);
    }

    private void getEmployeeAchievement(){

        // The dialog cannot be cancelled, so both Retrofit callbacks dismiss it before anything
        // else.
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("Wait while loading..!!");
        dialog.setCancelable(false);
        dialog.show();

        try{
            HashMap<String, String> map = new HashMap<>();
            // on below line we are adding data to our map.
            map.put("empId", empId);
            map.put("monthNo", monthNo);
            map.put("targetForYear", targetForYear);

            // enqueue returns at once and the callbacks run later, so the outer catch only covers
            // errors raised while building or queueing the call.
            Call<BaseRetroResponse<TargetAchievement>> call = MyRetrofit.getRetrofitAPI().getEmployeeAchievement(map);
            call.enqueue(new Callback<BaseRetroResponse<TargetAchievement>>() {
                @Override
                public void onResponse(Call<BaseRetroResponse<TargetAchievement>> call, Response<BaseRetroResponse<TargetAchievement>> response) {
                    dialog.dismiss();
                    try{
                        // A missing body shows "No Record Found"; if the body's result is null,
                        // the pie-chart call throws and the outer catch shows the error toast.
                        if(response.body()!=null){
                            targetAchievement = new TargetAchievement();
                            targetAchievement = response.body().getResult();

                            // Errors while filling the text views are only logged, so the pie
                            // chart is still updated afterwards.
                            try {
                                tvTarget.setText(ClassGlobal.roundTarget(targetAchievement.getTarget(),2));
                                tvSales.setText(ClassGlobal.roundTarget(targetAchievement.getAchievedSale(),2));
                                // Overachievement is capped at 100% with zero balance. Equal
                                // target and sales take the else branch, giving 100 and 0 by
                                // arithmetic. For target 5000 and sales 2000, the else branch
                                // gives 40% and a balance of 3000.
                                if(targetAchievement.getTarget()<targetAchievement.getAchievedSale()){
                                    tvSalesPercentage.setText("100.00");
                                    tvBalance.setText("0.00");
                                }else {
                                    double percentage = (targetAchievement.getAchievedSale() / targetAchievement.getTarget()) * 100;
                                    tvSalesPercentage.setText(ClassGlobal.roundTarget(percentage,2));
                                    tvBalance.setText(ClassGlobal.roundTarget(targetAchievement.getTarget() - targetAchievement.getAchievedSale(),2));
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            // The double values are turned into floats by formatting them as text
                            // and parsing that text.
                            setPieChartData(Float.parseFloat(String.valueOf(targetAchievement.getTarget())),Float.parseFloat(String.valueOf(targetAchievement.getAchievedSale())));
                        }else{
                            Toast.makeText(getActivity(), "No Record Found .....!", Toast.LENGTH_SHORT).show();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<BaseRetroResponse<TargetAchievement>> call, Throwable t) {
                    dialog.dismiss();
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }catch (Exception e){
            Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Turns target and sales into two percentages that add up to 100, then replaces the chart's
     * data.
     */
    private void setPieChartData(float totaltarget, float totalachivment) {

        ArrayList<PieEntry> entries = new ArrayList<>();

        float value_Pending = 0;
        float value_Achievement = 0;
        String source_Pending = "Pending Target";
        String source_Achievement = "Sales";
        // A zero target, or sales above target, counts as fully achieved. This check also keeps
        // the division below from dividing by zero.
        if(totalachivment>totaltarget || totaltarget==0){
            value_Pending = 0;
            value_Achievement = 100;
        }else{
            // For target 5000 and sales 2000, achievement is 40 and pending is 60.
            value_Achievement = (totalachivment/totaltarget)*100;
            value_Pending =  100-value_Achievement ;
        }

        // With no sales, only the pending slice, worth 100, is added, so the chart shows a single
        // full slice.
        if(value_Achievement>0){
            entries.add(new PieEntry(value_Pending, source_Pending));
            entries.add(new PieEntry(value_Achievement, source_Achievement));
        }else{
            entries.add(new PieEntry(value_Pending, source_Pending));
        }

        PieDataSet dataSet = new PieDataSet(entries, "Targets and Achievements");

        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        dataSet.setIconsOffset(new MPPointF(0, 40));

        // Colors are applied to entries in order: amber for the pending slice and green for the
        // sales slice.
        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(Color.rgb(236, 190, 53));
        colors.add(Color.rgb(141, 194, 80));


        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter(pieChart));
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        data.setValueTypeface(typeface);
        pieChart.setData(data);
        // Passing null clears any slice left highlighted by a tap on the previous data.
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }

    @Override
    public void onResume() {
        // Calls ClassGlobal's hook before the superclass, the same order onPause uses for its own
        // hook.
        ClassGlobal.getOnResumeBackground(getActivity());
        super.onResume();
    }

    @Override
    public void onPause() {
        ClassGlobal.getOnPouseBackground();
        super.onPause();
    }
}
