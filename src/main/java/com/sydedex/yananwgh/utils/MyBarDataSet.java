/*
 * Bar data set that colours each bar by its own y value instead of cycling through colours by
 * position. It reads from six colours in the set's colour list, one for each band of 50.
 */
package com.sydedex.yananwgh.utils;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * 功    能：用于重写 MpAndroidChart 中 BarDateSet设置不同 Bar 颜色
 */

public class MyBarDataSet extends BarDataSet {


    List<BarEntry> mYVals;

    public MyBarDataSet(List<BarEntry> yVals, String label) {

        super(yVals, label);

        mYVals = yVals;
    }

    /**
     * BarDataSet继承BarLineScatterCandleBubbleDataSet
     * 这里只重写了BarDataSet对应的getColor()
     **/


        @Override
        public int getColor(int index) {
            // Bands: y below 51 uses colour 0, 51 to below 101 uses colour 1, and so on up to 201
            // to below 251 for colour 4; anything larger uses colour 5. For example, y = 120 gives
            // colour 2. At least six colours must be set.
            float x = this.mYVals.get(index).getY();
            if(x<51){
                return mColors.get(0).intValue();
            }
            if(x>50&&x<101){
                return mColors.get(1).intValue();
            }
            if(x>100&&x<151){
                return mColors.get(2).intValue();
            }
            if(x>150&&x<201){
                return mColors.get(3).intValue();
            }
            if(x>200&&x<251){
                return mColors.get(4).intValue();
            }
            else
                return mColors.get(5).intValue();
        }
    }
