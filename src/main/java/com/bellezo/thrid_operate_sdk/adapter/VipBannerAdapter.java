/*
 * Binds banner items to video-player holders, and each player starts as soon as it is bound unless
 * it is already playing. holderArray indexes holders by bound position so that startPlayAt can
 * start a page later. currentPosition records the last page whose playback was started. The
 * completion callback is copied onto a player only in onBindView, so it must be set before binding
 * to reach that player.
 */
package com.bellezo.thrid_operate_sdk.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import com.bellezo.thrid_operate_sdk.R;
import com.bellezo.thrid_operate_sdk.widgets.BannerVideoHolder;
import com.bellezo.youyu_fc_base.model.vo.BannerVo;
import com.bellezo.youyu_fc_base.widgets.FcNothingGSYVideoPlayer;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class VipBannerAdapter extends BannerAdapter<BannerVo, BannerVideoHolder> {

    /**
     * Maps each bound position to its holder. A holder appears under at most one key, because
     * onBindView removes its old entry before adding the new one.
     */
    public SparseArray<BannerVideoHolder> holderArray = new SparseArray<>();
    public int currentPosition = 0;
    public FcNothingGSYVideoPlayer.CompletionCallback completionCallback;

    public VipBannerAdapter(List<BannerVo> dataList) {
        super(dataList);
    }

    @Override
    public BannerVideoHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerVideoHolder(BannerUtils.getView(parent, R.layout.item_banner_video));
    }

    @Override
    public void onBindView(BannerVideoHolder holder, BannerVo data, int position, int size) {
        // Example: a holder bound at position 0 and then rebound at 3 is removed from key 0 and
        // stored under key 3. After that, startPlayAt(0) finds nothing instead of starting a
        // player that now shows page 3.
        int oldIndex = holderArray.indexOfValue(holder);
        if (oldIndex >= 0) {
            holderArray.removeAt(oldIndex);
        }
        holderArray.append(position, holder);
        holder.player.loadCover(data.getCoverUrl());
        // The video source is taken from getImageUrl. The play tag joins that URL with the
        // position, so the same URL on two pages gets two different tags.
        holder.player.setUp(data.getImageUrl(), true, null, null, "");
        holder.player.setPlayPosition(position);
        holder.player.setPlayTag(data.getImageUrl() + position);
        holder.player.setIsTouchWiget(false);
        holder.player.setShowDragProgressTextOnSeekBar(false);
        holder.player.setNeedShowWifiTip(false);
        holder.player.setOnCompletionCallback(completionCallback);

        // currentPosition moves only when this bind actually starts playback.
        if (!holder.player.isInPlayingState()) {
            holder.player.startPlayLogic();
            currentPosition = position;
        }
    }

    /**
     * Does nothing for a position with no registered holder, or when that holder's player is
     * missing or already playing.
     */
    public void startPlayAt(int position) {
        BannerVideoHolder holder = holderArray.get(position);
        if (holder != null) {
            if (holder.player != null && !holder.player.isInPlayingState()) {
                holder.player.startPlayLogic();
                currentPosition = position;
            }
        }
    }

    public void setCompletionCallback(FcNothingGSYVideoPlayer.CompletionCallback completionCallback) {
        this.completionCallback = completionCallback;
    }
}
