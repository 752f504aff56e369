package com.sydedex.yananwgh;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.sydedex.yananwgh.activity.WGYStartTaskActivity;

import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import static com.sydedex.standin.Store.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Base of the grid-staff tests: a logged-in grid member (lihua) and the helpers the grid member's screens need. */
@Config(qualifiers = "w400dp-h1600dp")
public abstract class GridStaffTest extends AppTest {

    /** Logs in lihua and stores her grid data as the home screen does before the grid home opens. */
    protected void seedGridStaff() {
        JsonObject u = seedGovernmentUser("lihua");
        JsonObject staff = server.store.find("gridStaff", "userId", text(u, "userId"));
        app.getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("wgryId", text(staff, "wgryId")).putString("wgryjb", text(staff, "wgryjb"))
                .putString("sfwg", text(staff, "sfwgz")).commit();
    }

    /** Settles until the condition holds: a request can take a moment to reach the stand-in. */
    protected void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            settle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The class of the screen the app asks for once a request has come back. */
    protected String awaitNext() {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return nextStarted();
    }

    protected <T extends Activity> T awaitNext(Class<T> type) {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return startNext(type);
    }

    protected int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** The to-do screen with its lists loaded (the first list loads through a pull-to-refresh). */
    protected WGYStartTaskActivity openTasks() {
        seedGridStaff();
        WGYStartTaskActivity a = start(WGYStartTaskActivity.class);
        advance(1500);
        waitFor(() -> count(list(a, R.id.rcy_wgz_one)) == 5 && shown(a, R.id.wgy_my_db_num).equals("5"));
        return a;
    }

    protected RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    protected void clickRow(RecyclerView list, int position) {
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The row of the shown list whose description is this text. */
    protected int rowOf(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView t = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txt_rwms);
            if (t != null && text.equals(t.getText().toString())) {
                return i;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Adds a photo the way the user does: the grid's add tile, 相册 in the popup, then a pick in PictureSelector. */
    protected File pickPhoto(Activity a, int gridId) throws Exception {
        RecyclerView grid = a.findViewById(gridId);
        click(grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.fiv));
        click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_pick_photo));
        assertEquals(PictureSelectorActivity.class.getName(), nextStarted());
        File photo = File.createTempFile("photo", ".jpg", app.getCacheDir());
        Files.write(photo.toPath(), "现场照片".getBytes(StandardCharsets.UTF_8));
        LocalMedia m = new LocalMedia();
        m.setPath(photo.getPath());
        m.setRealPath(photo.getPath());
        m.setMimeType("image/jpeg");
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(m)));
        settle();
        assertEquals(2, grid.getAdapter().getItemCount());
        return photo;
    }

    /** The bytes the stand-in stored under this path. */
    protected byte[] stored(String path) {
        return Base64.getDecoder().decode(text(server.store.find("ossFiles", "path", path), "data"));
    }

    /** The newest flow step of a task. */
    protected JsonObject lastFlow(String rwId) {
        List<JsonObject> flows = server.store.where("taskFlows", f -> text(f, "taskId").equals(rwId));
        return flows.get(flows.size() - 1);
    }

    protected JsonObject task(String rwId) {
        return server.store.find("tasks", "rwId", rwId);
    }
}
