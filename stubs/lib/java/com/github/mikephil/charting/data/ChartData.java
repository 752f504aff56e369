// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: only the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The data sets one chart shows; settings made here go to every set. */
public class ChartData<T> {
    protected final List<T> mDataSets;

    public ChartData(List<T> sets) {
        mDataSets = new ArrayList<>();
        if (sets != null) for (T s : sets) if (s != null) mDataSets.add(s);
    }

    @SafeVarargs
    public ChartData(T... sets) { this(Arrays.asList(sets)); }

    public int getDataSetCount() { return mDataSets.size(); }
    public T getDataSetByIndex(int index) { return index >= 0 && index < mDataSets.size() ? mDataSets.get(index) : null; }
    public void addDataSet(T set) { if (set != null) mDataSets.add(set); }

    /** The set as a DataSet: every set kind the charts take is one. */
    public DataSet<?> set(int index) { return (DataSet<?>) mDataSets.get(index); }

    /** Bounds are worked out when drawn, so there is nothing cached to refresh. */
    public void notifyDataChanged() { }

    public int getEntryCount() {
        int n = 0;
        for (int i = 0; i < mDataSets.size(); i++) n += set(i).getEntryCount();
        return n;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        for (int i = 0; i < mDataSets.size(); i++) set(i).setValueFormatter(formatter);
    }
    public void setValueTextSize(float size) {
        for (int i = 0; i < mDataSets.size(); i++) set(i).setValueTextSize(size);
    }
    public void setValueTextColor(int color) {
        for (int i = 0; i < mDataSets.size(); i++) set(i).setValueTextColor(color);
    }
    public void setDrawValues(boolean enabled) {
        for (int i = 0; i < mDataSets.size(); i++) set(i).setDrawValues(enabled);
    }

    /** {xMin, xMax, yMin, yMax} over all entries, or null when there are none. */
    public float[] bounds() {
        float[] b = null;
        for (int i = 0; i < mDataSets.size(); i++) {
            for (Entry e : set(i).getValues()) {
                if (b == null) b = new float[]{e.getX(), e.getX(), e.getY(), e.getY()};
                b[0] = Math.min(b[0], e.getX());
                b[1] = Math.max(b[1], e.getX());
                b[2] = Math.min(b[2], e.getY());
                b[3] = Math.max(b[3], e.getY());
            }
        }
        return b;
    }
}
