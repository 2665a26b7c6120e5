/*
 * Builds Retrofit service proxies for the API server at UrlConfig.apiUrl, with Gson parsing and
 * RxJava 2 observables as results. create() keeps one shared Retrofit instance. It rebuilds that
 * instance, with a new OkHttp client, whenever UrlConfig.apiUrl differs from the address it was
 * last built with, so an address found at runtime takes effect on the next create() call. Every
 * request passes through an interceptor that adds device and app headers, plus the login token
 * when there is one, read at the moment the request is sent.
 */
package com.bellezo.youyu_fc_base.network.net;

import android.os.Build;

import com.bellezo.youyu_fc_base.common.BaseApplication;
import com.bellezo.youyu_fc_base.model.LoginResponse;

import app.common.AppStore;
import app.common.AppUtils;
import app.core.base.UrlConfig;
import core.base.lib.util.DeviceUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

/**
 * Retrofit services on the server that UrlConfig.apiUrl names. Each request carries the token of
 * the stored login and the app's identity as headers.
 */
public class NetWork {

    private static Retrofit retrofit;
    private static String baseUrl;

    /**
     * Synchronized so two threads never rebuild the shared instance at once. A service made before
     * an address change keeps the Retrofit instance, and so the address, it was created from.
     */
    public static synchronized <T> T create(Class<T> service) {
        if (retrofit == null || !UrlConfig.apiUrl.equals(baseUrl)) {
            baseUrl = UrlConfig.apiUrl;
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> chain.proceed(withHeaders(chain.request())))
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }

    /**
     * Called per request rather than once per client, so a login or logout between requests
     * changes the next request's token header without rebuilding anything.
     */
    private static Request withHeaders(Request request) {
        BaseApplication app = BaseApplication.getInstance();
        LoginResponse login = AppStore.getLoginResponse();
        Request.Builder builder = request.newBuilder()
                .header("appChannel", AppUtils.getChannel(app))
                .header("udid", DeviceUtils.getUdid())
                .header("os", "1")
                .header("osVersion", AppUtils.getOsVersion())
                .header("appVersion", DeviceUtils.getAppVersion(app))
                .header("version", "1")
                .header("packName", DeviceUtils.getPackName(app))
                .header("model", String.valueOf(Build.MODEL));
        // A guest's stored login has no token, so the header is left out rather than sent empty.
        if (login.getUserTokenVo() != null && login.getUserTokenVo().getToken() != null) {
            builder.header("token", login.getUserTokenVo().getToken());
        }
        return builder.build();
    }
}
