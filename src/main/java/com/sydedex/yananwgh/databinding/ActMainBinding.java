/*
 * Gives typed, non-null references to the act_main layout's required children: image and text
 * views, an EaseTitleBar, plain Views, and a FrameLayout. Either inflate method builds the layout
 * and passes its root to bind. bind looks up each id in a fixed order and throws on the first one
 * that is absent; otherwise it builds an instance whose fields never change afterward. getRoot
 * returns the LinearLayout that bind received.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class ActMainBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is typed LinearLayout because bind casts its
   * argument to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHbzx;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final ImageView imgMe;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgXx;

  /**
   * The lookup in bind casts to this library widget class, so the layout element with the
   * title_bar_main id must be an EaseTitleBar or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final EaseTitleBar titleBarMain;

  @NonNull
  public final TextView tvMainHomeMsg;

  @NonNull
  public final TextView txtLianxiren;

  @NonNull
  public final TextView txtShouye;

  @NonNull
  public final TextView txtTongzhi;

  @NonNull
  public final TextView txtXiaoxi;

  @NonNull
  public final TextView txtXx;

  /**
   * viewContacts through viewOne are held as plain View, so their layout elements may be of any
   * view class, and callers see only View methods on them.
   */
  @NonNull
  public final View viewContacts;

  @NonNull
  public final View viewHome;

  @NonNull
  public final View viewMail;

  @NonNull
  public final View viewMessage;

  @NonNull
  public final View viewOne;

  /**
   * Typed as FrameLayout, so callers can add or remove children in it directly without casting.
   */
  @NonNull
  public final FrameLayout viewpagerDataService;

  /**
   * Called only from bind, after all 18 child lookups succeeded, so every field is non-null.
   * Parameters of the same type, such as the five ImageViews, can be swapped in the call without a
   * compile error.
   */
  private ActMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHbzx,
      @NonNull ImageView imgMap, @NonNull ImageView imgMe, @NonNull ImageView imgOne,
      @NonNull ImageView imgXx, @NonNull EaseTitleBar titleBarMain, @NonNull TextView tvMainHomeMsg,
      @NonNull TextView txtLianxiren, @NonNull TextView txtShouye, @NonNull TextView txtTongzhi,
      @NonNull TextView txtXiaoxi, @NonNull TextView txtXx, @NonNull View viewContacts,
      @NonNull View viewHome, @NonNull View viewMail, @NonNull View viewMessage,
      @NonNull View viewOne, @NonNull FrameLayout viewpagerDataService) {
    this.rootView = rootView;
    this.imgHbzx = imgHbzx;
    this.imgMap = imgMap;
    this.imgMe = imgMe;
    this.imgOne = imgOne;
    this.imgXx = imgXx;
    this.titleBarMain = titleBarMain;
    this.tvMainHomeMsg = tvMainHomeMsg;
    this.txtLianxiren = txtLianxiren;
    this.txtShouye = txtShouye;
    this.txtTongzhi = txtTongzhi;
    this.txtXiaoxi = txtXiaoxi;
    this.txtXx = txtXx;
    this.viewContacts = viewContacts;
    this.viewHome = viewHome;
    this.viewMail = viewMail;
    this.viewMessage = viewMessage;
    this.viewOne = viewOne;
    this.viewpagerDataService = viewpagerDataService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach; the root comes back detached, and the caller adds it wherever
    // it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, which bind casts to
    // LinearLayout. The parent, when present, still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.act_main, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException. Attaching happens before bind, so a failing bind leaves the root
    // already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMainBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so it still holds the failed id after a break out of it.
    int id;
    // Any null lookup breaks to the error path below. Only when all 18 lookups succeed is the
    // return reached.
    missingId: {
      id = R.id.img_hbzx;
      ImageView imgHbzx = rootView.findViewById(id);
      if (imgHbzx == null) {
        break missingId;
      }

      id = R.id.img_map;
      ImageView imgMap = rootView.findViewById(id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.img_me;
      ImageView imgMe = rootView.findViewById(id);
      if (imgMe == null) {
        break missingId;
      }

      id = R.id.img_one;
      ImageView imgOne = rootView.findViewById(id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.img_xx;
      ImageView imgXx = rootView.findViewById(id);
      if (imgXx == null) {
        break missingId;
      }

      // Lookups run in source order, so if title_bar_main and txt_xx were both missing, only
      // title_bar_main would be named in the exception.
      id = R.id.title_bar_main;
      EaseTitleBar titleBarMain = rootView.findViewById(id);
      if (titleBarMain == null) {
        break missingId;
      }

      id = R.id.tv_main_home_msg;
      TextView tvMainHomeMsg = rootView.findViewById(id);
      if (tvMainHomeMsg == null) {
        break missingId;
      }

      id = R.id.txt_lianxiren;
      TextView txtLianxiren = rootView.findViewById(id);
      if (txtLianxiren == null) {
        break missingId;
      }

      id = R.id.txt_shouye;
      TextView txtShouye = rootView.findViewById(id);
      if (txtShouye == null) {
        break missingId;
      }

      id = R.id.txt_tongzhi;
      TextView txtTongzhi = rootView.findViewById(id);
      if (txtTongzhi == null) {
        break missingId;
      }

      id = R.id.txt_xiaoxi;
      TextView txtXiaoxi = rootView.findViewById(id);
      if (txtXiaoxi == null) {
        break missingId;
      }

      id = R.id.txt_xx;
      TextView txtXx = rootView.findViewById(id);
      if (txtXx == null) {
        break missingId;
      }

      id = R.id.view_contacts;
      View viewContacts = rootView.findViewById(id);
      if (viewContacts == null) {
        break missingId;
      }

      id = R.id.view_home;
      View viewHome = rootView.findViewById(id);
      if (viewHome == null) {
        break missingId;
      }

      id = R.id.view_mail;
      View viewMail = rootView.findViewById(id);
      if (viewMail == null) {
        break missingId;
      }

      id = R.id.view_message;
      View viewMessage = rootView.findViewById(id);
      if (viewMessage == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.viewpager_data_service;
      FrameLayout viewpagerDataService = rootView.findViewById(id);
      if (viewpagerDataService == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout means bind accepts only that root type; any other root
      // throws ClassCastException after every child was found.
      return new ActMainBinding((LinearLayout) rootView, imgHbzx, imgMap, imgMe, imgOne, imgXx,
          titleBarMain, tvMainHomeMsg, txtLianxiren, txtShouye, txtTongzhi, txtXiaoxi, txtXx,
          viewContacts, viewHome, viewMail, viewMessage, viewOne, viewpagerDataService);
    }
    // id here is the first id whose lookup returned null. getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
