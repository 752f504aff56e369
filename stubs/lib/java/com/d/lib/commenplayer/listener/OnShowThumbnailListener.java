// Stand-in for the CommenPlayer library (com.d.lib.commenplayer), which no registry serves.
// Lets the app fill a video item's thumbnail image.
package com.d.lib.commenplayer.listener;

import android.widget.ImageView;

public interface OnShowThumbnailListener {
    void onShowThumbnail(ImageView ivThumbnail);
}
