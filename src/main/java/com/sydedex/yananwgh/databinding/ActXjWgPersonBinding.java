/*
 * Binds the views of the act_xj_wg_person layout to public final fields, among them a
 * SmartRefreshLayout, an EditText and a RecyclerView. Both inflate methods inflate the layout
 * detached from any parent and pass the root to bind. bind looks up eight required ids in order
 * and builds the instance only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first id that was missing.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The only way to get an instance is bind, because the constructor is private. Each field is
 * assigned once, so the binding stays tied to the views of the one root it was built from.
 */
public final class ActXjWgPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout contactsRefreshLayout;

  @NonNull
  public final TextView contactsTop;

  @NonNull
  public final TextView cxClick;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final EditText sstxl;

  @NonNull
  public final View topView;

  @NonNull
  public final RecyclerView xjRcyList;

  @NonNull
  public final View yjwgPersonBack;

  private ActXjWgPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout contactsRefreshLayout, @NonNull TextView contactsTop,
      @NonNull TextView cxClick, @NonNull ImageView imgBack, @NonNull EditText sstxl,
      @NonNull View topView, @NonNull RecyclerView xjRcyList, @NonNull View yjwgPersonBack) {
    this.rootView = rootView;
    this.contactsRefreshLayout = contactsRefreshLayout;
    this.contactsTop = contactsTop;
    this.cxClick = cxClick;
    this.imgBack = imgBack;
    this.sstxl = sstxl;
    this.topView = topView;
    this.xjRcyList = xjRcyList;
    this.yjwgPersonBack = yjwgPersonBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActXjWgPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent-derived layout params. A caller
    // that attaches it later has to supply those params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActXjWgPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and, if requested, added afterwards. parent is passed so
    // that layout params come from it, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_xj_wg_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActXjWgPersonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, while id still
    // holds the value that was just tried. For example, if contacts_top is found but cx_click is
    // not, the message names cx_click.
    missingId: {
      id = R.id.contacts_refreshLayout;
      // The generic result of findViewById is cast at this assignment. A view with this id that is
      // not a SmartRefreshLayout throws ClassCastException rather than reaching the null check.
      SmartRefreshLayout contactsRefreshLayout = rootView.findViewById(id);
      if (contactsRefreshLayout == null) {
        break missingId;
      }

      id = R.id.contacts_top;
      TextView contactsTop = rootView.findViewById(id);
      if (contactsTop == null) {
        break missingId;
      }

      id = R.id.cx_click;
      TextView cxClick = rootView.findViewById(id);
      if (cxClick == null) {
        break missingId;
      }

      // Only the subtree under rootView is searched, so another layout that uses img_back does not
      // interfere. If this tree has more than one view with the id, the first one found is bound.
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.sstxl;
      EditText sstxl = rootView.findViewById(id);
      if (sstxl == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.xj_rcy_list;
      RecyclerView xjRcyList = rootView.findViewById(id);
      if (xjRcyList == null) {
        break missingId;
      }

      id = R.id.yjwg_person_back;
      View yjwgPersonBack = rootView.findViewById(id);
      if (yjwgPersonBack == null) {
        break missingId;
      }

      // This runs only after all eight lookups succeed. The cast requires the inflated root to be
      // a ConstraintLayout, or it throws ClassCastException.
      return new ActXjWgPersonBinding((ConstraintLayout) rootView, contactsRefreshLayout,
          contactsTop, cxClick, imgBack, sstxl, topView, xjRcyList, yjwgPersonBack);
    }
    // getResourceName converts the id that failed into its package:type/entry form for the
    // exception text. It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
