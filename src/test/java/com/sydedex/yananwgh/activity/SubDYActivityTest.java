/*
 * Checks the first-log-in subscription screen. Submitting with nothing chosen only toasts and
 * starts nothing. After its second menu row is clicked, the counter reads 1, and submitting writes
 * the choices to the select_info prefs and starts MainActivity.
 */
package com.sydedex.yananwgh.activity;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.yananwgh.AppLogInTest;
import com.sydedex.yananwgh.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** First log-in: choosing the subscribed information, then the main screen. */
public class SubDYActivityTest extends AppLogInTest {

    @Test
    public void chooseSubscriptionsThenTheMainScreen() {
        SubDYActivity screen = start(SubDYActivity.class);
        click(screen, R.id.btn_dy);
        assertEquals("您还没选择关注信息", latestToast());
        assertNull(nextStarted());

        RecyclerView menu = screen.findViewById(R.id.menu_recyclerView);
        // A measure and a layout at a fixed 1000x2000 make the RecyclerView bind its rows; without
        // them getChildAt(1) would have no view to click.
        menu.measure(0, 0);
        menu.layout(0, 0, 1000, 2000);
        click(menu.getChildAt(1));
        assertEquals("1", ((android.widget.TextView) screen.findViewById(R.id.txt_select_num)).getText().toString());
        click(screen, R.id.btn_dy);
        SharedPreferences chosen = app.getSharedPreferences("select_info", Context.MODE_PRIVATE);
        assertTrue(chosen.getBoolean("isFirst", false));
        assertTrue(chosen.getBoolean("szs", false));
        // Reading dqs with default true proves the screen stored false for the unchosen entry
        // rather than leaving it out.
        assertFalse(chosen.getBoolean("dqs", true));
        assertEquals(MainActivity.class.getName(), nextStarted());
    }
}
