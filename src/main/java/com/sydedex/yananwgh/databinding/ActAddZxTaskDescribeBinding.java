/*
 * Gives typed, final references to the views of the act_add_zx_task_describe layout, so callers
 * read fields instead of calling findViewById. Both inflate overloads build the view tree from
 * that layout and pass its root to bind. bind can also be called directly on a tree that is
 * already inflated. It looks up each child by id in a fixed order and hands them all to the
 * private constructor, or throws if any lookup fails. getRoot returns the top ConstraintLayout,
 * which callers show or attach themselves.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

/**
 * Each instance is tied to exactly one inflated tree. Nothing is re-queried after construction, so
 * views added or replaced later are not reflected in these fields.
 */
public final class ActAddZxTaskDescribeBinding implements ViewBinding {
    /**
     * Each public field below holds the view found under the matching id in bind. The one
     * exception is xcqzView, which is the root itself. The constructor accepts only non-null
     * views, so a built instance never has a null field.
     */
    @NonNull
    public final TextView addTaskDescribe;
    @NonNull
    public final View addTaskDescribeBack;
    @NonNull
    public final View bgView;
    @NonNull
    public final View bottomView;
    @NonNull
    public final TextView chooseCl;
    @NonNull
    public final EditText edtTaskTime;
    @NonNull
    public final EditText edtXcqk;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgWgry;
    @NonNull
    public final View lineOneView;
    @NonNull
    public final View lineTwoView;
    @NonNull
    public final NestedScrollView nestSclTask;
    @NonNull
    public final TextView qtsj;
    @NonNull
    public final RadioButton rdBs;
    @NonNull
    public final RadioButton rdF;
    @NonNull
    public final RadioButton rdS;
    @NonNull
    public final RadioButton rdSd;
    @NonNull
    public final RadioGroup rgSfxc;
    @NonNull
    public final RadioGroup rgSfzd;
    @NonNull
    public final RecyclerView selectRcyQx;
    @NonNull
    public final TextView selectTaskQx;
    @NonNull
    public final TextView selectWg;
    @NonNull
    public final TextView selectWgry;
    @NonNull
    public final TextView selectWrlxZp;
    @NonNull
    public final EditText selectXzwz;
    @NonNull
    public final TextView txtSfxc;
    @NonNull
    public final TextView txtSfzd;
    @NonNull
    public final TextView txtTjms;
    @NonNull
    public final View viewBgTwo;
    @NonNull
    public final TextView wrlx;
    @NonNull
    public final ConstraintLayout xcqzView;
    @NonNull
    public final View xzWzOne;
    @NonNull
    public final TextView xzwg;
    @NonNull
    public final TextView xzwz;
    @NonNull
    public final TextView zpry;
    /**
     * Root of the bound tree, returned by getRoot. It is the same object as xcqzView, because bind
     * assigns both from the one cast of its argument.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so instances only come from bind, which has already checked every argument for
     * null. The constructor only stores references and does no lookups of its own.
     */
    private ActAddZxTaskDescribeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addTaskDescribe,
            @NonNull View addTaskDescribeBack, @NonNull View bgView, @NonNull View bottomView,
            @NonNull TextView chooseCl, @NonNull EditText edtTaskTime, @NonNull EditText edtXcqk,
            @NonNull ImageView imgBack, @NonNull ImageView imgWgry, @NonNull View lineOneView,
            @NonNull View lineTwoView, @NonNull NestedScrollView nestSclTask, @NonNull TextView qtsj,
            @NonNull RadioButton rdBs, @NonNull RadioButton rdF, @NonNull RadioButton rdS,
            @NonNull RadioButton rdSd, @NonNull RadioGroup rgSfxc, @NonNull RadioGroup rgSfzd,
            @NonNull RecyclerView selectRcyQx, @NonNull TextView selectTaskQx, @NonNull TextView selectWg,
            @NonNull TextView selectWgry, @NonNull TextView selectWrlxZp, @NonNull EditText selectXzwz,
            @NonNull TextView txtSfxc, @NonNull TextView txtSfzd, @NonNull TextView txtTjms,
            @NonNull View viewBgTwo, @NonNull TextView wrlx, @NonNull ConstraintLayout xcqzView,
            @NonNull View xzWzOne, @NonNull TextView xzwg, @NonNull TextView xzwz,
            @NonNull TextView zpry) {
        this.rootView = rootView;
        this.addTaskDescribe = addTaskDescribe;
        this.addTaskDescribeBack = addTaskDescribeBack;
        this.bgView = bgView;
        this.bottomView = bottomView;
        this.chooseCl = chooseCl;
        this.edtTaskTime = edtTaskTime;
        this.edtXcqk = edtXcqk;
        this.imgBack = imgBack;
        this.imgWgry = imgWgry;
        this.lineOneView = lineOneView;
        this.lineTwoView = lineTwoView;
        this.nestSclTask = nestSclTask;
        this.qtsj = qtsj;
        this.rdBs = rdBs;
        this.rdF = rdF;
        this.rdS = rdS;
        this.rdSd = rdSd;
        this.rgSfxc = rgSfxc;
        this.rgSfzd = rgSfzd;
        this.selectRcyQx = selectRcyQx;
        this.selectTaskQx = selectTaskQx;
        this.selectWg = selectWg;
        this.selectWgry = selectWgry;
        this.selectWrlxZp = selectWrlxZp;
        this.selectXzwz = selectXzwz;
        this.txtSfxc = txtSfxc;
        this.txtSfzd = txtSfzd;
        this.txtTjms = txtTjms;
        this.viewBgTwo = viewBgTwo;
        this.wrlx = wrlx;
        this.xcqzView = xcqzView;
        this.xzWzOne = xzWzOne;
        this.xzwg = xzwg;
        this.xzwz = xzwz;
        this.zpry = zpry;
    }

    /**
     * Returns the view passed to bind, typed as ConstraintLayout. Callers hand this to
     * setContentView or add it to a container; the binding itself attaches nothing unless inflate
     * was asked to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. With no parent, the inflater cannot create layout
     * params from one, so the root's own layout_width and layout_height are not applied until the
     * caller adds it somewhere.
     */
    @NonNull
    public static ActAddZxTaskDescribeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because parent.addView is then called on
     * it without a check. When parent is non-null but attachToParent is false, the parent is used
     * only to build the root's layout params, and the caller attaches the root later.
     */
    @NonNull
    public static ActAddZxTaskDescribeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. If it attached, its return value would be the
        // parent rather than the layout root, and bind would then look for ids under the wrong
        // view. Attaching happens on the next lines instead.
        View root = inflater.inflate(R.layout.act_add_zx_task_describe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing id still throws even though the root has
        // already been added to the parent.
        return bind(root);
    }

    /**
     * Works on any view whose tree holds all the ids below, for example a layout that was inflated
     * by other means. The root must itself be a ConstraintLayout, or the casts below throw
     * ClassCastException. The method returns only when every lookup succeeds.
     */
    @NonNull
    public static ActAddZxTaskDescribeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with one break.
        // Each step sets id before its lookup, so after a break, id holds the first id that was
        // not found. The String local named missingId after the block does not clash with this
        // label, because Java keeps labels in a separate namespace.
        missingId: {
            // Lookups run in this order, and the first null wins. For example, if only img_back
            // and zpry were absent, the check for img_back would break first, and the exception
            // would name img_back, never zpry.
            id = R.id.add_task_describe;
            TextView addTaskDescribe = rootView.findViewById(id);
            if (addTaskDescribe == null) {
                break missingId;
            }

            id = R.id.add_task_describe_back;
            View addTaskDescribeBack = rootView.findViewById(id);
            if (addTaskDescribeBack == null) {
                break missingId;
            }

            id = R.id.bg_view;
            View bgView = rootView.findViewById(id);
            if (bgView == null) {
                break missingId;
            }

            // This id is taken from com.sydedex.yanan.R rather than this package's R. The layout
            // must contain a view whose id has that value, or bind() fails here.
            id = com.sydedex.yanan.R.id.bottom_view;
            View bottomView = rootView.findViewById(id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.choose_cl;
            TextView chooseCl = rootView.findViewById(id);
            if (chooseCl == null) {
                break missingId;
            }

            id = R.id.edt_task_time;
            EditText edtTaskTime = rootView.findViewById(id);
            if (edtTaskTime == null) {
                break missingId;
            }

            id = R.id.edt_xcqk;
            EditText edtXcqk = rootView.findViewById(id);
            if (edtXcqk == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_wgry;
            ImageView imgWgry = rootView.findViewById(id);
            if (imgWgry == null) {
                break missingId;
            }

            id = R.id.line_one_view;
            View lineOneView = rootView.findViewById(id);
            if (lineOneView == null) {
                break missingId;
            }

            id = R.id.line_two_view;
            View lineTwoView = rootView.findViewById(id);
            if (lineTwoView == null) {
                break missingId;
            }

            id = R.id.nest_scl_task;
            NestedScrollView nestSclTask = rootView.findViewById(id);
            if (nestSclTask == null) {
                break missingId;
            }

            id = R.id.qtsj;
            TextView qtsj = rootView.findViewById(id);
            if (qtsj == null) {
                break missingId;
            }

            id = R.id.rd_bs;
            RadioButton rdBs = rootView.findViewById(id);
            if (rdBs == null) {
                break missingId;
            }

            id = R.id.rd_f;
            RadioButton rdF = rootView.findViewById(id);
            if (rdF == null) {
                break missingId;
            }

            id = R.id.rd_s;
            RadioButton rdS = rootView.findViewById(id);
            if (rdS == null) {
                break missingId;
            }

            id = R.id.rd_sd;
            RadioButton rdSd = rootView.findViewById(id);
            if (rdSd == null) {
                break missingId;
            }

            id = R.id.rg_sfxc;
            RadioGroup rgSfxc = rootView.findViewById(id);
            if (rgSfxc == null) {
                break missingId;
            }

            id = R.id.rg_sfzd;
            RadioGroup rgSfzd = rootView.findViewById(id);
            if (rgSfzd == null) {
                break missingId;
            }

            id = R.id.select_rcy_qx;
            RecyclerView selectRcyQx = rootView.findViewById(id);
            if (selectRcyQx == null) {
                break missingId;
            }

            id = R.id.select_task_qx;
            TextView selectTaskQx = rootView.findViewById(id);
            if (selectTaskQx == null) {
                break missingId;
            }

            id = R.id.select_wg;
            TextView selectWg = rootView.findViewById(id);
            if (selectWg == null) {
                break missingId;
            }

            id = R.id.select_wgry;
            TextView selectWgry = rootView.findViewById(id);
            if (selectWgry == null) {
                break missingId;
            }

            id = R.id.select_wrlx_zp;
            TextView selectWrlxZp = rootView.findViewById(id);
            if (selectWrlxZp == null) {
                break missingId;
            }

            id = R.id.select_xzwz;
            EditText selectXzwz = rootView.findViewById(id);
            if (selectXzwz == null) {
                break missingId;
            }

            id = R.id.txt_sfxc;
            TextView txtSfxc = rootView.findViewById(id);
            if (txtSfxc == null) {
                break missingId;
            }

            id = R.id.txt_sfzd;
            TextView txtSfzd = rootView.findViewById(id);
            if (txtSfzd == null) {
                break missingId;
            }

            id = R.id.txt_tjms;
            TextView txtTjms = rootView.findViewById(id);
            if (txtTjms == null) {
                break missingId;
            }

            id = R.id.view_bg_two;
            View viewBgTwo = rootView.findViewById(id);
            if (viewBgTwo == null) {
                break missingId;
            }

            id = R.id.wrlx;
            TextView wrlx = rootView.findViewById(id);
            if (wrlx == null) {
                break missingId;
            }

            // No lookup happens here, so this step cannot fail. The field is simply the root under
            // a second name, and id keeps the value from the wrl lookup just before it.
            ConstraintLayout xcqzView = (ConstraintLayout) rootView;

            id = R.id.xz_wz_one;
            View xzWzOne = rootView.findViewById(id);
            if (xzWzOne == null) {
                break missingId;
            }

            id = R.id.xzwg;
            TextView xzwg = rootView.findViewById(id);
            if (xzwg == null) {
                break missingId;
            }

            id = R.id.xzwz;
            TextView xzwz = rootView.findViewById(id);
            if (xzwz == null) {
                break missingId;
            }

            id = R.id.zpry;
            TextView zpry = rootView.findViewById(id);
            if (zpry == null) {
                break missingId;
            }

            // Reached only when every findViewById returned non-null. The root is cast again for
            // the rootView field, giving two fields that refer to the same object.
            return new ActAddZxTaskDescribeBinding((ConstraintLayout) rootView, addTaskDescribe,
                    addTaskDescribeBack, bgView, bottomView, chooseCl, edtTaskTime, edtXcqk,
                    imgBack, imgWgry, lineOneView, lineTwoView, nestSclTask, qtsj, rdBs,
                    rdF, rdS, rdSd, rgSfxc, rgSfzd, selectRcyQx, selectTaskQx, selectWg,
                    selectWgry, selectWrlxZp, selectXzwz, txtSfxc, txtSfzd, txtTjms, viewBgTwo,
                    wrlx, xcqzView, xzWzOne, xzwg, xzwz, zpry);
        }
        // Turns the numeric id into its full resource name, in the form package:type/entry, so the
        // message names the view instead of a bare integer. getResourceName throws
        // Resources.NotFoundException if id does not match any resource in this app's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, not IllegalStateException. Code that
        // catches this failure must therefore catch that exact type. The message is the fixed
        // prefix followed by the resource name, for example the name of img_back.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
