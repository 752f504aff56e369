/*
 * Adds two headers to every outgoing request, then logs the round-trip time, the response headers
 * and the full response body. Both headers take their value from Token.INSTANCE.getToken().
 * Reading the body consumes it, so the text is wrapped again with its original media type into a
 * new response that later consumers can still read.
 */
package com.sydedex.oalibrary.http;

import android.util.Log;

import com.sydedex.oalibrary.bean.Token;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OaLogInterceptor implements Interceptor {

    private String TAG = "okhttp";

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Taken before proceed, so the logged time covers the whole downstream chain and the
        // network call.
        long t1 = System.nanoTime();

        Request request1 = chain.request().newBuilder()
                .addHeader("token", Token.INSTANCE.getToken())
                .addHeader("current_username",Token.INSTANCE.getToken())
                .build();

        Response response = chain.proceed(request1);
        Log.e(TAG,"request:"+chain.request().header("current_username"));
        long t2 = System.nanoTime();

        Log.e(TAG, String.format(Locale.getDefault(), "Received response for %s in %.1fms%n%s",
                response.request().url(), (t2 - t1) / 1e6d, response.headers()));

        MediaType mediaType = response.body().contentType();
        String content = response.body().string();
        Log.e(TAG, "response body:" + content);
        return response.newBuilder()
                .body(ResponseBody.create(mediaType, content))
                .build();
    }
}
