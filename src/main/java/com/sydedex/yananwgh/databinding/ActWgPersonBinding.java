/*
 * Holds typed references to the ConstraintLayout root of the act_wg_person layout and its eight
 * required child views, among them a SmartRefreshLayout, an EditText and an ExpandableListView.
 * inflate builds the view tree and hands it to bind. bind resolves each child by ID in a fixed
 * order and throws a NullPointerException naming the first one not found, so only a complete set
 * of views produces an instance.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActWgPersonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A SmartRefreshLayout from the scwang refresh library; the layout must use this class for the
     * contacts_refreshLayout ID.
     */
    @NonNull
    public final SmartRefreshLayout contactsRefreshLayout;

    @NonNull
    public final TextView contactsTop;

    @NonNull
    public final TextView cxClick;

    @NonNull
    public final ImageView imgBack;

    /**
     * An EditText, so callers can read and watch its text through the standard EditText API.
     */
    @NonNull
    public final EditText sstxl;

    @NonNull
    public final View topView;

    /**
     * Typed as ExpandableListView, so whatever fills it must be an ExpandableListAdapter, not a
     * RecyclerView adapter.
     */
    @NonNull
    public final ExpandableListView wgPersonRcy;

    @NonNull
    public final View yjwgPersonBack;

    /**
     * Private; bind is the only caller and has already ensured that every argument is non-null.
     */
    private ActWgPersonBinding(@NonNull ConstraintLayout rootView,
            @NonNull SmartRefreshLayout contactsRefreshLayout, @NonNull TextView contactsTop,
            @NonNull TextView cxClick, @NonNull ImageView imgBack, @NonNull EditText sstxl,
            @NonNull View topView, @NonNull ExpandableListView wgPersonRcy,
            @NonNull View yjwgPersonBack) {
        this.rootView = rootView;
        this.contactsRefreshLayout = contactsRefreshLayout;
        this.contactsTop = contactsTop;
        this.cxClick = cxClick;
        this.imgBack = imgBack;
        this.sstxl = sstxl;
        this.topView = topView;
        this.wgPersonRcy = wgPersonRcy;
        this.yjwgPersonBack = yjwgPersonBack;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActWgPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActWgPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build LayoutParams from the XML; attaching
        // is left to the check below.
        View root = inflater.inflate(R.layout.act_wg_person, parent, false);
        // A true attachToParent with a null parent throws NullPointerException here;
        // inflate(inflater) always passes false and so avoids it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActWgPersonBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so the error path after the labeled block can
        // report which view was missing.
        int id;
        missingId: {
            id = R.id.contacts_refreshLayout;
            SmartRefreshLayout contactsRefreshLayout = rootView.findViewById(id);
            if (contactsRefreshLayout == null) {
                break missingId;
            }

            id = R.id.contacts_top;
            TextView contactsTop = rootView.findViewById(id);
            if (contactsTop == null) {
                break missingId;
            }

            id = R.id.cx_click;
            TextView cxClick = rootView.findViewById(id);
            if (cxClick == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.sstxl;
            EditText sstxl = rootView.findViewById(id);
            if (sstxl == null) {
                break missingId;
            }

            id = R.id.top_view;
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.wg_person_rcy;
            ExpandableListView wgPersonRcy = rootView.findViewById(id);
            if (wgPersonRcy == null) {
                break missingId;
            }

            id = R.id.yjwg_person_back;
            View yjwgPersonBack = rootView.findViewById(id);
            if (yjwgPersonBack == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException even
            // though every child lookup succeeded.
            return new ActWgPersonBinding((ConstraintLayout) rootView, contactsRefreshLayout,
                    contactsTop, cxClick, imgBack, sstxl, topView, wgPersonRcy, yjwgPersonBack);
        }
        // Converts the failing ID into its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
