/*
 * Binds the ease_search_bar layout, whose root is a RelativeLayout, to its text field and its
 * clear button. Both inflate methods end in bind, which returns a binding only if both views are
 * found and otherwise throws naming the missing ID.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

/**
 * Binding for {@code @layout/ease_search_bar}
 */
public final class EaseSearchBarBinding implements ViewBinding {
    /**
     * Root returned by getRoot. bind casts the root view to RelativeLayout, so the layout's root
     * must be of that class.
     */
    private final RelativeLayout rootView;

    /**
     * Search text
     */
    public final EditText query;

    /**
     * Clear search
     */
    public final ImageButton searchClear;

    private EaseSearchBarBinding(RelativeLayout rootView, EditText query, ImageButton searchClear) {
        this.rootView = rootView;
        this.query = query;
        this.searchClear = searchClear;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static EaseSearchBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EaseSearchBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.ease_search_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EaseSearchBarBinding bind(View rootView) {
        // query is checked first, so if both views are missing, only query is named in the
        // exception.
        int id = R.id.query;
        EditText query = rootView.findViewById(R.id.query);
        if (query != null) {
            id = R.id.search_clear;
            ImageButton searchClear = rootView.findViewById(R.id.search_clear);
            if (searchClear != null) {
                // Both lookups succeeded, and the cast fails if the root is not a RelativeLayout.
                return new EaseSearchBarBinding((RelativeLayout) rootView, query, searchClear);
            }
        }
        // getResourceName converts the last attempted ID into a readable resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
