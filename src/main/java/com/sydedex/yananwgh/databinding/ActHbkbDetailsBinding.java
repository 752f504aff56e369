/*
 * Binds the act_hbkb_details layout to seven typed child views in the same steps as the other
 * bindings: inflate creates the tree, and bind looks up each id. bind either throws at the first
 * missing view or builds the instance. The fields match the act_file_download binding in names and
 * types, so both layouts must declare the same ids with compatible view classes. Even so, each
 * binding reads only its own layout.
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

import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.utils.TBSWebView;

public final class ActHbkbDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contenttext;

  @NonNull
  public final View hbscDetailsBack;

  /**
   * Declared as RelativeLayout, so hbsc_root must be a RelativeLayout or subclass in this layout;
   * otherwise bind fails with a ClassCastException at its assignment.
   */
  @NonNull
  public final RelativeLayout hbscRoot;

  @NonNull
  public final TBSWebView hbscX5WebView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView titleNameKx;

  @NonNull
  public final View viewTop;

  private ActHbkbDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contenttext, @NonNull View hbscDetailsBack,
      @NonNull RelativeLayout hbscRoot, @NonNull TBSWebView hbscX5WebView,
      @NonNull ImageView imgBack, @NonNull TextView titleNameKx, @NonNull View viewTop) {
    this.rootView = rootView;
    this.contenttext = contenttext;
    this.hbscDetailsBack = hbscDetailsBack;
    this.hbscRoot = hbscRoot;
    this.hbscX5WebView = hbscX5WebView;
    this.imgBack = imgBack;
    this.titleNameKx = titleNameKx;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHbkbDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the root stays detached and has no
    // container to resolve its layout attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHbkbDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off inside LayoutInflater, so this call always returns the layout's root
    // view. A true attachToParent then adds that root to parent, which must be non-null.
    View root = inflater.inflate(R.layout.act_hbkb_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActHbkbDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Each failed lookup breaks to the throw with id naming the view just searched. contenttext is
    // searched first and view_top last, so the error reports the absent view that comes earliest
    // in this order.
    missingId: {
      id = R.id.contenttext;
      TextView contenttext = rootView.findViewById(id);
      if (contenttext == null) {
        break missingId;
      }

      id = R.id.hbsc_details_back;
      View hbscDetailsBack = rootView.findViewById(id);
      if (hbscDetailsBack == null) {
        break missingId;
      }

      id = R.id.hbsc_root;
      RelativeLayout hbscRoot = rootView.findViewById(id);
      if (hbscRoot == null) {
        break missingId;
      }

      id = R.id.hbsc_X5WebView;
      TBSWebView hbscX5WebView = rootView.findViewById(id);
      if (hbscX5WebView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.title_name_kx;
      TextView titleNameKx = rootView.findViewById(id);
      if (titleNameKx == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      return new ActHbkbDetailsBinding((ConstraintLayout) rootView, contenttext,
          hbscDetailsBack, hbscRoot, hbscX5WebView, imgBack, titleNameKx, viewTop);
    }
    // The message joins the fixed prefix to the resource name; when view_top alone is missing, the
    // name ends in id/view_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
