/*
 * Binds the six required views of the act_ydjc layout to fields of one immutable object. The
 * inflate overloads inflate the layout, optionally add it to a parent, and hand the root to bind.
 * bind looks up each ID, casts the root to ConstraintLayout and builds the instance. If any ID is
 * absent, it throws a NullPointerException naming the first one missing.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActYdjcBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SmartRefreshLayout contactsRefreshLayout;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final TextView jbSearch;

    @NonNull
    public final RecyclerView rcyYdjc;

    @NonNull
    public final View topView;

    @NonNull
    public final View ydjcBack;

    /**
     * Only bind calls this, after all six views are found. Parameters run in the same order as the
     * arguments passed there.
     */
    private ActYdjcBinding(@NonNull ConstraintLayout rootView,
            @NonNull SmartRefreshLayout contactsRefreshLayout, @NonNull ImageView imgBack,
            @NonNull TextView jbSearch, @NonNull RecyclerView rcyYdjc, @NonNull View topView,
            @NonNull View ydjcBack) {
        this.rootView = rootView;
        this.contactsRefreshLayout = contactsRefreshLayout;
        this.imgBack = imgBack;
        this.jbSearch = jbSearch;
        this.rcyYdjc = rcyYdjc;
        this.topView = topView;
        this.ydjcBack = ydjcBack;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActYdjcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActYdjcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout's root, not parent. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.act_ydjc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActYdjcBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first one missing leaves the block and is reported by ID.
        int id;
        missingId: {
            // IDs are checked in this order. If several are absent, the message names
            // contacts_refreshLayout first, before img_back and the rest.
            id = R.id.contacts_refreshLayout;
            SmartRefreshLayout contactsRefreshLayout = rootView.findViewById(id);
            if (contactsRefreshLayout == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.jb_search;
            TextView jbSearch = rootView.findViewById(id);
            if (jbSearch == null) {
                break missingId;
            }

            id = R.id.rcy_ydjc;
            RecyclerView rcyYdjc = rootView.findViewById(id);
            if (rcyYdjc == null) {
                break missingId;
            }

            id = R.id.top_view;
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.ydjc_back;
            View ydjcBack = rootView.findViewById(id);
            if (ydjcBack == null) {
                break missingId;
            }

            // The root of act_ydjc must be a ConstraintLayout. Any other root class throws
            // ClassCastException here, even though every lookup passed.
            return new ActYdjcBinding((ConstraintLayout) rootView, contactsRefreshLayout, imgBack,
                    jbSearch, rcyYdjc, topView, ydjcBack);
        }
        // getResourceName turns the failed int ID back into its package:id/name form for the
        // message. For example, a missing rcy_ydjc is reported as package:id/rcy_ydjc.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
