/*
 * Holds typed references to the fourteen child views of the activity_select_file_wg layout plus
 * its ConstraintLayout root. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind looks up each required child by id in a fixed order and either builds a
 * binding or throws NullPointerException naming the first id it could not find. A caller therefore
 * gets either a binding whose public fields are all non-null, or no binding at all. getRoot
 * returns the root so the caller can display it.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ActivitySelectFileWgBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts whatever view it receives to ConstraintLayout, so a
   * layout with another top-level type passes every id lookup and then fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addFile;

  @NonNull
  public final View addFileBack;

  @NonNull
  public final View bgView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView chooseCl;

  @NonNull
  public final EditText edtXcqk;

  @NonNull
  public final TextView fileListName;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View lastView;

  @NonNull
  public final View lineOneBg;

  @NonNull
  public final NestedScrollView nestSclTask;

  @NonNull
  public final TextView selectFile;

  @NonNull
  public final TextView txtTjms;

  @NonNull
  public final View viewTwoBg;

  /**
   * Private, so instances come only from bind, which has already rejected every null reference;
   * the constructor just stores them.
   */
  private ActivitySelectFileWgBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addFile,
      @NonNull View addFileBack, @NonNull View bgView, @NonNull View bottomView,
      @NonNull TextView chooseCl, @NonNull EditText edtXcqk, @NonNull TextView fileListName,
      @NonNull ImageView imgBack, @NonNull View lastView, @NonNull View lineOneBg,
      @NonNull NestedScrollView nestSclTask, @NonNull TextView selectFile,
      @NonNull TextView txtTjms, @NonNull View viewTwoBg) {
    this.rootView = rootView;
    this.addFile = addFile;
    this.addFileBack = addFileBack;
    this.bgView = bgView;
    this.bottomView = bottomView;
    this.chooseCl = chooseCl;
    this.edtXcqk = edtXcqk;
    this.fileListName = fileListName;
    this.imgBack = imgBack;
    this.lastView = lastView;
    this.lineOneBg = lineOneBg;
    this.nestSclTask = nestSclTask;
    this.selectFile = selectFile;
    this.txtTjms = txtTjms;
    this.viewTwoBg = viewTwoBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectFileWgBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no LayoutParams from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFileWgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. The inflater still uses parent to
    // build the root's LayoutParams, but it returns the layout root rather than the parent, which
    // is what bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_select_file_wg, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable, but passing null together with attachToParent true fails here
      // with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFileWgBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup returns null and the break leaves the
    // labelled block, id still holds the id that failed.
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, a layout lacking choose_cl passes add_file,
      // add_file_back, bg_view and bottom_view, then breaks with id set to R.id.choose_cl; later
      // ids are never checked.
      id = R.id.add_file;
      // findViewById searches this view and all of its descendants, so a matching view may sit at
      // any depth.
      TextView addFile = rootView.findViewById(id);
      if (addFile == null) {
        break missingId;
      }

      id = R.id.add_file_back;
      View addFileBack = rootView.findViewById(id);
      if (addFileBack == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      // This id comes from the com.sydedex.yanan R class, not this module's R, so the layout's
      // view must carry that id.
      id = com.sydedex.yanan.R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.choose_cl;
      TextView chooseCl = rootView.findViewById(id);
      if (chooseCl == null) {
        break missingId;
      }

      id = R.id.edt_xcqk;
      EditText edtXcqk = rootView.findViewById(id);
      if (edtXcqk == null) {
        break missingId;
      }

      id = R.id.file_list_name;
      TextView fileListName = rootView.findViewById(id);
      if (fileListName == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.last_view;
      View lastView = rootView.findViewById(id);
      if (lastView == null) {
        break missingId;
      }

      id = R.id.line_one_bg;
      View lineOneBg = rootView.findViewById(id);
      if (lineOneBg == null) {
        break missingId;
      }

      id = R.id.nest_scl_task;
      NestedScrollView nestSclTask = rootView.findViewById(id);
      if (nestSclTask == null) {
        break missingId;
      }

      id = R.id.select_file;
      TextView selectFile = rootView.findViewById(id);
      if (selectFile == null) {
        break missingId;
      }

      id = R.id.txt_tjms;
      TextView txtTjms = rootView.findViewById(id);
      if (txtTjms == null) {
        break missingId;
      }

      id = R.id.view_two_bg;
      View viewTwoBg = rootView.findViewById(id);
      if (viewTwoBg == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view.
      return new ActivitySelectFileWgBinding((ConstraintLayout) rootView, addFile, addFileBack,
          bgView, bottomView, chooseCl, edtXcqk, fileListName, imgBack, lastView, lineOneBg,
          nestSclTask, selectFile, txtTjms, viewTwoBg);
    }
    // getResourceName turns the int id into a package:type/entry string, so the message ends in
    // something like id/choose_cl rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
