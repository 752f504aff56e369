/*
 * Drives the OA schedule, work plan and report, vote and assessment screens against the fake
 * server's store, seeding rows where needed and reading stored rows back after each action. Every
 * tap goes through a helper that clears the OA module's click guard first, so fast successive taps
 * are not dropped. Screens that must reload after a child screen closes are built with an
 * ActivityController and paused and resumed by hand, and results of screens started for a result
 * are handed back with receiveResult. Plan writers pick recipients through a shared helper that
 * matches people by their shown names.
 */
package com.sydedex.oalibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.sydedex.oalibrary.activity.ScheduleAddActivity;
import com.sydedex.oalibrary.activity.ScheduleEditDeleteActivity;
import com.sydedex.oalibrary.activity.ScheduleManagerActivity;
import com.sydedex.oalibrary.activity.assess.AssessCjDetailsActivity;
import com.sydedex.oalibrary.activity.assess.AssessDetailsTjActivity;
import com.sydedex.oalibrary.activity.assess.AssessGradeActivity;
import com.sydedex.oalibrary.activity.assess.AssessMainActivity;
import com.sydedex.oalibrary.activity.assess.AssessSupronActivity;
import com.sydedex.oalibrary.activity.assess.MarkActivity;
import com.sydedex.oalibrary.activity.plan.SelectPersonActivity;
import com.sydedex.oalibrary.activity.plan.WorkPlanActivity;
import com.sydedex.oalibrary.activity.plan.WritePlanActivity;
import com.sydedex.oalibrary.activity.plan.WritePlanZJActivity;
import com.sydedex.oalibrary.activity.vote.AlreadyVoteActivity;
import com.sydedex.oalibrary.activity.vote.PlanDetailsActivity;
import com.sydedex.oalibrary.activity.vote.PlanZJDetailsActivity;
import com.sydedex.oalibrary.activity.vote.VoteManageActivity;
import com.sydedex.oalibrary.activity.vote.VoteUpdateActivity;
import com.sydedex.oalibrary.bean.Token;
import com.sydedex.oalibrary.other.ClickUtils;
import com.sydedex.standin.Store;
import com.sydedex.yananwgh.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The OA schedule, plans and reports, votes and assessment: zhangming (isOa = 1) is logged in and
 * the OA hub has set Token.token from his token, as WorkActivity does when it opens; each test
 * starts at the screen the hub opens.
 */
public class OaPlanJobsTest extends AppTest {

    @Before
    public void logIn() {
        // The user must be seeded first, because the token copied into Token comes from the
        // preferences that seeding writes; an absent token yields an empty string.
        seedGovernmentUser("zhangming");
        Token.INSTANCE.putToken(app.getSharedPreferences("user", Context.MODE_PRIVATE).getString("token", ""));
    }

    /** Clicks past both double-tap guards (the app's and the OA module's). */
    private void tap(View view) {
        // A last click time of 0 makes the elapsed time since the previous click large, so the OA
        // module's guard lets this click through.
        ClickUtils.INSTANCE.setLastClickTime(0);
        click(view);
    }

    private void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }


    /**
     * Inserts a one-hour entry from 09:00 to 10:00 for user 1 and returns the stored object; the
     * edit test reads the new title back from this same object.
     */
    private JsonObject schedule(LocalDate day, String title) {
        JsonObject s = new JsonObject();
        s.addProperty("userId", "1");
        s.addProperty("title", title);
        s.addProperty("description", "三楼会议室");
        // LocalDate prints as year-month-day with dashes, so the stored time has the form the
        // screen parses, with seconds.
        s.addProperty("starttime", day + " 09:00:00");
        s.addProperty("endtime", day + " 10:00:00");
        s.addProperty("allday", "否");
        return server.store.insert("oaSchedules", "id", s);
    }

    @Test
    public void scheduleShowsTheMonthAndAddsAnEntry() throws Exception {
        LocalDate today = LocalDate.now();
        // The second entry falls on the 1st of the month, or on the 2nd when today is the 1st, so
        // both days lie in the current month and never coincide.
        LocalDate other = today.getDayOfMonth() == 1 ? today.plusDays(1) : today.withDayOfMonth(1);
        schedule(today, "周例会");
        schedule(other, "月度总结会");
        // The controller is kept so the test can pause and resume the manager around the add
        // screen.
        ActivityController<ScheduleManagerActivity> manager = Robolectric.buildActivity(ScheduleManagerActivity.class).setup();
        settle();
        ScheduleManagerActivity m = manager.get();
        assertEquals(today.getYear() + "年" + today.getMonthValue() + "月", shown(m, R.id.month_year_text_view));
        // Only today's entry counts for the selected day; the other one appears just as a mark on
        // the calendar.
        assertEquals("当天日程 : 1", shown(m, R.id.Recycler_title));
        assertEquals("周例会", shown(row(m, R.id.schesule_recyclerview, 0), R.id.sh_name));
        // The calendar's marks are read by reflection from its private scheme map, since they are
        // not otherwise visible.
        java.lang.reflect.Field f = m.findViewById(R.id.calendar_view).getClass().getDeclaredField("mSchemes");
        f.setAccessible(true);
        Map<?, ?> marks = (Map<?, ?>) f.get(m.findViewById(R.id.calendar_view));
        // Marks are keyed by the date without dashes, so the key has the form yyyyMMdd.
        assertTrue(marks.containsKey(today.toString().replace("-", "")));
        assertTrue(marks.containsKey(other.toString().replace("-", "")));

        tap(m, R.id.oa_new);
        // Pausing the manager before the add screen opens, and resuming it afterwards, mimics
        // leaving and returning to it, which triggers the reload the later count depends on.
        manager.pause();
        ScheduleAddActivity add = startNext(ScheduleAddActivity.class);
        type(add, R.id.add_s_content_text, "环评审批会");
        type(add, R.id.add_explain_content, "审议两个建设项目");
        // No times are entered, so the new entry takes the screen's default times, and the count
        // for today rises from 1 to 2.
        tap(add, R.id.submit_btn_text);
        assertEquals("日程添加成功", latestToast());
        assertTrue(add.isFinishing());
        manager.resume();
        settle();
        assertEquals("当天日程 : 2", shown(m, R.id.Recycler_title));
        // Exactly one stored row is expected, so a double submit would fail this check.
        assertEquals(1, server.store.where("oaSchedules", x -> Store.text(x, "title").equals("环评审批会")
                && Store.text(x, "userId").equals("1")).size());
    }

    @Test
    public void scheduleRefusesAnEndBeforeItsStart() {
        // The type extra starts the add screen in new-entry mode, without passing through the
        // manager.
        ScheduleAddActivity add = start(ScheduleAddActivity.class,
                new Intent(app, ScheduleAddActivity.class).putExtra("type", "new_sch"));
        type(add, R.id.add_s_content_text, "环评审批会");
        type(add, R.id.add_explain_content, "审议两个建设项目");
        type(add, R.id.setting_time_start, "2024-05-08 10:00");
        // The end is half an hour before the start, which the screen must refuse before anything
        // is sent.
        type(add, R.id.setting_time_end, "2024-05-08 09:30");
        tap(add, R.id.submit_btn_text);
        assertEquals("结束时间不能小于开始时间", latestToast());
        assertNull(server.store.find("oaSchedules", "title", "环评审批会"));
    }

    @Test
    public void scheduleEntryIsEditedThenDeleted() {
        JsonObject s = schedule(LocalDate.now(), "周例会");
        ActivityController<ScheduleManagerActivity> manager = Robolectric.buildActivity(ScheduleManagerActivity.class).setup();
        settle();
        tap(row(manager.get(), R.id.schesule_recyclerview, 0));
        ScheduleEditDeleteActivity detail = startNext(ScheduleEditDeleteActivity.class);
        assertEquals("周例会", shown(detail, R.id.sch_ed_content_text));
        tap(detail, R.id.sch_ed_more);
        // The first item of the more menu opens the editor, the second deletes after the confirm
        // dialog.
        tap(row(detail, R.id.sch_ed_more_recyclerview, 0));
        ScheduleAddActivity edit = startNext(ScheduleAddActivity.class);
        assertEquals("编辑日程", shown(edit, R.id.add_s_top_title));
        type(edit, R.id.add_s_content_text, "周例会（改到下午）");
        tap(edit, R.id.submit_btn_text);
        // The title is checked on the seeded object itself, so the edit has to update the stored
        // row rather than insert a new one.
        assertEquals("周例会（改到下午）", Store.text(s, "title"));

        // Row 0 of the manager is tapped again to reopen the edited entry for deletion.
        tap(row(manager.get(), R.id.schesule_recyclerview, 0));
        detail = startNext(ScheduleEditDeleteActivity.class);
        tap(detail, R.id.sch_ed_more);
        tap(row(detail, R.id.sch_ed_more_recyclerview, 1));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.comm_dialog_positive));
        assertEquals("日程已删除", latestToast());
        assertNull(server.store.find("oaSchedules", "id", Store.text(s, "id")));
    }

    private WorkPlanActivity workPlan(String type) {
        // The type extra selects plans or reports, and the saved row's type is expected to match
        // it.
        return start(WorkPlanActivity.class, new Intent(app, WorkPlanActivity.class).putExtra("type", type));
    }

    /** Picks the named people in SelectPersonActivity, opened from the writer, and hands them back. */
    private void pickRecipients(WritePlanActivity writer, String... names) {
        tap(writer, R.id.plan_report_person);
        // Robolectric records the intent the writer started for a result; the picker is started
        // with that same intent so its result can be matched back.
        ShadowActivity.IntentForResult asked = shadowOf(writer).getNextStartedActivityForResult();
        SelectPersonActivity select = start(SelectPersonActivity.class, asked.intent);
        // One second of clock time lets the people list load before it is scanned.
        advance(1000);
        RecyclerView people = select.findViewById(R.id.person_rcy);
        for (String name : names) {
            // Each name is matched against every row by its shown text, and every matching row is
            // tapped.
            for (int i = 0; i < people.getAdapter().getItemCount(); i++) {
                if (shown(row(select, R.id.person_rcy, i), R.id.user_name).equals(name)) {
                    tap(row(select, R.id.person_rcy, i));
                }
            }
        }
        // The third child of the picker's title bar confirms the selection and sets the result.
        tap(((ViewGroup) select.findViewById(R.id.select_person_top_title)).getChildAt(2));
        // The result is delivered to the writer as if the picker had closed, which fills its
        // recipients field.
        shadowOf(writer).receiveResult(asked.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    @Test
    public void weekPlanIsWrittenToRecipientsAndShownAsSubmitted() {
        WorkPlanActivity plans = workPlan("1");
        assertEquals("写计划", shown(plans, R.id.txt_oa_xjh));
        tap(row(plans, R.id.write_plan_rcy, 0));
        WritePlanActivity writer = startNext(WritePlanActivity.class);
        assertEquals("写周计划", ((com.hjq.bar.TitleBar) writer.findViewById(R.id.write_plan_bar)).getTitle().toString());
        type(writer, R.id.plan_content, "完成延河水质月报；检查三家重点排污单位。");
        tap(writer, R.id.plan_submit);
        // Submitting before recipients are chosen is refused.
        assertEquals("请选择汇报人", latestToast());
        pickRecipients(writer, "陈刚", "赵丽");
        // The names appear in list order, not in the order they were picked, and are joined with
        // the Chinese enumeration comma.
        assertEquals("赵丽、陈刚", shown(writer, R.id.plan_report_person));
        tap(writer, R.id.plan_submit);
        assertEquals("提交成功", latestToast());
        assertTrue(writer.isFinishing());
        JsonObject saved = server.store.find("workPlans", "content", "完成延河水质月报；检查三家重点排污单位。");
        assertEquals("1", Store.text(saved, "type"));
        // The stored IDs follow the same order; the report test below, picking only one of them,
        // stores 5, so the other is 4.
        assertEquals("4,5", Store.text(saved, "personArry"));

        tap(plans, R.id.ll_two_plan);
        settle();
        // The second tab's fragment holds child fragments, and child 0 is the list of the user's
        // own submissions.
        View mine = plans.getSupportFragmentManager().getFragments().get(1).getChildFragmentManager().getFragments().get(0).getView();
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) mine.findViewById(R.id.my_submit_refreshLayout)).autoRefresh();
        advance(1000);
        RecyclerView list = mine.findViewById(R.id.my_submit_rcy);
        // Two submissions are listed, with the new plan at row 0, as its detail title confirms.
        assertEquals(2, list.getAdapter().getItemCount());
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        PlanDetailsActivity detail = startNext(PlanDetailsActivity.class);
        assertEquals("张明的周计划", shown(detail, R.id.plan_title));
        // The detail joins the recipients with a plain comma, unlike the writer's field.
        assertEquals("已汇报给：赵丽,陈刚", shown(detail, R.id.txt_yhb));
    }

    @Test
    public void monthReportIsWrittenAndReceivedReportsOpen() {
        WorkPlanActivity reports = workPlan("2");
        tap(row(reports, R.id.write_plan_rcy, 1));
        WritePlanZJActivity writer = startNext(WritePlanZJActivity.class);
        tap(writer, R.id.plan_submit);
        // Empty content is refused before recipients are checked.
        assertEquals("请输入工作内容", latestToast());
        type(writer, R.id.plan_content, "五月完成大气污染防治督查12次。");
        type(writer, R.id.plan_cs, "按计划完成");
        type(writer, R.id.plan_insufficient, "夜间巡查不足");
        pickRecipients(writer, "陈刚");
        tap(writer, R.id.plan_submit);
        JsonObject saved = server.store.find("workSummaries", "cs", "按计划完成");
        assertEquals("2", Store.text(saved, "type"));
        assertEquals("5", Store.text(saved, "personArry"));

        tap(reports, R.id.ll_two_plan);
        View see = reports.getSupportFragmentManager().getFragments().get(1).getView();
        // This tab button switches the child list to received reports, child fragment 1.
        tap(see.findViewById(R.id.me_sd));
        advance(1000);
        View received = reports.getSupportFragmentManager().getFragments().get(1).getChildFragmentManager().getFragments().get(1).getView();
        RecyclerView list = received.findViewById(R.id.my_submit_rcy);
        // A single report from another user was sent to this user, and its detail lists its
        // recipients.
        assertEquals(1, list.getAdapter().getItemCount());
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        PlanZJDetailsActivity detail = startNext(PlanZJDetailsActivity.class);
        assertEquals("刘洋的周报", shown(detail, R.id.plan_title));
        assertEquals("2家企业资料不全，待补充", shown(detail, R.id.czbz_content));
        assertEquals("已汇报给：张明,陈刚", shown(detail, R.id.txt_yhb));
    }

    @Test
    public void ongoingVoteIsCastOnceAndItsResultShown() {
        VoteManageActivity votes = start(VoteManageActivity.class);
        View ongoing = votes.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView list = ongoing.findViewById(R.id.under_vote_rcy);
        // One vote is still open, and it allows a single choice.
        assertEquals(1, list.getAdapter().getItemCount());
        tap(row(votes, R.id.under_vote_rcy, 0));
        VoteUpdateActivity vote = startNext(VoteUpdateActivity.class);
        assertEquals("选项（单选）", shown(vote, R.id.one_or_more));
        tap(row(vote, R.id.delect_item_rcy, 0));
        // Tapping rows 0 and then 2 leaves only the third option chosen, so one record is stored
        // with item id v1-3.
        tap(row(vote, R.id.delect_item_rcy, 2));
        tap(vote, R.id.vote_update);
        assertEquals("提交成功", latestToast());
        assertEquals(1, server.store.where("voteRecords", x -> Store.text(x, "personId").equals("1")
                && Store.text(x, "voteId").equals("v1")).size());
        assertEquals("v1-3", Store.text(server.store.where("voteRecords", x -> Store.text(x, "personId").equals("1")
                && Store.text(x, "voteId").equals("v1")).get(0), "itemId"));

        // A fresh list screen is needed, because the voted entry now opens the result screen
        // instead of the ballot.
        votes = start(VoteManageActivity.class);
        tap(row(votes, R.id.under_vote_rcy, 0));
        AlreadyVoteActivity result = startNext(AlreadyVoteActivity.class);
        assertEquals("2人参与", shown(result, R.id.perpon_num));
        assertEquals("1票", shown(row(result, R.id.already_item_rcy, 2), R.id.txt_num));
        // With 2 participants, 1 vote for the third option is 1 of 2, shown as 50%.
        assertEquals("50%", shown(row(result, R.id.already_item_rcy, 2), R.id.bfb));
    }

    @Test
    public void finishedVoteShowsItsResult() {
        VoteManageActivity votes = start(VoteManageActivity.class);
        // The finished tab is fragment 1 of the vote screen and reuses the same list id.
        tap(votes, R.id.have_done_vote);
        View done = votes.getSupportFragmentManager().getFragments().get(1).getView();
        RecyclerView list = done.findViewById(R.id.under_vote_rcy);
        assertEquals(1, list.getAdapter().getItemCount());
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        AlreadyVoteActivity result = startNext(AlreadyVoteActivity.class);
        assertEquals("职工春季活动项目征集", shown(result, R.id.content_top));
        assertEquals("选项（多选）", shown(result, R.id.one_or_more));
        assertEquals("3人参与", shown(result, R.id.perpon_num));
        assertEquals("2票", shown(row(result, R.id.already_item_rcy, 0), R.id.txt_num));
        // 2 votes out of 3 participants is 66.7%, shown rounded as 67%.
        assertEquals("67%", shown(row(result, R.id.already_item_rcy, 0), R.id.bfb));
    }

    /** Opens the bottom sheet of a check in the list and takes one of its actions. */
    private void checkAction(AssessMainActivity main, int position, int action) {
        tap(row(main, R.id.kh_have_done_list, position));
        // The sheet is checked as visible before acting, so a row that fails to open its sheet
        // fails here instead of at the action.
        assertEquals(View.VISIBLE, main.findViewById(R.id.assess_bottom_view).getVisibility());
        tap(main, action);
    }

    @Test
    public void checkListLeadsToUrgingAnUnfinishedDepartment() {
        AssessMainActivity main = start(AssessMainActivity.class);
        assertEquals("进行中  2", shown(main, R.id.kh_in_hard));
        assertEquals("已结束  1", shown(main, R.id.kh_have_done));
        // Row 1 of the list is the second-quarter check, whose urge action opens the department
        // list.
        assertEquals("2024年第二季度工作考核", shown(row(main, R.id.kh_have_done_list, 1), R.id.kh_content));
        checkAction(main, 1, R.id.kh_db);
        AssessSupronActivity supron = startNext(AssessSupronActivity.class);
        assertEquals("2024-04-01 ~ 2024-06-30", shown(supron, R.id.assess_time));
        View bureau = row(supron, R.id.supron_rcy, 0);
        assertEquals("延安市生态环境局", shown(bureau, R.id.dept_name));
        assertEquals("0", shown(bureau, R.id.ykh_num));
        // Row 1's urge button is hidden while row 0's shows, and it hides once the urge is sent.
        assertEquals(View.GONE, row(supron, R.id.supron_rcy, 1).findViewById(R.id.grop_supron).getVisibility());
        tap(bureau.findViewById(R.id.grop_supron));
        assertEquals(View.GONE, row(supron, R.id.supron_rcy, 0).findViewById(R.id.grop_supron).getVisibility());
        // The urge is stored on check c1 as a JSON array holding the department id of row 0.
        assertEquals("[\"103\"]", server.store.find("checks", "id", "c1").get("urgedDepts").toString());
        // a reload that fails leaves the shown rows usable
        server.store.find("checks", "id", "c1").addProperty("createBy", "0");
        // The reload is called directly to prove that after a failed refresh the shown rows still
        // open their grade list.
        supron.getData();
        settle();
        tap(row(supron, R.id.supron_rcy, 0));
        assertEquals("103", startNext(AssessGradeActivity.class).getIntent().getStringExtra("deptId"));
    }

    @Test
    public void leaderMarksAStaffMemberFromTheGradeList() {
        AssessMainActivity main = start(AssessMainActivity.class);
        checkAction(main, 0, R.id.kh_pf);
        // The grade screen is built from the started intent through a controller, so it can be
        // paused and resumed after marking.
        ActivityController<AssessGradeActivity> list = Robolectric.buildActivity(AssessGradeActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        settle();
        AssessGradeActivity grade = list.get();
        // One staff member is still unmarked for check c2.
        assertEquals("未考核 1", shown(grade, R.id.grade_wkh));
        tap(row(grade, R.id.grade_rcy, 0));
        MarkActivity mark = startNext(MarkActivity.class);
        assertEquals("赵丽关于2024年上半年作风评议的考核", shown(mark, R.id.about_type_cj));
        tap(row(mark, R.id.mark_rcy, 0).findViewById(R.id.rb_you));
        // Only the first item has a grade, so the submit is refused.
        tap(mark, R.id.bottom_view);
        assertEquals("还有未评分选项", latestToast());
        tap(row(mark, R.id.mark_rcy, 1).findViewById(R.id.rb_liang));
        // The second item's middle grade scores 45.
        assertEquals("45", shown(row(mark, R.id.mark_rcy, 1), R.id.df_num));
        tap(mark, R.id.bottom_view);
        assertEquals("提交成功", latestToast());
        // After the submit the grade list is started again.
        assertEquals(AssessGradeActivity.class.getName(), nextStarted());
        JsonObject score = server.store.where("checkScores", x -> Store.text(x, "checkId").equals("c2")
                && Store.text(x, "personId").equals("4")).get(0);
        // The top grade on item 1 is stored as level 1 with 40 points and the middle grade on item
        // 2 as level 2 with 45.
        assertEquals("[{\"objId\":\"c2-1\",\"evaluateLevel\":\"1\",\"fraction\":\"40\"},{\"objId\":\"c2-2\",\"evaluateLevel\":\"2\",\"fraction\":\"45\"}]",
                score.get("scoreData").toString());
        // Pausing and resuming the grade list makes it load again, and on the marked tab the
        // person shows 40 plus 45, that is 85.
        list.pause().resume();
        settle();
        tap(grade, R.id.grade_ykh);
        assertEquals("85", shown(row(grade, R.id.grade_rcy, 0), R.id.person_df));
    }

    @Test
    public void scoreSheetAndMonthlyStatistics() {
        AssessMainActivity main = start(AssessMainActivity.class);
        // The score sheet action on row 0 opens the user's own result for check c2.
        checkAction(main, 0, R.id.wd_cj);
        AssessCjDetailsActivity sheet = startNext(AssessCjDetailsActivity.class);
        assertEquals("张明的成绩单", shown(sheet, R.id.top_name));
        assertEquals("85", shown(sheet, R.id.df_num));
        assertEquals("评价等次", shown(sheet, R.id.txt_two));
        View second = row(sheet, R.id.rcy_assess_details, 2);
        assertEquals("工作作风", shown(second, R.id.khx_content));
        assertEquals("良", shown(second, R.id.pjdc_content));
        tap(sheet, R.id.bottom_view);
        AssessDetailsTjActivity stats = startNext(AssessDetailsTjActivity.class);
        // Before a month is picked the statistics count 0 checks.
        assertEquals("0", shown(stats, R.id.zkh_num));
        tap(stats, R.id.time_spinner);
        ViewGroup picker = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        // The picker's first child holds the button row at index 0 and the wheel row at index 1.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) picker.getChildAt(0)).getChildAt(1);
        ((WheelView) wheels.getChildAt(0)).setValue(2024);
        ((WheelView) wheels.getChildAt(2)).setValue(5);
        // The second child of the button row applies the choice, as the updated spinner text
        // proves.
        tap(((ViewGroup) ((ViewGroup) picker.getChildAt(0)).getChildAt(0)).getChildAt(1));
        assertEquals("2024-05", shown(stats, R.id.time_spinner));
        // That month holds one check and one urge, and row 0 of the history names that check.
        assertEquals("1", shown(stats, R.id.zkh_num));
        assertEquals("1", shown(stats, R.id.db_num));
        assertEquals("2024年上半年作风评议", shown(row(stats, R.id.histoyr_rcy, 0), R.id.assess_type));
    }

    @Test
    public void actionsOutsideTheUsersRightsAreRefused() {
        AssessMainActivity main = start(AssessMainActivity.class);
        checkAction(main, 0, R.id.kh_db);
        // Urging row 0 is outside this user's rights, so only a toast appears and no screen
        // starts.
        assertEquals("无此权限", latestToast());
        assertNull(nextStarted());
        // On the finished tab the score sheet action is refused as well.
        tap(main, R.id.kh_have_done);
        checkAction(main, 0, R.id.wd_cj);
        assertEquals("无此权限", latestToast());
        // Check c2 still has no urge list, so the refused urge wrote nothing to the store.
        assertFalse(server.store.find("checks", "id", "c2").has("urgedDepts"));
    }
}
