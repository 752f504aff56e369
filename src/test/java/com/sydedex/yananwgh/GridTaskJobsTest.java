package com.sydedex.yananwgh;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sydedex.yananwgh.activity.WGTaskActivity;
import com.sydedex.yananwgh.activity.WghMainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The grid leader's task management (P4), as 张明, the 宝塔区 grid leader. */
public class GridTaskJobsTest extends AppTest {

    /** Logs the user in and stores the grid role the home tile stores after getWgryxxByUserId. */
    private void seedGridLeader() {
        JsonObject user = seedGovernmentUser("zhangming");
        JsonObject staff = server.store.find("gridStaff", "userId", user.get("userId").getAsString());
        app.getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("wgryId", staff.get("wgryId").getAsString())
                .putString("wgryjb", staff.get("wgryjb").getAsString())
                .putString("sfwg", staff.get("sfwgz").getAsString())
                .commit();
    }

    static void dump(View v, String ind) {
        System.out.println("DUMP " + ind + v.getClass().getSimpleName() + " " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "") + " " + (v instanceof TextView ? ((TextView) v).getText() : ""));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static View row(Activity a, int list, int position) {
        RecyclerView rv = a.findViewById(list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void gridHomeShowsRoleGridAndCountsAndOpensTaskManagement() {
        seedGridLeader();
        WghMainActivity home = start(WghMainActivity.class);
        dump(home.getWindow().getDecorView(), "");
        assertEquals("张明", text(home, R.id.wg_name));
        assertEquals("2级网格长", text(home, R.id.qhwg));
        assertEquals("宝塔区网格", text(home, R.id.main_title_wg_task));
        assertEquals("延安市网格", text(home, R.id.main_sjwg_name));
        assertEquals("3个", text(home, R.id.main_xjwgsl));
        assertEquals("4", text(home, R.id.main_wgz_name));
        assertEquals("1", text(home, R.id.main_wgry_num));
        click(row(home, R.id.item_rcy, 0));
        WGTaskActivity tasks = startNext(WGTaskActivity.class);
        assertEquals("4", text(tasks, R.id.my_db_num));
        assertEquals("1", text(tasks, R.id.my_cj_num));
    }
}
