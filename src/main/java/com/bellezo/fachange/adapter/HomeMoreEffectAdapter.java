/*
 * Feeds a banner of video pages, with one video player per bound holder. onBindView records each
 * holder under its banner position in holders and sets up its player with cover, source and the
 * shared completion callback. pauseOthersAndPlay and releaseAllVideos then walk that map to start
 * the selected page's video and reset the other players. completionCallback should be set before
 * binding, because each bind copies its current value into the player.
 */
package com.bellezo.fachange.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import com.bellezo.fachange.R;
import com.bellezo.fachange.view.HomeMoreVideoHolder;
import com.bellezo.youyu_fc_base.model.vo.BannerVo;
import com.bellezo.youyu_fc_base.widgets.FcStandardGSYVideoPlayer;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class HomeMoreEffectAdapter extends BannerAdapter<BannerVo, HomeMoreVideoHolder> {

    public FcStandardGSYVideoPlayer.CompletionCallback completionCallback;

    public HomeMoreEffectAdapter(List<BannerVo> mDatas) {
        super(mDatas);
    }

    /**
     * Keyed by banner position. Rebinding a position replaces its holder, and a holder recycled to
     * another position leaves its old one.
     */
    public SparseArray<HomeMoreVideoHolder> holders = new SparseArray<>();

    @Override
    public void onBindView(HomeMoreVideoHolder holder, BannerVo data, int position, int size) {

        // A recycled holder may come back at a new position, so its old entry is dropped first;
        // otherwise one player would sit under two keys and could be both started and reset in one
        // pass.
        int oldIndex = holders.indexOfValue(holder);
        if (oldIndex >= 0) {
            holders.removeAt(oldIndex);
        }
        holders.append(position, holder);

        holder.titleText.setText(data.getTitle());
        holder.subtitleText.setText(data.getDetail());
        holder.videoPlayer.loadCover(data.getCoverUrl());

        holder.videoPlayer.setPlayPosition(position);
        holder.videoPlayer.setUp(data.getImageUrl(), true, null, null,"");
        // The tag joins the video address with the position, so the same video shown at two banner
        // positions gets two distinct tags.
        holder.videoPlayer.setPlayTag(data.getImageUrl()+position);
        holder.videoPlayer.setIsTouchWiget(false);
        holder.videoPlayer.setShowDragProgressTextOnSeekBar(false);
        holder.videoPlayer.setNeedShowWifiTip(false);
        holder.videoPlayer.setOnCompletionCallback(completionCallback);

    }

    @Override
    public HomeMoreVideoHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new HomeMoreVideoHolder(BannerUtils.getView(parent, R.layout.item_banner_video));
    }

    /** 释放所有播放器 */
    public void releaseAllVideos() {
        for (int i = 0; i < holders.size(); i++) {
            int index = holders.keyAt(i);
            HomeMoreVideoHolder viewHolder = holders.get(index);
            if (viewHolder != null && viewHolder.videoPlayer != null) {
                viewHolder.videoPlayer.onVideoReset(); // 彻底置空资源，完全回归入点状态
            }
        }
    }

    /** 暂停所有其他播放器，仅仅保留当前 */
    public void pauseOthersAndPlay(int bannerPosition) {
        // 遍历所有 Holder
        for (int i = 0; i < holders.size(); i++) {
            int index = holders.keyAt(i);
            HomeMoreVideoHolder viewHolder = holders.get(index);

            if (viewHolder != null && viewHolder.videoPlayer != null) {
                // For example, with holders at 0, 1 and 2 and bannerPosition 1, players 0 and 2
                // are reset, and player 1 is started only if it is not already playing.
                if (index == bannerPosition) {
                    // 选中的这个，如果没在播，就开起来；如果已经在了，就放着它跑
                    if (!viewHolder.videoPlayer.isInPlayingState()) {
                        viewHolder.videoPlayer.startPlayLogic();
                    }
                } else {
                    // 只要不是当前选中的，统统立刻重置，释放播放器回归入点状态
                    viewHolder.videoPlayer.onVideoReset();
                }
            }
        }
    }

    public void setCompletionCallback(FcStandardGSYVideoPlayer.CompletionCallback completionCallback) {
        this.completionCallback = completionCallback;
    }
}
