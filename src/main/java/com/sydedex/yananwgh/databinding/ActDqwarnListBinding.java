/*
 * Wraps the act_dqwarn_list layout in an object holding final references to its ConstraintLayout
 * root and to each view the code requires, including a SmartRefreshLayout and a RecyclerView.
 * inflate creates the views from the layout and passes the root to bind, which checks each id in
 * turn and constructs the object only when all are present. A missing id ends bind with a
 * NullPointerException that carries the resource name, so no instance ever holds a null field.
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

public final class ActDqwarnListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dqWarnBack;

  /**
   * A SmartRefreshLayout from the refresh library in use; only the reference is kept here, and no
   * refresh listener is attached.
   */
  @NonNull
  public final SmartRefreshLayout dqWarnListRefreshLayout;

  @NonNull
  public final RecyclerView dqWarnRecyclerView;

  @NonNull
  public final TextView dqWarnTopTitle;

  /**
   * Typed as plain View, so the layout may use any widget class for this id.
   */
  @NonNull
  public final View fgfBottom;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView itemDayItme;

  @NonNull
  public final TextView refreshWarnText;

  @NonNull
  public final TextView today7Num;

  @NonNull
  public final TextView today7Title;

  @NonNull
  public final View today7View;

  @NonNull
  public final TextView todayNum;

  @NonNull
  public final TextView todayTitle;

  @NonNull
  public final View todayView;

  @NonNull
  public final View topView;

  /**
   * Private, so bind is the only place that creates an instance, and it calls this only after
   * every lookup has succeeded.
   */
  private ActDqwarnListBinding(@NonNull ConstraintLayout rootView, @NonNull View dqWarnBack,
      @NonNull SmartRefreshLayout dqWarnListRefreshLayout, @NonNull RecyclerView dqWarnRecyclerView,
      @NonNull TextView dqWarnTopTitle, @NonNull View fgfBottom, @NonNull ImageView imgBack,
      @NonNull TextView itemDayItme, @NonNull TextView refreshWarnText, @NonNull TextView today7Num,
      @NonNull TextView today7Title, @NonNull View today7View, @NonNull TextView todayNum,
      @NonNull TextView todayTitle, @NonNull View todayView, @NonNull View topView) {
    this.rootView = rootView;
    this.dqWarnBack = dqWarnBack;
    this.dqWarnListRefreshLayout = dqWarnListRefreshLayout;
    this.dqWarnRecyclerView = dqWarnRecyclerView;
    this.dqWarnTopTitle = dqWarnTopTitle;
    this.fgfBottom = fgfBottom;
    this.imgBack = imgBack;
    this.itemDayItme = itemDayItme;
    this.refreshWarnText = refreshWarnText;
    this.today7Num = today7Num;
    this.today7Title = today7Title;
    this.today7View = today7View;
    this.todayNum = todayNum;
    this.todayTitle = todayTitle;
    this.todayView = todayView;
    this.topView = topView;
  }

  /**
   * Returns the same ConstraintLayout that bind received, as ViewBinding requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so nothing is attached and the inflater has no container to build the
   * root's layout params from.
   */
  @NonNull
  public static ActDqwarnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActDqwarnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.act_dqwarn_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a ConstraintLayout containing every id below; any other class fails
   * at the cast before the constructor runs.
   */
  @NonNull
  public static ActDqwarnListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order, so the first missing id in it is the one reported; if
      // both today_num and top_view were absent, the message would name today_num.
      id = R.id.dq_warn_back;
      View dqWarnBack = rootView.findViewById(id);
      if (dqWarnBack == null) {
        break missingId;
      }

      id = R.id.dq_warn_list_refresh_layout;
      SmartRefreshLayout dqWarnListRefreshLayout = rootView.findViewById(id);
      if (dqWarnListRefreshLayout == null) {
        break missingId;
      }

      // The inferred RecyclerView type means a view of another class with this id causes a
      // ClassCastException rather than a missing-view error.
      id = R.id.dq_warn_recyclerView;
      RecyclerView dqWarnRecyclerView = rootView.findViewById(id);
      if (dqWarnRecyclerView == null) {
        break missingId;
      }

      id = R.id.dq_warn_top_title;
      TextView dqWarnTopTitle = rootView.findViewById(id);
      if (dqWarnTopTitle == null) {
        break missingId;
      }

      id = R.id.fgf_bottom;
      View fgfBottom = rootView.findViewById(id);
      if (fgfBottom == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.item_day_itme;
      TextView itemDayItme = rootView.findViewById(id);
      if (itemDayItme == null) {
        break missingId;
      }

      id = R.id.refresh_warn_text;
      TextView refreshWarnText = rootView.findViewById(id);
      if (refreshWarnText == null) {
        break missingId;
      }

      id = R.id.today7_num;
      TextView today7Num = rootView.findViewById(id);
      if (today7Num == null) {
        break missingId;
      }

      id = R.id.today7_title;
      TextView today7Title = rootView.findViewById(id);
      if (today7Title == null) {
        break missingId;
      }

      id = R.id.today7_view;
      View today7View = rootView.findViewById(id);
      if (today7View == null) {
        break missingId;
      }

      id = R.id.today_num;
      TextView todayNum = rootView.findViewById(id);
      if (todayNum == null) {
        break missingId;
      }

      id = R.id.today_title;
      TextView todayTitle = rootView.findViewById(id);
      if (todayTitle == null) {
        break missingId;
      }

      id = R.id.today_view;
      View todayView = rootView.findViewById(id);
      if (todayView == null) {
        break missingId;
      }

      // Final check; after it every local passed to the constructor is non-null.
      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      return new ActDqwarnListBinding((ConstraintLayout) rootView, dqWarnBack,
          dqWarnListRefreshLayout, dqWarnRecyclerView, dqWarnTopTitle, fgfBottom, imgBack,
          itemDayItme, refreshWarnText, today7Num, today7Title, today7View, todayNum, todayTitle,
          todayView, topView);
    }
    // Runs only after a break, with id still set to the lookup that failed; getResourceName
    // expands it to the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
