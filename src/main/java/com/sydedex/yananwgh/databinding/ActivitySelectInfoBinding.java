/*
 * Binds the activity_select_info layout, whose root is a RelativeLayout, to six typed child
 * references. The inflate overloads build the tree from that layout and hand it to bind. bind
 * fetches each child by id in turn and either returns a complete binding or throws
 * NullPointerException naming the first id that is absent.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

public final class ActivitySelectInfoBinding implements ViewBinding {
  /**
   * bind casts the incoming view to RelativeLayout, so the layout's top element must be that type
   * or construction fails after the lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGzd;

  @NonNull
  public final ImageView imgQyd;

  @NonNull
  public final ImageView imgZwd;

  @NonNull
  public final TextView jszc;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView txtTwo;

  /**
   * Only bind calls this, after checking that none of the six views is null.
   */
  private ActivitySelectInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgGzd,
      @NonNull ImageView imgQyd, @NonNull ImageView imgZwd, @NonNull TextView jszc,
      @NonNull TextView one, @NonNull TextView txtTwo) {
    this.rootView = rootView;
    this.imgGzd = imgGzd;
    this.imgQyd = imgQyd;
    this.imgZwd = imgZwd;
    this.jszc = jszc;
    this.one = one;
    this.txtTwo = txtTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root itself; parent, if
    // given, only supplies its LayoutParams.
    View root = inflater.inflate(R.layout.activity_select_info, parent, false);
    if (attachToParent) {
      // With a null parent and attachToParent true, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectInfoBinding bind(@NonNull View rootView) {
    int id;
    // A lookup returning null breaks out of this block with id still holding that view's id, which
    // the code after the block reports.
    missingId: {
      id = R.id.img_gzd;
      ImageView imgGzd = rootView.findViewById(id);
      if (imgGzd == null) {
        break missingId;
      }

      id = R.id.img_qyd;
      ImageView imgQyd = rootView.findViewById(id);
      if (imgQyd == null) {
        break missingId;
      }

      id = R.id.img_zwd;
      ImageView imgZwd = rootView.findViewById(id);
      if (imgZwd == null) {
        break missingId;
      }

      id = R.id.jszc;
      TextView jszc = rootView.findViewById(id);
      if (jszc == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = rootView.findViewById(id);
      if (one == null) {
        break missingId;
      }

      id = R.id.txt_two;
      TextView txtTwo = rootView.findViewById(id);
      if (txtTwo == null) {
        break missingId;
      }

      // All six lookups succeeded; the root is passed alongside them.
      return new ActivitySelectInfoBinding((RelativeLayout) rootView, imgGzd, imgQyd, imgZwd, jszc,
          one, txtTwo);
    }
    // The exception message carries the resource name, such as an entry under id/ like img_qyd,
    // instead of the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
