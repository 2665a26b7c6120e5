package com.banner.loop;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * 页面循环视频的暂停/恢复。
 */
public class BannerLoopHelper {

    public static void pause() {
        GSYVideoManager.onPause();
    }

    public static void resume() {
        GSYVideoManager.onResume();
    }
}
