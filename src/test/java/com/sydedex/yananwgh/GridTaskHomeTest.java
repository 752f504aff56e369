package com.sydedex.yananwgh;

import com.sydedex.yananwgh.activity.WGTaskActivity;
import com.sydedex.yananwgh.activity.WghMainActivity;

import org.junit.Test;

import static com.sydedex.yananwgh.GridTaskJobsTest.row;
import static com.sydedex.yananwgh.GridTaskJobsTest.rows;
import static com.sydedex.yananwgh.GridTaskJobsTest.text;
import static org.junit.Assert.assertEquals;

/**
 * The grid home (P4) that the home tile 网格化 opens. Kept apart from GridTaskJobsTest: WghMainActivity
 * compiles only with the grid staff and grid tools screens its tiles open.
 */
public class GridTaskHomeTest extends AppTest {

    @Test
    public void gridHomeShowsRoleGridAndCountsAndOpensTaskManagement() {
        GridTaskJobsTest.seedGridLeader(this);
        WghMainActivity home = start(WghMainActivity.class);
        assertEquals("张明", text(home, R.id.wg_name));
        assertEquals("2级网格长", text(home, R.id.qhwg));
        assertEquals("宝塔区网格", text(home, R.id.main_title_wg_task));
        assertEquals("延安市网格", text(home, R.id.main_sjwg_name));
        assertEquals("3个", text(home, R.id.main_xjwgsl));
        assertEquals("4", text(home, R.id.main_wgz_name));
        assertEquals("1", text(home, R.id.main_wgry_num));
        assertEquals(1, rows(home, R.id.rcy_gxwg));
        click(row(home, R.id.item_rcy, 0));
        startNext(WGTaskActivity.class);
    }
}
