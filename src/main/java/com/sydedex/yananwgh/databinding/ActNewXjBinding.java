/*
 * Holds typed references to the views of the act_new_xj layout, so callers can reach them without
 * doing their own lookups. Both inflate overloads inflate the layout and pass it to bind, and a
 * caller can also pass an existing view tree straight to bind. bind resolves each required id in a
 * fixed order. On the first id that finds nothing, it throws a NullPointerException naming that
 * resource. Otherwise it hands every found view, plus the root, to the private constructor, whose
 * final fields never change after that.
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
 * Instances come only from bind, because the constructor is private. Each public field is non-null
 * once an instance exists, since bind gives up before construction if any lookup returns null.
 */
public final class ActNewXjBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind passes this same object as wgyXj too, so both names refer to one
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addXjTj;

  @NonNull
  public final TextView czsb;

  /**
   * Only edtSbyy, edtSrnr and edtXcqk are typed EditText, with getText() returning Editable.
   * edtSswg and edtXjwg are bound as plain TextView despite the similar names.
   */
  @NonNull
  public final EditText edtSbyy;

  @NonNull
  public final EditText edtSrnr;

  @NonNull
  public final TextView edtSswg;

  @NonNull
  public final EditText edtXcqk;

  @NonNull
  public final TextView edtXjwg;

  @NonNull
  public final TextView hjwflb;

  @NonNull
  public final ImageView imgBack;

  /**
   * Plain View fields such as this one are never cast in bind, so any view type under their ids is
   * accepted.
   */
  @NonNull
  public final View lastView;

  @NonNull
  public final View newXjBack;

  @NonNull
  public final RecyclerView rcyXj;

  @NonNull
  public final RadioButton rdBhg;

  @NonNull
  public final RadioButton rdHg;

  @NonNull
  public final RadioButton rdWtsb;

  @NonNull
  public final RadioButton rdWyc;

  @NonNull
  public final RadioButton rdXccz;

  @NonNull
  public final RadioButton rdYbhjwf;

  @NonNull
  public final RadioButton rdYyc;

  @NonNull
  public final RadioButton rdYzhjwf;

  /**
   * The RadioGroup fields are looked up on their own; bind never checks that any RadioButton field
   * sits inside any of these groups.
   */
  @NonNull
  public final RadioGroup rgCzsb;

  @NonNull
  public final RadioGroup rgHjwflb;

  @NonNull
  public final RadioGroup rgSfyc;

  @NonNull
  public final RadioGroup rgXzhd;

  @NonNull
  public final TextView rwms;

  @NonNull
  public final TextView sbyy;

  @NonNull
  public final TextView sctp;

  @NonNull
  public final TextView selectTssj;

  @NonNull
  public final TextView selectWgry;

  /**
   * Unlike wgyXj, this and wtsbVisable are child layouts found by id, not the root.
   */
  @NonNull
  public final ConstraintLayout sfYcVisable;

  @NonNull
  public final TextView sfyc;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtAddTask;

  @NonNull
  public final TextView txtRwlx;

  @NonNull
  public final TextView txtSswg;

  @NonNull
  public final TextView txtXztssj;

  @NonNull
  public final TextView txtZpwgry;

  @NonNull
  public final View viewTwo;

  /**
   * Not found by id: bind assigns the root itself here, so wgyXj and getRoot() are always the same
   * object.
   */
  @NonNull
  public final ConstraintLayout wgyXj;

  @NonNull
  public final ConstraintLayout wtsbVisable;

  @NonNull
  public final TextView xjWg;

  @NonNull
  public final TextView xzBz;

  /**
   * Stores the arguments unchecked; the non-null guarantee comes from bind. Many parameters share
   * a type, so the argument order must match the call in bind. A swap would still compile but wire
   * the wrong view to a field.
   */
  private ActNewXjBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addXjTj,
      @NonNull TextView czsb, @NonNull EditText edtSbyy, @NonNull EditText edtSrnr,
      @NonNull TextView edtSswg, @NonNull EditText edtXcqk, @NonNull TextView edtXjwg,
      @NonNull TextView hjwflb, @NonNull ImageView imgBack, @NonNull View lastView,
      @NonNull View newXjBack, @NonNull RecyclerView rcyXj, @NonNull RadioButton rdBhg,
      @NonNull RadioButton rdHg, @NonNull RadioButton rdWtsb, @NonNull RadioButton rdWyc,
      @NonNull RadioButton rdXccz, @NonNull RadioButton rdYbhjwf, @NonNull RadioButton rdYyc,
      @NonNull RadioButton rdYzhjwf, @NonNull RadioGroup rgCzsb, @NonNull RadioGroup rgHjwflb,
      @NonNull RadioGroup rgSfyc, @NonNull RadioGroup rgXzhd, @NonNull TextView rwms,
      @NonNull TextView sbyy, @NonNull TextView sctp, @NonNull TextView selectTssj,
      @NonNull TextView selectWgry, @NonNull ConstraintLayout sfYcVisable, @NonNull TextView sfyc,
      @NonNull View topView, @NonNull TextView txtAddTask, @NonNull TextView txtRwlx,
      @NonNull TextView txtSswg, @NonNull TextView txtXztssj, @NonNull TextView txtZpwgry,
      @NonNull View viewTwo, @NonNull ConstraintLayout wgyXj, @NonNull ConstraintLayout wtsbVisable,
      @NonNull TextView xjWg, @NonNull TextView xzBz) {
    this.rootView = rootView;
    this.addXjTj = addXjTj;
    this.czsb = czsb;
    this.edtSbyy = edtSbyy;
    this.edtSrnr = edtSrnr;
    this.edtSswg = edtSswg;
    this.edtXcqk = edtXcqk;
    this.edtXjwg = edtXjwg;
    this.hjwflb = hjwflb;
    this.imgBack = imgBack;
    this.lastView = lastView;
    this.newXjBack = newXjBack;
    this.rcyXj = rcyXj;
    this.rdBhg = rdBhg;
    this.rdHg = rdHg;
    this.rdWtsb = rdWtsb;
    this.rdWyc = rdWyc;
    this.rdXccz = rdXccz;
    this.rdYbhjwf = rdYbhjwf;
    this.rdYyc = rdYyc;
    this.rdYzhjwf = rdYzhjwf;
    this.rgCzsb = rgCzsb;
    this.rgHjwflb = rgHjwflb;
    this.rgSfyc = rgSfyc;
    this.rgXzhd = rgXzhd;
    this.rwms = rwms;
    this.sbyy = sbyy;
    this.sctp = sctp;
    this.selectTssj = selectTssj;
    this.selectWgry = selectWgry;
    this.sfYcVisable = sfYcVisable;
    this.sfyc = sfyc;
    this.topView = topView;
    this.txtAddTask = txtAddTask;
    this.txtRwlx = txtRwlx;
    this.txtSswg = txtSswg;
    this.txtXztssj = txtXztssj;
    this.txtZpwgry = txtZpwgry;
    this.viewTwo = viewTwo;
    this.wgyXj = wgyXj;
    this.wtsbVisable = wtsbVisable;
    this.xjWg = xjWg;
    this.xzBz = xzBz;
  }

  /**
   * Returns exactly the view bind received; after inflate(inflater) that is the freshly inflated
   * root, not yet in any parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes in the XML produce no LayoutParams until
   * some container adds the view.
   */
  @NonNull
  public static ActNewXjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to LayoutInflater only so the root gets LayoutParams suited to it. Attachment
   * is always left false there, so the returned view is the layout's own root, not the parent,
   * which is what bind casts to ConstraintLayout.
   */
  @NonNull
  public static ActNewXjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_new_xj, parent, false);
    // attachToParent true with a null parent makes the addView below throw a NullPointerException,
    // so a parent is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if an id is missing the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout containing every id looked up below. A view of another
   * type under an id makes its cast throw ClassCastException.
   */
  @NonNull
  public static ActNewXjBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup fails and breaks out of this labelled block,
    // id still holds the failed id for the message after the block.
    missingId: {
      // Lookups run in this order and stop at the first absent view. For example, if both czsb and
      // rwms were missing, the message would name czsb only.
      id = R.id.add_xj_tj;
      TextView addXjTj = (TextView) rootView.findViewById(id);
      if (addXjTj == null) {
        break missingId;
      }

      id = R.id.czsb;
      TextView czsb = (TextView) rootView.findViewById(id);
      if (czsb == null) {
        break missingId;
      }

      id = R.id.edt_sbyy;
      EditText edtSbyy = (EditText) rootView.findViewById(id);
      if (edtSbyy == null) {
        break missingId;
      }

      id = R.id.edt_srnr;
      EditText edtSrnr = (EditText) rootView.findViewById(id);
      if (edtSrnr == null) {
        break missingId;
      }

      id = R.id.edt_sswg;
      TextView edtSswg = (TextView) rootView.findViewById(id);
      if (edtSswg == null) {
        break missingId;
      }

      id = R.id.edt_xcqk;
      EditText edtXcqk = (EditText) rootView.findViewById(id);
      if (edtXcqk == null) {
        break missingId;
      }

      id = R.id.edt_xjwg;
      TextView edtXjwg = (TextView) rootView.findViewById(id);
      if (edtXjwg == null) {
        break missingId;
      }

      id = R.id.hjwflb;
      TextView hjwflb = (TextView) rootView.findViewById(id);
      if (hjwflb == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.last_view;
      // findViewById already returns View, so no cast and no type check happens for this id.
      View lastView = rootView.findViewById(id);
      if (lastView == null) {
        break missingId;
      }

      id = R.id.new_xj_back;
      View newXjBack = rootView.findViewById(id);
      if (newXjBack == null) {
        break missingId;
      }

      id = R.id.rcy_xj;
      RecyclerView rcyXj = (RecyclerView) rootView.findViewById(id);
      if (rcyXj == null) {
        break missingId;
      }

      id = R.id.rd_bhg;
      RadioButton rdBhg = (RadioButton) rootView.findViewById(id);
      if (rdBhg == null) {
        break missingId;
      }

      id = R.id.rd_hg;
      RadioButton rdHg = (RadioButton) rootView.findViewById(id);
      if (rdHg == null) {
        break missingId;
      }

      id = R.id.rd_wtsb;
      RadioButton rdWtsb = (RadioButton) rootView.findViewById(id);
      if (rdWtsb == null) {
        break missingId;
      }

      id = R.id.rd_wyc;
      RadioButton rdWyc = (RadioButton) rootView.findViewById(id);
      if (rdWyc == null) {
        break missingId;
      }

      id = R.id.rd_xccz;
      RadioButton rdXccz = (RadioButton) rootView.findViewById(id);
      if (rdXccz == null) {
        break missingId;
      }

      id = R.id.rd_ybhjwf;
      RadioButton rdYbhjwf = (RadioButton) rootView.findViewById(id);
      if (rdYbhjwf == null) {
        break missingId;
      }

      id = R.id.rd_yyc;
      RadioButton rdYyc = (RadioButton) rootView.findViewById(id);
      if (rdYyc == null) {
        break missingId;
      }

      id = R.id.rd_yzhjwf;
      RadioButton rdYzhjwf = (RadioButton) rootView.findViewById(id);
      if (rdYzhjwf == null) {
        break missingId;
      }

      id = R.id.rg_czsb;
      RadioGroup rgCzsb = (RadioGroup) rootView.findViewById(id);
      if (rgCzsb == null) {
        break missingId;
      }

      id = R.id.rg_hjwflb;
      RadioGroup rgHjwflb = (RadioGroup) rootView.findViewById(id);
      if (rgHjwflb == null) {
        break missingId;
      }

      id = R.id.rg_sfyc;
      RadioGroup rgSfyc = (RadioGroup) rootView.findViewById(id);
      if (rgSfyc == null) {
        break missingId;
      }

      id = R.id.rg_xzhd;
      RadioGroup rgXzhd = (RadioGroup) rootView.findViewById(id);
      if (rgXzhd == null) {
        break missingId;
      }

      id = R.id.rwms;
      TextView rwms = (TextView) rootView.findViewById(id);
      if (rwms == null) {
        break missingId;
      }

      id = R.id.sbyy;
      TextView sbyy = (TextView) rootView.findViewById(id);
      if (sbyy == null) {
        break missingId;
      }

      id = R.id.sctp;
      TextView sctp = (TextView) rootView.findViewById(id);
      if (sctp == null) {
        break missingId;
      }

      id = R.id.select_tssj;
      TextView selectTssj = (TextView) rootView.findViewById(id);
      if (selectTssj == null) {
        break missingId;
      }

      id = R.id.select_wgry;
      TextView selectWgry = (TextView) rootView.findViewById(id);
      if (selectWgry == null) {
        break missingId;
      }

      id = R.id.sf_yc_visable;
      ConstraintLayout sfYcVisable = (ConstraintLayout) rootView.findViewById(id);
      if (sfYcVisable == null) {
        break missingId;
      }

      id = R.id.sfyc;
      TextView sfyc = (TextView) rootView.findViewById(id);
      if (sfyc == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txt_add_task;
      TextView txtAddTask = (TextView) rootView.findViewById(id);
      if (txtAddTask == null) {
        break missingId;
      }

      id = R.id.txt_rwlx;
      TextView txtRwlx = (TextView) rootView.findViewById(id);
      if (txtRwlx == null) {
        break missingId;
      }

      id = R.id.txt_sswg;
      TextView txtSswg = (TextView) rootView.findViewById(id);
      if (txtSswg == null) {
        break missingId;
      }

      id = R.id.txt_xztssj;
      TextView txtXztssj = (TextView) rootView.findViewById(id);
      if (txtXztssj == null) {
        break missingId;
      }

      id = R.id.txt_zpwgry;
      TextView txtZpwgry = (TextView) rootView.findViewById(id);
      if (txtZpwgry == null) {
        break missingId;
      }

      // This id comes from the com.sydedex.yanan resource class, not this module's.
      id = com.sydedex.yanan.R.id.view_two;
      // Like every other lookup, this searches only under rootView, so the view must sit in this
      // tree even though its id constant comes from another R class.
      View viewTwo = rootView.findViewById(id);
      if (viewTwo == null) {
        break missingId;
      }

      // No lookup or null check is needed for the root itself. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before the remaining lookups run.
      ConstraintLayout wgyXj = (ConstraintLayout) rootView;

      id = R.id.wtsb_visable;
      ConstraintLayout wtsbVisable = (ConstraintLayout) rootView.findViewById(id);
      if (wtsbVisable == null) {
        break missingId;
      }

      id = R.id.xj_wg;
      TextView xjWg = (TextView) rootView.findViewById(id);
      if (xjWg == null) {
        break missingId;
      }

      id = R.id.xz_bz;
      TextView xzBz = (TextView) rootView.findViewById(id);
      if (xzBz == null) {
        break missingId;
      }

      // Reached only when every lookup found a view.
      return new ActNewXjBinding((ConstraintLayout) rootView, addXjTj, czsb, edtSbyy, edtSrnr,
          edtSswg, edtXcqk, edtXjwg, hjwflb, imgBack, lastView, newXjBack, rcyXj, rdBhg, rdHg,
          rdWtsb, rdWyc, rdXccz, rdYbhjwf, rdYyc, rdYzhjwf, rgCzsb, rgHjwflb, rgSfyc, rgXzhd, rwms,
          sbyy, sctp, selectTssj, selectWgry, sfYcVisable, sfyc, topView, txtAddTask, txtRwlx,
          txtSswg, txtXztssj, txtZpwgry, viewTwo, wgyXj, wtsbVisable, xjWg, xzBz);
    }
    // Runs only after a break; getResourceName turns the failed numeric id into its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
