/*
 * Binds the demo_activity_base_webview layout: a LinearLayout root holding a ProgressBar, a title
 * bar from the com.hyphenate.easeui widget package and a WebView. The inflate overloads pass the
 * inflated root to bind, which looks up all three by id in that order. It either builds the
 * binding or throws naming the first id not found.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

/**
 * Web display interface
 */
public final class DemoActivityBaseWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EaseTitleBar titleBar;

  @NonNull
  public final WebView webview;

  private DemoActivityBaseWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull EaseTitleBar titleBar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root. The parent, if any, still shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.demo_activity_base_webview, parent, false);
    // The flag is honored by calling addView on parent, which therefore must be non-null when the
    // flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityBaseWebviewBinding bind(@NonNull View rootView) {
    int id;
    // On any null result the block is left early, and id still holds the id of the view that was
    // not found.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Reached only after progress_bar, title_bar and webview were all found. The root must be a
      // LinearLayout for the cast.
      return new DemoActivityBaseWebviewBinding((LinearLayout) rootView, progressBar, titleBar,
          webview);
    }
    // For example, a missing title_bar produces a message ending with a name of the form
    // package:id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
