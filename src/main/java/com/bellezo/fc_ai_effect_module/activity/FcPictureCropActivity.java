/*
 * A crop screen that loads an image into a uCrop view, lets the user pick an aspect ratio, rotate
 * by 90° and flip, then crops to JPEG and compresses the result on a background thread. The next
 * step depends on effectType: the makeup and home-effect types go straight to another screen, and
 * any other type uploads the file through the presenter and continues in onFileUploaded. init must
 * inject the extras before setupCropView, because setImageUri reads inputUri and outputUri.
 * horizontalFlip, loading and disposable are shared between the rotation animation and the flip
 * buttons.
 */
package com.bellezo.fc_ai_effect_module.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import app.common.AppStore;
import app.common.BitmapUtils;
import app.common.PicCompressor;
import app.upload.UploadPresenter;
import app.upload.UploadView;
import app.types.HomeEffectType;
import com.luck.picture.lib.tools.PictureFileUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.fc_ai_effect_module.databinding.ActivityFcPictureCropBinding;
import com.bellezo.fc_ai_effect_module.views.FcOverlayView;
import com.bellezo.youyu_fc_base.common.activity.BaseMvpActivity;
import com.bellezo.youyu_fc_base.model.LastUsedPicModel;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.TransformImageView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;

import java.util.concurrent.TimeUnit;

@Route(path = "/fc_ai_effect_module/picture_crop_activity")
public class FcPictureCropActivity extends BaseMvpActivity<UploadView, UploadPresenter> implements UploadView {
    public ActivityFcPictureCropBinding binding;
    public GestureCropImageView cropImageView;
    public FcOverlayView overlayView;
    /**
     * Set while a rotation animation runs, so startRotating returns early and taps cannot stack
     * rotations.
     */
    public boolean loading = false;
    /**
     * Starts true and is toggled after each finished 90° rotation; the flip buttons read it to
     * choose which bitmap axis to mirror.
     */
    public boolean horizontalFlip = true;
    /**
     * The running rotation's subscription, kept so a new rotation can check it and onDestroy can
     * cancel it.
     */
    public io.reactivex.disposables.Disposable disposable;
    /**
     * These five fields are filled in init by ARouter's inject; moduleId and effectType keep their
     * defaults when an extra is missing.
     */
    @Autowired(name = "key_arouter_module_id")
    public long moduleId;
    @Autowired(name = "com.yalantis.ucrop.InputUri")
    public Uri inputUri;
    @Autowired(name = "com.yalantis.ucrop.OutputUri")
    public Uri outputUri;
    @Autowired(name = "key_arouter_pic_path")
    public String picPath;
    @Autowired(name = "key_arouter_effect_intent")
    public int effectType;

    public TransformImageView.TransformImageListener transformListener = new TransformImageView.TransformImageListener() {

        @Override
        public void onRotate(float currentAngle) {

        }

        @Override
        public void onScale(float currentScale) {

        }

        // Preselects a ratio button from the loaded bitmap's shape: a 600x800 bitmap is taller
        // than wide, so ratio12Button is checked, and a 1000x1000 one checks ratio11Button.
        @Override
        public void onLoadComplete() {
            Bitmap bitmap = cropImageView.getViewBitmap();
            if (null != bitmap) {
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();
                if (h > w) {
                    binding.ratio12Button.setChecked(true);
                } else if (w > h) {
                    binding.ratio21Button.setChecked(true);
                } else {
                    binding.ratio11Button.setChecked(true);
                }
            }
            // Fades the crop view in to full opacity over 300 ms once the image is ready.
            binding.cropView.animate().alpha(1.0f)
                    .setDuration(300)
                    .setInterpolator(new AccelerateInterpolator());
        }

        @Override
        public void onLoadFailure(@NonNull Exception e) {
            showToast2(getString(R.string.picture_load_fail));
            finish();
        }

    };

    @Override
    public void init() {
        // The layout is bound first so that setupCropView can reach binding.cropView, and
        // injection runs before it so that setImageUri gets the URIs from the intent.
        binding = (ActivityFcPictureCropBinding) bindContentView();
        binding.setPresenter(new ClickHandler());
        ARouter.getInstance().inject(this);
        setupCropView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fc_picture_crop;
    }

    @Override
    public int getBackgroundColor() {
        return R.color.color_1d1b;
    }

    @Override
    public boolean hasCustomLayout() {
        return true;
    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }


    /**
     * Runs on the subscribe thread and emits either the compressed file's path or an error; after
     * an error, RxJava ignores the following onComplete.
     */
    private void compressPic(String path, ObservableEmitter<String> emitter) {
        String newPath = PicCompressor.compress(this, path);
        if (newPath != null) {
            emitter.onNext(newPath);
        } else {
            emitter.onError(new Throwable(getString(R.string.pic_compress_error)));
        }
        emitter.onComplete();
    }

    /**
     * Compression runs on a new thread and the result is handled on the main thread. In the upload
     * branch, the remote name comes from the cropped file's name: "/x/crop.jpg" gives
     * "upload_modular_pic_crop.jpg". The home-effect branch passes the uncompressed cropped path
     * on, not newPath.
     */
    public final void startUpload(String path) {
        Observable.<String>create(emitter -> compressPic(path, emitter))
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    public io.reactivex.disposables.Disposable subscription;

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        this.subscription = disposable;
                    }

                    @Override
                    public void onNext(String newPath) {
                        // An empty compressed path is ignored, and no navigation or upload
                        // follows.
                        if (TextUtils.isEmpty(newPath)) {
                            return;
                        }
                        if (effectType == HomeEffectType.BANNER_1_1_1_MAKEUPS.getCode()) {
                            BitmapUtils.getInstance().setFacePicPath(newPath);
                            ARouter.getInstance().build("/fc_ai_effect_module/arouter_onekey_makeup_activity").navigation();
                            dismissLoading();
                            saveLastUsedPic();
                            finish();
                        } else if (effectType == HomeEffectType.HOME_EFFECT.getCode()) {
                            ARouter.getInstance().build("/fc_ai_effect_module/choose_pic_preview_activity")
                                    .withString("key_arouter_pic_path", path)
                                    .withLong("key_arouter_module_id", moduleId)
                                    .navigation();
                            dismissLoading();
                            saveLastUsedPic();
                            finish();
                        } else {
                            presenter.uploadFile(2, "upload_modular_pic_" +
                                    path.substring(path.lastIndexOf("/") + 1), newPath);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast2(e.getMessage());
                        dismissLoading();
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        if (subscription != null && !subscription.isDisposed()) {
                            subscription.dispose();
                        }
                    }
                });
    }

    @Override
    public UploadPresenter createPresenter() {
        return new UploadPresenter();
    }

    /**
     * overridePendingTransition has to follow finish so that the chosen exit animation applies to
     * this close.
     */
    public void closeActivity() {
        finish();
        exitAnimation();
    }

    @Override
    public void onFileUploaded(String fileUrl) {
        if (TextUtils.isEmpty(fileUrl)) {
            dismissLoading();
            showToast2(getString(R.string.pic_upload_fail));
            finish();
            return;
        }
        if (effectType == HomeEffectType.BANNER_1_1_0.getCode()) {
            ARouter.getInstance().build("/fc_ai_effect_module/arouter_handle_model_list_activity")
                    .withString("key_arouter_pic_url", fileUrl)
                    .navigation();
            dismissLoading();
            saveLastUsedPic();
            finish();
        }
    }

    /**
     * Bound to the layout through setPresenter, and dispatches clicks by view id.
     */
    public class ClickHandler {
        public void onViewClick(View view) {
            int vid = view.getId();
            if (vid == R.id.mBackIv) {
                closeActivity();
            } else if (vid == R.id.mNextTv) {
                saveCroppedImage();
            } else if (vid == R.id.mRorateIv) {
                startRotating();
            } else if (vid == R.id.mFlipHIv) {
                // After each 90° rotation the bitmap axis that appears horizontal swaps
                cropImageView.setImageBitmap(flipBitmap(cropImageView.getViewBitmap(),
                        horizontalFlip ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL));
                cropImageView.setImageToWrapCropBounds();
            } else if (vid == R.id.mFilpVIv) {
                // This mirrors the horizontal case with the axes swapped, so the flip still
                // follows the screen axis after an odd number of rotations.
                cropImageView.setImageBitmap(flipBitmap(cropImageView.getViewBitmap(),
                        horizontalFlip ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL));
                cropImageView.setImageToWrapCropBounds();
            }
        }
    }

    public void exitAnimation() {
        // A window animation passed in the intent replaces the default close animation; a missing
        // extra reads as 0 and selects ucrop_close.
        int animationId = getIntent().getIntExtra("com.yalantis.ucrop.WindowAnimation",
                0);
        overridePendingTransition(R.anim.ucrop_anim_fade_in, animationId == 0 ? R.anim.ucrop_close : animationId);
    }

    /**
     * Records the path that BitmapUtils saved, together with the module id and the original
     * picture path, as the last-used picture.
     */
    public final void saveLastUsedPic() {
        LastUsedPicModel model = new LastUsedPicModel(BitmapUtils.getInstance().getSavedPath());
        model.setModelListId(moduleId);
        model.setPicPath(picPath);
        AppStore.addLastUsedPic(model);
    }

    // Animates a 90° rotation in 0.1° steps
    public final void startRotating() {
        if (loading) {
            return;
        }
        loading = true;
        // A new animation starts only when no earlier one is still subscribed.
        if (disposable == null || disposable.isDisposed()) {
            // A one-element array lets the lambdas update the running total, since a captured
            // local must be effectively final.
            float[] angle = {0};
            disposable = io.reactivex.Flowable.intervalRange(0, 900, 0, 500, TimeUnit.MICROSECONDS)
                    .onBackpressureDrop()
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .doOnNext(phase -> {
                        cropImageView.postRotate(0.1f);
                        angle[0] += 0.1f;
                    })
                    .doOnComplete(() -> {
                        if (angle[0] < 90) {
                            cropImageView.postRotate(90 - angle[0]);
                        }
                        angle[0] = 0.0f;
                        // Snaps the rotated image back inside the crop bounds, then frees the
                        // guard and swaps the flip axis for the new orientation.
                        cropImageView.setImageToWrapCropBounds();
                        disposable.dispose();
                        loading = false;
                        horizontalFlip = !horizontalFlip;
                    })
                    .subscribe();
        }
    }

    /**
     * Maps the radio ids to target ratios: mRb_11 is 1.0, mRb_12 is 0.7 and mRb_21 is 16/9, about
     * 1.78.
     */
    private void onAspectRatioChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.mRb_11) {
            cropImageView.setTargetAspectRatio(1.0f);
        } else if (checkedId == R.id.mRb_12) {
            cropImageView.setTargetAspectRatio(0.7f);
        } else if (checkedId == R.id.mRb_21) {
            cropImageView.setTargetAspectRatio(16f / 9);
        }
    }

    /**
     * Shows the loading indicator and writes a JPEG at quality 90. On success the file goes on to
     * compression and routing; on failure the indicator is hidden and the screen backs out.
     */
    public final void saveCroppedImage() {
        showLoading();
        cropImageView.cropAndSaveImage(Bitmap.CompressFormat.JPEG, 90, new BitmapCropCallback() {
            @Override
            public void onBitmapCropped(@NonNull Uri imageUri, int w, int h, int sw, int sh) {
                // Converts the content Uri to a file path, because compression works on paths.
                startUpload(PictureFileUtils.getPath(FcPictureCropActivity.this, imageUri));
            }

            @Override
            public void onCropFailure(@NonNull Throwable t) {
                dismissLoading();
                showToast2(getString(R.string.picture_crop_fail));
                onBackPressed();
            }
        });
    }

    /**
     * Returns a new mirrored bitmap: VERTICAL negates the y scale, and any other value negates x.
     * A null input gives null.
     */
    public final Bitmap flipBitmap(Bitmap bitmap, int flipDirection) {
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Bitmap returnBm;
            Matrix matrix = new Matrix();
            if (flipDirection == LinearLayout.VERTICAL) {
                matrix.preScale(1f, -1f);
            } else {
                matrix.preScale(-1f, 1f);
            }
            returnBm = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
            return returnBm;
        }
        return null;
    }

    public final void setupCropView() {
        cropImageView = binding.cropView.getCropImageView();
        overlayView = binding.cropView.getOverlayView();
        cropImageView.setTransformImageListener(transformListener);
        // Rotation gestures are disabled, so rotation happens only through the rotate button;
        // pinch scaling stays enabled.
        cropImageView.setRotateEnabled(false);
        cropImageView.setScaleEnabled(true);
        overlayView.setShowCropGrid(false);
        overlayView.setShowCropFrame(false);
        cropImageView.setImageToWrapCropBoundsAnimDuration(500);
        // A failure here is logged and, as with a load failure, the screen closes.
        try {
            cropImageView.setImageUri(inputUri, outputUri);
        } catch (Exception e) {
            e.printStackTrace();
            showToast2(getString(R.string.picture_load_fail));
            finish();
        }
        // The ratio listener is registered here, after the image load has started.
        binding.ratioGroup.setOnCheckedChangeListener(this::onAspectRatioChanged);
    }

    @Override
    public void onDestroy() {
        // Cancels a rotation still in progress so its callbacks do not touch the view after
        // destruction.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through closeActivity so that it uses the same exit animation as the
        // back button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            closeActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
