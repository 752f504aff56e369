// Stand-in for the CommenPlayer library (com.d.lib.commenplayer), which no registry serves; its
// ijkplayer core decodes video in native code. The player's state callbacks, as the app
// implements them.
package com.d.lib.commenplayer.listener;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface IPlayerListener {
    void onLoading();

    void onCompletion(IMediaPlayer mp);

    void onPrepared(IMediaPlayer mp);

    void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen);

    boolean onError(IMediaPlayer mp, int what, int extra);

    boolean onInfo(IMediaPlayer mp, int what, int extra);
}
