/*
 * Gives typed access to the views of the act_news_web_view layout. The inflate methods build the
 * tree and pass it to bind, which resolves five ids in order and either builds the binding or
 * throws a NullPointerException naming the first id with no view.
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
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.utils.TBSWebView;
import com.sydedex.yananwgh.R;

public final class ActNewsWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View newsWebBack;

  @NonNull
  public final View stTopView;

  @NonNull
  public final TextView txtAddTask;

  /**
   * Typed as TBSWebView from this app's utils package. The cast in bind requires the view under
   * web_view_news to be that class or a subclass.
   */
  @NonNull
  public final TBSWebView webViewNews;

  private ActNewsWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull View newsWebBack, @NonNull View stTopView, @NonNull TextView txtAddTask,
      @NonNull TBSWebView webViewNews) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.newsWebBack = newsWebBack;
    this.stTopView = stTopView;
    this.txtAddTask = txtAddTask;
    this.webViewNews = webViewNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNewsWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNewsWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false here and done below, so the returned root is the layout's own
    // ConstraintLayout, not parent.
    View root = inflater.inflate(R.layout.act_news_web_view, parent, false);
    // With a null parent and attachToParent true, the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNewsWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it holding the id that failed.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.news_web_back;
      View newsWebBack = rootView.findViewById(id);
      if (newsWebBack == null) {
        break missingId;
      }

      id = R.id.st_top_view;
      View stTopView = rootView.findViewById(id);
      if (stTopView == null) {
        break missingId;
      }

      id = R.id.txt_add_task;
      TextView txtAddTask = (TextView) rootView.findViewById(id);
      if (txtAddTask == null) {
        break missingId;
      }

      id = R.id.web_view_news;
      TBSWebView webViewNews = (TBSWebView) rootView.findViewById(id);
      if (webViewNews == null) {
        break missingId;
      }

      // Reached only if all five lookups succeeded. Casting the root throws ClassCastException
      // when it is not a ConstraintLayout.
      return new ActNewsWebViewBinding((ConstraintLayout) rootView, imgBack, newsWebBack,
          stTopView, txtAddTask, webViewNews);
    }
    // getResourceName gives the failed id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
