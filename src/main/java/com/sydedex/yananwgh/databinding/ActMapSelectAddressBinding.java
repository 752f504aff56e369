/*
 * Gives typed, non-null references to the nine required children of the act_map_select_address
 * layout, including a map view, a search field and a results list. The inflate methods build the
 * layout and pass its root to bind. bind finds each child by id, throws on the first missing one,
 * and otherwise constructs the instance. getRoot returns the ConstraintLayout that bind was given.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.sydedex.yananwgh.R;

public final class ActMapSelectAddressBinding implements ViewBinding {
  /**
   * Private; only getRoot exposes it, typed as ConstraintLayout because bind casts its argument to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the MapView reference is stored. This class forwards no lifecycle calls to it, so whoever
   * owns the binding must drive the map's lifecycle.
   */
  @NonNull
  public final MapView cgMap;

  @NonNull
  public final View chooseAddressBack;

  @NonNull
  public final EditText edtSearchAddress;

  @NonNull
  public final ImageView imgBackSelectMap;

  /**
   * No adapter or layout manager is set here; the caller must attach both before any search
   * results can show.
   */
  @NonNull
  public final RecyclerView rcySearch;

  @NonNull
  public final TextView searchAddress;

  @NonNull
  public final View searchAddressClick;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView txtXzdz;

  /**
   * Reached only from bind once every lookup returned non-null. The View-typed parameters
   * (chooseAddressBack, searchAddressClick, topView) can be swapped in the call without a compile
   * error.
   */
  private ActMapSelectAddressBinding(@NonNull ConstraintLayout rootView, @NonNull MapView cgMap,
      @NonNull View chooseAddressBack, @NonNull EditText edtSearchAddress,
      @NonNull ImageView imgBackSelectMap, @NonNull RecyclerView rcySearch,
      @NonNull TextView searchAddress, @NonNull View searchAddressClick, @NonNull View topView,
      @NonNull TextView txtXzdz) {
    this.rootView = rootView;
    this.cgMap = cgMap;
    this.chooseAddressBack = chooseAddressBack;
    this.edtSearchAddress = edtSearchAddress;
    this.imgBackSelectMap = imgBackSelectMap;
    this.rcySearch = rcySearch;
    this.searchAddress = searchAddress;
    this.searchAddressClick = searchAddressClick;
    this.topView = topView;
    this.txtXzdz = txtXzdz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMapSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMapSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, so bind receives
    // the ConstraintLayout it casts. The parent is used only to build that root's LayoutParams.
    View root = inflater.inflate(R.layout.act_map_select_address, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it. The
    // add happens before bind, so a later bind failure leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMapSelectAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the exception below with id still set to that lookup's id.
    // Lookups run top to bottom, so only the first missing id is reported.
    missingId: {
      id = R.id.cg_map;
      MapView cgMap = rootView.findViewById(id);
      if (cgMap == null) {
        break missingId;
      }

      id = R.id.choose_address_back;
      View chooseAddressBack = rootView.findViewById(id);
      if (chooseAddressBack == null) {
        break missingId;
      }

      id = R.id.edt_search_address;
      EditText edtSearchAddress = rootView.findViewById(id);
      if (edtSearchAddress == null) {
        break missingId;
      }

      id = R.id.img_back_select_map;
      ImageView imgBackSelectMap = rootView.findViewById(id);
      if (imgBackSelectMap == null) {
        break missingId;
      }

      id = R.id.rcy_search;
      RecyclerView rcySearch = rootView.findViewById(id);
      if (rcySearch == null) {
        break missingId;
      }

      id = R.id.search_address;
      TextView searchAddress = rootView.findViewById(id);
      if (searchAddress == null) {
        break missingId;
      }

      id = R.id.search_address_click;
      View searchAddressClick = rootView.findViewById(id);
      if (searchAddressClick == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txt_xzdz;
      TextView txtXzdz = rootView.findViewById(id);
      if (txtXzdz == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; another root type throws ClassCastException
      // even though all children were found.
      return new ActMapSelectAddressBinding((ConstraintLayout) rootView, cgMap, chooseAddressBack,
          edtSearchAddress, imgBackSelectMap, rcySearch, searchAddress, searchAddressClick, topView,
          txtXzdz);
    }
    // Only reached by a break. The missing id is turned into its resource name so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
