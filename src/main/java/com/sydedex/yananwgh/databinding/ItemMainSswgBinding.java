/*
 * Wraps the item_main_sswg layout so callers reach its four views as typed fields instead of
 * repeated id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds each view, fails on the first one absent, and only then calls the private
 * constructor. getRoot hands back that same ConstraintLayout for the caller to place.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ItemMainSswgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLineBg;

  @NonNull
  public final TextView wgJb;

  @NonNull
  public final TextView wgJbJd;

  private ItemMainSswgBinding(@NonNull ConstraintLayout rootView, @NonNull View viewBg,
      @NonNull View viewLineBg, @NonNull TextView wgJb, @NonNull TextView wgJbJd) {
    this.rootView = rootView;
    this.viewBg = viewBg;
    this.viewLineBg = viewLineBg;
    this.wgJb = wgJb;
    this.wgJbJd = wgJbJd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainSswgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainSswgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root can get layout params from it, but attach stays false here;
    // the addView below makes the attach decision once. With attachToParent true the parent must
    // be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_main_sswg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainSswgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_line_bg;
      View viewLineBg = rootView.findViewById(id);
      if (viewLineBg == null) {
        break missingId;
      }

      id = R.id.wg_jb;
      TextView wgJb = rootView.findViewById(id);
      if (wgJb == null) {
        break missingId;
      }

      id = R.id.wg_jb_jd;
      TextView wgJbJd = rootView.findViewById(id);
      if (wgJbJd == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // ends in a ClassCastException instead of the missing-view exception.
      return new ItemMainSswgBinding((ConstraintLayout) rootView, viewBg, viewLineBg, wgJb,
          wgJbJd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
