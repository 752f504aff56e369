/*
 * Wraps the act_msg_details layout so callers reach its views through typed final fields instead
 * of repeated lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind casts the root to ConstraintLayout, looks up each child by resource id, and throws
 * NullPointerException naming the first id it cannot find. On success the private constructor
 * stores every reference, and getRoot returns the same ConstraintLayout object that the actMsg
 * field holds.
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

/**
 * Instances come only from bind, because the constructor is private, so every field of a returned
 * binding is non-null.
 */
public final class ActMsgDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout actMsg;

  @NonNull
  public final TextView actMsgContent;

  @NonNull
  public final TextView actMsgName;

  @NonNull
  public final TextView actMsgSendtime;

  @NonNull
  public final TextView actMsgTitle;

  @NonNull
  public final TextView fileLookBtn;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView fileTypeIcon;

  @NonNull
  public final View fujianBg;

  @NonNull
  public final TextView fujianTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View lookBtn;

  @NonNull
  public final View msgDetailsBack;

  @NonNull
  public final View topView;

  private ActMsgDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout actMsg,
      @NonNull TextView actMsgContent, @NonNull TextView actMsgName,
      @NonNull TextView actMsgSendtime, @NonNull TextView actMsgTitle,
      @NonNull TextView fileLookBtn, @NonNull TextView fileName, @NonNull ImageView fileTypeIcon,
      @NonNull View fujianBg, @NonNull TextView fujianTitle, @NonNull ImageView imgBack,
      @NonNull View lookBtn, @NonNull View msgDetailsBack, @NonNull View topView) {
    this.rootView = rootView;
    this.actMsg = actMsg;
    this.actMsgContent = actMsgContent;
    this.actMsgName = actMsgName;
    this.actMsgSendtime = actMsgSendtime;
    this.actMsgTitle = actMsgTitle;
    this.fileLookBtn = fileLookBtn;
    this.fileName = fileName;
    this.fileTypeIcon = fileTypeIcon;
    this.fujianBg = fujianBg;
    this.fujianTitle = fujianTitle;
    this.imgBack = imgBack;
    this.lookBtn = lookBtn;
    this.msgDetailsBack = msgDetailsBack;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root gets no layout parameters from a parent
   * and is left detached.
   */
  @NonNull
  public static ActMsgDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMsgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a real parent with attach set to false still lets the parent supply layout
    // parameters for the root, and attaching is done separately below. When attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.act_msg_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMsgDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even if every child is present.
      ConstraintLayout actMsg = (ConstraintLayout) rootView;

      id = R.id.act_msg_content;
      // View.findViewById matches the root itself or any descendant. Assigning the result to
      // TextView casts it, so a view of an unrelated type with this id throws ClassCastException
      // instead of reaching the null check.
      TextView actMsgContent = rootView.findViewById(id);
      if (actMsgContent == null) {
        break missingId;
      }

      id = R.id.act_msg_name;
      TextView actMsgName = rootView.findViewById(id);
      if (actMsgName == null) {
        break missingId;
      }

      id = R.id.act_msg_sendtime;
      TextView actMsgSendtime = rootView.findViewById(id);
      if (actMsgSendtime == null) {
        break missingId;
      }

      id = R.id.act_msg_title;
      TextView actMsgTitle = rootView.findViewById(id);
      if (actMsgTitle == null) {
        break missingId;
      }

      // Lookups run in field-name order, so when several views are missing only the first in this
      // order is reported. For example, if both file_name and top_view are absent, the message
      // names file_name.
      id = R.id.file_look_btn;
      TextView fileLookBtn = rootView.findViewById(id);
      if (fileLookBtn == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_type_icon;
      ImageView fileTypeIcon = rootView.findViewById(id);
      if (fileTypeIcon == null) {
        break missingId;
      }

      id = R.id.fujian_bg;
      View fujianBg = rootView.findViewById(id);
      if (fujianBg == null) {
        break missingId;
      }

      id = R.id.fujian_title;
      TextView fujianTitle = rootView.findViewById(id);
      if (fujianTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.look_btn;
      View lookBtn = rootView.findViewById(id);
      if (lookBtn == null) {
        break missingId;
      }

      id = R.id.msg_details_back;
      View msgDetailsBack = rootView.findViewById(id);
      if (msgDetailsBack == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      return new ActMsgDetailsBinding((ConstraintLayout) rootView, actMsg, actMsgContent,
          actMsgName, actMsgSendtime, actMsgTitle, fileLookBtn, fileName, fileTypeIcon, fujianBg,
          fujianTitle, imgBack, lookBtn, msgDetailsBack, topView);
    }
    // Reached only through a break, at which point id holds the resource id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
