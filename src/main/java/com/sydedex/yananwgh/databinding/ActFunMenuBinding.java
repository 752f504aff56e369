/*
 * Binds the act_fun_menu layout to six typed child views: two plain Views, two TextViews, an
 * ImageView and a RecyclerView. Both inflate overloads lead into bind, which looks up each id
 * under the given root. bind stops at the first absent view with a NullPointerException carrying
 * that id's resource name. On success the non-null references sit in public final fields beside
 * the root returned by getRoot.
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

public final class ActFunMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View actFunMenuBack;

  @NonNull
  public final TextView actFunMenuTitle;

  /**
   * Declared as a RecyclerView, so the view at fun_menu_recyclerView must be one or a subclass;
   * otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RecyclerView funMenuRecyclerView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView myMenuTitle;

  @NonNull
  public final View topView;

  private ActFunMenuBinding(@NonNull ConstraintLayout rootView, @NonNull View actFunMenuBack,
      @NonNull TextView actFunMenuTitle, @NonNull RecyclerView funMenuRecyclerView,
      @NonNull ImageView imgBack, @NonNull TextView myMenuTitle, @NonNull View topView) {
    this.rootView = rootView;
    this.actFunMenuBack = actFunMenuBack;
    this.actFunMenuTitle = actFunMenuTitle;
    this.funMenuRecyclerView = funMenuRecyclerView;
    this.imgBack = imgBack;
    this.myMenuTitle = myMenuTitle;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFunMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the returned root has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFunMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_fun_menu, parent, false);
    // parent is nullable in the signature but must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFunMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // findViewById searches rootView and all its descendants, including rootView itself. The first
    // null result jumps out of this block with id still set, so the order of these steps decides
    // which id is named when several are missing.
    missingId: {
      id = R.id.act_fun_menu_back;
      View actFunMenuBack = rootView.findViewById(id);
      if (actFunMenuBack == null) {
        break missingId;
      }

      id = R.id.act_fun_menu_title;
      TextView actFunMenuTitle = rootView.findViewById(id);
      if (actFunMenuTitle == null) {
        break missingId;
      }

      id = R.id.fun_menu_recyclerView;
      RecyclerView funMenuRecyclerView = rootView.findViewById(id);
      if (funMenuRecyclerView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.my_menu_title;
      TextView myMenuTitle = rootView.findViewById(id);
      if (myMenuTitle == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      return new ActFunMenuBinding((ConstraintLayout) rootView, actFunMenuBack, actFunMenuTitle,
          funMenuRecyclerView, imgBack, myMenuTitle, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
