/*
 * Builds and holds the view references for one details screen: inflate creates the view tree from
 * the layout resource and always hands it to bind. bind looks up each required child by id in a
 * fixed alphabetical order. It stops at the first missing one and throws a NullPointerException
 * naming that id. Only when all lookups succeed does it call the private constructor, which stores
 * the references in final fields. Callers then read those fields and call getRoot, for example to
 * pass the root to setContentView.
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

/**
 * Keeps one public final reference per required child view, plus the root; nothing here changes
 * after construction, so a binding stays tied to the one view tree it was built from.
 */
@SuppressWarnings("unused")
public final class ActivityWGZJXZZXDetailsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts whatever root it is given to that class; if the
   * layout's top element is anything else, that cast throws ClassCastException after every child
   * lookup has already passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields can be marked non-null because the constructor is reached only after bind
   * has found every id, so no field on a built binding is ever null.
   */
  @NonNull
  public final TextView blInfo;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView imgAllQpTwo;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgIconType;

  @NonNull
  public final TextView isXcjc;

  @NonNull
  public final TextView isZd;

  @NonNull
  public final View lineViewOne;

  @NonNull
  public final TextView rwxfsj;

  @NonNull
  public final TextView sswgContent;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView threeBhrw;

  @NonNull
  public final TextView threeYqrw;

  @NonNull
  public final TextView tjsj;

  @NonNull
  public final View topView;

  @NonNull
  public final View twoLineBg;

  @NonNull
  public final TextView txtTaskAddress;

  @NonNull
  public final TextView txtTaskBlzt;

  @NonNull
  public final TextView txtTaskJcdx;

  @NonNull
  public final TextView txtTaskSj;

  @NonNull
  public final TextView txtTaskSswg;

  @NonNull
  public final TextView txtTaskSysj;

  @NonNull
  public final TextView txtTaskTszt;

  @NonNull
  public final TextView txtTaskWrlx;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewFourBg;

  @NonNull
  public final View viewOneBg;

  @NonNull
  public final View viewThreeBg;

  @NonNull
  public final View viewTwoBg;

  @NonNull
  public final View wgXjDetailsBack;

  @NonNull
  public final TextView wgzTaskName;

  @NonNull
  public final TextView wgzTszt;

  @NonNull
  public final TextView wgzZpTask;

  @NonNull
  public final TextView wrwlx;

  @NonNull
  public final TextView wrwlxContent;

  @NonNull
  public final TextView wtms;

  @NonNull
  public final TextView wtmsContent;

  @NonNull
  public final TextView xjName;

  @NonNull
  public final TextView zgcs;

  /**
   * Unlike most fields this one is a RecyclerView, so the element carrying zgcsContent in the
   * layout must be a RecyclerView or a subclass; any other type fails the implicit generic cast in
   * bind with ClassCastException.
   */
  @NonNull
  public final RecyclerView zgcsContent;

  /**
   * Private, so bind is the only way to get an instance, and the null checks in bind always run
   * before any field is set.
   */
  private ActivityWGZJXZZXDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView blInfo,
      @NonNull View bottomView, @NonNull ImageView imgAllQpTwo, @NonNull ImageView imgBack,
      @NonNull ImageView imgIconType, @NonNull TextView isXcjc, @NonNull TextView isZd,
      @NonNull View lineViewOne, @NonNull TextView rwxfsj, @NonNull TextView sswgContent,
      @NonNull TextView taskTitle, @NonNull TextView threeBhrw, @NonNull TextView threeYqrw,
      @NonNull TextView tjsj, @NonNull View topView, @NonNull View twoLineBg,
      @NonNull TextView txtTaskAddress, @NonNull TextView txtTaskBlzt, @NonNull TextView txtTaskJcdx,
      @NonNull TextView txtTaskSj, @NonNull TextView txtTaskSswg, @NonNull TextView txtTaskSysj,
      @NonNull TextView txtTaskTszt, @NonNull TextView txtTaskWrlx, @NonNull TextView txtTitle,
      @NonNull View viewFourBg, @NonNull View viewOneBg, @NonNull View viewThreeBg,
      @NonNull View viewTwoBg, @NonNull View wgXjDetailsBack, @NonNull TextView wgzTaskName,
      @NonNull TextView wgzTszt, @NonNull TextView wgzZpTask, @NonNull TextView wrwlx,
      @NonNull TextView wrwlxContent, @NonNull TextView wtms, @NonNull TextView wtmsContent,
      @NonNull TextView xjName, @NonNull TextView zgcs, @NonNull RecyclerView zgcsContent) {
    this.rootView = rootView;
    this.blInfo = blInfo;
    this.bottomView = bottomView;
    this.imgAllQpTwo = imgAllQpTwo;
    this.imgBack = imgBack;
    this.imgIconType = imgIconType;
    this.isXcjc = isXcjc;
    this.isZd = isZd;
    this.lineViewOne = lineViewOne;
    this.rwxfsj = rwxfsj;
    this.sswgContent = sswgContent;
    this.taskTitle = taskTitle;
    this.threeBhrw = threeBhrw;
    this.threeYqrw = threeYqrw;
    this.tjsj = tjsj;
    this.topView = topView;
    this.twoLineBg = twoLineBg;
    this.txtTaskAddress = txtTaskAddress;
    this.txtTaskBlzt = txtTaskBlzt;
    this.txtTaskJcdx = txtTaskJcdx;
    this.txtTaskSj = txtTaskSj;
    this.txtTaskSswg = txtTaskSswg;
    this.txtTaskSysj = txtTaskSysj;
    this.txtTaskTszt = txtTaskTszt;
    this.txtTaskWrlx = txtTaskWrlx;
    this.txtTitle = txtTitle;
    this.viewFourBg = viewFourBg;
    this.viewOneBg = viewOneBg;
    this.viewThreeBg = viewThreeBg;
    this.viewTwoBg = viewTwoBg;
    this.wgXjDetailsBack = wgXjDetailsBack;
    this.wgzTaskName = wgzTaskName;
    this.wgzTszt = wgzTszt;
    this.wgzZpTask = wgzZpTask;
    this.wrwlx = wrwlx;
    this.wrwlxContent = wrwlxContent;
    this.wtms = wtms;
    this.wtmsContent = wtmsContent;
    this.xjName = xjName;
    this.zgcs = zgcs;
    this.zgcsContent = zgcsContent;
  }

  /**
   * Returns the same root view on every call; no new inflation happens here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ parameters are not turned into LayoutParams
   * until the caller adds it to a container.
   */
  @NonNull
  public static ActivityWGZJXZZXDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWGZJXZZXDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so LayoutInflater returns the layout's own root
    // rather than the parent, while the parent still supplies the type of LayoutParams to
    // generate.
    View root = inflater.inflate(R.layout.activity_w_g_z_j_x_z_z_x_details, parent, false);
    // Attaching is done by hand after inflation; passing true with a null parent makes
    // parent.addView throw NullPointerException, so a parent is required whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Child lookups and the null checks happen in bind whichever inflate overload was used.
    return bind(root);
  }

  /**
   * Takes an already inflated view, such as one from a fragment or a list item, and checks the
   * whole set of required children before building anything.
   */
  @NonNull
  public static ActivityWGZJXZZXDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labeled block, so control skips the return and falls
    // through to the throw with id still holding the id that failed.
    missingId: {
      id = R.id.blInfo;
      // findViewById checks the root itself and then its descendants, and returns the first match;
      // a view with the right id but an incompatible class fails here with ClassCastException
      // rather than at the null check.
      TextView blInfo = rootView.findViewById(id);
      if (blInfo == null) {
        break missingId;
      }

      // This id comes from the com.sydedex.yanan R class, not this module's R. The layout's view
      // must carry exactly that id, or binding stops here.
      id = com.sydedex.yanan.R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.img_all_qp_two;
      ImageView imgAllQpTwo = rootView.findViewById(id);
      if (imgAllQpTwo == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_icon_type;
      ImageView imgIconType = rootView.findViewById(id);
      if (imgIconType == null) {
        break missingId;
      }

      id = R.id.isXcjc;
      TextView isXcjc = rootView.findViewById(id);
      if (isXcjc == null) {
        break missingId;
      }

      id = R.id.isZd;
      TextView isZd = rootView.findViewById(id);
      if (isZd == null) {
        break missingId;
      }

      id = R.id.line_view_one;
      View lineViewOne = rootView.findViewById(id);
      if (lineViewOne == null) {
        break missingId;
      }

      id = R.id.rwxfsj;
      TextView rwxfsj = rootView.findViewById(id);
      if (rwxfsj == null) {
        break missingId;
      }

      id = R.id.sswgContent;
      TextView sswgContent = rootView.findViewById(id);
      if (sswgContent == null) {
        break missingId;
      }

      id = R.id.task_title;
      TextView taskTitle = rootView.findViewById(id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.three_bhrw;
      TextView threeBhrw = rootView.findViewById(id);
      if (threeBhrw == null) {
        break missingId;
      }

      id = R.id.three_yqrw;
      TextView threeYqrw = rootView.findViewById(id);
      if (threeYqrw == null) {
        break missingId;
      }

      id = R.id.tjsj;
      TextView tjsj = rootView.findViewById(id);
      if (tjsj == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.two_line_bg;
      View twoLineBg = rootView.findViewById(id);
      if (twoLineBg == null) {
        break missingId;
      }

      id = R.id.txt_task_address;
      TextView txtTaskAddress = rootView.findViewById(id);
      if (txtTaskAddress == null) {
        break missingId;
      }

      id = R.id.txt_task_blzt;
      TextView txtTaskBlzt = rootView.findViewById(id);
      if (txtTaskBlzt == null) {
        break missingId;
      }

      id = R.id.txt_task_jcdx;
      TextView txtTaskJcdx = rootView.findViewById(id);
      if (txtTaskJcdx == null) {
        break missingId;
      }

      id = R.id.txt_task_sj;
      TextView txtTaskSj = rootView.findViewById(id);
      if (txtTaskSj == null) {
        break missingId;
      }

      id = R.id.txt_task_sswg;
      TextView txtTaskSswg = rootView.findViewById(id);
      if (txtTaskSswg == null) {
        break missingId;
      }

      id = R.id.txt_task_sysj;
      TextView txtTaskSysj = rootView.findViewById(id);
      if (txtTaskSysj == null) {
        break missingId;
      }

      id = R.id.txt_task_tszt;
      TextView txtTaskTszt = rootView.findViewById(id);
      if (txtTaskTszt == null) {
        break missingId;
      }

      id = R.id.txt_task_wrlx;
      TextView txtTaskWrlx = rootView.findViewById(id);
      if (txtTaskWrlx == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_four_bg;
      View viewFourBg = rootView.findViewById(id);
      if (viewFourBg == null) {
        break missingId;
      }

      id = R.id.view_one_bg;
      View viewOneBg = rootView.findViewById(id);
      if (viewOneBg == null) {
        break missingId;
      }

      id = R.id.view_three_bg;
      View viewThreeBg = rootView.findViewById(id);
      if (viewThreeBg == null) {
        break missingId;
      }

      id = R.id.view_two_bg;
      View viewTwoBg = rootView.findViewById(id);
      if (viewTwoBg == null) {
        break missingId;
      }

      id = R.id.wgXjDetailsBack;
      View wgXjDetailsBack = rootView.findViewById(id);
      if (wgXjDetailsBack == null) {
        break missingId;
      }

      id = R.id.wgz_task_name;
      TextView wgzTaskName = rootView.findViewById(id);
      if (wgzTaskName == null) {
        break missingId;
      }

      id = R.id.wgz_tszt;
      TextView wgzTszt = rootView.findViewById(id);
      if (wgzTszt == null) {
        break missingId;
      }

      id = R.id.wgz_zp_task;
      TextView wgzZpTask = rootView.findViewById(id);
      if (wgzZpTask == null) {
        break missingId;
      }

      id = R.id.wrwlx;
      TextView wrwlx = rootView.findViewById(id);
      if (wrwlx == null) {
        break missingId;
      }

      id = R.id.wrwlxContent;
      TextView wrwlxContent = rootView.findViewById(id);
      if (wrwlxContent == null) {
        break missingId;
      }

      id = R.id.wtms;
      TextView wtms = rootView.findViewById(id);
      if (wtms == null) {
        break missingId;
      }

      id = R.id.wtmsContent;
      TextView wtmsContent = rootView.findViewById(id);
      if (wtmsContent == null) {
        break missingId;
      }

      id = R.id.xjName;
      TextView xjName = rootView.findViewById(id);
      if (xjName == null) {
        break missingId;
      }

      id = R.id.zgcs;
      TextView zgcs = rootView.findViewById(id);
      if (zgcs == null) {
        break missingId;
      }

      id = R.id.zgcsContent;
      RecyclerView zgcsContent = rootView.findViewById(id);
      if (zgcsContent == null) {
        break missingId;
      }

      // Reached only when all 40 lookups returned a view. The argument order must match the
      // constructor's parameter order exactly, because several neighbouring parameters share the
      // same type and a swap would still compile.
      return new ActivityWGZJXZZXDetailsBinding((ConstraintLayout) rootView, blInfo, bottomView,
          imgAllQpTwo, imgBack, imgIconType, isXcjc, isZd, lineViewOne, rwxfsj, sswgContent,
          taskTitle, threeBhrw, threeYqrw, tjsj, topView, twoLineBg, txtTaskAddress, txtTaskBlzt,
          txtTaskJcdx, txtTaskSj, txtTaskSswg, txtTaskSysj, txtTaskTszt, txtTaskWrlx, txtTitle,
          viewFourBg, viewOneBg, viewThreeBg, viewTwoBg, wgXjDetailsBack, wgzTaskName, wgzTszt,
          wgzZpTask, wrwlx, wrwlxContent, wtms, wtmsContent, xjName, zgcs, zgcsContent);
    }
    // Turns the failing int id back into its full resource name, of the form package:id/name. For
    // example, if the layout lacks img_icon_type, the four lookups before it pass, id is set to
    // that id, and the 35 later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, so fixing one id in the layout can reveal the next
    // missing one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
