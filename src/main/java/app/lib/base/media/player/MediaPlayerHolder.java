package app.lib.base.media.player;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * 全局视频播放的暂停。
 */
public class MediaPlayerHolder {

    public static void pause() {
        GSYVideoManager.onPause();
    }
}
