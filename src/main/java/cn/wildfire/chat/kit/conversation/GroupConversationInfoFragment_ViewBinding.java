/*
 * Connects a group conversation's info fragment to its inflated layout. The constructor looks up
 * each view by resource id in the given root and stores it in the fragment's fields. It also
 * attaches click listeners that forward taps to fragment methods such as updateGroupName or
 * quitGroup. The views that carry listeners are kept in this object's own fields so that unbind
 * can detach them later. Construction must come first; unbind then nulls every field it filled,
 * removes each listener and may run only once per instance.
 */
package cn.wildfire.chat.kit.conversation;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.wildfire.chat.kit.R;
import cn.wildfire.chat.kit.widget.OptionItemView;

import com.kyleduo.switchbutton.SwitchButton;

public class GroupConversationInfoFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    private GroupConversationInfoFragment target;

    /**
     * Each of these holds a view that received a click listener, kept only so unbind can remove
     * that listener; the clear-messages and search views have no matching field on the fragment.
     */
    private View viewGroupName;
    private View viewGroupQRCode;
    private View viewGroupNotice;
    private View viewGroupManage;
    private View viewShowAllMember;
    private View viewMyGroupNickName;
    private View viewQuit;
    private View viewFileRecord;
    private View viewClearMessages;
    private View viewSearchMessage;

    /**
     * Binding happens entirely inside the constructor, with source as the root to search. The
     * target parameter is final because the anonymous listeners capture it rather than
     * this.target. Each required lookup fails with an exception carrying the quoted description if
     * its id is missing, so a layout lacking any one of these ids aborts the whole binding.
     */
    public GroupConversationInfoFragment_ViewBinding(final GroupConversationInfoFragment target, View source) {
        this.target = target;

        // Reused for every view that needs both a field assignment and a click listener.
        View view;
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.contentNestedScrollView = Utils.findRequiredViewAsType(source, R.id.contentNestedScrollView, "field 'contentNestedScrollView'", NestedScrollView.class);
        target.groupLinearLayout_0 = Utils.findRequiredViewAsType(source, R.id.groupLinearLayout_0, "field 'groupLinearLayout_0'", LinearLayout.class);
        // Looked up as a plain View first so that the same object can be cast into the fragment
        // field and also kept for its listener; castView fails if the view is not an
        // OptionItemView.
        view = Utils.findRequiredView(source, R.id.groupNameOptionItemView, "field 'groupNameOptionItemView' and method 'updateGroupName'");
        target.groupNameOptionItemView = Utils.castView(view, R.id.groupNameOptionItemView, "field 'groupNameOptionItemView'", OptionItemView.class);
        viewGroupName = view;
        // DebouncingOnClickListener drops further clicks that arrive in quick succession, so a
        // rapid double tap reaches updateGroupName once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.updateGroupName();
            }
        });
        view = Utils.findRequiredView(source, R.id.groupQRCodeOptionItemView, "field 'groupQRCodeOptionItemView' and method 'showGroupQRCode'");
        target.groupQRCodeOptionItemView = Utils.castView(view, R.id.groupQRCodeOptionItemView, "field 'groupQRCodeOptionItemView'", OptionItemView.class);
        viewGroupQRCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showGroupQRCode();
            }
        });
        // The resource id groupNoticeLinearLayout feeds the field noticeLinearLayout. Ids and
        // field names also differ for the show-all button, the quit button, the member list and
        // the alias switch, so renaming either side needs both updated.
        view = Utils.findRequiredView(source, R.id.groupNoticeLinearLayout, "field 'noticeLinearLayout' and method 'updateGroupNotice'");
        target.noticeLinearLayout = Utils.castView(view, R.id.groupNoticeLinearLayout, "field 'noticeLinearLayout'", LinearLayout.class);
        viewGroupNotice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.updateGroupNotice();
            }
        });
        target.noticeTextView = Utils.findRequiredViewAsType(source, R.id.groupNoticeTextView, "field 'noticeTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.groupManageOptionItemView, "field 'groupManageOptionItemView' and method 'manageGroup'");
        target.groupManageOptionItemView = Utils.castView(view, R.id.groupManageOptionItemView, "field 'groupManageOptionItemView'", OptionItemView.class);
        viewGroupManage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.manageGroup();
            }
        });
        // Bound without a cast, so any View type under this id in the layout is accepted.
        target.groupManageDividerLine = Utils.findRequiredView(source, R.id.groupManageDividerLine, "field 'groupManageDividerLine'");
        view = Utils.findRequiredView(source, R.id.showAllMemberButton, "field 'showAllGroupMemberButton' and method 'showAllGroupMember'");
        target.showAllGroupMemberButton = Utils.castView(view, R.id.showAllMemberButton, "field 'showAllGroupMemberButton'", Button.class);
        viewShowAllMember = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showAllGroupMember();
            }
        });
        target.groupLinearLayout_1 = Utils.findRequiredViewAsType(source, R.id.groupLinearLayout_1, "field 'groupLinearLayout_1'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.myGroupNickNameOptionItemView, "field 'myGroupNickNameOptionItemView' and method 'updateMyGroupAlias'");
        target.myGroupNickNameOptionItemView = Utils.castView(view, R.id.myGroupNickNameOptionItemView, "field 'myGroupNickNameOptionItemView'", OptionItemView.class);
        viewMyGroupNickName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.updateMyGroupAlias();
            }
        });
        target.showGroupMemberNickNameSwitchButton = Utils.findRequiredViewAsType(source, R.id.showGroupMemberAliasSwitchButton, "field 'showGroupMemberNickNameSwitchButton'",SwitchButton.class);
        view = Utils.findRequiredView(source, R.id.quitButton, "field 'quitGroupButton' and method 'quitGroup'");
        // Cast to TextView, so the layout may use a TextView or any subclass of it, such as
        // Button.
        target.quitGroupButton = Utils.castView(view, R.id.quitButton, "field 'quitGroupButton'", TextView.class);
        viewQuit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.quitGroup();
            }
        });
        target.markGroupLinearLayout = Utils.findRequiredViewAsType(source, R.id.markGroupLinearLayout,"field 'markGroupLinearLayout'", LinearLayout.class);
        target.markGroupSwitchButton = Utils.findRequiredViewAsType(source, R.id.markGroupSwitchButton,"field 'markGroupSwitchButton'", SwitchButton.class);
        target.memberReclerView = Utils.findRequiredViewAsType(source, R.id.memberRecyclerView, "field 'memberReclerView'", RecyclerView.class);
        target.stickTopSwitchButton = Utils.findRequiredViewAsType(source, R.id.stickTopSwitchButton, "field 'stickTopSwitchButton'", SwitchButton.class);
        target.silentSwitchButton = Utils.findRequiredViewAsType(source, R.id.silentSwitchButton, "field 'silentSwitchButton'", SwitchButton.class);
        view = Utils.findRequiredView(source, R.id.fileRecordOptionItemView, "field 'fileRecordOptionItem' and method 'fileRecord'");
        target.fileRecordOptionItem = Utils.castView(view, R.id.fileRecordOptionItemView, "field 'fileRecordOptionItem'", OptionItemView.class);
        viewFileRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.fileRecord();
            }
        });
        // Only the click is bound here: the fragment keeps no reference to this view, so the
        // retained field is the only handle unbind has for removing the listener.
        view = Utils.findRequiredView(source, R.id.clearMessagesOptionItemView, "method 'clearMessage'");
        viewClearMessages = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearMessage();
            }
        });
        view = Utils.findRequiredView(source, R.id.searchMessageOptionItemView, "method 'searchGroupMessage'");
        viewSearchMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.searchGroupMessage();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the fragment's fields can still be cleared after this.target has
        // been nulled.
        GroupConversationInfoFragment target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fragment's view fields stops it from holding on to the old view tree after
        // unbinding.
        target.progressBar = null;
        target.contentNestedScrollView = null;
        target.groupLinearLayout_0 = null;
        target.groupNameOptionItemView = null;
        target.groupQRCodeOptionItemView = null;
        target.noticeLinearLayout = null;
        target.noticeTextView = null;
        target.groupManageOptionItemView = null;
        target.groupManageDividerLine = null;
        target.showAllGroupMemberButton = null;
        target.groupLinearLayout_1 = null;
        target.myGroupNickNameOptionItemView = null;
        target.showGroupMemberNickNameSwitchButton = null;
        target.quitGroupButton = null;
        target.markGroupLinearLayout = null;
        target.markGroupSwitchButton = null;
        target.memberReclerView = null;
        target.stickTopSwitchButton = null;
        target.silentSwitchButton = null;
        target.fileRecordOptionItem = null;

        // Each listener holds the fragment through its captured target, so removing them leaves
        // the views with no path back into it. These fields cannot be null here, because a failed
        // lookup throws before the binding object exists.
        viewGroupName.setOnClickListener(null);
        viewGroupName = null;
        viewGroupQRCode.setOnClickListener(null);
        viewGroupQRCode = null;
        viewGroupNotice.setOnClickListener(null);
        viewGroupNotice = null;
        viewGroupManage.setOnClickListener(null);
        viewGroupManage = null;
        viewShowAllMember.setOnClickListener(null);
        viewShowAllMember = null;
        viewMyGroupNickName.setOnClickListener(null);
        viewMyGroupNickName = null;
        viewQuit.setOnClickListener(null);
        viewQuit = null;
        viewFileRecord.setOnClickListener(null);
        viewFileRecord = null;
        viewClearMessages.setOnClickListener(null);
        viewClearMessages = null;
        viewSearchMessage.setOnClickListener(null);
        viewSearchMessage = null;
    }
}
