/*
 * Screen that lets the user pick a facial-feature effect from a grid, sends the chosen feature
 * with the routed module id and picture URL to the presenter, and shows the returned image. The
 * starting image is read from the BitmapUtils singleton, and each feature's result bitmap is
 * cached on its list item so that reselecting it skips the request. A VIP-only feature shows a
 * lock overlay and a blurred copy of the current image unless the user is a VIP or has watched the
 * reward ad. Both conditions are signalled by bus events that resubmit the request. The adapter's
 * selected position, where -1 means none, drives the back, save, previous and next buttons.
 */
package com.bellezo.fc_ai_effect_module.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.common.AppStore;
import app.common.BitmapUtils;
import app.common.DensityUtils;
import facial.feature.FacialFeaturePresenter;
import facial.feature.FacialFeatureView;
import app.holder.IntHolder;
import app.holder.StepFinishEvent;
import app.holder.UserInfoRefreshEvent;
import app.types.EditFunction;
import app.types.EffectCategory;
import app.types.VipPageType;
import com.hwangjr.rxbus.annotation.Subscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.fc_ai_effect_module.adapter.FacialFeaturesListAdapter;
import com.bellezo.fc_ai_effect_module.common.BaseNativeAdActivity;
import com.bellezo.fc_ai_effect_module.databinding.ActivityEditFacialFeaturesBinding;
import com.bellezo.youyu_fc_base.model.vo.ModelFacialFeatureVo;
import com.bellezo.youyu_fc_base.utils.SpacesItemDecoration;

import java.util.List;

/**
 * 修改面部特征
 */

@Route(path = "/fc_ai_effect_module/arouter_edit_facial_features_activity")
public class EditFacialFeaturesActivity extends BaseNativeAdActivity<FacialFeatureView, FacialFeaturePresenter> implements FacialFeatureView {

    /**
     * Sent to the presenter with every request and forwarded to the background-change route.
     */
    @Autowired(name = "key_arouter_module_id")
    public long moduleId;

    /**
     * Sent with every feature request. It keeps its prior value when the intent has no extras.
     */
    @Autowired(name = "key_arouter_pic_url")
    public String picUrl;
    public ActivityEditFacialFeaturesBinding binding;

    public FacialFeaturesListAdapter featureAdapter;
    /**
     * Null until the first selection. Previous clears the adapter selection but leaves this field
     * set.
     */
    public ModelFacialFeatureVo currentFeature;
    /**
     * Shown on entry. Previous restores it, and Next falls back to it when the selected feature
     * has no usable result.
     */
    private Bitmap originalBitmap;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_facial_features;
    }

    @Override
    public void init() {
        super.init();
        binding = (ActivityEditFacialFeaturesBinding) bindContentView();
        binding.setClickHandler(new ClickHandler());
        binding.saveTv.setText(R.string.jume_over);
        // The starting image comes from the BitmapUtils singleton, filled by the previous step.
        originalBitmap = BitmapUtils.getInstance().getProcessedBitmap();
        binding.mainImage.setImageBitmap(originalBitmap);
        featureAdapter = new FacialFeaturesListAdapter();
        featureAdapter.setOnItemClickListener((adapter, view, position) -> onFeatureItemClick(adapter, view, position));
        binding.featureList.setNestedScrollingEnabled(false);
        binding.featureList.setLayoutManager(new GridLayoutManager(this, 6));
        binding.featureList.addItemDecoration(new SpacesItemDecoration(0, DensityUtils.dpToPx(this, 2.0F)));
        binding.featureList.setAdapter(featureAdapter);
        // The list arrives later through showFacialFeatures.
        presenter.loadFacialFeatures();
    }

    @Override
    public FacialFeaturePresenter createPresenter() {
        return new FacialFeaturePresenter();
    }

    /**
     * 展示面部特征
     */
    @Override
    public void showFacialFeatures(List<ModelFacialFeatureVo> facialFeatures) {
        // Replaces the adapter's items. selectFeature later reads items back by position from this
        // list.
        featureAdapter.setList(facialFeatures);
    }

    /**
     * Bound through data binding and dispatches each button click by its view id.
     */
    public class ClickHandler {
        public void onClick(View view) {
            if (view.getId() == R.id.mBackLy) {
                // With nothing selected Back just closes. Otherwise exitWithSave receives the
                // selected feature's result, which is null if no result has arrived yet.
                if (featureAdapter.getSelectedPosition() == -1) {
                    finish();
                } else {
                    exitWithSave(currentFeature.getBitmap(), EditFunction.FACIAL_FEATURES.getCode());
                }
            } else if (view.getId() == R.id.mUnLockTv) {
                // Opens the VIP check for the facial-feature category. The bus handlers below
                // react when a reward ad finishes or the user info refreshes.
                openVipCheck(EffectCategory.FACE_FEATUTRE.getLabel());
            } else if (view.getId() == R.id.mPreviousTv) {
                featureAdapter.setSelectedPosition(-1);
                updateButtonStates(false);
                // Previous clears the selection and restores the original image.
                binding.mainImage.setImageBitmap(originalBitmap);
            } else if (view.getId() == R.id.mSaveTv) {
                // With no selection this button reads as skip and goes straight to the background
                // step, leaving the cached image unchanged.
                if (featureAdapter.getSelectedPosition() == -1) {
                    ARouter.getInstance()
                            .build("/fc_ai_effect_module/arouter_change_backgroud_activity")
                            .withLong("key_arouter_module_id", moduleId)
                            .navigation();
                } else if (currentFeature.getBitmap() == null) {
                    // The selected feature has no result yet, so the incoming image is saved under
                    // the model-handling code instead of the facial-feature code.
                    saveAndShare(BitmapUtils.getInstance().getProcessedBitmap(), EditFunction.HANDLE_MODEL.getCode());
                } else {
                    saveAndShare(currentFeature.getBitmap(), EditFunction.FACIAL_FEATURES.getCode());
                }
            } else if (view.getId() == R.id.mNextTv) {
                // The cache is replaced before navigating so the background step gets the chosen
                // feature's result, or the original image while it has no result yet.
                Bitmap nextBitmap = currentFeature.getBitmap();
                // A recycled bitmap can't be drawn, so it is treated the same as a missing one.
                BitmapUtils.getInstance().setProcessedBitmap(nextBitmap != null && !nextBitmap.isRecycled() ? nextBitmap : originalBitmap);
                ARouter.getInstance()
                        .build("/fc_ai_effect_module/arouter_change_backgroud_activity")
                        .withLong("key_arouter_module_id", moduleId)
                        .navigation();
            }
        }
    }

    /**
     * 视频广告观看完成回调
     */
    @Subscribe
    public void OnAdRewardCallback(IntHolder intHolder) {
        // Only reward completions for the VIP-effect page unlock a feature. Any other code is
        // ignored.
        if (intHolder.value == VipPageType.VIP_EFFECT.getCode()) {
            // The unlock is stored on the item itself, so it still holds when the item is
            // reselected on this screen. The redraw and the request then use the current
            // selection.
            currentFeature.setHadRewardAd(true);
            featureAdapter.notifyItemChanged(featureAdapter.getSelectedPosition());
            showToast2(getString(R.string.see_ad_finish_lock));

            //提交请求
            submitFeatureUsage();
        }
    }

    @Subscribe
    public void OnUserInfoRefresh(UserInfoRefreshEvent event) {
        // Refreshes for a non-VIP user change nothing. After the user becomes a VIP, the current
        // feature is requested again and every cell redraws with the new status.
        if (AppStore.isVipUser()) {
            //提交请求
            if (currentFeature != null) {
                submitFeatureUsage();
            }
            featureAdapter.notifyDataSetChanged();
        }
    }

    private void onFeatureItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is set before selectFeature runs, so that the button states it computes see
        // the new selection.
        featureAdapter.setSelectedPosition(position);
        selectFeature(position);
    }

    /**
     * 提交修改面部特征
     */
    public final void submitFeatureUsage() {
        // currentFeature must be non-null here. The dialog is closed by showModelResult on
        // completion or by showModelError.
        showLoadingDialog();
        presenter.submitModel(moduleId, picUrl, currentFeature.getModelFacialFeatureId());
    }

    /**
     * 展示模型处理的图片
     */
    @Override
    public void showModelResult(String result) {
        // The base64 result is decoded on the io scheduler and the views are updated on the main
        // thread. A decode failure shows a toast and closes the screen.
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) {
                Bitmap bitmap = BitmapUtils.decodeBase64ToBitmap(result);
                emitter.onNext(bitmap);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        binding.mainImage.setImageBitmap(bitmap);
                        // The result is cached on the item that is selected when it arrives, so a
                        // later reselection shows it without a new request.
                        featureAdapter.getSelectedItem().setBitmap(bitmap);
                        // A fresh result can change which buttons apply, so the lock and button
                        // states are recomputed.
                        updateLockState();
                    }

                    @Override
                    public void onError(Throwable t) {
                        showToast2(getString(R.string.effect_handle_error));
                        hideLoadingDialog();
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                        hideLoadingDialog();
                    }
                });
    }


    /**
     * 处理发生异常
     */
    @Override
    public void showModelError() {
        // Only the dialog is closed. The image and buttons keep their current state.
        hideLoadingDialog();
    }

    /**
     * 选择指定的面部特征
     */
    public final void selectFeature(int position) {

        // Reads from the adapter's current list, so the position must be within that list.
        currentFeature = featureAdapter.getItem(position);

        //查看是否在缓存记录的图片
        Bitmap bitmap = currentFeature.getBitmap();

        // A VIP-only feature is locked for a non-VIP user until a reward ad has been watched.
        // Every other case shows the cached result or requests a new one.
        if (currentFeature.isHasVip() && !AppStore.isVipUser()) {
            //1.如果是会员但不是vip 判断是否已经看了广告
            //已经看过广告了
            if (currentFeature.isHadRewardAd()) {
                showBitmapOrReload(bitmap);
            } else {
                //尚未看过广告 提示看广告
                binding.lockLayout.setVisibility(View.VISIBLE);

                // A cached result is still drawn under the lock, so the blur below is made from it
                // rather than from the previous image.
                if (bitmap != null && !bitmap.isRecycled()) {
                    binding.mainImage.setImageBitmap(bitmap);
                }

                //在后台线程生成模糊图
                Disposable disposable = Observable.<Bitmap>create(emitter -> emitBlurredBitmap(emitter))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bitmap1 -> showBlurredBackground(bitmap1), throwable -> { });
                // Kept in the inherited disposables collection instead of being left unreferenced.
                disposables.add(disposable);
            }
        } else {
            showBitmapOrReload(bitmap);
        }
        // Runs on every branch, so that Save, Previous and Next match the lock decided above.
        updateLockState();
    }

    private void emitBlurredBitmap(ObservableEmitter<Bitmap> emitter) {
        // Blurs whatever the main image shows at that moment with radius 25. The cast relies on
        // the view holding a BitmapDrawable, which setImageBitmap provides.
        emitter.onNext(BitmapUtils.blurBitmap(EditFacialFeaturesActivity.this, ((BitmapDrawable) binding.mainImage.getDrawable()).getBitmap(), 25.0f));
        emitter.onComplete();
    }

    private void showBlurredBackground(Bitmap bitmap) {
        // A null blur result leaves the blurred background hidden.
        if (bitmap != null) {
            binding.blurBackground.setVisibility(View.VISIBLE);
            binding.blurBackground.setImageBitmap(bitmap);
        }
    }

    /**
     * 更新锁的状态
     */
    public final void updateLockState() {
        // Uses the same test as selectFeature: the lock applies to a VIP-only feature, a non-VIP
        // user and no watched ad.
        if (currentFeature.isHasVip() && !AppStore.isVipUser()) {
            if (currentFeature.isHadRewardAd()) {
                //1.如果是会员但不是vip 判断是否已经看了广告
                //已经看过广告了
                updateButtonStates(false);
            } else {
                updateButtonStates(true);
            }
        } else {
            updateButtonStates(false);
        }
    }

    public final void updateButtonStates(boolean showLockLayout) {
        // With -1, Save acts as a dimmed but enabled skip, and Previous and Next are disabled.
        // With a locked selection, Save and Previous are disabled while Next stays enabled, and
        // with an unlocked selection all three are enabled.
        int selectedPosition = featureAdapter.getSelectedPosition();
        if (selectedPosition == -1) {
            binding.saveTv.setText(getString(R.string.jume_over));
            binding.saveTv.setEnabled(true);
            // In the ARGB hex, 4D is an alpha of 77/255, about 30 percent, which marks the dimmed
            // state. FF below is fully opaque.
            binding.saveTv.setTextColor(Color.parseColor("#4D333333"));
            binding.lockLayout.setVisibility(View.GONE);
            binding.previousTv.setEnabled(false);
            binding.nextTv.setEnabled(false);
        } else {
            binding.saveTv.setText(getString(R.string.save));
            binding.lockLayout.setVisibility(showLockLayout ? View.VISIBLE : View.GONE);
            binding.saveTv.setEnabled(!showLockLayout);
            if (showLockLayout) {
                binding.saveTv.setTextColor(Color.parseColor("#4D333333"));
            } else {
                binding.saveTv.setTextColor(Color.parseColor("#FF333333"));
            }
            binding.previousTv.setEnabled(!showLockLayout);
            binding.nextTv.setEnabled(true);
        }
    }

    public final void showBitmapOrReload(Bitmap bitmap) {
        binding.lockLayout.setVisibility(View.GONE);
        // A missing or recycled cached result starts a new request instead of leaving the old
        // image in place.
        if (bitmap != null && !bitmap.isRecycled()) {
            binding.mainImage.setImageBitmap(bitmap);
        } else {
            submitFeatureUsage();
        }
    }

    @Override
    public void onDestroy() {
        // Only unselected items' bitmaps are recycled. The selected one may have been put into
        // BitmapUtils by the next button.
        featureAdapter.recycleUnselectedBitmaps();
        super.onDestroy();
    }

    /**
     * 监听返回
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down half of the press is handled, so exitWithSave runs once per press.
        // Returning true stops the default close while a feature is selected.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            //显示面部特征Item 但是并没有选中
            if (featureAdapter.getSelectedPosition() == -1) {
                return super.onKeyDown(keyCode, event);
            } else {
                exitWithSave(currentFeature.getBitmap(), EditFunction.FACIAL_FEATURES.getCode());
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 通知退出
     */
    @Subscribe
    public void onStepFinish(StepFinishEvent event) {
        // Any StepFinishEvent closes this screen, whatever its contents.
        finish();
    }


}
