/*
 * Date helpers that return today, or a date offset by some days, as formatted strings, plus a
 * guard that flags calls less than a second apart. Each formatter builds a fresh Calendar and
 * SimpleDateFormat on every call. isFastClick instead keeps its last timestamp in a static field
 * shared by every caller.
 */
package com.sydedex.yananwgh.utils;

import android.annotation.SuppressLint;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    private static long lastClickTime;
    private final static int FAST_CLICK_DELAY_TIME = 1000;

    /**
     * 获取当前日期前x天的实际日期
     */
    public static String getFetureDate(int i) {
        Calendar calendar = Calendar.getInstance();
        // A DAY_OF_YEAR below 1 relies on the lenient Calendar rolling back into the previous
        // year. With i = 3 on January 2 the field becomes -1, which normalizes to December 30 of
        // the prior year.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - i);
        Date date2 = calendar.getTime();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String result = sdf.format(date2);
        Log.e(null, result);
        return result;
    }

    /**
     * 获取当前天的日期
     */
    public static String getCurrent() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR));
        Date date2 = calendar.getTime();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date2);
    }


    //周的天数的日期获取
    public static ArrayList<String> getDays(int i) {
        ArrayList<String> list = new ArrayList<>();
        // Counts down from i - 1 to 0, so the list runs oldest first and ends with today. With i =
        // 7 it holds six days ago through today as MM.dd; with i of 0 or less it is empty.
        for (int j = i - 1; j >= 0; j--) {
            list.add(getPastDate(j));
        }
        return list;
    }

    /**
     * 获取当前日期前x天的实际日期
     */
    public static String getPastDate(int i) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - i);
        Date date2 = calendar.getTime();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("MM.dd");
        return sdf.format(date2);
    }

    /**
     * 获取距今 distanceDay 天的日期(负数为之前)，格式 yyyy-MM-dd
     */
    public static String getOldDate(int distanceDay) {
        Calendar calendar = Calendar.getInstance();
        // add shifts by whole days across month and year boundaries; for example, distanceDay = -1
        // gives yesterday.
        calendar.add(Calendar.DATE, distanceDay);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(calendar.getTime());
    }

    /**
     * 是否是快速点击
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isFastClick;
        // lastClickTime starts at 0, so the first call returns false. After a call at 5000 ms, a
        // call at 5600 ms returns true, and a third call at 6700 ms returns false.
        if (currentTime - lastClickTime < FAST_CLICK_DELAY_TIME) {
            isFastClick = true;
        } else {
            isFastClick = false;
        }
        // The timestamp is updated even on a fast click, so taps that keep coming less than a
        // second apart keep returning true.
        lastClickTime = currentTime;
        return isFastClick;
    }


}
