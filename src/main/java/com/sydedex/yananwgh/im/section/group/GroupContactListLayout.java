/*
 * A plain RecyclerView subclass that adds no behaviour; the two constructors let it be built from
 * code or inflated from XML attributes.
 */
package com.sydedex.yananwgh.im.section.group;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The contact list of the group member picker (demo_activity_chat_group_pick_contacts).
 */
public class GroupContactListLayout extends RecyclerView {
    public GroupContactListLayout(Context context) {
        super(context);
    }

    public GroupContactListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
