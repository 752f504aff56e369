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

import me.rosuh.filepicker.FilePickerActivity;
import me.rosuh.filepicker.bean.FileItemBeanImpl;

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

    /** Puts a file of that name and text in the phone's storage, picks it in the file picker the screen opened, and hands the pick back. */
    protected void pickFile(android.app.Activity requester, String name, String text) throws java.io.IOException {
        java.io.File f = new java.io.File(android.os.Environment.getExternalStorageDirectory(), name);
        java.nio.file.Files.write(f.toPath(), text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        android.content.Intent pick = org.robolectric.Shadows.shadowOf(requester).getNextStartedActivityForResult().intent;
        FilePickerActivity picker = org.robolectric.Robolectric.buildActivity(FilePickerActivity.class, pick).setup().get();
        android.widget.ListView files = (android.widget.ListView) ((android.view.ViewGroup) ((android.view.ViewGroup)
                picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        for (int i = 0; i < files.getCount(); i++) {
            if (((FileItemBeanImpl) files.getItemAtPosition(i)).getFileName().equals(name)) {
                files.performItemClick(files.getAdapter().getView(i, null, files), i, i);
            }
        }
        org.robolectric.Shadows.shadowOf(requester).receiveResult(pick, org.robolectric.Shadows.shadowOf(picker).getResultCode(), null);
        settle();
    }

    /** Settles until the condition holds (a request the screen sent alongside another has been answered), at most 5 s. */
    protected void waitUntil(java.util.function.BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 5000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            settle();
        }
    }
}
