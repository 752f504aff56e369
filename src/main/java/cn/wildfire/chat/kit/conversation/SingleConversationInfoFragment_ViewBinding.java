/*
 * Connects a one-to-one conversation's info fragment to its layout. The constructor finds the
 * member list, the stick-top and silent switches and the file-record item by id and assigns them
 * to the fragment. It also wires the file-record, clear-messages and search items to fragment
 * methods through debouncing click listeners. unbind, allowed once, clears those fields and
 * detaches the listeners.
 */
package cn.wildfire.chat.kit.conversation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.wildfire.chat.kit.R;
import cn.wildfire.chat.kit.widget.OptionItemView;

import com.kyleduo.switchbutton.SwitchButton;

public class SingleConversationInfoFragment_ViewBinding implements Unbinder {
    private SingleConversationInfoFragment target;

    /**
     * Views holding listeners, kept only so unbind can detach them; the clear-messages and search
     * views are not stored on the fragment at all.
     */
    private View viewFileRecord;
    private View viewClearMessages;
    private View viewSearchMessage;

    public SingleConversationInfoFragment_ViewBinding(final SingleConversationInfoFragment target, View source) {
        this.target = target;

        View view;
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
        view = Utils.findRequiredView(source, R.id.clearMessagesOptionItemView, "method 'clearMessage'");
        viewClearMessages = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearMessage();
            }
        });
        // The handler called is searchGroupMessage even in this one-to-one binding, so the
        // fragment must declare a method of exactly that name.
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
        SingleConversationInfoFragment target = this.target;
        // Throws on a second call, because the first one has already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.memberReclerView = null;
        target.stickTopSwitchButton = null;
        target.silentSwitchButton = null;
        target.fileRecordOptionItem = null;

        // Removing each listener drops the fragment reference captured by its anonymous class, and
        // nulling the field releases the view itself.
        viewFileRecord.setOnClickListener(null);
        viewFileRecord = null;
        viewClearMessages.setOnClickListener(null);
        viewClearMessages = null;
        viewSearchMessage.setOnClickListener(null);
        viewSearchMessage = null;
    }
}
