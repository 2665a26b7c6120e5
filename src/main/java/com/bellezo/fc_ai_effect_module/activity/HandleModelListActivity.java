/*
 * Shows the chosen photo above a paged list of processing templates and applies the selected
 * template, locking VIP-only templates behind a lock layout, a blurred preview and a reward ad.
 * Template pages from HandleModelPresenter arrive in showHandleModels. It trims each page, carries
 * spare items in cachedModels to the next page and appends one HandleListModelFragment to the
 * ViewPager2. A selection sets modelVo and runs updateDisplayedImage, which shows the model's
 * bitmap or submits picUrl for processing; showModelResult decodes the base64 result onto modelVo.
 * RxBus events for VIP status, reward ads and finished steps re-run processing or close the
 * screen.
 */
package com.bellezo.fc_ai_effect_module.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.holder.IntHolder;
import app.holder.StepFinishEvent;
import app.holder.UserInfoRefreshEvent;
import handle.model.HandleModelPresenter;
import handle.model.HandleModelView;
import app.types.EditFunction;
import app.types.EffectCategory;
import app.types.VipPageType;
import app.common.AppStore;
import app.common.BitmapUtils;
import app.common.RouterUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.fc_ai_effect_module.common.BaseNativeAdActivity;
import com.bellezo.fc_ai_effect_module.databinding.ActivityHandleModelListBinding;
import com.bellezo.fc_ai_effect_module.fragment.HandleListModelFragment;
import com.bellezo.youyu_fc_base.model.vo.ModelVo;
import com.qq.e.ads.nativ.NativeExpressAD;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * ClassName      : HandleModelListActivity
 * <p>
 * Description    : 处理模板列表Activity
 */
@Route(path = "/fc_ai_effect_module/arouter_handle_model_list_activity")
public class HandleModelListActivity extends BaseNativeAdActivity<HandleModelView, HandleModelPresenter> implements HandleModelView, NativeExpressAD.NativeExpressADListener {

    /**
     * Filled from the route extra of the same key by the generated injector. It is the photo
     * loaded by loadPicture and sent with every processing request.
     */
    @Autowired(name = "key_arouter_pic_url")
    public String picUrl;

    public ActivityHandleModelListBinding binding;

    /**
     * Static, so every instance of this activity shares it. The page change callback keeps it
     * equal to the pager position, and onDestroy resets it to 0.
     */
    public static int currentPageIndex = 0;
    // 当前页码
    public int pageNumber = 1;
    // 每页对应的Fragment
    public List<HandleListModelFragment> fragments = new ArrayList<>();
    // loadMore缓存数据
    public final List<ModelVo> cachedModels = new ArrayList<>();
    /**
     * The currently selected template. It is null until a fragment reports a selection, and the
     * back key, back button and save button check for that null.
     */
    public ModelVo modelVo;

    /**
     * Created in setupViewPager and notified in showHandleModels, so it must exist before the
     * first page of templates is shown.
     */
    public FragmentStateAdapter pagerAdapter;

    /**
     * Fragment翻页与选中模板回调
     */
    public final HandleListModelFragment.OnModelActionListener fragmentCallback = new HandleListModelFragment.OnModelActionListener() {
        // Moves the pager one page back. User swiping is disabled, so pages change only through
        // these callbacks and showHandleModels.
        @Override
        public void onItemTypeOne() {
            currentPageIndex--;
            binding.pager.setCurrentItem(currentPageIndex);
        }

        // On the last built page, the next page of 18 is requested, and showHandleModels moves
        // forward once it is added. Otherwise the already built next page is shown.
        @Override
        public void onItemTypeTwo() {
            if (currentPageIndex == pagerAdapter.getItemCount() - 1) {
                presenter.loadHandleModels(pageNumber, 18);
            } else {
                goToNextPage();
            }
        }

        // Pages other than the current one are refreshed. modelVo is assigned inside the loop, so
        // the assignment happens only when at least one fragment exists.
        @Override
        public void onModelSelected(ModelVo model) {
            for (int i = 0; i < fragments.size(); i++) {
                if (i != currentPageIndex) {
                    fragments.get(i).notifyDataChanged();
                }
                modelVo = model;
            }
            updateDisplayedImage();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_handle_model_list;
    }

    @Override
    public HandleModelPresenter createPresenter() {
        return new HandleModelPresenter();
    }

    /**
     * loadPicture runs first so contentImage holds the photo that the blur may later read. The
     * first request asks for 19 items of page 1, one more than later pages, and hasEnoughModels
     * drops one from a full first page.
     */
    @Override
    public void init() {
        super.init();
        binding = (ActivityHandleModelListBinding) bindContentView();
        binding.setPresenter(new ButtonClickHandler());

        loadPicture();
        showLoading();
        presenter.loadHandleModels(1, 19);

        setupViewPager();

        RouterUtils.navigateToEvaluationIfNeeded();
    }

    @Override
    public void onDestroy() {
        // Resets the static page index so a later instance starts at page 0.
        super.onDestroy();
        currentPageIndex = 0;
    }

    /**
     * Back with a selected model saves and exits instead of closing. If the selected model has no
     * processed bitmap, the first model of the first page supplies it. Returning true consumes the
     * event.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (modelVo != null) {
                Bitmap bitmap = modelVo.getBitmap() == null ? fragments.get(0).getModel(0).getBitmap() : modelVo.getBitmap();
                exitWithSave(bitmap, EditFunction.HANDLE_MODEL.getCode());
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Any StepFinishEvent on the RxBus closes this screen.
     */
    @com.hwangjr.rxbus.annotation.Subscribe
    public void onStepFinish(StepFinishEvent event) {
        finish();
    }

    /**
     * 更新展示图片
     */
    public final void updateDisplayedImage() {
        Bitmap bitmap = modelVo.getBitmap();

        // A model without VIP, a VIP user or an already watched reward ad goes to displayBitmap.
        // Otherwise the lock stays visible, a usable bitmap is set, and a blurred copy of the
        // image view's content is built off the main thread.
        if (modelVo.isHasVip() && !AppStore.isVipUser()) {
            // 需要VIP且当前用户无VIP
            // 用户已看过广告，显示解锁后的效果
            if (modelVo.isHadRewardAd()) {
                displayBitmap(bitmap);
            } else {
                binding.saveLayout.setVisibility(View.VISIBLE); // 显示默认加锁（未点广告）效果
                if (bitmap != null && !bitmap.isRecycled()) {
                    binding.contentImage.setImageBitmap(bitmap);
                }
                // The blur reads whatever contentImage holds at that moment: the model bitmap if
                // it was just set, otherwise the photo loaded by Glide. Errors go to the empty
                // handler, which leaves the blur view as it was.
                disposables.add(
                        Observable.create(this::createBlurredBitmap)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(this::showBlurredBackground, throwable -> { })
                );
            }
        } else {
            displayBitmap(bitmap);
        }

        // Re-evaluated on every path, so the lock layout and the save and share buttons follow the
        // model's final state.
        updateLockState();
    }

    private void createBlurredBitmap(ObservableEmitter<Bitmap> emitter) {
        // The drawable is cast to BitmapDrawable; a failure there is delivered to the empty error
        // handler.
        emitter.onNext(BitmapUtils.blurBitmap(this, ((BitmapDrawable) binding.contentImage.getDrawable()).getBitmap(), 25.0F));
        emitter.onComplete();
    }

    private void showBlurredBackground(Bitmap blurredBitmap) {
        if (blurredBitmap != null) {
            binding.blurImage.setVisibility(View.VISIBLE);
            binding.blurImage.setImageBitmap(blurredBitmap);
        }
    }

    /**
     * 更新锁状态
     */
    public final void updateLockState() {
        // The lock is shown only for a VIP model, a non-VIP user and no watched reward ad. Every
        // other combination hides it.
        if (modelVo.isHasVip() && !AppStore.isVipUser()) {
            // 特效需要VIP才能使用且当前用户未开通VIP
            if (modelVo.isHadRewardAd()) {
                // 用户已看广告
                setLockVisible(false);
            } else {
                // 用户未看广告
                setLockVisible(true);
            }
        } else {
            setLockVisible(false);
        }
    }

    /**
     * Locked means the lock layout is visible and save and share are disabled; unlocked reverses
     * both.
     */
    public final void setLockVisible(boolean isVisible) {
        binding.saveLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.saveText.setEnabled(!isVisible);
        binding.shareText.setEnabled(!isVisible);
    }

    /**
     * Acts only when the refreshed user is now VIP. Every page redraws, and the selected model, if
     * any, is processed again.
     */
    @com.hwangjr.rxbus.annotation.Subscribe
    public void OnUserInfoRefresh(UserInfoRefreshEvent userVo) {
        if (AppStore.isVipUser()) {
            for (HandleListModelFragment fragment : fragments) {
                fragment.notifyDataChanged();
            }
            if (modelVo != null) {
                requestSaveModel();
            }
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe
    public void OnAdRewardCallback(IntHolder intHolder) {
        // A reward for VIP_EFFECT unlocks only the selected model, and modelVo is dereferenced
        // without a null check, so a selection must exist. The loop reaches the fragment at
        // currentPageIndex, when that index is in range, and refreshes its selected item; then the
        // model is processed.
        if (intHolder.value == VipPageType.VIP_EFFECT.getCode()) {
            modelVo.setHadRewardAd(true);
            showToast2(getString(R.string.see_ad_finish_lock));
            for (int i = 0; i < fragments.size(); i++) {
                if (i == currentPageIndex) {
                    fragments.get(i).refreshSelectedItem();
                    break;
                }
            }
            requestSaveModel();
        }
    }

    public final void loadPicture() {
        com.bumptech.glide.Glide.with(this)
                .load(picUrl)
                .into(binding.contentImage);
    }

    /**
     * Hides the lock. With a null or recycled bitmap it submits the model for processing instead
     * of showing anything.
     */
    public final void displayBitmap(Bitmap bitmap) {
        binding.saveLayout.setVisibility(View.GONE);
        if (bitmap == null || bitmap.isRecycled()) {
            requestSaveModel();
        } else {
            binding.contentImage.setImageBitmap(bitmap);
        }
    }

    /**
     * The progress dialog opened here is closed by hideLoadingDialog in showModelResult's observer
     * or in showModelError.
     */
    public final void requestSaveModel() {
        showProgressDialog();
        presenter.submitModel(modelVo.getModelId(), picUrl, 0L);
    }

    public final void goToNextPage() {
        currentPageIndex++;
        binding.pager.setCurrentItem(currentPageIndex);
    }

    /**
     * The fragment gets the pageNumber it was built for, because pageNumber is incremented only
     * after the fragment is added.
     */
    public final HandleListModelFragment newModelFragment(List<ModelVo> currentPageData) {
        return new HandleListModelFragment(pageNumber, currentPageData, fragmentCallback);
    }

    /**
     * Example for page 2: 18 items arrive and 1 is cached from page 1, giving 19 after prepending.
     * The last two move to the cache, and ModelVo(2) and ModelVo(1) make 19 again. One more model
     * moves to the cache, leaving 18 entries and 3 cached.
     */
    @Override
    public void showHandleModels(List<ModelVo> currentList) {
        if (hasEnoughModels(currentList)) {
            if (pageNumber == 1) {
                // Page 1 was already cut to 18 by hasEnoughModels. Its last model goes to the
                // cache, and a trailing ModelVo(1) makes 18 entries again.
                cachedModels.add(currentList.remove(currentList.size() - 1));
                currentList.add(new ModelVo(1));
            } else {
                // Items cached from the previous page are placed before the new items before the
                // page is trimmed.
                currentList.addAll(0, cachedModels);
                cachedModels.clear();
                // The two add(0, ...) calls keep the two cached items in their original order.
                cachedModels.add(0, currentList.remove(currentList.size() - 1));
                cachedModels.add(0, currentList.remove(currentList.size() - 1));
                currentList.add(0, new ModelVo(2));
                currentList.add(new ModelVo(1));

                if (currentList.size() > 18) {
                    int deleteCount = currentList.size() - 18;
                    for (int i = 0; i < deleteCount && currentList.size() > 18; i++) {
                        // Removing at size - 2 keeps the trailing ModelVo(1) last, while surplus
                        // models move to the front of the cache in their original order.
                        cachedModels.add(0, currentList.remove(currentList.size() - 2));
                    }
                }
            }
        } else {
            // A short page gets no trailing ModelVo(1) entry, and any cached items are placed
            // before the new items.
            if (pageNumber != 1) {
                currentList.add(0, new ModelVo(2));
                currentList.addAll(1, cachedModels);
            }
        }
        fragments.add(newModelFragment(currentList));
        pagerAdapter.notifyDataSetChanged();

        // After page 1, the pager moves to the new page. Page 1 is shown at index 0 without a
        // move.
        if (pageNumber != 1) {
            currentPageIndex++;
            binding.pager.setCurrentItem(currentPageIndex);
        }
        pageNumber++;
    }

    /**
     * On page 1 this changes the list, removing its last item when full, so it must run once per
     * response, before showHandleModels rearranges the list. Later pages count cached items toward
     * 18; for example, 15 new items plus 3 cached is enough.
     */
    public final boolean hasEnoughModels(List<ModelVo> currentList) {
        boolean enoughModels;
        if (pageNumber == 1) {
            // Page 1 must have the full 19 items, and its last item is removed only when the page
            // is full.
            enoughModels = currentList.size() >= 19;
            if (enoughModels) {
                currentList.remove(currentList.size() - 1);
            }
        } else {
            enoughModels = currentList.size() + cachedModels.size() >= 18;
        }
        return enoughModels;
    }

    /**
     * Decoding runs on a new thread. The bitmap is shown and stored on modelVo on the main thread,
     * so selecting this model again goes straight to displayBitmap without a new request.
     */
    @Override
    public void showModelResult(String effect) {
        Observable.<Bitmap>create(
                        emitter -> {
                            emitter.onNext(BitmapUtils.decodeBase64ToBitmap(effect));
                            emitter.onComplete();
                        }
                )
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    public io.reactivex.disposables.Disposable disposable;

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        disposable = d;
                        // Kept so onComplete can dispose of it and the activity's disposables can
                        // cancel it.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        binding.contentImage.setImageBitmap(bitmap);
                        modelVo.setBitmap(bitmap);
                        updateLockState();
                    }

                    // A decode failure shows a toast and closes the screen.
                    @Override
                    public void onError(Throwable e) {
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
        // dismissLoading runs right after subscribing, before decoding ends. The progress dialog
        // is closed separately in onComplete or onError.
        dismissLoading();
    }

    /**
     * Closes both indicators: the progress dialog from requestSaveModel and the loading view from
     * init.
     */
    @Override
    public void showModelError() {
        hideLoadingDialog();
        dismissLoading();
    }

    public final void setupViewPager() {
        // Hands out the fragment instances held in fragments instead of building new ones. Its
        // count grows as pages arrive.
        pagerAdapter = new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return fragments.size();
            }

            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }
        };

        binding.pager.setAdapter(pagerAdapter);
        // Keeps up to 3 pages on each side alive. With swiping disabled, only code changes the
        // page.
        binding.pager.setOffscreenPageLimit(3);
        binding.pager.setUserInputEnabled(false);
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the static index in step with the page actually shown.
                currentPageIndex = position;
            }
        });
    }

    /**
     * 页面按钮点击事件
     */
    public class ButtonClickHandler {

        /**
         * Dispatches by view id for clicks bound through the layout's presenter variable.
         */
        public void onViewClick(View view) {
            int id = view.getId();
            if (id == R.id.mBackLy) {
                // Mirrors the back key: without a selection it just closes, otherwise it saves
                // with the same fallback bitmap.
                if (modelVo == null) {
                    finish();
                    return;
                }
                Bitmap bitmap = modelVo.getBitmap() == null ? fragments.get(0).getModel(0).getBitmap() : modelVo.getBitmap();
                exitWithSave(bitmap, EditFunction.HANDLE_MODEL.getCode());
            } else if (id == R.id.mUnLockTv) {
                openVipCheck(EffectCategory.EFFECT.getLabel());
            } else if (id == R.id.mSaveTv) {
                if (modelVo != null) {
                    saveAndShare(modelVo.getBitmap(), EditFunction.HANDLE_MODEL.getCode());
                }
            } else if (id == R.id.mNextTv) {
                if (modelVo != null && modelVo.getBitmap() != null) {
                    // The bitmap is handed over through the BitmapUtils singleton, not through
                    // route extras.
                    BitmapUtils.getInstance().setProcessedBitmap(modelVo.getBitmap());
                    // Type 3 models open the facial features editor with the photo url and model
                    // id. All others open the background change screen with only the model id.
                    if (modelVo.getModelType() == 3) {
                        ARouter.getInstance().build("/fc_ai_effect_module/arouter_edit_facial_features_activity")
                                .withString("key_arouter_pic_url", picUrl)
                                .withLong("key_arouter_module_id", modelVo.getModelId())
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/fc_ai_effect_module/arouter_change_backgroud_activity")
                                .withLong("key_arouter_module_id", modelVo.getModelId())
                                .navigation();
                    }
                } else {
                    showToast2(getString(R.string.effect_handle_error));
                }
            } else if (id == R.id.mChangePicTv) {
                // Changing the picture simply closes this screen.
                finish();
            }
        }
    }
}
