/*
 * Gives typed, final references to the views of the act_zdgs_search_list layout, including an
 * EditText, two Spinners, a SmartRefreshLayout and a RecyclerView. inflate creates the layout from
 * a LayoutInflater and hands the root to bind, which can also wrap a tree inflated elsewhere. bind
 * resolves the views one at a time in a fixed order and builds the object only after all of them
 * were found. The first absent id stops the search and is reported in a NullPointerException.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sydedex.yananwgh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActZdgsSearchListBinding implements ViewBinding {
  /**
   * Kept with its ConstraintLayout type so getRoot can return it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View fgxView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDelIcon;

  @NonNull
  public final EditText jbSearch;

  @NonNull
  public final Spinner spinnerQxlist;

  @NonNull
  public final Spinner spinnerTypelist;

  @NonNull
  public final View spinnerView;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtSs;

  @NonNull
  public final View viewDel;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final TextView ydyJcd;

  @NonNull
  public final View ydyView;

  @NonNull
  public final TextView ydyYcd;

  @NonNull
  public final View zdgsSearchBack;

  @NonNull
  public final SmartRefreshLayout zdgsSearchListRefreshLayout;

  @NonNull
  public final RecyclerView zdgsSearchRecyclerView;

  @NonNull
  public final TextView zdgsSearchTopTitle;

  /**
   * Parameters map to fields by position, and many are View, TextView or ImageView. Reordering the
   * arguments in the call from bind would therefore compile silently and bind views to the wrong
   * fields.
   */
  private ActZdgsSearchListBinding(@NonNull ConstraintLayout rootView, @NonNull View fgxView,
      @NonNull ImageView imgBack, @NonNull ImageView imgDelIcon, @NonNull EditText jbSearch,
      @NonNull Spinner spinnerQxlist, @NonNull Spinner spinnerTypelist, @NonNull View spinnerView,
      @NonNull View topView, @NonNull TextView txtSs, @NonNull View viewDel,
      @NonNull View viewSearch, @NonNull TextView ydyJcd, @NonNull View ydyView,
      @NonNull TextView ydyYcd, @NonNull View zdgsSearchBack,
      @NonNull SmartRefreshLayout zdgsSearchListRefreshLayout,
      @NonNull RecyclerView zdgsSearchRecyclerView, @NonNull TextView zdgsSearchTopTitle) {
    this.rootView = rootView;
    this.fgxView = fgxView;
    this.imgBack = imgBack;
    this.imgDelIcon = imgDelIcon;
    this.jbSearch = jbSearch;
    this.spinnerQxlist = spinnerQxlist;
    this.spinnerTypelist = spinnerTypelist;
    this.spinnerView = spinnerView;
    this.topView = topView;
    this.txtSs = txtSs;
    this.viewDel = viewDel;
    this.viewSearch = viewSearch;
    this.ydyJcd = ydyJcd;
    this.ydyView = ydyView;
    this.ydyYcd = ydyYcd;
    this.zdgsSearchBack = zdgsSearchBack;
    this.zdgsSearchListRefreshLayout = zdgsSearchListRefreshLayout;
    this.zdgsSearchRecyclerView = zdgsSearchRecyclerView;
    this.zdgsSearchTopTitle = zdgsSearchTopTitle;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, which holds because bind casts the
   * root before constructing.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attachment: the layout_ attributes on the root element
   * are not turned into LayoutParams, because there is no parent to create them from.
   */
  @NonNull
  public static ActZdgsSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActZdgsSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below instead of by the inflater, but parent is still passed so
    // that LayoutParams come from it. attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.act_zdgs_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActZdgsSearchListBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: every failed lookup breaks out of it, skipping the return, and id still
    // names the view that was not found. If jb_search and txt_ss were both missing, jb_search is
    // reported because it is checked first.
    missingId: {
      id = R.id.fgx_view;
      View fgxView = rootView.findViewById(id);
      if (fgxView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgDelIcon;
      ImageView imgDelIcon = rootView.findViewById(id);
      if (imgDelIcon == null) {
        break missingId;
      }

      // findViewById is generic, so the assignment casts. A view with this id that is not an
      // EditText throws ClassCastException rather than taking the missing-view path.
      id = R.id.jb_search;
      EditText jbSearch = rootView.findViewById(id);
      if (jbSearch == null) {
        break missingId;
      }

      id = R.id.spinner_qxlist;
      Spinner spinnerQxlist = rootView.findViewById(id);
      if (spinnerQxlist == null) {
        break missingId;
      }

      id = R.id.spinner_typelist;
      Spinner spinnerTypelist = rootView.findViewById(id);
      if (spinnerTypelist == null) {
        break missingId;
      }

      id = R.id.spinner_view;
      View spinnerView = rootView.findViewById(id);
      if (spinnerView == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txt_ss;
      TextView txtSs = rootView.findViewById(id);
      if (txtSs == null) {
        break missingId;
      }

      id = R.id.view_del;
      View viewDel = rootView.findViewById(id);
      if (viewDel == null) {
        break missingId;
      }

      id = R.id.view_search;
      View viewSearch = rootView.findViewById(id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.ydy_jcd;
      TextView ydyJcd = rootView.findViewById(id);
      if (ydyJcd == null) {
        break missingId;
      }

      id = R.id.ydy_view;
      View ydyView = rootView.findViewById(id);
      if (ydyView == null) {
        break missingId;
      }

      id = R.id.ydy_ycd;
      TextView ydyYcd = rootView.findViewById(id);
      if (ydyYcd == null) {
        break missingId;
      }

      id = R.id.zdgs_search_back;
      View zdgsSearchBack = rootView.findViewById(id);
      if (zdgsSearchBack == null) {
        break missingId;
      }

      // The refresh layout is only located and stored; bind sets no header, footer or listener on
      // it.
      id = R.id.zdgs_search_list_refresh_layout;
      SmartRefreshLayout zdgsSearchListRefreshLayout = rootView.findViewById(id);
      if (zdgsSearchListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.zdgs_search_recycler_view;
      RecyclerView zdgsSearchRecyclerView = rootView.findViewById(id);
      if (zdgsSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.zdgs_search_top_title;
      TextView zdgsSearchTopTitle = rootView.findViewById(id);
      if (zdgsSearchTopTitle == null) {
        break missingId;
      }

      // Only reached when every lookup above returned a view; the cast requires the root itself to
      // be a ConstraintLayout.
      return new ActZdgsSearchListBinding((ConstraintLayout) rootView, fgxView, imgBack, imgDelIcon,
          jbSearch, spinnerQxlist, spinnerTypelist, spinnerView, topView, txtSs, viewDel,
          viewSearch, ydyJcd, ydyView, ydyYcd, zdgsSearchBack, zdgsSearchListRefreshLayout,
          zdgsSearchRecyclerView, zdgsSearchTopTitle);
    }
    // getResourceName renders the int id as package:type/entry, so the message ends with id/txt_ss
    // when that view is the first one absent. An id unknown to these resources would make
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
