/*
 * Binds the five required views of the act_xy_web layout, including a WebView, to public final
 * fields. The inflate methods produce a detached root and pass it to bind. bind looks up each id
 * in turn and either builds the instance, with every field non-null, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;

/**
 * The private constructor means instances come only from bind. The final fields hold the views
 * found under the root that bind was given.
 */
public final class ActXyWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAboutBack;

  @NonNull
  public final View topViewAbout;

  @NonNull
  public final TextView txtGyTitle;

  @NonNull
  public final WebView webViewContent;

  @NonNull
  public final View xyBack;

  private ActXyWebBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAboutBack,
      @NonNull View topViewAbout, @NonNull TextView txtGyTitle, @NonNull WebView webViewContent,
      @NonNull View xyBack) {
    this.rootView = rootView;
    this.imgAboutBack = imgAboutBack;
    this.topViewAbout = topViewAbout;
    this.txtGyTitle = txtGyTitle;
    this.webViewContent = webViewContent;
    this.xyBack = xyBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActXyWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated. Whoever attaches the root later
    // must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActXyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by the addView below instead.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_xy_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActXyWebBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null check leaves id equal to the id that failed. For example, if
    // top_view_about is missing, the lookups stop there and txt_gy_title is never searched.
    missingId: {
      id = R.id.img_about_back;
      ImageView imgAboutBack = rootView.findViewById(id);
      if (imgAboutBack == null) {
        break missingId;
      }

      id = R.id.top_view_about;
      View topViewAbout = rootView.findViewById(id);
      if (topViewAbout == null) {
        break missingId;
      }

      id = R.id.txt_gy_title;
      TextView txtGyTitle = rootView.findViewById(id);
      if (txtGyTitle == null) {
        break missingId;
      }

      id = R.id.webViewContent;
      // The assignment casts the found view to WebView. A view with this id of another class
      // throws ClassCastException instead of taking the break.
      WebView webViewContent = rootView.findViewById(id);
      if (webViewContent == null) {
        break missingId;
      }

      id = R.id.xy_back;
      View xyBack = rootView.findViewById(id);
      if (xyBack == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed. The root must be a ConstraintLayout
      // for the cast to succeed.
      return new ActXyWebBinding((ConstraintLayout) rootView, imgAboutBack, topViewAbout,
          txtGyTitle, webViewContent, xyBack);
    }
    // The numeric id is turned into a readable resource name for the message. getResourceName
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
