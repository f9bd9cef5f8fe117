// Stand-in for MPAndroidChart's ILineDataSet (no registry serves the library): only the members
// the chart and the app call.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {
    int getEntryCount();

    Entry getEntryForIndex(int index);

    int getColor();
}
