/*
 * Checks both H5 portal screens through ToActivityInterface, the bridge object their pages call.
 * With an enterprise user seeded, getUserInfo returns JSON carrying that user's deptId, and
 * loginOut empties the qy_user prefs and starts SelectInfoActivity. On the public portal, toLogin
 * starts LoginActivity and finishes the portal.
 */
package com.sydedex.yananwgh.activity;

import android.content.Context;

import com.sydedex.yananwgh.AppLogInTest;
import com.sydedex.yananwgh.hl.SelectInfoActivity;
import com.sydedex.yananwgh.utils.ToActivityInterface;

import org.json.JSONObject;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The enterprise and public H5 portals and their JS bridge AndroidView. */
public class PortalTest extends AppLogInTest {

    @Test
    public void enterprisePortalShowsItsCorporationAndLogsOut() throws Exception {
        seedEnterpriseUser("yc_shihua");
        QYDMainActivity portal = start(QYDMainActivity.class);
        ToActivityInterface bridge = new ToActivityInterface(portal);
        assertEquals("6106000001", new JSONObject(bridge.getUserInfo()).getString("deptId"));
        bridge.loginOut();
        // Checking getAll().isEmpty() proves loginOut left no key at all in qy_user, not just an
        // empty user id.
        assertTrue(app.getSharedPreferences("qy_user", Context.MODE_PRIVATE).getAll().isEmpty());
        assertEquals(SelectInfoActivity.class.getName(), nextStarted());
    }

    @Test
    public void publicPortalLeadsToThePublicLogIn() {
        GZDMainActivity portal = start(GZDMainActivity.class);
        new ToActivityInterface(portal).toLogin();
        assertEquals(LoginActivity.class.getName(), nextStarted());
        assertTrue(portal.isFinishing());
    }
}
