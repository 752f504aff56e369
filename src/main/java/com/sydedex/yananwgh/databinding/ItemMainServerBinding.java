/*
 * Binds the largest of these item layouts: a ConstraintLayout root with twenty-five required
 * children, among them two nested ConstraintLayouts, two RecyclerViews, many TextViews and several
 * plain Views. The inflate overloads and bind form one path that ends in a single lookup pass.
 * Every lookup must succeed before the private constructor runs, so each final field is non-null
 * for the binding's whole life. The binding keeps no state beyond these references and belongs to
 * the view tree it was bound from.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ItemMainServerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field below mirrors one child ID from the layout, with the field typed to match the cast
   * used in bind.
   */
  @NonNull
  public final TextView aqiContent;

  @NonNull
  public final View aqiStyle;

  /**
   * Typed as ConstraintLayout rather than View, so callers can reach that container's layout type
   * without a cast; the same holds for clTopView.
   */
  @NonNull
  public final ConstraintLayout clTopTwoView;

  @NonNull
  public final ConstraintLayout clTopView;

  /**
   * kqzdRcy and kqzlRcy are found separately, and the binding sets no adapter or layout manager on
   * either list; that is left to the caller.
   */
  @NonNull
  public final RecyclerView kqzdRcy;

  @NonNull
  public final RecyclerView kqzlRcy;

  @NonNull
  public final TextView kqzsContent;

  @NonNull
  public final TextView kqzsJb;

  @NonNull
  public final TextView quxianLevel;

  @NonNull
  public final TextView quxianText;

  @NonNull
  public final View quxianView;

  @NonNull
  public final TextView sywrwwContent;

  @NonNull
  public final TextView sywrwwContentNum;

  @NonNull
  public final TextView txtAqi;

  @NonNull
  public final TextView txtAqifrist;

  @NonNull
  public final TextView txtKqzlzs;

  @NonNull
  public final TextView txtTwoSxzl;

  @NonNull
  public final TextView txtTwoXh;

  @NonNull
  public final TextView txtXh;

  @NonNull
  public final View viewBottomView;

  @NonNull
  public final View zdBgTwoView;

  @NonNull
  public final View zdBgView;

  @NonNull
  public final View zdZjTwoView;

  @NonNull
  public final TextView zhandianText;

  @NonNull
  public final View zhandianView;

  /**
   * Private so bind is the only way in; it takes the root plus twenty-five children, in the same
   * order as the fields.
   */
  private ItemMainServerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aqiContent,
      @NonNull View aqiStyle, @NonNull ConstraintLayout clTopTwoView,
      @NonNull ConstraintLayout clTopView, @NonNull RecyclerView kqzdRcy,
      @NonNull RecyclerView kqzlRcy, @NonNull TextView kqzsContent, @NonNull TextView kqzsJb,
      @NonNull TextView quxianLevel, @NonNull TextView quxianText, @NonNull View quxianView,
      @NonNull TextView sywrwwContent, @NonNull TextView sywrwwContentNum,
      @NonNull TextView txtAqi, @NonNull TextView txtAqifrist, @NonNull TextView txtKqzlzs,
      @NonNull TextView txtTwoSxzl, @NonNull TextView txtTwoXh, @NonNull TextView txtXh,
      @NonNull View viewBottomView, @NonNull View zdBgTwoView, @NonNull View zdBgView,
      @NonNull View zdZjTwoView, @NonNull TextView zhandianText, @NonNull View zhandianView) {
    this.rootView = rootView;
    this.aqiContent = aqiContent;
    this.aqiStyle = aqiStyle;
    this.clTopTwoView = clTopTwoView;
    this.clTopView = clTopView;
    this.kqzdRcy = kqzdRcy;
    this.kqzlRcy = kqzlRcy;
    this.kqzsContent = kqzsContent;
    this.kqzsJb = kqzsJb;
    this.quxianLevel = quxianLevel;
    this.quxianText = quxianText;
    this.quxianView = quxianView;
    this.sywrwwContent = sywrwwContent;
    this.sywrwwContentNum = sywrwwContentNum;
    this.txtAqi = txtAqi;
    this.txtAqifrist = txtAqifrist;
    this.txtKqzlzs = txtKqzlzs;
    this.txtTwoSxzl = txtTwoSxzl;
    this.txtTwoXh = txtTwoXh;
    this.txtXh = txtXh;
    this.viewBottomView = viewBottomView;
    this.zdBgTwoView = zdBgTwoView;
    this.zdBgView = zdBgView;
    this.zdZjTwoView = zdZjTwoView;
    this.zhandianText = zhandianText;
    this.zhandianView = zhandianView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, so adding it to a container also adds every
    // bound child.
    return rootView;
  }

  @NonNull
  public static ItemMainServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent supplies layout params, and the root stays unattached until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; with attachToParent true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_main_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainServerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before calling findViewById, so whichever lookup fails leaves its own ID
    // in id when the block is broken out of.
    missingId: {
      id = R.id.aqi_content;
      TextView aqiContent = (TextView) rootView.findViewById(id);
      if (aqiContent == null) {
        break missingId;
      }

      id = R.id.aqi_style;
      // No cast here, so any view type with this ID is accepted; the cast lookups instead throw
      // ClassCastException when the layout element has another type.
      View aqiStyle = rootView.findViewById(id);
      if (aqiStyle == null) {
        break missingId;
      }

      id = R.id.cl_top_two_view;
      // Both nested containers must be ConstraintLayouts or subclasses in the layout file.
      ConstraintLayout clTopTwoView = (ConstraintLayout) rootView.findViewById(id);
      if (clTopTwoView == null) {
        break missingId;
      }

      id = R.id.cl_top_view;
      ConstraintLayout clTopView = (ConstraintLayout) rootView.findViewById(id);
      if (clTopView == null) {
        break missingId;
      }

      id = R.id.kqzd_rcy;
      RecyclerView kqzdRcy = (RecyclerView) rootView.findViewById(id);
      if (kqzdRcy == null) {
        break missingId;
      }

      id = R.id.kqzl_rcy;
      RecyclerView kqzlRcy = (RecyclerView) rootView.findViewById(id);
      if (kqzlRcy == null) {
        break missingId;
      }

      id = R.id.kqzs_content;
      TextView kqzsContent = (TextView) rootView.findViewById(id);
      if (kqzsContent == null) {
        break missingId;
      }

      id = R.id.kqzs_jb;
      TextView kqzsJb = (TextView) rootView.findViewById(id);
      if (kqzsJb == null) {
        break missingId;
      }

      id = R.id.quxian_level;
      TextView quxianLevel = (TextView) rootView.findViewById(id);
      if (quxianLevel == null) {
        break missingId;
      }

      id = R.id.quxian_text;
      TextView quxianText = (TextView) rootView.findViewById(id);
      if (quxianText == null) {
        break missingId;
      }

      id = R.id.quxian_view;
      View quxianView = rootView.findViewById(id);
      if (quxianView == null) {
        break missingId;
      }

      id = R.id.sywrww_content;
      TextView sywrwwContent = (TextView) rootView.findViewById(id);
      if (sywrwwContent == null) {
        break missingId;
      }

      id = R.id.sywrww_content_num;
      TextView sywrwwContentNum = (TextView) rootView.findViewById(id);
      if (sywrwwContentNum == null) {
        break missingId;
      }

      // Lookups keep going in field order; if txt_aqi were the first ID absent, the thirteen
      // earlier lookups would have passed and the message would name txt_aqi.
      id = R.id.txt_aqi;
      TextView txtAqi = (TextView) rootView.findViewById(id);
      if (txtAqi == null) {
        break missingId;
      }

      id = R.id.txt_aqifrist;
      TextView txtAqifrist = (TextView) rootView.findViewById(id);
      if (txtAqifrist == null) {
        break missingId;
      }

      id = R.id.txt_kqzlzs;
      TextView txtKqzlzs = (TextView) rootView.findViewById(id);
      if (txtKqzlzs == null) {
        break missingId;
      }

      id = R.id.txt_two_sxzl;
      TextView txtTwoSxzl = (TextView) rootView.findViewById(id);
      if (txtTwoSxzl == null) {
        break missingId;
      }

      id = R.id.txt_two_xh;
      TextView txtTwoXh = (TextView) rootView.findViewById(id);
      if (txtTwoXh == null) {
        break missingId;
      }

      id = R.id.txt_xh;
      TextView txtXh = (TextView) rootView.findViewById(id);
      if (txtXh == null) {
        break missingId;
      }

      id = R.id.view_bottom_view;
      View viewBottomView = rootView.findViewById(id);
      if (viewBottomView == null) {
        break missingId;
      }

      id = R.id.zd_bg_two_view;
      View zdBgTwoView = rootView.findViewById(id);
      if (zdBgTwoView == null) {
        break missingId;
      }

      id = R.id.zd_bg_view;
      View zdBgView = rootView.findViewById(id);
      if (zdBgView == null) {
        break missingId;
      }

      id = R.id.zd_zj_two_view;
      View zdZjTwoView = rootView.findViewById(id);
      if (zdZjTwoView == null) {
        break missingId;
      }

      id = R.id.zhandian_text;
      TextView zhandianText = (TextView) rootView.findViewById(id);
      if (zhandianText == null) {
        break missingId;
      }

      id = R.id.zhandian_view;
      // Last lookup; reaching the return below means all twenty-five children were found.
      View zhandianView = rootView.findViewById(id);
      if (zhandianView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many neighbours are TextViews, so
      // swapping two of them still compiles and binds the wrong view to a field.
      return new ItemMainServerBinding((ConstraintLayout) rootView, aqiContent, aqiStyle,
          clTopTwoView, clTopView, kqzdRcy, kqzlRcy, kqzsContent, kqzsJb, quxianLevel, quxianText,
          quxianView, sywrwwContent, sywrwwContentNum, txtAqi, txtAqifrist, txtKqzlzs, txtTwoSxzl,
          txtTwoXh, txtXh, viewBottomView, zdBgTwoView, zdBgView, zdZjTwoView, zhandianText,
          zhandianView);
    }
    // getResourceName gives the full package:type/name form of the failed ID, which the message
    // carries instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
