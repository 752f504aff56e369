// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: only the members this app calls.
package com.github.mikephil.charting.interfaces.datasets;

/** A data set a bar chart draws; BarDataSet is the one kind. */
public interface IBarDataSet {
}
