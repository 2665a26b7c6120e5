/*
 * Screen that replaces the background behind the segmented subject of the current image. init
 * binds the layout, shows the source bitmap, encodes it to base64 for the presenter's segmentImage
 * and asks the presenter for background types. The presenter answers through showSegmentResult or
 * showSegmentError, and through showImageTypes, which builds one fragment per type. A fragment's
 * selection sets currentBackground, and refreshBackground then redraws the preview and the lock
 * views. RxBus events for reward ads and user refreshes rerun the same redraw. Two static flags,
 * reset in onDestroy, choose between plain exit and saving a capture of resultLayout.
 */
package com.bellezo.fc_ai_effect_module.activity;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.common.AppStore;
import app.common.BitmapUtils;
import app.holder.IntHolder;
import app.holder.UserInfoRefreshEvent;
import app.imagesegment.ImageSegmentPresenter;
import app.imagesegment.ImageSegmentView;
import app.types.EditFunction;
import app.types.EffectCategory;
import app.types.VipPageType;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.flyco.tablayout.listener.OnTabSelectListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.fc_ai_effect_module.common.BaseNativeAdActivity;
import com.bellezo.fc_ai_effect_module.databinding.ActivityChangeBackgroudBinding;
import com.bellezo.fc_ai_effect_module.fragment.ImageBackgroundFragment;
import com.bellezo.youyu_fc_base.model.vo.BackgroundImageTypeVo;
import com.bellezo.youyu_fc_base.model.vo.BackgroundImageVo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 更换背景
 */
@Route(path = "/fc_ai_effect_module/arouter_change_backgroud_activity")
public class ChangeBackgroudActivity extends BaseNativeAdActivity<ImageSegmentView, ImageSegmentPresenter> implements ImageSegmentView{

    //需要在退出这个页面的时候重置
    public static int faceEditFlag = 0;
    /**
     * Read by the back key, the back button and the save button. When both flags are 0 they exit
     * or save without capturing resultLayout, and any other value takes the capture path. Being
     * static, they are shared across instances.
     */
    public static int backgroundEditFlag = 0;

    public ActivityChangeBackgroudBinding binding;
    /**
     * Local path of the segmentation result, set by showSegmentResult. It stays null until the
     * presenter replies, and refreshBackground loads it with Glide.
     */
    public String resultPath;
    /**
     * Set by fragment selection or the reset button. refreshBackground, updateLockState and
     * updateLockViews dereference it, so they must run only after a background has been chosen.
     */
    public BackgroundImageVo currentBackground;
    /**
     * Null until showImageTypes runs, which is why OnUserInfoRefresh checks it before notifying.
     */
    public ArrayList<Fragment> fragments;

    @Autowired(name = "key_arouter_module_id")
    public long moduleId;

    /**
     * Selection callback handed to every fragment; the chosen item becomes current and the preview
     * is redrawn.
     */
    private void onBackgroundSelected(BackgroundImageVo data) {
        currentBackground = data;
        refreshBackground();
    }

    @Subscribe
    public void OnAdRewardCallback(IntHolder intHolder) {
        // Only the VIP_EFFECT code counts. Marking the current background as rewarded makes
        // updateLockState unlock that background only.
        if (intHolder.value == VipPageType.VIP_EFFECT.getCode()) {
            currentBackground.setHadRewardAd(true);
            showToast2(getString(R.string.see_ad_finish_lock));
            notifyFragments();
            refreshBackground();
        }
    }

    @Subscribe
    public void OnUserInfoRefresh(UserInfoRefreshEvent event) {
        // Only a user who is now VIP triggers a redraw. The null checks cover events that arrive
        // before the types load or before a background is chosen.
        if (AppStore.isVipUser()) {
            if (fragments != null) {
                notifyFragments();
            }
            if (currentBackground != null) {
                refreshBackground();
            }
        }
    }

    @Override
    public void showSegmentError() {
        // Without a segmentation result the screen has nothing to compose, so it closes.
        finish();
    }

    @Override
    public void showSegmentResult(String resultPath) {
        this.resultPath = resultPath;
    }

    @Override
    public void showImageTypes(ArrayList<BackgroundImageTypeVo> backgroundImageTypeVos) {
        // Rebuilds the list on each call. Fragment i gets its type id, the index i and the
        // selection callback, and titles are added in the same order so tab i matches page i.
        fragments = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        for (int i=0;i < backgroundImageTypeVos.size();i++) {
            BackgroundImageTypeVo backgroundImageTypeVo = backgroundImageTypeVos.get(i);
            fragments.add(new ImageBackgroundFragment(backgroundImageTypeVo.getBackgroundImageTypeId(), i, this::onBackgroundSelected));
            titles.add(backgroundImageTypeVo.getTabTitle());
        }
        FragmentStateAdapter stateAdapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instances instead of creating new ones, so notifyFragments
                // reaches the same objects the pager shows.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        };
        binding.backgroundPager.setAdapter(stateAdapter);
        // Keeps up to 3 pages on each side alive. With swiping off, pages change only through the
        // tab layout.
        binding.backgroundPager.setOffscreenPageLimit(3);
        binding.backgroundPager.setUserInputEnabled(false);
        binding.tabLayout.setViewPager(binding.backgroundPager,titles);

        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                /**
                 * 通知更新
                 */
                notifyFragments();
            }
        });
    }

    @Override
    public void init() {
        super.init();
        // binding must be assigned before the calls below, since each of them uses it.
        binding = (ActivityChangeBackgroudBinding) bindContentView();
        binding.setViewData(new ToolbarClickListener());
        //展示原图
        showOriginalPreview();
        //发起数据请求
        startSegmentation();
        //获取背景图片data
        presenter.loadImageTypes();
    }

    /**
     * 背景变更的时候刷新预览
     */
    public final void refreshBackground() {
        // A background with its own bitmap only restores the source image in blurImage, and
        // updateLockViews later hides the background, overlay and lock views. A background without
        // one shows the segmentation result over the URL image.
        Bitmap backBitmap = currentBackground.getBitmap();
        if (backBitmap != null){
            //当前是更换的背景图片,直接展示
            showOriginalPreview();
        }else {
            //加载抠图结果,需要解锁时生成模糊图片
            Glide.with(this).asBitmap().load(resultPath).into(new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // The segmentation result goes into blurImage. Only for a VIP background and a
                    // non-VIP user is resultLayout captured, blurred with radius 25 on an io
                    // thread and shown in contentImage on the main thread, with errors ignored.
                    binding.blurImage.setImageBitmap(resource);
                    if (currentBackground.isHasVip() && !AppStore.isVipUser()){
                        disposables.add(Observable.create(this::emitBlurred)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(bitmap -> showBlurredBitmap(bitmap), throwable -> { }));
                    }
                }

                private void emitBlurred(ObservableEmitter<Bitmap> emitter) {
                    emitter.onNext(BitmapUtils.blurBitmap(ChangeBackgroudActivity.this, BitmapUtils.captureView(binding.resultLayout), 25.0F));
                    emitter.onComplete();
                }

                private void showBlurredBitmap(Bitmap bitmap) {
                    if (bitmap != null) {
                        binding.contentImage.setImageBitmap(bitmap);
                    }
                }
            });
        }
        // Runs for both branches. updateLockState is applied right away, before the asynchronous
        // Glide and blur work finish.
        Glide.with(this).load(currentBackground.getImageUrl()).into(binding.backgroundImage);
        updateLockState();
    }

    @Override
    public ImageSegmentPresenter createPresenter() {
        return new ImageSegmentPresenter();
    }

    @Override
    public void onDestroy() {
        // Clears the shared flags so a later instance starts with exit and save working on the
        // unedited image.
        faceEditFlag = 0;
        backgroundEditFlag = 0;
        super.onDestroy();
    }

    public class ToolbarClickListener {

        public void handleClick(View view) {
            int id = view.getId();
            if (id == R.id.mBackLy) {
                if (faceEditFlag == 0 && backgroundEditFlag == 0) {
                    finish();
                } else {
                    exitWithSave(BitmapUtils.captureView(binding.resultLayout), EditFunction.CHANGE_BACKGROUND.getCode());
                }
            } else if (id == R.id.mUnLockTv) {
                openVipCheck(EffectCategory.BACKGROUND.getLabel());
            } else if (id == R.id.mPreviousTv) {
                // Reset uses the first page: it takes that fragment's default background and
                // selects index 0 there. fragments must already be filled by showImageTypes.
                Fragment fragment = fragments.get(0);
                //显示第一个元素
                if (fragment instanceof ImageBackgroundFragment) {
                    ImageBackgroundFragment backgroundFragment = (ImageBackgroundFragment) fragment;
                    currentBackground = backgroundFragment.getDefaultBackground();
                    //选择默认的背景
                    backgroundFragment.selectBackground(0);
                }
                notifyFragments();
                refreshBackground();
            } else if (id == R.id.mSaveTv) {
                // With no edits, the source bitmap is saved as is: the original with the
                // FACIAL_FEATURES code if present, otherwise the processed one with HANDLE_MODEL.
                // Edited images save a capture of resultLayout instead.
                if (faceEditFlag == 0 && backgroundEditFlag == 0) {
                    if (BitmapUtils.getInstance().getOriginalBitmap() != null) {
                        saveAndShare(BitmapUtils.getInstance().getOriginalBitmap(), EditFunction.FACIAL_FEATURES.getCode());
                    } else {
                        saveAndShare(BitmapUtils.getInstance().getProcessedBitmap(), EditFunction.HANDLE_MODEL.getCode());
                    }
                } else {
                    saveAndShare(BitmapUtils.captureView(binding.resultLayout), EditFunction.CHANGE_BACKGROUND.getCode());
                }
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the back button. Returning true consumes the key, so the default back handling
        // never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (faceEditFlag == 0 && backgroundEditFlag == 0) {
                finish();
            } else {
                exitWithSave(BitmapUtils.captureView(binding.resultLayout), EditFunction.CHANGE_BACKGROUND.getCode());
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_backgroud;
    }

    /**
     * 开始分割
     */
    public final void startSegmentation() {

        // No scheduler is set, so this runs on the calling thread during init. The original bitmap
        // is preferred and the processed one is the fallback. When both are null or recycled,
        // nothing is emitted and segmentImage is never called.
        Observable.create((ObservableEmitter<String> emitter) -> {
            if (BitmapUtils.getInstance().getOriginalBitmap() == null || BitmapUtils.getInstance().getOriginalBitmap().isRecycled()) {
                if (BitmapUtils.getInstance().getProcessedBitmap() != null && !BitmapUtils.getInstance().getProcessedBitmap().isRecycled()) {
                    emitter.onNext(BitmapUtils.bitmapToBase64(BitmapUtils.getInstance().getProcessedBitmap()));
                }
            } else {
                emitter.onNext(BitmapUtils.bitmapToBase64(BitmapUtils.getInstance().getOriginalBitmap()));
            }
        }).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(String s) {
                // The base64 string is sent with the format "jpg". The outcome comes back through
                // showSegmentResult or showSegmentError.
                presenter.segmentImage(s, "jpg");
            }

            @Override
            public void onError(Throwable e) {
                // An encoding error shows a toast and closes the screen.
                showToast2("抠图出错,请重试");
                finish();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public final void updateLockState() {
        // Locked only when the background needs VIP, the user is not VIP and no reward ad was
        // watched for it. For example, a VIP background with a free user who watched the ad ends
        // up unlocked.
        if (currentBackground.isHasVip() && !AppStore.isVipUser()) {
            if (currentBackground.isHadRewardAd()) {
                updateLockViews(false);
            }
            else {
                updateLockViews(true);
            }
        }
        else {
            updateLockViews(false);
        }
    }


    public final void updateLockViews(boolean locked) {
        // A background with its own bitmap overrides locked: save is enabled, the lock, background
        // and overlay views are hidden, and the unlock text is disabled.
        if (currentBackground.getBitmap() != null) {
            //有背景图片,不需要显示锁定状态,保存按钮可用
            binding.saveText.setEnabled(true);
            binding.lockLayout.setVisibility(View.GONE);
            binding.backgroundImage.setVisibility(View.GONE);
            binding.contentImage.setVisibility(View.GONE);
            binding.lockText.setEnabled(false);
        }
        else {
            // Otherwise the lock panel and the blurred overlay follow locked together, save is its
            // inverse, and the URL background stays visible.
            binding.lockLayout.setVisibility(locked ? View.VISIBLE : View.GONE);
            binding.contentImage.setVisibility(locked ? View.VISIBLE : View.GONE);
            binding.saveText.setEnabled(!locked);

            binding.backgroundImage.setVisibility(View.VISIBLE);
            binding.lockText.setEnabled(true);
        }
    }


    public final void notifyFragments(){
        // fragments must be non-null here; it is only filled once showImageTypes has run.
        for (Fragment fragment : fragments) {
            if (fragment instanceof ImageBackgroundFragment) {
                ((ImageBackgroundFragment) fragment).notifyDataChanged();
            }
        }
    }

    public final void showOriginalPreview(){
        // Prefers the original bitmap. When that is null, the processed bitmap is shown instead,
        // whether or not it is null too.
        if (BitmapUtils.getInstance().getOriginalBitmap() != null){
            binding.blurImage.setImageBitmap(BitmapUtils.getInstance().getOriginalBitmap());
        }else {
            binding.blurImage.setImageBitmap(BitmapUtils.getInstance().getProcessedBitmap());
        }
    }

}
