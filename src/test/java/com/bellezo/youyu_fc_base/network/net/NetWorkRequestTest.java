/*
 * Runs NetWorkRequest calls end to end against a local HTTP server that each test starts afresh.
 * startServer serves three fixed JSON answers on a free port and points the static
 * UrlConfig.apiUrl at it. Each test passes a request and a BaseObserver built on a fake BaseView
 * to NetWorkRequest.execute, then idles the looper until the observer has stored something. The
 * fake view copies any toast text into the toast field, so tests can check what BaseObserver
 * showed.
 */
package com.bellezo.youyu_fc_base.network.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bellezo.fachange.testing.Looper;
import com.bellezo.fachange.testing.TestApp;
import com.bellezo.youyu_fc_base.model.ConfigResponse;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import app.core.base.BaseView;
import app.core.base.UrlConfig;

@RunWith(RobolectricTestRunner.class)
public class NetWorkRequestTest {

    private HttpServer server;
    /**
     * JUnit makes a new test instance for each method, so this starts null in every test, which
     * the logout test relies on.
     */
    private final AtomicReference<String> toast = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the base
        // address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ai/init", exchange -> answer(exchange,
                "{\"code\":200,\"msg\":\"ok\",\"data\":{\"sConfigVo\":{\"loginTypes\":[2,7]},\"loginConfigVo\":{\"qqAppId\":\"q1\"}}}"));
        // The HTTP status stays 200 here; the failure is only the code 500 inside the body.
        server.createContext("/ai/update", exchange -> answer(exchange, "{\"code\":500,\"msg\":\"server down\"}"));
        server.createContext("/ai/user/logout", exchange -> answer(exchange, "{\"code\":200,\"msg\":\"ok\"}"));
        server.start();
        UrlConfig.apiUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Sends the JSON with status 200 and its UTF-8 byte length, then closes the exchange so the
     * client sees the whole body.
     */
    private static void answer(com.sun.net.httpserver.HttpExchange exchange, String json) throws java.io.IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    @Test
    public void answerIsParsedIntoTheModel() {
        AtomicReference<ConfigResponse> result = new AtomicReference<>();
        NetWorkRequest.execute(NetWorkRequest.getConfig(), new BaseObserver<ConfigResponse>(view()) {
            @Override
            public void onNext(ConfigResponse response) {
                result.set(response);
            }
        }, TestApp.resumed());
        // The request completes asynchronously, so the looper is driven until onNext has stored
        // the answer, before anything is asserted.
        Looper.idleUntil(() -> result.get() != null);
        assertEquals("q1", result.get().getLoginConfigVo().getQqAppId());
        // loginTypes in the served JSON is [2,7], so the first entry is 2.
        assertEquals(2, (int) result.get().getsConfigVo().getLoginTypes().get(0));
    }

    @Test
    public void failureCodeReachesTheErrorPathAndTheToast() {
        AtomicReference<Throwable> error = new AtomicReference<>();
        NetWorkRequest.execute(NetWorkRequest.update(), new BaseObserver<com.bellezo.youyu_fc_base.model.AppUpdateResponse>(view()) {
            @Override
            public void onError(Throwable e) {
                error.set(e);
                // Passing the error on to BaseObserver.onError is what reaches view().showToast;
                // the toast assertion depends on it.
                super.onError(e);
            }
        }, TestApp.resumed());
        Looper.idleUntil(() -> error.get() != null);
        assertEquals("server down", ((BaseException) error.get()).getMsg());
        assertEquals("server down", toast.get());
    }

    @Test
    public void successWithoutDataIsTheNullItemAnswer() {
        AtomicReference<Boolean> handled = new AtomicReference<>();
        NetWorkRequest.execute(NetWorkRequest.logout(), new BaseObserver<Object>(view()) {
            @Override
            public void onError(Throwable e) {
                // The logout body has code 200 but no data field; the test expects it to arrive
                // here and handleError to return true without showing any toast.
                handled.set(handleError(e));
                super.onError(e);
            }
        }, TestApp.resumed());
        Looper.idleUntil(() -> handled.get() != null);
        assertTrue(handled.get());
        assertEquals(null, toast.get());
    }

    private BaseView view() {
        return new BaseView() {
            public void showToast(String tips) {
                toast.set(tips);
            }

            public void showLoading(String msg) {
            }

            public void hideLoading() {
            }

            public void onNullItemError() {
            }

            public void showProgress() {
            }

            public void showMessage(String msg) {
            }

            public void hideProgress() {
            }
        };
    }
}
