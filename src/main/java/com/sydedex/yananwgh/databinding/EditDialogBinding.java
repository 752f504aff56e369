/*
 * Binds the edit_dialog layout, whose root is a ConstraintLayout, to six typed view fields. The
 * two inflate methods inflate the layout and hand the root to bind, and bind can also take a root
 * inflated elsewhere. bind looks the six IDs up in a fixed order and constructs the binding only
 * if all are found. Otherwise it throws, naming the first ID that is missing.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

/**
 * Binding for {@code @layout/edit_dialog}
 */
public final class EditDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Cancel edit button
     */
    public final ImageView cancel;

    /**
     * Bound to R.id.cancel__btn and typed as plain View, so only View methods are available on it
     * without a cast.
     */
    public final View cancelBtn;

    /**
     * TextView bound to R.id.comfig_btn. The field and ID names are spelled as they stand in the
     * layout and R class.
     */
    public final TextView comfigBtn;

    /**
     * Edit content
     */
    public final EditText contentText;

    /**
     * Plain View bound to R.id.fgf_view. It is required even though it is typed no more narrowly
     * than View.
     */
    public final View fgfView;

    /**
     * Edit title name
     */
    public final TextView titleName;

    /**
     * Private, so bind is the only way to build a binding, and it passes only non-null views.
     */
    private EditDialogBinding(ConstraintLayout rootView, ImageView cancel, View cancelBtn,
            TextView comfigBtn, EditText contentText, View fgfView, TextView titleName) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.cancelBtn = cancelBtn;
        this.comfigBtn = comfigBtn;
        this.contentText = contentText;
        this.fgfView = fgfView;
        this.titleName = titleName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static EditDialogBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is inflated without container layout parameters.
        return inflate(inflater, null, false);
    }

    public static EditDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; attaching is done with addView only when attachToParent is
        // true, and it then needs a non-null parent.
        View root = inflater.inflate(R.layout.edit_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EditDialogBinding bind(View rootView) {
        // id records the ID currently being looked up, so the exception can report exactly which
        // one was missing.
        int id = R.id.cancel;
        ImageView cancel = rootView.findViewById(R.id.cancel);
        if (cancel != null) {
            id = R.id.cancel__btn;
            // The ID has a double underscore and is distinct from R.id.cancel, which was bound
            // just above.
            View cancelBtn = rootView.findViewById(R.id.cancel__btn);
            if (cancelBtn != null) {
                id = R.id.comfig_btn;
                TextView comfigBtn = rootView.findViewById(R.id.comfig_btn);
                if (comfigBtn != null) {
                    id = R.id.content_text;
                    EditText contentText = rootView.findViewById(R.id.content_text);
                    if (contentText != null) {
                        id = R.id.fgf_view;
                        View fgfView = rootView.findViewById(R.id.fgf_view);
                        if (fgfView != null) {
                            id = R.id.title_name;
                            TextView titleName = rootView.findViewById(R.id.title_name);
                            if (titleName != null) {
                                // All six lookups succeeded. The cast throws ClassCastException if
                                // the root is not a ConstraintLayout.
                                return new EditDialogBinding((ConstraintLayout) rootView, cancel, cancelBtn, comfigBtn, contentText, fgfView, titleName);
                            }
                        }
                    }
                }
            }
        }
        // Lookups stop at the first null. For example, if content_text is missing, the message
        // names content_text and does not check fgf_view or title_name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
