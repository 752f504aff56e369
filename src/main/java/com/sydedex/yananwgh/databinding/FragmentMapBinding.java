/*
 * Holds typed references to the views of the fragment_map layout so callers can reach them without
 * doing their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required view by ID in a fixed order and stops at the first one that is
 * absent, throwing with that ID's resource name. Only when every lookup succeeds does it call the
 * private constructor, which stores the views as given. The fields are the same instances as in
 * the live hierarchy, so changes made through them show on screen directly.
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

import com.amap.api.maps.TextureMapView;
import com.sydedex.yananwgh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMapBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed through getRoot; bind casts the view
     * it receives to ConstraintLayout to fill it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView allJcs;

    @NonNull
    public final TextView ckgdClick;

    @NonNull
    public final TextView dwType;

    @NonNull
    public final ImageView imgYdyTl;

    /**
     * Declared as a plain View, so whatever widget class carries iz_bg_view in the layout
     * satisfies the lookup. The TextView and ImageView fields instead need the found view to be of
     * that class; otherwise the assignment in bind fails with a ClassCastException rather than the
     * missing-ID error.
     */
    @NonNull
    public final View izBgView;

    @NonNull
    public final TextView jcCb;

    @NonNull
    public final TextView jcDb;

    @NonNull
    public final TextView jcFf;

    @NonNull
    public final TextView jcFj;

    @NonNull
    public final TextView jcSj;

    @NonNull
    public final TextView jczName;

    @NonNull
    public final TextView jgAddress;

    @NonNull
    public final TextView jgBm;

    /**
     * Map widget from the AMap SDK; this binding only holds the reference, so any lifecycle calls
     * the map needs are left to whoever owns the binding.
     */
    @NonNull
    public final TextureMapView mapView;

    @NonNull
    public final TextView txtCph;

    @NonNull
    public final TextView txtWgmc;

    @NonNull
    public final View viewBgCb;

    @NonNull
    public final View viewBgFj;

    @NonNull
    public final View viewBgOne;

    @NonNull
    public final View viewBgZjys;

    @NonNull
    public final View viewLine;

    /**
     * ydy_icon_recycler, ydy_iz_recycler_view and ydy_yg_recycler_view are three separate lists;
     * the binding sets no adapter or layout manager on any of them.
     */
    @NonNull
    public final RecyclerView ydyIconRecycler;

    @NonNull
    public final ImageView ydyImgSl;

    @NonNull
    public final ConstraintLayout ydyItemView;

    @NonNull
    public final RecyclerView ydyIzRecyclerView;

    /**
     * The two SmartRefreshLayout fields are found by their own IDs, and this class does not link
     * them to the recycler fields in any way.
     */
    @NonNull
    public final SmartRefreshLayout ydyIzRefreshLayout;

    @NonNull
    public final TextView ydyOne;

    @NonNull
    public final ImageView ydyRefresh;

    @NonNull
    public final TextView ydyThree;

    @NonNull
    public final TextView ydyTwo;

    @NonNull
    public final RecyclerView ydyYgRecyclerView;

    @NonNull
    public final SmartRefreshLayout ydyYgRefreshLayout;

    @NonNull
    public final TextView zwwrqy;

    /**
     * Private, so instances come only from bind. The parameter order must match the argument order
     * of the call at the end of bind: many adjacent parameters share a type, so a swap would still
     * compile.
     */
    private FragmentMapBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allJcs,
            @NonNull TextView ckgdClick, @NonNull TextView dwType, @NonNull ImageView imgYdyTl,
            @NonNull View izBgView, @NonNull TextView jcCb, @NonNull TextView jcDb, @NonNull TextView jcFf,
            @NonNull TextView jcFj, @NonNull TextView jcSj, @NonNull TextView jczName,
            @NonNull TextView jgAddress, @NonNull TextView jgBm, @NonNull TextureMapView mapView,
            @NonNull TextView txtCph, @NonNull TextView txtWgmc, @NonNull View viewBgCb, @NonNull View viewBgFj,
            @NonNull View viewBgOne, @NonNull View viewBgZjys, @NonNull View viewLine,
            @NonNull RecyclerView ydyIconRecycler, @NonNull ImageView ydyImgSl,
            @NonNull ConstraintLayout ydyItemView, @NonNull RecyclerView ydyIzRecyclerView,
            @NonNull SmartRefreshLayout ydyIzRefreshLayout, @NonNull TextView ydyOne,
            @NonNull ImageView ydyRefresh, @NonNull TextView ydyThree, @NonNull TextView ydyTwo,
            @NonNull RecyclerView ydyYgRecyclerView, @NonNull SmartRefreshLayout ydyYgRefreshLayout,
            @NonNull TextView zwwrqy) {
        this.rootView = rootView;
        this.allJcs = allJcs;
        this.ckgdClick = ckgdClick;
        this.dwType = dwType;
        this.imgYdyTl = imgYdyTl;
        this.izBgView = izBgView;
        this.jcCb = jcCb;
        this.jcDb = jcDb;
        this.jcFf = jcFf;
        this.jcFj = jcFj;
        this.jcSj = jcSj;
        this.jczName = jczName;
        this.jgAddress = jgAddress;
        this.jgBm = jgBm;
        this.mapView = mapView;
        this.txtCph = txtCph;
        this.txtWgmc = txtWgmc;
        this.viewBgCb = viewBgCb;
        this.viewBgFj = viewBgFj;
        this.viewBgOne = viewBgOne;
        this.viewBgZjys = viewBgZjys;
        this.viewLine = viewLine;
        this.ydyIconRecycler = ydyIconRecycler;
        this.ydyImgSl = ydyImgSl;
        this.ydyItemView = ydyItemView;
        this.ydyIzRecyclerView = ydyIzRecyclerView;
        this.ydyIzRefreshLayout = ydyIzRefreshLayout;
        this.ydyOne = ydyOne;
        this.ydyRefresh = ydyRefresh;
        this.ydyThree = ydyThree;
        this.ydyTwo = ydyTwo;
        this.ydyYgRecyclerView = ydyYgRecyclerView;
        this.ydyYgRefreshLayout = ydyYgRefreshLayout;
        this.zwwrqy = zwwrqy;
    }

    /**
     * Returns the view bind received, which is the root of the whole fragment_map hierarchy when
     * the binding came from inflate.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so no container supplies layout params for
     * the root.
     */
    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout params that match it. attachToRoot is
        // always false here, so the inflater returns the layout root itself rather than the
        // parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.fragment_map, parent, false);
        // A true attachToParent requires a non-null parent, because addView is then called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Example: inflate(inflater, container, true) inflates fragment_map with container's
        // layout params, appends it as container's last child, then binds the new root.
        return bind(root);
    }

    @NonNull
    public static FragmentMapBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets any failed lookup jump straight to the error code after it, with
        // id still holding the ID of the view that was not found. Every successful path leaves the
        // block only through the return.
        missingId: {
            // id is set before each lookup so that it names the view being sought at the moment a
            // null breaks out of the block.
            id = R.id.all_jcs;
            // findViewById searches rootView and all its descendants, and yields null when no view
            // carries the ID.
            TextView allJcs = rootView.findViewById(R.id.all_jcs);
            if (allJcs == null) {
                break missingId;
            }

            id = R.id.ckgd_click;
            TextView ckgdClick = rootView.findViewById(R.id.ckgd_click);
            if (ckgdClick == null) {
                break missingId;
            }

            id = R.id.dw_type;
            TextView dwType = rootView.findViewById(R.id.dw_type);
            if (dwType == null) {
                break missingId;
            }

            id = R.id.img_ydy_tl;
            ImageView imgYdyTl = rootView.findViewById(R.id.img_ydy_tl);
            if (imgYdyTl == null) {
                break missingId;
            }

            id = R.id.iz_bg_view;
            View izBgView = rootView.findViewById(R.id.iz_bg_view);
            if (izBgView == null) {
                break missingId;
            }

            id = R.id.jc_cb;
            TextView jcCb = rootView.findViewById(R.id.jc_cb);
            if (jcCb == null) {
                break missingId;
            }

            id = R.id.jc_db;
            TextView jcDb = rootView.findViewById(R.id.jc_db);
            if (jcDb == null) {
                break missingId;
            }

            id = R.id.jc_ff;
            TextView jcFf = rootView.findViewById(R.id.jc_ff);
            if (jcFf == null) {
                break missingId;
            }

            id = R.id.jc_fj;
            TextView jcFj = rootView.findViewById(R.id.jc_fj);
            if (jcFj == null) {
                break missingId;
            }

            id = R.id.jc_sj;
            TextView jcSj = rootView.findViewById(R.id.jc_sj);
            if (jcSj == null) {
                break missingId;
            }

            id = R.id.jcz_name;
            TextView jczName = rootView.findViewById(R.id.jcz_name);
            if (jczName == null) {
                break missingId;
            }

            id = R.id.jg_address;
            TextView jgAddress = rootView.findViewById(R.id.jg_address);
            if (jgAddress == null) {
                break missingId;
            }

            id = R.id.jg_bm;
            TextView jgBm = rootView.findViewById(R.id.jg_bm);
            if (jgBm == null) {
                break missingId;
            }

            // This ID is taken from the com.sydedex.yanan R class rather than this module's own,
            // so the layout must declare it under that name for the lookup to succeed.
            id = com.sydedex.yanan.R.id.map_view;
            TextureMapView mapView = rootView.findViewById(com.sydedex.yanan.R.id.map_view);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.txt_cph;
            TextView txtCph = rootView.findViewById(R.id.txt_cph);
            if (txtCph == null) {
                break missingId;
            }

            id = R.id.txt_wgmc;
            TextView txtWgmc = rootView.findViewById(R.id.txt_wgmc);
            if (txtWgmc == null) {
                break missingId;
            }

            id = R.id.view_bg_cb;
            View viewBgCb = rootView.findViewById(R.id.view_bg_cb);
            if (viewBgCb == null) {
                break missingId;
            }

            id = R.id.view_bg_fj;
            View viewBgFj = rootView.findViewById(R.id.view_bg_fj);
            if (viewBgFj == null) {
                break missingId;
            }

            id = R.id.view_bg_one;
            View viewBgOne = rootView.findViewById(R.id.view_bg_one);
            if (viewBgOne == null) {
                break missingId;
            }

            id = R.id.view_bg_zjys;
            View viewBgZjys = rootView.findViewById(R.id.view_bg_zjys);
            if (viewBgZjys == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(R.id.view_line);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.ydy_icon_recycler;
            RecyclerView ydyIconRecycler = rootView.findViewById(R.id.ydy_icon_recycler);
            if (ydyIconRecycler == null) {
                break missingId;
            }

            id = R.id.ydy_img_sl;
            ImageView ydyImgSl = rootView.findViewById(R.id.ydy_img_sl);
            if (ydyImgSl == null) {
                break missingId;
            }

            id = R.id.ydy_item_view;
            ConstraintLayout ydyItemView = rootView.findViewById(R.id.ydy_item_view);
            if (ydyItemView == null) {
                break missingId;
            }

            id = R.id.ydy_iz_recycler_view;
            RecyclerView ydyIzRecyclerView = rootView.findViewById(R.id.ydy_iz_recycler_view);
            if (ydyIzRecyclerView == null) {
                break missingId;
            }

            id = R.id.ydy_iz_refresh_layout;
            SmartRefreshLayout ydyIzRefreshLayout = rootView.findViewById(R.id.ydy_iz_refresh_layout);
            if (ydyIzRefreshLayout == null) {
                break missingId;
            }

            id = R.id.ydy_one;
            TextView ydyOne = rootView.findViewById(R.id.ydy_one);
            if (ydyOne == null) {
                break missingId;
            }

            id = R.id.ydy_refresh;
            ImageView ydyRefresh = rootView.findViewById(R.id.ydy_refresh);
            if (ydyRefresh == null) {
                break missingId;
            }

            id = R.id.ydy_three;
            TextView ydyThree = rootView.findViewById(R.id.ydy_three);
            if (ydyThree == null) {
                break missingId;
            }

            id = R.id.ydy_two;
            TextView ydyTwo = rootView.findViewById(R.id.ydy_two);
            if (ydyTwo == null) {
                break missingId;
            }

            id = R.id.ydy_yg_recycler_view;
            RecyclerView ydyYgRecyclerView = rootView.findViewById(R.id.ydy_yg_recycler_view);
            if (ydyYgRecyclerView == null) {
                break missingId;
            }

            id = R.id.ydy_yg_refresh_layout;
            SmartRefreshLayout ydyYgRefreshLayout = rootView.findViewById(R.id.ydy_yg_refresh_layout);
            if (ydyYgRefreshLayout == null) {
                break missingId;
            }

            id = R.id.zwwrqy;
            TextView zwwrqy = rootView.findViewById(R.id.zwwrqy);
            if (zwwrqy == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // throws ClassCastException even when every view was found.
            return new FragmentMapBinding((ConstraintLayout) rootView, allJcs, ckgdClick, dwType, imgYdyTl,
                    izBgView, jcCb, jcDb, jcFf, jcFj, jcSj, jczName, jgAddress, jgBm, mapView, txtCph, txtWgmc,
                    viewBgCb, viewBgFj, viewBgOne, viewBgZjys, viewLine, ydyIconRecycler, ydyImgSl, ydyItemView,
                    ydyIzRecyclerView, ydyIzRefreshLayout, ydyOne, ydyRefresh, ydyThree, ydyTwo, ydyYgRecyclerView,
                    ydyYgRefreshLayout, zwwrqy);
        }
        // Reached only after a break. getResourceName turns the numeric id into its
        // package:type/entry form, so a missing jc_db gives a name ending in id/jc_db.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view in lookup order is reported; if both all_jcs and zwwrqy are
        // absent, the message names all_jcs alone.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
