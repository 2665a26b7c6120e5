/*
 * Stand-in for GSYVideoPlayer's player view (GSYVideoView .. GSYBaseVideoPlayer, a library not
 * served by Maven Central), folded into one class. It inflates getLayoutId(), walks the state machine
 * through the changeUiTo* hooks and asks getGSYVideoManager() for the playback; as a renderer it
 * draws no frames (the surface callbacks carry no Surface). Its views are the app's resources
 * (surface_container, thumb, start, layout_top, layout_bottom, bottom_progressbar; all optional).
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.bellezo.youyu_fc_base.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

import java.io.File;
import java.util.Map;

public abstract class GSYBaseVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /** How often a playing player reports its progress, in ms. */
    private static final int PROGRESS_INTERVAL = 300;

    // -1 until setUp gives the player a source.
    protected int mCurrentState = -1;
    // -22 until setPlayPosition is called.
    protected int mPlayPosition = -22;
    protected String mPlayTag = "";

    protected String mUrl;
    protected boolean mCache;
    protected File mCachePath;
    protected boolean mLooping;
    protected long mSeekOnStart = -1;
    protected long mCurrentPosition;
    protected boolean mPauseBeforePrepared;

    protected ViewGroup mTextureViewContainer;
    protected ViewGroup mThumbImageViewLayout;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected ProgressBar mBottomProgressBar;
    protected View mStartButton;

    protected GSYVideoProgressListener mGSYVideoProgressListener;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    // Whether the first frame of the current playback has been reported through onSurfaceUpdated.
    private boolean frameShown;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState != CURRENT_STATE_PLAYING) {
                return;
            }
            if (!frameShown) {
                frameShown = true;
                onSurfaceUpdated(null);
            }
            showProgress(true);
            mainHandler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        mTextureViewContainer = findViewById(R.id.surface_container);
        mThumbImageViewLayout = findViewById(R.id.thumb);
        mTopContainer = findViewById(R.id.layout_top);
        mBottomContainer = findViewById(R.id.layout_bottom);
        mBottomProgressBar = findViewById(R.id.bottom_progressbar);
        mStartButton = findViewById(R.id.start);
        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> clickStart());
        }
        if (mTextureViewContainer != null) {
            mTextureViewContainer.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    onClickUiToggle(event);
                }
                return true;
            });
        }
    }

    /** Sets the source; a player already playing this url keeps playing and false is returned. */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        if (isInPlayingState()) {
            if (TextUtils.equals(url, mUrl)) {
                return false;
            }
            onCompletion();
        }
        mUrl = url;
        mCache = cacheWithPlay;
        mCachePath = cachePath;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void startPlayLogic() {
        prepareVideo();
    }

    /** The start button: plays, pauses or resumes. */
    protected void clickStart() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        } else if (!isInPlayingState()) {
            startPlayLogic();
        }
    }

    protected void prepareVideo() {
        if (TextUtils.isEmpty(mUrl)) {
            setStateAndUi(CURRENT_STATE_ERROR);
            return;
        }
        GSYVideoViewBridge manager = getGSYVideoManager();
        // The manager holds one playback: the player that had it goes back to its start state.
        if (manager.listener() != null && manager.listener() != this) {
            manager.listener().onCompletion();
        }
        manager.setListener(this);
        frameShown = false;
        mPauseBeforePrepared = false;
        manager.prepare(mUrl, mLooping, mCache, mCachePath);
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }

    /** Called by the manager once the source is open. */
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        GSYVideoViewBridge manager = getGSYVideoManager();
        if (mSeekOnStart > 0) {
            manager.seekTo(mSeekOnStart);
            mSeekOnStart = -1;
        }
        manager.start();
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mPauseBeforePrepared) {
            mPauseBeforePrepared = false;
            onVideoPause();
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseBeforePrepared = true;
        } else if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            GSYVideoViewBridge manager = getGSYVideoManager();
            manager.pause();
            mCurrentPosition = manager.getCurrentPosition();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    /** Resumes a paused player; seek returns it to where it was paused first. */
    public void onVideoResume(boolean seek) {
        mPauseBeforePrepared = false;
        if (mCurrentState != CURRENT_STATE_PAUSE) {
            return;
        }
        GSYVideoViewBridge manager = getGSYVideoManager();
        if (seek && mCurrentPosition > 0) {
            manager.seekTo(mCurrentPosition);
        }
        manager.start();
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    /** Drops the playback and returns to the start state. */
    public void onVideoReset() {
        onCompletion();
    }

    public void seekTo(long position) {
        if (isInPlayingState() && mCurrentState != CURRENT_STATE_PREPAREING) {
            getGSYVideoManager().seekTo(position);
        } else {
            mSeekOnStart = position;
        }
    }

    public boolean isInPlayingState() {
        return mCurrentState >= 0 && mCurrentState != CURRENT_STATE_NORMAL
                && mCurrentState != CURRENT_STATE_AUTO_COMPLETE && mCurrentState != CURRENT_STATE_ERROR;
    }

    /** The duration of the playback in ms, 0 when it is not known. */
    public int getDuration() {
        return (int) getGSYVideoManager().getDuration();
    }

    /** Called by the manager when a playback that does not loop reaches its end. */
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
    }

    /** Ends this player's playback, if the manager holds it, and returns to the start state. */
    public void onCompletion() {
        GSYVideoViewBridge manager = getGSYVideoManager();
        if (manager.listener() == this) {
            manager.setListener(null);
            manager.releaseMediaPlayer();
        }
        mCurrentPosition = 0;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /** Called by the manager when the source cannot be read. */
    public void onError() {
        GSYVideoViewBridge manager = getGSYVideoManager();
        if (manager.listener() == this) {
            manager.releaseMediaPlayer();
        }
        setStateAndUi(CURRENT_STATE_ERROR);
    }

    public void onSurfaceAvailable(Surface surface) {
    }

    public void onSurfaceUpdated(Surface surface) {
    }

    public void releaseVideos() {
        GSYVideoManager.releaseAllVideos();
    }

    /** Releases the playback only while its manager still reports to this player. */
    public void release() {
        if (getGSYVideoManager().listener() == this) {
            releaseVideos();
        }
    }

    public GSYVideoViewBridge getGSYVideoManager() {
        GSYVideoManager.instance().initContext(getContext().getApplicationContext());
        return GSYVideoManager.instance();
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        mainHandler.removeCallbacks(progressTask);
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                mainHandler.post(progressTask);
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
            default:
                break;
        }
    }

    /** Shows the manager's current position and buffer on the progress bar. */
    public void refreshProgress() {
        showProgress(false);
    }

    /** Shows the manager's position and buffer, and with notify tells the progress listener too. */
    private void showProgress(boolean notify) {
        GSYVideoViewBridge manager = getGSYVideoManager();
        int position = (int) manager.getCurrentPosition();
        int duration = (int) manager.getDuration();
        int progress = duration > 0 ? (int) (position * 100L / duration) : 0;
        int secProgress = manager.getBufferedPercentage();
        setProgressAndTime(progress, secProgress, position, duration, false);
        if (notify && mGSYVideoProgressListener != null) {
            mGSYVideoProgressListener.onProgress(progress, secProgress, position, duration);
        }
    }

    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(progress);
            mBottomProgressBar.setSecondaryProgress(secProgress);
        }
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    protected abstract void changeUiToNormal();

    protected abstract void changeUiToPreparingShow();

    protected abstract void changeUiToPlayingShow();

    protected abstract void changeUiToPlayingBufferingShow();

    protected abstract void changeUiToPauseShow();

    protected abstract void changeUiToCompleteShow();

    protected abstract void changeUiToError();

    /** A tap on the video. */
    protected abstract void onClickUiToggle(MotionEvent e);

    /**
     * Shows a new player of this class over the activity's content and hands it this player's
     * playback. statusBar hides the status bar, actionBar the action bar.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = scanForActivity(context);
        GSYBaseVideoPlayer player;
        try {
            player = getClass().getConstructor(Context.class).newInstance(activity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (actionBar && activity instanceof AppCompatActivity
                && ((AppCompatActivity) activity).getSupportActionBar() != null) {
            ((AppCompatActivity) activity).getSupportActionBar().hide();
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        player.mPlayTag = mPlayTag;
        player.mPlayPosition = mPlayPosition;
        player.mUrl = mUrl;
        player.mCache = mCache;
        player.mCachePath = mCachePath;
        player.mLooping = mLooping;
        player.mCurrentPosition = mCurrentPosition;
        player.mGSYVideoProgressListener = mGSYVideoProgressListener;
        GSYVideoViewBridge manager = getGSYVideoManager();
        if (manager.listener() == this) {
            manager.setListener(player);
        }
        player.setStateAndUi(mCurrentState);
        return player;
    }

    private static Activity scanForActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onSurfaceAvailable(null);
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mainHandler.removeCallbacks(progressTask);
            mainHandler.post(progressTask);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mainHandler.removeCallbacks(progressTask);
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    public void setNeedShowWifiTip(boolean needShowWifiTip) {
    }

    public void setShowDragProgressTextOnSeekBar(boolean showDragProgressTextOnSeekBar) {
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }
}
