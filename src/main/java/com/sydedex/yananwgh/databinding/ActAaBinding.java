/*
 * Binds the views of the act_aa layout to typed fields, so callers reach them without their own
 * lookups. Callers either use one of the two inflate methods, which both end in bind, or pass an
 * already inflated root straight to bind. bind looks up each required id under the root in a fixed
 * order and builds one instance from the views it finds. It throws a NullPointerException naming
 * the first id it cannot find. Every field is final and set once in the private constructor, so an
 * instance keeps referring to the view tree it was bound from.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.TextureMapView;
import com.sydedex.yananwgh.R;

/**
 * Holds one final reference per view of the act_aa layout, plus the root. Instances come only from
 * bind, because the constructor is private, so every field is non-null once an instance exists.
 */
public final class ActAaBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot. It is the same object as clChouti, because bind
   * passes the root itself into both places.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View aqiBg;

  @NonNull
  public final ImageView aqiPieCharDq;

  @NonNull
  public final TextView benDawei;

  @NonNull
  public final TextView benNum;

  /**
   * Not found by id: bind casts the root view into this field, so it aliases rootView, and any
   * change made through it changes the layout's root.
   */
  @NonNull
  public final ConstraintLayout clChouti;

  @NonNull
  public final View closeDqMb;

  @NonNull
  public final View closeVocMb;

  @NonNull
  public final TextView coNum;

  @NonNull
  public final RelativeLayout coTitleLayout;

  /**
   * Map view from the AMap library, found by its id. The binding only stores the reference and
   * calls none of its methods, so any setup or lifecycle calls the map needs are left to the code
   * that uses this binding.
   */
  @NonNull
  public final TextureMapView customMapView;

  @NonNull
  public final TextView dqAqiLevel;

  @NonNull
  public final TextView dqAqiNum;

  @NonNull
  public final TextView dqAqiTitle;

  /**
   * Found but not configured here: the binding sets no adapter or layout manager. The using code
   * has to provide both before the list can show any items.
   */
  @NonNull
  public final RecyclerView dqIconRecycler;

  @NonNull
  public final ImageView dqImgSl;

  @NonNull
  public final ConstraintLayout dqItemView;

  @NonNull
  public final ImageView dqRefresh;

  @NonNull
  public final TextView dqTimeContent;

  @NonNull
  public final TextView dqjczName;

  @NonNull
  public final TextView ejjbDanwei;

  @NonNull
  public final TextView ejjbNum;

  @NonNull
  public final TextView fjwzqContent;

  @NonNull
  public final TextView fjwzqDanwei;

  @NonNull
  public final ImageView imgDqTl;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView jawanDanwei;

  @NonNull
  public final TextView jawanNum;

  @NonNull
  public final TextView jawanTitle;

  @NonNull
  public final TextView jiabenContent;

  @NonNull
  public final TextView jiabenDanwei;

  @NonNull
  public final TextView noNum;

  @NonNull
  public final RelativeLayout noTitleLayout;

  @NonNull
  public final TextView o3Num;

  @NonNull
  public final RelativeLayout o3TitleLayout;

  @NonNull
  public final View oneBg;

  @NonNull
  public final TextView pm10Content;

  @NonNull
  public final RelativeLayout pm10TitleLayout;

  @NonNull
  public final TextView pm25;

  @NonNull
  public final TextView pm25Num;

  @NonNull
  public final RelativeLayout pm25TitleLayout;

  @NonNull
  public final TextView pmOne;

  @NonNull
  public final RelativeLayout rlBen;

  @NonNull
  public final RelativeLayout rlCo;

  @NonNull
  public final RelativeLayout rlEjjb;

  @NonNull
  public final RelativeLayout rlFjwzq;

  @NonNull
  public final RelativeLayout rlJawan;

  @NonNull
  public final RelativeLayout rlJiaben;

  @NonNull
  public final RelativeLayout rlNo;

  @NonNull
  public final RelativeLayout rlPm10;

  @NonNull
  public final RelativeLayout rlPm25;

  @NonNull
  public final RelativeLayout rlYben;

  @NonNull
  public final RelativeLayout rlYxjb;

  @NonNull
  public final TextView so;

  @NonNull
  public final TextView soContent;

  @NonNull
  public final TextView soNum;

  @NonNull
  public final RelativeLayout soTitleLayout;

  @NonNull
  public final TextView textJiaben;

  @NonNull
  public final TextView txtBen;

  @NonNull
  public final TextView txtCo;

  @NonNull
  public final TextView txtEjjb;

  @NonNull
  public final TextView txtFjwzq;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtNoNum;

  @NonNull
  public final TextView txtO3;

  @NonNull
  public final TextView txtO3Num;

  @NonNull
  public final TextView txtPm10;

  @NonNull
  public final TextView txtPm10Num;

  @NonNull
  public final TextView txtYben;

  @NonNull
  public final TextView txtYxjb;

  @NonNull
  public final ImageView type;

  @NonNull
  public final ImageView vocImgSl;

  @NonNull
  public final ConstraintLayout vocItemView;

  @NonNull
  public final TextView vocName;

  @NonNull
  public final View vocOneBg;

  @NonNull
  public final TextView vocTimeContent;

  @NonNull
  public final TextView wgName;

  @NonNull
  public final TextView ybenDanwei;

  @NonNull
  public final TextView ybenNum;

  @NonNull
  public final TextView yxjbDanwei;

  @NonNull
  public final TextView yxjbNum;

  @NonNull
  public final ImageView zdType;

  /**
   * Called only from bind, after every lookup has succeeded, so each argument is a non-null view.
   * The parameter order must match the argument order of bind's final call. Many neighbouring
   * parameters share a type, so a swapped pair would still compile and would bind a field to the
   * wrong view.
   */
  private ActAaBinding(@NonNull ConstraintLayout rootView, @NonNull View aqiBg,
      @NonNull ImageView aqiPieCharDq, @NonNull TextView benDawei, @NonNull TextView benNum,
      @NonNull ConstraintLayout clChouti, @NonNull View closeDqMb, @NonNull View closeVocMb,
      @NonNull TextView coNum, @NonNull RelativeLayout coTitleLayout,
      @NonNull TextureMapView customMapView, @NonNull TextView dqAqiLevel,
      @NonNull TextView dqAqiNum, @NonNull TextView dqAqiTitle,
      @NonNull RecyclerView dqIconRecycler, @NonNull ImageView dqImgSl,
      @NonNull ConstraintLayout dqItemView, @NonNull ImageView dqRefresh,
      @NonNull TextView dqTimeContent, @NonNull TextView dqjczName, @NonNull TextView ejjbDanwei,
      @NonNull TextView ejjbNum, @NonNull TextView fjwzqContent, @NonNull TextView fjwzqDanwei,
      @NonNull ImageView imgDqTl, @NonNull ConstraintLayout itemView,
      @NonNull TextView jawanDanwei, @NonNull TextView jawanNum, @NonNull TextView jawanTitle,
      @NonNull TextView jiabenContent, @NonNull TextView jiabenDanwei, @NonNull TextView noNum,
      @NonNull RelativeLayout noTitleLayout, @NonNull TextView o3Num,
      @NonNull RelativeLayout o3TitleLayout, @NonNull View oneBg, @NonNull TextView pm10Content,
      @NonNull RelativeLayout pm10TitleLayout, @NonNull TextView pm25, @NonNull TextView pm25Num,
      @NonNull RelativeLayout pm25TitleLayout, @NonNull TextView pmOne,
      @NonNull RelativeLayout rlBen, @NonNull RelativeLayout rlCo, @NonNull RelativeLayout rlEjjb,
      @NonNull RelativeLayout rlFjwzq, @NonNull RelativeLayout rlJawan,
      @NonNull RelativeLayout rlJiaben, @NonNull RelativeLayout rlNo,
      @NonNull RelativeLayout rlPm10, @NonNull RelativeLayout rlPm25,
      @NonNull RelativeLayout rlYben, @NonNull RelativeLayout rlYxjb, @NonNull TextView so,
      @NonNull TextView soContent, @NonNull TextView soNum,
      @NonNull RelativeLayout soTitleLayout, @NonNull TextView textJiaben, @NonNull TextView txtBen,
      @NonNull TextView txtCo, @NonNull TextView txtEjjb, @NonNull TextView txtFjwzq,
      @NonNull TextView txtNo, @NonNull TextView txtNoNum, @NonNull TextView txtO3,
      @NonNull TextView txtO3Num, @NonNull TextView txtPm10, @NonNull TextView txtPm10Num,
      @NonNull TextView txtYben, @NonNull TextView txtYxjb, @NonNull ImageView type,
      @NonNull ImageView vocImgSl, @NonNull ConstraintLayout vocItemView,
      @NonNull TextView vocName, @NonNull View vocOneBg, @NonNull TextView vocTimeContent,
      @NonNull TextView wgName, @NonNull TextView ybenDanwei, @NonNull TextView ybenNum,
      @NonNull TextView yxjbDanwei, @NonNull TextView yxjbNum, @NonNull ImageView zdType) {
    // Plain reference copies into final fields, so each view is fixed for the life of this
    // binding; no view is inspected or changed here.
    this.rootView = rootView;
    this.aqiBg = aqiBg;
    this.aqiPieCharDq = aqiPieCharDq;
    this.benDawei = benDawei;
    this.benNum = benNum;
    // Receives the same object as rootView above, because bind passes the root twice.
    this.clChouti = clChouti;
    this.closeDqMb = closeDqMb;
    this.closeVocMb = closeVocMb;
    this.coNum = coNum;
    this.coTitleLayout = coTitleLayout;
    this.customMapView = customMapView;
    this.dqAqiLevel = dqAqiLevel;
    this.dqAqiNum = dqAqiNum;
    this.dqAqiTitle = dqAqiTitle;
    this.dqIconRecycler = dqIconRecycler;
    this.dqImgSl = dqImgSl;
    this.dqItemView = dqItemView;
    this.dqRefresh = dqRefresh;
    this.dqTimeContent = dqTimeContent;
    this.dqjczName = dqjczName;
    this.ejjbDanwei = ejjbDanwei;
    this.ejjbNum = ejjbNum;
    this.fjwzqContent = fjwzqContent;
    this.fjwzqDanwei = fjwzqDanwei;
    this.imgDqTl = imgDqTl;
    this.itemView = itemView;
    this.jawanDanwei = jawanDanwei;
    this.jawanNum = jawanNum;
    this.jawanTitle = jawanTitle;
    this.jiabenContent = jiabenContent;
    this.jiabenDanwei = jiabenDanwei;
    this.noNum = noNum;
    this.noTitleLayout = noTitleLayout;
    this.o3Num = o3Num;
    this.o3TitleLayout = o3TitleLayout;
    this.oneBg = oneBg;
    this.pm10Content = pm10Content;
    this.pm10TitleLayout = pm10TitleLayout;
    this.pm25 = pm25;
    this.pm25Num = pm25Num;
    this.pm25TitleLayout = pm25TitleLayout;
    this.pmOne = pmOne;
    this.rlBen = rlBen;
    this.rlCo = rlCo;
    this.rlEjjb = rlEjjb;
    this.rlFjwzq = rlFjwzq;
    this.rlJawan = rlJawan;
    this.rlJiaben = rlJiaben;
    this.rlNo = rlNo;
    this.rlPm10 = rlPm10;
    this.rlPm25 = rlPm25;
    this.rlYben = rlYben;
    this.rlYxjb = rlYxjb;
    this.so = so;
    this.soContent = soContent;
    this.soNum = soNum;
    this.soTitleLayout = soTitleLayout;
    this.textJiaben = textJiaben;
    this.txtBen = txtBen;
    this.txtCo = txtCo;
    this.txtEjjb = txtEjjb;
    this.txtFjwzq = txtFjwzq;
    this.txtNo = txtNo;
    this.txtNoNum = txtNoNum;
    this.txtO3 = txtO3;
    this.txtO3Num = txtO3Num;
    this.txtPm10 = txtPm10;
    this.txtPm10Num = txtPm10Num;
    this.txtYben = txtYben;
    this.txtYxjb = txtYxjb;
    this.type = type;
    this.vocImgSl = vocImgSl;
    this.vocItemView = vocItemView;
    this.vocName = vocName;
    this.vocOneBg = vocOneBg;
    this.vocTimeContent = vocTimeContent;
    this.wgName = wgName;
    this.ybenDanwei = ybenDanwei;
    this.ybenNum = ybenNum;
    this.yxjbDanwei = yxjbDanwei;
    this.yxjbNum = yxjbNum;
    this.zdType = zdType;
  }

  /**
   * Returns the root as its concrete ConstraintLayout type, narrowing the View return type of
   * ViewBinding, so callers need no cast for layout-specific calls.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_ attributes from the XML therefore get no
   * LayoutParams, and the caller must attach the root itself, for instance through getRoot.
   */
  @NonNull
  public static ActAaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent combined with false keeps the three-argument form from calling addView on
    // null.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false,
   * because with true this method calls addView on it directly.
   */
  @NonNull
  public static ActAaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asks for attaching. The parent is
    // still given, so the root gets LayoutParams generated by that parent. Attaching is done by
    // hand on the next lines so that the view returned here is the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.act_aa, parent, false);
    // Attaches only on request. With true and a null parent, addView throws a NullPointerException
    // before any binding takes place.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. If bind throws, the root has already been added to the parent
    // and nothing here removes it.
    return bind(root);
  }

  /**
   * Binds an already inflated tree. rootView must be a ConstraintLayout, because it is cast into
   * clChouti and again for the constructor, and it must contain every id listed below. A wrong
   * root type raises ClassCastException once the lookups reach the clChouti step. A missing id
   * raises NullPointerException naming that id.
   */
  @NonNull
  public static ActAaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out of it while id still holds the failing resource
    // id, which skips the constructor call. Only normal completion reaches the return at its end,
    // so the code after the block runs solely when a view is missing.
    missingId: {
      id = R.id.aqi_bg;
      // findViewById searches rootView and all its descendants and returns null when none has this
      // id. The lookups run in the listed order, so when several views are absent only the
      // earliest is named. For example, if both aqi_bg and zd_type were absent, the message would
      // name aqi_bg.
      View aqiBg = rootView.findViewById(id);
      if (aqiBg == null) {
        break missingId;
      }

      id = R.id.aqi_pie_char_dq;
      // The generic findViewById result is checked against the declared local type on assignment.
      // A view that has this id but is of another class therefore fails with ClassCastException,
      // not with the missing-view error.
      ImageView aqiPieCharDq = rootView.findViewById(id);
      if (aqiPieCharDq == null) {
        break missingId;
      }

      id = R.id.ben_dawei;
      TextView benDawei = rootView.findViewById(id);
      if (benDawei == null) {
        break missingId;
      }

      id = R.id.ben_num;
      TextView benNum = rootView.findViewById(id);
      if (benNum == null) {
        break missingId;
      }

      // No lookup and no null check for this field: the root itself is cast and reused. id is not
      // updated here, so this step can never lead to the missing-view path.
      ConstraintLayout clChouti = (ConstraintLayout) rootView;

      id = R.id.close_dq_mb;
      View closeDqMb = rootView.findViewById(id);
      if (closeDqMb == null) {
        break missingId;
      }

      id = R.id.close_voc_mb;
      View closeVocMb = rootView.findViewById(id);
      if (closeVocMb == null) {
        break missingId;
      }

      id = R.id.co_num;
      TextView coNum = rootView.findViewById(id);
      if (coNum == null) {
        break missingId;
      }

      id = R.id.co_title_layout;
      RelativeLayout coTitleLayout = rootView.findViewById(id);
      if (coTitleLayout == null) {
        break missingId;
      }

      id = R.id.custom_map_view;
      // Like every lookup, this one needs the id to be present and the view to be of the declared
      // class, here TextureMapView. An absent id gives the missing-view message; a view of another
      // class fails with ClassCastException.
      TextureMapView customMapView = rootView.findViewById(id);
      if (customMapView == null) {
        break missingId;
      }

      id = R.id.dq_aqi_level;
      TextView dqAqiLevel = rootView.findViewById(id);
      if (dqAqiLevel == null) {
        break missingId;
      }

      id = R.id.dq_aqi_num;
      TextView dqAqiNum = rootView.findViewById(id);
      if (dqAqiNum == null) {
        break missingId;
      }

      id = R.id.dq_aqi_title;
      TextView dqAqiTitle = rootView.findViewById(id);
      if (dqAqiTitle == null) {
        break missingId;
      }

      id = R.id.dq_icon_recycler;
      RecyclerView dqIconRecycler = rootView.findViewById(id);
      if (dqIconRecycler == null) {
        break missingId;
      }

      id = R.id.dq_img_sl;
      ImageView dqImgSl = rootView.findViewById(id);
      if (dqImgSl == null) {
        break missingId;
      }

      id = R.id.dq_item_view;
      ConstraintLayout dqItemView = rootView.findViewById(id);
      if (dqItemView == null) {
        break missingId;
      }

      id = R.id.dq_refresh;
      ImageView dqRefresh = rootView.findViewById(id);
      if (dqRefresh == null) {
        break missingId;
      }

      id = R.id.dq_time_content;
      TextView dqTimeContent = rootView.findViewById(id);
      if (dqTimeContent == null) {
        break missingId;
      }

      id = R.id.dqjcz_name;
      TextView dqjczName = rootView.findViewById(id);
      if (dqjczName == null) {
        break missingId;
      }

      id = R.id.ejjb_danwei;
      TextView ejjbDanwei = rootView.findViewById(id);
      if (ejjbDanwei == null) {
        break missingId;
      }

      id = R.id.ejjb_num;
      TextView ejjbNum = rootView.findViewById(id);
      if (ejjbNum == null) {
        break missingId;
      }

      id = R.id.fjwzq_content;
      TextView fjwzqContent = rootView.findViewById(id);
      if (fjwzqContent == null) {
        break missingId;
      }

      id = R.id.fjwzq_danwei;
      TextView fjwzqDanwei = rootView.findViewById(id);
      if (fjwzqDanwei == null) {
        break missingId;
      }

      id = R.id.img_dq_tl;
      ImageView imgDqTl = rootView.findViewById(id);
      if (imgDqTl == null) {
        break missingId;
      }

      id = R.id.item_view;
      ConstraintLayout itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.jawan_danwei;
      TextView jawanDanwei = rootView.findViewById(id);
      if (jawanDanwei == null) {
        break missingId;
      }

      id = R.id.jawan_num;
      TextView jawanNum = rootView.findViewById(id);
      if (jawanNum == null) {
        break missingId;
      }

      id = R.id.jawan_title;
      TextView jawanTitle = rootView.findViewById(id);
      if (jawanTitle == null) {
        break missingId;
      }

      id = R.id.jiaben_content;
      TextView jiabenContent = rootView.findViewById(id);
      if (jiabenContent == null) {
        break missingId;
      }

      id = R.id.jiaben_danwei;
      TextView jiabenDanwei = rootView.findViewById(id);
      if (jiabenDanwei == null) {
        break missingId;
      }

      id = R.id.no_num;
      TextView noNum = rootView.findViewById(id);
      if (noNum == null) {
        break missingId;
      }

      id = R.id.no_title_layout;
      RelativeLayout noTitleLayout = rootView.findViewById(id);
      if (noTitleLayout == null) {
        break missingId;
      }

      id = R.id.o3_num;
      TextView o3Num = rootView.findViewById(id);
      if (o3Num == null) {
        break missingId;
      }

      id = R.id.o3_title_layout;
      RelativeLayout o3TitleLayout = rootView.findViewById(id);
      if (o3TitleLayout == null) {
        break missingId;
      }

      id = R.id.one_bg;
      View oneBg = rootView.findViewById(id);
      if (oneBg == null) {
        break missingId;
      }

      id = R.id.pm10_content;
      TextView pm10Content = rootView.findViewById(id);
      if (pm10Content == null) {
        break missingId;
      }

      id = R.id.pm10_title_layout;
      RelativeLayout pm10TitleLayout = rootView.findViewById(id);
      if (pm10TitleLayout == null) {
        break missingId;
      }

      id = R.id.pm25;
      TextView pm25 = rootView.findViewById(id);
      if (pm25 == null) {
        break missingId;
      }

      id = R.id.pm25_num;
      TextView pm25Num = rootView.findViewById(id);
      if (pm25Num == null) {
        break missingId;
      }

      id = R.id.pm25_title_layout;
      RelativeLayout pm25TitleLayout = rootView.findViewById(id);
      if (pm25TitleLayout == null) {
        break missingId;
      }

      id = R.id.pm_one;
      TextView pmOne = rootView.findViewById(id);
      if (pmOne == null) {
        break missingId;
      }

      id = R.id.rl_ben;
      RelativeLayout rlBen = rootView.findViewById(id);
      if (rlBen == null) {
        break missingId;
      }

      id = R.id.rl_co;
      RelativeLayout rlCo = rootView.findViewById(id);
      if (rlCo == null) {
        break missingId;
      }

      id = R.id.rl_ejjb;
      RelativeLayout rlEjjb = rootView.findViewById(id);
      if (rlEjjb == null) {
        break missingId;
      }

      id = R.id.rl_fjwzq;
      RelativeLayout rlFjwzq = rootView.findViewById(id);
      if (rlFjwzq == null) {
        break missingId;
      }

      id = R.id.rl_jawan;
      RelativeLayout rlJawan = rootView.findViewById(id);
      if (rlJawan == null) {
        break missingId;
      }

      id = R.id.rl_jiaben;
      RelativeLayout rlJiaben = rootView.findViewById(id);
      if (rlJiaben == null) {
        break missingId;
      }

      id = R.id.rl_no;
      RelativeLayout rlNo = rootView.findViewById(id);
      if (rlNo == null) {
        break missingId;
      }

      id = R.id.rl_pm10;
      RelativeLayout rlPm10 = rootView.findViewById(id);
      if (rlPm10 == null) {
        break missingId;
      }

      id = R.id.rl_pm25;
      RelativeLayout rlPm25 = rootView.findViewById(id);
      if (rlPm25 == null) {
        break missingId;
      }

      id = R.id.rl_yben;
      RelativeLayout rlYben = rootView.findViewById(id);
      if (rlYben == null) {
        break missingId;
      }

      id = R.id.rl_yxjb;
      RelativeLayout rlYxjb = rootView.findViewById(id);
      if (rlYxjb == null) {
        break missingId;
      }

      id = R.id.so;
      TextView so = rootView.findViewById(id);
      if (so == null) {
        break missingId;
      }

      id = R.id.so_content;
      TextView soContent = rootView.findViewById(id);
      if (soContent == null) {
        break missingId;
      }

      id = R.id.so_num;
      TextView soNum = rootView.findViewById(id);
      if (soNum == null) {
        break missingId;
      }

      id = R.id.so_title_layout;
      RelativeLayout soTitleLayout = rootView.findViewById(id);
      if (soTitleLayout == null) {
        break missingId;
      }

      id = R.id.text_jiaben;
      TextView textJiaben = rootView.findViewById(id);
      if (textJiaben == null) {
        break missingId;
      }

      id = R.id.txt_ben;
      TextView txtBen = rootView.findViewById(id);
      if (txtBen == null) {
        break missingId;
      }

      id = R.id.txt_co;
      TextView txtCo = rootView.findViewById(id);
      if (txtCo == null) {
        break missingId;
      }

      id = R.id.txt_ejjb;
      TextView txtEjjb = rootView.findViewById(id);
      if (txtEjjb == null) {
        break missingId;
      }

      id = R.id.txt_fjwzq;
      TextView txtFjwzq = rootView.findViewById(id);
      if (txtFjwzq == null) {
        break missingId;
      }

      id = R.id.txt_no;
      TextView txtNo = rootView.findViewById(id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txt_no_num;
      TextView txtNoNum = rootView.findViewById(id);
      if (txtNoNum == null) {
        break missingId;
      }

      id = R.id.txt_o3;
      TextView txtO3 = rootView.findViewById(id);
      if (txtO3 == null) {
        break missingId;
      }

      id = R.id.txt_o3_num;
      TextView txtO3Num = rootView.findViewById(id);
      if (txtO3Num == null) {
        break missingId;
      }

      id = R.id.txt_pm10;
      TextView txtPm10 = rootView.findViewById(id);
      if (txtPm10 == null) {
        break missingId;
      }

      id = R.id.txt_pm10_num;
      TextView txtPm10Num = rootView.findViewById(id);
      if (txtPm10Num == null) {
        break missingId;
      }

      id = R.id.txt_yben;
      TextView txtYben = rootView.findViewById(id);
      if (txtYben == null) {
        break missingId;
      }

      id = R.id.txt_yxjb;
      TextView txtYxjb = rootView.findViewById(id);
      if (txtYxjb == null) {
        break missingId;
      }

      id = R.id.type;
      ImageView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.voc_img_sl;
      ImageView vocImgSl = rootView.findViewById(id);
      if (vocImgSl == null) {
        break missingId;
      }

      id = R.id.voc_item_view;
      ConstraintLayout vocItemView = rootView.findViewById(id);
      if (vocItemView == null) {
        break missingId;
      }

      id = R.id.voc_name;
      TextView vocName = rootView.findViewById(id);
      if (vocName == null) {
        break missingId;
      }

      id = R.id.voc_one_bg;
      View vocOneBg = rootView.findViewById(id);
      if (vocOneBg == null) {
        break missingId;
      }

      id = R.id.voc_time_content;
      TextView vocTimeContent = rootView.findViewById(id);
      if (vocTimeContent == null) {
        break missingId;
      }

      id = R.id.wg_name;
      TextView wgName = rootView.findViewById(id);
      if (wgName == null) {
        break missingId;
      }

      id = R.id.yben_danwei;
      TextView ybenDanwei = rootView.findViewById(id);
      if (ybenDanwei == null) {
        break missingId;
      }

      id = R.id.yben_num;
      TextView ybenNum = rootView.findViewById(id);
      if (ybenNum == null) {
        break missingId;
      }

      id = R.id.yxjb_danwei;
      TextView yxjbDanwei = rootView.findViewById(id);
      if (yxjbDanwei == null) {
        break missingId;
      }

      id = R.id.yxjb_num;
      TextView yxjbNum = rootView.findViewById(id);
      if (yxjbNum == null) {
        break missingId;
      }

      // Last lookup. Reaching the line after this check means every view was found, so the
      // constructor below never receives a null.
      id = R.id.zd_type;
      ImageView zdType = rootView.findViewById(id);
      if (zdType == null) {
        break missingId;
      }

      // Passes the root twice, once cast for rootView and once as the already cast clChouti, so
      // both fields point to one object. The argument order follows the constructor's parameter
      // order exactly, and the compiler would not catch a swap between neighbours of the same
      // type.
      return new ActAaBinding((ConstraintLayout) rootView, aqiBg, aqiPieCharDq, benDawei, benNum,
          clChouti, closeDqMb, closeVocMb, coNum, coTitleLayout, customMapView, dqAqiLevel,
          dqAqiNum, dqAqiTitle, dqIconRecycler, dqImgSl, dqItemView, dqRefresh, dqTimeContent,
          dqjczName, ejjbDanwei, ejjbNum, fjwzqContent, fjwzqDanwei, imgDqTl, itemView, jawanDanwei,
          jawanNum, jawanTitle, jiabenContent, jiabenDanwei, noNum, noTitleLayout, o3Num,
          o3TitleLayout, oneBg, pm10Content, pm10TitleLayout, pm25, pm25Num, pm25TitleLayout,
          pmOne, rlBen, rlCo, rlEjjb, rlFjwzq, rlJawan, rlJiaben, rlNo, rlPm10, rlPm25, rlYben,
          rlYxjb, so, soContent, soNum, soTitleLayout, textJiaben, txtBen, txtCo, txtEjjb, txtFjwzq,
          txtNo, txtNoNum, txtO3, txtO3Num, txtPm10, txtPm10Num, txtYben, txtYxjb, type, vocImgSl,
          vocItemView, vocName, vocOneBg, vocTimeContent, wgName, ybenDanwei, ybenNum, yxjbDanwei,
          yxjbNum, zdType);
    }
    // Reached only through a break, so id holds the resource id of the first missing view.
    // getResourceName turns that number into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException lets callers of bind and inflate skip any throws clause.
    // The failure comes at binding time, not later at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
