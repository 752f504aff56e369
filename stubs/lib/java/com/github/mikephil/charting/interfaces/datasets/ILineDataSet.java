// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: only the members this app calls.
package com.github.mikephil.charting.interfaces.datasets;

/** A data set a line chart draws; LineDataSet is the one kind. */
public interface ILineDataSet {
}
