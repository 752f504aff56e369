/*
 * Gives typed, direct references to the views of the fragment_yanan_main layout, so callers read
 * fields instead of searching the view tree each time. Both inflate overloads build the hierarchy
 * and pass its root to bind; bind can also be called alone on a hierarchy inflated elsewhere. bind
 * looks up every required view by ID and wraps the two included sub-layouts in their own binding
 * classes. It then passes everything to the private constructor, after which the instance never
 * changes.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.banner.BannerViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * All 32 public fields are final and non-null, because bind constructs an instance only after
 * every one of its 32 lookups has returned a view.
 */
public final class FragmentYananMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the one root reference cannot be replaced
   * after construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appMianSearch;

  @NonNull
  public final View dyBgView;

  @NonNull
  public final AppCompatImageView imgTqZt;

  @NonNull
  public final RecyclerView itemList;

  /**
   * Holds the binding of an included layout rather than a plain View; its inner views are reached
   * through this object, which bind builds from the view found under item_water.
   */
  @NonNull
  public final MainFragmentWaterBinding itemWater;

  /**
   * Built the same way as itemWater, from the view found under item_weather.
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

  /**
   * Private, so bind is the only way to obtain an instance; it stores the references without
   * checking them and relies on bind having already rejected any null.
   */
  private FragmentYananMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appMianSearch, @NonNull View dyBgView,
      @NonNull AppCompatImageView imgTqZt, @NonNull RecyclerView itemList,
      @NonNull MainFragmentWaterBinding itemWater, @NonNull MainFragmentWeatherBinding itemWeather,
      @NonNull BannerViewPager mainBanner, @NonNull SmartRefreshLayout mainFragmentRefreshLayout,
      @NonNull AppCompatImageView mainTopIcon, @NonNull ImageView mainYjIcon,
      @NonNull TextView moreDy, @NonNull View msgBg, @NonNull AppCompatImageView msgIconText,
      @NonNull RecyclerView myDy, @NonNull View newsOne, @NonNull RecyclerView newsRcy,
      @NonNull View newsThree, @NonNull View newsTwo, @NonNull AppCompatImageView oneNewsSelect,
      @NonNull AppCompatImageView threeNewsSelect, @NonNull View topBgView,
      @NonNull AppCompatImageView twoNewsSelect, @NonNull TextView txtDy, @NonNull TextView txtHbyw,
      @NonNull TextView txtHjb, @NonNull TextView txtHjj, @NonNull TextView txtHjt,
      @NonNull TextView txtTqZt, @NonNull TextView txtWd, @NonNull TextSwitcher tzgg,
      @NonNull View viewTzBg, @NonNull TextSwitcher warnContentNameValue) {
    this.rootView = rootView;
    this.appMianSearch = appMianSearch;
    this.dyBgView = dyBgView;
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
   * Returns the same object bind received, typed as ConstraintLayout because bind casts the root
   * to that class before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to create LayoutParams from and the root's
   * layout_ attributes are not applied; the caller must add the returned root to a container
   * itself.
   */
  @NonNull
  public static FragmentYananMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams during inflation unless attachToParent is true; in that
   * case the parent must not be null, or the addView call throws a NullPointerException.
   */
  @NonNull
  public static FragmentYananMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's own root instead of the parent, which
    // is the view bind needs. Attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.fragment_yanan_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a ConstraintLayout; findViewById searches
   * rootView and its descendants, and a root of any other class fails with a ClassCastException at
   * the constructor call.
   */
  @NonNull
  public static FragmentYananMainBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several views are missing. For example,
      // if both news_rcy and tzgg are absent, the break happens at news_rcy while id still holds
      // its value, so only that name appears in the message.
      id = R.id.app_mian_search;
      AppCompatTextView appMianSearch = rootView.findViewById(id);
      if (appMianSearch == null) {
        break missingId;
      }

      id = R.id.dy_bg_view;
      View dyBgView = rootView.findViewById(id);
      if (dyBgView == null) {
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
      // The included view is wrapped right after it is found and before the remaining lookups run,
      // so only its binding object, not the raw view, reaches the constructor.
      MainFragmentWaterBinding binditemWater = MainFragmentWaterBinding.bind(itemWater);

      id = R.id.item_weather;
      View itemWeather = rootView.findViewById(id);
      if (itemWeather == null) {
        break missingId;
      }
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

      // This ID is read from com.sydedex.yanan.R rather than this package's R. findViewById
      // compares integer values, so the constant must equal the ID that fragment_yanan_main gives
      // the view.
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

      // Reached only after all 32 lookups have succeeded; this is the single success exit of the
      // labelled block.
      return new FragmentYananMainBinding((ConstraintLayout) rootView, appMianSearch, dyBgView,
          imgTqZt, itemList, binditemWater, binditemWeather, mainBanner, mainFragmentRefreshLayout,
          mainTopIcon, mainYjIcon, moreDy, msgBg, msgIconText, myDy, newsOne, newsRcy, newsThree,
          newsTwo, oneNewsSelect, threeNewsSelect, topBgView, twoNewsSelect, txtDy, txtHbyw, txtHjb,
          txtHjj, txtHjt, txtTqZt, txtWd, tzgg, viewTzBg, warnContentNameValue);
    }
    // id still holds the constant assigned just before the failed lookup, and getResourceName
    // turns it into a readable package:type/entry name. This local shares its name with the label,
    // which Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means a caller never receives an instance with some
    // fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
