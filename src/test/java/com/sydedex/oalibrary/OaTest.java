package com.sydedex.oalibrary;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sydedex.baselibrary.ServerSetting;
import com.sydedex.oalibrary.bean.Token;
import com.sydedex.yananwgh.AppTest;

import org.junit.Before;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Base of the OA tests: zhangming (isOa = 1) is logged in, and the OA session is what the home
 * screen keeps for such a user (the x-token of OaAddressApi.authentication, in prefs "oa" and
 * Token.xToken), with Token.token set from the user's token as the OA hub sets it when it opens.
 */
public abstract class OaTest extends AppTest {
    protected JsonObject user;

    @Before
    public void logInToOa() throws Exception {
        user = seedGovernmentUser("zhangming");
        String body = "{\"credential\":\"zhangming\",\"password\":\"PASSWORD_PLACEHOLDER\"}";
        Request request = new Request.Builder()
                .url(ServerSetting.url("http://203.0.113.230:11054/x_organization_assemble_authentication/jaxrs/authentication"))
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String xToken = JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get("token").getAsString();
            app.getSharedPreferences("oa", Context.MODE_PRIVATE).edit().putString("x-token", xToken).commit();
            Token.INSTANCE.setXToken(xToken);
        }
        Token.INSTANCE.putToken(app.getSharedPreferences("user", Context.MODE_PRIVATE).getString("token", ""));
    }
}
