/*
 * Robolectric tests that drive the OA attendance screens against server.store. Each test seeds or
 * edits rows in the store, starts OAKPIMainActivity, taps views and checks both the screen and the
 * rows written. Tests configured with ShadowAMapLocationClient get the fix placed in its static
 * field, while the others run with no fix and check the refusals. Dialogs are read and clicked
 * through ShadowDialog's latest dialog.
 */
package com.sydedex.oalibrary;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sydedex.oalibrary.activity.GoOutClockActivity;
import com.sydedex.oalibrary.activity.GoOutClockListActivity;
import com.sydedex.oalibrary.activity.OAKPIMainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import static com.sydedex.standin.Store.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** OA attendance: clock in and out at the office, the monthly statistics, the out-of-office clock. */
public class OaAttendanceJobsTest extends OaTest {

    /** The office of the seeded rule (延安市生态环境局), well inside its 500 m. */
    private static void atOffice() {
        // Set before the activity starts, since the test asserts the in-range text right after
        // start.
        ShadowAMapLocationClient.fix = ShadowAMapLocationClient.at(36.5856, 109.4899, "宝塔区", "延安市生态环境局",
                "陕西省延安市宝塔区延安市生态环境局");
    }

    private void setRule(String go, String off) {
        // Changes the rule row of department 103 found in the store; called before start() so the
        // screen loads these times.
        JsonObject rule = server.store.find("oaClockRules", "deptId", "103");
        rule.addProperty("gotime", go);
        rule.addProperty("offtime", off);
    }

    /** Waits for the screen's clock to tick (it ticks once a second on a thread of its own). */
    private void tick() {
        try {
            // Real time, not scheduler time: 1200 ms covers one whole one-second tick with room to
            // spare before settle().
            Thread.sleep(1200);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        settle();
    }

    private String dialogTitle() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.comm_dialog_title)).getText().toString();
    }

    private void clickInDialog(int id) {
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    private List<JsonObject> todaysRecords() {
        // Matches recordDate against LocalDate.now() in yyyy-MM-dd form, so records are compared
        // by the local calendar day.
        return server.store.where("oaClockIn", r -> text(r, "recordDate").equals(LocalDate.now().toString()));
    }

    @Test
    public void withoutAFixTheClockIsRefused() {
        OAKPIMainActivity a = start(OAKPIMainActivity.class);
        assertEquals("上班打卡:09:00", ((TextView) a.findViewById(R.id.gowork_text)).getText().toString());
        TextView warn = a.findViewById(R.id.clock_warn_text);
        // Allows up to 40 rounds of 5 s of scheduler time plus a tick, about 200 s in all, for the
        // failed fix to reach the warning text.
        for (int i = 0; i < 40 && !warn.getText().toString().startsWith(" 不在打卡考勤范围"); i++) {
            advance(5000); // the SDK gives up on its time-outs and reports the failed fix
            tick();
        }
        assertTrue(warn.getText().toString().startsWith(" 不在打卡考勤范围"));
        click(a, R.id.clock_btn);
        // With no fix, pressing the clock button shows the failure dialog and writes no clock-in
        // row.
        assertEquals("打卡失败", dialogTitle());
        assertTrue(todaysRecords().isEmpty());
    }

    @Test
    @Config(shadows = ShadowAMapLocationClient.class)
    public void clockInLateThenOutEarly() {
        atOffice();
        // With a 00:00 start and a 23:59 end, a clock-in while the test runs counts as late and a
        // clock-out as early.
        setRule("00:00", "23:59");
        OAKPIMainActivity a = start(OAKPIMainActivity.class);
        assertTrue(((TextView) a.findViewById(R.id.clock_warn_text)).getText().toString().contains("已到达打卡考勤范围"));
        tick();
        click(a, R.id.clock_btn);
        assertEquals("你迟到了", dialogTitle());
        clickInDialog(R.id.comm_dialog_negative);
        // The late flag is stored as the string "1" on today's first record.
        assertEquals("1", text(todaysRecords().get(0), "late"));
        assertEquals("下班打卡", ((TextView) a.findViewById(R.id.clock_btn)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.clocking_time).getVisibility());

        tick();
        click(a, R.id.clock_btn);
        assertEquals("你早退了", dialogTitle());
        assertEquals("1", text(todaysRecords().get(0), "early"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.no_work_update).getVisibility());
    }

    @Test
    public void monthlyStatisticsCountLateAndEarlyDays() {
        String today = LocalDate.now().toString();
        JsonObject rec = new JsonObject();
        rec.addProperty("userId", "1");
        rec.addProperty("recordDate", today);
        // 09:20:00 to 17:50:00 is 8 h 30 min, which the statistics show as 8.5 hours.
        rec.addProperty("gowork", today + " 09:20:00");
        rec.addProperty("offwork", today + " 17:50:00");
        rec.addProperty("late", "1");
        rec.addProperty("early", "1");
        rec.add("params", new JsonObject());
        server.store.insert("oaClockIn", "id", rec);

        OAKPIMainActivity a = start(OAKPIMainActivity.class);
        click(a, R.id.statistics_view);
        assertEquals("1", ((TextView) a.findViewById(R.id.late_num)).getText().toString());
        assertEquals("1", ((TextView) a.findViewById(R.id.leave_num)).getText().toString());
        assertEquals("8.5", ((TextView) a.findViewById(R.id.count_h_num)).getText().toString());
        assertEquals("迟到", ((TextView) a.findViewById(R.id.gowork_is)).getText().toString());
        assertEquals("早退", ((TextView) a.findViewById(R.id.nowork_is)).getText().toString());
    }

    @Test
    public void outOfOfficeClockWaitsForAFix() {
        OAKPIMainActivity kpi = start(OAKPIMainActivity.class);
        click(kpi, R.id.goout_clock_btn);
        GoOutClockActivity a = startNext(GoOutClockActivity.class);
        click(a, R.id.goout_clock_view);
        // Without a shadowed location client no fix arrives, so both the clock view and the remark
        // view answer with the same toast.
        assertEquals("定位中，请稍后再试", latestToast());
        click(a, R.id.add_info);
        assertEquals("定位中，请稍后再试", latestToast());
    }

    @Test
    @Config(shadows = ShadowAMapLocationClient.class)
    public void outOfOfficeClockIsRecordedWithItsRemark() {
        ShadowAMapLocationClient.fix = ShadowAMapLocationClient.at(36.6218, 109.4471, "宝塔区", "延长石油延安炼油厂",
                "陕西省延安市宝塔区枣园路延长石油延安炼油厂");
        OAKPIMainActivity kpi = start(OAKPIMainActivity.class);
        click(kpi, R.id.goout_clock_btn);
        GoOutClockActivity a = startNext(GoOutClockActivity.class);
        assertEquals("延长石油延安炼油厂", ((TextView) a.findViewById(R.id.poi_name_text)).getText().toString());
        // The counter names the next trip: 第1次外出 before any trip is recorded, 第2次外出 after one.
        assertEquals("第1次外出", ((TextView) a.findViewById(R.id.goout_clock_view)).getText().toString());

        click(a, R.id.goout_clock_view);
        assertEquals("打卡成功", dialogTitle());
        // The success dialog's negative button leads on to the remark dialog, whose text is saved
        // as the remark when confirg_text is pressed.
        clickInDialog(R.id.comm_dialog_negative);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.goout_content)).setText("检查VOCs治理设施");
        clickInDialog(R.id.confirg_text);

        // clockTime begins with today's date, so the row written by this clock is picked out by
        // its prefix.
        JsonObject out = server.store.where("oaClockOut", o -> text(o, "clockTime").startsWith(LocalDate.now().toString())).get(0);
        assertEquals("检查VOCs治理设施", text(out, "remark"));
        assertEquals("陕西省延安市宝塔区枣园路延长石油延安炼油厂", text(out, "clockAddr"));
        assertEquals("第2次外出", ((TextView) a.findViewById(R.id.goout_clock_view)).getText().toString());

        click(a, R.id.goout_log_view);
        GoOutClockListActivity list = startNext(GoOutClockListActivity.class);
        // One row in the trip log, matching the single clock made.
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.goout_clock_list_recycler)).getAdapter().getItemCount());
    }
}
