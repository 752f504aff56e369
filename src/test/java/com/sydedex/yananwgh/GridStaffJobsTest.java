package com.sydedex.yananwgh;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sydedex.yananwgh.activity.AddNewXJActivity;
import com.sydedex.yananwgh.activity.AddWGYTaskDescribeActivity;
import com.sydedex.yananwgh.activity.AddXCCheckActivity;
import com.sydedex.yananwgh.activity.DBDoneDetailsActivity;
import com.sydedex.yananwgh.activity.PictureDetailsActivity;
import com.sydedex.yananwgh.activity.SelectFileActivity;
import com.sydedex.yananwgh.activity.SelectPwQyActivity;
import com.sydedex.yananwgh.activity.SelectSSWGActivity;
import com.sydedex.yananwgh.activity.SqyqActivity;
import com.sydedex.yananwgh.activity.TaskSuccessTwoActivity;
import com.sydedex.yananwgh.activity.UpdateFileDetailsActivityHx;
import com.sydedex.yananwgh.activity.WGHaveDBTaskDetailsActivity;
import com.sydedex.yananwgh.activity.WGYStartTaskActivity;
import com.sydedex.yananwgh.activity.WGYXJActivity;
import com.sydedex.yananwgh.activity.WGZHaveTaskDetailsActivity;
import com.sydedex.yananwgh.activity.WGZXJTaskActivity;
import com.sydedex.yananwgh.activity.WGZXTaskDetailsActivity;
import com.sydedex.yananwgh.activity.WGZXTaskDetailsActivityHx;
import com.sydedex.yananwgh.activity.WghMainActivity;
import com.sydedex.yananwgh.activity.XJBJListActivity;
import com.sydedex.yananwgh.activity.XJPersonTaskListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import static com.sydedex.standin.Store.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The grid member's tasks (lists, detail, receive, delay, feedback, on-site check), grid patrol and patrol records. */
public class GridStaffJobsTest extends GridStaffTest {

    @Test
    public void todoAndDoneListsWithCounts() {
        WGYStartTaskActivity a = openTasks();
        assertEquals("2", shown(a, R.id.zx_my_cj_num));
        rowOf(list(a, R.id.rcy_wgz_one), "延河桥下垃圾清运后复查");

        click(a, R.id.view_two_aq);
        advance(1500);
        // The done list sits in a fragment that reuses the id rcy_wgz_one, so it is looked up
        // inside that fragment's view; an activity-wide findViewById could return the to-do list
        // instead.
        RecyclerView done = a.getMThreeFragment().requireView().findViewById(R.id.rcy_wgz_one);
        // The done list loads after the tab switch, so the test waits for its two seeded rows
        // before searching for a title.
        waitFor(() -> count(done) == 2);
        rowOf(done, "复查桥沟建材加工厂夜间噪声整改情况");
    }

    @Test
    public void receiveATaskFromItsDetail() {
        WGYStartTaskActivity a = openTasks();
        RecyclerView todo = list(a, R.id.rcy_wgz_one);
        clickRow(todo, rowOf(todo, "群众反映凤凰山路餐饮店油烟扰民，请核实处理"));
        WGHaveDBTaskDetailsActivity d = startNext(WGHaveDBTaskDetailsActivity.class);
        // The to-do row shows the task's description, while the detail screen shows its short
        // title 凤凰山路餐饮油烟扰民.
        waitFor(() -> shown(d, R.id.details_title).equals("凤凰山路餐饮油烟扰民"));
        // For a task not yet received, the detail shows the receive button and hides the delay
        // button; a received task shows the opposite.
        assertEquals(View.VISIBLE, d.findViewById(R.id.wgz_zp_task).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.sqyq_two).getVisibility());

        click(d, R.id.wgz_zp_task);
        // Receiving goes through the network, so the test waits until a start is queued, then
        // reads the intent directly to check its "activity" extra.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TaskSuccessTwoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("jsTask", next.getStringExtra("activity"));
        // After the receive, task 2001 has rwzt "2", its newest flow record is 任务接收, and prefs
        // "wgh" hold "Refresh" under dbRefresh.
        assertEquals("2", text(task("2001"), "rwzt"));
        assertEquals("任务接收", text(lastFlow("2001"), "operationType"));
        assertEquals("Refresh", app.getSharedPreferences("wgh", Context.MODE_PRIVATE).getString("dbRefresh", ""));
    }

    @Test
    public void applyForADelayOnce() {
        WGYStartTaskActivity a = openTasks();
        RecyclerView todo = list(a, R.id.rcy_wgz_one);
        clickRow(todo, rowOf(todo, "延河桥下垃圾清运后复查"));
        // A received task opens WGZHaveTaskDetailsActivity rather than
        // WGHaveDBTaskDetailsActivity.
        WGZHaveTaskDetailsActivity d = startNext(WGZHaveTaskDetailsActivity.class);
        waitFor(() -> shown(d, R.id.details_title).equals("延河桥下垃圾倾倒"));
        assertEquals(View.GONE, d.findViewById(R.id.wgz_zp_task).getVisibility());
        assertEquals(View.VISIBLE, d.findViewById(R.id.sqyq).getVisibility());

        click(d, R.id.sqyq);
        SqyqActivity s = startNext(SqyqActivity.class);
        click(s, R.id.choose_cl);
        // An empty reason is refused with a toast, and no screen is started, so nextStarted
        // returns null.
        assertEquals("请输入任务延期原因", latestToast());
        assertEquals(null, nextStarted());
        type(s, R.id.edt_xcqk, "河滩垃圾量大，需协调清运车辆");
        click(s, R.id.choose_cl);
        assertEquals(TaskSuccessTwoActivity.class.getName(), awaitNext());
        // The typed reason is stored on task 1002 as yqyy.
        assertEquals("河滩垃圾量大，需协调清运车辆", text(task("1002"), "yqyy"));

        // The list now carries the application time: a second application is refused on the detail.
        WGYStartTaskActivity again = start(WGYStartTaskActivity.class);
        advance(1500);
        RecyclerView rows = list(again, R.id.rcy_wgz_one);
        // Waits until all five to-do rows have reloaded, so the search runs on the fresh list that
        // carries the application time.
        waitFor(() -> count(rows) == 5);
        clickRow(rows, rowOf(rows, "延河桥下垃圾清运后复查"));
        WGZHaveTaskDetailsActivity d2 = startNext(WGZHaveTaskDetailsActivity.class);
        click(d2, R.id.sqyq);
        // The second application is refused on the detail screen itself: a toast appears and no
        // screen is started.
        assertEquals("不能重复申请", latestToast());
        assertEquals(null, nextStarted());
    }

    @Test
    public void feedbackWithPhotos() throws Exception {
        WGYStartTaskActivity a = openTasks();
        RecyclerView todo = list(a, R.id.rcy_wgz_one);
        // This row is titled with a company name and opens DBDoneDetailsActivity, so the to-do
        // list leads to different detail screens by task kind.
        clickRow(todo, rowOf(todo, "延长石油延安炼油厂"));
        DBDoneDetailsActivity d = startNext(DBDoneDetailsActivity.class);
        assertEquals("日常检查", shown(d, R.id.wgz_task_name));

        click(d, R.id.tjms_four);
        AddWGYTaskDescribeActivity f = startNext(AddWGYTaskDescribeActivity.class);
        click(f, R.id.choose_cl);
        // With neither description nor photo, submitting shows 请输入描述信息 and goes no further.
        assertEquals("请输入描述信息", latestToast());
        File photo = pickPhoto(f, R.id.rcy_tpsc);
        type(f, R.id.edt_xcqk, "除尘设施运行正常，台账齐全");
        click(f, R.id.choose_cl);
        assertEquals(TaskSuccessTwoActivity.class.getName(), awaitNext());
        // Feedback moves task 1003 to rwzt "5"; the flow's imgurl names the upload, and the bytes
        // stored under "wgh-rwgl/" plus that name must equal the picked photo.
        assertEquals("5", text(task("1003"), "rwzt"));
        JsonObject flow = lastFlow("1003");
        assertEquals("除尘设施运行正常，台账齐全", text(flow, "fkms"));
        assertArrayEquals(Files.readAllBytes(photo.toPath()), stored("wgh-rwgl/" + text(flow, "imgurl")));
    }

    @Test
    public void feedbackWithAFile() throws Exception {
        WGYStartTaskActivity a = openTasks();
        RecyclerView todo = list(a, R.id.rcy_wgz_one);
        clickRow(todo, rowOf(todo, "延河桥下垃圾清运后复查"));
        WGZHaveTaskDetailsActivity d = startNext(WGZHaveTaskDetailsActivity.class);
        click(d, R.id.scwj);
        SelectFileActivity s = startNext(SelectFileActivity.class);
        type(s, R.id.edt_xcqk, "已清运，附清运记录");
        click(s, R.id.choose_cl);
        assertEquals("请选择文件", latestToast());

        click(s, R.id.add_file);
        // The document picker never runs: the test takes the intent SelectFileActivity asked for
        // and answers it itself.
        ShadowActivity.IntentForResult picker = shadowOf(s).getNextStartedActivityForResult();
        File doc = new File(app.getExternalFilesDir(null), "清运记录.pdf");
        Files.write(doc.toPath(), "%PDF-1.4 清运记录".getBytes(StandardCharsets.UTF_8));
        // RESULT_OK with the file's Uri in "SELECTED_DOCS" is the reply the screen reads.
        shadowOf(s).receiveResult(picker.intent, Activity.RESULT_OK, new Intent()
                .putParcelableArrayListExtra("SELECTED_DOCS", new ArrayList<>(Collections.singletonList(Uri.fromFile(doc)))));
        // trim() drops surrounding whitespace, so only the file name is compared.
        assertEquals("清运记录.pdf", shown(s, R.id.file_list_name).trim());
        click(s, R.id.choose_cl);
        assertEquals(TaskSuccessTwoActivity.class.getName(), awaitNext());
        assertEquals("清运记录.pdf", text(lastFlow("1002"), "feedBackFileAttach"));
        // The stored path is wgh-rwgl/feedBackFileAttach/add/ plus the original file name, while a
        // photo's stored name comes from its flow record.
        assertArrayEquals(Files.readAllBytes(doc.toPath()), stored("wgh-rwgl/feedBackFileAttach/add/清运记录.pdf"));
    }

    @Test
    public void doneTaskFlowOpensItsPhotoAndFile() throws Exception {
        WGYStartTaskActivity a = openTasks();
        click(a, R.id.view_two_aq);
        advance(1500);
        RecyclerView done = a.getMThreeFragment().requireView().findViewById(R.id.rcy_wgz_one);
        waitFor(() -> count(done) == 2);
        clickRow(done, rowOf(done, "复查桥沟建材加工厂夜间噪声整改情况"));
        WGHaveDBTaskDetailsActivity d = startNext(WGHaveDBTaskDetailsActivity.class);
        RecyclerView flows = list(d, R.id.czlc_details_two);
        // The done task has four flow records; position 1 holds a photo grid (more_pt) and
        // position 2 a file list (more_file).
        waitFor(() -> count(flows) == 4);
        assertEquals(View.GONE, d.findViewById(R.id.wgz_zp_task).getVisibility());

        RecyclerView photos = flows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.more_pt);
        clickRow(photos, 0);
        // The picture screen receives the bare stored name "1004_zg.png" as its "url" extra.
        assertEquals("1004_zg.png", startNext(PictureDetailsActivity.class).getIntent().getStringExtra("url"));
        RecyclerView files = flows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.more_file);
        clickRow(files, 0);
        UpdateFileDetailsActivityHx v = startNext(UpdateFileDetailsActivityHx.class);
        // The viewer writes the download under Joe/ in the external cache dir.
        File got = new File(v.getExternalCacheDir(), "Joe/整改报告.txt");
        byte[] want = stored("wgh-rwgl/feedBackFileAttach/add/整改报告.txt");
        // Waits until the file's length equals the stored length before comparing, since a file
        // still being written would not match.
        waitFor(() -> got.length() == want.length);
        assertArrayEquals(want, Files.readAllBytes(got.toPath()));
    }

    @Test
    public void onSiteCheckOfASpecialTask() throws Exception {
        seedGridStaff();
        WGZXTaskDetailsActivity t = start(WGZXTaskDetailsActivity.class,
                new Intent(app, WGZXTaskDetailsActivity.class).putExtra("taskId", "1005"));
        waitFor(() -> shown(t, R.id.task_zxrw).equals("专项任务"));
        assertEquals("是", shown(t, R.id.sfxcjcz));
        WGZXTaskDetailsActivityHx hx = start(WGZXTaskDetailsActivityHx.class,
                new Intent(app, WGZXTaskDetailsActivityHx.class).putExtra("taskId", "1005"));
        // Both detail variants show 是 for sfxcjcz on task 1005; only the first is used for the
        // actions that follow.
        assertEquals("是", shown(hx, R.id.sfxcjcz));
        click(t, R.id.choose_cl);
        // choose_cl opens a dialog, and iv_cancel is the button that leads on to the check screen
        // while task 1005 moves to rwzt "2".
        click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_cancel));
        AddXCCheckActivity c = awaitNext(AddXCCheckActivity.class);
        assertEquals("2", text(task("1005"), "rwzt"));
        assertEquals("宝塔分局", shown(c, R.id.jcdw));
        // The check screen names the grid task that the check will be linked to, here 桥沟街道网格-1005.
        assertEquals("该现场检查任务将关联至：桥沟街道网格-1005", shown(c, R.id.txt_task_gl));
        type(c, R.id.jcr, "李华");
        type(c, R.id.sjqy, "桥沟建材加工厂");
        type(c, R.id.edt_xcqk, "露天堆放砂石未苫盖");
        // Choosing rd_sd is what the stored check later shows as isPunish "1".
        click(c, R.id.rd_sd);

        click(c, R.id.add_xc_tj);
        // A submit without a photo gets 服务异常，请稍后再试 and stores no check, so siteChecks stays empty.
        assertEquals("服务异常，请稍后再试", latestToast());
        assertTrue(server.store.table("siteChecks").isEmpty());

        File photo = pickPhoto(c, R.id.rcy_xzxcjc);
        click(c, R.id.add_xc_tj);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        // After a stored check the app goes on to the feedback screen for the same task, with rwId
        // "1005".
        assertEquals(AddWGYTaskDescribeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1005", next.getStringExtra("rwId"));
        JsonObject check = server.store.table("siteChecks").get(0);
        assertEquals("桥沟建材加工厂", text(check, "inspectedDept"));
        assertEquals("1", text(check, "isPunish"));
        // The check's xcjcId is also written onto task 1005, which links the two records.
        assertEquals(text(check, "xcjcId"), text(task("1005"), "xcjcId"));
        assertArrayEquals(Files.readAllBytes(photo.toPath()), stored("wgh-rwgl/" + text(check, "imgUrl")));
    }

    @Test
    public void patrolRecordsByPerson() {
        seedGridStaff();
        WGZXJTaskActivity r = start(WGZXJTaskActivity.class);
        // Row 0 of the patrol records opens that person's patrol task list.
        clickRow(list(r, R.id.xjjl_rcy), 0);
        startNext(XJPersonTaskListActivity.class);
    }

    @Test
    public void reportAPatrolAndFindItInTheClosedList() {
        seedGridStaff();
        WGYXJActivity x = start(WGYXJActivity.class);
        RecyclerView items = list(x, R.id.rcy_wgy_xj);
        waitFor(() -> count(items) == 4);
        ((Spinner) x.findViewById(R.id.sp_xj)).setSelection(2);
        settle();
        assertEquals("2021年03月", shown(x, R.id.mouth_time));
        // Spinner entry 2 switches the month to 2021年03月; the list reloads, so the test waits
        // until its first row shows a completed count of "1".
        waitFor(() -> count(items) >= 4 && "1".contentEquals(((TextView) items.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.ywc_num)).getText()));

        clickRow(items, 0);
        AddNewXJActivity n = startNext(AddNewXJActivity.class);
        // The first item's category 工业企业 carries over into the new patrol form and is later stored
        // as xcdlmc.
        assertEquals("工业企业", shown(n, R.id.select_tssj));
        click(n, R.id.add_xj_tj);
        // The checks run in order: first 选择是否重点源, then 请选择排污企业 once rd_hg is set, then 选择网格 once a
        // company is picked.
        assertEquals("选择是否重点源", latestToast());
        click(n, R.id.rd_hg);
        click(n, R.id.add_xj_tj);
        assertEquals("请选择排污企业", latestToast());

        click(n, R.id.edt_sswg);
        ShadowActivity.IntentForResult pick = shadowOf(n).getNextStartedActivityForResult();
        SelectPwQyActivity p = start(SelectPwQyActivity.class, pick.intent);
        RecyclerView firms = list(p, R.id.rcy_ssd);
        waitFor(() -> count(firms) == 3);
        // Searching for 水泥 narrows the three seeded companies to one, which is ticked and
        // confirmed before its result goes back to the form.
        type(p, R.id.hbsc_edt, "水泥");
        click(p, R.id.ssd_search_click);
        waitFor(() -> count(firms) == 1);
        click(firms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.is_ckeck));
        click(p, R.id.qr_select);
        shadowOf(n).receiveResult(pick.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        assertEquals("延安水泥有限公司", shown(n, R.id.edt_sswg));
        click(n, R.id.add_xj_tj);
        assertEquals("选择网格", latestToast());

        click(n, R.id.edt_xjwg);
        ShadowActivity.IntentForResult gridPick = shadowOf(n).getNextStartedActivityForResult();
        SelectSSWGActivity g = start(SelectSSWGActivity.class, gridPick.intent);
        waitFor(() -> count(list(g, R.id.xj_rcy_list)) == 1);
        // The grid picker returns its result after a row click alone, with no confirm button.
        clickRow(list(g, R.id.xj_rcy_list), 0);
        shadowOf(n).receiveResult(gridPick.intent, shadowOf(g).getResultCode(), shadowOf(g).getResultIntent());
        assertEquals("桥沟街道网格", shown(n, R.id.edt_xjwg));

        click(n, R.id.rd_yyc);
        // rd_yyc makes sf_yc_visable visible before the remaining choices and texts are filled in.
        assertEquals(View.VISIBLE, n.findViewById(R.id.sf_yc_visable).getVisibility());
        click(n, R.id.rd_ybhjwf);
        click(n, R.id.rd_xccz);
        type(n, R.id.edt_xcqk, "除尘器压差异常");
        type(n, R.id.edt_srnr, "当场更换滤袋");
        click(n, R.id.add_xj_tj);
        assertEquals(WghMainActivity.class.getName(), awaitNext());
        // The stored patrol is found by its problem text wtms and carries status xjrwzt "9".
        JsonObject saved = server.store.find("patrols", "wtms", "除尘器压差异常");
        assertEquals("工业企业", text(saved, "xcdlmc"));
        assertEquals("9", text(saved, "xjrwzt"));

        click(x, R.id.ybj_xj);
        XJBJListActivity done = startNext(XJBJListActivity.class);
        RecyclerView closed = list(done, R.id.rcy_wgy_xj);
        waitFor(() -> count(closed) == 2);
        // The closed list, opened from the patrol screen started earlier, now has two rows, and
        // the first shows the chosen company in its task_time view.
        assertEquals("延安水泥有限公司", ((TextView) closed.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.task_time)).getText());
    }
}
