/*
 * Binds the fragment_my_create layout, which needs just a RecyclerView and a SmartRefreshLayout,
 * to typed fields. inflate creates the hierarchy, and bind finds both views by ID, throwing with
 * the resource name of the first missing one.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyCreateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rcyWgCreate;

    @NonNull
    public final SmartRefreshLayout xjListRefreshLayout;

    private FragmentMyCreateBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rcyWgCreate, @NonNull SmartRefreshLayout xjListRefreshLayout) {
        this.rootView = rootView;
        this.rcyWgCreate = rcyWgCreate;
        this.xjListRefreshLayout = xjListRefreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout root itself reaches bind; a true attachToParent
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_my_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyCreateBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If rcy_wg_create is missing, the block breaks at once and xj_list_refresh_layout is
        // never looked up, so the error names rcy_wg_create.
        missingId: {
            id = R.id.rcy_wg_create;
            RecyclerView rcyWgCreate = rootView.findViewById(R.id.rcy_wg_create);
            if (rcyWgCreate == null) {
                break missingId;
            }

            id = R.id.xj_list_refresh_layout;
            SmartRefreshLayout xjListRefreshLayout = rootView.findViewById(R.id.xj_list_refresh_layout);
            if (xjListRefreshLayout == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout, so the layout root must be one, or this throws
            // ClassCastException.
            return new FragmentMyCreateBinding((ConstraintLayout) rootView, rcyWgCreate,
                    xjListRefreshLayout);
        }
        // Reached only through a break, with id naming the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
