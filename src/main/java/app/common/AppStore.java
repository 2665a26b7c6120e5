/*
 * Holds app-wide session state in static fields and persists most of it through SpHelper, using
 * JsonUtils for objects and lists. The login and config responses are cached in static fields.
 * Their setters also write them to storage, and their getters reload them lazily, so reads still
 * work after the static fields are lost. Other methods keep small histories, such as recent
 * pictures and a capped list, plus the timestamps and flags that decide whether dialogs, rating
 * prompts and update notices appear. startLogin allows navigation to the login route only when
 * isLoggedIn is false and isLoginRedirecting is not set.
 */
package app.common;

import android.text.TextUtils;

import app.common.SpHelper.PrefKey;
import app.holder.VersionUpdateEvent;
import com.hwangjr.rxbus.RxBus;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bellezo.youyu_fc_base.model.AppUpdateResponse;
import com.bellezo.youyu_fc_base.model.ConfigResponse;
import com.bellezo.youyu_fc_base.model.ExtraParamModel;
import com.bellezo.youyu_fc_base.model.GalbeRioLocalModel;
import com.bellezo.youyu_fc_base.model.LastUsedPicModel;
import com.bellezo.youyu_fc_base.model.LoginResponse;
import com.bellezo.youyu_fc_base.model.vo.UserVo;

import java.util.List;

public class AppStore {
    /**
     * Cached config, filled by setConfigResponse or lazily from storage by getConfigResponse;
     * isAsEnabled reads it directly without reloading.
     */
    public static ConfigResponse configResponse;
  /**
     * 是否正在跳转登录界面
     */
    public static boolean isLoginRedirecting;
      public static boolean isNetworkAvailable = true;
    public static LoginResponse loginResponse;
    public static AppUpdateResponse appUpdateResponse;
    public static boolean isDebugMode = true;
    public static boolean isNotifyEnabled = true;
    public static boolean isSplashShown;
    public static boolean showPictureTips = true;
    public static boolean showVideoTips = true;

    /**
     * Adds a picture to the front of the stored recent list unless an entry with the same path
     * exists. In that case the order stays as it was and nothing is written. No size cap is
     * applied here.
     */
    public static void addLastUsedPic(LastUsedPicModel lastUsedPicModel) {
        List<LastUsedPicModel> modelList = getLastUsedPicList();
        boolean isNotin = true;
        for (LastUsedPicModel model : modelList) {
            if (model.getPicPath().equals(lastUsedPicModel.getPicPath())) {
                isNotin = false;
                break;
            }
        }
        if (isNotin) {
            modelList.add(0, lastUsedPicModel);
            //保存最近使用的图片
            saveLastUsedPicList(modelList);
        }
    }


    public static List<LastUsedPicModel> getLastUsedPicList() {
        // Reads the JSON written by saveLastUsedPicList and turns it back into model objects.
        String str = SpHelper.getInstance().getString(PrefKey.LAST_USED_PIC_LIST, "");
        return JsonUtils.jsonToList(str, LastUsedPicModel.class);
    }

    public static void saveLastUsedPicList(List<LastUsedPicModel> modelList) {
        SpHelper.getInstance().putString(PrefKey.LAST_USED_PIC_LIST, JsonUtils.toJson(modelList));
    }


    /**
     * True only when the config allows rating and the prompt has not been marked shown. The config
     * comes through the lazy getter, so it may be a fresh empty ConfigResponse when none was
     * stored.
     */
    public static boolean shouldShowAppScore() {
        return getConfigResponse().getsConfigVo().isHasAppScore() &&
                !SpHelper.getInstance().getBoolean(PrefKey.HAD_SHOW_EUALUATION, false);
    }

    public static void setHadShowEvaluation(boolean hasShow) {
        SpHelper.getInstance().putBoolean(PrefKey.HAD_SHOW_EUALUATION, hasShow);
    }

   /**
    * Returns true when a user is already logged in. Otherwise it opens the login route and returns
    * false. A second call while isLoginRedirecting is set also returns false but does not navigate
    * again. synchronized keeps two threads from both passing the flag check. Each extra is
    * attached only when present: a nonzero module id, non-empty strings, and a non-null extras
    * list serialized to JSON.
    */
   public static synchronized boolean startLogin(long arouterModuleId, String loginIntentArouter, String currentActivityName, List<ExtraParamModel> arouterExtraParamModels) {
        if (!isLoggedIn()) {
            if (isLoginRedirecting) {
                return false;
            }
            isLoginRedirecting = true;
            Postcard longinPostCard = ARouter.getInstance()
                    .build("/thrid_operate_sdk/login_activity");
            if (arouterModuleId != 0L) {
                longinPostCard.withSerializable("key_arouter_module_id", arouterModuleId);
            }
            if (!TextUtils.isEmpty(loginIntentArouter)) {
                longinPostCard.withString("key_login_intent_arouter", loginIntentArouter);
            }
            if (!TextUtils.isEmpty(currentActivityName)) {
                longinPostCard.withString("key_login_source_activity_name", currentActivityName);
            }
            if (arouterExtraParamModels != null) {
                longinPostCard.withString("key_arouter_login_extra", JsonUtils.toJson(arouterExtraParamModels));
            }

            longinPostCard.navigation();
            return false;
        }
        return true;
    }

    public static void setFirstLaunch(boolean first) {
        SpHelper.getInstance().putBoolean(PrefKey.isFirst, first);
    }

    public static void setShowUseFaceDialog(boolean showUseFaceDialog) {
        SpHelper.getInstance().putBoolean(PrefKey.ISSHOW_USE_FACE_DIALOG, showUseFaceDialog);
    }

    public static boolean isShowUseFaceDialog() {
        return SpHelper.getInstance().getBoolean(PrefKey.ISSHOW_USE_FACE_DIALOG, true);
    }

    public static void setShowShareWelfare(boolean showAlert) {
        // The key includes the current user id, so each account keeps its own flag; loginResponse
        // must already hold a user.
        SpHelper.getInstance().putBooleanByName("had_show_share_welfare" + loginResponse.getUserVo().getUserId(), showAlert);
    }

    public static void setConfigResponse(ConfigResponse response) {
        // A null response is ignored and the old cache stays. Otherwise the field and the stored
        // JSON change together, so getConfigResponse can restore the value later.
        if (response != null) {
            configResponse = response;
            SpHelper.getInstance().putStringByName("configResponse", JsonUtils.toJson(response));
        }
    }

    public static boolean isVipUser() {
        // With nothing stored, getLoginResponse yields an empty LoginResponse with no user, and
        // this returns false. Only a vip state of exactly 1 counts as VIP.
        UserVo userVo = getLoginResponse().getUserVo();
        if (userVo == null) {
            return false;
        }
        return getLoginResponse().getUserVo().getVipState() == 1;
    }
    public static boolean isAsEnabled() {
        // Reads the field without the lazy reload, so it returns false until config has been set
        // or loaded through getConfigResponse.
        if (configResponse != null) {
            return configResponse.getsConfigVo().isHasAs();
        }
        return false;
    }

    public static String getIgnoreAppVersion() {
        return SpHelper.getInstance().getString(PrefKey.IGNORE_APP_VERSION, "");
    }

    public static void saveVersionDialogTime() {
        if (appUpdateResponse != null) {
            String time = System.currentTimeMillis() + "" + appUpdateResponse.getRemindTime();
            // Stores a future moment: the current millisecond time plus the remind time from the
            // update response. Nothing is written when there is no response.
            SpHelper.getInstance().putLong(PrefKey.VERSION_DIALOG_SHOW_TIME, System.currentTimeMillis() + appUpdateResponse.getRemindTime());
        }
    }

    public static long getVersionDialogShowTime() {
        // Returns 0 when no time was ever saved.
        return SpHelper.getInstance().getLong(PrefKey.VERSION_DIALOG_SHOW_TIME, 0L);
    }

    public static void saveGalbeRioDialogTime() {
        SpHelper.getInstance().putLong(PrefKey.SHOW_FACE_SWAP_DIALOG_TIME, System.currentTimeMillis());
    }

    public static boolean shouldShowGalbeRioDialog() {
        // A stored time of 0 means the dialog was never shown, so it should be shown.
        long time = SpHelper.getInstance().getLong(PrefKey.SHOW_FACE_SWAP_DIALOG_TIME, 0L);
        if (time == 0) {
            return true;
        }
        long now = System.currentTimeMillis();
        // Sixty days is 5,184,000,000 ms, which is above the int range, so the leading 60L keeps
        // the product in long arithmetic.
        if ((now - time) > 60L * 24 * 60 * 60 * 1000) {
            //60天提示去套脸
            return true;
        }
        return false;
    }

    public static void setLoginResponse(LoginResponse response) {
        // Same write-through as setConfigResponse: null is ignored, otherwise the field and the
        // stored JSON both change.
        if (response != null) {
            loginResponse = response;
            SpHelper.getInstance().putStringByName("loginResponse", JsonUtils.toJson(response));
        }
    }

    public static void setAppUpdateResponse(AppUpdateResponse response) {
        appUpdateResponse = response;
    }

    public static AppUpdateResponse getAppUpdateResponse() {
        return appUpdateResponse;
    }

    public static boolean isLoggedIn() {
        // Reads the field directly, so it reports false until getLoginResponse or setLoginResponse
        // has filled it. A response without a token also counts as logged out.
        return loginResponse != null && loginResponse.getUserTokenVo() != null;
    }

    public static List<GalbeRioLocalModel> getGalbeRioList() {
        String json = SpHelper.getInstance().getString(PrefKey.USED_FACE_SWAP_LIST, "");
        List<GalbeRioLocalModel> nowList = JsonUtils.jsonToList(json, GalbeRioLocalModel.class);
        return nowList;
    }

    public static LoginResponse getLoginResponse() {
        // When nothing is stored, a new empty object is returned but not cached, so later calls
        // check storage again.
        if (loginResponse == null) {
            String json = SpHelper.getInstance().getStringByName("loginResponse", "");
            if (TextUtils.isEmpty(json)) {
                return new LoginResponse();
            }
            loginResponse = JsonUtils.fromJson(json, LoginResponse.class);
        }
        return loginResponse;
    }

    public static ConfigResponse getConfigResponse() {
        if (configResponse == null) {
            String json = SpHelper.getInstance().getStringByName("configResponse", "");
            if (TextUtils.isEmpty(json)) {
                return new ConfigResponse();
            }
            configResponse = JsonUtils.fromJson(json, ConfigResponse.class);
        }
        return configResponse;
    }

    public static void saveGalbeRioList(List<GalbeRioLocalModel> galbeRioLocalModels) {
        SpHelper.getInstance().putString(PrefKey.USED_FACE_SWAP_LIST, JsonUtils.toJson(galbeRioLocalModels));
    }

    public static List<GalbeRioLocalModel>  addGalbeRioHistory(GalbeRioLocalModel galbeRioLocalModel) {
        // An entry with the same origin path is moved to the front. Otherwise the new entry goes
        // to the front, after the last entry is dropped if the list already holds 8 or more.
        // Example: with 8 stored entries and a new path, the eighth is removed and the list stays
        // at 8. The saved list is returned.
        List<GalbeRioLocalModel> galbeRioLocalModels = getGalbeRioList();
        int hadIndex = -1;
        for (int i = 0; i < galbeRioLocalModels.size(); i++) {
            GalbeRioLocalModel output = galbeRioLocalModels.get(i);
            if (output.getOriginPicPath().equals(galbeRioLocalModel.getOriginPicPath())) {
                hadIndex = i;
                break;
            }
        }
        if (hadIndex != -1) {
            GalbeRioLocalModel old = galbeRioLocalModels.remove(hadIndex);
            galbeRioLocalModels.add(0, old);
        } else {
            if (galbeRioLocalModels.size() >= 8) {
                //移除最后的一个
                galbeRioLocalModels.remove(galbeRioLocalModels.size() - 1);
            }
            //加入首个
            galbeRioLocalModels.add(0, galbeRioLocalModel);
        }
        saveGalbeRioList(galbeRioLocalModels);
        return galbeRioLocalModels;
    }

    public static boolean hasNewAppVersion() {
        // No update response means no new version. With no ignored version stored, any response
        // counts as new; otherwise it is new only if its version differs from the ignored one.
        if (appUpdateResponse == null) {
            return false;
        }
        String ignoreAppVersion = getIgnoreAppVersion();
        if (TextUtils.isEmpty(ignoreAppVersion)) {
            return true;
        }
        return !ignoreAppVersion.equals(appUpdateResponse.getVersion());
    }

    public static void ignoreAppVersion() {
        if (appUpdateResponse != null) {
            SpHelper.getInstance().putString(PrefKey.IGNORE_APP_VERSION, appUpdateResponse.getVersion());
            // Posted after the ignored version is stored, so RxBus subscribers can re-check
            // hasNewAppVersion.
            RxBus.get().post(new VersionUpdateEvent());
        }
    }

    public static boolean isFirstLaunch() {
        // Defaults to true until setFirstLaunch stores a value.
        return SpHelper.getInstance().getBoolean(PrefKey.isFirst, true);
    }
}
