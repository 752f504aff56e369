/*
 * Gathers static helpers that share no state: reading a raw resource as text, counting whole days
 * to two fixed moments, converting yyyy-MM-dd strings, checking form input with regular
 * expressions and stripping strings down to digits, letters or Chinese characters. The four string
 * constants are ready-made error messages. The date helpers parse in the device's default time
 * zone and create a new SimpleDateFormat on each call.
 */
package com.sydedex.yananwgh.utils;

import android.content.Context;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReadJsonFile {

    /**
     * 数据处理错误： 服务器已连接，返回结果异常
     */
    public static final String SERVER_ERROR = "服务器已连接，返回结果异常";

    /**
     * 数据调取错误： 返回结果正常，获取数据出错
     */
    public static final String GET_DATA = "返回结果正常，获取数据出错";

    /**
     * 网络错误： 网络出错，未连接服务器
     */
    public static final String NETWORK_ERROR = "网络出错，未连接服务器";

    /**
     * 数据调取错误： 数据调取异常
     */
    public static final String DATA_ERROR = "数据调取异常";


    /**
     * Reads the whole resource as UTF-8 through read, so every line, the last one included, ends
     * with a newline.
     */
    public static String get(Context context, int id) {
        InputStream inputStream = context.getResources().openRawResource(id);
        return read(inputStream, "utf-8");
    }


    /**
     * Fixed target moments in the yyyy-MM-dd HH:mm:ss form that StringToDate parses.
     */
    private static String quanyuntime="2021-09-15 19:00:00";
    private  static String canaotime="2021-10-22  19:00:00";

    /**
     * Returns the days left until each target as {first, second}. The millisecond difference is
     * divided by 86,400,000 with long division, which truncates toward zero: 36 hours left gives
     * 1, 20 hours left gives 0, and a target 30 hours in the past gives -1.
     */
    public static long[] QuanYunOrCanAoTime(){
        Date now=new Date();
        String str= now.toLocaleString();
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long nowTime = now.getTime();
        Log.e("QuanYunOrCanAoTime-2","" + nowTime);
        long dayquanyuntime =  StringToDate(quanyuntime);
        long qyt=(dayquanyuntime-nowTime)/(1000*3600*24);
        long dayaocantime =  StringToDate(canaotime);
        long act =(dayaocantime-nowTime)/(1000*3600*24);
        Log.e("QuanYunOrCanAoTime","quanyun--"+qyt +";canao---"+act);
        return new long[]{qyt, act};
    }

    /**
     * Parses in the default time zone and returns epoch milliseconds. On a parse error da stays
     * null, so getTime throws NullPointerException instead of returning a value.
     */
    public static long StringToDate(String date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date da = null;
        try {
            da = dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long time = da.getTime();
        Log.e("QuanYunOrCanAoTime-1","" + time);
        return  time;
    }


    /**
     * Returns an empty string for a null stream, and also on any encoding or read error, dropping
     * lines already read. Otherwise each line is re-ended with a single newline, so CRLF text
     * comes back with LF endings and a final newline is added even when the input had none.
     */
    public static String read(InputStream inputStream, String code) {
        BufferedReader bf = null;
        String content = "";
        StringBuilder sb = new StringBuilder();
        try {
            if (inputStream != null) {
                bf = new BufferedReader(new InputStreamReader(inputStream, code));
                while (true) {
                    content = bf.readLine();
                    if (content == null) {
                        break;
                    }
                    sb.append(content + "\n");
                }
                inputStream.close();
            }
            return sb.toString();
        } catch (UnsupportedEncodingException e){
            e.printStackTrace();
            return "";
        }catch (IOException e){
            e.printStackTrace();
            return "";
        }
    }

    /**
     * True only for null or a zero-length CharSequence; a single space counts as not empty, and
     * any other object type is never empty.
     */
    public static boolean isEmpty(Object obj) {
        //null 或空字符串视为空
        boolean flag = (obj == null
                || (obj instanceof CharSequence
                && obj.toString().length()==0) ? true : false);
        return flag;
    }

    /**
     * yyyy-MM-dd类型的时间得到星期
     * @param sdate yyyy-MM-dd 格式的日期
     * @param i     星期序号的偏移量
     * @return 星期名称，超出范围时返回序号
     */
    public static String StringToDateStyle(String sdate, int i){
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so subtracting one gives 0 for Sunday up
        // to 6 for Saturday, and i moves the result back further. A Wednesday with i = 1 gives
        // "2", so 周二, while a Sunday with i = 1 gives "-1", which is returned as is. An unparsable
        // date leaves date null, and setTime then throws.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = simpleDateFormat.parse(sdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        String week_index = (cal.get(Calendar.DAY_OF_WEEK) - 1 - i) + "";
        String week = "";
        switch (week_index) {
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
                week = "周日";
                break;
            default:
                week = week_index;
                break;
        }
        return week;
    }

    /**
     * 将 yyyy-MM-dd 格式的日期加上 x 天，返回同样格式的日期
     *
     * @param time yyyy-MM-dd 格式的日期
     * @param x    增加的天数
     * @return yyyy-MM-dd 格式的日期
     */
    public static String getDateTodays(String time, int x) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdr.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar carries over into the month and year, so adding 1 to the last day of a month
        // gives the first day of the next; a negative x moves back.
        cal.add(Calendar.DATE, x);
        return sdr.format(cal.getTime());
    }

    /**
     * 解析 yyyy-MM-dd 格式的日期，固定返回 "125"
     *
     * @param user_time yyyy-MM-dd 格式的日期
     * @return "125"
     */
    public static String DateToString(String user_time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d = null;
        try {
            d = sdf.parse(user_time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        return "125";
    }


    /**
     * 密码判断
     */
    public static Boolean is_password(String content) {
        // Accepts 6 to 16 characters drawn from letters, digits, underscore and ~!@#$%^&*?, while
        // the lookahead rejects strings made only of digits, only letters or only those symbols.
        // So "abc123" passes, "123456" and "abcdefg" fail, and "abcde_" passes because underscore
        // belongs to none of the rejected groups.
        String text = content;
        Boolean b = true;
        if (isEmpty(text) || text.length() == 0) {
            b = false;
        } else if (!text.matches("(?!^(\\d+|[a-zA-Z]+|[~!@#$%^&*?]+)$)^[\\w~!@#$%^&*?]{6,16}$")) {
            b = false;
        }
        return b;
    }


    /**
     * 身份证输入判断
     */
    public static Boolean is_idcard(String content) {
        String text = content;
        Boolean b = true;
        if (isEmpty(text) || text.length() == 0) {
            b = false;
        } else if (!text.matches("^\\d{17}[\\d|x]|\\d{15}$")) {
            b = false;
        }
        return b;
    }


    /**
     * 手机号输入判断
     */
    public static Boolean is_phone_number(String content) {
        String text = content;
        Boolean b = true;
        if (isEmpty(text) || text.length() == 0) {
            b = false;
        } else if (!text.matches("^(1)[0-9]{10}$")) {
            b = false;
        }
        return b;
    }


    /**
     * 验证码输入判断
     */
    public static Boolean is_verification_code(String content) {
        String text = content;
        Boolean b = true;
        // Only the length is checked: any six or more characters pass.
        if (isEmpty(text) || text.length() < 6) {
            b = false;
        }
        return b;
    }


    /**
     * 清除所有字符,分离数字
     */
    public static String getNumbers(String content) {
        // Whitespace is removed first, then every character outside the class, so "价格: 12.5元"
        // becomes "12.5".
        String regex = "[^(0-9)|\\.|\\_|\\-]";
        content = content.replaceAll("\\s*", "");
        content = content.replaceAll(regex, "");
        return content;
    }

    /**
     * 分离字符
     */
    public static String splitNotNumber(String content) {
        // Keeps letters only: "a1 b-2C" becomes "abC".
        String regex = "[^(A-Za-z)]";
        content = content.replaceAll("\\s*", "");
        content = content.replaceAll(regex, "");
        return content;
    }


    /**
     * 分离汉字
     */
    public static String splitChinese(String content) {
        // Keeps characters in the basic CJK range 4E00 to 9FA5 and drops everything else.
        String regex = "[^(\\u4e00-\\u9fa5)]";
        content = content.replaceAll("\\s*", "");
        content = content.replaceAll(regex, "");
        return content;
    }


    /**
     * 判断是否是真实姓名(必须包含中文)
     */
    public static Boolean isRealName(String content) {
        String regex = "[\u4e00-\u9fa5]";
        // find succeeds on a single matching character anywhere, so "Tom张" passes; a null content
        // throws.
        Matcher m = Pattern.compile(regex).matcher(content);
        return m.find();
    }


    /**
     * 判断输入是否是合法字符串，目前始终返回 true
     */
    public static Boolean isStringIllegal(String content) {
        return true;
    }

    /**
     * 判断是否是数字(整数或小数，可带负号)
     */
    public static Boolean isNumber(String content) {
        // The whole string must match, so "-3.5" and "42" pass, while "3.", ".5" and "+3" fail.
        return Pattern.compile("-?[0-9]+(\\.[0-9]+)?").matcher(content).matches();
    }

    /**
     * 是否非空
     */
    public static Boolean isNotEmpty(Object obj) {
        if (!isEmpty(obj)) {
            return true;
        }
        return false;
    }

    public static String StringIoStr(String str) {
        String as = "0";
        // Null, the dash, "0" and the text "null" all map to "0". Other values are cut rather than
        // rounded, so "12.349" gives "12.34".
        if (str == null || str.equals("—") || str.equals("0") || str.equals("null")) {
            as = "0";
        } else {
            // Keeps at most two decimals: "12.3456" becomes "12.34"; "7.4" and "12345" stay.
            int index = str.indexOf(".");
            if (index >= 0 && str.length() > index + 3) {
                as = str.substring(0, index + 3);
            } else {
                as = str;
            }
        }
        return as;

    }


}
