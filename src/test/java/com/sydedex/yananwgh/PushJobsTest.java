package com.sydedex.yananwgh;

import android.content.Intent;

import com.sydedex.yananwgh.activity.HBKBActivity;
import com.sydedex.yananwgh.activity.MessageListActivity;
import com.tencent.android.tpush.NotificationAction;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** A clicked push notification opens the bulletins or the notices (the push SDK's FEEDBACK broadcast). */
public class PushJobsTest extends AppTest {

    @Test
    public void aClickedPushOpensTheBulletinsOrTheNotices() {
        Intent click = new Intent("com.tencent.android.xg.vip.action.FEEDBACK").setPackage(app.getPackageName());
        app.sendBroadcast(click.putExtra("action", NotificationAction.clicked.getType()).putExtra("activity", "com.sydedex.yananwgh.push=1"));
        settle();
        assertEquals(HBKBActivity.class.getName(), nextStarted());
        app.sendBroadcast(click.putExtra("activity", "com.sydedex.yananwgh.push=2"));
        settle();
        assertEquals(MessageListActivity.class.getName(), nextStarted());
        app.sendBroadcast(click.putExtra("action", NotificationAction.delete.getType()));
        settle();
        assertNull(nextStarted());
        // a click on a push that names a screen with no "=…" opens nothing
        app.sendBroadcast(click.putExtra("action", NotificationAction.clicked.getType()).putExtra("activity", "com.sydedex.yananwgh.activity.SplashActivity"));
        settle();
        assertNull(nextStarted());
    }
}
