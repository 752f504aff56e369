/*
 * Gives typed access to the eight views of the act_log_details layout: a back image and back area,
 * a RecyclerView wrapped by a SmartRefreshLayout, a Spinner, a top view and two TextViews. inflate
 * creates the tree and always passes it to bind. bind can also be called on a tree inflated
 * elsewhere. bind resolves every view under the root and builds the binding only when all of them
 * are found, otherwise it throws with the name of the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActLogDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View logBack;

  @NonNull
  public final RecyclerView logRcy;

  /**
   * Must be a SmartRefreshLayout or a subclass in the layout; a different class with this id makes
   * the lookup in bind throw ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout logRefreshLayout;

  @NonNull
  public final Spinner logSpinnerTime;

  @NonNull
  public final View logTopView;

  @NonNull
  public final TextView wghRz;

  @NonNull
  public final TextView zfNum;

  /**
   * Private so that only bind, after all eight lookups succeed, can create a binding; it just
   * stores the arguments.
   */
  private ActLogDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull View logBack, @NonNull RecyclerView logRcy,
      @NonNull SmartRefreshLayout logRefreshLayout, @NonNull Spinner logSpinnerTime,
      @NonNull View logTopView, @NonNull TextView wghRz, @NonNull TextView zfNum) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.logBack = logBack;
    this.logRcy = logRcy;
    this.logRefreshLayout = logRefreshLayout;
    this.logSpinnerTime = logSpinnerTime;
    this.logTopView = logTopView;
    this.wghRz = wghRz;
    this.zfNum = zfNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLogDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLogDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root. The parent, when
    // non-null, only provides layout params.
    View root = inflater.inflate(R.layout.act_log_details, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLogDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks here to the shared error path, and id still holds the id that was
    // just tried, so the message names the right view.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.log_back;
      View logBack = rootView.findViewById(id);
      if (logBack == null) {
        break missingId;
      }

      id = R.id.log_rcy;
      RecyclerView logRcy = rootView.findViewById(id);
      if (logRcy == null) {
        break missingId;
      }

      id = R.id.log_refreshLayout;
      SmartRefreshLayout logRefreshLayout = rootView.findViewById(id);
      if (logRefreshLayout == null) {
        break missingId;
      }

      id = R.id.log_spinner_time;
      Spinner logSpinnerTime = rootView.findViewById(id);
      if (logSpinnerTime == null) {
        break missingId;
      }

      id = R.id.log_top_view;
      View logTopView = rootView.findViewById(id);
      if (logTopView == null) {
        break missingId;
      }

      id = R.id.wgh_rz;
      TextView wghRz = rootView.findViewById(id);
      if (wghRz == null) {
        break missingId;
      }

      id = R.id.zf_num;
      TextView zfNum = rootView.findViewById(id);
      if (zfNum == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast requires the root of the tree to be
      // a ConstraintLayout.
      return new ActLogDetailsBinding((ConstraintLayout) rootView, imgBack, logBack, logRcy,
          logRefreshLayout, logSpinnerTime, logTopView, wghRz, zfNum);
    }
    // Converts the id into its package:type/entry resource name, so a missing log_rcy, for
    // example, is reported with a name ending in id/log_rcy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
