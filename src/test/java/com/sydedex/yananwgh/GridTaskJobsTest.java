/*
 * Drives the grid leader's task screens end to end under Robolectric. Each test seeds the leader's
 * login and grid role into the "user" shared preferences, starts a screen, and taps through its
 * lists, pickers and dialogs. It then checks both what the screens show and what the test server's
 * store now holds. Pickers go through pick, which takes the activity the form started for a
 * result, lets a lambda choose, and hands the picker's result back to the form. Some tests edit a
 * store record directly between two taps to change the server-side state the screen meets.
 */
package com.sydedex.yananwgh;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sydedex.yananwgh.activity.AddZXTaskDescribeActivity;
import com.sydedex.yananwgh.activity.MapSelectAddressActivity;
import com.sydedex.yananwgh.activity.SSWGActivity;
import com.sydedex.yananwgh.activity.SelectSSWGActivity;
import com.sydedex.yananwgh.activity.SelectTaskTypeActivity;
import com.sydedex.yananwgh.activity.SelectWRWTypeActivity;
import com.sydedex.yananwgh.activity.TaskFailActivity;
import com.sydedex.yananwgh.activity.TaskSuccessActivity;
import com.sydedex.yananwgh.activity.TaskSuccessTwoActivity;
import com.sydedex.yananwgh.activity.WGTaskActivity;
import com.sydedex.yananwgh.activity.WGZAddNewTaskActivity;
import com.sydedex.yananwgh.activity.WGZJXZDetails;
import com.sydedex.yananwgh.activity.WGZJXZTwoDetails;
import com.sydedex.yananwgh.activity.WGZJXZZXDetails;
import com.sydedex.yananwgh.activity.WGZSelectCompanyActivity;
import com.sydedex.yananwgh.activity.WGZTaskOneDetailsActivity;
import com.sydedex.yananwgh.activity.WGZTaskTwoDetailsActivity;
import com.sydedex.yananwgh.activity.WGZXJDetailsActivity;
import com.sydedex.yananwgh.activity.WGZZPTwoTaskActivity;
import com.sydedex.yananwgh.activity.WaterListActivity;
import com.sydedex.yananwgh.activity.WghMainActivity;
import com.sydedex.yananwgh.activity.XJTaskActivity;
import com.sydedex.yananwgh.activity.ZrbhqActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The grid leader's task management, as 张明, the leader of the 宝塔区 grid (wgryId 11). */
public class GridTaskJobsTest extends AppTest {

    /** Logs 张明 in and stores his grid role as the home tile does after getWgryxxByUserId. */
    static void seedGridLeader(AppTest test) {
        // The gridStaff row is matched on the user's userId and used without a null check, so the
        // seeded user must have a grid-staff record.
        JsonObject user = test.seedGovernmentUser("zhangming");
        JsonObject staff = test.server.store.find("gridStaff", "userId", user.get("userId").getAsString());
        // The store's sfwgz field is written under the key sfwg. commit writes synchronously, so
        // the screen started right after already reads these values.
        test.app.getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("wgryId", staff.get("wgryId").getAsString())
                .putString("wgryjb", staff.get("wgryjb").getAsString())
                .putString("sfwg", staff.get("sfwgz").getAsString())
                .commit();
    }

    /** Lets the refresh layouts' automatic refresh run (it starts after a short delay). */
    private <T extends Activity> T loaded(T screen) {
        // Forty 50 ms idles move the main looper through two seconds of virtual time so the
        // delayed refresh fires. settle then lets the requests it sent come back.
        for (int i = 0; i < 40; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        settle();
        return screen;
    }

    /**
     * Item count of the list's adapter; the cast fails if the id is not a RecyclerView, and a list
     * with no adapter yet throws.
     */
    static int rows(Activity a, int list) {
        return ((RecyclerView) a.findViewById(list)).getAdapter().getItemCount();
    }

    /** Opens a picker the form started for a result, lets the user pick, and hands the result back. */
    private <T extends Activity> void pick(Activity form, Class<T> picker, java.util.function.Consumer<T> choose) {
        // The picker is the next activity the form started. isFinishing proves the user's choice
        // closed it. receiveResult gets p.getIntent() so Robolectric can match the original
        // request and deliver the code and data to the form's onActivityResult.
        T p = startNext(picker);
        choose.accept(p);
        assertTrue(p.isFinishing());
        shadowOf(form).receiveResult(p.getIntent(), shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        settle();
    }

    /** Types into the open reason/reply dialog and confirms it. */
    private void confirmDialog(String text) {
        // Uses whatever dialog was shown last, so it must be called while the reason or reply
        // dialog is on top. The click on iv_cancel is what submits the typed text in these tests.
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.edt_yy)).setText(text);
        click(d.findViewById(R.id.iv_cancel));
    }

    /**
     * Returns null once the task is removed from the store, which the recall test checks.
     */
    private JsonObject task(String rwId) {
        return server.store.find("tasks", "rwId", rwId);
    }

    /**
     * Seeds the leader before the screen starts so its first requests already carry the grid role.
     */
    private WGTaskActivity taskManagement() {
        seedGridLeader(this);
        return loaded(start(WGTaskActivity.class));
    }

    /**
     * Every value checked here comes from the seeded grid-staff and grid records. Tapping the
     * first managed-grid row must start WGTaskActivity next.
     */
    @Test
    public void gridHomeShowsRoleGridAndCountsAndOpensTaskManagement() {
        seedGridLeader(this);
        WghMainActivity home = start(WghMainActivity.class);
        assertEquals("张明", shown(home, R.id.wg_name));
        assertEquals("2级网格长", shown(home, R.id.qhwg));
        assertEquals("宝塔区网格", shown(home, R.id.main_title_wg_task));
        assertEquals("延安市网格", shown(home, R.id.main_sjwg_name));
        assertEquals("3个", shown(home, R.id.main_xjwgsl));
        assertEquals("4", shown(home, R.id.main_wgz_name));
        assertEquals("1", shown(home, R.id.main_wgry_num));
        assertEquals(1, rows(home, R.id.rcy_gxwg));
        click(row(home, R.id.item_rcy, 0));
        startNext(WGTaskActivity.class);
    }

    @Test
    public void taskManagementListsMyOpenAndClosedTasks() {
        // Four open tasks and one created task are expected from the fixtures.
        WGTaskActivity screen = taskManagement();
        assertEquals("4", shown(screen, R.id.my_db_num));
        assertEquals("1", shown(screen, R.id.my_cj_num));
        assertEquals(4, rows(screen, R.id.rcy_wg_task));
        // The second tab loads its own list after switching, so loaded runs again before counting.
        click(screen, R.id.view_two);
        loaded(screen);
        assertEquals(1, rows(screen, R.id.rcy_wg_create));
        click(row(screen, R.id.rcy_wg_create, 0));
        // A closed task opens the two-details screen with the delay button hidden and three flow
        // steps listed.
        WGZJXZTwoDetails closed = startNext(WGZJXZTwoDetails.class);
        assertEquals("建材加工厂夜间噪声", shown(closed, R.id.details_title));
        assertEquals(View.GONE, closed.findViewById(R.id.two_yqrw).getVisibility());
        assertEquals(3, rows(closed, R.id.czlc_content_two));
    }

    @Test
    public void createATaskWithItsPickersAndAPointOnTheMap() {
        WGTaskActivity tasks = taskManagement();
        click(tasks, R.id.create_task_wgz);
        WGZAddNewTaskActivity form = startNext(WGZAddNewTaskActivity.class);
        // Row 3 is the check type whose name is typed into edt_check_name. Rows 0 to 2 open
        // pickers instead, as the next test shows.
        click(row(form, R.id.rcy_task_type, 3));
        type(form, R.id.edt_check_name, "延河湾农家乐");
        click(form, R.id.select_task_type_view);
        pick(form, SelectTaskTypeActivity.class, p -> click(row(p, R.id.rcy_rwlx, 0)));
        click(form, R.id.select_wrlx);
        pick(form, SelectWRWTypeActivity.class, p -> {
            click(row(p, R.id.rcy_ssd, 0).findViewById(R.id.is_ckeck));
            click(p, R.id.qr_select);
        });
        click(form, R.id.select_wgry);
        // The staff picker depends on the chosen grid, so picking staff first only shows this
        // toast.
        assertEquals("请先选择所属网格", latestToast());
        click(form, R.id.edt_sswg);
        pick(form, SelectSSWGActivity.class, p -> click(row(p, R.id.xj_rcy_list, 1)));
        click(form, R.id.select_wgry);
        pick(form, SSWGActivity.class, p -> click(row(p, R.id.rcy_yjwg, 0)));
        click(form, R.id.select_address_view);
        // The map is laid out at 1080×1200 so that the down and up events at 540,600 form a tap on
        // its centre. That tap yields the coordinate text the form receives on return.
        pick(form, MapSelectAddressActivity.class, map -> {
            View view = map.findViewById(R.id.cg_map);
            view.layout(0, 0, 1080, 1200);
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 540, 600, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 540, 600, 0));
            settle();
            assertEquals("36.596537,109.490810", shown(map, R.id.txt_xzdz));
            click(map, R.id.choose_address_back);
        });
        assertEquals("36.596537,109.490810", shown(form, R.id.edt_rwdz));
        click(row(form, R.id.select_rcy_qx, 1));
        click(form, R.id.rd_s);
        click(form, R.id.rd_bs);
        type(form, R.id.edt_xcqk, "检查农家乐油烟净化设施");
        click(form, R.id.txt_task_tj);
        startNext(TaskSuccessActivity.class);

        // The new task is found by its description. Row 1 of select_rcy_qx stores blsx 10, as in
        // the 12345 test, while row 0 in the 12369 test stores 5. createById 11 is the seeded
        // wgryId.
        JsonObject created = server.store.where("tasks", t -> t.get("rwms").getAsString().equals("检查农家乐油烟净化设施")).get(0);
        assertEquals("日常巡查", created.get("rwlxName").getAsString());
        assertEquals("其它", created.get("checkType").getAsString());
        assertEquals("延河湾农家乐", created.get("enterpriseName").getAsString());
        assertEquals("大气污染", created.get("pollutionTypeName").getAsString());
        assertEquals("南市街道网格", created.get("wgmc").getAsString());
        assertEquals("王芳", created.get("wgryMc").getAsString());
        assertEquals(10, created.get("blsx").getAsInt());
        assertEquals(1, created.get("rwzt").getAsInt());
        assertEquals("11", created.get("createById").getAsString());
        // A fresh task screen counts 5 open tasks: the four from before plus this one.
        assertEquals("5", shown(start(WGTaskActivity.class), R.id.my_db_num));
    }

    /**
     * Check types 0, 1 and 2 each open a different picker from edt_task_name. The generic array of
     * classes needs the unchecked suppression.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void theCheckedCompanyReserveOrWaterSourceComesFromItsPicker() {
        seedGridLeader(this);
        WGZAddNewTaskActivity form = start(WGZAddNewTaskActivity.class);
        Class<? extends Activity>[] pickers = new Class[]{WGZSelectCompanyActivity.class, ZrbhqActivity.class, WaterListActivity.class};
        String[] picked = {"延安水泥有限公司", "黄龙山褐马鸡国家级自然保护区", "王瑶水库饮用水水源地"};
        // In each round, the name of the first checked row comes back into edt_task_name.
        for (int i = 0; i < 3; i++) {
            click(row(form, R.id.rcy_task_type, i));
            click(form, R.id.edt_task_name);
            pick(form, pickers[i], p -> {
                click(row(p, R.id.rcy_ssd, 0).findViewById(R.id.is_ckeck));
                click(p, R.id.qr_select);
            });
            assertEquals(picked[i], shown(form, R.id.edt_task_name));
        }
    }

    /**
     * Submit checks the check type before the task type. nextStarted being null shows that no
     * success screen opened.
     */
    @Test
    public void newTaskFormAsksForWhatIsMissingFirst() {
        seedGridLeader(this);
        WGZAddNewTaskActivity form = start(WGZAddNewTaskActivity.class);
        click(form, R.id.txt_task_tj);
        assertEquals("请选择检查类型", latestToast());
        click(row(form, R.id.rcy_task_type, 3));
        type(form, R.id.edt_check_name, "延河湾农家乐");
        click(form, R.id.txt_task_tj);
        assertEquals("请输入或选择任务类型", latestToast());
        assertNull(nextStarted());
    }

    @Test
    public void closeAFedBackTask() {
        WGTaskActivity tasks = taskManagement();
        // Row 1 is task 2003, which is waiting for the leader to close it.
        click(row(tasks, R.id.rcy_wg_task, 1));
        WGZJXZZXDetails detail = startNext(WGZJXZZXDetails.class);
        assertEquals("延安水泥有限公司", shown(detail, R.id.xj_name));
        assertEquals("办结任务", shown(detail, R.id.three_yqrw));
        click(detail, R.id.three_yqrw);
        TaskSuccessTwoActivity done = startNext(TaskSuccessTwoActivity.class);
        assertEquals("任务已办结", shown(done, R.id.task_success));
        // Closing sets rwzt to 9. Back on the list, open tasks drop from 4 to 3 and created ones
        // rise from 1 to 2.
        assertEquals(9, task("2003").get("rwzt").getAsInt());
        click(done, R.id.jx_zp);
        WGTaskActivity back = startNext(WGTaskActivity.class);
        assertEquals("3", shown(back, R.id.my_db_num));
        assertEquals("2", shown(back, R.id.my_cj_num));
    }

    @Test
    public void rejectingNeedsAReasonAndSendsTheTaskBack() {
        WGTaskActivity tasks = taskManagement();
        click(row(tasks, R.id.rcy_wg_task, 1));
        WGZJXZZXDetails detail = startNext(WGZJXZZXDetails.class);
        click(detail, R.id.three_bhrw);
        // An empty reason is refused with a toast. The second confirmDialog call then finds the
        // same dialog again as the latest one.
        confirmDialog("");
        assertEquals("请输入驳回原因", latestToast());
        confirmDialog("台账不全，请补充");
        TaskFailActivity fail = startNext(TaskFailActivity.class);
        assertEquals("任务已驳回", shown(fail, R.id.task_fail));
        // Rejecting sets rwzt back to 2 and stores the reason in endRemark.
        assertEquals(2, task("2003").get("rwzt").getAsInt());
        assertEquals("台账不全，请补充", task("2003").get("endRemark").getAsString());
    }

    @Test
    public void approvingADelayEndsThePendingRequest() {
        WGTaskActivity tasks = taskManagement();
        // Row 2 is task 2002, which has a pending delay request.
        click(row(tasks, R.id.rcy_wg_task, 2));
        WGZJXZDetails detail = startNext(WGZJXZDetails.class);
        assertEquals("延河桥下垃圾倾倒", shown(detail, R.id.details_title));
        assertEquals("同意延期", shown(detail, R.id.yqrw));
        click(detail, R.id.yqrw);
        assertEquals("申请延期已同意", shown(startNext(TaskSuccessTwoActivity.class), R.id.task_success));
        // Approval stamps a non-empty yqspTime and sets approveResult to 1.
        assertFalse(task("2002").get("yqspTime").getAsString().isEmpty());
        assertEquals(1, task("2002").get("approveResult").getAsInt());
    }

    @Test
    public void recallingAnIssuedComplaintTaskFreesTheComplaintButNotOnceReceived() {
        WGTaskActivity tasks = taskManagement();
        // Row 3 is the issued complaint task 2001.
        click(row(tasks, R.id.rcy_wg_task, 3));
        WGZJXZTwoDetails detail = startNext(WGZJXZTwoDetails.class);
        assertEquals("撤回任务", shown(detail, R.id.wgz_zp_task));

        // Setting rwzt to 2 in the store marks the task as received. The recall then fails with a
        // toast, so the screen asks the server at click time instead of using the status it
        // loaded.
        task("2001").addProperty("rwzt", 2);
        click(detail, R.id.wgz_zp_task);
        assertEquals("任务已接收，不能撤回", latestToast());
        assertNull(nextStarted());

        // With rwzt back at 1 the recall goes through. The task row is deleted, and the complaint
        // shows as pending again: the count reads 2 here against 1 at the start of the assign
        // test.
        task("2001").addProperty("rwzt", 1);
        click(detail, R.id.wgz_zp_task);
        assertEquals("撤回任务成功", shown(startNext(TaskFailActivity.class), R.id.task_fail));
        assertNull(task("2001"));
        XJTaskActivity hotline = loaded(start(XJTaskActivity.class));
        assertEquals("2", shown(hotline, R.id.my_db_num));
    }

    @Test
    public void assignA12369ComplaintToGridStaff() {
        seedGridLeader(this);
        // Before assigning, the hotline counters read 1, 1 and 2, and the first tab lists three
        // complaints.
        XJTaskActivity hotline = loaded(start(XJTaskActivity.class));
        assertEquals("1", shown(hotline, R.id.my_db_num));
        assertEquals("1", shown(hotline, R.id.my_cj_num));
        assertEquals("2", shown(hotline, R.id.my_ybj_num));
        assertEquals(3, rows(hotline, R.id.rcy_wgz_one));
        View unassigned = row(hotline, R.id.rcy_wgz_one, 0);
        assertEquals("洗车店污水直排", ((TextView) unassigned.findViewById(R.id.task_time)).getText().toString());
        // The row opens its detail through the task_address view, not the whole row.
        click(unassigned.findViewById(R.id.task_address));
        click(startNext(WGZTaskOneDetailsActivity.class), R.id.wgz_zp_task);
        AddZXTaskDescribeActivity form = startNext(AddZXTaskDescribeActivity.class);
        click(form, R.id.select_wg);
        pick(form, SelectSSWGActivity.class, p -> click(row(p, R.id.xj_rcy_list, 1)));
        click(form, R.id.select_wgry);
        pick(form, SSWGActivity.class, p -> click(row(p, R.id.rcy_yjwg, 0)));
        click(form, R.id.select_wrlx_zp);
        pick(form, SelectWRWTypeActivity.class, p -> {
            click(row(p, R.id.rcy_ssd, 1).findViewById(R.id.is_ckeck));
            click(p, R.id.qr_select);
        });
        type(form, R.id.select_xzwz, "宝塔区南市街道二道街");
        click(form, R.id.rd_f);
        click(form, R.id.rd_sd);
        click(row(form, R.id.select_rcy_qx, 0));
        type(form, R.id.edt_xcqk, "核查洗车店排水去向");
        click(form, R.id.choose_cl);
        assertEquals("任务指派成功", shown(startNext(TaskSuccessTwoActivity.class), R.id.task_success));

        // The assigned task is found by the complaint's tsCode. Row 0 of select_rcy_qx gave blsx
        // 5.
        JsonObject assigned = server.store.find("tasks", "tsCode", "YA12369202303004");
        assertEquals("12369任务", assigned.get("rwlxName").getAsString());
        assertEquals("王芳", assigned.get("wgryMc").getAsString());
        assertEquals("水污染", assigned.get("pollutionTypeName").getAsString());
        assertEquals(5, assigned.get("blsx").getAsInt());
        // Pending complaints fall from 1 to 0.
        assertEquals("0", shown(start(XJTaskActivity.class), R.id.my_db_num));

        // Submitting the same form a second time is refused with this toast and does not assign
        // the complaint twice.
        click(form, R.id.choose_cl);
        assertEquals("该投诉已指派", latestToast());
    }

    @Test
    public void assignA12345WorkOrderFromItsDetail() {
        seedGridLeader(this);
        XJTaskActivity hotline = loaded(start(XJTaskActivity.class));
        click(hotline, R.id.view_two);
        // Both tabs use the id rcy_wgz_one, so the work-order list is looked up inside the second
        // fragment's view.
        RecyclerView orders = loaded(hotline).getMTwoFragment().requireView().findViewById(R.id.rcy_wgz_one);
        assertEquals(2, orders.getAdapter().getItemCount());
        click(row(orders, 0).findViewById(R.id.task_address));
        WGZTaskTwoDetailsActivity detail = startNext(WGZTaskTwoDetailsActivity.class);
        assertEquals("枣园路工地夜间施工扬尘", shown(detail, R.id.details_title));
        click(detail, R.id.wgz_zp_task);
        WGZZPTwoTaskActivity form = startNext(WGZZPTwoTaskActivity.class);
        click(form, R.id.select_wg);
        pick(form, SelectSSWGActivity.class, p -> click(row(p, R.id.xj_rcy_list, 1)));
        click(form, R.id.select_wgry);
        pick(form, SSWGActivity.class, p -> click(row(p, R.id.rcy_yjwg, 0)));
        click(form, R.id.select_wrlx_zp_two);
        pick(form, SelectWRWTypeActivity.class, p -> {
            click(row(p, R.id.rcy_ssd, 0).findViewById(R.id.is_ckeck));
            click(p, R.id.qr_select);
        });
        type(form, R.id.select_xzwz, "宝塔区枣园路中段");
        click(form, R.id.rd_s);
        click(form, R.id.rd_sd);
        click(row(form, R.id.select_rcy_qx, 1));
        type(form, R.id.edt_xcqk, "核查工地渣土覆盖");
        click(form, R.id.choose_cl);
        assertEquals("任务指派成功", shown(startNext(TaskSuccessTwoActivity.class), R.id.task_success));
        // The work order becomes a task keyed by its tsCode, with blsx 10 from row 1.
        JsonObject assigned = server.store.find("tasks", "tsCode", "GD2023032000031");
        assertEquals("12345任务", assigned.get("rwlxName").getAsString());
        assertEquals("王芳", assigned.get("wgryMc").getAsString());
        assertEquals(10, assigned.get("blsx").getAsInt());
    }

    @Test
    public void replyToAPatrolProblemReportedUp() {
        seedGridLeader(this);
        XJTaskActivity hotline = loaded(start(XJTaskActivity.class));
        // The third tab lists problems that patrols reported up. Row 1 is patrol 502.
        click(hotline, R.id.view_three);
        loaded(hotline);
        assertEquals(2, rows(hotline, R.id.rcy_wg_task));
        click(row(hotline, R.id.rcy_wg_task, 1));
        WGZXJDetailsActivity problem = startNext(WGZXJDetailsActivity.class);
        assertEquals("宝塔区川味饭庄", shown(problem, R.id.xj_name));
        assertEquals("已上报二级", shown(problem, R.id.bl_status));
        click(problem, R.id.task_xj_hf);
        // Opening the reply dialog does not change the patrol yet; xjrwzt stays 2 until the reply
        // is confirmed.
        assertEquals(2, server.store.find("patrols", "xjrwId", "502").get("xjrwzt").getAsInt());
        confirmDialog("已联系执法大队现场处理");
        assertEquals("问题回复成功", shown(startNext(TaskSuccessTwoActivity.class), R.id.task_success));
        JsonObject closed = server.store.find("patrols", "xjrwId", "502");
        // Confirming sets xjrwzt to 9 and stores the reply text in ejblqkhf. Afterwards my_ybj_num
        // reads 1 against 2 in the assign test.
        assertEquals(9, closed.get("xjrwzt").getAsInt());
        assertEquals("已联系执法大队现场处理", closed.get("ejblqkhf").getAsString());
        assertEquals("1", shown(start(XJTaskActivity.class), R.id.my_ybj_num));
    }
}
