/*
 * Gives typed access to the twenty-four views of the act_hjzf layout, including two Spinners and
 * several image and text views. inflate creates the view tree from the layout resource and then
 * hands it to bind. bind can also be called by itself on a tree inflated elsewhere. bind resolves
 * every view under the root, in declaration order, and builds the binding only if all of them are
 * present; the first missing id stops the process with an exception that carries its resource
 * name. Each field is final, so a binding stays tied to the tree it was built from.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

/**
 * Implements ViewBinding; getRoot gives the top-level container, and the public fields give the
 * individual views without further lookups.
 */
public final class ActHjzfBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind guarantees it is a ConstraintLayout by casting the root it
   * receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgOneBottom;

  @NonNull
  public final View bgViewTwo;

  @NonNull
  public final TextView gzfQyzb;

  @NonNull
  public final TextView gzfWtqys;

  @NonNull
  public final View hjzfBack;

  /**
   * The element with this id must be a Spinner or a subclass; a different view class with the same
   * id makes bind throw ClassCastException.
   */
  @NonNull
  public final Spinner hjzfMonthSpinner;

  @NonNull
  public final View hjzfTopView;

  /**
   * R.id.img_back is also looked up by the log details binding. Ids are app-wide constants, but
   * each lookup searches only the tree passed to bind, so the two never mix.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCfjl;

  @NonNull
  public final ImageView imgWxbl;

  @NonNull
  public final ImageView imgXckc;

  @NonNull
  public final ImageView imgZfry;

  @NonNull
  public final View lineView;

  /**
   * Same id as the Spinner in the log details layout; as with img_back, the lookup is scoped to
   * this binding's own root.
   */
  @NonNull
  public final Spinner logSpinnerTime;

  @NonNull
  public final View qyBgView;

  @NonNull
  public final TextView selectBt;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtCfjl;

  @NonNull
  public final TextView txtHjzf;

  @NonNull
  public final TextView txtWtqys;

  @NonNull
  public final TextView txtWtyy;

  @NonNull
  public final TextView txtZfqy;

  @NonNull
  public final View viewBgTwoBottom;

  @NonNull
  public final View zfqyZb;

  /**
   * Private so a binding can only be created by bind, after all twenty-four views have been found;
   * it only assigns the arguments.
   */
  private ActHjzfBinding(@NonNull ConstraintLayout rootView, @NonNull View bgOneBottom,
      @NonNull View bgViewTwo, @NonNull TextView gzfQyzb, @NonNull TextView gzfWtqys,
      @NonNull View hjzfBack, @NonNull Spinner hjzfMonthSpinner, @NonNull View hjzfTopView,
      @NonNull ImageView imgBack, @NonNull ImageView imgCfjl, @NonNull ImageView imgWxbl,
      @NonNull ImageView imgXckc, @NonNull ImageView imgZfry, @NonNull View lineView,
      @NonNull Spinner logSpinnerTime, @NonNull View qyBgView, @NonNull TextView selectBt,
      @NonNull View topView, @NonNull TextView txtCfjl, @NonNull TextView txtHjzf,
      @NonNull TextView txtWtqys, @NonNull TextView txtWtyy, @NonNull TextView txtZfqy,
      @NonNull View viewBgTwoBottom, @NonNull View zfqyZb) {
    this.rootView = rootView;
    this.bgOneBottom = bgOneBottom;
    this.bgViewTwo = bgViewTwo;
    this.gzfQyzb = gzfQyzb;
    this.gzfWtqys = gzfWtqys;
    this.hjzfBack = hjzfBack;
    this.hjzfMonthSpinner = hjzfMonthSpinner;
    this.hjzfTopView = hjzfTopView;
    this.imgBack = imgBack;
    this.imgCfjl = imgCfjl;
    this.imgWxbl = imgWxbl;
    this.imgXckc = imgXckc;
    this.imgZfry = imgZfry;
    this.lineView = lineView;
    this.logSpinnerTime = logSpinnerTime;
    this.qyBgView = qyBgView;
    this.selectBt = selectBt;
    this.topView = topView;
    this.txtCfjl = txtCfjl;
    this.txtHjzf = txtHjzf;
    this.txtWtqys = txtWtqys;
    this.txtWtyy = txtWtyy;
    this.txtZfqy = txtZfqy;
    this.viewBgTwoBottom = viewBgTwoBottom;
    this.zfqyZb = zfqyZb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach; the caller must add the returned root to a window or
   * container itself.
   */
  @NonNull
  public static ActHjzfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHjzfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. The parent, when given, only supplies layout params for that root.
    View root = inflater.inflate(R.layout.act_hjzf, parent, false);
    // When attaching, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view tree of this layout; its root must be a ConstraintLayout, or
   * the cast before construction throws.
   */
  @NonNull
  public static ActHjzfBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this block to the shared error path below. Because id is
    // assigned just before each lookup, it still holds the failing id after the break.
    missingId: {
      id = R.id.bg_one_bottom;
      View bgOneBottom = rootView.findViewById(id);
      if (bgOneBottom == null) {
        break missingId;
      }

      id = R.id.bg_view_two;
      View bgViewTwo = rootView.findViewById(id);
      if (bgViewTwo == null) {
        break missingId;
      }

      id = R.id.gzf_qyzb;
      // The assignment relies on findViewById's generic return, so a view of the wrong class here
      // fails with ClassCastException rather than null.
      TextView gzfQyzb = rootView.findViewById(id);
      if (gzfQyzb == null) {
        break missingId;
      }

      id = R.id.gzf_wtqys;
      TextView gzfWtqys = rootView.findViewById(id);
      if (gzfWtqys == null) {
        break missingId;
      }

      id = R.id.hjzf_back;
      View hjzfBack = rootView.findViewById(id);
      if (hjzfBack == null) {
        break missingId;
      }

      id = R.id.hjzf_month_spinner;
      // The generic assignment checks the class: if hjzf_month_spinner resolved to a non-Spinner
      // view, this line throws ClassCastException.
      Spinner hjzfMonthSpinner = rootView.findViewById(id);
      if (hjzfMonthSpinner == null) {
        break missingId;
      }

      id = R.id.hjzf_top_view;
      View hjzfTopView = rootView.findViewById(id);
      if (hjzfTopView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_cfjl;
      ImageView imgCfjl = rootView.findViewById(id);
      if (imgCfjl == null) {
        break missingId;
      }

      id = R.id.img_wxbl;
      ImageView imgWxbl = rootView.findViewById(id);
      if (imgWxbl == null) {
        break missingId;
      }

      id = R.id.img_xckc;
      ImageView imgXckc = rootView.findViewById(id);
      if (imgXckc == null) {
        break missingId;
      }

      id = R.id.img_zfry;
      ImageView imgZfry = rootView.findViewById(id);
      if (imgZfry == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.log_spinner_time;
      Spinner logSpinnerTime = rootView.findViewById(id);
      if (logSpinnerTime == null) {
        break missingId;
      }

      id = R.id.qy_bg_view;
      View qyBgView = rootView.findViewById(id);
      if (qyBgView == null) {
        break missingId;
      }

      id = R.id.select_bt;
      TextView selectBt = rootView.findViewById(id);
      if (selectBt == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txt_cfjl;
      TextView txtCfjl = rootView.findViewById(id);
      if (txtCfjl == null) {
        break missingId;
      }

      id = R.id.txt_hjzf;
      TextView txtHjzf = rootView.findViewById(id);
      if (txtHjzf == null) {
        break missingId;
      }

      id = R.id.txt_wtqys;
      TextView txtWtqys = rootView.findViewById(id);
      if (txtWtqys == null) {
        break missingId;
      }

      id = R.id.txt_wtyy;
      TextView txtWtyy = rootView.findViewById(id);
      if (txtWtyy == null) {
        break missingId;
      }

      id = R.id.txt_zfqy;
      TextView txtZfqy = rootView.findViewById(id);
      if (txtZfqy == null) {
        break missingId;
      }

      id = R.id.view_bg_two_bottom;
      View viewBgTwoBottom = rootView.findViewById(id);
      if (viewBgTwoBottom == null) {
        break missingId;
      }

      id = R.id.zfqy_zb;
      View zfqyZb = rootView.findViewById(id);
      if (zfqyZb == null) {
        break missingId;
      }

      // Only reached after all twenty-four lookups returned non-null; the ConstraintLayout cast is
      // the last check before the binding exists.
      return new ActHjzfBinding((ConstraintLayout) rootView, bgOneBottom, bgViewTwo, gzfQyzb,
          gzfWtqys, hjzfBack, hjzfMonthSpinner, hjzfTopView, imgBack, imgCfjl, imgWxbl, imgXckc,
          imgZfry, lineView, logSpinnerTime, qyBgView, selectBt, topView, txtCfjl, txtHjzf,
          txtWtqys, txtWtyy, txtZfqy, viewBgTwoBottom, zfqyZb);
    }
    // getResourceName turns the stored id into package:type/entry form. For example, a missing
    // zfqy_zb gives a name ending in id/zfqy_zb.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is raised before construction, so callers never receive a binding with any of
    // its views absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
