/*
 * Stand-in for WeChat's sign-in REST service (a sign-in service, not rebuilt here):
 * /sns/oauth2/access_token and /sns/userinfo, answered for the app id and secret of data.json with a
 * user built from the auth code. StandInServer serves them over HTTP; this also listens over HTTPS
 * on another loopback port (StandInServer.HTTPS_PORT by default), with a self-signed key made at
 * start by the JDK's keytool (none is kept).
 */
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import com.google.gson.JsonObject;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Answers two WeChat sign-in calls over HTTPS on a loopback port. The access-token call checks the
 * app id and secret from the server's data and returns a random token mapped to an openid derived
 * from the app id and code. The user-info call then looks that token up. The TLS key pair is made
 * once per run by the JDK's keytool, read into memory, and its file deleted. trustedSocketFactory
 * gives a socket factory whose trust store holds just that certificate, so in-process clients can
 * connect.
 */
final class WeChatService {

    private static final char[] PASS = "standin".toCharArray();
    private static KeyStore keys;

    private final StandInServer server;
    private final HttpsServer https;
    /** access_token -> openid */
    private final Map<String, String> accessTokens = new ConcurrentHashMap<>();

    WeChatService(StandInServer server, Executor pool, int port) throws IOException {
        this.server = server;
        try {
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys(), PASS);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), null, null);
            https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(context));
        } catch (Exception e) {
            throw new IOException(e);
        }
        https.createContext("/", this::handle);
        https.setExecutor(pool);
        https.start();
    }

    int port() {
        return https.getAddress().getPort();
    }

    void stop() {
        https.stop(0);
    }

    /** One key pair per run, for 127.0.0.1 and localhost. */
    private static synchronized KeyStore keys() throws Exception {
        if (keys == null) {
            Path dir = Files.createTempDirectory("standin-key");
            Path file = dir.resolve("key.p12");
            Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-alias", "standin", "-keyalg", "EC", "-groupname", "secp256r1", "-validity", "30",
                    "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1,dns:localhost", "-storetype", "PKCS12",
                    "-keystore", file.toString(), "-storepass", new String(PASS), "-keypass", new String(PASS))
                    .redirectErrorStream(true).start();
            String output = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool: " + output);
            }
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(file)) {
                store.load(in, PASS);
            }
            Files.delete(file);
            Files.delete(dir);
            keys = store;
        }
        return keys;
    }

    static synchronized SSLSocketFactory trustedSocketFactory() {
        try {
            KeyStore trust = KeyStore.getInstance(KeyStore.getDefaultType());
            trust.load(null, null);
            trust.setCertificateEntry("standin", keys().getCertificate("standin"));
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(trust);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, tmf.getTrustManagers(), null);
            return context.getSocketFactory();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    void handle(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        Map<String, Object> answer = answer(ex.getRequestURI().getPath(), StandInServer.form(query == null ? "" : query));
        if (answer == null) {
            StandInServer.send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            StandInServer.send(ex, 200, "application/json; charset=utf-8", StandInServer.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Map<String, Object> answer(String path, Map<String, String> q) {
        JsonObject app = server.data.getAsJsonObject("config").getAsJsonObject("loginConfigVo");
        Map<String, Object> out = new LinkedHashMap<>();
        if (path.equals("/sns/oauth2/access_token")) {
            String code = q.get("code");
            if (!app.get("wechatAppId").getAsString().equals(q.get("appid"))
                    || !app.get("wechatAppSecret").getAsString().equals(q.get("secret"))) {
                return error(40125, "invalid appid or appsecret");
            }
            if (code == null || code.isEmpty() || !"authorization_code".equals(q.get("grant_type"))) {
                return error(40029, "invalid code");
            }
            String openId = "o" + StandInServer.md5(q.get("appid") + code).substring(0, 27);
            String token = UUID.randomUUID().toString().replace("-", "");
            accessTokens.put(token, openId);
            out.put("access_token", token);
            out.put("expires_in", 7200);
            out.put("refresh_token", "r" + token);
            out.put("openid", openId);
            out.put("scope", "snsapi_userinfo");
            out.put("unionid", unionId(openId));
            return out;
        }
        if (path.equals("/sns/userinfo")) {
            String openId = q.get("access_token") == null ? null : accessTokens.get(q.get("access_token"));
            if (openId == null) {
                return error(40001, "invalid access_token");
            }
            // the app asks with the unionid it was given
            if (!openId.equals(q.get("openid")) && !unionId(openId).equals(q.get("openid"))) {
                return error(40003, "invalid openid");
            }
            out.put("openid", openId);
            out.put("nickname", "微信用户" + openId.substring(openId.length() - 4));
            out.put("sex", (openId.hashCode() & 1) + 1);
            out.put("headimgurl", server.baseUrl() + "/img/wx_" + openId + ".png");
            out.put("unionid", unionId(openId));
            return out;
        }
        return null;
    }

    private static String unionId(String openId) {
        return "u" + StandInServer.md5(openId).substring(0, 27);
    }

    private static Map<String, Object> error(int code, String message) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("errcode", code);
        out.put("errmsg", message);
        return out;
    }
}
