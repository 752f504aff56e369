/*
 * Gives typed access to the views of the act_add_xc_check layout, so callers need not look each
 * one up by id. A caller either inflates the layout through one of the inflate methods, which both
 * end in bind, or passes an already inflated root to bind directly. bind looks up every required
 * view under the root and stops at the first one that is absent, reporting its resource name.
 * Otherwise it builds an immutable holder whose public final fields point at the live views. The
 * root must be a ConstraintLayout, and that same object is exposed both by getRoot and as
 * addXzView.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

/**
 * Instances exist only through bind, so once one is built every field is a non-null view from one
 * inflated hierarchy; the holder keeps references to those views and neither creates nor copies
 * them.
 */
public final class ActAddXcCheckBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot to meet the ViewBinding contract; it is the very view
   * passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View addNewCheckBack;

  @NonNull
  public final TextView addPictureDescribe;

  @NonNull
  public final TextView addXcTj;

  /**
   * Not looked up by id: bind assigns the root itself here, so addXzView and getRoot() are always
   * the same object, and changing one's layout params or children changes the other.
   */
  @NonNull
  public final ConstraintLayout addXzView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView cfnr;

  @NonNull
  public final EditText edtCfnr;

  @NonNull
  public final EditText edtSrnr;

  @NonNull
  public final EditText edtXcqk;

  @NonNull
  public final EditText edtXzXzbz;

  @NonNull
  public final EditText edtZgcsyj;

  @NonNull
  public final View fgLineOne;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView jcdd;

  @NonNull
  public final TextView jcdw;

  @NonNull
  public final EditText jcr;

  @NonNull
  public final View lineJcdd;

  @NonNull
  public final View lineJcdw;

  @NonNull
  public final View lineJcr;

  @NonNull
  public final View lineSjqy;

  @NonNull
  public final View lineSswg;

  @NonNull
  public final RecyclerView rcyXzxcjc;

  @NonNull
  public final RadioButton rdBs;

  @NonNull
  public final RadioButton rdF;

  @NonNull
  public final RadioButton rdS;

  @NonNull
  public final RadioButton rdSd;

  @NonNull
  public final RadioGroup rgSfxc;

  @NonNull
  public final RadioGroup rgSfzd;

  @NonNull
  public final TextView rwms;

  @NonNull
  public final EditText sjqy;

  @NonNull
  public final TextView sswg;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtAddTask;

  @NonNull
  public final TextView txtJcdd;

  @NonNull
  public final TextView txtJcdw;

  @NonNull
  public final TextView txtJcr;

  @NonNull
  public final TextView txtSfxc;

  @NonNull
  public final TextView txtSfzd;

  @NonNull
  public final TextView txtSjqy;

  @NonNull
  public final TextView txtSswg;

  @NonNull
  public final TextView txtTaskGl;

  @NonNull
  public final TextView xzBz;

  @NonNull
  public final TextView xzXzbz;

  @NonNull
  public final TextView zgcsyj;

  /**
   * Private, so that bind is the only way to build an instance, and bind calls it only after every
   * view has passed its null check; it stores each argument as given.
   */
  private ActAddXcCheckBinding(@NonNull ConstraintLayout rootView, @NonNull View addNewCheckBack,
      @NonNull TextView addPictureDescribe, @NonNull TextView addXcTj,
      @NonNull ConstraintLayout addXzView, @NonNull View bottomView, @NonNull TextView cfnr,
      @NonNull EditText edtCfnr, @NonNull EditText edtSrnr, @NonNull EditText edtXcqk,
      @NonNull EditText edtXzXzbz, @NonNull EditText edtZgcsyj, @NonNull View fgLineOne,
      @NonNull ImageView imgBack, @NonNull TextView jcdd, @NonNull TextView jcdw,
      @NonNull EditText jcr, @NonNull View lineJcdd, @NonNull View lineJcdw, @NonNull View lineJcr,
      @NonNull View lineSjqy, @NonNull View lineSswg, @NonNull RecyclerView rcyXzxcjc,
      @NonNull RadioButton rdBs, @NonNull RadioButton rdF, @NonNull RadioButton rdS,
      @NonNull RadioButton rdSd, @NonNull RadioGroup rgSfxc, @NonNull RadioGroup rgSfzd,
      @NonNull TextView rwms, @NonNull EditText sjqy, @NonNull TextView sswg, @NonNull View topView,
      @NonNull TextView txtAddTask, @NonNull TextView txtJcdd, @NonNull TextView txtJcdw,
      @NonNull TextView txtJcr, @NonNull TextView txtSfxc, @NonNull TextView txtSfzd,
      @NonNull TextView txtSjqy, @NonNull TextView txtSswg, @NonNull TextView txtTaskGl,
      @NonNull TextView xzBz, @NonNull TextView xzXzbz, @NonNull TextView zgcsyj) {
    this.rootView = rootView;
    this.addNewCheckBack = addNewCheckBack;
    this.addPictureDescribe = addPictureDescribe;
    this.addXcTj = addXcTj;
    this.addXzView = addXzView;
    this.bottomView = bottomView;
    this.cfnr = cfnr;
    this.edtCfnr = edtCfnr;
    this.edtSrnr = edtSrnr;
    this.edtXcqk = edtXcqk;
    this.edtXzXzbz = edtXzXzbz;
    this.edtZgcsyj = edtZgcsyj;
    this.fgLineOne = fgLineOne;
    this.imgBack = imgBack;
    this.jcdd = jcdd;
    this.jcdw = jcdw;
    this.jcr = jcr;
    this.lineJcdd = lineJcdd;
    this.lineJcdw = lineJcdw;
    this.lineJcr = lineJcr;
    this.lineSjqy = lineSjqy;
    this.lineSswg = lineSswg;
    this.rcyXzxcjc = rcyXzxcjc;
    this.rdBs = rdBs;
    this.rdF = rdF;
    this.rdS = rdS;
    this.rdSd = rdSd;
    this.rgSfxc = rgSfxc;
    this.rgSfzd = rgSfzd;
    this.rwms = rwms;
    this.sjqy = sjqy;
    this.sswg = sswg;
    this.topView = topView;
    this.txtAddTask = txtAddTask;
    this.txtJcdd = txtJcdd;
    this.txtJcdw = txtJcdw;
    this.txtJcr = txtJcr;
    this.txtSfxc = txtSfxc;
    this.txtSfzd = txtSfzd;
    this.txtSjqy = txtSjqy;
    this.txtSswg = txtSswg;
    this.txtTaskGl = txtTaskGl;
    this.xzBz = xzBz;
    this.xzXzbz = xzXzbz;
    this.zgcsyj = zgcsyj;
  }

  /**
   * Returns the view bind received; being the same object as addXzView, it is the view a host
   * should display or attach.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root gets no parent and is not attached, so the inflater builds no parent layout params
   * for it.
   */
  @NonNull
  public static ActAddXcCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddXcCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching through it would make inflate
    // return parent instead of the layout's own root, and bind must receive that root; a non-null
    // parent still supplies layout params here.
    View root = inflater.inflate(R.layout.act_add_xc_check, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // the view is added before bind runs, so if bind then throws, the view stays attached to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required id in a fixed order under rootView and its descendants, and throws on the
   * first one not found. A view found under an id but of another type than its field fails with
   * ClassCastException at that assignment.
   */
  @NonNull
  public static ActAddXcCheckBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; it is set before each lookup so that, when the block is left
    // early, it still names the view that was missing.
    int id;
    // Labelled block used as a forward jump: each null check breaks out of it to the error path
    // below, and the block only ends normally by returning the finished binding.
    missingId: {
      id = R.id.add_new_check_back;
      View addNewCheckBack = rootView.findViewById(id);
      if (addNewCheckBack == null) {
        break missingId;
      }

      id = R.id.add_picture_describe;
      TextView addPictureDescribe = rootView.findViewById(id);
      if (addPictureDescribe == null) {
        break missingId;
      }

      id = R.id.add_xc_tj;
      TextView addXcTj = rootView.findViewById(id);
      if (addXcTj == null) {
        break missingId;
      }

      // No null check and no lookup here. For example, a FrameLayout root that holds the first
      // three views fails at this cast with ClassCastException and never reaches the missing-view
      // path.
      ConstraintLayout addXzView = (ConstraintLayout) rootView;

      // This id comes from com.sydedex.yanan.R rather than this package's R. The layout must
      // contain a view with that exact id, or bind() fails here.
      id = com.sydedex.yanan.R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cfnr;
      TextView cfnr = rootView.findViewById(id);
      if (cfnr == null) {
        break missingId;
      }

      id = R.id.edt_cfnr;
      EditText edtCfnr = rootView.findViewById(id);
      if (edtCfnr == null) {
        break missingId;
      }

      id = R.id.edt_srnr;
      EditText edtSrnr = rootView.findViewById(id);
      if (edtSrnr == null) {
        break missingId;
      }

      id = R.id.edt_xcqk;
      EditText edtXcqk = rootView.findViewById(id);
      if (edtXcqk == null) {
        break missingId;
      }

      id = R.id.edt_xz_xzbz;
      EditText edtXzXzbz = rootView.findViewById(id);
      if (edtXzXzbz == null) {
        break missingId;
      }

      id = R.id.edt_zgcsyj;
      EditText edtZgcsyj = rootView.findViewById(id);
      if (edtZgcsyj == null) {
        break missingId;
      }

      id = R.id.fg_line_one;
      View fgLineOne = rootView.findViewById(id);
      if (fgLineOne == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.jcdd;
      TextView jcdd = rootView.findViewById(id);
      if (jcdd == null) {
        break missingId;
      }

      id = R.id.jcdw;
      TextView jcdw = rootView.findViewById(id);
      if (jcdw == null) {
        break missingId;
      }

      id = R.id.jcr;
      EditText jcr = rootView.findViewById(id);
      if (jcr == null) {
        break missingId;
      }

      id = R.id.line_jcdd;
      View lineJcdd = rootView.findViewById(id);
      if (lineJcdd == null) {
        break missingId;
      }

      id = R.id.line_jcdw;
      View lineJcdw = rootView.findViewById(id);
      if (lineJcdw == null) {
        break missingId;
      }

      id = R.id.line_jcr;
      View lineJcr = rootView.findViewById(id);
      if (lineJcr == null) {
        break missingId;
      }

      id = R.id.line_sjqy;
      View lineSjqy = rootView.findViewById(id);
      if (lineSjqy == null) {
        break missingId;
      }

      id = R.id.line_sswg;
      View lineSswg = rootView.findViewById(id);
      if (lineSswg == null) {
        break missingId;
      }

      id = R.id.rcy_xzxcjc;
      RecyclerView rcyXzxcjc = rootView.findViewById(id);
      if (rcyXzxcjc == null) {
        break missingId;
      }

      // A lookup returns the first match found in the tree, so if two views share an id such as
      // rd_f, only one of them is bound and the other is never checked for type.
      id = R.id.rd_bs;
      RadioButton rdBs = rootView.findViewById(id);
      if (rdBs == null) {
        break missingId;
      }

      id = R.id.rd_f;
      RadioButton rdF = rootView.findViewById(id);
      if (rdF == null) {
        break missingId;
      }

      id = R.id.rd_s;
      RadioButton rdS = rootView.findViewById(id);
      if (rdS == null) {
        break missingId;
      }

      id = R.id.rd_sd;
      RadioButton rdSd = rootView.findViewById(id);
      if (rdSd == null) {
        break missingId;
      }

      id = R.id.rg_sfxc;
      RadioGroup rgSfxc = rootView.findViewById(id);
      if (rgSfxc == null) {
        break missingId;
      }

      id = R.id.rg_sfzd;
      RadioGroup rgSfzd = rootView.findViewById(id);
      if (rgSfzd == null) {
        break missingId;
      }

      id = R.id.rwms;
      TextView rwms = rootView.findViewById(id);
      if (rwms == null) {
        break missingId;
      }

      id = R.id.sjqy;
      EditText sjqy = rootView.findViewById(id);
      if (sjqy == null) {
        break missingId;
      }

      id = R.id.sswg;
      TextView sswg = rootView.findViewById(id);
      if (sswg == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txt_add_task;
      TextView txtAddTask = rootView.findViewById(id);
      if (txtAddTask == null) {
        break missingId;
      }

      id = R.id.txt_jcdd;
      TextView txtJcdd = rootView.findViewById(id);
      if (txtJcdd == null) {
        break missingId;
      }

      id = R.id.txt_jcdw;
      TextView txtJcdw = rootView.findViewById(id);
      if (txtJcdw == null) {
        break missingId;
      }

      id = R.id.txt_jcr;
      TextView txtJcr = rootView.findViewById(id);
      if (txtJcr == null) {
        break missingId;
      }

      id = R.id.txt_sfxc;
      TextView txtSfxc = rootView.findViewById(id);
      if (txtSfxc == null) {
        break missingId;
      }

      id = R.id.txt_sfzd;
      TextView txtSfzd = rootView.findViewById(id);
      if (txtSfzd == null) {
        break missingId;
      }

      id = R.id.txt_sjqy;
      TextView txtSjqy = rootView.findViewById(id);
      if (txtSjqy == null) {
        break missingId;
      }

      id = R.id.txt_sswg;
      TextView txtSswg = rootView.findViewById(id);
      if (txtSswg == null) {
        break missingId;
      }

      id = R.id.txt_task_gl;
      TextView txtTaskGl = rootView.findViewById(id);
      if (txtTaskGl == null) {
        break missingId;
      }

      id = R.id.xz_bz;
      TextView xzBz = rootView.findViewById(id);
      if (xzBz == null) {
        break missingId;
      }

      id = R.id.xz_xzbz;
      TextView xzXzbz = rootView.findViewById(id);
      if (xzXzbz == null) {
        break missingId;
      }

      id = R.id.zgcsyj;
      TextView zgcsyj = rootView.findViewById(id);
      if (zgcsyj == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; casting rootView again cannot fail
      // here because the same cast for addXzView already succeeded.
      return new ActAddXcCheckBinding((ConstraintLayout) rootView, addNewCheckBack,
          addPictureDescribe, addXcTj, addXzView, bottomView, cfnr, edtCfnr, edtSrnr, edtXcqk,
          edtXzXzbz, edtZgcsyj, fgLineOne, imgBack, jcdd, jcdw, jcr, lineJcdd, lineJcdw, lineJcr,
          lineSjqy, lineSswg, rcyXzxcjc, rdBs, rdF, rdS, rdSd, rgSfxc, rgSfzd, rwms, sjqy, sswg,
          topView, txtAddTask, txtJcdd, txtJcdw, txtJcr, txtSfxc, txtSfzd, txtSjqy, txtSswg,
          txtTaskGl, xzBz, xzXzbz, zgcsyj);
    }
    // For example, if edt_cfnr were absent after the earlier views were found, id still holds that
    // id, and getResourceName turns it into its full package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view in lookup order; any later missing views are
    // not reported until this one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
