/*
 * Captures a photo with CameraView and sends it down one of two flows chosen by effectIntent. A
 * capture click shows loading and takes a picture; onPictureTaken saves the bytes on the io
 * scheduler, records picPath and passes the path to routeSelectedPicture. For FACE_SWAP_VIDEO the
 * picture is base64-encoded and sent to FaceSegmentPresenter, whose result arrives in
 * showFaceSegment (temp PNGs, then the prepare face swap screen) or showFaceSegmentError; any
 * other effect opens the crop screen. A StepFinishEvent or the chooser button closes this screen.
 */
package com.bellezo.fc_ai_effect_module.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import app.behavior.BehaviorReporter;
import app.common.AppStore;
import app.common.BitmapUtils;
import app.common.ClickUtils;
import app.holder.StepFinishEvent;
import app.face.segment.FaceSegmentPresenter;
import app.face.segment.FaceSegmentView;
import app.types.EventType;
import app.types.HomeEffectType;
import app.dialog.CaptureDialog;
import app.dialog.GalbeRioFailDialog;

import com.otaliastudios.cameraview.controls.PictureFormat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.fc_ai_effect_module.databinding.ActivityCameraBinding;
import com.bellezo.youyu_fc_base.common.activity.BaseMvpActivity;
import com.bellezo.youyu_fc_base.model.GalbeRioLocalModel;
import com.bellezo.youyu_fc_base.model.vo.FaceSegmentVo;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;

import java.io.File;
import java.io.IOException;

@Route(path = "/fc_ai_effect_module/capture_activity")
public class CameraActivity extends BaseMvpActivity<FaceSegmentView, FaceSegmentPresenter> implements FaceSegmentView {
    /**
     * Filled from the intent by the injector called in init; stays 0 when the extra is absent and
     * is only forwarded to the crop screen.
     */
    @Autowired(name = "key_arouter_module_id")
    public long moduleId;

    /**
     * Chooses the flow: FACE_SWAP_VIDEO goes through face segmentation, any other value to
     * cropping; also forwarded to the chooser and crop screens.
     */
    @Autowired(name = "key_arouter_effect_intent")
    public int effectIntent;

    public ActivityCameraBinding binding;
    /**
     * Written by saveCapturedPicture for every saved capture and read by buildGalbeRioModel as the
     * origin picture, so it always holds the latest capture.
     */
    public String picPath;

    @Override
    public FaceSegmentPresenter createPresenter() {
        return new FaceSegmentPresenter();
    }

    /**
     * Presenter callback for a failed segmentation: loading is cleared first, then the message
     * appears in a GalbeRioFailDialog with a no-op action.
     */
    @Override
    public void showFaceSegmentError(String errorMsg) {
        dismissLoading();
        new GalbeRioFailDialog(this, errorMsg, () -> {
        }).show();
    }

    @Override
    public void showFaceSegment(FaceSegmentVo faceSegmentVo) {
        // Decodes both base64 images and writes them to temp files inside the stream, then opens
        // the prepare screen with the result. onError dismisses loading and shows the error
        // message.
        Observable.<GalbeRioLocalModel>create(emitter -> buildGalbeRioModel(faceSegmentVo, emitter)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<GalbeRioLocalModel>() {
            public io.reactivex.disposables.Disposable disposable;

            @Override
            public void onNext(GalbeRioLocalModel galbeRioLocalModel) {
                dismissLoading();
                ARouter.getInstance().build("/fc_ai_effect_module/arouter_prepare_face_swap_activity").withSerializable("key_face_swap_model", galbeRioLocalModel).navigation();
            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
                dismissLoading();
            }

            @Override
            public void onComplete() {
                // Disposes the stored subscription once the single model has been delivered.
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                this.disposable = disposable;
            }

        });
    }

    /**
     * Runs inside Observable.create on the io scheduler, so an exception thrown while decoding or
     * saving reaches onError and is toasted. The watermarked face image becomes the rect face
     * path, the plain face image the face area path, next to the latest capture in picPath.
     */
    private void buildGalbeRioModel(FaceSegmentVo faceSegmentVo, ObservableEmitter<? super GalbeRioLocalModel> emitter) {
        GalbeRioLocalModel galbeRioLocalModel = new GalbeRioLocalModel();
        galbeRioLocalModel.setOriginPicPath(picPath);
        galbeRioLocalModel.setRectFacePicPath(BitmapUtils.savePngToTempFile(this, BitmapUtils.decodeBase64ToBitmap(faceSegmentVo.getWatermarkFaceBase64())));
        galbeRioLocalModel.setFaceAreaPicPath(BitmapUtils.savePngToTempFile(this, BitmapUtils.decodeBase64ToBitmap(faceSegmentVo.getFaceBase64())));
        emitter.onNext(galbeRioLocalModel);
        emitter.onComplete();
    }

    @Override
    public void init() {
        // Binding and injection come before setupCamera so that the camera view exists and
        // effectIntent and moduleId are set before any capture or click reads them.
        binding = (ActivityCameraBinding) this.bindContentView();
        binding.setViewData(new CameraClickHandler());
        ARouter.getInstance().inject(this);
        setupCamera();
        // When AppStore.isDebugMode is set, a CaptureDialog is shown over the camera.
        if (AppStore.isDebugMode) {
            new CaptureDialog(this).show();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera;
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
    public boolean isTransparentStatusBar() {
        return true;
    }

    /**
     * Any StepFinishEvent closes this screen, whatever it carries.
     */
    @com.hwangjr.rxbus.annotation.Subscribe
    public void onStepFinish(StepFinishEvent stepFinishEvent) {
        finish();
    }

    /**
     * For FACE_SWAP_VIDEO loading stays shown while the file is encoded on the io scheduler and
     * passed to presenter.segmentFace, whose answer arrives in showFaceSegment or
     * showFaceSegmentError; every other effect dismisses loading and opens the crop screen.
     */
    public final void routeSelectedPicture(String imagePath) {
        BehaviorReporter.addBehavior(EventType.PIC_TOAST.getCode(), 0L);
        if (effectIntent == HomeEffectType.FACE_SWAP_VIDEO.getCode()) {
            Observable.<String>create(emitter -> {
                String base64Picture = BitmapUtils.fileToBase64(imagePath);
                emitter.onNext(base64Picture);
                emitter.onComplete();
            }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                public io.reactivex.disposables.Disposable disposable;

                @Override
                public void onNext(String base64) {
                    presenter.segmentFace(base64);
                }

                @Override
                public void onError(Throwable e) {
                    // An encoding failure only clears the loading indicator, with no message.
                    dismissLoading();
                }

                @Override
                public void onComplete() {
                    if (disposable != null && !disposable.isDisposed()) {
                        disposable.dispose();
                    }
                }

                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    this.disposable = d;
                }
            });
        } else {
            dismissLoading();
            // Crop output in the cache directory, named FC_CROP_PIC plus the current milliseconds
            // so repeated crops get distinct names.
            File croppedImageFile = new File(getCacheDir().getAbsolutePath(), "/FC_CROP_PIC" + System.currentTimeMillis() + ".jpg");
            // The two ucrop keys carry the input and output URIs; the original path, effect code
            // and module id are passed to the crop screen too.
            ARouter.getInstance().build("/fc_ai_effect_module/picture_crop_activity")
                    .withParcelable("com.yalantis.ucrop.InputUri", Uri.fromFile(new File(imagePath)))
                    .withParcelable("com.yalantis.ucrop.OutputUri", Uri.parse(croppedImageFile.getPath()))
                    .withString("key_arouter_pic_path", imagePath)
                    .withInt("key_arouter_effect_intent", effectIntent)
                    .withLong("key_arouter_module_id", moduleId)
                    .navigation();

        }

    }

    public final void setupCamera() {
        // Opens the camera and binds it to this activity's lifecycle; the listener below saves and
        // routes each picture taken.
        binding.cameraView.open();
        binding.cameraView.setLifecycleOwner(this);
        binding.cameraView.addCameraListener(new com.otaliastudios.cameraview.CameraListener() {

            @Override
            public void onPictureTaken(@NonNull com.otaliastudios.cameraview.PictureResult capture) {
                // The order of observeOn and subscribeOn does not matter here: subscribeOn moves
                // saveCapturedPicture to the io scheduler, while observeOn delivers the path or
                // error on the main thread, where loading and navigation are handled.
                Observable.<String>create(emitter -> saveCapturedPicture(capture, emitter))
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {
                            }

                            @Override
                            public void onNext(@NonNull String imagePath) {
                                if (!TextUtils.isEmpty(imagePath)) {
                                    routeSelectedPicture(imagePath);
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                // A failed save arrives as the IOException from
                                // saveCapturedPicture, so its message is toasted and loading
                                // cleared.
                                showToast(e.getMessage());
                                dismissLoading();
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }

            // Saves the captured bytes to a file and emits its path
            private void saveCapturedPicture(com.otaliastudios.cameraview.PictureResult capturePicture, ObservableEmitter<? super String> emitter) {
                // JPEG captures get .jpg and any other format .dng, giving names like
                // Capture_<millis>.dng.
                String extension = capturePicture.getFormat() == PictureFormat.JPEG ? ".jpg" : ".dng";
                File outputFile = BitmapUtils.saveBytesToTempFile(CameraActivity.this, capturePicture.getData(), "Capture_" + System.currentTimeMillis() + extension);
                if (outputFile != null) {
                    // Set before emitting so that buildGalbeRioModel later finds this capture as
                    // the origin.
                    picPath = outputFile.getPath();
                    emitter.onNext(outputFile.getPath());
                    emitter.onComplete();
                } else {
                    // A null file becomes an IOException for the observer's onError, and picPath
                    // keeps the previous capture.
                    emitter.onError(new IOException("Failed to save picture"));
                }
            }
        });
    }

    public class CameraClickHandler {
        public CameraClickHandler() {
        }

        public void handleClick(View view) {
            int id = view.getId();
            if (id == R.id.mBackIv) {
                CameraActivity.this.finish();
            } else if (id == R.id.mCaptureIv) {
                // The tap does nothing when isFastClick returns true for the camera view. Face
                // swap video shows the recognition message because segmentation follows; other
                // effects show plain loading, which routeSelectedPicture clears before cropping.
                if (!ClickUtils.isFastClick(binding.cameraView)) {
                    if (effectIntent == HomeEffectType.FACE_SWAP_VIDEO.getCode()) {
                        showLoadingMessage(getString(R.string.face_recognitioning));
                    } else {
                        showLoading();
                    }
                    binding.cameraView.takePicture();
                    BehaviorReporter.addBehavior(EventType.PIC_TOAST.getCode(), 0L);
                }
            } else if (id == R.id.mSwtichIv) {
                // Switches between the front and back camera.
                binding.cameraView.toggleFacing();
            } else if (id == R.id.mChoosePicIv) {
                // Opens the picture chooser with only the effect code, not moduleId, and closes
                // this camera screen.
                ARouter.getInstance().build("/fc_ai_effect_module/choose_picture_activity")
                        .withInt("key_arouter_effect_intent", effectIntent)
                        .navigation();
                finish();
            }
        }
    }
}
