/*
 * Turns a failure from a network call into a user-facing Chinese message. exceptionHandler checks
 * the exception type in order, and for an HTTP error passes it to convertStatusCode, which maps
 * status code ranges to messages. A 401 also launches a login screen as a side effect before its
 * message is returned.
 */
package com.sydedex.oalibrary.http;

import android.content.ComponentName;
import android.content.Intent;

import com.sydedex.baselibrary.MainApplication;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public class OaRxExceptionUtil {
    public static String exceptionHandler(Throwable e) {
        String error;
        if (e instanceof UnknownHostException) {
            error = "网络不可用";
        } else if (e instanceof SocketTimeoutException) {
            error = "请求网络超时";
        } else if (e instanceof HttpException) {         //  HTTP错误
            error = convertStatusCode((HttpException) e);
        } else if (e instanceof ParseException || e instanceof JSONException) {
            error = "数据解析错误";
        } else {
            error = "服务异常，请稍后再试";          //  未知错误
        }
        return error;
    }

    /**
     * Example: 503 gives the server-error message, 404 the cannot-handle message and 302 the
     * redirect message; codes below 300 or from 600 up fall to the last branch and share the
     * server-error text.
     */
    private static String convertStatusCode(HttpException httpException) {
        String msg;
        if (httpException.code() >= 500 && httpException.code() < 600) {
            msg = "服务器处理请求出错";
        } else if (httpException.code() >= 400 && httpException.code() < 500) {
            if (httpException.code() == 401) {
                // Started from the application context, which requires FLAG_ACTIVITY_NEW_TASK;
                // CLEAR_TASK drops the existing activities of the target task so the login screen
                // opens fresh.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                ComponentName cn = new ComponentName("com.sydedex.yananwgh", "com.sydedex.yananwgh.activity.LoginActivityHx");
                intent.putExtra("select","政务端");
                intent.setComponent(cn);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                MainApplication.mContext.startActivity(intent);
                msg = "token失效,请重新登录";
            } else {
                msg = "服务器无法处理请求";
            }
        } else if (httpException.code() >= 300 && httpException.code() < 400) {
            msg = "请求被重定向到其他页面";
        } else {
            msg = "服务器处理请求出错";                  //  未知错误
        }

        return msg;
    }
}
