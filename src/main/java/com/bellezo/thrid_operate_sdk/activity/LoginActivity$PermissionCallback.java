/*
 * Handles the result of the storage permission request that LoginActivity makes after login when
 * the pending route is one of the two media-picking pages. On a full grant it opens that route
 * with the extras from loginExtra and the module id. On a denial or a partial grant it shows a
 * toast instead. Every path ends by closing the login page.
 */
package com.bellezo.thrid_operate_sdk.activity;

import com.hjq.permissions.OnPermissionCallback;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.common.RouterUtils;

import java.util.List;

public class LoginActivity$PermissionCallback implements OnPermissionCallback {
            public final LoginActivity activity;

            public LoginActivity$PermissionCallback(LoginActivity activity) {
                this.activity = activity;
            }

            @Override
            public void onDenied(List<String> list, boolean b) {
                // The flag is true when the permissions were denied for good, so only a manual
                // grant can help. Otherwise an empty message is shown.
                if (b) LoginActivity.showPermanentlyDeniedToast(activity, "授权被永久拒绝，请手动授予");
                else LoginActivity.showEmptyToast(activity, "");
                LoginActivity.exitLoginPage(activity);
            }

            @Override
            public void onGranted(List<String> list, boolean b) {
                // The flag is true only when every requested permission was granted; a partial
                // grant goes to the else branch.
                if (b) {
                    Postcard postcard = ARouter.getInstance().build(activity.loginIntentRoute);
                    RouterUtils.addExtrasToPostcard(postcard, activity.loginExtra);
                    postcard.withLong("key_arouter_module_id", activity.moduleId);
                    postcard.navigation();
                } else {
                    LoginActivity.showPartialPermissionDeniedToast(activity, "部分权限被拒绝，请重新授予");
                }
                LoginActivity.exitLoginPage(activity);
            }
        }
