/*
 * Declares the app's HTTP backend as a Retrofit service. A Retrofit instance turns each annotated
 * method into a POST to one of the path constants in the nested Api class. Most calls are
 * form-encoded, so each entry of the caller's map becomes one form field; the two web video
 * synthesis calls instead send a prebuilt MultipartBody as the whole request body. Every method
 * returns an RxJava Observable of ApiResponse wrapping the payload type, so nothing is sent until
 * a caller subscribes. Several features come as a pair of calls, one that starts work and one that
 * queries its outcome, such as renviNix with renviNixResult and galbeRioHandle with
 * galbeRioHandleResult; callers build the parameters that link them.
 */
package com.bellezo.youyu_fc_base.network.net;

import com.bellezo.youyu_fc_base.model.AppUpdateResponse;
import com.bellezo.youyu_fc_base.model.CombinationResultModel;
import com.bellezo.youyu_fc_base.model.ConfigResponse;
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

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface NetWorkApi {

    class Api {
        // 获取应用配置信息
        public static final String CONFIG_DATA = "/ai/init";
        // 登录
        public static final String LOGIN = "/ai/user/login";
        // 自动登陆
        public static final String AUTO_LOGIN = "/ai/user/login/auto";
        // 退出登陆
        public static final String LOGOUT = "/ai/user/logout";
        // 获取短信验证码
        public static final String GET_CODE = "/ai/code/get";
        // 获取一键融合获取主页列表
        public static final String MAIN_MODEL_LIST = "/ai/model/list";
        // 融合处理
        public static final String MODEL_LIST_HANDLE = "/ai/model/list/handle";
        // 根据模板获取
        public static final String MODEL_DETAIL = "/ai/model/list/detail";
        // 获取用户信息
        public static final String USER_DETAIL = "/ai/user/detail";
        // 获取换脸模板列表
        public static final String HANDLE_MODEL_LIST = "/ai/models";
        // 脸部分割
        public static final String FACE_SEGMENT = "/ai/tools/face/segment";
        // 获取五官模板列表
        public static final String FACIAL_FEATURE_LIST = "/ai/model/facial/feature";
        // 获取组合列表模板
        public static final String COMBINATION_LIST = "/ai/model/combination/list";
        // 获取组合模板类型列表
        public static final String COMBINATION_TYPES = "/ai/model/combination/types";
        // 组合处理
        public static final String COMBINATION_HANDLE = "/ai/model/combination/handle";
        // 化妆
        public static final String MAKE_UP = "/ai/tools/face/make/up";
        // 获取化妆列表模板
        public static final String MAKE_UP_LIST = "/ai/face/make/up/list";
        // 通用模板融合处理
        public static final String MODEL_HANDLE = "/ai/model/handle";
        // 视频换脸
        public static final String GALBERIO_HANDLE = "/ai/galbeRio/handle";
        // 视频换脸开放查询
        public static final String GALBERIO_HANDLE_RESULT = "/ai/galbeRio/handle/result";
        // 视频换脸模板列表
        public static final String GALBERIO_LIST = "/ai/galbeRio/list";
        // 视频换脸模板类型
        public static final String GALBERIO_TYPES = "/ai/galbeRio/types";
        // 分割换背景
        public static final String IAMGE_SEGMENT = "/ai/tools/image/segment";
        // 视频合成预合成
        public static final String VIDEO_SYNTHESIS = "/ai/video/synthesis";
        // 视频合成获取视频地址
        public static final String SYNTHESIS_RESULT = "/ai/video/synthesis/result";
        // 获取换背景最上面的栏目背景列表
        public static final String BACK_GROUND_LIST = "/ai/background/images";
        // 换背景类型
        public static final String BACKGROUND_IMAGE_TYPES = "/ai/background/image/types";
        // 获取banner列表
        public static final String GET_BANNER = "/ai/banner";
        // 获取开通会员列表
        public static final String VIP_ITEM = "/ai/pay/vip/item";
        // 开通会员预支付
        public static final String PAY_ORDER = "/ai/pay/order";
        // 上传文件到服务器
        public static final String UPLOAD_FILE = "/ai/file/upload";
        // 上传用户行为
        public static final String ADD_BEHAVIOR = "/ai/behavior/add";
        /**
         * Two methods use this path, vipAdd and testNull, so a change here moves both to the new
         * route at once.
         */
        public static final String VIP_ADD = "/ai/behavior/vip/add";
        // 上传用户反馈信息
        public static final String FEEDBACK = "/ai/feedback";
        // 视频合成网页http
        public static final String WEB_VIDEO_SYNTHESIS = "/ai/web/video/synthesis";
        /**
         * Used by webRenviNix_v1, whose reply is decoded as HandleVo. The unversioned path used by
         * webRenviNix yields a Long instead, so each path must stay paired with the method whose
         * return type matches what that route sends back.
         */
        public static final String WEB_VIDEO_SYNTHESIS_V1 = "/ai/web/video/synthesis/v1";
        // 获取更新
        public static final String UPDATE = "/ai/update";
        // 应用商店评分
        public static final String APP_SOCRE = "/ai/app/score";
        // 获取分享信息
        public static final String SHARE_INFO = "/ai/share/info";
    }

    /**
     * 获取App配置信息
     */
    @FormUrlEncoded
    @POST(Api.CONFIG_DATA)
    Observable<ApiResponse<ConfigResponse>> loadConfigData(@FieldMap Map<String, Object> params);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST(Api.LOGIN)
    Observable<ApiResponse<LoginResponse>> login(@FieldMap Map<String, String> params);

    /**
     * Returns the same LoginResponse payload as login but takes Object values, which Retrofit
     * converts to strings field by field. Numeric or boolean values can therefore be put in the
     * map directly, while login expects its values already as strings.
     */
    @FormUrlEncoded
    @POST(Api.AUTO_LOGIN)
    Observable<ApiResponse<LoginResponse>> autoLogin(@FieldMap Map<String, Object> params);

    /**
     * 退出登录
     */
    @FormUrlEncoded
    @POST(Api.LOGOUT)
    Observable<ApiResponse<Object>> logout(@FieldMap Map<String, Object> params);

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST(Api.GET_CODE)
    Observable<ApiResponse<Object>> getCode(@FieldMap Map<String, Object> params);

    /**
     * 获取主页模板列表
     */
    @FormUrlEncoded
    @POST(Api.MAIN_MODEL_LIST)
    Observable<ApiResponse<List<ModelResponse>>> getMainModelList(@FieldMap Map<String, Object> params);

    /**
     * 获取换脸模板列表
     */
    @FormUrlEncoded
    @POST(Api.HANDLE_MODEL_LIST)
    Observable<ApiResponse<List<ModelVo>>> getHandleModelList(@FieldMap Map<String, String> params);

    /**
     * 一键融合处理
     */
    @FormUrlEncoded
    @POST(Api.MODEL_LIST_HANDLE)
    Observable<ApiResponse<ModelHandleResult>> modelListHandle(@FieldMap Map<String, String> params);

    /**
     * 用户信息
     */
    @FormUrlEncoded
    @POST(Api.USER_DETAIL)
    Observable<ApiResponse<UserDetailResponse>> getUserDetail(@FieldMap Map<String, Object> params);

    /**
     * 模板信息
     */
    @FormUrlEncoded
    @POST(Api.MODEL_DETAIL)
    Observable<ApiResponse<ModelListModularVo>> modelDetail(@FieldMap Map<String, String> params);

    /**
     * 脸部分割
     */
    @FormUrlEncoded
    @POST(Api.FACE_SEGMENT)
    Observable<ApiResponse<FaceSegmentVo>> faceSegment(@FieldMap Map<String, String> params);

    /**
     * 获取五官模板
     */
    @FormUrlEncoded
    @POST(Api.FACIAL_FEATURE_LIST)
    Observable<ApiResponse<List<ModelFacialFeatureVo>>> getFacialFeatureList(@FieldMap Map<String, String> params);

    /**
     * 组合列表
     */
    @FormUrlEncoded
    @POST(Api.COMBINATION_LIST)
    Observable<ApiResponse<List<ModelCombinationVo>>> combinationList(@FieldMap Map<String, String> params);

    /**
     * 组合类型
     */
    @FormUrlEncoded
    @POST(Api.COMBINATION_TYPES)
    Observable<ApiResponse<List<TypeVo>>> combinationTypes(@FieldMap Map<String, Object> params);

    /**
     * 组合处理
     */
    @FormUrlEncoded
    @POST(Api.COMBINATION_HANDLE)
    Observable<ApiResponse<CombinationResultModel>> combinationHandle(@FieldMap Map<String, String> params);

    /**
     * 化妆列表
     */
    @FormUrlEncoded
    @POST(Api.MAKE_UP_LIST)
    Observable<ApiResponse<List<FaceMakeUpVo>>> getMakeUpList(@FieldMap Map<String, String> params);

    /**
     * 换脸的模版
     */
    @FormUrlEncoded
    @POST(Api.GALBERIO_LIST)
    Observable<ApiResponse<List<GalbeRioVo>>> galbeRioList(@FieldMap Map<String, String> params);

    /**
     * 换脸的模版类型
     */
    @FormUrlEncoded
    @POST(Api.GALBERIO_TYPES)
    Observable<ApiResponse<List<TypeVo>>> galbeRioTypes(@FieldMap Map<String, Object> params);

    /**
     * 视频预合成
     */
    @FormUrlEncoded
    @POST(Api.VIDEO_SYNTHESIS)
    Observable<ApiResponse<Long>> renviNix(@FieldMap Map<String, String> params);

    /**
     * 视频预合成信息查询
     */
    @FormUrlEncoded
    @POST(Api.SYNTHESIS_RESULT)
    Observable<ApiResponse<String>> renviNixResult(@FieldMap Map<String, String> params);

    /**
     * 化妆
     */
    @FormUrlEncoded
    @POST(Api.MAKE_UP)
    Observable<ApiResponse<String>> makeUp(@FieldMap Map<String, String> params);

    /**
     * 模板融合处理
     */
    @FormUrlEncoded
    @POST(Api.MODEL_HANDLE)
    Observable<ApiResponse<String>> modelHandle(@FieldMap Map<String, String> params);

    /**
     * 视频换脸
     */
    @FormUrlEncoded
    @POST(Api.GALBERIO_HANDLE)
    Observable<ApiResponse<HandleVo>> galbeRioHandle(@FieldMap Map<String, String> params);

    /**
     * 换脸查询
     */
    @FormUrlEncoded
    @POST(Api.GALBERIO_HANDLE_RESULT)
    Observable<ApiResponse<String>> galbeRioHandleResult(@FieldMap Map<String, String> params);

    /**
     * 分割换背景
     */
    @FormUrlEncoded
    @POST(Api.IAMGE_SEGMENT)
    Observable<ApiResponse<String>> iamgeSegment(@FieldMap Map<String, String> params);

    /**
     * 换背景的类型列表
     */
    @FormUrlEncoded
    @POST(Api.BACKGROUND_IMAGE_TYPES)
    Observable<ApiResponse<ArrayList<BackgroundImageTypeVo>>> getBackgroundImageTypes(@FieldMap Map<String, String> params);

    /**
     * 换背景模板列表
     */
    @FormUrlEncoded
    @POST(Api.BACK_GROUND_LIST)
    Observable<ApiResponse<List<BackgroundImageVo>>> getBackgroundList(@FieldMap Map<String, String> params);

    /**
     * 获取Banner列表
     */
    @FormUrlEncoded
    @POST(Api.GET_BANNER)
    Observable<ApiResponse<List<BannerVo>>> getBanner(@FieldMap Map<String, String> params);

    /**
     * 获取会员列表
     */
    @FormUrlEncoded
    @POST(Api.VIP_ITEM)
    Observable<ApiResponse<VipItemResponse>> getVipItem(@FieldMap Map<String, Object> params);


    /**
     * 开通会员支付下单
     */
    @FormUrlEncoded
    @POST(Api.PAY_ORDER)
    Observable<ApiResponse<PayOrderResultModel>> payOrder(@FieldMap Map<String, String> params);

    /**
     * 上传文件
     */
    @FormUrlEncoded
    @POST(Api.UPLOAD_FILE)
    Observable<ApiResponse<String>> uploadFile(@FieldMap Map<String, String> params);

    /**
     * 添加用户行为
     */
    @FormUrlEncoded
    @POST(Api.ADD_BEHAVIOR)
    Observable<ApiResponse<Object>> addBehavior(@FieldMap Map<String, String> params);

    /**
     * 用户反馈信息上传
     */
    @FormUrlEncoded
    @POST(Api.FEEDBACK)
    Observable<ApiResponse<Object>> feedback(@FieldMap Map<String, String> params);

    /**
     * Declares its payload as Object, so the reply body is parsed into whatever untyped structure
     * the configured converter produces and no typed result is offered. The request itself is an
     * ordinary form post of the caller's map to the VIP_ADD route.
     */
    @FormUrlEncoded
    @POST(Api.VIP_ADD)
    Observable<ApiResponse<Object>> vipAdd(@FieldMap Map<String, String> params);

    /**
     * Posts to the same VIP_ADD path and with the same form encoding as vipAdd. The only
     * difference is the declared payload, so the same server reply is decoded into FaceSegmentVo
     * instead of an untyped Object.
     */
    @FormUrlEncoded
    @POST(Api.VIP_ADD)
    Observable<ApiResponse<FaceSegmentVo>> testNull(@FieldMap Map<String, String> params);

    /**
     * 视频合成网页http
     */
    @POST(Api.WEB_VIDEO_SYNTHESIS)
    Observable<ApiResponse<Long>> webRenviNix(@Body MultipartBody params);

    /**
     * 视频合成网页http
     */
    @POST(Api.WEB_VIDEO_SYNTHESIS_V1)
    Observable<ApiResponse<HandleVo>> webRenviNix_v1(@Body MultipartBody params);

    /**
     * 获取更新信息
     */
    @FormUrlEncoded
    @POST(Api.UPDATE)
    Observable<ApiResponse<AppUpdateResponse>> update(@FieldMap Map<String, Object> params);

    /**
     * 应用商店评分
     */
    @FormUrlEncoded
    @POST(Api.APP_SOCRE)
    Observable<ApiResponse<Object>> appSocre(@FieldMap Map<String, String> params);

    /**
     * 获取分享信息
     */
    @FormUrlEncoded
    @POST(Api.SHARE_INFO)
    Observable<ApiResponse<ShareVo>> shareInfo(@FieldMap Map<String, String> params);
}
