/*
 * Collects the views of the act_xc_path layout into one object: a RelativeLayout root plus
 * thirteen children, among them a MapView from the com.amap maps library. inflate builds the view
 * tree and passes its root to bind, and bind can also be called directly on a tree already
 * inflated from this layout. bind looks up every child by id in a fixed order and constructs the
 * object only once all of them are found; otherwise it throws a NullPointerException naming the
 * first missing id. All fields are final, so the references last as long as the view tree itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.sydedex.yananwgh.R;

public final class ActXcPathBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContent;

  @NonNull
  public final ImageView closeContent;

  @NonNull
  public final TextView companyTitle;

  @NonNull
  public final ImageView oneAdd;

  @NonNull
  public final ImageView otherAdd;

  @NonNull
  public final TextView rwTime;

  @NonNull
  public final TextView slType;

  @NonNull
  public final TextView sswg;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtJl;

  @NonNull
  public final TextView txtXq;

  @NonNull
  public final View viewLine;

  @NonNull
  public final MapView xcMap;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActXcPathBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout bottomContent, @NonNull ImageView closeContent,
      @NonNull TextView companyTitle, @NonNull ImageView oneAdd, @NonNull ImageView otherAdd,
      @NonNull TextView rwTime, @NonNull TextView slType, @NonNull TextView sswg,
      @NonNull TextView txtContent, @NonNull TextView txtJl, @NonNull TextView txtXq,
      @NonNull View viewLine, @NonNull MapView xcMap) {
    this.rootView = rootView;
    this.bottomContent = bottomContent;
    this.closeContent = closeContent;
    this.companyTitle = companyTitle;
    this.oneAdd = oneAdd;
    this.otherAdd = otherAdd;
    this.rwTime = rwTime;
    this.slType = slType;
    this.sswg = sswg;
    this.txtContent = txtContent;
    this.txtJl = txtJl;
    this.txtXq = txtXq;
    this.viewLine = viewLine;
    this.xcMap = xcMap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActXcPathBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActXcPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not the parent; a given
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.act_xc_path, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root: the final cast fails with ClassCastException if it is not
   * a RelativeLayout. Any child whose view class does not match its field fails the same way, such
   * as a non-MapView under xc_map.
   */
  @NonNull
  public static ActXcPathBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom_content;
      ConstraintLayout bottomContent = rootView.findViewById(id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.close_content;
      ImageView closeContent = rootView.findViewById(id);
      if (closeContent == null) {
        break missingId;
      }

      id = R.id.company_title;
      TextView companyTitle = rootView.findViewById(id);
      if (companyTitle == null) {
        break missingId;
      }

      id = R.id.one_add;
      ImageView oneAdd = rootView.findViewById(id);
      if (oneAdd == null) {
        break missingId;
      }

      id = R.id.other_add;
      ImageView otherAdd = rootView.findViewById(id);
      if (otherAdd == null) {
        break missingId;
      }

      id = R.id.rw_time;
      TextView rwTime = rootView.findViewById(id);
      if (rwTime == null) {
        break missingId;
      }

      id = R.id.sl_type;
      TextView slType = rootView.findViewById(id);
      if (slType == null) {
        break missingId;
      }

      id = R.id.sswg;
      TextView sswg = rootView.findViewById(id);
      if (sswg == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_jl;
      TextView txtJl = rootView.findViewById(id);
      if (txtJl == null) {
        break missingId;
      }

      id = R.id.txt_xq;
      TextView txtXq = rootView.findViewById(id);
      if (txtXq == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.xc_map;
      MapView xcMap = rootView.findViewById(id);
      if (xcMap == null) {
        break missingId;
      }

      return new ActXcPathBinding((RelativeLayout) rootView, bottomContent, closeContent,
          companyTitle, oneAdd, otherAdd, rwTime, slType, sswg, txtContent, txtJl, txtXq, viewLine,
          xcMap);
    }
    // Reached only through a break, so id still holds the failed lookup; getResourceName turns it
    // into a full name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
