package com.sydedex.oalibrary;

import android.content.Context;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sydedex.baselibrary.ServerSetting;
import com.sydedex.oalibrary.bean.Token;
import com.sydedex.oalibrary.other.ClickUtils;
import com.sydedex.oalibrary.utils.widget.OAClickUtils;
import com.sydedex.yananwgh.AppTest;

import androidx.recyclerview.widget.RecyclerView;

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
    /** The data of the OA log-in reply (AutherUserData: identities, distinguished name). */
    protected JsonObject oaUser;

    @Before
    public void logInToOa() throws Exception {
        user = seedGovernmentUser("zhangming");
        String body = "{\"credential\":\"zhangming\",\"password\":\"PASSWORD_PLACEHOLDER\"}";
        Request request = new Request.Builder()
                .url(ServerSetting.url("http://203.0.113.230:11054/x_organization_assemble_authentication/jaxrs/authentication"))
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            oaUser = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
            String xToken = oaUser.get("token").getAsString();
            app.getSharedPreferences("oa", Context.MODE_PRIVATE).edit().putString("x-token", xToken).commit();
            Token.INSTANCE.setXToken(xToken);
        }
        Token.INSTANCE.putToken(app.getSharedPreferences("user", Context.MODE_PRIVATE).getString("token", ""));
    }

    /** Clicks past the OA screens' own double-tap guards too. */
    @Override
    protected void click(View view) {
        ClickUtils.INSTANCE.setLastClickTime(0);
        OAClickUtils.INSTANCE.setLastClickTime(0);
        super.click(view);
    }

    /** Clicks a row of a list. */
    protected void clickRow(android.app.Activity a, int listId, int row) {
        RecyclerView rv = a.findViewById(listId);
        click(rv.findViewHolderForAdapterPosition(row).itemView);
    }
}
