/*
 * Kotlin lambda that, when invoked, builds one smoothed line data set from the view model's
 * chartEntries and installs it in the given LineChart. It colors the line from a resource and the
 * axis text with the color passed in. It hides the right axis, grid lines, legend and description,
 * turns off scaling, and redraws. The Fragment's viewModel, its chartEntries and application are
 * checked in that order, and the first one missing throws UninitializedPropertyAccessException.
 */
package app.animation;

import app.brarario.R;

import android.app.Application;

import app.brarario.faq.Fragment;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RmChartSetup extends Lambda implements Function1 {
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
    public final Object invoke(Object obj) {
        Boolean flag = (Boolean) obj;
        WorkoutViewModel viewModel = fragment.viewModel;
        if (viewModel != null) {
            ArrayList arrayList = viewModel.chartEntries;
            if (arrayList != null) {
                // New data set and LineData objects are made on every call and replace whatever
                // data the chart held.
                LineDataSet lineDataSet = new LineDataSet(arrayList, "Weight 1RM");
                // CUBIC_BEZIER draws a curve through the entries instead of straight segments.
                lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                Application application = fragment.application;
                if (application != null) {
                    // color resource: the line's accent color
                    lineDataSet.setColor(ContextCompat.getColor(application, R.color.faq_rm_line));
                    // Only the line is drawn: there are no point markers and no value labels.
                    lineDataSet.setDrawCircles(false);
                    lineDataSet.setDrawValues(false);
                    int i = textColor;
                    lineDataSet.setValueTextColor(i);
                    // Points are not highlighted on touch.
                    lineDataSet.setHighlightEnabled(false);
                    LineData lineData = new LineData(CollectionsKt.arrayListOf(new ILineDataSet[]{lineDataSet}));
                    LineChart lineChart = chart;
                    lineChart.setData(lineData);
                    // The right axis stays but is fully hidden, so the left axis is the only
                    // visible value scale.
                    YAxis rightAxis = lineChart.getAxisRight();
                    rightAxis.setDrawGridLines(false);
                    rightAxis.setDrawLabels(false);
                    rightAxis.setDrawAxisLine(false);
                    YAxis yAxis = lineChart.getAxisLeft();
                    yAxis.setDrawGridLines(false);
                    yAxis.setTextSize(12.0f);
                    yAxis.setTextColor(i);
                    XAxis xAxis = lineChart.getXAxis();
                    xAxis.setDrawGridLines(false);
                    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                    xAxis.setTextSize(12.0f);
                    xAxis.setTextColor(i);
                    lineChart.setDrawBorders(false);
                    lineChart.setScaleEnabled(false);
                    // With the legend off, the "Weight 1RM" label is not displayed.
                    lineChart.getLegend().setEnabled(false);
                    lineChart.getDescription().setEnabled(false);
                    // invalidate makes the chart redraw with the new data and settings.
                    lineChart.invalidate();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("chartEntries");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
