/*
 * Covers the knowledge base, laws and regulations, rules and suggestion box screens: each list
 * loads, is filtered by a search, and opens its attachment in the file viewer. The list screens
 * load asynchronously, so every step that reads a list first advances time, and saves are checked
 * against the fake server's store. The rules and suggestion tests also create an entry and expect
 * the list to grow by one.
 */
package com.sydedex.oalibrary;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sydedex.oalibrary.activity.FeedbackDetailsActivity;
import com.sydedex.oalibrary.activity.FeedbackMainActivity;
import com.sydedex.oalibrary.activity.FileDownLoadingBrowseActivity;
import com.sydedex.oalibrary.activity.KnowledgeMainActivity;
import com.sydedex.oalibrary.activity.LawsAndRegulationsActivity;
import com.sydedex.oalibrary.activity.NewFeedbackActivity;
import com.sydedex.oalibrary.activity.RulesMainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static com.sydedex.standin.Store.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** OA knowledge base, laws and regulations, rules, the suggestion box, and viewing their attachments. */
public class OaKnowledgeJobsTest extends OaTest {

    /**
     * Reads the adapter's count rather than child views, so rows scrolled off screen still count.
     */
    private static int rows(Activity a, int listId) {
        return ((RecyclerView) a.findViewById(listId)).getAdapter().getItemCount();
    }

    private String shownFile() {
        // Takes the next started activity as the file viewer and returns the text it displays.
        return ((TextView) startNext(FileDownLoadingBrowseActivity.class).findViewById(R.id.contenttext)).getText().toString();
    }

    @Test
    public void knowledgeSearchAndItsAttachment() {
        KnowledgeMainActivity a = start(KnowledgeMainActivity.class);
        // Two seconds of clock time let the first page load before the count is read.
        advance(2000);
        assertEquals(3, rows(a, R.id.knowledge_recyclerView));
        type(a, R.id.knowledge_search, "排污");
        click(a, R.id.knowledge_view_search);
        // Searching for the term cuts the three seeded entries down to one.
        assertEquals(1, rows(a, R.id.knowledge_recyclerView));
        assertEquals("排污许可证的申报、审核与核发环节",
                shown(row(a.findViewById(R.id.knowledge_recyclerView), 0), R.id.knowledge_content));
        clickRow(a, R.id.knowledge_recyclerView, 0);
        // Opening that entry shows its attachment, whose text begins with the permit procedure
        // heading.
        assertTrue(shownFile().startsWith("排污许可证申领流程"));
    }

    @Test
    public void lawsSearchAndTheLawText() {
        LawsAndRegulationsActivity a = start(LawsAndRegulationsActivity.class);
        advance(2000);
        assertEquals(4, rows(a, R.id.laws_rcy));
        type(a, R.id.laws_search, "大气");
        click(a, R.id.search_laws);
        advance(2000);
        // The search for the term leaves two of the four laws, and row 0 opens a law whose text
        // begins with its title.
        assertEquals(2, rows(a, R.id.laws_rcy));
        clickRow(a, R.id.laws_rcy, 0);
        assertTrue(shownFile().startsWith("中华人民共和国大气污染防治法"));
    }

    @Test
    public void newRuleIsSavedAndListed() {
        RulesMainActivity a = start(RulesMainActivity.class);
        advance(2000);
        // Two seeded rules are listed before the new one is added.
        assertEquals(2, rows(a, R.id.rules_recyclerView));
        click(a, R.id.rules_add);
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.rulres_title_content)).setText("档案借阅管理规定");
        ((EditText) d.findViewById(R.id.rulres_type)).setText("行政管理");
        ((EditText) d.findViewById(R.id.rulres_creator_name)).setText("张明");
        click(d.findViewById(R.id.add_submit_view));
        // The save runs in the background, so the test waits for the row to appear in the store
        // before refreshing.
        waitUntil(() -> server.store.find("oaRegulations", "regulationsTitle", "档案借阅管理规定") != null);
        advance(2000);
        // The screen refreshes while the save is still on its way, so the user pulls the list again.
        ((SmartRefreshLayout) a.findViewById(R.id.rules_list_refreshLayout)).autoRefresh();
        advance(2000);
        JsonObject saved = server.store.find("oaRegulations", "regulationsTitle", "档案借阅管理规定");
        assertEquals("行政管理", text(saved, "regulationsType"));
        // The new rule takes row 0, making three rows in total.
        assertEquals(3, rows(a, R.id.rules_recyclerView));
        clickRow(a, R.id.rules_recyclerView, 0);
        // The new rule has no attachment, so opening it only shows a toast and starts no viewer.
        assertEquals("暂无相关文件查看", latestToast());
    }

    @Test
    public void suggestionWithAnAttachmentAndItsDetail() throws Exception {
        FeedbackMainActivity a = start(FeedbackMainActivity.class);
        advance(2000);
        assertEquals(2, rows(a, R.id.feedback_recyclerView));
        click(a, R.id.feedback_add);
        NewFeedbackActivity n = startNext(NewFeedbackActivity.class);
        // Submitting with nothing filled in is refused with the title prompt before any network
        // call.
        click(n, R.id.feedback_submit);
        assertEquals("请输入标题", latestToast());

        type(n, R.id.feedback_n_title_content, "食堂就餐");
        type(n, R.id.feedback_n_content_text, "建议延长午餐供应时间。");
        click(n, R.id.file_add_btn);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.file_view));
        pickFile(n, "就餐时间调查.txt", "11:30-13:00 就餐人数统计");
        click(n, R.id.feedback_submit);
        // A successful submit finishes the form screen.
        assertTrue(n.isFinishing());
        JsonObject saved = server.store.find("oaAdvices", "adviceTarget", "食堂就餐");
        // Only the suffix of the stored file name is checked, since the stored name is set by the
        // server.
        assertTrue(text(saved, "adviceFiles").endsWith(".txt"));
        // The suggestion is stored under the anonymous creator, not under the signed-in user.
        assertEquals("匿名", text(saved, "createUser"));

        // A fresh list screen is started because the old one was loaded before the new suggestion
        // existed.
        a = start(FeedbackMainActivity.class);
        advance(2000);
        assertEquals(3, rows(a, R.id.feedback_recyclerView));
        clickRow(a, R.id.feedback_recyclerView, 0);
        FeedbackDetailsActivity detail = startNext(FeedbackDetailsActivity.class);
        assertEquals("建议延长午餐供应时间。", ((TextView) detail.findViewById(R.id.feedback_d_content_text)).getText().toString());
        click(detail, R.id.file_view);
        // The detail's file link opens the attachment exactly as uploaded, followed by a newline.
        assertEquals("11:30-13:00 就餐人数统计\n", shownFile());
    }
}
