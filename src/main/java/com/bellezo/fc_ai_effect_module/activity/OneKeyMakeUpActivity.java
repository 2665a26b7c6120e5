/*
 * Lets the user pick a makeup style from a horizontal list, preview it on the stored face picture,
 * then save or share the result. init shows the face bitmap and asks the presenter for styles,
 * which arrive in onMakeUpList. Tapping a style sets makeUpVo and calls loadEffectPreview. That
 * either shows the effect, requests it through presenter.makeUp (the URL comes back in
 * onMakeUpSuccess), or blurs the image behind a lock layer for a VIP-only style. RxBus reward-ad
 * and user-refresh events unlock the current style and request its effect again.
 */
package com.bellezo.fc_ai_effect_module.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.MakeupErrorDialog;
import app.holder.IntHolder;
import app.holder.StepFinishEvent;
import app.holder.UserInfoRefreshEvent;
import app.makeup.MakeUpPresenter;
import app.makeup.MakeUpView;
import app.types.EditFunction;
import app.types.EffectCategory;
import app.types.HomeEffectType;
import app.types.VipPageType;
import app.common.AppStore;
import app.common.BitmapUtils;
import app.common.DensityUtils;
import app.common.RouterUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.fc_ai_effect_module.adapter.FaceMakeUpAdapter;
import com.bellezo.fc_ai_effect_module.common.BaseNativeAdActivity;
import com.bellezo.fc_ai_effect_module.databinding.ActivityOneKeyMakeUpBinding;
import com.bellezo.youyu_fc_base.model.vo.FaceMakeUpVo;
import com.bellezo.youyu_fc_base.utils.SpacesItemDecoration;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.List;

/**
 * 一键美化(美妆)
 */
@Route(path = "/fc_ai_effect_module/arouter_onekey_makeup_activity")
public class OneKeyMakeUpActivity extends BaseNativeAdActivity<MakeUpView, MakeUpPresenter> implements MakeUpView {

    public ActivityOneKeyMakeUpBinding binding;
    public FaceMakeUpAdapter adapter;
    /**
     * The style last tapped. It is null until the first tap and is kept when mPreviousTv clears
     * the selection; only the adapter position returns to -1.
     */
    public FaceMakeUpVo makeUpVo;
    /**
     * Created on the first error and then reused, with only its message replaced; the dialog is
     * given finish as its callback.
     */
    public MakeupErrorDialog errorDialog;

    @Override
    public boolean isArouterInjectEnabled() {
        return false;
    }

    @Override
    public void init() {
        super.init();
        // Must run before any binding access below.
        binding = (ActivityOneKeyMakeUpBinding) bindContentView();
        binding.setClickHandler(new OnClickHandler());
        effectIntent = HomeEffectType.BANNER_1_1_1_MAKEUPS.getCode();
        com.hwangjr.rxbus.RxBus.get().post(new StepFinishEvent());
        // Shows the unedited face first; blurCurrentImage later casts this view's drawable to
        // BitmapDrawable.
        binding.contentImage.setImageBitmap(BitmapUtils.getInstance().getFaceBitmap());
        adapter = new FaceMakeUpAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClicked(adapter, view, position));
        binding.recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        // 15 dp of spacing, converted to pixels for the decoration.
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(this, 15.0F), 0));
        binding.recyclerView.setAdapter(adapter);
        // The styles come back asynchronously through onMakeUpList.
        presenter.loadMakeUpList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_one_key_make_up;
    }

    @Override
    public MakeUpPresenter createPresenter() {
        return new MakeUpPresenter();
    }

    /**
     * 显示分类
     *
     * @param makeUpVos 数据
     */
    @Override
    public void onMakeUpList(List<FaceMakeUpVo> makeUpVos) {
        adapter.setList(makeUpVos);
    }

    /**
     * 分类加载出错
     *
     * @param message 错误信息
     */
    @Override
    public void onMakeUpError(String message) {
        hideLoadingDialog();
        if (errorDialog == null) {
            errorDialog = new MakeupErrorDialog(this, message, this::finish);
        } else {
            errorDialog.setMessage(message);
        }
        errorDialog.show();
    }

    /**
     * 美妆结果图片加载完成后显示
     *
     * @param effectUrl 结果地址
     */
    @Override
    public void onMakeUpSuccess(String effectUrl) {
        // Loads the bitmap only to know the URL is reachable; on success the URL is stored, so
        // loadEffectPreview reaches showPreview with a non-empty URL and displays it instead of
        // requesting again.
        com.bumptech.glide.Glide.with(this).asBitmap().load(effectUrl).into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
            @Override
            public void onLoadFailed(@Nullable android.graphics.drawable.Drawable errorDrawable) {
                hideLoadingDialog();
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                makeUpVo.setEffectUrl(effectUrl);
                loadEffectPreview();
                hideLoadingDialog();
                RouterUtils.navigateToEvaluationIfNeeded();
            }
        });
    }

    @com.hwangjr.rxbus.annotation.Subscribe
    public void OnAdRewardCallback(IntHolder holder) {
        // Only reward events carrying the VIP_EFFECT code count; the current style is marked
        // rewarded, its row redrawn, and its effect requested again.
        if (holder.value == VipPageType.VIP_EFFECT.getCode()) {
            makeUpVo.setHadRewardAd(true);
            adapter.notifyItemChanged(adapter.getSelectedPosition());
            showToast2(getString(R.string.see_ad_finish_lock));
            refreshPreview();
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe
    public void OnUserInfoRefresh(UserInfoRefreshEvent event) {
        // Acts only once the user is VIP: the current style, if any, is requested again and every
        // row is redrawn.
        if (AppStore.isVipUser()) {
            if (makeUpVo != null) {
                refreshPreview();
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Item点击处理
     */
    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        // The position is set first because setButtonStates, reached through loadEffectPreview,
        // reads it.
        this.adapter.setSelectedPosition(position);
        this.makeUpVo = this.adapter.getItem(position);
        loadEffectPreview();
    }

    /**
     * 点击事件处理
     */
    public class OnClickHandler {
        public void onClick(View view) {
            final int id = view.getId();
            if (id == R.id.mBackLy) {
                onBackAction();
            } else if (id == R.id.mUnLockTv) {
                openVipCheck(EffectCategory.MAKE_UP.getLabel());
            } else if (id == R.id.mPreviousTv) {
                // Position -1 makes setButtonStates hide the lock and disable save and cancel; the
                // unedited face is put back.
                adapter.setSelectedPosition(-1);
                setButtonStates(false);
                binding.contentImage.setImageBitmap(BitmapUtils.getInstance().getFaceBitmap());
            } else if (id == R.id.mSaveTv) {
                saveEffect(false);
            }
        }
    }

    /**
     * 加载预览内容
     */
    public final void loadEffectPreview() {
        // A VIP-only style for a non-VIP user is shown only after a reward ad; otherwise it is
        // blurred and locked.
        if (makeUpVo.isHasVip() && !AppStore.isVipUser()) {
            if (makeUpVo.isHadRewardAd()) {
                showPreview();
            } else {
                // 显示模糊背景
                binding.lockLayout.setVisibility(View.VISIBLE);
                // Blurs on a new thread and shows the result on the main thread; errors are
                // dropped, and the Disposable is kept in disposables.
                disposables.add(Observable.<Bitmap>create(emitter -> blurCurrentImage(emitter))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(bitmap -> showBlurredBackground(bitmap), throwable -> { }));
            }
        } else {
            showPreview();
        }
        // Runs for every branch, so the buttons always match the lock state just chosen.
        updateButtonState();
    }

    /**
     * 重新进行美妆
     */
    public final void refreshPreview() {
        showLoadingDialog();
        // Sends the current style and the face picture path; the effect URL arrives later in
        // onMakeUpSuccess.
        presenter.makeUp(makeUpVo, BitmapUtils.getInstance().getFacePicPath());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            onBackAction();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void onBackAction() {
        // Saving on exit needs both a selected style and an effect URL. The position check comes
        // first, so makeUpVo is not read when nothing is selected.
        if (adapter.getSelectedPosition() != -1 && !TextUtils.isEmpty(makeUpVo.getEffectUrl())) {
            saveEffect(true);
        } else {
            finish();
        }
    }

    /**
     * 更新按钮状态
     */
    public final void updateButtonState() {
        // Locked only for a VIP-only style, a non-VIP user and no reward ad; for example hasVip
        // true, not VIP and no ad gives true.
        if (makeUpVo.isHasVip() && !AppStore.isVipUser()) {
            if (makeUpVo.isHadRewardAd()) {
                setButtonStates(false);
            } else {
                setButtonStates(true);
            }
        } else {
            setButtonStates(false);
        }
    }

    public final void setButtonStates(boolean locked) {
        // No selection overrides the locked flag and disables both buttons.
        if (adapter.getSelectedPosition() == -1) {
            binding.lockLayout.setVisibility(View.GONE);
            binding.saveText.setEnabled(false);
            binding.cancelText.setEnabled(false);
        } else {
            // When locked, cancel is disabled but save stays enabled.
            binding.lockLayout.setVisibility(locked ? View.VISIBLE : View.GONE);
            binding.cancelText.setEnabled(!locked);
            binding.saveText.setEnabled(true);
        }
    }

    /**
     * Reloads the effect bitmap from its URL. A true argument goes to exitWithSave, false to
     * saveAndShare; a failed load only dismisses the loading view.
     */
    public final void saveEffect(boolean save) {
        showLoading();
        com.bumptech.glide.Glide.with(this)
                .asBitmap()
                .load(makeUpVo.getEffectUrl())
                .into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable android.graphics.drawable.Drawable errorDrawable) {
                        dismissLoading();
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                        dismissLoading();
                        if (save) {
                            exitWithSave(resource, EditFunction.MAKE_UP.getCode());
                        } else {
                            saveAndShare(resource, EditFunction.MAKE_UP.getCode());
                        }
                    }
                });
    }

    private void blurCurrentImage(ObservableEmitter<Bitmap> emitter) {
        // 模糊当前图片
        Bitmap bitmapSource = ((BitmapDrawable) binding.contentImage.getDrawable()).getBitmap();
        // Runs on the worker thread from loadEffectPreview, with a blur radius of 25.
        emitter.onNext(BitmapUtils.blurBitmap(this, bitmapSource, 25f));
        emitter.onComplete();
    }

    private void showBlurredBackground(Bitmap bitmap) {
        if (bitmap != null) {
            binding.blurImage.setVisibility(View.VISIBLE);
            binding.blurImage.setImageBitmap(bitmap);
        }
    }

    /**
     * Without an effect URL the effect is requested from the presenter and shown later by
     * onMakeUpSuccess.
     */
    public final void showPreview() {
        // The old drawable is the placeholder, so the previous image stays until the effect image
        // arrives.
        binding.lockLayout.setVisibility(View.GONE);
        // 未进行美化加载结果
        if (TextUtils.isEmpty(makeUpVo.getEffectUrl())) {
            refreshPreview();
        } else {
            com.bumptech.glide.Glide.with(this)
                    .load(makeUpVo.getEffectUrl())
                    .placeholder(binding.contentImage.getDrawable())
                    .into(binding.contentImage);
        }
    }
}
