/*
 * Binds the act_wg_task_details layout to typed, non-null view references so callers avoid
 * repeated findViewById calls. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each required child by id and stops at the first one that is absent. When
 * every lookup succeeds it hands all the views to the private constructor, which stores them in
 * final fields. The result is a binding whose getRoot returns the layout's top-level
 * ConstraintLayout, and which fails loudly at bind time instead of handing back a null view later.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ActWgTaskDetailsBinding implements ViewBinding {
    /**
     * Holds the exact view object passed to bind, cast to ConstraintLayout; it is private and
     * exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is final and is assigned once by the constructor from a lookup that
     * bind has already checked for null. A binding instance therefore never exposes a null view,
     * and each field keeps the same view for the binding's whole lifetime.
     */
    @NonNull
    public final View bgView;

    @NonNull
    public final TextView blInfo;

    @NonNull
    public final View bottomView;

    @NonNull
    public final TextView bzContent;

    @NonNull
    public final TextView chooseCl;

    /**
     * The ImageView fields get their type from the variable each bind lookup is assigned to. If a
     * view with that id exists but is not an ImageView, bind throws ClassCastException rather than
     * the missing-view error.
     */
    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgTsdx;

    @NonNull
    public final ImageView imgTsdz;

    @NonNull
    public final View lineViewFour;

    @NonNull
    public final View lineViewThree;

    @NonNull
    public final View lineViewTwo;

    @NonNull
    public final TextView msContent;

    /**
     * Typed as NestedScrollView, so the layout element carrying the nestScl id must be that class
     * or a subclass for bind to succeed.
     */
    @NonNull
    public final NestedScrollView nestScl;

    @NonNull
    public final TextView rwxfsj;

    @NonNull
    public final TextView sfxcjc;

    @NonNull
    public final TextView sswgContent;

    @NonNull
    public final TextView taskBz;

    @NonNull
    public final View taskDetailsBack;

    @NonNull
    public final TextView taskMs;

    @NonNull
    public final TextView taskTitle;

    @NonNull
    public final TextView taskZxrw;

    @NonNull
    public final View topView;

    @NonNull
    public final TextView tsdxName;

    @NonNull
    public final TextView tssjContent;

    @NonNull
    public final TextView txtDbxq;

    @NonNull
    public final TextView txtDbxqTitle;

    @NonNull
    public final TextView txtTaskBlzt;

    @NonNull
    public final TextView txtTaskJcdx;

    @NonNull
    public final TextView txtTaskSj;

    @NonNull
    public final TextView txtTaskSswg;

    @NonNull
    public final TextView txtTaskSysj;

    @NonNull
    public final TextView txtTaskTssj;

    @NonNull
    public final TextView txtTaskTszt;

    @NonNull
    public final TextView txtTaskWrlx;

    @NonNull
    public final TextView txtTaskXcjc;

    @NonNull
    public final TextView txtTsdx;

    @NonNull
    public final TextView txtTsdz;

    @NonNull
    public final TextView wgzIszd;

    @NonNull
    public final TextView wgzTaskName;

    @NonNull
    public final TextView wgzTsDz;

    @NonNull
    public final TextView wgzTszt;

    @NonNull
    public final TextView wgzWrlx;

    /**
     * Private, so bind is the only way to build an instance, and only after every lookup has
     * returned non-null. The argument order must match the field list exactly. Several parameters
     * share a type, so swapping two TextView arguments would still compile but would bind the
     * wrong views.
     */
    private ActWgTaskDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
            @NonNull TextView blInfo, @NonNull View bottomView, @NonNull TextView bzContent,
            @NonNull TextView chooseCl, @NonNull ImageView imgBack, @NonNull ImageView imgTsdx,
            @NonNull ImageView imgTsdz, @NonNull View lineViewFour, @NonNull View lineViewThree,
            @NonNull View lineViewTwo, @NonNull TextView msContent, @NonNull NestedScrollView nestScl,
            @NonNull TextView rwxfsj, @NonNull TextView sfxcjc, @NonNull TextView sswgContent,
            @NonNull TextView taskBz, @NonNull View taskDetailsBack, @NonNull TextView taskMs,
            @NonNull TextView taskTitle, @NonNull TextView taskZxrw, @NonNull View topView,
            @NonNull TextView tsdxName, @NonNull TextView tssjContent, @NonNull TextView txtDbxq,
            @NonNull TextView txtDbxqTitle, @NonNull TextView txtTaskBlzt, @NonNull TextView txtTaskJcdx,
            @NonNull TextView txtTaskSj, @NonNull TextView txtTaskSswg, @NonNull TextView txtTaskSysj,
            @NonNull TextView txtTaskTssj, @NonNull TextView txtTaskTszt, @NonNull TextView txtTaskWrlx,
            @NonNull TextView txtTaskXcjc, @NonNull TextView txtTsdx, @NonNull TextView txtTsdz,
            @NonNull TextView wgzIszd, @NonNull TextView wgzTaskName, @NonNull TextView wgzTsDz,
            @NonNull TextView wgzTszt, @NonNull TextView wgzWrlx) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.blInfo = blInfo;
        this.bottomView = bottomView;
        this.bzContent = bzContent;
        this.chooseCl = chooseCl;
        this.imgBack = imgBack;
        this.imgTsdx = imgTsdx;
        this.imgTsdz = imgTsdz;
        this.lineViewFour = lineViewFour;
        this.lineViewThree = lineViewThree;
        this.lineViewTwo = lineViewTwo;
        this.msContent = msContent;
        this.nestScl = nestScl;
        this.rwxfsj = rwxfsj;
        this.sfxcjc = sfxcjc;
        this.sswgContent = sswgContent;
        this.taskBz = taskBz;
        this.taskDetailsBack = taskDetailsBack;
        this.taskMs = taskMs;
        this.taskTitle = taskTitle;
        this.taskZxrw = taskZxrw;
        this.topView = topView;
        this.tsdxName = tsdxName;
        this.tssjContent = tssjContent;
        this.txtDbxq = txtDbxq;
        this.txtDbxqTitle = txtDbxqTitle;
        this.txtTaskBlzt = txtTaskBlzt;
        this.txtTaskJcdx = txtTaskJcdx;
        this.txtTaskSj = txtTaskSj;
        this.txtTaskSswg = txtTaskSswg;
        this.txtTaskSysj = txtTaskSysj;
        this.txtTaskTssj = txtTaskTssj;
        this.txtTaskTszt = txtTaskTszt;
        this.txtTaskWrlx = txtTaskWrlx;
        this.txtTaskXcjc = txtTaskXcjc;
        this.txtTsdx = txtTsdx;
        this.txtTsdz = txtTsdz;
        this.wgzIszd = wgzIszd;
        this.wgzTaskName = wgzTaskName;
        this.wgzTsDz = wgzTsDz;
        this.wgzTszt = wgzTszt;
        this.wgzWrlx = wgzWrlx;
    }

    /**
     * Returns the same view that was passed to bind, not a fresh copy. It is the root of the whole
     * inflated tree, including when inflate attached it to a parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload that delegates with a null parent and attachToParent false. The
     * inflated tree is returned detached, and the caller decides where to put it.
     */
    @NonNull
    public static ActWgTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because the code calls
     * parent.addView on it without a check.
     */
    @NonNull
    public static ActWgTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater and attaches by hand below. When parent is non-null
        // it still supplies the layout params for the root, while the returned root stays the
        // inflated layout itself rather than the parent.
        View root = inflater.inflate(R.layout.act_wg_task_details, parent, false);
        if (attachToParent) {
            // Attaching happens before bind runs. If a required id is missing, the exception is
            // thrown after the root has already been added to the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActWgTaskDetailsBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the error path after it can read the id of
        // whichever lookup failed.
        int id;
        // Each lookup stores its id in id first and breaks out of this block as soon as a result
        // is null. The return at the end of the block is reached only when every lookup succeeded.
        // Lookups run in the fixed order below, so only the first missing id is ever reported.
        missingId: {
            id = R.id.bg_view;
            // findViewById searches rootView and its descendants. A plain View variable accepts
            // any view class, so this lookup can fail only by being absent.
            View bgView = rootView.findViewById(id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.bl_info;
            // The generic findViewById result is cast to TextView at this assignment. A view with
            // this id but a non-TextView class throws ClassCastException here, and that case never
            // reaches the missing-view path.
            TextView blInfo = rootView.findViewById(id);
            if (blInfo == null) {
                break missingId;
            }

            // Unlike every other lookup here, this id comes from com.sydedex.yanan.R rather than
            // this module's R, so it depends on that class keeping a bottom_view entry that
            // matches the id used in act_wg_task_details.
            id = com.sydedex.yanan.R.id.bottom_view;
            View bottomView = rootView.findViewById(id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.bz_content;
            TextView bzContent = rootView.findViewById(id);
            if (bzContent == null) {
                break missingId;
            }

            // This id and nestScl are camelCase while the others are snake_case. They are used as
            // they stand, so renaming the id in the layout requires changing the name here too.
            id = R.id.chooseCl;
            TextView chooseCl = rootView.findViewById(id);
            if (chooseCl == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_tsdx;
            ImageView imgTsdx = rootView.findViewById(id);
            if (imgTsdx == null) {
                break missingId;
            }

            id = R.id.img_tsdz;
            ImageView imgTsdz = rootView.findViewById(id);
            if (imgTsdz == null) {
                break missingId;
            }

            id = R.id.line_view_four;
            View lineViewFour = rootView.findViewById(id);
            if (lineViewFour == null) {
                break missingId;
            }

            id = R.id.line_view_three;
            View lineViewThree = rootView.findViewById(id);
            if (lineViewThree == null) {
                break missingId;
            }

            id = R.id.line_view_two;
            View lineViewTwo = rootView.findViewById(id);
            if (lineViewTwo == null) {
                break missingId;
            }

            id = R.id.ms_content;
            TextView msContent = rootView.findViewById(id);
            if (msContent == null) {
                break missingId;
            }

            id = R.id.nestScl;
            // Same pattern as the other lookups; the cast to NestedScrollView happens at this
            // assignment.
            NestedScrollView nestScl = rootView.findViewById(id);
            if (nestScl == null) {
                break missingId;
            }

            id = R.id.rwxfsj;
            TextView rwxfsj = rootView.findViewById(id);
            if (rwxfsj == null) {
                break missingId;
            }

            id = R.id.sfxcjc;
            TextView sfxcjc = rootView.findViewById(id);
            if (sfxcjc == null) {
                break missingId;
            }

            id = R.id.sswg_content;
            TextView sswgContent = rootView.findViewById(id);
            if (sswgContent == null) {
                break missingId;
            }

            id = R.id.task_bz;
            TextView taskBz = rootView.findViewById(id);
            if (taskBz == null) {
                break missingId;
            }

            id = R.id.task_details_back;
            // Stored as a plain View, so whatever class the layout uses for this id is accepted.
            View taskDetailsBack = rootView.findViewById(id);
            if (taskDetailsBack == null) {
                break missingId;
            }

            id = R.id.task_ms;
            TextView taskMs = rootView.findViewById(id);
            if (taskMs == null) {
                break missingId;
            }

            id = R.id.task_title;
            TextView taskTitle = rootView.findViewById(id);
            if (taskTitle == null) {
                break missingId;
            }

            id = R.id.task_zxrw;
            TextView taskZxrw = rootView.findViewById(id);
            if (taskZxrw == null) {
                break missingId;
            }

            id = R.id.top_view;
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tsdx_name;
            TextView tsdxName = rootView.findViewById(id);
            if (tsdxName == null) {
                break missingId;
            }

            id = R.id.tssj_content;
            TextView tssjContent = rootView.findViewById(id);
            if (tssjContent == null) {
                break missingId;
            }

            id = R.id.txt_dbxq;
            TextView txtDbxq = rootView.findViewById(id);
            if (txtDbxq == null) {
                break missingId;
            }

            id = R.id.txt_dbxq_title;
            TextView txtDbxqTitle = rootView.findViewById(id);
            if (txtDbxqTitle == null) {
                break missingId;
            }

            id = R.id.txt_task_blzt;
            TextView txtTaskBlzt = rootView.findViewById(id);
            if (txtTaskBlzt == null) {
                break missingId;
            }

            id = R.id.txt_task_jcdx;
            TextView txtTaskJcdx = rootView.findViewById(id);
            if (txtTaskJcdx == null) {
                break missingId;
            }

            id = R.id.txt_task_sj;
            TextView txtTaskSj = rootView.findViewById(id);
            if (txtTaskSj == null) {
                break missingId;
            }

            id = R.id.txt_task_sswg;
            TextView txtTaskSswg = rootView.findViewById(id);
            if (txtTaskSswg == null) {
                break missingId;
            }

            id = R.id.txt_task_sysj;
            TextView txtTaskSysj = rootView.findViewById(id);
            if (txtTaskSysj == null) {
                break missingId;
            }

            id = R.id.txt_task_tssj;
            TextView txtTaskTssj = rootView.findViewById(id);
            if (txtTaskTssj == null) {
                break missingId;
            }

            id = R.id.txt_task_tszt;
            TextView txtTaskTszt = rootView.findViewById(id);
            if (txtTaskTszt == null) {
                break missingId;
            }

            id = R.id.txt_task_wrlx;
            TextView txtTaskWrlx = rootView.findViewById(id);
            if (txtTaskWrlx == null) {
                break missingId;
            }

            id = R.id.txt_task_xcjc;
            TextView txtTaskXcjc = rootView.findViewById(id);
            if (txtTaskXcjc == null) {
                break missingId;
            }

            id = R.id.txt_tsdx;
            TextView txtTsdx = rootView.findViewById(id);
            if (txtTsdx == null) {
                break missingId;
            }

            id = R.id.txt_tsdz;
            TextView txtTsdz = rootView.findViewById(id);
            if (txtTsdz == null) {
                break missingId;
            }

            // Mixed-case id name used as it stands; it must match the layout spelling exactly.
            id = R.id.wgz_Iszd;
            TextView wgzIszd = rootView.findViewById(id);
            if (wgzIszd == null) {
                break missingId;
            }

            id = R.id.wgz_task_name;
            TextView wgzTaskName = rootView.findViewById(id);
            if (wgzTaskName == null) {
                break missingId;
            }

            id = R.id.wgz_tsdz;
            TextView wgzTsDz = rootView.findViewById(id);
            if (wgzTsDz == null) {
                break missingId;
            }

            id = R.id.wgz_tszt;
            TextView wgzTszt = rootView.findViewById(id);
            if (wgzTszt == null) {
                break missingId;
            }

            id = R.id.wgz_wrlx;
            TextView wgzWrlx = rootView.findViewById(id);
            if (wgzWrlx == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout with no check. If the layout's top-level element
            // is not a ConstraintLayout, bind throws ClassCastException here even though every
            // child lookup succeeded.
            return new ActWgTaskDetailsBinding((ConstraintLayout) rootView, bgView, blInfo,
                    bottomView, bzContent, chooseCl, imgBack, imgTsdx, imgTsdz, lineViewFour,
                    lineViewThree, lineViewTwo, msContent, nestScl, rwxfsj, sfxcjc, sswgContent,
                    taskBz, taskDetailsBack, taskMs, taskTitle, taskZxrw, topView, tsdxName,
                    tssjContent, txtDbxq, txtDbxqTitle, txtTaskBlzt, txtTaskJcdx, txtTaskSj,
                    txtTaskSswg, txtTaskSysj, txtTaskTssj, txtTaskTszt, txtTaskWrlx, txtTaskXcjc,
                    txtTsdx, txtTsdz, wgzIszd, wgzTaskName, wgzTsDz, wgzTszt, wgzWrlx);
        }
        // Reached only through a break, when id still holds the failed lookup's id. For example,
        // if every view through tssj_content is found but txt_dbxq is absent, id equals the
        // txt_dbxq id, and getResourceName turns it into a full name of the form
        // package:id/txt_dbxq.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a layout that does not match this binding with a NullPointerException whose
        // message carries the resolved resource name. No partially filled binding is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
