/*
 * Hosts a two-page home/user pager and a bottom radio group, and reacts to RxBus events for token
 * expiry, payment results, returning home and closing other screens. The radio group maps to pager
 * page 0 (home) and page 1 (user). The make-up button opens an effect screen instead of a page,
 * and onResume re-checks the radio for the visible page. init binds the layout, builds the pager,
 * asks MainPresenter for data and opens the VIP screen for guests and non-VIP users. Presenter
 * answers arrive through onUserDetail and onAppUpdate, and back presses go through a two-press
 * exit.
 */
package com.bellezo.fachange.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.core.base.ActivityStack;
import app.types.HomeEffectType;
import app.types.order.PayStatus;
import app.lib.base.event.FinishToMainEvent;
import app.lib.base.event.GoHomeEvent;
import app.holder.IdLabelPair;
import app.lib.base.event.TokenInvalidEvent;
import app.holder.UserInfoRefreshEvent;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import app.lib.base.mvp.main.MainPresenter;
import app.lib.base.mvp.main.MainView;
import app.behavior.BehaviorReporter;
import app.common.AccountManager;
import app.common.AppStore;
import app.lib.base.util.ResumeHelper;
import app.lib.base.util.SessionManager;
import app.torrevik.PayManager;
import app.lib.update.dialog.ClickHandler;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bellezo.fachange.R;
import com.bellezo.fachange.databinding.ActivityMainBinding;
import com.bellezo.fachange.fragment.HomeFragment;
import com.bellezo.fachange.fragment.UserFragment;
import com.bellezo.youyu_fc_base.common.activity.BaseMvpActivity;
import com.bellezo.youyu_fc_base.model.AppUpdateResponse;
import com.bellezo.youyu_fc_base.model.ExtraParamModel;
import com.bellezo.youyu_fc_base.model.LoginResponse;
import com.bellezo.youyu_fc_base.model.UserDetailResponse;
import com.bellezo.youyu_fc_base.model.vo.VipItemVo;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/main_activity")
public class MainActivity extends BaseMvpActivity<MainView, MainPresenter> implements MainView {
    public ActivityMainBinding binding;
    /**
     * Time of the last back press that only showed the exit hint. Starting at 0 makes the first
     * press always show the hint.
     */
    public long lastBackTime = 0L;

    private void onTabChecked(RadioGroup group, int checkedId) {
        // The make-up tab does not change the page, so the group stays checked on it until
        // onResume restores the radio for the visible page.
        if (checkedId == R.id.home_radio) {
            binding.viewPager.setCurrentItem(0);
        } else if (checkedId == R.id.make_up_radio) {
            openEffect(HomeEffectType.BANNER_1_1_1_MAKEUPS.getCode(), "/fc_ai_effect_module/choose_picture_activity");
        } else if (checkedId == R.id.user_radio) {
            binding.viewPager.setCurrentItem(1);
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe
    public void OnInavlidateTokenMsg(TokenInvalidEvent event) {
        showToast2(event.message);
        // An empty LoginResponse replaces the stored session before the login screen opens.
        AppStore.setLoginResponse(new LoginResponse());
        ActivityStack.goLogin(this);
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter();
    }

    public final void initData() {
        initView();
        presenter.loadData();
    }

    public final void initView() {
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> onTabChecked(group, checkedId));
        // Fragment instances are created once here and handed out by createFragment for positions
        // 0 and 1. Their order must match the indexes used in onTabChecked and onResume.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new UserFragment());
        FragmentStateAdapter pagerAdapter = new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        };
        // Swiping is off, so pages change only through the radio group and GoHomeEvent.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setAdapter(pagerAdapter);
    }

    public final void openEffect(int effectType, String path) {
        List<ExtraParamModel> list = new ArrayList<>();
        list.add(new ExtraParamModel("key_arouter_effect_intent", effectType));
        // The permission request and navigation happen only when AppStore.startLogin returns true
        // for this path, tag and effect extra.
        if (AppStore.startLogin(0L, path, tag, list)) {
            com.hjq.permissions.XXPermissions.with(this)
                    .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                    .request(new com.hjq.permissions.OnPermissionCallback() {
                        @Override
                        public void onDenied(List<String> deniedList, boolean isNever) {
                            if (isNever) {
                                showToast2("授权被永久拒绝，请手动授予");
                            } else {
                                showToast2("");
                            }
                        }

                        @Override
                        public void onGranted(List<String> grantedList, boolean isAll) {
                            if (isAll) {
                                // The effect code is passed again as an int extra under the same
                                // key used in the startLogin extras list.
                                ARouter.getInstance().build(path).withInt("key_arouter_effect_intent", effectType).navigation();
                            } else {
                                showToast2("部分权限被拒绝，请重新授予");
                            }
                        }
                    });
        }
    }

    @Override
    public void onUserDetail(UserDetailResponse response) {
        // Updates the cached login in place; UserInfoRefreshEvent then lets subscribers reread it.
        AppStore.getLoginResponse().setUserVo(response.getUserVo());
        com.hwangjr.rxbus.RxBus.get().post(new UserInfoRefreshEvent());
    }

    public final void exit() {
        // 两秒内再次按返回键才退出
        if (System.currentTimeMillis() - lastBackTime > 2000L) {
            lastBackTime = System.currentTimeMillis();
            showToast2("再点击一次退出应用程序");
        } else {
            ActivityStack.exitApp();
        }
    }

    @Override
    public void onAppUpdate(AppUpdateResponse response) {
        // An empty URL means no update. forceType 2 always shows the dialog. forceType 1 shows it
        // only when a new version is flagged and the stored show time has passed. Any other type
        // only caches the response.
        if (!TextUtils.isEmpty(response.getUrl())) {
            AppStore.setAppUpdateResponse(response);
            if (response.getForceType() == 2) {
                new ClickHandler(this, response).show();
            } else if (response.getForceType() == 1 && AppStore.hasNewAppVersion()
                    && AppStore.getVersionDialogShowTime() < System.currentTimeMillis()) {
                new ClickHandler(this, response).show();
            }
        }
    }

    @Override
    public void init() {
        super.init();
        binding = (ActivityMainBinding) bindContentView();
        binding.setClickHandler(new ClickProxy());
        initData();
        // Guests and logged-in non-VIP users get the VIP screen on top of main right after it
        // opens.
        if (!AppStore.isLoggedIn() || !AppStore.isVipUser()) {
            ARouter.getInstance().build("/thrid_operate_sdk/vip_activity").navigation();
        }
    }

    @com.hwangjr.rxbus.annotation.Subscribe
    public void onFinishToMain(FinishToMainEvent event) {
        // Closes every other stacked activity and keeps this one.
        ActivityStack.finishAllNotOfType(MainActivity.class);
    }

    @com.hwangjr.rxbus.annotation.Subscribe
    public void onGoHomeOperate(GoHomeEvent event) {
        binding.viewPager.setCurrentItem(0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed, so the activity never closes on back; leaving goes through
        // exit().
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @com.hwangjr.rxbus.annotation.Subscribe
    public void onPaySuccess(IdLabelPair event) {
        // Id 0 means the payment succeeded and the user detail is refreshed. Any other id reports
        // a failed VIP behavior for the current order, but only if PayManager still holds one.
        if (event.getId() == 0) {
            presenter.refreshUserDetail();
        } else {
            // 支付失败时上报当前订单
            VipItemVo vo = PayManager.getInstance().getVipItem();
            if (vo != null) {
                BehaviorReporter.addVipBehavior(AccountManager.getInstance().getEntrance() - 49, PayStatus.PAY_FAIL.getCode(),
                        vo.getVipItemId(), vo.getOrderNum());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ResumeHelper.getInstance().update();
        SessionManager.getInstance().refresh();
        ResumeHelper.check(this);
        // Releases all video players whenever main returns to the front, after the resume helpers
        // have run.
        GSYVideoManager.releaseAllVideos();
        System.gc();
        // Re-syncs the radio to the visible page, which also clears a make-up selection left by
        // openEffect. Setting the check fires onTabChecked, which selects the same page again.
        if (binding.viewPager.getCurrentItem() == 0) {
            binding.homeRadio.setChecked(true);
        } else {
            binding.userRadio.setChecked(true);
        }
    }

    @Override
    public void setTitleColor(int color) {
        super.setTitleColor(color);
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
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    public static class ClickProxy {}
}
