/*
 * Lets the user pick a photo for an effect and routes onward by effectIntent. init fills moduleId
 * and effectIntent, records the VIP page type, and hosts one AllPicFragment in a ViewPager2 whose
 * selection callback is onPicSelected. For FACE_SWAP_VIDEO, the photo is Base64-encoded on an IO
 * thread and sent to FaceSegmentPresenter.segmentFace. Its reply reaches showFaceSegment, which
 * writes the face images to temp files and opens the face-swap preparation screen. Every other
 * intent opens the crop screen with input and output URIs.
 */
package com.bellezo.fc_ai_effect_module.activity;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.holder.StepFinishEvent;
import app.face.segment.FaceSegmentPresenter;
import app.face.segment.FaceSegmentView;
import app.behavior.BehaviorReporter;
import app.types.EventType;
import app.types.HomeEffectType;
import app.types.VipPageType;
import app.common.AccountManager;
import app.common.AppStore;
import app.common.BitmapUtils;
import app.dialog.GalbeRioFailDialog;
import app.dialog.PortraitDialog;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.fc_ai_effect_module.databinding.ActivityChoosePicturesBinding;
import com.bellezo.fc_ai_effect_module.fragment.AllPicFragment;
import com.bellezo.youyu_fc_base.common.activity.BaseMvpActivity;
import com.bellezo.youyu_fc_base.model.GalbeRioLocalModel;
import com.bellezo.youyu_fc_base.model.vo.FaceSegmentVo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/fc_ai_effect_module/choose_picture_activity")
public class ChoosePicturesActivity extends BaseMvpActivity<FaceSegmentView, FaceSegmentPresenter> implements FaceSegmentView {

    /**
     * Page source for the pager adapter. init adds a single AllPicFragment, so the pager has one
     * page.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    /**
     * Set on each selection. prepareGalbeRioModel later reads it as the model's origin path.
     */
    public String picPath;
    @Autowired(name = "key_arouter_module_id")
    public long moduleId;
    @Autowired(name = "key_arouter_effect_intent")
    public int effectIntent;

    public ActivityChoosePicturesBinding binding;

    private void onBackClick(View view) {
        finish();
    }

    private void showTipDialog(View view) {
        PortraitDialog dialog = new PortraitDialog(this);
        dialog.show();
    }

    /**
     * 从人脸分析中返回数据，创建换脸数据模型
     */
    private void prepareGalbeRioModel(FaceSegmentVo faceSegmentVo, ObservableEmitter<GalbeRioLocalModel> emitter) {
        // 在线程中构建换脸数据对象
        GalbeRioLocalModel model = new GalbeRioLocalModel();
        // The two face images from the segmentation reply are decoded and written to PNG temp
        // files, so the model carries paths rather than bitmaps.
        model.setOriginPicPath(picPath);
        // rectFacePicPath takes the watermarked face image, and faceAreaPicPath takes the plain
        // face image.
        model.setRectFacePicPath(BitmapUtils.savePngToTempFile(this,
                BitmapUtils.decodeBase64ToBitmap(faceSegmentVo.getWatermarkFaceBase64())));
        model.setFaceAreaPicPath(BitmapUtils.savePngToTempFile(this,
                BitmapUtils.decodeBase64ToBitmap(faceSegmentVo.getFaceBase64())));
        emitter.onNext(model);
        emitter.onComplete();
    }

    @Override
    public FaceSegmentPresenter createPresenter() {
        return new FaceSegmentPresenter();
    }

    /**
     * Logs the selection, then branches on effectIntent. Only FACE_SWAP_VIDEO runs face detection
     * here.
     */
    public final void onPicSelected(String path) {
        picPath = path;
        // 添加用户操作日志埋点
        BehaviorReporter.addBehavior(EventType.PIC_TOAST.getCode(), 0L);
        if (effectIntent == HomeEffectType.FACE_SWAP_VIDEO.getCode()) {
            // 换脸特效需要进行人脸检测，转换为Base64进行人脸分析
            showLoading2(getString(R.string.face_recognitioning));
            // fileToBase64 runs on an IO thread and its result reaches segmentFace on the main
            // thread. The reply comes back through showFaceSegment or showFaceSegmentError.
            Observable.create((ObservableOnSubscribe<String>) emitter -> {
                // 在图片处理时，分享出图片Base64格式，其他事件部做任何操作
                emitter.onNext(BitmapUtils.fileToBase64(path));
                emitter.onComplete();
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        public Disposable disposable;

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable = d;
                        }

                        @Override
                        public void onNext(String base64) {
                            presenter.segmentFace(base64);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An encoding failure only hides the loading indicator, so the user
                            // can pick again.
                            dismissLoading();
                        }

                        @Override
                        public void onComplete() {
                            if (disposable != null && !disposable.isDisposed()) {
                                disposable.dispose();
                            }
                        }
                    });
        } else {
            // Crop output goes to the cache directory under a name like FC_CROP_PIC<millis>.jpg,
            // so repeated crops do not overwrite each other.
            File cropFile = new File(ChoosePicturesActivity.this.getCacheDir().getAbsolutePath(), "/FC_CROP_PIC" + System.currentTimeMillis() + ".jpg");

            // 启动裁剪界面
            ARouter.getInstance()
                    .build("/fc_ai_effect_module/picture_crop_activity")
                    .withParcelable("com.yalantis.ucrop.InputUri", Uri.fromFile(new File(path)))
                    .withParcelable("com.yalantis.ucrop.OutputUri", Uri.parse(cropFile.getPath()))
                    .withString("key_arouter_pic_path", path)
                    .withInt("key_arouter_effect_intent", effectIntent)
                    .withLong("key_arouter_module_id", moduleId)
                    .navigation();
        }
    }

    /**
     * Maps effectIntent to a VipPageType code and stores it in AccountManager. An intent matching
     * none of the four cases stores 0. This must run after inject, since it reads effectIntent.
     */
    public final void reportEffectType() {
        // 设置不同特效页面用于打开VIP会员面板的页面
        int vipPageType = 0;
        if (effectIntent == HomeEffectType.HOME_EFFECT.getCode()) {
            vipPageType = VipPageType.HOME_COMMEND.getCode();
        } else if (effectIntent == HomeEffectType.BANNER_1_1_0.getCode()) {
            vipPageType = VipPageType.FACE_EFFECT.getCode();
        } else if (effectIntent == HomeEffectType.BANNER_1_1_1_MAKEUPS.getCode()) {
            vipPageType = VipPageType.FACE_MAKEUP.getCode();
        } else if (effectIntent == HomeEffectType.FACE_SWAP_VIDEO.getCode()) {
            vipPageType = VipPageType.FACE_SWAP_VIDEO.getCode();
        }
        AccountManager.getInstance().setVipPageType(vipPageType);
    }

    @Override
    public void showFaceSegmentError(String errorMsg) {
        dismissLoading();
        // Shows the error text in GalbeRioFailDialog. The callback does nothing, so the user stays
        // on this screen.
        new GalbeRioFailDialog(this, errorMsg, () -> {
        }).show();
    }

    @Override
    public void showFaceSegment(FaceSegmentVo faceSegmentVo) {
        // Building the model writes files, so it runs on an IO thread. Loading is dismissed on the
        // main thread just before the preparation screen opens with the model as a Serializable
        // extra.
        Observable.create((ObservableOnSubscribe<GalbeRioLocalModel>) emitter -> {
            prepareGalbeRioModel(faceSegmentVo, emitter);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GalbeRioLocalModel>() {
                    public Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(GalbeRioLocalModel model) {
                        dismissLoading();
                        // 启动换脸预览界面
                        ARouter.getInstance()
                                .build("/fc_ai_effect_module/arouter_prepare_face_swap_activity")
                                .withSerializable("key_face_swap_model", model)
                                .navigation();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // showToast gets the exception's own message before loading is dismissed.
                        showToast(e.getMessage());
                        dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });
    }

    @Override
    public void init() {
        // The layout is bound before super.init and injection follows both, so reportEffectType
        // below sees the routed effectIntent.
        binding = (ActivityChoosePicturesBinding) bindContentView();
        super.init();
        // 注入依赖
        ARouter.getInstance().inject(this);
        // 设定本次VIP页面来源
        reportEffectType();

        binding.a.setOnClickListener(this::onBackClick);
        binding.b.setOnClickListener(this::showTipDialog);

        // 加载PagerAdapter适配器
        AllPicFragment allPicFragment = new AllPicFragment();
        allPicFragment.setListener(this::onPicSelected);
        fragments.add(allPicFragment);

        FragmentStateAdapter mPagerAdapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        };

        binding.e.setAdapter(mPagerAdapter);
        // 设置同时加载的Fragment的数量
        binding.e.setOffscreenPageLimit(2);

        // The portrait tips dialog opens automatically when showPictureTips is set. showTipDialog
        // opens the same dialog on demand.
        if (AppStore.showPictureTips) {
            PortraitDialog dialog = new PortraitDialog(this);
            dialog.show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_pictures;
    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe
    public void onStepFinish(StepFinishEvent event) {
        // A StepFinishEvent on the bus closes this screen.
        finish();
    }
}
