/*
 * Runs a two-step newcomer reward: share a web page to WeChat, then claim a video reward. Before
 * sharing, the title text loads share info through ValteZoPresenter. onShareInfo then downloads
 * the share image with Glide and hands it to ShareManager. An IdFlagPair event on RxBus sets
 * shared and swaps the gift icon and title. After that, both buttons call receiveComicVideo, which
 * is answered by onVideoReceived. The overridden showToast finishes the screen, so any message
 * shown through it also closes it.
 */
package com.bellezo.fachange.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.holder.IdFlagPair;
import app.valtezo.ValteZoPresenter;
import app.valtezo.ValteZoView;
import app.common.AccountManager;
import app.common.AppStore;
import app.torrevik.ShareManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bellezo.fachange.R;
import com.bellezo.fachange.databinding.ActivityNewComerWelfareBinding;
import com.bellezo.youyu_fc_base.common.activity.BaseMvpActivity;
import com.bellezo.youyu_fc_base.model.vo.ShareVo;

import java.util.List;

@Route(path = "/app/new_comer_welfare_activity")
public class NewComerWelfareActivity extends BaseMvpActivity<ValteZoView, ValteZoPresenter> implements ValteZoView {
    public ActivityNewComerWelfareBinding binding;
    /**
     * Set only by the RxBus share event; it switches both buttons from share behavior to claim
     * behavior.
     */
    public boolean shared;
    /**
     * Set when the gift icon is used to claim; it makes onVideoReceived close without asking for
     * permissions or opening the video picker.
     */
    public boolean claimed;

    @com.hwangjr.rxbus.annotation.Subscribe
    public void OnShareCallback(IdFlagPair response) {
        shared = true;
        // 礼品盒子图标
        binding.rightIcon.setImageResource(R.drawable.home_ic_gift_open);
        binding.titleText.setText(getString(R.string.receive_2));
    }

    public class ClickListener {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.titleText:
                    // Before sharing, this requests share info. After sharing, it claims and then
                    // continues to the video picker.
                    if (shared) {
                        presenter.receiveComicVideo();
                    } else {
                        presenter.loadShareInfo();
                    }
                    break;
                case R.id.rightIcon:
                    if (shared) {
                        claimed = true;
                        presenter.receiveComicVideo();
                    } else {
                        // Before sharing, the gift icon works as a close button.
                        finish();
                    }
                    break;
                default:
                    break;
            }
        }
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_comer_welfare;
    }

    @Override
    public ValteZoPresenter createPresenter() {
        return new ValteZoPresenter();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.enter_from_bottom, R.anim.exit_from_bottom);
    }

    @Override
    public void init() {
        binding = (ActivityNewComerWelfareBinding) bindContentView();
        binding.setClickHandler(new ClickListener());
        // Recorded as soon as the screen opens, whether or not the user goes on to share.
        AppStore.setShowShareWelfare(true);
    }

    @Override
    public void onShareInfo(ShareVo shareInfo) {
        // The image is loaded as a Bitmap because the share call takes one; a failed load does
        // nothing.
        com.bumptech.glide.Glide.with(this)
                .asBitmap()
                .load(shareInfo.getImageUrl())
                .into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                        // A local result for this share call only, separate from the shared field
                        // that the RxBus event sets.
                        boolean shared = ShareManager.getInstance().shareWebpageToWeChat(
                                NewComerWelfareActivity.this,
                                shareInfo,
                                resource,
                                1);
                        // On success nothing changes here; shared is set only when the IdFlagPair
                        // event arrives.
                        if (!shared) {
                            showToast2(getString(R.string.wechat_share_failed));
                            // 关闭加载框
                            dismissLoading();
                        }
                    }
                });
    }

    @Override
    public void showToast(String message) {
        // After super.showToast shows the message, the screen closes, so every showToast call in
        // this class both reports and exits.
        super.showToast(message);
        // 关闭弹窗
        finish();
    }

    @Override
    public void onVideoReceived() {
        if (claimed) {
            finish();
        } else {
            // Example: after sharing, tapping the title reaches here with claimed false, so
            // storage permissions are requested before the picker opens.
            com.hjq.permissions.XXPermissions.with(this)
                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new com.hjq.permissions.OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> grantedList, boolean isAll) {
                            if (isAll) {
                                // The access flag is set only when every requested permission was
                                // granted.
                                AccountManager.getInstance().setVideoAccessGranted(true);
                                ARouter.getInstance().build("/fc_ai_effect_module/choose_video_activity").navigation();
                                finish();
                            } else {
                                // This goes through the overridden showToast, so a partial denial
                                // also closes the screen.
                                showToast("部分权限被拒绝，请重新授予");
                            }
                        }

                        @Override
                        public void onDenied(List<String> deniedList, boolean isNever) {
                            if (isNever) {
                                showToast("授权被永久拒绝，请手动授予");
                                finish();
                            } else {
                                // A plain denial also closes the screen through the overridden
                                // showToast.
                                showToast("授权被拒绝");
                            }
                        }
                    });
        }

    }
}
