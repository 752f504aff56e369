/*
 * Gives typed access to a WebView, an image view, a text view and two plain views under a
 * ConstraintLayout root. Either inflate overload ends in bind. bind resolves the five children by
 * ID in order and builds the binding only when all are found; otherwise it throws with the first
 * missing ID's name.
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
 * This class implements a {@link ViewBinding} for the {@code act_sthjt_details.xml} layout file.
 *
 * @noinspection ALL
 */
@SuppressWarnings("unused")
public final class ActSthjtDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View newsTaskBack;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtAddTask;

  /**
   * The WebView is only stored; this class loads nothing into it and changes none of its settings.
   */
  @NonNull
  public final WebView wbNewsSthjj;

  private ActSthjtDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull View newsTaskBack, @NonNull View topView, @NonNull TextView txtAddTask,
      @NonNull WebView wbNewsSthjj) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.newsTaskBack = newsTaskBack;
    this.topView = topView;
    this.txtAddTask = txtAddTask;
    this.wbNewsSthjj = wbNewsSthjj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSthjtDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root is not part of any view tree yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSthjtDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater; attaching, when requested, is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.act_sthjt_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSthjtDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Example: a root with img_back and news_task_back but no top_view breaks out at the third
    // lookup. The message then names top_view even if wb_news_sthjj is missing too.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.news_task_back;
      View newsTaskBack = rootView.findViewById(id);
      if (newsTaskBack == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txt_add_task;
      TextView txtAddTask = rootView.findViewById(id);
      if (txtAddTask == null) {
        break missingId;
      }

      id = R.id.wb_news_sthjj;
      WebView wbNewsSthjj = rootView.findViewById(id);
      if (wbNewsSthjj == null) {
        break missingId;
      }

      return new ActSthjtDetailsBinding((ConstraintLayout) rootView, imgBack, newsTaskBack, topView,
          txtAddTask, wbNewsSthjj);
    }
    // getResourceName converts the integer ID to its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
