/*
 * Binds the views of the act_yanan_main layout to typed fields, so callers can reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate overloads,
 * which always end in bind, or passes an already inflated root straight to bind. bind resolves
 * each required ID under that root and wraps seven included sub-layouts in their own binding
 * objects. Only then does it call the private constructor, so a returned instance never holds a
 * null field. If any ID is absent, construction stops and a NullPointerException names that ID
 * instead.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.utils.NoScrollViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances never change after construction. Every field is final and set once by a constructor
 * that only bind calls, so all view references stay tied to the single root given to bind.
 */
public final class ActYananMainBinding implements ViewBinding {
    /**
     * Outermost view of the layout, kept private and exposed only through getRoot as the
     * ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Public view fields are read directly by callers. Each is non-null because bind checks its
     * lookup before the constructor runs.
     */
    @NonNull
    public final TextView allCityName;

    @NonNull
    public final TextView chujingText;

    /**
     * Typed as plain View, so bind accepts any view class under chujing_view, and callers get only
     * the View API without a cast.
     */
    @NonNull
    public final View chujingView;

    @NonNull
    public final TextView dfbz;

    @NonNull
    public final TextView dfxfg;

    @NonNull
    public final TextView dibiaoText;

    @NonNull
    public final View dibiaoView;

    @NonNull
    public final View dixianView;

    @NonNull
    public final TextView gjbz;

    @NonNull
    public final TextView gjfl;

    @NonNull
    public final TextView guokaoText;

    @NonNull
    public final View guokaoView;

    @NonNull
    public final TextView hbkbTime;

    @NonNull
    public final TextView hbkx;

    @NonNull
    public final ImageView imgDb;

    @NonNull
    public final ImageView imgDfbz;

    @NonNull
    public final ImageView imgDfxfg;

    @NonNull
    public final ImageView imgGjbz;

    @NonNull
    public final ImageView imgGjfg;

    @NonNull
    public final ImageView imgGoDy;

    @NonNull
    public final ImageView imgOa;

    @NonNull
    public final LinearLayout llQhSq;

    /**
     * Unlike the main_* fields typed as Item…Binding, this is a direct ConstraintLayout lookup, so
     * none of its children are bound here.
     */
    @NonNull
    public final ConstraintLayout mainEight;

    /**
     * Holds a nested binding for an included sub-layout rather than a raw view. bind found the
     * include's root under main_five and passed it to ItemMainFiveBinding.bind, so views inside
     * the include are reached through this object.
     */
    @NonNull
    public final ItemMainFiveBinding mainFive;

    @NonNull
    public final ItemMainFourBinding mainFour;

    @NonNull
    public final ItemMainOneBinding mainOne;

    /**
     * bind only checks that this refresh container exists under main_refreshLayout and configures
     * nothing on it.
     */
    @NonNull
    public final SmartRefreshLayout mainRefreshLayout;

    @NonNull
    public final ItemMainServerBinding mainServer;

    @NonNull
    public final ItemMainSixBinding mainSix;

    @NonNull
    public final ItemMainThreeBinding mainThree;

    @NonNull
    public final ItemMainTwoBinding mainTwo;

    @NonNull
    public final View msgBg;

    @NonNull
    public final TextView msgIconText;

    @NonNull
    public final TextView qhTxt;

    @NonNull
    public final TextView selectWaterTime;

    @NonNull
    public final View szBgView;

    @NonNull
    public final View szZjView;

    /**
     * bind only locates this list and sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView szgkRcy;

    @NonNull
    public final View topView;

    @NonNull
    public final View topViewMain;

    @NonNull
    public final View topZjViewLq;

    @NonNull
    public final TextView txtJcdm;

    @NonNull
    public final TextView txtSzgk;

    @NonNull
    public final View viewBgHbkx;

    @NonNull
    public final View viewTzBg;

    /**
     * Declared as the app's NoScrollViewPager, so the view under vp_one must be that class or a
     * subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final NoScrollViewPager vpOne;

    /**
     * Private so that instances are created only by bind, after every view has been checked.
     * Parameter order must match the argument order of the call in bind. Many adjacent parameters
     * share a type (View, TextView, ImageView), so swapping two of them would still compile but
     * would bind the wrong views.
     */
    private ActYananMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allCityName,
            @NonNull TextView chujingText, @NonNull View chujingView, @NonNull TextView dfbz,
            @NonNull TextView dfxfg, @NonNull TextView dibiaoText, @NonNull View dibiaoView,
            @NonNull View dixianView, @NonNull TextView gjbz, @NonNull TextView gjfl,
            @NonNull TextView guokaoText, @NonNull View guokaoView, @NonNull TextView hbkbTime,
            @NonNull TextView hbkx, @NonNull ImageView imgDb, @NonNull ImageView imgDfbz,
            @NonNull ImageView imgDfxfg, @NonNull ImageView imgGjbz, @NonNull ImageView imgGjfg,
            @NonNull ImageView imgGoDy, @NonNull ImageView imgOa, @NonNull LinearLayout llQhSq,
            @NonNull ConstraintLayout mainEight, @NonNull ItemMainFiveBinding mainFive,
            @NonNull ItemMainFourBinding mainFour, @NonNull ItemMainOneBinding mainOne,
            @NonNull SmartRefreshLayout mainRefreshLayout, @NonNull ItemMainServerBinding mainServer,
            @NonNull ItemMainSixBinding mainSix, @NonNull ItemMainThreeBinding mainThree,
            @NonNull ItemMainTwoBinding mainTwo, @NonNull View msgBg,
            @NonNull TextView msgIconText, @NonNull TextView qhTxt,
            @NonNull TextView selectWaterTime, @NonNull View szBgView, @NonNull View szZjView,
            @NonNull RecyclerView szgkRcy, @NonNull View topView, @NonNull View topViewMain,
            @NonNull View topZjViewLq, @NonNull TextView txtJcdm, @NonNull TextView txtSzgk,
            @NonNull View viewBgHbkx, @NonNull View viewTzBg, @NonNull NoScrollViewPager vpOne) {
        this.rootView = rootView;
        this.allCityName = allCityName;
        this.chujingText = chujingText;
        this.chujingView = chujingView;
        this.dfbz = dfbz;
        this.dfxfg = dfxfg;
        this.dibiaoText = dibiaoText;
        this.dibiaoView = dibiaoView;
        this.dixianView = dixianView;
        this.gjbz = gjbz;
        this.gjfl = gjfl;
        this.guokaoText = guokaoText;
        this.guokaoView = guokaoView;
        this.hbkbTime = hbkbTime;
        this.hbkx = hbkx;
        this.imgDb = imgDb;
        this.imgDfbz = imgDfbz;
        this.imgDfxfg = imgDfxfg;
        this.imgGjbz = imgGjbz;
        this.imgGjfg = imgGjfg;
        this.imgGoDy = imgGoDy;
        this.imgOa = imgOa;
        this.llQhSq = llQhSq;
        this.mainEight = mainEight;
        this.mainFive = mainFive;
        this.mainFour = mainFour;
        this.mainOne = mainOne;
        this.mainRefreshLayout = mainRefreshLayout;
        this.mainServer = mainServer;
        this.mainSix = mainSix;
        this.mainThree = mainThree;
        this.mainTwo = mainTwo;
        this.msgBg = msgBg;
        this.msgIconText = msgIconText;
        this.qhTxt = qhTxt;
        this.selectWaterTime = selectWaterTime;
        this.szBgView = szBgView;
        this.szZjView = szZjView;
        this.szgkRcy = szgkRcy;
        this.topView = topView;
        this.topViewMain = topViewMain;
        this.topZjViewLq = topZjViewLq;
        this.txtJcdm = txtJcdm;
        this.txtSzgk = txtSzgk;
        this.viewBgHbkx = viewBgHbkx;
        this.viewTzBg = viewTzBg;
        this.vpOne = vpOne;
    }

    /**
     * Returns the same object bind received. When the binding came from inflate, this is the
     * freshly inflated root, which appears on screen only once it is attached somewhere.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. With no parent, the root's layout_ attributes in
     * the XML produce no layout params until the caller adds the root to a container.
     */
    @NonNull
    public static ActYananMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is needed only when attachToParent is true, because addView is then called on it, so
     * it must be non-null in that case. When attachToParent is false, parent may be null or only
     * supply layout params.
     */
    @NonNull
    public static ActYananMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than parent. bind needs that root, and the optional add is done separately below.
        View root = inflater.inflate(R.layout.act_yanan_main, parent, false);
        if (attachToParent) {
            // The root is added before bind runs. This does not change the lookups, since
            // findViewById searches only the root's own subtree.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout's outermost view and must be a ConstraintLayout, because the
     * final constructor call casts it. findViewById searches rootView and its descendants only, so
     * a view with the same ID elsewhere on the screen is never picked up.
     */
    @NonNull
    public static ActYananMainBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first one missing leaves the block and is reported by ID.
        int id;
        // A labeled block is used instead of early returns. Each null check breaks out with id
        // still holding the ID that failed, so the single error path after the block can name it.
        missingId: {
            id = R.id.all_city_name;
            // findViewById is generic, so assigning its result to TextView inserts a cast. A view
            // with this ID but an incompatible class throws ClassCastException here, before the
            // null check.
            TextView allCityName = rootView.findViewById(id);
            if (allCityName == null) {
                break missingId;
            }

            id = R.id.chujing_text;
            TextView chujingText = rootView.findViewById(id);
            if (chujingText == null) {
                break missingId;
            }

            id = R.id.chujing_view;
            View chujingView = rootView.findViewById(id);
            if (chujingView == null) {
                break missingId;
            }

            id = R.id.dfbz;
            TextView dfbz = rootView.findViewById(id);
            if (dfbz == null) {
                break missingId;
            }

            id = R.id.dfxfg;
            TextView dfxfg = rootView.findViewById(id);
            if (dfxfg == null) {
                break missingId;
            }

            id = R.id.dibiao_text;
            TextView dibiaoText = rootView.findViewById(id);
            if (dibiaoText == null) {
                break missingId;
            }

            id = R.id.dibiao_view;
            View dibiaoView = rootView.findViewById(id);
            if (dibiaoView == null) {
                break missingId;
            }

            id = R.id.dixian_view;
            View dixianView = rootView.findViewById(id);
            if (dixianView == null) {
                break missingId;
            }

            id = R.id.gjbz;
            TextView gjbz = rootView.findViewById(id);
            if (gjbz == null) {
                break missingId;
            }

            id = R.id.gjfl;
            TextView gjfl = rootView.findViewById(id);
            if (gjfl == null) {
                break missingId;
            }

            id = R.id.guokao_text;
            TextView guokaoText = rootView.findViewById(id);
            if (guokaoText == null) {
                break missingId;
            }

            id = R.id.guokao_view;
            View guokaoView = rootView.findViewById(id);
            if (guokaoView == null) {
                break missingId;
            }

            id = R.id.hbkb_time;
            TextView hbkbTime = rootView.findViewById(id);
            if (hbkbTime == null) {
                break missingId;
            }

            id = R.id.hbkx;
            TextView hbkx = rootView.findViewById(id);
            if (hbkx == null) {
                break missingId;
            }

            id = R.id.img_db;
            ImageView imgDb = rootView.findViewById(id);
            if (imgDb == null) {
                break missingId;
            }

            id = R.id.img_dfbz;
            ImageView imgDfbz = rootView.findViewById(id);
            if (imgDfbz == null) {
                break missingId;
            }

            id = R.id.img_dfxfg;
            ImageView imgDfxfg = rootView.findViewById(id);
            if (imgDfxfg == null) {
                break missingId;
            }

            id = R.id.img_gjbz;
            ImageView imgGjbz = rootView.findViewById(id);
            if (imgGjbz == null) {
                break missingId;
            }

            id = R.id.img_gjfg;
            ImageView imgGjfg = rootView.findViewById(id);
            if (imgGjfg == null) {
                break missingId;
            }

            id = R.id.img_go_dy;
            ImageView imgGoDy = rootView.findViewById(id);
            if (imgGoDy == null) {
                break missingId;
            }

            id = R.id.img_oa;
            ImageView imgOa = rootView.findViewById(id);
            if (imgOa == null) {
                break missingId;
            }

            id = R.id.ll_qh_sq;
            LinearLayout llQhSq = rootView.findViewById(id);
            if (llQhSq == null) {
                break missingId;
            }

            id = R.id.main_eight;
            ConstraintLayout mainEight = rootView.findViewById(id);
            if (mainEight == null) {
                break missingId;
            }

            id = R.id.main_five;
            // Included layouts are looked up as plain View, since only the include's root is
            // needed here. The typed views inside it are resolved by the nested bind call that
            // follows.
            View mainFive = rootView.findViewById(id);
            if (mainFive == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind never receives null. A missing
            // include is therefore reported here under main_five rather than from inside
            // ItemMainFiveBinding.
            ItemMainFiveBinding binding_mainFive = ItemMainFiveBinding.bind(mainFive);

            id = R.id.main_four;
            View mainFour = rootView.findViewById(id);
            if (mainFour == null) {
                break missingId;
            }
            ItemMainFourBinding binding_mainFour = ItemMainFourBinding.bind(mainFour);

            id = R.id.main_one;
            View mainOne = rootView.findViewById(id);
            if (mainOne == null) {
                break missingId;
            }
            ItemMainOneBinding binding_mainOne = ItemMainOneBinding.bind(mainOne);

            // The ID keeps its mixed case because R.id field names copy the XML ID exactly.
            // Renaming the ID in the layout renames this constant as well.
            id = R.id.main_refreshLayout;
            SmartRefreshLayout mainRefreshLayout = rootView.findViewById(id);
            if (mainRefreshLayout == null) {
                break missingId;
            }

            id = R.id.main_server;
            View mainServer = rootView.findViewById(id);
            if (mainServer == null) {
                break missingId;
            }
            ItemMainServerBinding binding_mainServer = ItemMainServerBinding.bind(mainServer);

            id = R.id.main_six;
            View mainSix = rootView.findViewById(id);
            if (mainSix == null) {
                break missingId;
            }
            ItemMainSixBinding binding_mainSix = ItemMainSixBinding.bind(mainSix);

            id = R.id.main_three;
            View mainThree = rootView.findViewById(id);
            if (mainThree == null) {
                break missingId;
            }
            ItemMainThreeBinding binding_mainThree = ItemMainThreeBinding.bind(mainThree);

            id = R.id.main_two;
            View mainTwo = rootView.findViewById(id);
            if (mainTwo == null) {
                break missingId;
            }
            ItemMainTwoBinding binding_mainTwo = ItemMainTwoBinding.bind(mainTwo);

            id = R.id.msg_bg;
            View msgBg = rootView.findViewById(id);
            if (msgBg == null) {
                break missingId;
            }

            id = R.id.msg_icon_text;
            TextView msgIconText = rootView.findViewById(id);
            if (msgIconText == null) {
                break missingId;
            }

            id = R.id.qh_txt;
            TextView qhTxt = rootView.findViewById(id);
            if (qhTxt == null) {
                break missingId;
            }

            id = R.id.select_water_time;
            TextView selectWaterTime = rootView.findViewById(id);
            if (selectWaterTime == null) {
                break missingId;
            }

            id = R.id.sz_bg_view;
            View szBgView = rootView.findViewById(id);
            if (szBgView == null) {
                break missingId;
            }

            id = R.id.sz_zj_view;
            View szZjView = rootView.findViewById(id);
            if (szZjView == null) {
                break missingId;
            }

            id = R.id.szgk_rcy;
            RecyclerView szgkRcy = rootView.findViewById(id);
            if (szgkRcy == null) {
                break missingId;
            }

            id = R.id.top_view;
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.top_view_main;
            View topViewMain = rootView.findViewById(id);
            if (topViewMain == null) {
                break missingId;
            }

            id = R.id.top_zj_view_lq;
            View topZjViewLq = rootView.findViewById(id);
            if (topZjViewLq == null) {
                break missingId;
            }

            id = R.id.txt_jcdm;
            TextView txtJcdm = rootView.findViewById(id);
            if (txtJcdm == null) {
                break missingId;
            }

            id = R.id.txt_szgk;
            TextView txtSzgk = rootView.findViewById(id);
            if (txtSzgk == null) {
                break missingId;
            }

            id = R.id.view_bg_hbkx;
            View viewBgHbkx = rootView.findViewById(id);
            if (viewBgHbkx == null) {
                break missingId;
            }

            id = R.id.view_tz_bg;
            View viewTzBg = rootView.findViewById(id);
            if (viewTzBg == null) {
                break missingId;
            }

            // Last check in the chain. Reaching the return below means all forty-six looked-up
            // views and bindings are non-null.
            id = R.id.vp_one;
            NoScrollViewPager vpOne = rootView.findViewById(id);
            if (vpOne == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded. The cast of rootView can still throw
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new ActYananMainBinding((ConstraintLayout) rootView, allCityName, chujingText,
                    chujingView, dfbz, dfxfg, dibiaoText, dibiaoView, dixianView, gjbz, gjfl,
                    guokaoText, guokaoView, hbkbTime, hbkx, imgDb, imgDfbz, imgDfxfg, imgGjbz,
                    imgGjfg, imgGoDy, imgOa, llQhSq, mainEight, binding_mainFive, binding_mainFour,
                    binding_mainOne, mainRefreshLayout, binding_mainServer, binding_mainSix,
                    binding_mainThree, binding_mainTwo, msgBg, msgIconText, qhTxt, selectWaterTime,
                    szBgView, szZjView, szgkRcy, topView, topViewMain, topZjViewLq, txtJcdm,
                    txtSzgk, viewBgHbkx, viewTzBg, vpOne);
        }
        // Only the first missing ID, in check order, is reported. Example: if the layout lacks
        // top_view but has every earlier ID, id still equals R.id.top_view when break runs, and
        // getResourceName turns it into a name of the form package:id/top_view.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked exception, so callers declare nothing. bind therefore either
        // returns a fully populated binding or throws, and never returns a partial one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
