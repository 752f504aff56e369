/*
 * Binds the views of the fragment_me layout to typed fields. inflate builds the hierarchy, and
 * bind looks up each required ID in order. It either throws naming the first missing ID or passes
 * all the views to the private constructor. The fields include image views, texts, plain Views, a
 * round image view from the app's utils package and a framework Switch. The class sets no
 * listeners, text or state, so callers do all wiring after binding.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.utils.RoundImageView;
import com.sydedex.yananwgh.R;

public final class FragmentMeBinding implements ViewBinding {
    /**
     * Root passed to bind and cast to ConstraintLayout; getRoot returns this same instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView grzx;

    @NonNull
    public final AppCompatImageView gzdIcon;

    /**
     * imgAbout is typed as View although the fields around it are ImageViews, so its lookup
     * accepts any widget class. Fields typed more narrowly throw ClassCastException in bind if the
     * layout puts another class under their ID.
     */
    @NonNull
    public final View imgAbout;

    @NonNull
    public final ImageView imgFk;

    @NonNull
    public final ImageView imgGy;

    @NonNull
    public final ImageView imgIntoZj;

    @NonNull
    public final ImageView imgJc;

    @NonNull
    public final ImageView imgXgmm;

    @NonNull
    public final ImageView imgZj;

    @NonNull
    public final ImageView imgZw;

    @NonNull
    public final View intoGrzl;

    @NonNull
    public final View intoWdzj;

    @NonNull
    public final View meGrzl;

    /**
     * RoundImageView is the app's own class from its utils package, so the view found for this
     * field must be that class or a subclass of it.
     */
    @NonNull
    public final RoundImageView meIcon;

    @NonNull
    public final TextView meName;

    @NonNull
    public final TextView mePhone;

    @NonNull
    public final View oneViewLast;

    @NonNull
    public final View switchView;

    @NonNull
    public final View twoViewLast;

    @NonNull
    public final AppCompatTextView txtGzd;

    @NonNull
    public final View updateApp;

    @NonNull
    public final View viewGzdBg;

    @NonNull
    public final View viewOneBg;

    /**
     * viewThreeBg is typed as TextView, so unlike viewOneBg and viewTwoBg it cannot be just any
     * View; the found widget must be a TextView.
     */
    @NonNull
    public final TextView viewThreeBg;

    @NonNull
    public final View viewTwoBg;

    @NonNull
    public final TextView xgdlmm;

    @NonNull
    public final View xgmm;

    @NonNull
    public final TextView xtsz;

    @NonNull
    public final View yjfk;

    @NonNull
    public final TextView zhsz;

    /**
     * This is android.widget.Switch, the framework class. The binding reads and sets no checked
     * state, so setting it and listening to it are left to the caller.
     */
    @NonNull
    public final Switch zwSwitch;

    /**
     * Private and reached only from bind; its long list of same-typed parameters must stay in step
     * with the argument order at the end of bind.
     */
    private FragmentMeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView grzx,
            @NonNull AppCompatImageView gzdIcon, @NonNull View imgAbout, @NonNull ImageView imgFk,
            @NonNull ImageView imgGy, @NonNull ImageView imgIntoZj, @NonNull ImageView imgJc,
            @NonNull ImageView imgXgmm, @NonNull ImageView imgZj, @NonNull ImageView imgZw,
            @NonNull View intoGrzl, @NonNull View intoWdzj, @NonNull View meGrzl,
            @NonNull RoundImageView meIcon, @NonNull TextView meName, @NonNull TextView mePhone,
            @NonNull View oneViewLast, @NonNull View switchView, @NonNull View twoViewLast,
            @NonNull AppCompatTextView txtGzd, @NonNull View updateApp, @NonNull View viewGzdBg,
            @NonNull View viewOneBg, @NonNull TextView viewThreeBg, @NonNull View viewTwoBg,
            @NonNull TextView xgdlmm, @NonNull View xgmm, @NonNull TextView xtsz, @NonNull View yjfk,
            @NonNull TextView zhsz, @NonNull Switch zwSwitch) {
        this.rootView = rootView;
        this.grzx = grzx;
        this.gzdIcon = gzdIcon;
        this.imgAbout = imgAbout;
        this.imgFk = imgFk;
        this.imgGy = imgGy;
        this.imgIntoZj = imgIntoZj;
        this.imgJc = imgJc;
        this.imgXgmm = imgXgmm;
        this.imgZj = imgZj;
        this.imgZw = imgZw;
        this.intoGrzl = intoGrzl;
        this.intoWdzj = intoWdzj;
        this.meGrzl = meGrzl;
        this.meIcon = meIcon;
        this.meName = meName;
        this.mePhone = mePhone;
        this.oneViewLast = oneViewLast;
        this.switchView = switchView;
        this.twoViewLast = twoViewLast;
        this.txtGzd = txtGzd;
        this.updateApp = updateApp;
        this.viewGzdBg = viewGzdBg;
        this.viewOneBg = viewOneBg;
        this.viewThreeBg = viewThreeBg;
        this.viewTwoBg = viewTwoBg;
        this.xgdlmm = xgdlmm;
        this.xgmm = xgmm;
        this.xtsz = xtsz;
        this.yjfk = yjfk;
        this.zhsz = zhsz;
        this.zwSwitch = zwSwitch;
    }

    /**
     * Returns the root view that bind received.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so no container supplies layout params for the root and nothing
     * is attached.
     */
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the inflater returns the fragment_me root itself; the
        // parent, when given, is used here only for layout params.
        View root = inflater.inflate(R.layout.fragment_me, parent, false);
        // A true attachToParent with a null parent fails at addView, so callers that attach must
        // supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup below sets id first and breaks out on null, so after the block id holds the
        // ID that failed.
        missingId: {
            id = R.id.grzx;
            TextView grzx = rootView.findViewById(R.id.grzx);
            if (grzx == null) {
                break missingId;
            }

            id = R.id.gzd_icon;
            // findViewById is generic, so the result is cast to the declared type here. A view of
            // another class under gzd_icon throws ClassCastException instead of taking the
            // missing-ID path.
            AppCompatImageView gzdIcon = rootView.findViewById(R.id.gzd_icon);
            if (gzdIcon == null) {
                break missingId;
            }

            id = R.id.img_about;
            View imgAbout = rootView.findViewById(R.id.img_about);
            if (imgAbout == null) {
                break missingId;
            }

            id = R.id.img_fk;
            ImageView imgFk = rootView.findViewById(R.id.img_fk);
            if (imgFk == null) {
                break missingId;
            }

            id = R.id.img_gy;
            ImageView imgGy = rootView.findViewById(R.id.img_gy);
            if (imgGy == null) {
                break missingId;
            }

            id = R.id.img_into_zj;
            ImageView imgIntoZj = rootView.findViewById(R.id.img_into_zj);
            if (imgIntoZj == null) {
                break missingId;
            }

            id = R.id.img_jc;
            ImageView imgJc = rootView.findViewById(R.id.img_jc);
            if (imgJc == null) {
                break missingId;
            }

            id = R.id.img_xgmm;
            ImageView imgXgmm = rootView.findViewById(R.id.img_xgmm);
            if (imgXgmm == null) {
                break missingId;
            }

            id = R.id.img_zj;
            ImageView imgZj = rootView.findViewById(R.id.img_zj);
            if (imgZj == null) {
                break missingId;
            }

            id = R.id.img_zw;
            ImageView imgZw = rootView.findViewById(R.id.img_zw);
            if (imgZw == null) {
                break missingId;
            }

            id = R.id.into_grzl;
            View intoGrzl = rootView.findViewById(R.id.into_grzl);
            if (intoGrzl == null) {
                break missingId;
            }

            id = R.id.into_wdzj;
            View intoWdzj = rootView.findViewById(R.id.into_wdzj);
            if (intoWdzj == null) {
                break missingId;
            }

            id = R.id.me_grzl;
            View meGrzl = rootView.findViewById(R.id.me_grzl);
            if (meGrzl == null) {
                break missingId;
            }

            // This ID comes from the com.sydedex.yanan package,
            // not this module, so the layout must use that ID for the icon.
            id = com.sydedex.yanan.R.id.me_icon;
            // A null here breaks out with id set to that other package's me_icon ID, so the
            // reported resource name comes from that package.
            RoundImageView meIcon = rootView.findViewById(com.sydedex.yanan.R.id.me_icon);
            if (meIcon == null) {
                break missingId;
            }

            id = R.id.me_name;
            TextView meName = rootView.findViewById(R.id.me_name);
            if (meName == null) {
                break missingId;
            }

            id = R.id.me_phone;
            TextView mePhone = rootView.findViewById(R.id.me_phone);
            if (mePhone == null) {
                break missingId;
            }

            id = R.id.one_view_last;
            View oneViewLast = rootView.findViewById(R.id.one_view_last);
            if (oneViewLast == null) {
                break missingId;
            }

            id = R.id.switch_view;
            View switchView = rootView.findViewById(R.id.switch_view);
            if (switchView == null) {
                break missingId;
            }

            id = R.id.two_view_last;
            View twoViewLast = rootView.findViewById(R.id.two_view_last);
            if (twoViewLast == null) {
                break missingId;
            }

            id = R.id.txt_gzd;
            AppCompatTextView txtGzd = rootView.findViewById(R.id.txt_gzd);
            if (txtGzd == null) {
                break missingId;
            }

            id = R.id.update_app;
            View updateApp = rootView.findViewById(R.id.update_app);
            if (updateApp == null) {
                break missingId;
            }

            id = R.id.view_gzd_bg;
            View viewGzdBg = rootView.findViewById(R.id.view_gzd_bg);
            if (viewGzdBg == null) {
                break missingId;
            }

            id = R.id.view_one_bg;
            View viewOneBg = rootView.findViewById(R.id.view_one_bg);
            if (viewOneBg == null) {
                break missingId;
            }

            id = R.id.view_three_bg;
            TextView viewThreeBg = rootView.findViewById(R.id.view_three_bg);
            if (viewThreeBg == null) {
                break missingId;
            }

            id = R.id.view_two_bg;
            View viewTwoBg = rootView.findViewById(R.id.view_two_bg);
            if (viewTwoBg == null) {
                break missingId;
            }

            id = R.id.xgdlmm;
            TextView xgdlmm = rootView.findViewById(R.id.xgdlmm);
            if (xgdlmm == null) {
                break missingId;
            }

            id = R.id.xgmm;
            View xgmm = rootView.findViewById(R.id.xgmm);
            if (xgmm == null) {
                break missingId;
            }

            id = R.id.xtsz;
            TextView xtsz = rootView.findViewById(R.id.xtsz);
            if (xtsz == null) {
                break missingId;
            }

            id = R.id.yjfk;
            View yjfk = rootView.findViewById(R.id.yjfk);
            if (yjfk == null) {
                break missingId;
            }

            id = R.id.zhsz;
            TextView zhsz = rootView.findViewById(R.id.zhsz);
            if (zhsz == null) {
                break missingId;
            }

            id = R.id.zw_switch;
            // Last lookup; a missing zw_switch is reported only when all the earlier IDs were
            // found.
            Switch zwSwitch = rootView.findViewById(R.id.zw_switch);
            if (zwSwitch == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; the cast requires a
            // ConstraintLayout root and throws ClassCastException otherwise.
            return new FragmentMeBinding((ConstraintLayout) rootView, grzx, gzdIcon, imgAbout, imgFk,
                    imgGy, imgIntoZj, imgJc, imgXgmm, imgZj, imgZw, intoGrzl, intoWdzj, meGrzl, meIcon,
                    meName, mePhone, oneViewLast, switchView, twoViewLast, txtGzd, updateApp, viewGzdBg,
                    viewOneBg, viewThreeBg, viewTwoBg, xgdlmm, xgmm, xtsz, yjfk, zhsz, zwSwitch);
        }
        // Reached only through a break. The message carries the resource name rather than the bare
        // integer, for example one ending in id/zw_switch if that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown before any binding object exists, so callers never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
