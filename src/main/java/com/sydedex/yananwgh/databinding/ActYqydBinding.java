/*
 * Gives typed, final references to the views of the act_yqyd layout so callers need not look them
 * up by id. inflate builds that layout and passes its root to bind, and bind can also be called on
 * a view tree inflated elsewhere. bind looks up each required view in a fixed order and constructs
 * the binding only when every lookup succeeded; otherwise it throws, naming the first id it could
 * not find.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ActYqydBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clearZjqy;

  @NonNull
  public final TextView djqy;

  @NonNull
  public final TextView qylb;

  @NonNull
  public final RecyclerView rcyQylb;

  @NonNull
  public final RecyclerView rcyZjqy;

  @NonNull
  public final Spinner spinnerTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView wrjz;

  @NonNull
  public final TextView wrjzNum;

  @NonNull
  public final View yqydBack;

  @NonNull
  public final TextView zdgy;

  /**
   * Arguments are matched to fields by position, and several share the type TextView. The call in
   * bind must therefore list them in exactly this order: swapping two of them still compiles but
   * puts the wrong view in a field.
   */
  private ActYqydBinding(@NonNull ConstraintLayout rootView, @NonNull TextView clearZjqy,
      @NonNull TextView djqy, @NonNull TextView qylb, @NonNull RecyclerView rcyQylb,
      @NonNull RecyclerView rcyZjqy, @NonNull Spinner spinnerTime, @NonNull TextView title,
      @NonNull TextView wrjz, @NonNull TextView wrjzNum, @NonNull View yqydBack,
      @NonNull TextView zdgy) {
    this.rootView = rootView;
    this.clearZjqy = clearZjqy;
    this.djqy = djqy;
    this.qylb = qylb;
    this.rcyQylb = rcyQylb;
    this.rcyZjqy = rcyZjqy;
    this.spinnerTime = spinnerTime;
    this.title = title;
    this.wrjz = wrjz;
    this.wrjzNum = wrjzNum;
    this.yqydBack = yqydBack;
    this.zdgy = zdgy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActYqydBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActYqydBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps LayoutInflater from attaching the view itself. parent is still passed so that
    // the root's layout_ attributes get LayoutParams from it. When attachToParent is true, parent
    // must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.act_yqyd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActYqydBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup fails and the block is left, it still
    // holds the id that was missing.
    int id;
    missingId: {
      id = R.id.clear_zjqy;
      TextView clearZjqy = rootView.findViewById(id);
      if (clearZjqy == null) {
        break missingId;
      }

      id = R.id.djqy;
      TextView djqy = rootView.findViewById(id);
      if (djqy == null) {
        break missingId;
      }

      id = R.id.qylb;
      TextView qylb = rootView.findViewById(id);
      if (qylb == null) {
        break missingId;
      }

      id = R.id.rcyQylb;
      RecyclerView rcyQylb = rootView.findViewById(id);
      if (rcyQylb == null) {
        break missingId;
      }

      id = R.id.rcyZjqy;
      RecyclerView rcyZjqy = rootView.findViewById(id);
      if (rcyZjqy == null) {
        break missingId;
      }

      id = R.id.spinner_time;
      Spinner spinnerTime = rootView.findViewById(id);
      if (spinnerTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wrjz;
      TextView wrjz = rootView.findViewById(id);
      if (wrjz == null) {
        break missingId;
      }

      id = R.id.wrjz_num;
      TextView wrjzNum = rootView.findViewById(id);
      if (wrjzNum == null) {
        break missingId;
      }

      id = R.id.yqyd_back;
      View yqydBack = rootView.findViewById(id);
      if (yqydBack == null) {
        break missingId;
      }

      id = R.id.zdgy;
      TextView zdgy = rootView.findViewById(id);
      if (zdgy == null) {
        break missingId;
      }

      // The cast means bind accepts only a root that is a ConstraintLayout; any other root type
      // throws ClassCastException here even if every child was found.
      return new ActYqydBinding((ConstraintLayout) rootView, clearZjqy, djqy, qylb, rcyQylb,
          rcyZjqy, spinnerTime, title, wrjz, wrjzNum, yqydBack, zdgy);
    }
    // Reached only through break. getResourceName turns the int id into a package:type/entry name,
    // so if djqy alone were absent, the message would end with id/djqy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
