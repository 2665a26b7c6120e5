/*
 * Shows a gallery-style banner carousel and, from its choose-picture button, leads through login
 * and storage permissions to the picture chooser. init asks BannerPresenter to load banners and
 * binds the layout; the presenter answers through showBanners, which hands the list to
 * setupBanner. requestStoragePermission is reached from the click handler or from OnLoginSuccess,
 * and opens the chooser with the BANNER_1_1_0 effect code only when every storage permission is
 * granted.
 */
package com.bellezo.fc_ai_effect_module.activity;

import android.view.View;

import app.common.AppStore;
import app.common.DensityUtils;
import app.holder.NameHolder;
import app.banner.BannerPresenter;
import app.banner.BannerView;
import app.types.HomeEffectType;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bellezo.fc_ai_effect_module.R;
import com.bellezo.fc_ai_effect_module.databinding.ActivityAiBannerBinding;
import com.bellezo.youyu_fc_base.common.activity.BaseMvpActivity;
import com.bellezo.youyu_fc_base.model.vo.BannerVo;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

@Route(path = "/fc_ai_effect_module/arouter_ai_banner_activity")
public class AiBannerActivity extends BaseMvpActivity<BannerView, BannerPresenter> implements BannerView {
    /**
     * Simple class name used as the login tag for AppStore.startLogin and compared in
     * OnLoginSuccess, so only events whose text is exactly this name retry the request.
     */
    public final String pageTag = AiBannerActivity.class.getSimpleName();
    public ActivityAiBannerBinding binding;

    @Override
    public BannerPresenter createPresenter() {
        return new BannerPresenter();
    }

    @Override
    public void showBanners(List<BannerVo> bannerVoList) {
        setupBanner(bannerVoList);
    }

    @Override
    public void init() {
        ARouter.getInstance().inject(this);
        presenter.loadBanners();
        // setupBanner dereferences binding, which is set here, so the presenter must deliver
        // showBanners only after init has finished.
        binding = (ActivityAiBannerBinding) this.bindContentView();
        binding.setViewData(new BannerClickHandler());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_banner;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    // Retries the permission request when a login started from this page succeeds
    @com.hwangjr.rxbus.annotation.Subscribe
    public void OnLoginSuccess(NameHolder nameHolder) {
        String tag = nameHolder.text;
        if (tag.equals(pageTag)) {
            requestStoragePermission();
        }

    }

    public final void setupBanner(List<BannerVo> bannerVoList) {
        // 12 dp in pixels sets the indicator width and bottom margin, and is halved by the shift
        // for spacing; at 36 px the gap is 36 >> 1 = 18 px.
        int minDimension = DensityUtils.dp2px(this, 12.0F);
        binding.banner.setAdapter(new BannerImageAdapter<BannerVo>(bannerVoList) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerVo data, int position, int size) {
                Glide.with(holder.itemView).load(data.getImageUrl()).into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new RectangleIndicator(this))
                .setBannerGalleryEffect(30, 10, 1f)
                .setIndicatorWidth(minDimension, minDimension)
                .setIndicatorSpace(minDimension >> 1)
                .setIndicatorRadius(0)
                .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, minDimension))
                .setIndicatorSelectedColorRes(R.color.white)
                .setIndicatorNormalColorRes(R.color.color_9);
    }

    public final void requestStoragePermission() {
        // Nothing is requested when startLogin returns false; the request runs again only when the
        // click or OnLoginSuccess calls this method.
        if (AppStore.startLogin(0L, null, pageTag, null)) {
            XXPermissions.with(this).permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").request(new OnPermissionCallback() {
                @Override
                public void onDenied(List<String> permissions, boolean isAll) {
                    // In this callback isAll marks a permanent denial, which gets its own toast;
                    // other denials take the second branch.
                    if (isAll) {
                        showToast("授权被永久拒绝，请手动授予");
                    } else {
                        showToast("");
                    }
                }

                @Override
                public void onGranted(List<String> permissions, boolean isAll) {
                    // A partial grant only shows a toast; navigation needs every requested
                    // permission.
                    if (isAll) {
                        ARouter.getInstance().build("/fc_ai_effect_module/choose_picture_activity")
                                .withInt("key_arouter_effect_intent", HomeEffectType.BANNER_1_1_0.getCode())
                                .navigation();

                    } else {
                        showToast("部分权限被拒绝，请重新授予");
                    }

                }
            });
        }

    }

    @Override
    public boolean hasCustomLayout() {
        return true;
    }

    /**
     * Click target set through data binding in init; handleClick picks the action from the clicked
     * view's id, finishing on the back area and starting the login and permission flow on the
     * choose-picture text.
     */
    public class BannerClickHandler {
        public BannerClickHandler() {
        }

        public void handleClick(View view) {
            int id = view.getId();
            if (id == R.id.mBackLy) {
                AiBannerActivity.this.finish();
            } else if (id == R.id.mChoosePicTv) {
                requestStoragePermission();
            }
        }
    }
}
