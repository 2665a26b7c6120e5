/*
 * Bootstraps the client: fetches a base URL with a plain OkHttp GET on its own thread, loads the
 * switch config filtered to supported login, share and pay types, and runs auto-login. URL and
 * config failures each retry on their own counter, and the shown code never resets either, so a
 * presenter's retries are spent once.
 */
package login.config;

import app.common.JsonUtils;
import app.common.LogUtils;
import app.core.base.BasePresenter;
import app.core.base.UrlConfig;
import app.types.LoginType;
import app.types.PayWay;
import app.types.ShareChannel;

import com.bellezo.youyu_fc_base.model.ConfigResponse;
import com.bellezo.youyu_fc_base.model.LoginResponse;
import com.bellezo.youyu_fc_base.model.vo.SwitchConfigVo;
import com.bellezo.youyu_fc_base.network.GetUrlEntity;
import com.bellezo.youyu_fc_base.network.NetWorkStringUtil;
import com.bellezo.youyu_fc_base.network.net.BaseException;
import com.bellezo.youyu_fc_base.network.net.BaseObserver;
import com.bellezo.youyu_fc_base.network.net.NetWorkRequest;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.util.ArrayList;
import java.util.List;

public class LoginConfigPresenter extends BasePresenter<LoginConfigView> {
    /**
     * Counts URL requests, starting at 1 for the caller's first fetch; its parity picks the URL in
     * selectUrl and retryUrlRequest stops once it passes 8.
     */
    public int urlAttempt = 1;
    /**
     * Counts config loads, starting at 1; it sets the retry delay and stops retries at 6.
     */
    public int configAttempt = 1;

    /**
     * Runs on the thread started by fetchUrlAsync, so the view callbacks below fire on that thread
     * too. An exception is logged and then calls retryUrlRequest.
     */
    private void requestUrl(String urlString) {
        try {
            OkHttpClient mOkHttpClient = new OkHttpClient();
            Request.Builder requestBuilder = new Request.Builder().url(urlString);
            Request request = requestBuilder.get().build();
            Response response = mOkHttpClient.newCall(request).execute();
            String responseBodyStr = null;
            if (response.body() != null) {
                responseBodyStr = response.body().string();
            } else {
                retryUrlRequest();
            }
            // The body goes through NetWorkStringUtil.responseUrlString before JSON parsing; a
            // null entity counts as failure and triggers a retry.
            GetUrlEntity entity = JsonUtils.fromJson(NetWorkStringUtil.responseUrlString(responseBodyStr), GetUrlEntity.class);
            if (entity != null) {
                String baseUrl = entity.getPact_url() + entity.getDomain_url();
                view.onUrlReceived(baseUrl);
            } else {
                retryUrlRequest();
            }
        } catch (Exception e) {
            LogUtils.log("getUrl" + e.toString());
            e.printStackTrace();
            retryUrlRequest();
        }
    }

    public void autoLogin() {
        NetWorkRequest.execute(NetWorkRequest.autoLogin(), new BaseObserver<LoginResponse>(view, false) {
            @Override
            public void onNext(LoginResponse loginResponse) {
                view.onAutoLoginSuccess(loginResponse);
            }

            @Override
            public void onError(Throwable t) {
                // super.onError is not called, so only this callback reports the failure; a
                // BaseException supplies its getMsg text, any other throwable its getMessage,
                // which may be null.
                view.onAutoLoginFailed(t instanceof BaseException ? ((BaseException) t).getMsg() : t.getMessage());
            }
        }, lifecycleSubject);
    }

    public void fetchUrlAsync(String url) {
        // A new raw thread per request, not tied to lifecycleSubject as the NetWorkRequest calls
        // are.
        new Thread(() -> requestUrl(url)).start();
    }

    public void loadConfig() {
        NetWorkRequest.execute(NetWorkRequest.getConfig(), new BaseObserver<ConfigResponse>(view, false) {
            @Override
            public void onNext(ConfigResponse response) {
                // The lists are filtered in place on sConfigVo, so showConfig gets the same
                // response holding only supported codes, in original order with duplicates kept.
                SwitchConfigVo sConfigVo = response.getsConfigVo();
                List<Integer> loginTypes = sConfigVo.getLoginTypes();
                List<Integer> shareTypes = sConfigVo.getShareTypes();
                // keep only the login, share and pay types this client supports
                List<Integer> loginTypeList = new ArrayList<>();
                for (Integer type : loginTypes) {
                    // Any code that fromCode doesn't map to one of the six listed constants is
                    // dropped.
                    LoginType loginType = LoginType.fromCode(type);
                    if (loginType == LoginType.QQ ||
                            loginType == LoginType.TIKTOK ||
                            loginType == LoginType.WECHAT ||
                            loginType == LoginType.WEIBO ||
                            loginType == LoginType.KUAISHOU ||
                            loginType == LoginType.PHONE) {
                        loginTypeList.add(type);
                    }
                }
                sConfigVo.setLoginTypes(loginTypeList);
                List<Integer> shareChannelList = new ArrayList<>();
                for (Integer channel : shareTypes) {
                    ShareChannel shareChannel = ShareChannel.fromCode(channel);
                    if (shareChannel == ShareChannel.WECHAT ||
                            shareChannel == ShareChannel.WECHAT_TIME_LINE ||
                            shareChannel == ShareChannel.QQ ||
                            shareChannel == ShareChannel.QQ_ZONE ||
                            shareChannel == ShareChannel.TIKTOK ||
                            shareChannel == ShareChannel.KUAISHOU ||
                            shareChannel == ShareChannel.RED_BOOK) {
                        shareChannelList.add(channel);
                    }
                }
                sConfigVo.setShareTypes(shareChannelList);
                List<Integer> payTypes = sConfigVo.getPayTypes();
                List<Integer> payWayList = new ArrayList<>();
                for (Integer payway : payTypes) {
                    if (PayWay.fromCode(payway) == PayWay.ALI_PAY ||
                            PayWay.fromCode(payway) == PayWay.WX_PAY) {
                        payWayList.add(payway);
                    }
                }
                sConfigVo.setPayTypes(payWayList);
                view.showConfig(response);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Retries while configAttempt is 1 through 5, sleeping 2, 4, 6, 8 and 10 seconds,
                // about 30 in all; the delay is read before the increment.
                if (configAttempt < 6) {
                    new Thread(() -> {
                        //延迟发包
                        try {
                            Thread.sleep(configAttempt * 2000);
                            configAttempt++;
                            loadConfig();
                        } catch (InterruptedException e) {
                            // An interrupted sleep ends this retry chain without incrementing the
                            // counter.
                            e.printStackTrace();
                        }
                    }).start();
                }
            }
        }, lifecycleSubject);
    }

    /**
     * Even counts pick imageUrl, odd ones videoUrl: the first retry (count 2) tries the image URL,
     * the next the video URL, alternating.
     */
    public String selectUrl() {
        return urlAttempt % 2 == 0 ? UrlConfig.imageUrl : UrlConfig.videoUrl;
    }

    public final void retryUrlRequest() {
        // Calls finding urlAttempt 1 to 8 each increment and fetch again, at most eight retries
        // after the first request; a call finding 9 reports onUrlFailed.
        if (urlAttempt > 8) {
            view.onUrlFailed();
            return;
        }
        urlAttempt++;
        fetchUrlAsync(selectUrl());
    }
}
