/*
 * Binds MediaModel entries to video player rows through the pull-layout CommonAdapter, which calls
 * convert for each item with its holder. Every row is set up for non-live playback of the model's
 * url and gets a fixed-colour thumbnail background. Each row is then attached to the one
 * CommenPlayer passed to the constructor, which all rows share.
 */
package com.sydedex.yananwgh.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.d.lib.commenplayer.CommenPlayer;
import com.d.lib.commenplayer.listener.OnShowThumbnailListener;
import com.d.lib.pulllayout.rv.adapter.CommonAdapter;
import com.d.lib.pulllayout.rv.adapter.CommonHolder;
import com.sydedex.yananwgh.R;
import com.sydedex.yananwgh.ui.MediaModel;
import com.sydedex.yananwgh.ui.PlayerItem;

import java.util.List;

public class PlayerAdapter extends CommonAdapter<MediaModel> {
    /**
     * Single player instance handed to every row in convert.
     */
    private CommenPlayer mPlayer;

    public PlayerAdapter(Context context, List<MediaModel> models, int layoutResId, CommenPlayer player) {
        super(context, models, layoutResId);
        mPlayer = player;
    }

    @Override
    public void convert(int position, CommonHolder holder, MediaModel model) {
        PlayerItem view = holder.getView(R.id.aplayer);
        view.setLive(false);
        view.setUrl(model.url);
        view.setThumbnail(new OnShowThumbnailListener() {
            @Override
            public void onShowThumbnail(ImageView ivThumbnail) {
                ivThumbnail.setBackgroundColor(Color.parseColor("#303F9F"));
            }
        });
        // Called last, after the row's live flag, url and thumbnail have been set.
        view.with(mPlayer);
    }
}
