/*
 * Binds the six required views of the act_ydjc_device_list layout to one immutable object. Both
 * inflate overloads finish by calling bind on the inflated root, and callers may also call bind
 * directly on a root they inflated themselves. bind resolves each ID in turn and constructs the
 * binding only when all six are present. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing ID.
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

public final class ActYdjcDeviceListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View deviceListBack;

    @NonNull
    public final TextView deviceListTitleTop;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final View topView;

    @NonNull
    public final RecyclerView ydjcDeviceList;

    @NonNull
    public final SmartRefreshLayout ydjcDeviceListRefreshLayout;

    /**
     * Private so that instances come only from bind after every lookup succeeded. Argument order
     * in bind must match this parameter list, because several parameters are plain View and a swap
     * would compile.
     */
    private ActYdjcDeviceListBinding(@NonNull ConstraintLayout rootView, @NonNull View deviceListBack,
            @NonNull TextView deviceListTitleTop, @NonNull ImageView imgBack, @NonNull View topView,
            @NonNull RecyclerView ydjcDeviceList,
            @NonNull SmartRefreshLayout ydjcDeviceListRefreshLayout) {
        this.rootView = rootView;
        this.deviceListBack = deviceListBack;
        this.deviceListTitleTop = deviceListTitleTop;
        this.imgBack = imgBack;
        this.topView = topView;
        this.ydjcDeviceList = ydjcDeviceList;
        this.ydjcDeviceListRefreshLayout = ydjcDeviceListRefreshLayout;
    }

    /**
     * Returns the root passed to bind, which is the inflated layout root when the binding came
     * from inflate.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActYdjcDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActYdjcDeviceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that root is the layout's own top view. It is added to
        // parent manually only when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.act_ydjc_device_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActYdjcDeviceListBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first one missing leaves the block and is reported by ID.
        int id;
        missingId: {
            // deviceListBack and topView are typed as plain View, so any view class under those
            // IDs passes. The other four lookups also require the view's class to match the
            // declared field type.
            id = R.id.device_list_back;
            View deviceListBack = rootView.findViewById(id);
            if (deviceListBack == null) {
                break missingId;
            }

            id = R.id.device_list_title_top;
            TextView deviceListTitleTop = rootView.findViewById(id);
            if (deviceListTitleTop == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.top_view;
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.ydjc_device_list;
            RecyclerView ydjcDeviceList = rootView.findViewById(id);
            if (ydjcDeviceList == null) {
                break missingId;
            }

            // The mixed-case ID matches the generated R.id field name exactly, so renaming it in
            // the layout changes this constant.
            id = R.id.ydjc_device_list_refreshLayout;
            SmartRefreshLayout ydjcDeviceListRefreshLayout = rootView.findViewById(id);
            if (ydjcDeviceListRefreshLayout == null) {
                break missingId;
            }

            // Runs only after all six checks passed. It still throws ClassCastException if the
            // layout's root is not a ConstraintLayout.
            return new ActYdjcDeviceListBinding((ConstraintLayout) rootView, deviceListBack,
                    deviceListTitleTop, imgBack, topView, ydjcDeviceList,
                    ydjcDeviceListRefreshLayout);
        }
        // Example: a layout without ydjc_device_list breaks out with id equal to
        // R.id.ydjc_device_list, and the message ends with that ID's package:id/ydjc_device_list
        // name. Any IDs checked after it are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
