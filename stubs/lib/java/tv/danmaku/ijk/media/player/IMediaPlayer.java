// Stand-in for ijkplayer (tv.danmaku.ijk), which no registry serves and which decodes in native
// code. The app only names this type in the player listener's callbacks.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
}
