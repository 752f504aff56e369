/*
 * Wraps the inflated fragment_main tree, whose root is a RelativeLayout, in an object exposing
 * thirty-three public final fields: thirty-one child views and two nested bindings for included
 * sections. Callers either inflate through one of the two inflate overloads or hand an existing
 * tree to bind. Every route ends in bind, which looks up each id in a fixed order. It then either
 * builds the instance in one constructor call or throws for the first view that is absent. The
 * fields are assigned once at construction and are never reassigned.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.banner.BannerViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; it is typed RelativeLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView appMianSearch;

  @NonNull
  public final View dyBgView;

  @NonNull
  public final ImageView imgSpjk;

  @NonNull
  public final AppCompatImageView imgTqZt;

  @NonNull
  public final RecyclerView itemList;

  /**
   * This holds the binding that MainFragmentWaterBinding.bind built over the view with id
   * item_water, not that View itself.
   */
  @NonNull
  public final MainFragmentWaterBinding itemWater;

  /**
   * Like itemWater, this is a nested binding, built by MainFragmentWeatherBinding.bind over the
   * item_weather view.
   */
  @NonNull
  public final MainFragmentWeatherBinding itemWeather;

  @NonNull
  public final BannerViewPager mainBanner;

  @NonNull
  public final SmartRefreshLayout mainFragmentRefreshLayout;

  @NonNull
  public final AppCompatImageView mainTopIcon;

  @NonNull
  public final ImageView mainYjIcon;

  @NonNull
  public final TextView moreDy;

  @NonNull
  public final View msgBg;

  @NonNull
  public final AppCompatImageView msgIconText;

  @NonNull
  public final RecyclerView myDy;

  @NonNull
  public final View newsOne;

  @NonNull
  public final RecyclerView newsRcy;

  @NonNull
  public final View newsThree;

  @NonNull
  public final View newsTwo;

  @NonNull
  public final AppCompatImageView oneNewsSelect;

  @NonNull
  public final AppCompatImageView threeNewsSelect;

  @NonNull
  public final View topBgView;

  @NonNull
  public final AppCompatImageView twoNewsSelect;

  @NonNull
  public final TextView txtDy;

  @NonNull
  public final TextView txtHbyw;

  @NonNull
  public final TextView txtHjb;

  @NonNull
  public final TextView txtHjj;

  @NonNull
  public final TextView txtHjt;

  @NonNull
  public final TextView txtTqZt;

  @NonNull
  public final TextView txtWd;

  @NonNull
  public final TextSwitcher tzgg;

  @NonNull
  public final View viewTzBg;

  @NonNull
  public final TextSwitcher warnContentNameValue;

  private FragmentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView appMianSearch, @NonNull View dyBgView, @NonNull ImageView imgSpjk,
      @NonNull AppCompatImageView imgTqZt, @NonNull RecyclerView itemList,
      @NonNull MainFragmentWaterBinding itemWater, @NonNull MainFragmentWeatherBinding itemWeather,
      @NonNull BannerViewPager mainBanner,
      @NonNull SmartRefreshLayout mainFragmentRefreshLayout,
      @NonNull AppCompatImageView mainTopIcon, @NonNull ImageView mainYjIcon,
      @NonNull TextView moreDy, @NonNull View msgBg, @NonNull AppCompatImageView msgIconText,
      @NonNull RecyclerView myDy, @NonNull View newsOne, @NonNull RecyclerView newsRcy,
      @NonNull View newsThree, @NonNull View newsTwo, @NonNull AppCompatImageView oneNewsSelect,
      @NonNull AppCompatImageView threeNewsSelect, @NonNull View topBgView,
      @NonNull AppCompatImageView twoNewsSelect, @NonNull TextView txtDy,
      @NonNull TextView txtHbyw, @NonNull TextView txtHjb, @NonNull TextView txtHjj,
      @NonNull TextView txtHjt, @NonNull TextView txtTqZt, @NonNull TextView txtWd,
      @NonNull TextSwitcher tzgg, @NonNull View viewTzBg,
      @NonNull TextSwitcher warnContentNameValue) {
    this.rootView = rootView;
    this.appMianSearch = appMianSearch;
    this.dyBgView = dyBgView;
    this.imgSpjk = imgSpjk;
    this.imgTqZt = imgTqZt;
    this.itemList = itemList;
    this.itemWater = itemWater;
    this.itemWeather = itemWeather;
    this.mainBanner = mainBanner;
    this.mainFragmentRefreshLayout = mainFragmentRefreshLayout;
    this.mainTopIcon = mainTopIcon;
    this.mainYjIcon = mainYjIcon;
    this.moreDy = moreDy;
    this.msgBg = msgBg;
    this.msgIconText = msgIconText;
    this.myDy = myDy;
    this.newsOne = newsOne;
    this.newsRcy = newsRcy;
    this.newsThree = newsThree;
    this.newsTwo = newsTwo;
    this.oneNewsSelect = oneNewsSelect;
    this.threeNewsSelect = threeNewsSelect;
    this.topBgView = topBgView;
    this.twoNewsSelect = twoNewsSelect;
    this.txtDy = txtDy;
    this.txtHbyw = txtHbyw;
    this.txtHjb = txtHjb;
    this.txtHjj = txtHjj;
    this.txtHjt = txtHjt;
    this.txtTqZt = txtTqZt;
    this.txtWd = txtWd;
    this.tzgg = tzgg;
    this.viewTzBg = viewTzBg;
    this.warnContentNameValue = warnContentNameValue;
  }

  /**
   * The covariant RelativeLayout return narrows ViewBinding's View, so callers need no cast to use
   * RelativeLayout methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so LayoutInflater never attaches the root itself. A
    // non-null parent still supplies layout params, and attaching happens only in the branch
    // below.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView; callers
    // passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that already contains these ids, for example one inflated elsewhere,
   * provided its root is a RelativeLayout for the final cast.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by resource name.
    int id;
    // Each step writes id before its lookup, so a break leaves id naming the first absent view.
    // Example: if app_mian_search is found but dy_bg_view is not, the break happens with id =
    // R.id.dy_bg_view. The message then names that view, and no later lookup runs.
    missingId: {
      id = R.id.app_mian_search;
      // findViewById is generic, so the type check happens at this assignment. A view with this id
      // but an incompatible class throws ClassCastException instead of taking the break.
      AppCompatTextView appMianSearch = rootView.findViewById(id);
      if (appMianSearch == null) {
        break missingId;
      }

      id = R.id.dy_bg_view;
      View dyBgView = rootView.findViewById(id);
      if (dyBgView == null) {
        break missingId;
      }

      id = R.id.img_spjk;
      ImageView imgSpjk = rootView.findViewById(id);
      if (imgSpjk == null) {
        break missingId;
      }

      id = R.id.img_tq_zt;
      AppCompatImageView imgTqZt = rootView.findViewById(id);
      if (imgTqZt == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.item_water;
      View itemWater = rootView.findViewById(id);
      if (itemWater == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so an absent include is reported under
      // item_water's own name. Any exception thrown inside MainFragmentWaterBinding.bind
      // propagates unchanged and skips this method's throw.
      MainFragmentWaterBinding binditemWater = MainFragmentWaterBinding.bind(itemWater);

      id = R.id.item_weather;
      View itemWeather = rootView.findViewById(id);
      if (itemWeather == null) {
        break missingId;
      }
      // Same pattern as item_water. A failure inside the weather binding surfaces from
      // MainFragmentWeatherBinding.bind rather than from the throw at the end of this method.
      MainFragmentWeatherBinding binditemWeather = MainFragmentWeatherBinding.bind(itemWeather);

      id = R.id.main_banner;
      BannerViewPager mainBanner = rootView.findViewById(id);
      if (mainBanner == null) {
        break missingId;
      }

      id = R.id.main_fragment_refresh_layout;
      SmartRefreshLayout mainFragmentRefreshLayout = rootView.findViewById(id);
      if (mainFragmentRefreshLayout == null) {
        break missingId;
      }

      id = R.id.main_top_icon;
      AppCompatImageView mainTopIcon = rootView.findViewById(id);
      if (mainTopIcon == null) {
        break missingId;
      }

      id = R.id.main_yj_icon;
      ImageView mainYjIcon = rootView.findViewById(id);
      if (mainYjIcon == null) {
        break missingId;
      }

      id = R.id.more_dy;
      TextView moreDy = rootView.findViewById(id);
      if (moreDy == null) {
        break missingId;
      }

      id = R.id.msg_bg;
      View msgBg = rootView.findViewById(id);
      if (msgBg == null) {
        break missingId;
      }

      id = R.id.msg_icon_text;
      AppCompatImageView msgIconText = rootView.findViewById(id);
      if (msgIconText == null) {
        break missingId;
      }

      id = R.id.my_dy;
      RecyclerView myDy = rootView.findViewById(id);
      if (myDy == null) {
        break missingId;
      }

      // Like news_two, one_news_select, two_news_select, txt_hjb, txt_hjt and txt_wd, this id
      // comes from com.sydedex.yanan.R rather than this package's R class. The lookup succeeds
      // only if that value matches a view in the inflated fragment_main tree. Otherwise bind
      // throws, naming that resource.
      id = com.sydedex.yanan.R.id.news_one;
      View newsOne = rootView.findViewById(id);
      if (newsOne == null) {
        break missingId;
      }

      id = R.id.news_rcy;
      RecyclerView newsRcy = rootView.findViewById(id);
      if (newsRcy == null) {
        break missingId;
      }

      id = R.id.news_three;
      View newsThree = rootView.findViewById(id);
      if (newsThree == null) {
        break missingId;
      }

      id = com.sydedex.yanan.R.id.news_two;
      View newsTwo = rootView.findViewById(id);
      if (newsTwo == null) {
        break missingId;
      }

      id = com.sydedex.yanan.R.id.one_news_select;
      AppCompatImageView oneNewsSelect = rootView.findViewById(id);
      if (oneNewsSelect == null) {
        break missingId;
      }

      id = R.id.three_news_select;
      AppCompatImageView threeNewsSelect = rootView.findViewById(id);
      if (threeNewsSelect == null) {
        break missingId;
      }

      id = R.id.top_bg_view;
      View topBgView = rootView.findViewById(id);
      if (topBgView == null) {
        break missingId;
      }

      id = com.sydedex.yanan.R.id.two_news_select;
      AppCompatImageView twoNewsSelect = rootView.findViewById(id);
      if (twoNewsSelect == null) {
        break missingId;
      }

      id = R.id.txt_dy;
      TextView txtDy = rootView.findViewById(id);
      if (txtDy == null) {
        break missingId;
      }

      id = R.id.txt_hbyw;
      TextView txtHbyw = rootView.findViewById(id);
      if (txtHbyw == null) {
        break missingId;
      }

      id = com.sydedex.yanan.R.id.txt_hjb;
      TextView txtHjb = rootView.findViewById(id);
      if (txtHjb == null) {
        break missingId;
      }

      id = R.id.txt_hjj;
      TextView txtHjj = rootView.findViewById(id);
      if (txtHjj == null) {
        break missingId;
      }

      id = com.sydedex.yanan.R.id.txt_hjt;
      TextView txtHjt = rootView.findViewById(id);
      if (txtHjt == null) {
        break missingId;
      }

      id = R.id.txt_tq_zt;
      TextView txtTqZt = rootView.findViewById(id);
      if (txtTqZt == null) {
        break missingId;
      }

      id = com.sydedex.yanan.R.id.txt_wd;
      TextView txtWd = rootView.findViewById(id);
      if (txtWd == null) {
        break missingId;
      }

      id = R.id.tzgg;
      TextSwitcher tzgg = rootView.findViewById(id);
      if (tzgg == null) {
        break missingId;
      }

      id = R.id.view_tz_bg;
      View viewTzBg = rootView.findViewById(id);
      if (viewTzBg == null) {
        break missingId;
      }

      id = R.id.warn_content_name_value;
      TextSwitcher warnContentNameValue = rootView.findViewById(id);
      if (warnContentNameValue == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many share a type such as
      // View, TextView or AppCompatImageView, so a swapped pair still compiles but wires the wrong
      // view to a field.
      return new FragmentMainBinding((RelativeLayout) rootView, appMianSearch, dyBgView, imgSpjk,
          imgTqZt, itemList, binditemWater, binditemWeather, mainBanner,
          mainFragmentRefreshLayout, mainTopIcon, mainYjIcon, moreDy, msgBg, msgIconText, myDy,
          newsOne, newsRcy, newsThree, newsTwo, oneNewsSelect, threeNewsSelect, topBgView,
          twoNewsSelect, txtDy, txtHbyw, txtHjb, txtHjj, txtHjt, txtTqZt, txtWd, tzgg,
          viewTzBg, warnContentNameValue);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/dy_bg_view" rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure type is NullPointerException even though nothing was dereferenced; callers that
    // want to handle a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
