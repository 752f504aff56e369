package com.sydedex.baselibrary.model;

/**
 * Callbacks raised while in a call, in addition to those of AGEventHandler.
 */
public interface DuringCallEventHandler extends AGEventHandler {
    void onUserOffline(final int uid, final int reason);
    /**
     * type decides how data is read; data is varargs, so it may be empty.
     */
    void onExtraCallback(final int type, final Object... data);
    /**
     * Occurs when the first remote video frame is received and decoded or fails to be received and decoded after a user's call is answered.
     * 你的应用程序可以通过接收回调这个方法，确定是否等待屏幕显示远程视频
     * SDK 触发此回调在下列情况：
     * ① 首帧视频被接收到远端视频流，并且被解码
     * ② 由于某些原因，远端视频流发生变化，如：被其中一方改编分辨率，旋转等等
     * @param uid 用户ID
     * @param width 视频图片帧的宽度
     * @param height 视频图片的高度
     * @param elapsed 通话开始到此回调被触发的时间间隔，以毫秒为单位   从调用joinChannel加入频道成功开始到这个回调发生的时间，如果你在调用了enableLocalVideo禁用本地视频预览后再调用joinChannel，这个参数表示首帧远程视频解码成功后到发送后的时间差
     */
    void onFirstRemoteVideoDecoded(final int uid, final int width, final int height, final int elapsed);

    /**
     *当本地用户成功加入到指定频道时，此回调函数将被调用。
     * @param channel 频道名称
     * @param uid 用户ID，如果在 joinChannel 时指定了 UID，则会返回指定的 UID；如果没有，则使用 Agora
     *            服务器自动分配的 UID 并在 onJoinChannelSuccess 中返回
     * @param elapsed 加入频道成功起，到此回调触发经过的时间 (毫秒)
     */
    void onJoinChannelSuccess(final String channel, final int uid, final int elapsed);

    /**
     * Carries only the uid, with no elapsed time, unlike the other join callback.
     */
    void onUserJoined(final int uid);
}
