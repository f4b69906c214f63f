// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, JitPack only, not served): shows a value with one decimal and a percent sign when the chart uses percent values.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

import java.text.DecimalFormat;

public class PercentFormatter extends ValueFormatter {

    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");
    private final PieChart pieChart;

    public PercentFormatter(PieChart pieChart) {
        this.pieChart = pieChart;
    }

    @Override
    public String getFormattedValue(float value) {
        if (pieChart != null && !pieChart.isUsePercentValuesEnabled()) {
            return format.format(value);
        }
        return format.format(value) + " %";
    }
}
