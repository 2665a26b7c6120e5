/*
 * Confirmation screen for a face swap: it shows the chosen face picture, then on start either
 * sends the user to the VIP page or compresses the face picture and asks the presenter to swap.
 * The upload runs the compression on an IO thread and delivers the compressed path on the main
 * thread to presenter.swapFace. The presenter reports back through showHandleResult, which records
 * history and moves on to the processing screen, or through showSwapError. A payment-success event
 * with the VIP effect code restarts the same upload.
 */
package com.bellezo.fc_ai_effect_module.activity.galberio;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import app.types.HomeEffectType;
import app.types.VipPageType;
import app.holder.CountHolder;
import app.holder.StepFinishEvent;
import app.face.swap.GalbeRioPresenter;
import app.face.swap.GalbeRioView;
import app.common.AccountManager;
import app.common.AppStore;
import app.common.PicCompressor;
import app.dialog.GalbeRioFailDialog;
import app.dialog.GalbeRioTipsDialog;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.fc_ai_effect_module.databinding.ActivityPrepareGalbeRioBinding;
import com.bellezo.youyu_fc_base.common.activity.BaseMvpActivity;
import com.bellezo.youyu_fc_base.model.GalbeRioLocalModel;
import com.bellezo.youyu_fc_base.model.vo.HandleVo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 换脸确认页面
 */
@Route(path = "/fc_ai_effect_module/arouter_prepare_face_swap_activity")
public class PrepareGalbeRioActivity extends BaseMvpActivity<GalbeRioView, GalbeRioPresenter> implements GalbeRioView {

    private ActivityPrepareGalbeRioBinding binding;

    /**
     * Read by the Glide load, by both upload steps and by showHandleResult, so it must be non-null
     * once init has injected it.
     */
    @Autowired(name = "key_face_swap_model")
    GalbeRioLocalModel galbeRioModel;

    @Override
    public void init() {
        super.init();
        binding = (ActivityPrepareGalbeRioBinding) bindContentView();
        binding.setClickHandler(new PrepareGalbeRioClickHandler());
        // Injection must come before the Glide load, which reads galbeRioModel. The intent has to
        // carry key_face_swap_model.
        ARouter.getInstance().inject(this);

        Glide.with(this)
                .load(galbeRioModel.getRectFacePicPath())
                .into(binding.contentImage);

        // The tips dialog opens every time this page is created.
        new GalbeRioTipsDialog(this).show();
    }

    @Override
    public GalbeRioPresenter createPresenter() {
        return new GalbeRioPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_prepare_face_swap;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public boolean hasCustomLayout() {
        return true;
    }

    @Override
    public void showHandleResult(HandleVo handleVo) {
        // History is recorded only after the swap request succeeds, before the handle id is stored
        // and the processing screen opens.
        AppStore.addGalbeRioHistory(galbeRioModel);
        com.hwangjr.rxbus.RxBus.get().post(new StepFinishEvent());
        dismissLoading();
        AccountManager.getInstance().setHandleId(handleVo.getHandleId());
        ARouter.getInstance()
                .build("/fc_ai_effect_module/arouter_face_swap_processing_activity")
                .withSerializable("key_arouter_handle_vo", handleVo)
                .withString("key_arouter_pic_path", galbeRioModel.getFaceAreaPicPath())
                .navigation();
        // Finishing removes this page, so going back from the processing screen does not return
        // here.
        finish();
    }

    @Override
    public void showSwapError(String message) {
        dismissLoading();
        // Closing the failure dialog finishes the page, sending the user back to pick another
        // picture.
        GalbeRioFailDialog dialog = new GalbeRioFailDialog(this, message, ()->{
            finish();
        });
        dialog.show();
    }

    public class PrepareGalbeRioClickHandler {

        public PrepareGalbeRioClickHandler() {
        }

        public void onClick(View view) {
            int id = view.getId();
            // Both the back icon and the change-picture action just close this page.
            if (id == R.id.mBackIv || id == R.id.mChangePicTv) {
                finish();
            } else if (id == R.id.mStartTv) {
                //非会员时先跳转开通会员页面
                if (!AppStore.isVipUser() && AccountManager.getInstance().getUserInfo().isHasVip()) {
                    ARouter.getInstance()
                            .build("/thrid_operate_sdk/arouter_home_vip_activity")
                            .withInt("key_arouter_paysource", VipPageType.VIP_EFFECT.getCode())
                            .withInt("key_arouter_effect_intent", HomeEffectType.FACE_SWAP_VIDEO.getCode())
                            .navigation();
                } else {
                    uploadGalbeRio();
                }
            }
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe
    public void OnPayIntentEvent(CountHolder countTag) {//支付成功后的传值
        // Only payments coming from the VIP effect entry restart the upload; other codes are
        // ignored.
        if (countTag.value == VipPageType.VIP_EFFECT.getCode()) {
            uploadGalbeRio();
        }
    }

    // 上传图片 + 换脸
    private void uploadGalbeRio() {
        showLoading();
        // Compression runs on an IO scheduler, and the callbacks below run on the main thread,
        // where UI and presenter calls are made.
        Observable.<String>create(emitter -> compressFacePic(emitter))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<String>() {

                private Disposable disposable;
                @Override
                public void onSubscribe(Disposable d) {
                    disposable = d;
                }

                @Override
                public void onNext(String s) {
                    // The swap request is sent only for a non-empty compressed path, using the
                    // face id taken from the account's user info.
                    if (!TextUtils.isEmpty(s)) {
                        presenter.swapFace(AccountManager.getInstance().getUserInfo().getFaceWapId(), s);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A compression failure shows its message, removes the spinner and closes the
                    // page.
                    showToast(e.getMessage());
                    dismissLoading();
                    finish();
                }

                @Override
                public void onComplete() {
                    if (disposable != null && !disposable.isDisposed()) {
                        disposable.dispose();
                    }
                }
            });
    }

    private void compressFacePic(ObservableEmitter emitter) {
        // Compresses the face-area picture, not the rectangular preview picture shown in init.
        String compressed = PicCompressor.compressPic(this, galbeRioModel.getFaceAreaPicPath());
        if (compressed != null) {
            emitter.onNext(compressed);
        } else {
            emitter.onError(new Throwable(getString(R.string.pic_compress_error)));
        }
        // When onError has already been emitted, RxJava ignores this onComplete, so the observer
        // receives exactly one terminal event.
        emitter.onComplete();
    }
}
