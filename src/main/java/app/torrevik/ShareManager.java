/*
 * Shares images, videos and web links to WeChat, QQ, Douyin and Kuaishou through each platform's
 * SDK, and returns whether the request was handed off. WeChat and QQ app ids are read from
 * AppStore's config response at call time. The WeChat, Douyin and Kuaishou methods first check
 * that the client is installed, showing a toast and returning false if it is not. The QQ methods
 * depend instead on Tencent.createInstance returning non-null. The Kuaishou methods rebuild
 * kwaiApi on every call, reusing the kwaiConfig built once in the constructor.
 */
package app.torrevik;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import app.common.AppStore;
import app.common.ToastUtils;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.tencent.tauth.Tencent;

import com.bytedance.sdk.open.aweme.base.ImageObject;
import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.base.VideoObject;
import com.bellezo.thrid_operate_sdk.R;
import com.bellezo.thrid_operate_sdk.activity.ShareEffectActivity;
import com.bellezo.youyu_fc_base.model.vo.ShareVo;
import com.kwai.auth.KwaiAuthAPI;
import com.kwai.opensdk.sdk.model.base.BaseResp;
import com.kwai.opensdk.sdk.model.base.OpenSdkConfig;
import com.kwai.opensdk.sdk.model.postshare.PostShareMediaInfo;
import com.kwai.opensdk.sdk.model.postshare.SinglePicturePublish;
import com.kwai.opensdk.sdk.model.postshare.SingleVideoPublish;
import com.kwai.opensdk.sdk.openapi.IKwaiOpenAPI;
import com.kwai.opensdk.sdk.openapi.KwaiOpenAPI;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;

/**
 * 分享管理
 * <p>
 * 1、微信分享
 * - 分享链接
 * - 分享图片
 * 2、QQ分享
 * 3、抖音分享图片和短视频
 * 4、快手分享图片和短视频
 */
public class ShareManager {

    /**
     * Assigned once by getInstance and reused for all later shares.
     */
    public static ShareManager instance;

    public final String logTag = "dev=====>";

    /**
     * Built once in the constructor and applied to each new KwaiOpenAPI client.
     */
    public OpenSdkConfig kwaiConfig;
    /**
     * Replaced on every Kuaishou share, so it holds the client of the latest request.
     */
    public IKwaiOpenAPI kwaiApi;

    public ShareManager() {
        this.kwaiConfig = new OpenSdkConfig.Builder()
                .setGoToMargetAppNotInstall(true) //如果对应SDK要跳转的目标端应用没有安装，则自动跳转对应SDK的应用分发渠道
                .setGoToMargetAppVersionNotSupport(true) //如果对应SDK要跳转的目标端应用的版本不支持，则自动跳转对应SDK的应用分发渠道
                .setSetNewTaskFlag(true) //是否给前往要跳转的目标端应用设置一个新的Task栈
                .setSetClearTaskFlag(true)
                .setShowDefaultLoading(false)
                .build();
    }

    public static ShareManager getInstance() {
        // The first null check avoids locking once the instance exists; the second, inside the
        // lock, stops two threads that both passed the first check from each creating an instance.
        if (instance == null) {
            synchronized (ShareManager.class) {
                if (instance == null) {
                    instance = new ShareManager();
                }
            }
        }
        return instance;
    }

    /**
     * Registered as the event listener for Kuaishou picture shares. It builds a summary of
     * errorCode, errorMsg, command, transaction and platform, or uses the response's string form
     * when the response is null.
     */
    private void logKwaiResponse(BaseResp resp) {
        String log = "resp=" + resp;
        if (resp != null) {
            log = "errorCode=" + resp.errorCode + ", errorMsg=" + resp.errorMsg
                    + ", cmd=" + resp.getCommand() + ", transaction=" + resp.transaction
                    + ", platform=" + resp.platform;
        }
    }

    private void logKwaiVideoResponse(BaseResp resp) {
        String log = "resp=" + resp;
        if (resp != null) {
            log = "errorCode=" + resp.errorCode + ", errorMsg=" + resp.errorMsg
                    + ", cmd=" + resp.getCommand() + ", transaction=" + resp.transaction
                    + ", platform=" + resp.platform;
        }
    }

    public final String buildTransaction(final String type) {
        // Appends the current time in milliseconds to the type; for example, "img" at 12345 ms
        // gives "img12345", and null gives "12345".
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    // 图片分享

    /**
     * 分享图片到微信
     */
    public boolean shareBitmapToWeChat(Context context, Bitmap bitmap, int type) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, AppStore.getConfigResponse().getLoginConfigVo().getWechatAppId(), true);
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(context, "未安装微信客户端,无法分享");
            return false;
        }
        WXImageObject imgObj = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // The source bitmap is recycled right after scaling, so callers must not reuse it; the
        // 150×150 thumbnail is recycled by compressToPngBytes after it is encoded.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        bitmap.recycle();
        msg.thumbData = BitmapUtils.compressToPngBytes(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        // type is a WeChat scene constant, either chat session or timeline, as documented on
        // shareWebpageToWeChat.
        req.scene = type;
        req.userOpenId = AppStore.getConfigResponse().getLoginConfigVo().getWechatAppId();

        return api.sendReq(req);
    }

    /**
     * 分享图片到QQ 关闭分享回调 resp
     */
    public boolean shareImageToQq(Activity activity, String path, ShareEffectActivity.ShareCallback shareCallback) {
        // A Tencent instance is created on each call from the configured QQ app id.
        Tencent qqAuthHelper = Tencent.createInstance(AppStore.getConfigResponse().getLoginConfigVo().getQqAppId(), activity);

        Bundle params = new Bundle();
        params.putString("imageLocalUrl", path); // 本地路径
        params.putString("appName", activity.getString(R.string.app_name));
        params.putInt("req_type", 5);
        // The null check comes after the parameters are built; a null instance returns false
        // without any toast.
        if (qqAuthHelper != null) {
            qqAuthHelper.shareToQQ(activity, params, shareCallback); // 纯图片分享
            return true;
        }
        return false;
    }

    /**
     * 分享图片到QQ空间 关闭分享回调 resp
     */
    public boolean shareImageToQzone(Activity activity, String path, ShareEffectActivity.ShareCallback shareCallback) {
        Tencent qqAuthHelper = Tencent.createInstance(AppStore.getConfigResponse().getLoginConfigVo().getQqAppId(), activity);

        Bundle params = new Bundle();
        params.putString("imageLocalUrl", path); // 本地路径
        params.putString("appName", activity.getString(R.string.app_name));
        params.putInt("req_type", 5);
        // Apart from this extra cflag entry, the request is identical to shareImageToQq and is
        // still sent through shareToQQ.
        params.putInt("cflag", 1);
        if (qqAuthHelper != null) {
            qqAuthHelper.shareToQQ(activity, params, shareCallback); // 纯图片分享
            return true;
        }
        return false;
    }

    /**
     * 分享本地图片到抖音
     */
    public boolean shareImageToDouyin(Activity activity, String imagePath) {
        // A null API and a missing client both return false, but only a missing client shows a
        // toast.
        DouYinOpenApi douyinApi = DouYinOpenApiFactory.create(activity);
        if (douyinApi == null) {
            return false;
        }
        if (!douyinApi.isAppInstalled()) {
            ToastUtils.show(activity, "未安装抖音客户端,无法分享");
            return false;
        }

        Share.Request shareRequest = new Share.Request();
        ArrayList<String> localIdList = new ArrayList<>();
        localIdList.add(imagePath); // 本地路径
        ImageObject imageObject = new ImageObject();
        // The path goes in as a one-element list, wrapped in MediaContent; the method returns the
        // result of share.
        imageObject.mImagePaths = localIdList;
        MediaContent mediaContent = new MediaContent();
        mediaContent.mMediaObject = imageObject;
        shareRequest.mMediaContent = mediaContent;
        return douyinApi.share(shareRequest);
    }

    /**
     * 分享图片到快手
     */
    public boolean shareImageToKuaishou(Activity activity, String path) {
        // 判断是否已安装快手
        boolean validateApp = KwaiAuthAPI.getInstance().validateApp();
        // 没有安装就返回
        if (!validateApp) {
            // Kuaishou is considered installed according to KwaiAuthAPI's validateApp.
            ToastUtils.show(activity, "未安装快手客户端,无法分享");
            return false;
        }

        // A fresh client receives the shared config and the logging listener before the request is
        // sent.
        kwaiApi = new KwaiOpenAPI(activity);
        kwaiApi.setOpenSdkConfig(kwaiConfig);
        kwaiApi.addKwaiAPIEventListerer(this::logKwaiResponse);

        SinglePicturePublish.Req req = new SinglePicturePublish.Req();
        // The session id comes from this new client. The transaction is a fixed label rather than
        // a timestamp, so repeated shares carry the same value.
        req.sessionId = kwaiApi.getOpenAPISessionId();
        req.transaction = "SinglePicturePublish";
        String[] platformArray = {"kwai_app", "nebula_app"};
        req.setPlatformArray(platformArray);

        req.mediaInfo = new PostShareMediaInfo();

        ArrayList<String> multiMediaAssets = new ArrayList<>();
        multiMediaAssets.add(path);
        req.mediaInfo.mMultiMediaAssets = multiMediaAssets;

        boolean b = kwaiApi.sendReq(req, activity);
        return b;
    }


    // 视频分享

    /**
     * 分享视频到抖音
     */
    public boolean shareVideoToDouyin(Activity activity, String videoPath) {
        // Same flow as shareImageToDouyin, except the path goes into VideoObject.mVideoPaths
        // instead of image paths.
        DouYinOpenApi douyinApi = DouYinOpenApiFactory.create(activity);
        if (douyinApi == null) {
            return false;
        }
        if (!douyinApi.isAppInstalled()) {
            ToastUtils.show(activity, "未安装抖音客户端,无法分享");
            return false;
        }
        Share.Request shareRequest = new Share.Request();
        ArrayList<String> localIdList = new ArrayList<>();
        localIdList.add(videoPath); // 本地路径
        VideoObject videoObject = new VideoObject();
        videoObject.mVideoPaths = localIdList;
        MediaContent mediaContent = new MediaContent();
        mediaContent.mMediaObject = videoObject;
        shareRequest.mMediaContent = mediaContent;
        boolean b = douyinApi.share(shareRequest);
        return b;
    }

    /**
     * 分享视频到快手
     */
    public boolean shareVideoToKuaishou(Activity activity, String videoPath) {
        // 判断是否已安装快手
        boolean validateApp = KwaiAuthAPI.getInstance().validateApp();
        // 没有安装就返回
        if (!validateApp) {
            ToastUtils.show(activity, "未安装快手客户端,无法分享");
            return false;
        }

        // Same flow as shareImageToKuaishou, except it builds a SingleVideoPublish request and
        // registers logKwaiVideoResponse.
        kwaiApi = new KwaiOpenAPI(activity);
        kwaiApi.setOpenSdkConfig(kwaiConfig);
        kwaiApi.addKwaiAPIEventListerer(this::logKwaiVideoResponse);

        SingleVideoPublish.Req req = new SingleVideoPublish.Req();
        req.sessionId = kwaiApi.getOpenAPISessionId();
        req.transaction = "SingleVideoPublish";
        String[] platformArray = {"kwai_app", "nebula_app"};
        req.setPlatformArray(platformArray);

        req.mediaInfo = new PostShareMediaInfo();

        ArrayList<String> multiMediaAssets = new ArrayList<>();
        multiMediaAssets.add(videoPath);
        req.mediaInfo.mMultiMediaAssets = multiMediaAssets;

        boolean b = kwaiApi.sendReq(req, activity);
        return b;

    }

    // 链接分享

    /**
     * 分享链接到微信
     *
     * @param type 聊天对话 SendMessageToWX.Req.WXSceneSession  朋友圈 SendMessageToWX.Req.WXSceneTimeline
     */
    public boolean shareWebpageToWeChat(Context context, ShareVo shareVo, Bitmap bitmap, int type) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, AppStore.getConfigResponse().getLoginConfigVo().getWechatAppId(), true);
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(context, "未安装微信客户端,无法分享");
            return false;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        // The URL, title and description are copied from shareVo without checks.
        webpage.webpageUrl = shareVo.getTargetUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareVo.getTitle();
        msg.description = shareVo.getContent();
        // The thumbnail bitmap is not recycled here, so the caller keeps ownership of it, unlike
        // shareBitmapToWeChat, which recycles its input.
        msg.thumbData = BitmapUtils.compressToPngBytes(bitmap, false);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = type;
        req.userOpenId = AppStore.getConfigResponse().getLoginConfigVo().getWechatAppId();
        return api.sendReq(req);
    }


}
