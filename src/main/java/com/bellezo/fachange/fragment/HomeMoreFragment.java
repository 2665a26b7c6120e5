/*
 * Shows a banner of effects whose pages play videos, with a title button that launches the effect
 * for the current page. initView requests the banners for the HOME_MORE_BANNER position, and
 * showBanners builds the adapter and configures the banner. Playback moves the pages rather than
 * auto-loop: when a page's video completes, the banner moves to the next page and wraps round.
 * Each page selection records currentIndex, updates the title, and starts a 500 ms timer that
 * tells the adapter to play that page and pause the others. Tapping the title routes on
 * currentIndex through a login check and a storage permission request before navigating.
 */
package com.bellezo.fachange.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import app.types.BannerPosition;
import app.types.HomeEffectType;
import banner.BannerPresenter;
import banner.BannerView;
import app.common.AppStore;
import app.common.DensityUtils;
import com.hjq.permissions.XXPermissions;
import io.reactivex.disposables.Disposable;

import com.bellezo.fachange.R;
import com.bellezo.fachange.adapter.HomeMoreEffectAdapter;
import com.bellezo.fachange.databinding.FragmentHomeMoreBinding;
import com.bellezo.youyu_fc_base.common.fragment.BaseMvpFragment;
import com.bellezo.youyu_fc_base.model.ExtraParamModel;
import com.bellezo.youyu_fc_base.model.vo.BannerVo;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomeMoreFragment extends BaseMvpFragment<BannerView, BannerPresenter> implements BannerView {

    public FragmentHomeMoreBinding binding;
    public HomeMoreEffectAdapter adapter;
    /**
     * Labels for banner pages 0 to 2, indexed by currentIndex. launchSelectedEffect has one case
     * for each of these positions.
     */
    public final String [] titles = {"上传视频", "上传照片", "马上体验"};
    /**
     * Read in setupBanner and onResume. When false, the banner is stopped and video paused right
     * after setup, and onResume schedules no timer.
     */
    public boolean userVisible;
    /**
     * Position of the selected banner page. onPageSelected sets it, and both the title tap and the
     * timer tick read it.
     */
    public int currentIndex = 0;
    /**
     * Handle of the most recently scheduled timer. onDestroy disposes it.
     */
    public Disposable timerDisposable;

    public static final String TAG = HomeMoreFragment.class.getSimpleName();

    @Override
    public BannerPresenter createPresenter() {
        return new BannerPresenter();
    }

    @Override
    public void showBanners(List<BannerVo> vos) {
        setupBanner(vos);
    }

    private void onBannerButtonClick(View view) {
        launchSelectedEffect();
    }

    public final void launchSelectedEffect() {
        // Page 0 opens the video picker. Pages 1 and 2 open the picture picker with different
        // effect codes, and every case passes module id 0. Any other index does nothing.
        switch (currentIndex) {
            case 0:
                launchEffect(0, HomeEffectType.COMICS_VIDEO.getCode(), "/fc_ai_effect_module/choose_video_activity");
                break;
            case 1:
                launchEffect(0, HomeEffectType.BANNER_1_1_0.getCode(), "/fc_ai_effect_module/choose_picture_activity");
                break;
            case 2:
                launchEffect(0, HomeEffectType.BANNER_1_1_1_MAKEUPS.getCode(), "/fc_ai_effect_module/choose_picture_activity");
                break;
        }
    }

    public final void setupBanner(final List<BannerVo> vos) {
        // The GSY show type is set before the adapter creates its players, and set again in
        // onResume.
        GSYVideoType.setShowType(4);
        adapter = new HomeMoreEffectAdapter(vos) ;
        // When a page's video finishes, showNextBanner moves the banner on, and that in turn fires
        // onPageSelected.
        adapter.setCompletionCallback(() -> showNextBanner());

        // Auto-loop is switched off further down this chain, so only video completion or a user
        // swipe changes the page.
        binding.banner.setAdapter(adapter)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        currentIndex = position;
                        // Guards against banner lists longer than titles; extra pages keep the
                        // previous label.
                        if (currentIndex < titles.length) {
                            binding.titleText.setText(titles[currentIndex]);
                        }
                        // Every selection schedules a fresh 500 ms timer, whose tick starts the
                        // new page's video.
                        scheduleTimer();
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                })
                .setBannerGalleryEffect(19, 18)
                .setIndicator(new RectangleIndicator(getContext()))
                .setIndicatorHeight(DensityUtils.dpToPx(getContext(), 6.0F))
                .setIndicatorWidth(DensityUtils.dpToPx(getContext(), 9.0F), DensityUtils.dpToPx(getContext(), 20.0F))
                .setIndicatorRadius(DensityUtils.dpToPx(getContext(), 4.0F))
                .isAutoLoop(false)
                .setIndicatorSelectedColorRes(R.color.common_accent_color)
                .setIndicatorNormalColorRes(R.color.splash_grey);

        // If the fragment is not visible when the banners arrive, the banner is stopped and video
        // playback paused at once.
        if (!userVisible) {
            binding.banner.onStop(this);
            com.shuyu.gsyvideoplayer.GSYVideoManager.onPause();
        }
    }

    private void showNextBanner() {
        // An empty banner returns early, so the modulo below never divides by zero.
        int total = binding.banner.getItemCount();
        if (total == 0) return;

        // This local shadows the field, which onPageSelected updates after the move. Example: with
        // 3 pages and page 2 current, (2 + 1) % 3 = 0, which wraps to the first page.
        int currentIndex = binding.banner.getCurrentItem() + 1;
        currentIndex %= total;

        binding.banner.setCurrentItem(currentIndex);
    }

    private void onTimerTick(Long aLong) {
        // Reads the field when the tick fires, so it plays whichever page is current at that
        // moment.
        adapter.pauseOthersAndPlay(currentIndex);
    }

    public final void scheduleTimer() {
        // Emits once after 500 ms and delivers on the main thread, because the tick drives views
        // and players.
        timerDisposable = io.reactivex.Observable.timer(500L, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onTimerTick);
    }

    public final void launchEffect(long moduleId, int effectIntent, String url) {
        // The effect intent goes to startLogin in the extras, and goes again on the route after
        // permission is granted.
        final List<ExtraParamModel> extraParams = new ArrayList<>();
        extraParams.add(new ExtraParamModel("key_arouter_effect_intent", effectIntent));
        if (AppStore.startLogin(moduleId, url, TAG, extraParams)) {
            XXPermissions.with(this.context)
                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new com.hjq.permissions.OnPermissionCallback() {
                        // Called with the granted permissions; allGranted is set when every one was granted.
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            // Navigates only when both storage permissions were granted, carrying
                            // the module id and effect intent as route extras.
                            if (allGranted) {
                                ARouter.getInstance()
                                        .build(url)
                                        .withLong("key_arouter_module_id", moduleId)
                                        .withInt("key_arouter_effect_intent", effectIntent)
                                        .navigation();
                            } else {
                                showToast("部分权限被拒绝，请重新授予");
                            }
                        }

                        // Called with the denied permissions; doNotAskAgain is set when they were denied for good.
                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            if (doNotAskAgain) {
                                showToast("授权被永久拒绝，请手动授予");
                            } else {
                                showToast("");
                            }
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Disposing stops a pending tick from reaching the adapter after the fragment is
        // destroyed.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases every video player when the screen is left. onResume restarts playback through
        // the timer only when userVisible is set.
        adapter.releaseAllVideos();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the show type, which the players use once they are re-created after onPause
        // released them.
        GSYVideoType.setShowType(4);
        if (userVisible) {
            scheduleTimer();
        }
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeMoreBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        // Shows the page 0 label before any banners arrive.
        binding.titleText.setText(titles[0]);
        presenter.loadBanners(BannerPosition.HOME_MORE_BANNER.getCode());

        // The title doubles as the action button for the current page.
        binding.titleText.setOnClickListener(view -> onBannerButtonClick(view));
    }
}
