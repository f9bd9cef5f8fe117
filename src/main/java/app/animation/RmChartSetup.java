package app.animation;

import android.app.Application;

import app.brarario.faq.Fragment;

import chartaxis.AxisSettings;
import chartaxis.HorizontalAxis;
import chartaxis.VerticalAxis;

import chartdata.LineSeries;
import chartdata.LineSeriesData;

import collections.ListBuilder;

import com.github.mikephil.charting.charts.LineChart;

import core.UnitValue;

import functions.Callable1;

import java.util.ArrayList;

import runtime.FunctionLambda;
import runtime.NullChecks;

/**
 * Fills the line chart with the view model's 1RM points and applies a fixed, non-interactive
 * styling.
 */
public final class RmChartSetup extends FunctionLambda implements Callable1 {
    public final Fragment fragment;
    public final LineChart chart;
    public final int textColor;

    public RmChartSetup(Fragment fragment, LineChart lineChart, int i) {
        super(1);
        this.fragment = fragment;
        this.chart = lineChart;
        this.textColor = i;
    }

    @Override
    public final Object call(Object obj) {
        // The flag is not used; any emission redraws the chart.
        Boolean flag = (Boolean) obj;
        WorkoutViewModel viewModel = fragment.viewModel;
        if (viewModel != null) {
            ArrayList arrayList = viewModel.rm1ChartArray;
            if (arrayList != null) {
                LineSeries lineDataSet = new LineSeries(arrayList, "Weight 1RM");
                // The series mode is set to 3.
                lineDataSet.mode = 3;
                Application application = fragment.application;
                if (application != null) {
                    // color resource: the line's accent color
                    lineDataSet.setColor(compat.BodyTrackerState.getColor(application, 2131100429));
                    lineDataSet.disableCircles();
                    // Value labels are turned off, so the value text color only matters if they
                    // are turned on again.
                    lineDataSet.drawValues = false;
                    int i = textColor;
                    lineDataSet.setValueTextColor(i);
                    lineDataSet.disableHighlight();
                    LineSeriesData lineData = new LineSeriesData(ListBuilder.toArrayList((Object[]) new LineSeries[]{lineDataSet}));
                    LineChart lineChart = chart;
                    lineChart.setData(lineData);
                    AxisSettings rightAxis = lineChart.getAxisRight();
                    // The right axis is fully hidden, so only the left axis shows values.
                    rightAxis.drawGridLines = false;
                    rightAxis.drawLabels = false;
                    rightAxis.drawAxisLine = false;
                    VerticalAxis yAxis = lineChart.getAxisLeft();
                    yAxis.drawGridLines = false;
                    yAxis.setTextSize(12.0f);
                    yAxis.textColor = i;
                    HorizontalAxis xAxis = lineChart.getXAxis();
                    xAxis.drawGridLines = false;
                    // The x-axis label position is set to 2.
                    xAxis.labelPosition = 2;
                    xAxis.setTextSize(12.0f);
                    xAxis.textColor = i;
                    lineChart.setDrawBorders(false);
                    lineChart.setScaleEnabled(false);
                    lineChart.getLegend().enabled = false;
                    lineChart.getDescription().enabled = false;
                    // Forces a redraw so the new data appears right away.
                    lineChart.invalidate();
                    return UnitValue.VALUE;
                }
                NullChecks.throwUninitialized("application");
                throw null;
            }
            NullChecks.throwUninitialized("rm1ChartArray");
            throw null;
        }
        NullChecks.throwUninitialized("viewModel");
        throw null;
    }
}
