/*
 * Wraps the act_pwxk layout in typed fields for its views. inflate builds the tree and passes it
 * to bind, which finds ten ids one after another. bind throws a NullPointerException naming the
 * first id it cannot find. Otherwise it passes the views and the root to a private constructor, so
 * every field of a finished instance is non-null and final.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActPwxkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner asZhandianDengji;

  @NonNull
  public final Spinner asZhishuDaxiao;

  @NonNull
  public final TextView cxYt;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final EditText jbSearch;

  /**
   * pwSearch, pwXkzBack and topView are bound as plain View, so no type is checked for them.
   */
  @NonNull
  public final View pwSearch;

  @NonNull
  public final View pwXkzBack;

  @NonNull
  public final RecyclerView rcyPwxk;

  @NonNull
  public final View topView;

  /**
   * Typed as the scwang SmartRefreshLayout. bind's cast requires the view under
   * wgzOne_refresh_layout to be that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout wgzOneRefreshLayout;

  /**
   * Assigns without checks. The argument order must match the call in bind, where View or Spinner
   * arguments could be swapped without a compile error.
   */
  private ActPwxkBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner asZhandianDengji,
      @NonNull Spinner asZhishuDaxiao, @NonNull TextView cxYt, @NonNull ImageView imgBack,
      @NonNull EditText jbSearch, @NonNull View pwSearch, @NonNull View pwXkzBack,
      @NonNull RecyclerView rcyPwxk, @NonNull View topView,
      @NonNull SmartRefreshLayout wgzOneRefreshLayout) {
    this.rootView = rootView;
    this.asZhandianDengji = asZhandianDengji;
    this.asZhishuDaxiao = asZhishuDaxiao;
    this.cxYt = cxYt;
    this.imgBack = imgBack;
    this.jbSearch = jbSearch;
    this.pwSearch = pwSearch;
    this.pwXkzBack = pwXkzBack;
    this.rcyPwxk = rcyPwxk;
    this.topView = topView;
    this.wgzOneRefreshLayout = wgzOneRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPwxkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams until the view is added
    // to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPwxkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is always the layout's own view, which bind casts
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.act_pwxk, parent, false);
    // A parent must be supplied when attachToParent is true, or this addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPwxkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id, looks the view up under rootView, and breaks out of this labelled block
    // on null. So the code after the block runs only on failure.
    missingId: {
      id = R.id.as_zhandian_dengji;
      Spinner asZhandianDengji = (Spinner) rootView.findViewById(id);
      if (asZhandianDengji == null) {
        break missingId;
      }

      id = R.id.as_zhishu_daxiao;
      Spinner asZhishuDaxiao = (Spinner) rootView.findViewById(id);
      if (asZhishuDaxiao == null) {
        break missingId;
      }

      id = R.id.cx_yt;
      TextView cxYt = (TextView) rootView.findViewById(id);
      if (cxYt == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.jb_search;
      EditText jbSearch = (EditText) rootView.findViewById(id);
      if (jbSearch == null) {
        break missingId;
      }

      id = R.id.pw_search;
      View pwSearch = rootView.findViewById(id);
      if (pwSearch == null) {
        break missingId;
      }

      id = R.id.pw_xkz_back;
      View pwXkzBack = rootView.findViewById(id);
      if (pwXkzBack == null) {
        break missingId;
      }

      id = R.id.rcy_pwxk;
      RecyclerView rcyPwxk = (RecyclerView) rootView.findViewById(id);
      if (rcyPwxk == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.wgzOne_refresh_layout;
      SmartRefreshLayout wgzOneRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (wgzOneRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ActPwxkBinding((ConstraintLayout) rootView, asZhandianDengji, asZhishuDaxiao,
          cxYt, imgBack, jbSearch, pwSearch, pwXkzBack, rcyPwxk, topView, wgzOneRefreshLayout);
    }
    // Converts the last id tried, the one that failed, into its resource name. For example, a
    // missing jb_search gives a message naming jb_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
