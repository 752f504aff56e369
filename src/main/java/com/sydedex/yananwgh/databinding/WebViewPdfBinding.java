/*
 * Binds the web_view_pdf layout, a ConstraintLayout holding five views with IDs, into one object
 * whose final fields point at those views. Callers either inflate the layout through inflate,
 * which always ends in bind, or pass an already inflated root straight to bind. Bind finds each
 * view by ID and fails on the first one it cannot find, so a built binding never holds a missing
 * view.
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

public final class WebViewPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View hbscDetailsBack;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView titleNameKx;

  @NonNull
  public final View viewTop;

  @NonNull
  public final WebView webViewPdf;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private WebViewPdfBinding(@NonNull ConstraintLayout rootView, @NonNull View hbscDetailsBack,
      @NonNull ImageView imgBack, @NonNull TextView titleNameKx, @NonNull View viewTop,
      @NonNull WebView webViewPdf) {
    this.rootView = rootView;
    this.hbscDetailsBack = hbscDetailsBack;
    this.imgBack = imgBack;
    this.titleNameKx = titleNameKx;
    this.viewTop = viewTop;
    this.webViewPdf = webViewPdf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent, and false keeps
    // this overload from touching any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand below, so bind receives the layout's own
    // root rather than the parent that inflate would return when attaching; a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.web_view_pdf, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewPdfBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // id always holds the ID of the most recent lookup, so a break leaves the failing ID in it;
    // with hbsc_details_back present and img_back missing, the block stops at the second lookup
    // and the message names img_back.
    missingId: {
      id = R.id.hbsc_details_back;
      View hbscDetailsBack = rootView.findViewById(id);
      if (hbscDetailsBack == null) {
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

      id = R.id.web_view_pdf;
      WebView webViewPdf = rootView.findViewById(id);
      if (webViewPdf == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new WebViewPdfBinding((ConstraintLayout) rootView, hbscDetailsBack, imgBack,
          titleNameKx, viewTop, webViewPdf);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
