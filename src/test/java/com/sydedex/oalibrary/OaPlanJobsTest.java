package com.sydedex.oalibrary;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sydedex.oalibrary.activity.ScheduleAddActivity;
import com.sydedex.oalibrary.activity.ScheduleEditDeleteActivity;
import com.sydedex.oalibrary.activity.ScheduleManagerActivity;
import com.sydedex.oalibrary.bean.Token;
import com.sydedex.oalibrary.other.ClickUtils;
import com.sydedex.standin.Store;
import com.sydedex.yananwgh.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Part P8 (OA schedule, plans and reports, votes, assessment): zhangming (isOa = 1) is logged in and
 * the OA hub has set Token.token from his token, as WorkActivity does when it opens; each test
 * starts at the screen the hub opens.
 */
public class OaPlanJobsTest extends AppTest {

    @Before
    public void logIn() {
        seedGovernmentUser("zhangming");
        Token.INSTANCE.putToken(app.getSharedPreferences("user", Context.MODE_PRIVATE).getString("token", ""));
    }

    /** Clicks past both double-tap guards (the app's and the OA module's). */
    private void tap(View view) {
        ClickUtils.INSTANCE.setLastClickTime(0);
        click(view);
    }

    private void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    private View row(Activity a, int list, int position) {
        RecyclerView rcy = a.findViewById(list);
        rcy.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rcy.layout(0, 0, 480, 2000);
        return rcy.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private JsonObject schedule(LocalDate day, String title) {
        JsonObject s = new JsonObject();
        s.addProperty("userId", "1");
        s.addProperty("title", title);
        s.addProperty("description", "三楼会议室");
        s.addProperty("starttime", day + " 09:00:00");
        s.addProperty("endtime", day + " 10:00:00");
        s.addProperty("allday", "否");
        return server.store.insert("oaSchedules", "id", s);
    }

    @Test
    public void scheduleShowsTheMonthAndAddsAnEntry() throws Exception {
        LocalDate today = LocalDate.now();
        LocalDate other = today.getDayOfMonth() == 1 ? today.plusDays(1) : today.withDayOfMonth(1);
        schedule(today, "周例会");
        schedule(other, "月度总结会");
        ActivityController<ScheduleManagerActivity> manager = Robolectric.buildActivity(ScheduleManagerActivity.class).setup();
        settle();
        ScheduleManagerActivity m = manager.get();
        assertEquals(today.getYear() + "年" + today.getMonthValue() + "月", text(m, R.id.month_year_text_view));
        assertEquals("当天日程 : 1", text(m, R.id.Recycler_title));
        assertEquals("周例会", text(row(m, R.id.schesule_recyclerview, 0), R.id.sh_name));
        java.lang.reflect.Field f = m.findViewById(R.id.calendar_view).getClass().getDeclaredField("mSchemes");
        f.setAccessible(true);
        Map<?, ?> marks = (Map<?, ?>) f.get(m.findViewById(R.id.calendar_view));
        assertTrue(marks.containsKey(today.toString().replace("-", "")));
        assertTrue(marks.containsKey(other.toString().replace("-", "")));

        tap(m, R.id.oa_new);
        manager.pause();
        ScheduleAddActivity add = startNext(ScheduleAddActivity.class);
        type(add, R.id.add_s_content_text, "环评审批会");
        type(add, R.id.add_explain_content, "审议两个建设项目");
        tap(add, R.id.submit_btn_text);
        assertEquals("日程添加成功", latestToast());
        assertTrue(add.isFinishing());
        manager.resume();
        settle();
        assertEquals("当天日程 : 2", text(m, R.id.Recycler_title));
        assertEquals(1, server.store.where("oaSchedules", x -> Store.text(x, "title").equals("环评审批会")
                && Store.text(x, "userId").equals("1")).size());
    }

    @Test
    public void scheduleEntryIsEditedThenDeleted() {
        JsonObject s = schedule(LocalDate.now(), "周例会");
        ActivityController<ScheduleManagerActivity> manager = Robolectric.buildActivity(ScheduleManagerActivity.class).setup();
        settle();
        tap(row(manager.get(), R.id.schesule_recyclerview, 0));
        ScheduleEditDeleteActivity detail = startNext(ScheduleEditDeleteActivity.class);
        assertEquals("周例会", text(detail, R.id.sch_ed_content_text));
        tap(detail, R.id.sch_ed_more);
        tap(row(detail, R.id.sch_ed_more_recyclerview, 0));
        ScheduleAddActivity edit = startNext(ScheduleAddActivity.class);
        assertEquals("编辑日程", text(edit, R.id.add_s_top_title));
        type(edit, R.id.add_s_content_text, "周例会（改到下午）");
        tap(edit, R.id.submit_btn_text);
        assertEquals("周例会（改到下午）", Store.text(s, "title"));

        tap(row(manager.get(), R.id.schesule_recyclerview, 0));
        detail = startNext(ScheduleEditDeleteActivity.class);
        tap(detail, R.id.sch_ed_more);
        tap(row(detail, R.id.sch_ed_more_recyclerview, 1));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.comm_dialog_positive));
        assertEquals("日程已删除", latestToast());
        assertNull(server.store.find("oaSchedules", "id", Store.text(s, "id")));
    }
}
