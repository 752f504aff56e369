/*
 * Binds the act_file_download layout to typed, non-null references to its child views. inflate
 * builds the view tree from the layout resource and hands it to bind. bind looks up seven child
 * views by id and throws on the first one that is absent; otherwise it wraps them with the root in
 * one instance whose fields never change. Callers read the public final fields directly, and
 * getRoot gives back the top view of the tree.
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

public final class ActFileDownloadBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as ConstraintLayout because bind casts the view it is given to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contenttext;

  @NonNull
  public final View hbscDetailsBack;

  @NonNull
  public final RelativeLayout hbscRoot;

  /**
   * Declared as TBSWebView, so the layout must put a view of that class, or a subclass, at this
   * id; otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TBSWebView hbscX5WebView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView titleNameKx;

  @NonNull
  public final View viewTop;

  private ActFileDownloadBinding(@NonNull ConstraintLayout rootView,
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
  public static ActFileDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no parent and no
    // container to resolve its layout attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFileDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the parent only supplies LayoutParams for the root
    // and the call returns the inflated root rather than the parent; any attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.act_file_download, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFileDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Any missing view breaks out of this labeled block to the throw below, with id still holding
    // the id that failed, and reaching the return means all seven views were found. Lookups run in
    // a fixed order, so if both contenttext and view_top are absent, only contenttext is reported.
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

      // The cast runs only after every lookup succeeds, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ActFileDownloadBinding((ConstraintLayout) rootView, contenttext,
          hbscDetailsBack, hbscRoot, hbscX5WebView, imgBack, titleNameKx, viewTop);
    }
    // getResourceName gives the full name in package:type/entry form, so the message names the id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
