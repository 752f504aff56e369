/*
 * Binds the fragment_sound layout, whose root holds a map view, a RecyclerView, two ImageViews and
 * an included layout with a binding of its own. bind looks up each id in order and turns the
 * included layout's root into a SoundMarkerCardLayoutBinding. It stores that nested binding as a
 * field, so callers reach the card's children through soundMatkerInfo rather than through this
 * class.
 */
package com.sydedex.yananwgh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.TextureMapView;
import com.sydedex.yananwgh.R;

public final class FragmentSoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSoundTl;

  @NonNull
  public final RecyclerView soundIconRecycler;

  /**
   * The binding only holds the map view; no method of it is called here.
   */
  @NonNull
  public final TextureMapView soundMapView;

  /**
   * A nested binding rather than a View: the root found under sound_matker_info is passed to that
   * class's own bind.
   */
  @NonNull
  public final SoundMarkerCardLayoutBinding soundMatkerInfo;

  @NonNull
  public final ImageView soundRefresh;

  private FragmentSoundBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgSoundTl,
      @NonNull RecyclerView soundIconRecycler, @NonNull TextureMapView soundMapView,
      @NonNull SoundMarkerCardLayoutBinding soundMatkerInfo, @NonNull ImageView soundRefresh) {
    this.rootView = rootView;
    this.imgSoundTl = imgSoundTl;
    this.soundIconRecycler = soundIconRecycler;
    this.soundMapView = soundMapView;
    this.soundMatkerInfo = soundMatkerInfo;
    this.soundRefresh = soundRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_sound_tl;
      ImageView imgSoundTl = rootView.findViewById(id);
      if (imgSoundTl == null) {
        break missingId;
      }

      id = R.id.sound_icon_recycler;
      RecyclerView soundIconRecycler = rootView.findViewById(id);
      if (soundIconRecycler == null) {
        break missingId;
      }

      id = R.id.sound_map_view;
      TextureMapView soundMapView = rootView.findViewById(id);
      if (soundMapView == null) {
        break missingId;
      }

      id = R.id.sound_matker_info;
      // Only the view found under sound_matker_info goes to the nested bind. If no view has that
      // id, the lookup returns null and breaks out like any other missing view.
      View soundMatkerInfoRoot = rootView.findViewById(id);
      if (soundMatkerInfoRoot == null) {
        break missingId;
      }
      // Runs before sound_refresh is looked up, so anything thrown by the nested bind surfaces
      // ahead of a missing sound_refresh.
      SoundMarkerCardLayoutBinding binding_soundMatkerInfo = SoundMarkerCardLayoutBinding.bind(soundMatkerInfoRoot);

      id = R.id.sound_refresh;
      ImageView soundRefresh = rootView.findViewById(id);
      if (soundRefresh == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new FragmentSoundBinding((ConstraintLayout) rootView, imgSoundTl, soundIconRecycler,
          soundMapView, binding_soundMatkerInfo, soundRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
