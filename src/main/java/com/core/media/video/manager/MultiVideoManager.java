package com.core.media.video.manager;

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 多播放器管理：每个 key 一个独立的播放管理器，列表里的多个播放器互不打断。
 */
public class MultiVideoManager extends GSYVideoBaseManager {

    private static final Map<String, MultiVideoManager> managers = new HashMap<>();

    /** Returns the manager for key, made on first use. */
    public static synchronized MultiVideoManager getManager(String key) {
        MultiVideoManager manager = managers.get(key);
        if (manager == null) {
            manager = new MultiVideoManager();
            managers.put(key, manager);
        }
        return manager;
    }

    /** Returns the player of key to its start state and drops the manager. */
    public static synchronized void releaseVideos(String key) {
        MultiVideoManager manager = managers.get(key);
        if (manager == null) {
            return;
        }
        // The player looks its manager up by key, so the manager is removed only after it is done.
        if (manager.listener() != null) {
            manager.listener().onCompletion();
        }
        manager.releaseMediaPlayer();
        managers.remove(key);
    }
}
