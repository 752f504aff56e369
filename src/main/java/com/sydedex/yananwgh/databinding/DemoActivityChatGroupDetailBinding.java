/*
 * Wraps the group detail layout, exposing its two container layouts, the arrow and switch rows,
 * avatar, text views and divider as typed fields. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up twenty-three children in a fixed order and throws on the
 * first absent one, so the private constructor runs only with a full set of views. Callers then
 * hold this object instead of calling findViewById themselves, and getRoot gives back the same
 * root that bind received.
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
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.im.common.widget.ArrowItemView;
import com.sydedex.yananwgh.im.common.widget.SwitchItemView;
import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.easeui.widget.EaseTitleBar;

/**
 * All twenty-three public fields are final and set once, so a binding never points at views from a
 * different inflation.
 */
public final class DemoActivityChatGroupDetailBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; a root of another class
   * fails in bind with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two nested ConstraintLayouts are also children of the root and are found by their own ids
   * like any other view.
   */
  @NonNull
  public final ConstraintLayout clGroupInfo;

  @NonNull
  public final ConstraintLayout clMember;

  @NonNull
  public final ArrowItemView itemGroupClearHistory;

  @NonNull
  public final ArrowItemView itemGroupHistory;

  @NonNull
  public final ArrowItemView itemGroupIntroduction;

  @NonNull
  public final ArrowItemView itemGroupMemberAttribute;

  @NonNull
  public final ArrowItemView itemGroupMemberManage;

  @NonNull
  public final ArrowItemView itemGroupName;

  /**
   * Three rows use SwitchItemView rather than ArrowItemView; findViewById infers the type from the
   * local variable, so a layout that puts another view class under these ids fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final SwitchItemView itemGroupNotDisturb;

  @NonNull
  public final ArrowItemView itemGroupNotice;

  @NonNull
  public final SwitchItemView itemGroupOffPush;

  @NonNull
  public final ArrowItemView itemGroupShareFile;

  @NonNull
  public final SwitchItemView itemGroupTop;

  @NonNull
  public final EaseImageView ivGroupAvatar;

  @NonNull
  public final ImageView ivGroupMemberRight;

  @NonNull
  public final EaseTitleBar titleBar;

  @NonNull
  public final TextView tvGroupIntroduction;

  @NonNull
  public final TextView tvGroupInvite;

  @NonNull
  public final TextView tvGroupMemberNum;

  @NonNull
  public final TextView tvGroupMemberTitle;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupRefund;

  /**
   * Declared as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View viewGroupDivider;

  /**
   * Only bind calls this, after checking every argument for null; the argument order must match
   * the field order of the call in bind.
   */
  private DemoActivityChatGroupDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGroupInfo, @NonNull ConstraintLayout clMember,
      @NonNull ArrowItemView itemGroupClearHistory, @NonNull ArrowItemView itemGroupHistory,
      @NonNull ArrowItemView itemGroupIntroduction, @NonNull ArrowItemView itemGroupMemberAttribute,
      @NonNull ArrowItemView itemGroupMemberManage, @NonNull ArrowItemView itemGroupName,
      @NonNull SwitchItemView itemGroupNotDisturb, @NonNull ArrowItemView itemGroupNotice,
      @NonNull SwitchItemView itemGroupOffPush, @NonNull ArrowItemView itemGroupShareFile,
      @NonNull SwitchItemView itemGroupTop, @NonNull EaseImageView ivGroupAvatar,
      @NonNull ImageView ivGroupMemberRight, @NonNull EaseTitleBar titleBar,
      @NonNull TextView tvGroupIntroduction, @NonNull TextView tvGroupInvite,
      @NonNull TextView tvGroupMemberNum, @NonNull TextView tvGroupMemberTitle,
      @NonNull TextView tvGroupName, @NonNull TextView tvGroupRefund,
      @NonNull View viewGroupDivider) {
    this.rootView = rootView;
    this.clGroupInfo = clGroupInfo;
    this.clMember = clMember;
    this.itemGroupClearHistory = itemGroupClearHistory;
    this.itemGroupHistory = itemGroupHistory;
    this.itemGroupIntroduction = itemGroupIntroduction;
    this.itemGroupMemberAttribute = itemGroupMemberAttribute;
    this.itemGroupMemberManage = itemGroupMemberManage;
    this.itemGroupName = itemGroupName;
    this.itemGroupNotDisturb = itemGroupNotDisturb;
    this.itemGroupNotice = itemGroupNotice;
    this.itemGroupOffPush = itemGroupOffPush;
    this.itemGroupShareFile = itemGroupShareFile;
    this.itemGroupTop = itemGroupTop;
    this.ivGroupAvatar = ivGroupAvatar;
    this.ivGroupMemberRight = ivGroupMemberRight;
    this.titleBar = titleBar;
    this.tvGroupIntroduction = tvGroupIntroduction;
    this.tvGroupInvite = tvGroupInvite;
    this.tvGroupMemberNum = tvGroupMemberNum;
    this.tvGroupMemberTitle = tvGroupMemberTitle;
    this.tvGroupName = tvGroupName;
    this.tvGroupRefund = tvGroupRefund;
    this.viewGroupDivider = viewGroupDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityChatGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the parent is never dereferenced on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityChatGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root's layout params come from the
    // parent while the returned view stays the layout root, which bind needs to search its own
    // children.
    View root = inflater.inflate(R.layout.demo_activity_chat_group_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    // The root is searched whether or not it was just attached, since findViewById looks only at
    // this view and its descendants.
    return bind(root);
  }

  @NonNull
  public static DemoActivityChatGroupDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its id before searching, so the break on null leaves the failing id for
    // the message below.
    missingId: {
      // Lookups run in alphabetical order of id name, and that order decides which id is reported
      // when several are absent; if both cl_member and title_bar are missing, cl_member is named.
      id = R.id.cl_group_info;
      ConstraintLayout clGroupInfo = rootView.findViewById(id);
      if (clGroupInfo == null) {
        break missingId;
      }

      id = R.id.cl_member;
      ConstraintLayout clMember = rootView.findViewById(id);
      if (clMember == null) {
        break missingId;
      }

      id = R.id.item_group_clear_history;
      ArrowItemView itemGroupClearHistory = rootView.findViewById(id);
      if (itemGroupClearHistory == null) {
        break missingId;
      }

      id = R.id.item_group_history;
      ArrowItemView itemGroupHistory = rootView.findViewById(id);
      if (itemGroupHistory == null) {
        break missingId;
      }

      id = R.id.item_group_introduction;
      ArrowItemView itemGroupIntroduction = rootView.findViewById(id);
      if (itemGroupIntroduction == null) {
        break missingId;
      }

      id = R.id.item_group_member_attribute;
      ArrowItemView itemGroupMemberAttribute = rootView.findViewById(id);
      if (itemGroupMemberAttribute == null) {
        break missingId;
      }

      id = R.id.item_group_member_manage;
      ArrowItemView itemGroupMemberManage = rootView.findViewById(id);
      if (itemGroupMemberManage == null) {
        break missingId;
      }

      id = R.id.item_group_name;
      ArrowItemView itemGroupName = rootView.findViewById(id);
      if (itemGroupName == null) {
        break missingId;
      }

      // item_group_not_disturb sorts before item_group_notice because the underscore sorts ahead
      // of the letter i.
      id = R.id.item_group_not_disturb;
      SwitchItemView itemGroupNotDisturb = rootView.findViewById(id);
      if (itemGroupNotDisturb == null) {
        break missingId;
      }

      id = R.id.item_group_notice;
      ArrowItemView itemGroupNotice = rootView.findViewById(id);
      if (itemGroupNotice == null) {
        break missingId;
      }

      id = R.id.item_group_off_push;
      SwitchItemView itemGroupOffPush = rootView.findViewById(id);
      if (itemGroupOffPush == null) {
        break missingId;
      }

      id = R.id.item_group_share_file;
      ArrowItemView itemGroupShareFile = rootView.findViewById(id);
      if (itemGroupShareFile == null) {
        break missingId;
      }

      id = R.id.item_group_top;
      SwitchItemView itemGroupTop = rootView.findViewById(id);
      if (itemGroupTop == null) {
        break missingId;
      }

      id = R.id.iv_group_avatar;
      EaseImageView ivGroupAvatar = rootView.findViewById(id);
      if (ivGroupAvatar == null) {
        break missingId;
      }

      id = R.id.iv_group_member_right;
      ImageView ivGroupMemberRight = rootView.findViewById(id);
      if (ivGroupMemberRight == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_group_introduction;
      TextView tvGroupIntroduction = rootView.findViewById(id);
      if (tvGroupIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_group_invite;
      TextView tvGroupInvite = rootView.findViewById(id);
      if (tvGroupInvite == null) {
        break missingId;
      }

      id = R.id.tv_group_member_num;
      TextView tvGroupMemberNum = rootView.findViewById(id);
      if (tvGroupMemberNum == null) {
        break missingId;
      }

      id = R.id.tv_group_member_title;
      TextView tvGroupMemberTitle = rootView.findViewById(id);
      if (tvGroupMemberTitle == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_refund;
      TextView tvGroupRefund = rootView.findViewById(id);
      if (tvGroupRefund == null) {
        break missingId;
      }

      id = R.id.view_group_divider;
      View viewGroupDivider = rootView.findViewById(id);
      if (viewGroupDivider == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned a view; the cast of the root happens
      // here, after the children are found.
      return new DemoActivityChatGroupDetailBinding((ConstraintLayout) rootView, clGroupInfo,
          clMember, itemGroupClearHistory, itemGroupHistory, itemGroupIntroduction,
          itemGroupMemberAttribute, itemGroupMemberManage, itemGroupName, itemGroupNotDisturb,
          itemGroupNotice, itemGroupOffPush, itemGroupShareFile, itemGroupTop, ivGroupAvatar,
          ivGroupMemberRight, titleBar, tvGroupIntroduction, tvGroupInvite, tvGroupMemberNum,
          tvGroupMemberTitle, tvGroupName, tvGroupRefund, viewGroupDivider);
    }
    // getResourceName gives the package:type/entry form of id, so the exception names the layout
    // entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
