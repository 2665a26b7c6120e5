/*
 * Plays a picked video on a loop and lets the user choose a trim window of at most maxDurationMs
 * on a scrollable thumbnail strip with a range bar. initPlayer starts playback and reads the video
 * metadata on an io thread. On the main thread it then rounds the length to whole seconds, resets
 * the static limits, builds the adapter and calls setupTimeline, which creates the range bar and
 * the thumbnail task whose frames arrive through handler. Scrolling the strip and dragging the bar
 * both set leftProgress and rightProgress as scroll offset plus bar value, and playback is pulled
 * back to leftProgress whenever it leaves that window. The next-step button cuts the video when
 * needed and routes on.
 */
package com.bellezo.fc_ai_effect_module.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.types.HomeEffectType;
import app.common.AccountManager;
import app.common.AppStore;
import app.common.DensityUtils;
import app.common.JsonUtils;
import app.common.media.video.tools.MediaExtractor;
import app.common.media.video.tools.ThumbnailTask;
import app.common.media.video.tools.VideoFileUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.fc_ai_effect_module.adapter.VideoThumbAdapter;
import com.bellezo.fc_ai_effect_module.databinding.ActivityVideoPreviewBinding;
import com.bellezo.fc_ai_effect_module.views.video.RangeSeekBar;
import com.bellezo.fc_ai_effect_module.views.video.VideoThumbSpacingItemDecoration;
import com.bellezo.youyu_fc_base.common.BaseApplication;
import com.bellezo.youyu_fc_base.common.activity.BaseActivity;
import com.bellezo.youyu_fc_base.model.ExtraParamModel;
import com.bellezo.youyu_fc_base.model.VideoEditInfo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

/**
 * 视频预览
 */
@Route(path = "/fc_ai_effect_module/video_prevideo_activity")
public class VideoPreviewActivity extends BaseActivity {
    public static final String TAG = VideoPreviewActivity.class.getSimpleName();
    @Autowired(name = "key_arouter_video_path")
    public String videoPath;
    @Autowired(name = "key_arouter_video_time")
    public long videoTime;
    public ActivityVideoPreviewBinding binding;

    /**
     * Static and mutable, like thumbCount: initPlayer's metadata callback overwrites both, so
     * every instance of this screen shares the last values set.
     */
    public static long maxDurationMs = 6000L;
    public static int thumbCount = 6;// 缩略图个数
    /**
     * Computed once when the class loads, from the application context; it is the strip's padding
     * on each side, in pixels.
     */
    public static final int thumbSpacing = DensityUtils.dpToPx(BaseApplication.getInstance(), 45.0F);
    public float averagePxMs;//每毫秒对应的像素
    /**
     * Despite the name and the note, setupTimeline stores milliseconds per pixel here (durationMs
     * / full strip width), and onScrolled multiplies scrolled pixels by it.
     */
    public float pxPerMs;//每像素对应的毫秒
    /**
     * Time at the left edge of the visible strip, which the range bar's relative values are added
     * to.
     */
    public long scrollOffsetMs = 0L;
    /**
     * Absolute bounds of the selected window in milliseconds, read by the playback check, the seek
     * on resume and trimVideo.
     */
    public long leftProgress, rightProgress;
    public long durationMs;
    public boolean isSeeking;
    public int scrollX;//滚动距离
    public RangeSeekBar rangeSeekBar;
    public String cachePath;//缓存路径
    public VideoThumbAdapter thumbAdapter;
    public MediaExtractor extractor;
    public ThumbnailTask thumbnailTask;
    /**
     * Width in pixels of the visible part of the strip: screen width minus thumbSpacing on both
     * sides, set in initPlayer.
     */
    public int rangeWidth;//缩略图时间片宽度
    public int videoWidth, videoHeight;
    /**
     * Holds the subscriptions from metadata loading and cutting, so onDestroy can dispose the ones
     * still running.
     */
    public final List<Disposable> disposables = new ArrayList<>();


    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Playback restarts only when the fling or drag has fully stopped, not on every scroll
            // step.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                isSeeking = false;
                //滚动完成 时开始播放
                seekToLeftAndResume();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            isSeeking = false;
            // This local shadows the field and is copied into it at the end.
            int scrollX = computeScrollX();//缓存滚动距离

            // At the start position, computeScrollX gives 0 * width - left = -thumbSpacing, so the
            // offset resets to 0. leftProgress and rightProgress then follow the bar values alone.
            if (scrollX == -thumbSpacing) {
                scrollOffsetMs = 0;
                leftProgress = rangeSeekBar.getSelectedMinValue();
                rightProgress = rangeSeekBar.getSelectedMaxValue();
            } else {
                isSeeking = true;
                // Example: with pxPerMs 5, thumbSpacing 135 and scrollX 265, the strip has moved
                // 400 px, so the offset is 2000 ms and a bar at 0..6000 selects 2000..8000.
                scrollOffsetMs = (long) (pxPerMs * (scrollX + thumbSpacing));
                //SeekBar显示的是相对值，这里要换算成绝对值
                leftProgress = scrollOffsetMs + rangeSeekBar.getSelectedMinValue();
                rightProgress = scrollOffsetMs + rangeSeekBar.getSelectedMaxValue();

            }

            VideoPreviewActivity.this.scrollX = scrollX;
        }
    };

    public final RangeSeekBar.OnRangeSeekBarChangeListener rangeChangeListener = new RangeSeekBar.OnRangeSeekBarChangeListener() {
        @Override
        public void onRangeSeekBarValuesChanged(RangeSeekBar bar, long minValue, long maxValue, int action, boolean isMin, RangeSeekBar.Thumb pressedThumb) {
            // The bar reports values relative to the visible strip, so the scroll offset turns
            // them into positions in the video.
            leftProgress = scrollOffsetMs + minValue;
            rightProgress = scrollOffsetMs + maxValue;
            // Only lifting the finger seeks and resumes; down and move just mark whether a drag is
            // running.
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    isSeeking = false;
                    break;
                case MotionEvent.ACTION_UP:
                    isSeeking = false;
                    seekToLeftAndResume();
                    break;
                case MotionEvent.ACTION_MOVE:
                    isSeeking = true;
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Keeps the activity weakly and drops a message once the activity has been collected, so
     * queued thumbnail messages don't hold a finished screen.
     */
    public static class ActivityHandler extends Handler {
        public final WeakReference<VideoPreviewActivity> activityRef;

        public ActivityHandler(VideoPreviewActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final VideoPreviewActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Only what 0 is handled, with a VideoEditInfo as obj; frames that arrive before
            // thumbAdapter exists are dropped.
            if (msg.what == 0) {
                if (activity.thumbAdapter != null) {
                    VideoEditInfo item = (VideoEditInfo) msg.obj;
                    activity.thumbAdapter.addData(item);
                }
            }
        }

    }


    /**
     * Built with no explicit looper while the activity is constructed, so its messages are handled
     * on that thread.
     */
    public final ActivityHandler handler = new ActivityHandler(this);

    private void onNextClick(View view) {
        //剪切视频
        trimVideo();
    }

    private void onVideoProgress(int progress, int secProgress, int currentPosition, int duration) {
        // Called while playing. Example: with the window 2000..8000, a position of 8100 after the
        // end or a loop to 0 both jump back to 2000.
        if (currentPosition < leftProgress || currentPosition > rightProgress) {
            seekToLeftAndResume();
        }
    }

    public final void trimVideo() {
        showLoading();
        pauseVideo();
        Log.e(TAG, "trimVideo...startSecond:" + leftProgress + ", endSecond:" + rightProgress);
        // The full range is compared against videoTime from the intent, not the rounded
        // durationMs.
        if (leftProgress == 0L && rightProgress == videoTime) {
            //选中完整时长，无需裁切
            navigateNext(videoPath);
        } else {
            // cutVideo takes seconds as doubles, so 2000 ms becomes 2.0.
            VideoFileUtils
                    .cutVideo(videoPath, VideoFileUtils.getOutputPath(this)
                            , (double) leftProgress / 1000, (double) rightProgress / 1000)
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Kept so onDestroy can dispose a cut that is still running.
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(String resPath) {
                            Log.e(TAG, "cutVideo---onSuccess" + resPath);

                            try {
                                // Routing errors are caught here so they are only logged and
                                // loading is still closed by onComplete.
                                navigateNext(resPath);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();

                            Log.e(TAG, "cutVideo---onError:" + e.toString());
                            // On failure the screen stays open with a toast, so the user can try
                            // again.
                            dismissLoading();
                            showToast(getString(R.string.video_cut_fail));
                        }

                        @Override
                        public void onComplete() {
                            // On success navigateNext has already called finish, so this only
                            // hides the loading view.
                            dismissLoading();
                        }
                    });
        }
    }

    public final void pauseVideo() {
        isSeeking = false;
        binding.videoPlayer.onVideoPause();
    }

    public final void seekToLeftAndResume() {
        isSeeking = false;
        //起点为0时从1ms开始
        binding.videoPlayer.seekTo(leftProgress == 0 ? 1 : leftProgress);
        binding.videoPlayer.onVideoResume(false);
    }

    @Override
    public void init() {
        super.init();
        binding = (ActivityVideoPreviewBinding) bindContentView();
        // Fills videoPath and videoTime from the intent extras through the ARouter injector;
        // initPlayer reads videoPath.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops the metadata and cut callbacks from touching views after destroy; the
        // thumbnail cache folder, extractor and thumbnail task are then freed.
        if (disposables.size() > 0) {
            for (Disposable d : disposables) {
                if (d != null && !d.isDisposed()) d.dispose();
            }
        }
        if (!TextUtils.isEmpty(cachePath)) VideoFileUtils.deleteFile(new File(cachePath));
        if (extractor != null) extractor.release();
        if (thumbnailTask != null) thumbnailTask.cancel();
        // The next screen may already play through the shared manager, so only this player is
        // released.
        binding.videoPlayer.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume go through the shared GSYVideoManager instead of the player view.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_preview;
    }

    @Override
    public void onAfterInflate() {
        titleBar.setTitle(getString(R.string.video_preview));
        titleBar.setEndText(getString(R.string.next_step));
        titleBar.setEndTvClickListener(this::onNextClick);
        initPlayer();
    }

    @Override
    public boolean hasCustomLayout() {
        return true;
    }

    /**
     * Runs on an io thread. It stores the frame size for the later routing extras, then emits the
     * info string once and completes.
     */
    private void emitVideoInfo(ObservableEmitter<String> emitter) {
        videoWidth = extractor.getVideoWidth();
        videoHeight = extractor.getVideoHeight();
        String videoInfo = extractor.getVideoInfo();
        emitter.onNext(videoInfo);
        emitter.onComplete();
    }

    //拖动时，获取图集的重叠距离
    public final int computeScrollX() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return 0;
        }
        int position = layoutManager.findFirstVisibleItemPosition();
        View itemView = layoutManager.findViewByPosition(position);
        if (itemView == null) {
            return 0;
        }
        int itemWidth = itemView.getWidth();
        return (position) * itemWidth - itemView.getLeft();
    }


    public final void navigateNext(String path) {
        // VIP users and logged-in users go straight to processing; anyone else is sent to the
        // VIP/login route along with the processing route, the effect code and the same path and
        // size as a JSON list of extras.
        if (AppStore.isVipUser()) {
            openProcessActivity(path);
        } else if (AccountManager.getInstance().isLoggedIn()) {
            openProcessActivity(path);
            AccountManager.getInstance().setLoginRedirecting(false);
        } else {
            //没有登录需要等待登录后进入界面 
            List<ExtraParamModel> paramModels = new ArrayList<>();
            paramModels.add(new ExtraParamModel("key_arouter_video_path", path));
            paramModels.add(new ExtraParamModel("key_arouter_video_width", videoWidth));
            paramModels.add(new ExtraParamModel("key_arouter_video_height", videoHeight));

            ARouter.getInstance()
                    .build("/thrid_operate_sdk/arouter_home_vip_activity")
                    .withString("key_login_intent_arouter", "/fc_ai_effect_module/video_process_activity")
                    .withInt("key_arouter_effect_intent", HomeEffectType.COMICS_VIDEO.getCode())
                    .withString("key_arouter_login_extra", JsonUtils.toJson(paramModels))
                    .navigation();
        }
        // Called in every branch, so this screen never stays under the next one.
        finish();
    }

    public final void openProcessActivity(String path) {
        ARouter.getInstance()
                .build("/fc_ai_effect_module/video_process_activity")
                .withString("key_arouter_video_path", path)
                .withInt("key_arouter_video_width", videoWidth)
                .withInt("key_arouter_video_height", videoHeight)
                .navigation();
    }

    /**
     * 设置缩略图
     */
    public final void setupTimeline() {
        // The locals describe the whole strip, while the fields this.rangeWidth and thumbCount
        // describe the visible window.
        int thumbsCount = thumbCount;
        int rangeWidth = this.rangeWidth;
        boolean exeedsMax = false;//超过最大时长

        if (durationMs <= maxDurationMs) {
            //允许的时长内
            //以时长为基准 填充时间轴
        } else {
            //超过最大时长 固定6张图左右滑动
            thumbsCount = (int) (durationMs * 1F / (maxDurationMs * 1.0F) * thumbsCount);
            // Example: 12000 ms with a 6000 ms limit and 6 thumbs gives 12 thumbs, and a 945 px
            // window becomes 945 / 6 * 12 = 1884 px, with integer division first.
            rangeWidth = rangeWidth / thumbCount * thumbsCount;
            exeedsMax = true;
        }
        binding.recyclerView.addItemDecoration(new VideoThumbSpacingItemDecoration(thumbSpacing, thumbsCount));

        // A long video's bar spans only the limit, and scrolling the strip moves the window over
        // the rest; a short one spans its whole length.
        if (exeedsMax) {
            rangeSeekBar = new RangeSeekBar(this, 0L, maxDurationMs);
            rangeSeekBar.setSelectedMinValue(0L);
            rangeSeekBar.setSelectedMaxValue(maxDurationMs);
        } else {
            rangeSeekBar = new RangeSeekBar(this, 0L, durationMs);
            rangeSeekBar.setSelectedMinValue(0L);
            rangeSeekBar.setSelectedMaxValue(durationMs);
        }
        rangeSeekBar.setMin_cut_time(1000);//最小裁剪间距1s
        //设置每个时间轮显示的距离
        rangeSeekBar.setItemThumbWidth(this.rangeWidth / thumbCount);
        //允许拖动中
        rangeSeekBar.setNotifyWhileDragging(true);
        rangeSeekBar.setOnRangeSeekBarChangeListener(rangeChangeListener);
        binding.rootLayout.addView(rangeSeekBar);

        // Example: 12000 ms over 1884 px is about 6.37 ms per pixel of scroll.
        pxPerMs = (1F * durationMs) / rangeWidth * 1.0F;

        cachePath = VideoFileUtils.getCachePath(this);
        int itemWidth = this.rangeWidth / thumbCount;
        int itemHeight = DensityUtils.dpToPx(this, 62.0F);
        //获取视频缩略图
        thumbnailTask = new ThumbnailTask(itemWidth, itemHeight, handler, videoPath, cachePath, 0L, durationMs, thumbsCount);
        thumbnailTask.start();

        leftProgress = 0;
        // The starting window matches the bar's initial selection, from 0 to the bar's maximum.
        rightProgress = exeedsMax ? maxDurationMs : durationMs;
        //与视频滚动事件进行结合
        averagePxMs = (1.0f * this.rangeWidth / (rightProgress - leftProgress));
    }

    public final void initPlayer() {

        List<VideoOptionModel> options = new ArrayList<>();
        options.add(new VideoOptionModel(4, "enable-accurate-seek", 1));//是否打开精确跳转
        GSYVideoManager.instance().setOptionModelList(options);

        //内置的exoPlayer 支持 不同格式视频播放
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        binding.videoPlayer.setPlayTag(TAG);
        binding.videoPlayer.setUp(videoPath, false, null, null, "");
        binding.videoPlayer.setIsTouchWiget(false);
        binding.videoPlayer.setShowDragProgressTextOnSeekBar(false);
        binding.videoPlayer.setNeedShowWifiTip(false);
        // Looping together with onVideoProgress keeps playback cycling inside the selected window.
        binding.videoPlayer.setLooping(true);
        //开始播放
        binding.videoPlayer.startPlayLogic();

        binding.videoPlayer.setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> {
            onVideoProgress(progress, secProgress, currentPosition, duration);

        });
        //关于缩略图
        binding.recyclerView.addOnScrollListener(scrollListener);
        //读取视频元数据
        extractor = new MediaExtractor(videoPath);
        // Set before the metadata arrives, because the adapter and setupTimeline both divide it by
        // thumbCount.
        rangeWidth = DensityUtils.getScreenWidth(this) - thumbSpacing * 2;
        // Metadata is read off the main thread and handled on it, since the handler below touches
        // views.
        Observable
                .<String>create(emitter -> {
                    VideoPreviewActivity.this.emitVideoInfo(emitter);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String videoInfo) {
                        //解析视频信息
                        VideoPreviewActivity.this.durationMs = Long.parseLong(extractor.getVideoInfo());
                        float durationSec = durationMs / 1000F;
                        BigDecimal bigDecimal = new BigDecimal(durationSec);
                        // Rounds half up to whole seconds: 4600 ms becomes 5000 and 4400 ms
                        // becomes 4000.
                        VideoPreviewActivity.this.durationMs = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP).intValue() * 1000;
                        //超过最大时长需要提示
                        binding.videoPlayer.setTimeLimitVisiable(durationMs > 6000L);

                        // For videos under the max, the max becomes the whole length and there is
                        // one thumb per second (at least one). For example, 4000 ms gives 4
                        // thumbs. These fields are static, so the values carry into later
                        // instances until this runs again.
                        if (durationMs < 6000L) { //小于最大允许裁剪的时长
                            maxDurationMs = durationMs;
                            thumbCount = (int) Math.max(1, maxDurationMs / 1000L);
                        } else {
                            maxDurationMs = 6000L;
                            thumbCount = 6;
                        }

                        // computeScrollX casts the layout manager to LinearLayoutManager, so it
                        // must be set before scrolling starts.
                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(VideoPreviewActivity.this, RecyclerView.HORIZONTAL, false));
                        // Item width is the visible window divided by the thumb count just set,
                        // for example 945 / 6 = 157 px.
                        thumbAdapter = new VideoThumbAdapter(rangeWidth / thumbCount);
                        binding.recyclerView.setAdapter(thumbAdapter);
                        //初始化时间轮
                        VideoPreviewActivity.this.setupTimeline();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A video that can't be read has no length to trim: say so and close.
                        showToast(getString(R.string.video_cut_fail));
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
