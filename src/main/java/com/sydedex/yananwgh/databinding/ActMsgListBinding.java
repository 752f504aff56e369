/*
 * Binds the act_msg_list layout to typed fields, among them a title TextView, a back ImageView, a
 * SmartRefreshLayout and a RecyclerView. The inflate overloads create the view tree and call bind.
 * bind requires a ConstraintLayout root and fails fast with a NullPointerException carrying the
 * name of the first child id it cannot find. getRoot and actMsg both return that same root.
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

import com.sydedex.yananwgh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActMsgListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actMsg;

  @NonNull
  public final TextView actMsgTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View msgBack;

  @NonNull
  public final RecyclerView msgRecyclerView;

  @NonNull
  public final SmartRefreshLayout msglistRefreshLayout;

  @NonNull
  public final View topView;

  private ActMsgListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout actMsg,
      @NonNull TextView actMsgTitle, @NonNull ImageView imgBack, @NonNull View msgBack,
      @NonNull RecyclerView msgRecyclerView, @NonNull SmartRefreshLayout msglistRefreshLayout,
      @NonNull View topView) {
    this.rootView = rootView;
    this.actMsg = actMsg;
    this.actMsgTitle = actMsgTitle;
    this.imgBack = imgBack;
    this.msgBack = msgBack;
    this.msgRecyclerView = msgRecyclerView;
    this.msglistRefreshLayout = msglistRefreshLayout;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_msg_list, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMsgListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id for the error message.
    int id;
    missingId: {
      // The cast happens first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child is checked.
      ConstraintLayout actMsg = (ConstraintLayout) rootView;

      id = R.id.act_msg_title;
      TextView actMsgTitle = rootView.findViewById(id);
      if (actMsgTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.msg_back;
      View msgBack = rootView.findViewById(id);
      if (msgBack == null) {
        break missingId;
      }

      id = R.id.msg_recyclerView;
      // The assignment casts the found view, so an id bound to a view that is not a RecyclerView
      // throws ClassCastException rather than producing the missing-view error.
      RecyclerView msgRecyclerView = rootView.findViewById(id);
      if (msgRecyclerView == null) {
        break missingId;
      }

      // Example: if msglist_refreshLayout is absent, id is left as R.id.msglist_refreshLayout when
      // the block is exited, and top_view is never looked up.
      id = R.id.msglist_refreshLayout;
      SmartRefreshLayout msglistRefreshLayout = rootView.findViewById(id);
      if (msglistRefreshLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      return new ActMsgListBinding((ConstraintLayout) rootView, actMsg, actMsgTitle, imgBack,
          msgBack, msgRecyclerView, msglistRefreshLayout, topView);
    }
    // Only reachable through a break, because a complete set of lookups returns from inside the
    // labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
