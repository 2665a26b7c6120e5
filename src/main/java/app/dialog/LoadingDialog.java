/*
 * Full-screen waiting dialog that first cycles through tips and then switches to a frame
 * animation, with a container for a native ad. Each show resets the views to the tip text and
 * starts a main-thread Flowable of ten ticks, two seconds apart, the first at once. Each tick
 * shows the tip at its index, and completion hides the text and starts the AnimationDrawable
 * behind loadingIv. Dismissing runs releaseResources, which disposes the timer and stops the
 * animation, so no tip or animation step runs after a dismiss.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.fc_ai_effect_module.databinding.DialogEffectLoadingBinding;
import com.qq.e.ads.nativ.NativeExpressADView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 描述 骨架动画等待对话框
 * 内部每隔2秒切换一句提示语
 */
public class LoadingDialog extends Dialog {
    public DialogEffectLoadingBinding binding;
    /**
     * There are ten tips for ticks 0 to 9. Ticks fire at 0, 2, …, 18 s, and the Flowable completes
     * right after the last one, so the tenth tip appears at 18 s and is replaced by the animation
     * almost at once.
     */
    public String[] messages = {
            "正在优化处理你的照片...",
            "这里让你看见更美更酷的自己...",
            "酷炫人像创作新圣地...",
            "风格百变，应有尽有...",
            "来一场关于脸的魔术...",
            "你也可以是件艺术品...",
            "打开时光抽屉，预见未来的你...",
            "最IN效果，拍出高级脸...",
            "你就是这么好看...",
            "随手一拍，即出效果...",
    };
    /**
     * The timer from the most recent show, disposed on dismiss.
     */
    public Disposable disposable;
    public AnimationDrawable loadingAnimation;
    public NativeExpressADView adView;

    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * 对话框关闭时释放订阅者并停止帧动画
     */
    private void releaseResources(DialogInterface dialog) {
        // The isDisposed check leaves alone a timer that has already ended or been disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (loadingAnimation != null) {
            loadingAnimation.stop();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_effect_loading, null, false);
        setContentView(binding.getRoot());
        setCancelable(false);
        binding.waitTv.setText(messages[0]);
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(com.bellezo.youyu_fc_base.R.color.trans);
        //获取对话框当前的参数值
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.alpha = 1.0f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        // Registered once in onCreate, so every later dismiss releases the timer and animation.
        setOnDismissListener(this::releaseResources);
    }

    /**
     * 加载动画开始前，先做10次每隔2秒切换提示语的效果
     * 做完后开始加载动画
     */
    @Override
    public void show() {
        // super.show runs onCreate on the first call, so binding exists before the lines below use
        // it.
        super.show();
        binding.waitTv.setVisibility(View.VISIBLE);
        binding.loadingLayout.setVisibility(View.GONE);
        disposable = Flowable.intervalRange(0L, 10L, 0, 2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::showMessage)
                .doOnComplete(this::startLoadingAnimation)
                .subscribe();
    }

    private void showMessage(Long aLong) {
        // Guards the array index. With ten ticks and ten tips, indices 0 to 9 all fit.
        if (aLong < messages.length) {
            binding.waitTv.setText(messages[aLong.intValue()]);
        }
    }

    /**
     * 动画分成两部分，一是提示文字部分，在加载时应关闭
     * 二是骨架加载动画部分，打开它
     */
    private void startLoadingAnimation() {
        binding.waitTv.setVisibility(View.GONE);
        binding.loadingLayout.setVisibility(View.VISIBLE);
        // The background of loadingIv must be an AnimationDrawable, or this cast throws. It is
        // kept so that releaseResources can stop it.
        AnimationDrawable animationDrawable = (AnimationDrawable) binding.loadingIv.getBackground();
        loadingAnimation = animationDrawable;
        animationDrawable.start();
    }

    /**
     * Does nothing before onCreate has set binding or when adView is null. Otherwise it replaces
     * any ad already in the container and renders the new one.
     */
    public void showAd(NativeExpressADView adView) {
        if (binding != null && adView != null) {
            binding.adContainer.removeAllViews();
            this.adView = adView;
            binding.adContainer.addView(adView);
            adView.render();
        }
    }
}
