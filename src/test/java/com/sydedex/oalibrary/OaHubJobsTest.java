/*
 * Exercises the OA hub screen: the four counters, opening apps from the grid, starting a process
 * from the popup, the behaviour when the OA sign-in fails, and adding extra apps through a second
 * screen whose result is fed back to the hub. Grid and popup rows are found by position or by
 * their shown name, and each opened screen is taken as the next started activity.
 */
package com.sydedex.oalibrary;

import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.sydedex.oalibrary.activity.AddOtherIconActivity;
import com.sydedex.oalibrary.activity.ChooseDepActivity;
import com.sydedex.oalibrary.activity.MeFileManagerActivity;
import com.sydedex.oalibrary.activity.OAKPIMainActivity;
import com.sydedex.oalibrary.activity.plan.WorkPlanActivity;
import com.sydedex.oalibrary.activity.vote.VoteManageActivity;
import com.sydedex.oalibrary.fragment.WorkActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** OA hub (环保政务): log in to OA, the counts, the app grid, starting a process. */
public class OaHubJobsTest extends OaTest {

    @Test
    public void hubShowsCountsOpensAppsAndStartsAProcess() {
        WorkActivity hub = start(WorkActivity.class);
        // Each of the four counters is expected to show 1 for the seeded user.
        assertEquals("1", shown(hub, R.id.dbl_num));
        assertEquals("1", shown(hub, R.id.ybj_num));
        assertEquals("1", shown(hub, R.id.weiyue_num));
        assertEquals("1", shown(hub, R.id.yiyue_num));

        RecyclerView apps = hub.findViewById(R.id.type_rcy);
        // Grid position 3 opens the file manager and position 0 the attendance screen, so
        // reordering the grid breaks these checks.
        click(apps.findViewHolderForAdapterPosition(3).itemView);
        startNext(MeFileManagerActivity.class);
        click(apps.findViewHolderForAdapterPosition(0).itemView);
        startNext(OAKPIMainActivity.class);

        click(hub, R.id.create_new_task);
        // The new-task button shows a popup window whose content view is itself the list of
        // processes.
        PopupWindow popup = org.robolectric.Shadows.shadowOf(app).getLatestPopupWindow();
        RecyclerView processes = (RecyclerView) popup.getContentView();
        // Process row 4 leads to the start form, whose title names the chosen process and whose
        // user field names the signed-in user.
        click(processes.findViewHolderForAdapterPosition(4).itemView);
        ChooseDepActivity start = startNext(ChooseDepActivity.class);
        assertEquals("启动流程-请假申请", ((TitleBar) start.findViewById(R.id.choose_dep_title_bar)).getTitle().toString());
        assertEquals("张明", shown(start, R.id.user_name));
    }

    @Test
    public void withoutAnOaSignInOnlyTheOwnAppsOpen() {
        // commit writes synchronously, so the unknown login name is in place before the hub starts
        // and signs in to OA.
        app.getSharedPreferences("user", android.content.Context.MODE_PRIVATE).edit().putString("loginName", "nobody").commit();
        WorkActivity hub = start(WorkActivity.class);
        RecyclerView apps = hub.findViewById(R.id.type_rcy);
        click(rowShowing(apps, R.id.main_name, "请假申请"));
        // With no OA sign-in, the OA process app starts nothing, while the attendance app below
        // still opens.
        assertNull(nextStarted());
        click(rowShowing(apps, R.id.main_name, "考勤管理"));
        startNext(OAKPIMainActivity.class);
    }

    @Test
    public void addedAppsStandOnTheHubAndOpen() {
        WorkActivity hub = start(WorkActivity.class);
        // The footer view of the grid opens the screen for adding other apps.
        click(hub.footerView);
        AddOtherIconActivity add = startNext(AddOtherIconActivity.class);
        RecyclerView others = add.findViewById(R.id.other_icon_rcy);
        click(rowShowing(others, R.id.other_name, "工作计划").findViewById(R.id.add_icon));
        click(rowShowing(others, R.id.other_name, "投票管理").findViewById(R.id.add_icon));
        // The third child of the title bar confirms the choice and sets the result.
        click(((ViewGroup) add.findViewById(R.id.choose_dep_title_bar)).getChildAt(2));
        // Robolectric hands the add screen's result code and data to the hub's result handling,
        // then settle lets the grid rebuild.
        shadowOf(hub).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        settle();

        RecyclerView apps = hub.findViewById(R.id.type_rcy);
        // Rows are found by name, not by position, because the added apps' positions depend on how
        // many apps the grid already holds.
        click(rowShowing(apps, R.id.main_name, "工作计划"));
        startNext(WorkPlanActivity.class);
        click(rowShowing(apps, R.id.main_name, "投票管理"));
        startNext(VoteManageActivity.class);
    }
}
