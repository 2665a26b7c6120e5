/*
 * Screen shown after an effect is saved, letting the user share the picture or video to one of
 * several channels. init injects the router extras and styles the layout by whether effectIntent
 * is a video type. It then fills a 4-column grid whose taps call shareTo with a ShareChannel.
 * shareTo shows loading and dispatches per channel. A WeChat video share goes through
 * saveEffectRecord and the presenter to onShareInfo, which loads the image and shares a webpage
 * using shareScene. Loading is cleared when a share call returns false, by QQ callbacks, on launch
 * failure, or in onResume.
 */
package com.bellezo.thrid_operate_sdk.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import app.types.EventType;
import app.types.HomeEffectType;
import app.types.ShareChannel;
import app.holder.ShareCloseEvent;
import app.share.SharePresenter;
import app.share.ShareView;
import app.behavior.BehaviorReporter;
import app.common.AccountManager;
import app.common.AppStore;
import app.common.BitmapUtils;
import app.common.DensityUtils;
import app.dialog2.UseFaceDialog;
import app.torrevik.ShareManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bellezo.thrid_operate_sdk.R;
import com.bellezo.thrid_operate_sdk.adapter.ShareAdapter;
import com.bellezo.thrid_operate_sdk.databinding.ActivityShowEffectBinding;
import com.bellezo.youyu_fc_base.common.activity.BaseMvpActivity;
import com.bellezo.youyu_fc_base.model.vo.ShareVo;
import com.bellezo.youyu_fc_base.utils.SpacesItemDecoration;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

@Route(path = "/thrid_operate_sdk/share_effect_activity")
public class ShareEffectActivity extends BaseMvpActivity<ShareView, SharePresenter> implements ShareView {
    /**
     * Assigned in init by bindContentView; null before init runs.
     */
    public ActivityShowEffectBinding binding;

    /**
     * File path of the result picture; used for the preview, for image shares (decoded to a Bitmap
     * for WeChat) and by UseFaceDialog.
     */
    @Autowired(name = "key_arouter_pic_path")
    public String picPath;

    @Autowired(name = "key_arouter_share_intent")
    public int shareIntent;

    @Autowired(name = "key_arouter_module_id")
    public long moduleId;

    /**
     * Compared with HomeEffectType codes; COMICS_VIDEO or FACE_SWAP_VIDEO make this a video screen
     * throughout the class.
     */
    @Autowired(name = "key_arouter_effect_intent")
    public int effectIntent;

    /**
     * Passed to the Douyin and Kuaishou video shares.
     */
    @Autowired(name = "key_arouter_video_path")
    public String videoPath;

    @Autowired(name = "key_arouter_video_url")
    public String videoUrl;

    /**
     * Scene passed to shareWebpageToWeChat in onShareInfo: 0 for WECHAT, 1 for WECHAT_TIME_LINE.
     */
    public int shareScene;
    /**
     * Replaced with a fresh ShareCallback on every QQ or QQ_ZONE tap and handed to Tencent in
     * onActivityResult; null until the first QQ tap.
     */
    public ShareCallback shareListener;

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public SharePresenter createPresenter() {
        return new SharePresenter();
    }

    /**
     * Chooses the request type from effectIntent: 1 for COMICS_VIDEO, 2 for anything else,
     * including FACE_SWAP_VIDEO. Callers set shareScene before calling, because onShareInfo reads
     * it later.
     */
    public final void saveEffectRecord() {
        int type = effectIntent == HomeEffectType.COMICS_VIDEO.getCode() ? 1 : 2;
        presenter.loadShareInfo(AccountManager.getInstance().getUserId(), type);
    }

    /**
     * A null channel returns before any behavior is reported or loading is shown.
     */
    public final void shareTo(ShareChannel channel) {
        if (null == channel) {
            return;
        }
        // Reported before the share is attempted, so it is logged whether or not the share
        // succeeds.
        BehaviorReporter.addBehavior(EventType.EFFECT_SHARE.getCode(), channel.getCode());

        showLoading();
        // True means a later callback or onResume is expected to clear loading. False clears it
        // right after the switch. For example, RED_BOOK never sets it, so loading ends as soon as
        // openRedBook returns.
        boolean state = false;
        switch (channel) {
            case WECHAT:
                // A video cannot be shared directly, so a share record is fetched and the result
                // arrives asynchronously; state stays true and shareScene 0 marks a chat share.
                if (isVideoEffect()) {
                    state = true;
                    shareScene = 0;
                    saveEffectRecord();
                } else {
                    // Images are shared immediately with scene 0; a false return from the share
                    // call clears loading below.
                    state = ShareManager.getInstance().shareBitmapToWeChat(this, BitmapUtils.decodeFileToBitmap(picPath), 0);
                }
                break;
            case WECHAT_TIME_LINE:
                if (isVideoEffect()) {
                    state = true;
                    // Scene 1 marks the timeline; onShareInfo passes it through to
                    // shareWebpageToWeChat.
                    shareScene = 1;
                    saveEffectRecord();
                } else {
                    state = ShareManager.getInstance().shareBitmapToWeChat(this, BitmapUtils.decodeFileToBitmap(picPath), 1);
                }
                break;
            case TIKTOK:
                // Video effects share the file at videoPath, pictures the file at picPath.
                state = isVideoEffect()
                    ? ShareManager.getInstance().shareVideoToDouyin(this, videoPath)
                    : ShareManager.getInstance().shareImageToDouyin(this, picPath);
                break;
            case RED_BOOK:
                openRedBook();
                break;
            case KUAISHOU:
                state = isVideoEffect()
                    ? ShareManager.getInstance().shareVideoToKuaishou(this, videoPath)
                    : ShareManager.getInstance().shareImageToKuaishou(this, picPath);
                break;
            case QQ:
                // Created before the share so that onActivityResult forwards QQ results to this
                // instance.
                shareListener = new ShareCallback();
                if (isVideoEffect()) {
                    // Video only opens the QQ app; state stays false, so loading is cleared right
                    // away.
                    openQqApp();
                } else {
                    state = ShareManager.getInstance().shareImageToQq(this, picPath, shareListener);
                }
                break;
            case QQ_ZONE:
                shareListener = new ShareCallback();
                if (isVideoEffect()) {
                    openQqApp();
                } else {
                    state = ShareManager.getInstance().shareImageToQzone(this, picPath, shareListener);
                }
                break;
        }

        // Covers channels that return at once and share calls that report failure.
        if (!state) {
            dismissLoading();
        }
    }

    /**
     * True only for the two video effect codes; every other value is treated as a picture.
     */
    public final boolean isVideoEffect() {
        return effectIntent == HomeEffectType.COMICS_VIDEO.getCode()
                || effectIntent == HomeEffectType.FACE_SWAP_VIDEO.getCode();
    }

    /**
     * Any exception from launching the QQ package is reported as QQ not being installed, and
     * loading is cleared.
     */
    public final void openQqApp() {
        try {
            Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
            startActivity(intent);
        }  catch (Exception e) {
            showToast2("未安装qq");
            dismissLoading();
        }
    }

    public final void openRedBook(){
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("xhsdiscover://post"));
        // NEW_TASK starts the target app in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            this.startActivity(intent);
        } catch (Exception e) {
            showToast2("未安装小红书");
            dismissLoading();
        }
    }

    /**
     * Clears loading when the QQ SDK reports an error, completion or cancel; a warning leaves it
     * showing.
     */
    public class ShareCallback implements IUiListener {

        @Override
        public void onError(UiError uiError) {
            dismissLoading();
        }

        @Override
        public void onWarning(int i) {
            String detail = "onWarning" + i;
        }

        @Override
        public void onComplete(Object o) {
            dismissLoading();
        }

        @Override
        public void onCancel() {
            dismissLoading();
        }
    }

    /**
     * 分享内容返回
     * @param shareVo 分享内容
     */
    @Override
    public void onShareInfo(ShareVo shareVo) {
        // shareWebpageToWeChat needs a Bitmap, so the image is loaded first. On a false result the
        // user is told and loading is cleared. On success, loading stays until onResume.
        Glide.with(this).asBitmap().load(shareVo.getImageUrl()).into(new SimpleTarget<Bitmap>() {
            // shareScene is read when the bitmap arrives, so a later WeChat tap made before the
            // image loads changes the scene this share uses.
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (!ShareManager.getInstance().shareWebpageToWeChat(
                    ShareEffectActivity.this
                    , shareVo
                    , resource
                    , shareScene)) {
                    showToast2(ShareEffectActivity.this.getString(R.string.share_fail));
                    dismissLoading();
                }
            }
        });
    }

    @Override
    public void finish() {
        // Runs on every close, including the go-home button, so the dialog-style exit animation
        // always plays.
        super.finish();
        overridePendingTransition(R.anim.dialog_translat_in, R.anim.dialog_translat_out);
    }

    @Override
    public void init() {
        // The binding must exist before the views are styled below.
        binding = (ActivityShowEffectBinding) bindContentView();

        // Must run before isVideoEffect is called below; until then effectIntent and the paths
        // still hold field defaults.
        ARouter.getInstance().inject(this);

        // 透明状态栏、透明度
        com.gyf.immersionbar.ImmersionBar.with(this)
            .fitsSystemWindows(true, isVideoEffect() ? R.color.trans : getBackgroundColor())
            .statusBarDarkFont(isStatusBarDarkFont(),1f)
            .init();

        // Video screens use dark text on a light, transparent layout and hide the top tips;
        // pictures use light text on black and show the preview image.
        if (isVideoEffect()){
            binding.tipsText.setTextColor(getResources().getColor(R.color.black));
            binding.tipsText.setText(R.string.video_save_success_tip);
            binding.bottomLayout.setBackgroundColor(Color.parseColor("#FFECE9EF"));
            binding.titleLayout.setBackgroundResource(R.drawable.shape_white_top_20);
            binding.topTipsLayout.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
            binding.topLayout.setBackgroundColor(getResources().getColor(R.color.trans));
        } else {
            binding.tipsText.setTextColor(getResources().getColor(R.color.white));
            binding.tipsText.setText(R.string.pic_save_success_tip);
            binding.bottomLayout.setBackgroundColor(Color.parseColor("#33ECE9EF"));
            binding.titleLayout.setBackgroundColor(getResources().getColor(R.color.black));
            // 回显图片
            Glide.with(this).load(picPath).into(binding.effectImage);
        }

        ShareAdapter adapter = new ShareAdapter();
        // Each grid item is an integer code; the tapped item's code is turned into a ShareChannel
        // before sharing.
        adapter.setOnItemClickListener((adapters, view, position) -> shareTo(ShareChannel.fromCode(adapter.getItem(position).intValue())));
        // Four share channels per row.
        binding.showRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        binding.showRecycler.addItemDecoration(new SpacesItemDecoration(0, DensityUtils.dp2px(this, 35f)));
        binding.showRecycler.setAdapter(adapter);

        // The usage tutorial is shown only for pictures, and only while the AppStore flag asks for
        // it.
        if (AppStore.isShowUseFaceDialog() && !isVideoEffect()) { // 判断是否需要弹出使用教程
            new UseFaceDialog(this, picPath).show();
        }

        binding.goHomeImage.setOnClickListener( v -> {
            // Posted before finishing so that other subscribers to ShareCloseEvent can close along
            // with this screen.
            com.hwangjr.rxbus.RxBus.get().post(new ShareCloseEvent());
            this.finish();
        });

        binding.topLayout.setOnClickListener(v -> {
            // Tapping the top area closes only a video screen; on a picture screen the tap does
            // nothing.
            if (isVideoEffect())
                this.finish();
        });
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded to the Tencent SDK with the current shareListener, which is
        // null if QQ was never tapped.
        super.onActivityResult(requestCode, resultCode, data);
        // QQ 分享结果回调
        Tencent.onActivityResultData(requestCode, resultCode, data, shareListener);
        // For these specific request and result codes, the result data is also handed to
        // handleResultData with the same listener.
        if (requestCode == 10100) {
            if (resultCode == 10103 || resultCode == 10104
                    || resultCode == 11103) {
                Tencent.handleResultData(data, shareListener);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_effect;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears loading each time the screen returns to the foreground, for example after coming
        // back from a share app. This ends loading for shares that left state true.
        dismissLoading();
    }
}
