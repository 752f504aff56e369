/*
 * Static helpers that read a raw resource or stream into one string and work with date strings
 * through SimpleDateFormat and Calendar, for second or day differences, weekday labels and shifted
 * dates. The methods share no mutable state: each call builds its own SimpleDateFormat, so parsing
 * follows the device's default time zone. The four fixed time strings are read only by
 * QuanYunOrCanAoTime, which parses them with StringToDate.
 */
package com.sydedex.oalibrary.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ReadJsonFile {

    public static final String NETWORK_ERROR = "网络出错，未连接服务器";
    public static final String SERVER_ERROR = "服务器已连接，返回结果异常";
    public static final String DATA_ERROR = "数据调取异常";
    public  static final  String GET_DATA="返回结果正常，获取数据出错";

    /**
     * Opens the raw resource with the given id and decodes it as UTF-8 through read.
     */
    public static String get(Context context, int id) {
        final Resources resources = context.getResources();
        final InputStream inputStream = resources.openRawResource(id);
        return read(inputStream, "utf-8");
    }

    /**
     * Rebuilds the text line by line, so every line ends in "\n", including the last: "a\r\nb"
     * comes back as "a\nb\n". A null stream or an I/O error yields the empty string.
     */
    public static String read(InputStream inputStream, String encoding) {

        if (inputStream != null) {
            try {
                final StringBuilder sb = new StringBuilder();
                String line;
                final BufferedReader br =
                        new BufferedReader(new InputStreamReader(inputStream, encoding));
                while ((line = br.readLine()) != null) {
                    sb.append(line + "\n");
                }
                // The stream is closed only after the whole text has been read.
                inputStream.close();
                return sb.toString();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        return "";
    }

    /**
     * Takes the end time first, unlike EndStartTimeSubtractionDD. The difference is in whole
     * seconds, truncated toward zero: "2020-01-01 10:00" minus "2020-01-01 09:30" is 1800000 ms,
     * which gives 1800.
     */
    public static long EndStartTimeSubtractionSS(String endTime, String startTime) {
        long timeValue = 0;
        long EndtimeValue = StringToDate(endTime);
        long StarttimeValue = StringToDate(startTime);
        timeValue = (EndtimeValue - StarttimeValue) / 1000;
        return timeValue;
    }

    /**
     * Takes the start time first. It divides the millisecond difference by 86400000, so the result
     * counts whole days truncated toward zero: 36 hours gives 1 and minus 36 hours gives -1.
     */
    public static long EndStartTimeSubtractionDD(String startTime, String endTime) {
        long timeValue = 0;
        long EndtimeValue = StringToDate(endTime);
        long StarttimeValue = StringToDate(startTime);
        timeValue = (EndtimeValue - StarttimeValue) / (1 * 60 * 60 * 1000 * 24);
        return timeValue;
    }


    private static String quanyuntime = "2021-09-15 19:00:00";
    private static String canaotime = "2021-10-22  19:00:00";

    private static String quanyuntimeend = "2021-09-27 20:00:00";
    private static String canaotimeend = "2021-10-29 23:59:00";

    // Days from now until the start and end of the two periods: {quanyun start, canao start, quanyun end, canao end}
    public static long[] QuanYunOrCanAoTime() {
        Date currentDate = new Date();

        long quanyunstart = (StringToDate(quanyuntime) - currentDate.getTime()) / (1 * 60 * 60 * 1000 * 24);
        long canaostart = (StringToDate(canaotime) - currentDate.getTime()) / (1 * 60 * 60 * 1000 * 24);

        long quanyunend = (StringToDate(quanyuntimeend) - currentDate.getTime()) / (1 * 60 * 60 * 1000 * 24);
        long canaoend = (StringToDate(canaotimeend) - currentDate.getTime()) / (1 * 60 * 60 * 1000 * 24);
        Log.e("QuanYunOrCanAoTime", quanyunend + "quanyun--" + quanyunstart + "--" + canaoend + ";canao---" + canaostart);
        return new long[]{quanyunstart, canaostart, quanyunend, canaoend};
    }

    /**
     * The pattern stops at minutes, and DateFormat.parse ignores text after what it matched, so a
     * trailing ":00" seconds field is dropped rather than rejected.
     */
    public static long StringToDate(String currentdate) {
        SimpleDateFormat simpDate = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = null;
        try {
            date = simpDate.parse(currentdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    // Seconds between two "HH:mm" times
    public static long TimetoTimeValue(String endTime, String startTime) {
        long timeValue = 0;
        new Date().getTime();
        long EndtimeValue = TimeStringToDate(endTime);
        long StarttimeValue = TimeStringToDate(startTime);
        timeValue = (EndtimeValue - StarttimeValue) / 1000;
        return timeValue;
    }

    public static long TimeStringToDate(String currentdate) {
        // Without a date field the parsed Date falls on the base date of the format, in the
        // default time zone.
        SimpleDateFormat simpDate = new SimpleDateFormat("HH:mm");
        Date date = null;
        try {
            date = simpDate.parse(currentdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }


    /**
     * 日期转换为星期
     *
     * @param data
     * @return
     * @throws ParseException
     */
    public static String DateToWeekString(String data) throws ParseException {
        String week = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(sdf.parse(data));
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one maps Sunday to
        // "0" and Monday to "1". The switch then compares that number as a string.
        switch (String.valueOf(day - 1)) {
            case "1":
                week = "周一";
                break;
            case "2":
                week = "周二";
                break;
            case "3":
                week = "周三";
                break;
            case "4":
                week = "周四";
                break;
            case "5":
                week = "周五";
                break;
            case "6":
                week = "周六";
                break;
            case "0":
                week = "周天";
                break;
            default:
                week = "无数据";
                break;
        }
        return week;

    }

    /**
     * <p>
     * 计算日期：获取指定日期年月日
     * </p>
     *
     * @param currentTime
     * @param addDays
     */
    public static String DateToOtherDate(Date currentTime, int addDays) throws ParseException {
        // Unlike DateToWeekString and getDateTodays, this one starts from a Date rather than a
        // string. Its result is the shifted date in "yyyy-MM-dd" form.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentTime);
        // Calendar.add carries over month and year boundaries, so 2021-01-30 plus 3 days becomes
        // 2021-02-02, and a negative count goes back in time.
        calendar.add(Calendar.DATE, addDays);//往后加减少多天
        return sdf.format(calendar.getTime());
    }

    public static boolean isEmpty(Object obj) {
        // Only null or a zero-length CharSequence counts as empty, so a non-null object of any
        // other type, such as an empty list, returns false.
        return obj == null || (obj instanceof CharSequence && (((CharSequence) obj).length() == 0));

    }

    /**
     * <p>
     * 获取指定日期是星期几
     * </p>
     *
     * @param dateString 指定日期，格式"yyyy-MM-dd"
     * @param addday     从星期数中减去的天数
     * @return dayForWeek 指定日期是星期几
     */
    public static String StringToDateStyle(String dateString, int addday) {
        SimpleDateFormat simpDate = new SimpleDateFormat("yyyy-MM-dd");
        int dayForWeek = 0;
        Date date = null;
        try {
            date = simpDate.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        dayForWeek = cal.get(Calendar.DAY_OF_WEEK) - 1;
        // The subtraction does not wrap around the week. Monday (1) with addday 2 gives -1, which
        // falls to the default branch and comes back as the text "-1".
        dayForWeek = dayForWeek - addday;
        String week = "";
        switch (dayForWeek) {
            case 1:
                week = "周一";
                break;
            case 2:
                week = "周二";
                break;
            case 3:
                week = "周三";
                break;
            case 4:
                week = "周四";
                break;
            case 5:
                week = "周五";
                break;
            case 6:
                week = "周六";
                break;
            case 0:
                week = "周日";
                break;
            default:
                week = dayForWeek + "";
                break;

        }
        return week;
    }

    /* 获得指定日期的前后几天
     *
     */
    public static String getDateTodays(String currentdate, int addday) {
        String milliSecond = null;
        SimpleDateFormat simpDate = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = simpDate.parse(currentdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // A negative addday moves the date back, and month and year carry over as in
        // DateToOtherDate.
        cal.add(Calendar.DATE, addday);
        milliSecond = simpDate.format(cal.getTime());
        return milliSecond;
    }
}
