package com.sydedex.oalibrary;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sydedex.oalibrary.activity.ChooseDepActivity;
import com.sydedex.oalibrary.activity.MainDbActivity;
import com.sydedex.oalibrary.activity.OaHaveDoneActivity;
import com.sydedex.oalibrary.activity.OaInHardActivity;
import com.sydedex.oalibrary.activity.ReadOfficeFileActivity;
import com.sydedex.oalibrary.activity.ReadRecordActivity;
import com.sydedex.oalibrary.activity.other.HardDetailsActivity;
import com.sydedex.oalibrary.bean.AutherUserData;
import com.sydedex.oalibrary.bean.Token;
import com.sydedex.yananwgh.utils.TBSWebView;

import org.junit.Test;

import static com.sydedex.standin.Store.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** OA work items: pending and done items with their records, documents to read and read, starting a process. */
public class OaWorkJobsTest extends OaTest {

    /**
     * Reads counts from the adapter, so they reflect the data bound to the list rather than how
     * many rows happen to be laid out.
     */
    private static RecyclerView.Adapter<?> list(android.app.Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter();
    }

    @Test
    public void pendingItemShowsItsRecordsAndOpensTheWork() {
        OaInHardActivity a = start(OaInHardActivity.class);
        // Lets 2 s of looper time pass and then settles, so the pending list has loaded before it
        // is counted; the seed data gives this user one pending item.
        advance(2000);
        assertEquals(1, list(a, R.id.rcy_wg_task).getItemCount());
        clickRow(a, R.id.rcy_wg_task, 0);
        // startNext fails unless the row click asked for HardDetailsActivity, so this line also
        // checks where a pending row leads.
        HardDetailsActivity details = startNext(HardDetailsActivity.class);
        RecyclerView records = details.findViewById(R.id.hard_details_rcy);
        assertEquals(1, records.getAdapter().getItemCount());
        // getChildAt(0) is the first laid-out row view, which matches adapter position 0 only
        // while the list is unscrolled.
        assertEquals("李华 选择【送科室办理】", ((TextView) records.getChildAt(0).findViewById(R.id.txt_time)).getText().toString());
        click(details, R.id.into_details);
        MainDbActivity work = startNext(MainDbActivity.class);
        // The work screen's web view ends with the seeded work id, which shows the detail screen
        // passed that id on.
        assertTrue(((TBSWebView) work.findViewById(R.id.main_db_web_view)).getUrl().endsWith("workid=w-2001"));
    }

    @Test
    public void doneItemsAreListed() {
        OaHaveDoneActivity a = start(OaHaveDoneActivity.class);
        advance(2000);
        RecyclerView rv = a.findViewById(R.id.rcy_have_done_all);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("张明 2024年5月20日至21日请假申请", ((TextView) rv.getChildAt(0).findViewById(R.id.txt_title)).getText().toString());
    }

    @Test
    public void documentsToReadAndTheirReadRecords() {
        // The "class" extra chooses the list that the same activity shows: "unread" fills
        // unread_recyclerView and "haveread" fills haveread_recyclerView.
        ReadOfficeFileActivity toRead = start(ReadOfficeFileActivity.class,
                new Intent(app, ReadOfficeFileActivity.class).putExtra("class", "unread"));
        advance(2000);
        RecyclerView rv = toRead.findViewById(R.id.unread_recyclerView);
        assertEquals("关于做好黄河流域生态保护专项检查迎检工作的通知",
                ((TextView) rv.getChildAt(0).findViewById(R.id.txt_title)).getText().toString());

        ReadOfficeFileActivity read = start(ReadOfficeFileActivity.class,
                new Intent(app, ReadOfficeFileActivity.class).putExtra("class", "haveread"));
        advance(2000);
        clickRow(read, R.id.haveread_recyclerView, 0);
        ReadRecordActivity records = startNext(ReadRecordActivity.class);
        assertEquals(2, list(records, R.id.read_record_recycler).getItemCount());
    }

    @Test
    public void startingAProcessCreatesAWorkForTheChosenIdentity() {
        Bundle bundle = new Bundle();
        // The OA log-in data is turned back into an AutherUserData with Gson and passed as a
        // Serializable under "dataList"; the screen lists its identities, two of them for
        // zhangming.
        bundle.putSerializable("dataList", new Gson().fromJson(oaUser, AutherUserData.class));
        ChooseDepActivity a = start(ChooseDepActivity.class, new Intent(app, ChooseDepActivity.class)
                .putExtra("bundle", bundle).putExtra("titleName", "请假申请").putExtra("id", "cfff16d4-56a6-4793-a6e7-8b1305d48972"));
        assertEquals(2, list(a, R.id.dep_rcy).getItemCount());
        // Row 1 is the second identity; the creatorIdentity the server stores shows which identity
        // the screen sent.
        clickRow(a, R.id.dep_rcy, 1);
        click(a, R.id.tj);
        MainDbActivity work = startNext(MainDbActivity.class);
        // Looking the work up by the identity "张明@zhangming-zd@I" ties the created work to the row
        // chosen above.
        JsonObject created = server.store.find("oaWorks", "creatorIdentity", "张明@zhangming-zd@I");
        assertEquals("请假申请", text(created, "title"));
        assertTrue(((TBSWebView) work.findViewById(R.id.main_db_web_view)).getUrl().endsWith("workid=" + text(created, "id")));
        // This counts uncompleted tasks by the person-level name (suffix @P), not by the identity
        // the work was created under (suffix @I).
        assertEquals(2, server.store.where("oaTasks", t -> text(t, "person").equals("张明@zhangming@P") && !t.get("completed").getAsBoolean()).size());
    }

    @Test
    public void withoutTheOaLogInTheUserIsSentToLogIn() {
        // Only the in-memory x-token is cleared; prefs "oa" still hold the token that logInToOa
        // stored.
        Token.INSTANCE.setXToken("");
        start(OaInHardActivity.class);
        advance(2000);
        // The log-in screen is matched by its class name as a string.
        assertEquals("com.sydedex.yananwgh.activity.LoginActivityHx", nextStarted());
        assertEquals("token失效,请重新登录", latestToast());
    }
}
