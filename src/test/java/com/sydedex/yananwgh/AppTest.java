package com.sydedex.yananwgh;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.sydedex.standin.LoginArea;
import com.sydedex.standin.StandIn;
import com.sydedex.yananwgh.utils.ClickUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: Robolectric, the stand-in server running with its seed data and the
 * server setting pointing at it, fresh preferences (Robolectric gives each test new app data),
 * the permissions the log-in screen asks for, and mounted storage (where the app keeps its device id).
 * Helpers start screens, type, click, wait until network and coroutines are done, or store a
 * logged-in user the way the log-in screen does. (Logging in through the log-in screen itself:
 * AppLogInTest.)
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StandIn server;
    protected Application app;

    @Before
    public void startStandIn() throws Exception {
        server = StandIn.start();
        server.reset();
        app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
    }

    /** Creates, starts and resumes the activity, then waits until it is settled. */
    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(app, type));
    }

    /** Saves the screen's state and builds it again from that state, as after a rotation or a process restore. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T restore(T activity) {
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, state);
        T again = (T) Robolectric.buildActivity(activity.getClass(), activity.getIntent()).setup(state).get();
        settle();
        return again;
    }

    /** Starts the activity the app asked for last (fails when it asked for none or another). */
    protected <T extends Activity> T startNext(Class<T> expected) {
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getName() + " to be started, got " + next);
        }
        return start(expected, next);
    }

    /** The class name of the next activity the app asked for, or null. */
    protected String nextStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    protected void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks as a user would (past the app's double-tap guard), then waits. */
    protected void click(View view) {
        ClickUtils.INSTANCE.setLastClickTime(0);
        view.performClick();
        settle();
    }

    protected void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Runs the main looper until it is idle and no request is open at the stand-in for a while. */
    protected void settle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 15000;
        for (int quiet = 0; quiet < 15 && System.currentTimeMillis() < end; ) {
            boolean working = !main.isIdle() || server.busy() > 0;
            main.idle();
            quiet = working ? 0 : quiet + 1;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lets time pass on the main looper (delayed messages run), then settles. */
    protected void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle();
    }

    protected static String shown(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String shown(Activity activity, int id) {
        return shown(activity.getWindow().getDecorView(), id);
    }

    /** The list laid out tall enough for all its rows. */
    protected static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 8000);
        return list;
    }

    /** Lays the list out and returns the row view at this adapter position. */
    protected static View row(RecyclerView list, int position) {
        return laidOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lays the list out and returns the row whose text view of this id shows this text. */
    protected static View rowShowing(RecyclerView list, int textView, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (row.findViewById(textView) != null && text.equals(shown(row, textView))) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    protected static View row(Activity activity, int list, int position) {
        return row((RecyclerView) activity.findViewById(list), position);
    }

    protected String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected LoginArea login() {
        return server.area(LoginArea.class);
    }

    /** Stores a logged-in government user (prefs "user") as the log-in screen does, with a token the stand-in issued. */
    protected JsonObject seedGovernmentUser(String loginName) {
        JsonObject u = server.store.find("users", "loginName", loginName);
        SharedPreferences.Editor e = app.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
        e.putBoolean("isFrist", true);
        e.putString("token", server.issueToken(u));
        for (String key : new String[]{"userName", "userId", "loginName", "phoneNumber", "postName", "email",
                "deptName", "deptId", "gfwfry", "zfry", "wgry", "yjry", "areacode", "isOa"}) {
            e.putString(key, u.get(key).getAsString());
        }
        e.commit();
        return u;
    }

    /** Stores a logged-in enterprise user (prefs "qy_user") as the log-in screen does. */
    protected JsonObject seedEnterpriseUser(String loginName) {
        JsonObject u = server.store.find("corpUsers", "loginName", loginName);
        app.getSharedPreferences("qy_user", Context.MODE_PRIVATE).edit()
                .putString("token", server.issueToken(u))
                .putString("qydId", u.get("userId").getAsString())
                .putString("deptId", u.get("corpId").getAsString())
                .putString("userName", u.get("userName").getAsString())
                .commit();
        return u;
    }
}
