/*
 * Runs the personal file manager against the fake server's store, checking list counts, the
 * upload, viewer and delete round trip for documents, and audio playback. The helpers locate the
 * list inside whichever fragment is visible, and read the store rows for user 1 of the document
 * type, so UI counts and stored rows can be compared after each step. Each test starts a fresh
 * activity, so no state passes between them.
 */
package com.sydedex.oalibrary;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydedex.oalibrary.activity.FileDownLoadingBrowseActivity;
import com.sydedex.oalibrary.activity.MeFileManagerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.sydedex.standin.Store.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** OA my files: the user's documents, images, audio and video; upload, view, delete. */
public class OaFilesJobsTest extends OaTest {

    /**
     * Several fragments share the list id, so only the visible fragment's list reflects the chosen
     * tab; null comes back when none is visible, and callers then fail on dereference.
     */
    private static RecyclerView shownList(MeFileManagerActivity a) {
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f.requireView().findViewById(R.id.wpsfile_recyclerview);
            }
        }
        return null;
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so this only
     * works for rows already on screen.
     */
    private void clickInRow(RecyclerView list, int row, int id) {
        click(list.findViewHolderForAdapterPosition(row).itemView.findViewById(id));
    }

    /**
     * Counts rows in the store rather than on screen, so the upload and delete are proven to reach
     * the server and not just the adapter.
     */
    private List<com.google.gson.JsonObject> myDocuments() {
        return server.store.where("oaPersonalFiles", f -> text(f, "userId").equals("1") && text(f, "fileType").equals("文件"));
    }

    @Test
    public void documentsUploadViewAndDelete() throws Exception {
        MeFileManagerActivity a = start(MeFileManagerActivity.class);
        // Two documents are seeded for the user, so the upload below must raise both counts to 3.
        assertEquals(2, shownList(a).getAdapter().getItemCount());

        click(a, R.id.add_fileMananger);
        // The add button opens a dialog whose file option starts the picker that pickFile answers.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.file_view));
        pickFile(a, "巡查记录.txt", "5月20日 宝塔区网格巡查");
        assertEquals("文件已上传", latestToast());
        assertEquals(3, myDocuments().size());
        RecyclerView list = shownList(a);
        assertEquals(3, list.getAdapter().getItemCount());
        // The uploaded file appears at row 0, ahead of the two seeded ones.
        assertEquals("巡查记录.txt", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.main_name)).getText().toString());

        clickInRow(list, 0, R.id.onclick);
        FileDownLoadingBrowseActivity view = startNext(FileDownLoadingBrowseActivity.class);
        // The viewer shows the uploaded text followed by a newline, so the check includes the
        // trailing newline.
        assertEquals("5月20日 宝塔区网格巡查\n", ((TextView) view.findViewById(R.id.contenttext)).getText().toString());

        // The row's radio control starts deletion, which only happens after the confirm dialog's
        // positive button.
        clickInRow(list, 0, R.id.file_radio_onclick);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.comm_dialog_positive));
        assertEquals("文件已删除", latestToast());
        assertEquals(2, myDocuments().size());
        // The lookup by original name confirms the uploaded row itself was removed, not merely
        // some other document.
        assertNull(server.store.find("oaPersonalFiles", "originalFileName", "巡查记录.txt"));
    }

    @Test
    public void audioFilesPlayFromTheServer() {
        MeFileManagerActivity a = start(MeFileManagerActivity.class);
        // Switching to the audio tab changes which fragment is visible, which is why shownList is
        // called after the click.
        click(a, R.id.music_view);
        RecyclerView list = shownList(a);
        assertEquals("执法现场录音.mp3", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.main_name)).getText().toString());
        clickInRow(list, 0, R.id.onclick);
        FileDownLoadingBrowseActivity player = startNext(FileDownLoadingBrowseActivity.class);
        // The player view must be visible for audio, unlike the text viewer used for documents.
        assertEquals(View.VISIBLE, player.findViewById(R.id.player).getVisibility());
        assertEquals("查看音频", ((TextView) player.findViewById(R.id.file_title_kx)).getText().toString());
    }
}
