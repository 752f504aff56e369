/*
 * Wraps the item_kqzl_list layout: its root ConstraintLayout and eight child views are held in
 * final fields. Both inflate overloads inflate that layout and hand the root to bind. bind can
 * also be called directly on a root inflated elsewhere. bind looks the children up one at a time
 * in a fixed order and either returns a fully populated instance or throws for the first id it
 * cannot find. Because the constructor is private and bind is the only caller, no field of a
 * returned instance is null.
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

public final class ItemKqzlListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aqiContent;

  @NonNull
  public final RecyclerView aqiQxStyleList;

  @NonNull
  public final TextView kqzsBtn;

  @NonNull
  public final TextView kqzsBtnText;

  @NonNull
  public final TextView kqzsContent;

  @NonNull
  public final ImageView kqzsJb;

  /**
   * Typed as plain View rather than a widget subclass, so callers must cast before using anything
   * beyond View methods.
   */
  @NonNull
  public final View nextView;

  @NonNull
  public final TextView txtXh;

  private ItemKqzlListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aqiContent,
      @NonNull RecyclerView aqiQxStyleList, @NonNull TextView kqzsBtn,
      @NonNull TextView kqzsBtnText, @NonNull TextView kqzsContent, @NonNull ImageView kqzsJb,
      @NonNull View nextView, @NonNull TextView txtXh) {
    this.rootView = rootView;
    this.aqiContent = aqiContent;
    this.aqiQxStyleList = aqiQxStyleList;
    this.kqzsBtn = kqzsBtn;
    this.kqzsBtnText = kqzsBtnText;
    this.kqzsContent = kqzsContent;
    this.kqzsJb = kqzsJb;
    this.nextView = nextView;
    this.txtXh = txtXh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKqzlListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach. The root's layout_ attributes are ignored because
    // the inflater has no parent to resolve them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKqzlListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params suited to that parent
    // without adding the view. addView then runs only on request, which requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_kqzl_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKqzlListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the listed order and the first null stops the search. For example, if
    // aqi_content, aqi_qx_style_list and kqzs_btn are found but kqzs_btn_text is missing, id
    // equals R.id.kqzs_btn_text at the break. Only that id is reported, even if later ones such as
    // next_view are also absent.
    missingId: {
      id = R.id.aqi_content;
      TextView aqiContent = rootView.findViewById(id);
      if (aqiContent == null) {
        break missingId;
      }

      id = R.id.aqi_qx_style_list;
      RecyclerView aqiQxStyleList = rootView.findViewById(id);
      if (aqiQxStyleList == null) {
        break missingId;
      }

      id = R.id.kqzs_btn;
      TextView kqzsBtn = rootView.findViewById(id);
      if (kqzsBtn == null) {
        break missingId;
      }

      id = R.id.kqzs_btn_text;
      TextView kqzsBtnText = rootView.findViewById(id);
      if (kqzsBtnText == null) {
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

      id = R.id.next_view;
      View nextView = rootView.findViewById(id);
      if (nextView == null) {
        break missingId;
      }

      id = R.id.txt_xh;
      TextView txtXh = rootView.findViewById(id);
      if (txtXh == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the root to be a
      // ConstraintLayout and otherwise throws ClassCastException.
      return new ItemKqzlListBinding((ConstraintLayout) rootView, aqiContent, aqiQxStyleList,
          kqzsBtn, kqzsBtnText, kqzsContent, kqzsJb, nextView, txtXh);
    }
    // id is the value from the last assignment before the break, which is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
