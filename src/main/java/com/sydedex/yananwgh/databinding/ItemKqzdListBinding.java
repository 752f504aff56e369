/*
 * Wraps the item_kqzd_list layout: its root ConstraintLayout and six child views are held in final
 * fields. Callers either get a new instance from one of the two inflate methods, both of which end
 * in bind, or pass an already inflated root straight to bind. bind resolves every child id before
 * the private constructor runs, so an instance built here never holds a null view. A lookup that
 * fails ends in a NullPointerException naming the missing id.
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

public final class ItemKqzdListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aqiContent;

  @NonNull
  public final RecyclerView aqiZdStyleList;

  @NonNull
  public final TextView kqzsContent;

  @NonNull
  public final ImageView kqzsJb;

  @NonNull
  public final TextView txtXh;

  /**
   * Typed as plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View zdZjView;

  private ItemKqzdListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aqiContent,
      @NonNull RecyclerView aqiZdStyleList, @NonNull TextView kqzsContent,
      @NonNull ImageView kqzsJb, @NonNull TextView txtXh, @NonNull View zdZjView) {
    this.rootView = rootView;
    this.aqiContent = aqiContent;
    this.aqiZdStyleList = aqiZdStyleList;
    this.kqzsContent = kqzsContent;
    this.kqzsJb = kqzsJb;
    this.txtXh = txtXh;
    this.zdZjView = zdZjView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKqzdListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are dropped and the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKqzdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens separately below. So a true
    // attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_kqzd_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKqzdListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, past the return, and reaches the throw with id
    // still holding the failing id. For example, if aqi_content is found but aqi_zd_style_list is
    // not, the message names aqi_zd_style_list, and the four views after it are never searched.
    missingId: {
      id = R.id.aqi_content;
      TextView aqiContent = rootView.findViewById(id);
      if (aqiContent == null) {
        break missingId;
      }

      id = R.id.aqi_zd_style_list;
      RecyclerView aqiZdStyleList = rootView.findViewById(id);
      if (aqiZdStyleList == null) {
        break missingId;
      }

      id = R.id.kqzs_content;
      TextView kqzsContent = rootView.findViewById(id);
      if (kqzsContent == null) {
        break missingId;
      }

      id = R.id.kqzs_jb;
      ImageView kqzsJb = rootView.findViewById(id);
      if (kqzsJb == null) {
        break missingId;
      }

      id = R.id.txt_xh;
      TextView txtXh = rootView.findViewById(id);
      if (txtXh == null) {
        break missingId;
      }

      id = R.id.zd_zj_view;
      View zdZjView = rootView.findViewById(id);
      if (zdZjView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new ItemKqzdListBinding((ConstraintLayout) rootView, aqiContent, aqiZdStyleList,
          kqzsContent, kqzsJb, txtXh, zdZjView);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // ":id/aqi_zd_style_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
