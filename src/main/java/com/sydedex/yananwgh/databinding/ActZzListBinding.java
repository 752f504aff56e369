/*
 * Holds typed references to the views of the act_zz_list layout, including three RecyclerViews, so
 * callers reach them without lookups of their own. Instances come only from inflate or bind.
 * inflate builds the tree from the layout resource and passes its root to bind. bind looks up each
 * required id in turn and either constructs the binding with all fourteen child references or
 * throws, naming the first id that was absent.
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

public final class ActZzListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView jbSearch;

  /**
   * The three RecyclerView references are stored exactly as found, and bind attaches no adapter to
   * them, so the caller must supply one before any rows appear.
   */
  @NonNull
  public final RecyclerView rcyBgs;

  @NonNull
  public final RecyclerView rcyCydw;

  @NonNull
  public final RecyclerView rcyZz;

  @NonNull
  public final TextView titleTop;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtYjzhb;

  @NonNull
  public final TextView txtYjzhbbgs;

  @NonNull
  public final TextView txtYjzhbcydw;

  @NonNull
  public final View yjzhbView;

  @NonNull
  public final View yjzhbViewThree;

  @NonNull
  public final View yjzhbViewTwo;

  @NonNull
  public final View zzListBack;

  /**
   * Reached only from bind once every argument is non-null; the parameter order matches the lookup
   * order in bind.
   */
  private ActZzListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull TextView jbSearch, @NonNull RecyclerView rcyBgs, @NonNull RecyclerView rcyCydw,
      @NonNull RecyclerView rcyZz, @NonNull TextView titleTop, @NonNull View topView,
      @NonNull TextView txtYjzhb, @NonNull TextView txtYjzhbbgs, @NonNull TextView txtYjzhbcydw,
      @NonNull View yjzhbView, @NonNull View yjzhbViewThree, @NonNull View yjzhbViewTwo,
      @NonNull View zzListBack) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.jbSearch = jbSearch;
    this.rcyBgs = rcyBgs;
    this.rcyCydw = rcyCydw;
    this.rcyZz = rcyZz;
    this.titleTop = titleTop;
    this.topView = topView;
    this.txtYjzhb = txtYjzhb;
    this.txtYjzhbbgs = txtYjzhbbgs;
    this.txtYjzhbcydw = txtYjzhbcydw;
    this.yjzhbView = yjzhbView;
    this.yjzhbViewThree = yjzhbViewThree;
    this.yjzhbViewTwo = yjzhbViewTwo;
    this.zzListBack = zzListBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params are not resolved against any container; callers
   * attach getRoot() themselves.
   */
  @NonNull
  public static ActZzListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActZzListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate, the tree is never attached during inflation, so the returned root
    // is the layout's own ConstraintLayout and bind can cast it. Attaching happens afterwards
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_zz_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActZzListBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block with id still set to that view's id, skipping
    // the rest. For example, with img_back present but jb_search absent, the message names
    // id/jb_search.
    missingId: {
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

      id = R.id.rcy_bgs;
      RecyclerView rcyBgs = rootView.findViewById(id);
      if (rcyBgs == null) {
        break missingId;
      }

      id = R.id.rcy_cydw;
      RecyclerView rcyCydw = rootView.findViewById(id);
      if (rcyCydw == null) {
        break missingId;
      }

      id = R.id.rcy_zz;
      RecyclerView rcyZz = rootView.findViewById(id);
      if (rcyZz == null) {
        break missingId;
      }

      id = R.id.title_top;
      TextView titleTop = rootView.findViewById(id);
      if (titleTop == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txt_yjzhb;
      TextView txtYjzhb = rootView.findViewById(id);
      if (txtYjzhb == null) {
        break missingId;
      }

      id = R.id.txt_yjzhbbgs;
      TextView txtYjzhbbgs = rootView.findViewById(id);
      if (txtYjzhbbgs == null) {
        break missingId;
      }

      id = R.id.txt_yjzhbcydw;
      TextView txtYjzhbcydw = rootView.findViewById(id);
      if (txtYjzhbcydw == null) {
        break missingId;
      }

      id = R.id.yjzhb_view;
      View yjzhbView = rootView.findViewById(id);
      if (yjzhbView == null) {
        break missingId;
      }

      // yjzhb_view_three is checked before yjzhb_view_two because the lookups follow alphabetical
      // id order, so if both are absent the error names yjzhb_view_three.
      id = R.id.yjzhb_view_three;
      View yjzhbViewThree = rootView.findViewById(id);
      if (yjzhbViewThree == null) {
        break missingId;
      }

      id = R.id.yjzhb_view_two;
      View yjzhbViewTwo = rootView.findViewById(id);
      if (yjzhbViewTwo == null) {
        break missingId;
      }

      id = R.id.zz_list_back;
      View zzListBack = rootView.findViewById(id);
      if (zzListBack == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-id error.
      return new ActZzListBinding((ConstraintLayout) rootView, imgBack, jbSearch, rcyBgs, rcyCydw,
          rcyZz, titleTop, topView, txtYjzhb, txtYjzhbbgs, txtYjzhbcydw, yjzhbView, yjzhbViewThree,
          yjzhbViewTwo, zzListBack);
    }
    // getResourceName expands the id to package:id/entry form for the message, and the thrown type
    // is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
