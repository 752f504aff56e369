/*
 * Wraps one inflated detail layout and gives typed access to twenty of its child views plus its
 * ConstraintLayout root. Callers get an instance from either inflate overload or from bind on a
 * view they already hold. Both inflate overloads end in bind. bind looks up every required child
 * by ID and either builds the object or throws, naming the first ID it could not find. Once built,
 * the object only hands out the references it stored and keeps no other state.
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
 * This class implements a {@link ViewBinding} for the {@code act_pwxk_details.xml} layout file.
 *
 * @noinspection ALL
 */
@SuppressWarnings("unused")
public final class ActPwxkDetailsBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout; it is exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by the constructor. bind checks every lookup
   * against null first, so none of these fields is null on a built instance.
   */
  @NonNull
  public final TextView fzrq;

  @NonNull
  public final TextView fzrqNum;

  @NonNull
  public final TextView gllx;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView jbSearch;

  @NonNull
  public final View oneBg;

  @NonNull
  public final View pwDetailsBack;

  @NonNull
  public final TextView pwxkNum;

  @NonNull
  public final TextView sfzg;

  @NonNull
  public final TextView sswgContent;

  @NonNull
  public final View topView;

  @NonNull
  public final View twoBg;

  @NonNull
  public final TextView txtPwxkz;

  @NonNull
  public final TextView txtTaskBlzt;

  @NonNull
  public final TextView txtTaskSj;

  @NonNull
  public final TextView txtTaskSswg;

  @NonNull
  public final TextView txtTaskSysj;

  @NonNull
  public final TextView xkNum;

  @NonNull
  public final TextView yxq;

  @NonNull
  public final TextView zt;

  private ActPwxkDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fzrq,
      @NonNull TextView fzrqNum, @NonNull TextView gllx, @NonNull ImageView imgBack,
      @NonNull TextView jbSearch, @NonNull View oneBg, @NonNull View pwDetailsBack,
      @NonNull TextView pwxkNum, @NonNull TextView sfzg, @NonNull TextView sswgContent,
      @NonNull View topView, @NonNull View twoBg, @NonNull TextView txtPwxkz,
      @NonNull TextView txtTaskBlzt, @NonNull TextView txtTaskSj, @NonNull TextView txtTaskSswg,
      @NonNull TextView txtTaskSysj, @NonNull TextView xkNum, @NonNull TextView yxq,
      @NonNull TextView zt) {
    this.rootView = rootView;
    this.fzrq = fzrq;
    this.fzrqNum = fzrqNum;
    this.gllx = gllx;
    this.imgBack = imgBack;
    this.jbSearch = jbSearch;
    this.oneBg = oneBg;
    this.pwDetailsBack = pwDetailsBack;
    this.pwxkNum = pwxkNum;
    this.sfzg = sfzg;
    this.sswgContent = sswgContent;
    this.topView = topView;
    this.twoBg = twoBg;
    this.txtPwxkz = txtPwxkz;
    this.txtTaskBlzt = txtTaskBlzt;
    this.txtTaskSj = txtTaskSj;
    this.txtTaskSswg = txtTaskSswg;
    this.txtTaskSysj = txtTaskSysj;
    this.xkNum = xkNum;
    this.yxq = yxq;
    this.zt = zt;
  }

  /**
   * Returns the root that bind received. When inflate was called with attachToParent false,
   * nothing has added this view to a parent yet.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with a null parent and no attachment, so the root gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static ActPwxkDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater, so the parent is used only to build matching layout
   * parameters. Attaching, when asked for, is done by hand with addView, so a true attachToParent
   * needs a non-null parent or that call throws.
   */
  @NonNull
  public static ActPwxkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_pwxk_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the children up one by one in a fixed order, storing the current ID in id before each
   * lookup so that, at a break, id still holds the ID that failed. Each result is assigned to a
   * typed local. A view found under an ID but of another class therefore fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActPwxkDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fzrq;
      TextView fzrq = rootView.findViewById(id);
      if (fzrq == null) {
        break missingId;
      }

      // Example: if the layout has a view for fzrq but none for fzrq_num, this lookup returns null
      // and the break leaves id set to the fzrq_num ID. The lookups further down never run, and
      // only that name is reported.
      id = R.id.fzrq_num;
      TextView fzrqNum = rootView.findViewById(id);
      if (fzrqNum == null) {
        break missingId;
      }

      id = R.id.gllx;
      TextView gllx = rootView.findViewById(id);
      if (gllx == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.jb_search;
      TextView jbSearch = rootView.findViewById(id);
      if (jbSearch == null) {
        break missingId;
      }

      id = R.id.one_bg;
      View oneBg = rootView.findViewById(id);
      if (oneBg == null) {
        break missingId;
      }

      id = R.id.pw_details_back;
      View pwDetailsBack = rootView.findViewById(id);
      if (pwDetailsBack == null) {
        break missingId;
      }

      id = R.id.pwxk_num;
      TextView pwxkNum = rootView.findViewById(id);
      if (pwxkNum == null) {
        break missingId;
      }

      id = R.id.sfzg;
      TextView sfzg = rootView.findViewById(id);
      if (sfzg == null) {
        break missingId;
      }

      id = R.id.sswg_content;
      TextView sswgContent = rootView.findViewById(id);
      if (sswgContent == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.two_bg;
      View twoBg = rootView.findViewById(id);
      if (twoBg == null) {
        break missingId;
      }

      id = R.id.txt_pwxkz;
      TextView txtPwxkz = rootView.findViewById(id);
      if (txtPwxkz == null) {
        break missingId;
      }

      id = R.id.txt_task_blzt;
      TextView txtTaskBlzt = rootView.findViewById(id);
      if (txtTaskBlzt == null) {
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

      id = R.id.xk_num;
      TextView xkNum = rootView.findViewById(id);
      if (xkNum == null) {
        break missingId;
      }

      id = R.id.yxq;
      TextView yxq = rootView.findViewById(id);
      if (yxq == null) {
        break missingId;
      }

      id = R.id.zt;
      TextView zt = rootView.findViewById(id);
      if (zt == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActPwxkDetailsBinding((ConstraintLayout) rootView, fzrq, fzrqNum, gllx, imgBack,
          jbSearch, oneBg, pwDetailsBack, pwxkNum, sfzg, sswgContent, topView, twoBg, txtPwxkz,
          txtTaskBlzt, txtTaskSj, txtTaskSswg, txtTaskSysj, xkNum, yxq, zt);
    }
    // getResourceName turns the integer ID into its package:type/entry form, such as a name ending
    // in id/fzrq_num, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
