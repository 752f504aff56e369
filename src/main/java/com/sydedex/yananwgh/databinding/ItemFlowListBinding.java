/*
 * Binds the item_flow_list layout: a ConstraintLayout root with fourteen children. These are three
 * TextViews, two RecyclerViews, a RelativeLayout and eight views typed only as View. inflate
 * creates the tree and forwards its root to bind. bind resolves each child by id in sequence and
 * throws on the first id that cannot be found, naming that id. Only when all fourteen are present
 * does it call the private constructor, so every public field is non-null. All but view_one take
 * their ids from this module's R.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ItemFlowListBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView czContent;

  @NonNull
  public final TextView czName;

  /**
   * Eight fields, this one through viewOne, are typed as plain View, so bind accepts any view
   * class at those ids and callers must cast themselves for widget-specific calls.
   */
  @NonNull
  public final View djd;

  @NonNull
  public final View lastView;

  @NonNull
  public final View lineThreeView;

  @NonNull
  public final View lineTwoView;

  @NonNull
  public final View lineView;

  /**
   * Two RecyclerViews are exposed. The binding only locates them; setting up any adapter or layout
   * manager is left to the caller.
   */
  @NonNull
  public final RecyclerView moreFile;

  @NonNull
  public final RecyclerView morePt;

  @NonNull
  public final RelativeLayout rlCon;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewOne;

  private ItemFlowListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView czContent,
      @NonNull TextView czName, @NonNull View djd, @NonNull View lastView,
      @NonNull View lineThreeView, @NonNull View lineTwoView, @NonNull View lineView,
      @NonNull RecyclerView moreFile, @NonNull RecyclerView morePt, @NonNull RelativeLayout rlCon,
      @NonNull TextView titleOne, @NonNull TextView txtTime, @NonNull View viewBg,
      @NonNull View viewOne) {
    this.rootView = rootView;
    this.czContent = czContent;
    this.czName = czName;
    this.djd = djd;
    this.lastView = lastView;
    this.lineThreeView = lineThreeView;
    this.lineTwoView = lineTwoView;
    this.lineView = lineView;
    this.moreFile = moreFile;
    this.morePt = morePt;
    this.rlCon = rlCon;
    this.titleOne = titleOne;
    this.txtTime = txtTime;
    this.viewBg = viewBg;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are dropped, so the caller must supply
    // layout params when attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root below only if asked; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_flow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The fourteen checks follow the constructor's parameter order. When several views are
      // missing, the reported one is the earliest in this list.
      id = R.id.cz_content;
      TextView czContent = rootView.findViewById(id);
      if (czContent == null) {
        break missingId;
      }

      id = R.id.cz_name;
      TextView czName = rootView.findViewById(id);
      if (czName == null) {
        break missingId;
      }

      id = R.id.djd;
      View djd = rootView.findViewById(id);
      if (djd == null) {
        break missingId;
      }

      id = R.id.last_view;
      View lastView = rootView.findViewById(id);
      if (lastView == null) {
        break missingId;
      }

      id = R.id.line_three_view;
      View lineThreeView = rootView.findViewById(id);
      if (lineThreeView == null) {
        break missingId;
      }

      id = R.id.line_two_view;
      View lineTwoView = rootView.findViewById(id);
      if (lineTwoView == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.more_file;
      // findViewById is generic, so a view at more_file that is not a RecyclerView throws
      // ClassCastException here rather than taking the missing-view exit.
      RecyclerView moreFile = rootView.findViewById(id);
      if (moreFile == null) {
        break missingId;
      }

      id = R.id.more_pt;
      RecyclerView morePt = rootView.findViewById(id);
      if (morePt == null) {
        break missingId;
      }

      id = R.id.rl_con;
      // rl_con must be a RelativeLayout or a subclass of it, for the same reason.
      RelativeLayout rlCon = rootView.findViewById(id);
      if (rlCon == null) {
        break missingId;
      }

      id = R.id.title_one;
      TextView titleOne = rootView.findViewById(id);
      if (titleOne == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Unlike the other lookups here, view_one's id comes from com.sydedex.yanan.R. The layout
      // must carry a view with that constant as its id.
      id = com.sydedex.yanan.R.id.view_one;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      // Reached only with all fourteen lookups non-null. The root cast throws if item_flow_list's
      // top element is not a ConstraintLayout.
      return new ItemFlowListBinding((ConstraintLayout) rootView, czContent, czName, djd, lastView,
          lineThreeView, lineTwoView, lineView, moreFile, morePt, rlCon, titleOne, txtTime, viewBg,
          viewOne);
    }
    // Only reached through a break, with id set to the failing lookup. For example, if view_one is
    // the only view absent, the message carries the name returned for
    // com.sydedex.yanan.R.id.view_one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
