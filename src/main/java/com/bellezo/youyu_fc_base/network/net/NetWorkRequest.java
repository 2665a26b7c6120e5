/*
 * Wraps each backend call used by the app as a static method that returns an RxJava Observable.
 * Most methods put string or object values into a fresh map, pass it to the matching NetWorkApi
 * method on a service obtained from NetWork.create, and send the result through convert. convert
 * uses BaseFunc to map each ApiResponse wrapper to its payload type. The two video-generation
 * calls build a multipart form around a local file instead of a map. Callers hand the returned
 * Observable to execute, which subscribes it on the IO scheduler, delivers results on the Android
 * main thread and ends the subscription when the bound lifecycle reaches ON_DESTROY.
 */
package com.bellezo.youyu_fc_base.network.net;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import app.types.EventType;
import core.base.lib.util.DeviceUtils;
import core.base.lib.util.SignUtils;
import app.common.AppUtils;
import com.trello.rxlifecycle3.LifecycleProvider;

import com.bellezo.youyu_fc_base.common.BaseApplication;
import com.bellezo.youyu_fc_base.model.AppUpdateResponse;
import com.bellezo.youyu_fc_base.model.CombinationResultModel;
import com.bellezo.youyu_fc_base.model.ConfigResponse;
import com.bellezo.youyu_fc_base.model.LoginRequest;
import com.bellezo.youyu_fc_base.model.LoginResponse;
import com.bellezo.youyu_fc_base.model.ModelHandleResult;
import com.bellezo.youyu_fc_base.model.ModelResponse;
import com.bellezo.youyu_fc_base.model.PayOrderResultModel;
import com.bellezo.youyu_fc_base.model.UserDetailResponse;
import com.bellezo.youyu_fc_base.model.VipItemResponse;
import com.bellezo.youyu_fc_base.model.vo.BackgroundImageTypeVo;
import com.bellezo.youyu_fc_base.model.vo.BackgroundImageVo;
import com.bellezo.youyu_fc_base.model.vo.BannerVo;
import com.bellezo.youyu_fc_base.model.vo.FaceMakeUpVo;
import com.bellezo.youyu_fc_base.model.vo.FaceSegmentVo;
import com.bellezo.youyu_fc_base.model.vo.GalbeRioVo;
import com.bellezo.youyu_fc_base.model.vo.HandleVo;
import com.bellezo.youyu_fc_base.model.vo.ModelCombinationVo;
import com.bellezo.youyu_fc_base.model.vo.ModelFacialFeatureVo;
import com.bellezo.youyu_fc_base.model.vo.ModelListModularVo;
import com.bellezo.youyu_fc_base.model.vo.ModelVo;
import com.bellezo.youyu_fc_base.model.vo.ShareVo;
import com.bellezo.youyu_fc_base.model.vo.TypeVo;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class NetWorkRequest {

    /**
     * 用BaseFunc解析ApiResponse,取出其中的数据.
     */
    public static <T> Observable<T> convert(Observable<ApiResponse<T>> observable) {
        // Every request method below ends here, so the type parameter T of each public method is
        // the payload type inside the ApiResponse. Any error raised inside BaseFunc reaches the
        // subscriber as an onError event of the mapped stream.
        return observable.map(new BaseFunc<>());
    }

    /**
     * 在IO线程订阅,主线程回调,页面销毁时解除订阅.
     */
    public static <T> Observable<T> execute(Observable<T> observable,
                                     BaseObserver<T> observer,
                                     LifecycleProvider<Lifecycle.Event> transformerFactory) {
        // The returned value is the untransformed input Observable, not this scheduled chain. The
        // IO/main-thread scheduling, the dispose log and the ON_DESTROY binding apply only to the
        // single subscription made here with the given observer. Anything subscribed to the return
        // value gets none of them.
        observable.doOnDispose(() -> {
            Log.e("jdl=====>","解除了订阅");
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(transformerFactory.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(observer);
        return observable;
    }

    //请求验证码.
    public static Observable<Object> getCode(@NonNull String phone) {
        Map<String, Object> params = new HashMap<>();

        long now = System.currentTimeMillis();
        // A random UUID with its hyphens removed gives a 32-character hex nonce. The same nonce
        // goes into both the sign source and the randStr field.
        String nonce = UUID.randomUUID().toString().replaceAll("-", "");

        // The country code is kept as the string "86" for the ccode field and parsed back to the
        // int 86 for the sign source. Both values must stay in step or the sign will not match the
        // sent fields.
        String intlCode = String.valueOf(86);

        String sign = "";
        // The sign source is built from exactly the phone, nonce, timestamp and country code that
        // are sent below. Changing any of these fields after this line would make the sent values
        // differ from what was signed.
        String signSource = SignUtils.buildSignSource(phone, nonce, now, Integer.parseInt(intlCode));

        // The hash of the source bytes (platform default charset) is upper-cased and appended to
        // the empty string, so the sign field holds only that upper-cased hash.
        sign += SignUtils.hash(signSource.getBytes()).toUpperCase();

        params.put("ccode", intlCode);
        params.put("phone", phone);
        // time is sent as the same millisecond value that went into the sign source, for example
        // 123456 becomes "123456".
        params.put("time", now + "");
        params.put("randStr", nonce);
        params.put("sign", sign);

        return convert(NetWork.create(NetWorkApi.class).getCode(params));
    }

    //登录或注册
    public static Observable<LoginResponse> login(@NonNull LoginRequest loginRequest) {
        Map<String, String> params = new HashMap<>();

        // Optional fields are left out of the map entirely when empty or zero rather than sent as
        // blank values. For example, a request with sex 0 and ccode 0 sends neither key.
        if (!TextUtils.isEmpty(loginRequest.getNick())) {
            params.put("nick", loginRequest.getNick());
        }
        if (!TextUtils.isEmpty(loginRequest.getFace())) {
            params.put("face", loginRequest.getFace());
        }
        if (loginRequest.getSex() != 0) {
            params.put("sex", String.valueOf(loginRequest.getSex()));
        }
        // loginType and identification are always sent. If getIdentification returns null, HashMap
        // stores the null value under that key.
        params.put("loginType", String.valueOf(loginRequest.getLoginType()));
        params.put("identification", loginRequest.getIdentification());
        if (loginRequest.getCcode() != 0) {
            params.put("ccode", String.valueOf(loginRequest.getCcode()));
        }
        if (!TextUtils.isEmpty(loginRequest.getCode())) {
            params.put("code", loginRequest.getCode());
        }

        return convert(NetWork.create(NetWorkApi.class).login(params));
    }

    //退出登录.
    public static Observable<Object> logout() {
        Map<String, Object> params = new HashMap<>();
        return convert(NetWork.create(NetWorkApi.class).logout(params));
    }

    //获取模板列表
    @Deprecated
    public static Observable<List<ModelResponse>> getMainModelList() {
        Map<String, Object> params = new HashMap<>();
        return convert(NetWork.create(NetWorkApi.class).getMainModelList(params));
    }

    //获取用户信息.
    public static Observable<UserDetailResponse> getUserDetail() {
        Map<String, Object> params = new HashMap<>();
        return convert(NetWork.create(NetWorkApi.class).getUserDetail(params));
    }

    //自动登录.
    public static Observable<LoginResponse> autoLogin() {
        Map<String, Object> params = new HashMap<>();
        return convert(NetWork.create(NetWorkApi.class).autoLogin(params));
    }

    //获取VIP开通列表
    public static Observable<VipItemResponse> getVipItem() {
        Map<String, Object> params = new HashMap<>();
        return convert(NetWork.create(NetWorkApi.class).getVipItem(params));
    }

    //支付订单
    public static Observable<PayOrderResultModel> payOrder(int payType, long itemId, int paySourceType) {
        Map<String, String> params = new HashMap<>();
        // type and resultOrderNum are fixed at "1". Only payType, itemId and paySourceType vary
        // per call.
        params.put("type", "1");
        params.put("payType", String.valueOf(payType));
        params.put("itemId", String.valueOf(itemId));
        params.put("paySourceType", String.valueOf(paySourceType));
        params.put("resultOrderNum", "1");

        return convert(NetWork.create(NetWorkApi.class).payOrder(params));
    }

    //换脸类型
    public static Observable<List<TypeVo>> galbeRioTypes() {
        Map<String, Object> params = new HashMap<>();
        return convert(NetWork.create(NetWorkApi.class).galbeRioTypes(params));
    }

    //换脸列表
    public static Observable<List<GalbeRioVo>> galbeRioList(long typeId, int page) {
        Map<String, String> params = new HashMap<>();
        params.put("relationId", String.valueOf(typeId));
        params.put("page", String.valueOf(page));
        // The page size is fixed at 20, so page n asks for items in the range the server maps to
        // that page of 20.
        params.put("size", String.valueOf(20));
        return convert(NetWork.create(NetWorkApi.class).galbeRioList(params));
    }

    //换脸处理
    public static Observable<HandleVo> galbeRioHandle(long id, String filePath) {
        Map<String, String> params = new HashMap<>();
        params.put("galbeRioId", String.valueOf(id));
        // The filePath argument is sent unchanged under the fileBase64 key. Callers must pass
        // whatever content that field expects.
        params.put("fileBase64", filePath);
        // The file name comes from the current millisecond clock, for example fc_123456.png. Two
        // calls in the same millisecond produce the same name.
        params.put("fileName", "fc_" + System.currentTimeMillis() + ".png");
        return convert(NetWork.create(NetWorkApi.class).galbeRioHandle(params));
    }

    //换脸处理结果
    public static Observable<String> galbeRioHandleResult(long id) {
        Map<String, String> params = new HashMap<>();
        params.put("relationId", String.valueOf(id));
        return convert(NetWork.create(NetWorkApi.class).galbeRioHandleResult(params));
    }

    //获取组合类型
    public static Observable<List<TypeVo>> combinationTypes() {
        Map<String, Object> params = new HashMap<>();
        return convert(NetWork.create(NetWorkApi.class).combinationTypes(params));
    }

    //获取组合列表
    public static Observable<List<ModelCombinationVo>> combinationList() {
        Map<String, String> params = new HashMap<>();
        // Only the first page of up to 40 combinations with relationType 1 is ever requested.
        // Entries beyond 40 are not reachable through this method.
        params.put("relationType", "1");
        params.put("page", "1");
        params.put("size", "40");
        return convert(NetWork.create(NetWorkApi.class).combinationList(params));
    }

    //组合处理
    public static Observable<CombinationResultModel> combinationHandle(long id, String filePath) {
        Map<String, String> params = new HashMap<>();
        params.put("modelCombinationId", String.valueOf(id));
        // The filePath argument is sent under fileUrl. Unlike galbeRioHandle, no file name is
        // generated here.
        params.put("fileUrl", filePath);

        return convert(NetWork.create(NetWorkApi.class).combinationHandle(params));
    }

    //图片处理列表
    public static Observable<List<ModelVo>> getHandleModelList(int page, int size) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(size));
        return convert(NetWork.create(NetWorkApi.class).getHandleModelList(params));
    }


    //模版详情.
    public static Observable<ModelListModularVo> modelDetail(long id) {
        Map<String, String> params = new HashMap<>();
        params.put("relationId", String.valueOf(id));
        return convert(NetWork.create(NetWorkApi.class).modelDetail(params));
    }

    //上传文件
    public static Observable<String> uploadFile(int type, String fileName, String fileBase64) {
        Map<String, String> params = new HashMap<>();
        params.put("uploadType", String.valueOf(type));
        params.put("fileName", fileName);
        params.put("fileBase64", fileBase64);
        return convert(NetWork.create(NetWorkApi.class).uploadFile(params));
    }

    //模版处理.
    public static Observable<String> modelHandler(long modelListId, String fileUrl, long modelFacialFeatureId) {
        Map<String, String> params = new HashMap<>();
        // A zero id means "not set": modelListId and modelFacialFeatureId are omitted when 0,
        // while fileUrl is always sent.
        if (modelListId != 0) {
            params.put("modelListId", String.valueOf(modelListId));
        }
        params.put("fileUrl", fileUrl);
        if (modelFacialFeatureId != 0) {
            params.put("modelFacialFeatureId", String.valueOf(modelFacialFeatureId));
        }
        return convert(NetWork.create(NetWorkApi.class).modelHandle(params));
    }


    //图像分割.
    public static Observable<String> iamgeSegment(String fileUrl, String fileName) {
        Map<String, String> params = new HashMap<>();
        // Both arguments are forwarded as given. The fileUrl argument is sent under fileBase64,
        // and no name is generated.
        params.put("fileBase64", fileUrl);
        params.put("fileName", fileName);
        return convert(NetWork.create(NetWorkApi.class).iamgeSegment(params));
    }

    //图像分割.
    public static Observable<FaceSegmentVo> faceSegment(String filePath) {
        Map<String, String> params = new HashMap<>();
        params.put("fileBase64", filePath);
        // As in galbeRioHandle, the name is time-based with a .png extension, and the path
        // argument is sent as fileBase64.
        params.put("fileName", "fc_" + System.currentTimeMillis() + ".png");
        return convert(NetWork.create(NetWorkApi.class).faceSegment(params));
    }

    //背景类型
    public static Observable<ArrayList<BackgroundImageTypeVo>> getBackgroundImageTypes() {
        Map<String, String> params = new HashMap<>();
        // Like the background list, facial features and makeup list, only page 1 with size 50 is
        // requested. Result sets larger than 50 are cut to what the server returns for that page.
        params.put("page", "1");
        params.put("size", "50");
        return convert(NetWork.create(NetWorkApi.class).getBackgroundImageTypes(params));
    }

    //背景列表
    public static Observable<List<BackgroundImageVo>> getBackgroundList(long relationId) {
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("size", "50");
        // relationId is always sent, including 0, unlike the optional ids in modelHandler.
        params.put("relationId", String.valueOf(relationId));
        return convert(NetWork.create(NetWorkApi.class).getBackgroundList(params));
    }

    //获取表情
    public static Observable<List<ModelFacialFeatureVo>> getFacialFeatureList() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("size", "50");
        return convert(NetWork.create(NetWorkApi.class).getFacialFeatureList(params));
    }

    //模板组合处理接口
    public static Observable<ModelHandleResult> modelListHandler(long modelListId, String fileUrl, long modelFacialFeatureId) {
        Map<String, String> params = new HashMap<>();
        // modelListId is sent even when 0. Only modelFacialFeatureId is dropped on 0, which
        // differs from modelHandler, where both ids are optional.
        params.put("modelListId", String.valueOf(modelListId));
        params.put("fileUrl", fileUrl);
        if (modelFacialFeatureId != 0) {
            params.put("modelFacialFeatureId", String.valueOf(modelFacialFeatureId));

        }
        return convert(NetWork.create(NetWorkApi.class).modelListHandle(params));
    }

    //美妆列表
    public static Observable<List<FaceMakeUpVo>> getMakeUpList() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("size", "50");
        return convert(NetWork.create(NetWorkApi.class).getMakeUpList(params));
    }

    //美妆
    public static Observable<String> makeUp(FaceMakeUpVo data, String fileUrl) {
        Map<String, String> params = new HashMap<>();
        // With a null data argument, only fileBase64 is sent. The three makeup settings are added
        // only when data is present.
        if (data != null) {
            params.put("faceMakeUpIp", String.valueOf(data.getFaceMakeUpIp()));
            params.put("resourceType", String.valueOf(data.getResourceType()));
            params.put("strength", String.valueOf(data.getStrength()));
        }
        params.put("fileBase64", fileUrl);
        return convert(NetWork.create(NetWorkApi.class).makeUp(params));
    }

    //获取配置
    public static Observable<ConfigResponse> getConfig() {
        Map<String, Object> params = new HashMap<>();
        return convert(NetWork.create(NetWorkApi.class).loadConfigData(params));
    }

    //App版本更新
    public static Observable<AppUpdateResponse> update() {
        Map<String, Object> params = new HashMap<>();
        return convert(NetWork.create(NetWorkApi.class).update(params));
    }

    //评价评分
    public static Observable<Object> appSocre(int score) {
        Map<String, String> params = new HashMap<>();
        // The score is sent as given. No range check is made here.
        params.put("score", String.valueOf(score));
        return convert(NetWork.create(NetWorkApi.class).appSocre(params));
    }

    //用户反馈
    public static Observable<Object> feedback(String content, String email) {
        Map<String, String> params = new HashMap<>();
        params.put("content", content);
        // The email argument is sent under the contact key.
        params.put("contact", email);
        return convert(NetWork.create(NetWorkApi.class).feedback(params));
    }

    //banner
    public static Observable<List<BannerVo>> getBanner(int bannerType) {
        Map<String, String> params = new HashMap<>();
        params.put("bannerType", String.valueOf(bannerType));
        return convert(NetWork.create(NetWorkApi.class).getBanner(params));
    }

    //vip会员增加
    public static Observable<Object> vipAdd(int behaviorType, int sourceType, long itemId, long orderNum) {
        Map<String, String> params = new HashMap<>();
        params.put("behaviorType", String.valueOf(behaviorType));
        params.put("sourceType", String.valueOf(sourceType));
        params.put("itemId", String.valueOf(itemId));
        // orderNum is a long and is turned into its decimal string. For example, 0 is sent as "0".
        params.put("orderNum", String.valueOf(orderNum));
        return convert(NetWork.create(NetWorkApi.class).vipAdd(params));
    }

    //测试接口
    public static Observable<FaceSegmentVo> testNull(int behaviorType, int sourceType) {
        Map<String, String> params = new HashMap<>();
        params.put("behaviorType", String.valueOf(behaviorType));
        params.put("sourceType", String.valueOf(sourceType));
        // itemId and orderNum are fixed at "0". Only the two int arguments vary.
        params.put("itemId", "0");
        params.put("orderNum", "0");
        return convert(NetWork.create(NetWorkApi.class).testNull(params));
    }

    //接收漫画视频
    public static Observable<Object> receiveComicVideo() {
        Map<String, String> params = new HashMap<>();
        // Sends a single behavior event whose type is the code of EventType.FIRST_EXIT_AWARD,
        // through the addBehavior endpoint.
        params.put("behaviorType", String.valueOf(EventType.FIRST_EXIT_AWARD.getCode()));
        return convert(NetWork.create(NetWorkApi.class).addBehavior(params));
    }

    //分享信息
    public static Observable<ShareVo> shareInfo(long modelListId, int shareType) {
        Map<String, String> params = new HashMap<>();
        // relationId is omitted when modelListId is 0, while relationType is always sent.
        if (modelListId != 0) {
            params.put("relationId", String.valueOf(modelListId));
        }
        params.put("relationType", String.valueOf(shareType));

        return convert(NetWork.create(NetWorkApi.class).shareInfo(params));
    }

    //视频生成
    public static Observable<Long> webRenviNix(String filePath, int width, int height) {
        // The File is not read here. RequestBody.create with a File streams its content when
        // OkHttp writes the request. A missing or unreadable path therefore surfaces as a failure
        // during the call, not from this method.
        File file = new File(filePath);
        RequestBody videoBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The multipart form carries width, height, a fixed videoHandleType of "1" and the file
        // part, named after the file's own name. The map-based request path is not used for this
        // call.
        MultipartBody videoPart = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("width", String.valueOf(width))
                .addFormDataPart("height", String.valueOf(height))
                .addFormDataPart("videoHandleType", "1")
                .addFormDataPart("file", file.getName(), videoBody)
                .build();
        return convert(NetWork.create(NetWorkApi.class).webRenviNix(videoPart));
    }

    //视频生成, 附带设备与应用信息
    public static Observable<HandleVo> webRenviNix_v1(String filePath, int width, int height, int vidioHandleType) {
        // Channel, OS version, app version and package name are read from the application instance
        // at call time. BaseApplication.getInstance must already be set before this method runs.
        String channel = AppUtils.getChannel(BaseApplication.getInstance());
        String osVersion = AppUtils.getOsVersion();
        String AppVersion = DeviceUtils.getAppVersion(BaseApplication.getInstance());
        String packName = DeviceUtils.getPackName(BaseApplication.getInstance());

        File file = new File(filePath);
        RequestBody videoBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Same form as webRenviNix, but the caller chooses videoHandleType. The form also carries
        // app and device fields, with os and version fixed at "1".
        MultipartBody videoPart = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("width", String.valueOf(width))
                .addFormDataPart("height", String.valueOf(height))
                .addFormDataPart("videoHandleType", String.valueOf(vidioHandleType))
                .addFormDataPart("file", file.getName(), videoBody)
                .addFormDataPart("appChannel", channel)
                .addFormDataPart("udid", DeviceUtils.getUdid())
                .addFormDataPart("os", "1")
                .addFormDataPart("osVersion", osVersion)
                .addFormDataPart("appVersion", AppVersion)
                .addFormDataPart("version", "1")
                .addFormDataPart("packName", packName)
                .build();
        return convert(NetWork.create(NetWorkApi.class).webRenviNix_v1(videoPart));
    }

    //视频生成结果获取
    public static Observable<String> renviNixResult(long relationId) {
        Map<String, String> params = new HashMap<>();
        // Only the id is sent. The caller passes the relation id it received earlier from a video
        // generation request and can call this again to check the result.
        params.put("relationId", String.valueOf(relationId));
        return convert(NetWork.create(NetWorkApi.class).renviNixResult(params));
    }

    //视频合成
    public static Observable<Long> renviNix(String videoPath, int width, int height) {
        Map<String, String> params = new HashMap<>();
        // Unlike webRenviNix, the video goes as a map field. The videoPath argument is sent under
        // fileBase64 with a time-based .mp4 name, for example fc_123456.mp4, and videoHandleType
        // is fixed at "1".
        params.put("fileBase64", videoPath);
        params.put("fileName", "fc_" + System.currentTimeMillis() + ".mp4");
        params.put("width", String.valueOf(width));
        params.put("height", String.valueOf(height));
        params.put("videoHandleType", "1");

        return convert(NetWork.create(NetWorkApi.class).renviNix(params));
    }

}
