/*
 * Stand-in for the app's server (which can't be had): an HTTP server on loopback answering the
 * endpoints of NetWorkApi in the app's envelope {"code":200,"msg":..,"data":..}. Users, SMS codes,
 * tokens, orders, uploads, jobs and what the app sends are kept in memory; the lists come from
 * data.json next to this file. Orders stay unpaid: only tests call markPaid.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import core.base.lib.util.SignUtils;

import javax.net.ssl.SSLSocketFactory;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {

    static final int PHONE_LOGIN = 7;
    static final int WECHAT_PAY = 1;
    static final int FIRST_EXIT_AWARD = 6;
    /** The HTTPS port of WeChat's sign-in service, the manifest's WECHAT_API; port 0 starts both on free ports. */
    public static final int HTTPS_PORT = 18443;
    static final Gson GSON = new Gson();

    /** A refused request: its code and message go back in the envelope. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One API request: its form (or multipart) fields, the uploaded file, the token's user. */
    static class Req {
        final Map<String, String> params = new HashMap<>();
        HttpExchange exchange;
        String token;
        User user;
        byte[] file;

        String get(String key) {
            return params.get(key);
        }

        String header(String key) {
            return exchange.getRequestHeaders().getFirst(key);
        }

        long getLong(String key, long otherwise) {
            String value = params.get(key);
            try {
                return value == null || value.isEmpty() ? otherwise : Long.parseLong(value.trim());
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数错误: " + key);
            }
        }
    }

    interface Endpoint {
        Object answer(Req req) throws Exception;
    }

    public static class User {
        public long userId;
        public int loginType;
        public String identification;
        public String nick;
        public String face;
        public int sex;
        public long loginTime;
        public long vipEndTime;

        public boolean isVip() {
            return vipEndTime > System.currentTimeMillis();
        }
    }

    public static class Order {
        public long orderNum;
        public long userId;
        public long itemId;
        public int payType;
        public int paySourceType;
        public boolean paid;
    }

    /** A processing job that the app polls: pending for the server's pendingPolls polls, then done. */
    public static class Job {
        public final String kind;
        public final String resultUrl;
        public int polls;

        Job(String kind, String resultUrl) {
            this.kind = kind;
            this.resultUrl = resultUrl;
        }
    }

    /** A behaviour, feedback or score that the app sent: the path, the user (0: none), the device and the fields. */
    public static class Record {
        public final String path;
        public final long userId;
        public final String udid;
        public final Map<String, String> fields;

        Record(String path, long userId, String udid, Map<String, String> fields) {
            this.path = path;
            this.userId = userId;
            this.udid = udid;
            this.fields = fields;
        }
    }

    /** userId -> user */
    public final Map<Long, User> users = new ConcurrentHashMap<>();
    /** phone -> the SMS code last sent to it */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** token -> userId */
    public final Map<String, Long> tokens = new ConcurrentHashMap<>();
    public final Map<Long, Order> orders = new ConcurrentHashMap<>();
    /** name -> bytes of uploaded and produced files, served at /files/name */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    public final Map<Long, Job> jobs = new ConcurrentHashMap<>();
    public final List<Record> behaviors = new CopyOnWriteArrayList<>();
    public final List<Record> feedbacks = new CopyOnWriteArrayList<>();
    public final List<Record> scores = new CopyOnWriteArrayList<>();
    /** how many result polls of a job answer "pending" before it is done */
    public volatile int pendingPolls = 1;

    final AtomicLong ids = new AtomicLong(10000);
    final JsonObject data;
    final Effects effects = new Effects(this);
    private final Random random = new Random();
    private final Map<String, Endpoint> api = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;
    private final WeChatService weChat;

    public static void main(String[] args) throws Exception {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("stand-in server at " + server.baseUrl() + ", https sign-in service on port " + server.httpsPort());
        Thread.currentThread().join();
    }

    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    /** Trusts the certificate of the HTTPS listener, to install as HttpsURLConnection's default. */
    public static SSLSocketFactory trustedSocketFactory() {
        return WeChatService.trustedSocketFactory();
    }

    private StandInServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        pool = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        });
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String text;
        try (InputStream in = StandInServer.class.getResourceAsStream("data.json")) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        data = JsonParser.parseString(text.replace("\"@/", "\"" + baseUrl() + "/")).getAsJsonObject();
        String update = data.getAsJsonObject("update").get("url").getAsString();
        if (update.startsWith(baseUrl() + "/files/")) {
            files.put(update.substring(update.lastIndexOf('/') + 1), "stand-in update package".getBytes(StandardCharsets.UTF_8));
        }
        routes();
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
        weChat = new WeChatService(this, pool, port == 0 ? 0 : HTTPS_PORT);
    }

    public void stop() {
        http.stop(0);
        weChat.stop();
        pool.shutdownNow();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public int httpsPort() {
        return weChat.port();
    }

    public User userByToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    public Record lastFeedback() {
        return feedbacks.isEmpty() ? null : feedbacks.get(feedbacks.size() - 1);
    }

    /** The payment went through (tests only): the order's user becomes VIP for the item's period. */
    public synchronized boolean markPaid(long orderNum) {
        Order order = orders.get(orderNum);
        if (order == null || order.paid) {
            return false;
        }
        order.paid = true;
        User user = users.get(order.userId);
        JsonObject item = vipItem(order.itemId);
        int[] unitDays = {1, 1, 7, 30, 90, 182, 365};
        int unit = item.get("timeUnitType").getAsInt();
        long days = (long) item.get("dateNum").getAsInt() * unitDays[unit < unitDays.length ? unit : 0];
        user.vipEndTime = Math.max(System.currentTimeMillis(), user.vipEndTime) + days * 86400000L;
        return true;
    }

    private void routes() {
        api.put("/ai/init", r -> data.get("config"));
        api.put("/ai/update", this::update);
        api.put("/ai/code/get", this::sendCode);
        api.put("/ai/user/login", this::login);
        api.put("/ai/user/login/auto", r -> {
            User user = need(r);
            tokens.remove(r.token);
            return loginResponse(user);
        });
        api.put("/ai/user/logout", r -> {
            need(r);
            tokens.remove(r.token);
            return null;
        });
        api.put("/ai/user/detail", r -> Map.of("userVo", userVo(need(r))));
        api.put("/ai/pay/vip/item", r -> data.get("vipItems"));
        api.put("/ai/pay/order", this::payOrder);
        api.put("/ai/behavior/add", this::addBehavior);
        api.put("/ai/behavior/vip/add", r -> record(behaviors, r, "behaviorType"));
        api.put("/ai/feedback", r -> {
            if (r.get("content") == null || r.get("content").isBlank()) {
                throw new Fail(400, "请填写反馈内容");
            }
            return record(feedbacks, r, "content");
        });
        api.put("/ai/app/score", r -> {
            long score = r.getLong("score", 0);
            if (score < 1 || score > 5) {
                throw new Fail(400, "评分无效");
            }
            return record(scores, r, "score");
        });
        api.put("/ai/share/info", this::shareInfo);
        api.put("/ai/banner", r -> listOf("banners", r.get("bannerType")));
        api.put("/ai/galbeRio/types", r -> data.get("galbeRioTypes"));
        api.put("/ai/galbeRio/list", r -> page(listOf("galbeRios", r.get("relationId")), r));
        api.put("/ai/models", r -> page(data.getAsJsonArray("models"), r));
        api.put("/ai/model/list", r -> data.get("modelLists"));
        api.put("/ai/model/list/detail", r -> modelList(r.getLong("relationId", 0)));
        api.put("/ai/model/facial/feature", r -> page(data.getAsJsonArray("facialFeatures"), r));
        api.put("/ai/model/combination/types", r -> data.get("combinationTypes"));
        api.put("/ai/model/combination/list", r -> page(listOf("combinations", r.get("relationType")), r));
        api.put("/ai/background/image/types", r -> page(data.getAsJsonArray("backgroundTypes"), r));
        api.put("/ai/background/images", r -> page(listOf("backgrounds", r.get("relationId")), r));
        api.put("/ai/face/make/up/list", r -> page(data.getAsJsonArray("makeUps"), r));
        api.put("/ai/file/upload", this::upload);
        effects.routes(api);
    }

    private Object update(Req r) {
        JsonObject update = data.getAsJsonObject("update");
        return newer(update.get("version").getAsString(), r.header("appVersion")) ? update : null;
    }

    static boolean newer(String version, String than) {
        String[] a = version.split("\\.");
        String[] b = (than == null ? "0" : than).split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? number(a[i]) : 0;
            long y = i < b.length ? number(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static long number(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    /** Sends (here: keeps and prints) a code when the request's sign matches its fields. */
    private Object sendCode(Req r) {
        String phone = r.get("phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Fail(400, "请输入正确的手机号");
        }
        if (r.get("randStr") == null || r.get("sign") == null) {
            throw new Fail(400, "参数错误");
        }
        // the source the app signs: ccode as an int, time as a long, in this order
        String source = "ccode=" + (int) r.getLong("ccode", 0) + "&phone=" + phone + "&randStr=" + r.get("randStr")
                + "&time=" + r.getLong("time", 0);
        if (!md5(source).toUpperCase().equals(r.get("sign"))) {
            throw new Fail(400, "签名校验失败");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[stand-in server] SMS code for " + phone + ": " + code);
        return null;
    }

    private synchronized Object login(Req r) {
        int type = (int) r.getLong("loginType", 0);
        String id = r.get("identification");
        JsonArray types = data.getAsJsonObject("config").getAsJsonObject("sConfigVo").getAsJsonArray("loginTypes");
        if (!contains(types, type)) {
            throw new Fail(400, "不支持的登录方式");
        }
        if (id == null || id.isEmpty()) {
            throw new Fail(400, "登录信息不完整");
        }
        if (type == PHONE_LOGIN) {
            String sent = smsCodes.get(id);
            if (sent == null) {
                throw new Fail(400, "请先获取验证码");
            }
            if (!sent.equals(r.get("code"))) {
                throw new Fail(400, "验证码错误");
            }
            smsCodes.remove(id);
        }
        User user = null;
        for (User each : users.values()) {
            if (each.loginType == type && each.identification.equals(id)) {
                user = each;
            }
        }
        if (user == null) {
            user = new User();
            user.userId = ids.incrementAndGet();
            user.loginType = type;
            user.identification = id;
            user.nick = type == PHONE_LOGIN ? "用户" + id.substring(id.length() - 4) : "用户" + user.userId;
            user.face = baseUrl() + "/img/face_" + user.userId + ".png";
            users.put(user.userId, user);
        }
        if (r.get("nick") != null) {
            user.nick = r.get("nick");
        }
        if (r.get("face") != null) {
            user.face = r.get("face");
        }
        user.sex = (int) r.getLong("sex", user.sex);
        user.loginTime = System.currentTimeMillis();
        return loginResponse(user);
    }

    private Map<String, Object> loginResponse(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.userId);
        Map<String, Object> tokenVo = new LinkedHashMap<>();
        tokenVo.put("token", token);
        tokenVo.put("imId", "im" + user.userId);
        tokenVo.put("imSign", md5("im" + user.userId + token));
        return Map.of("userVo", userVo(user), "userTokenVo", tokenVo);
    }

    private Map<String, Object> userVo(User user) {
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("userId", user.userId);
        vo.put("nick", user.nick);
        vo.put("face", user.face);
        vo.put("imId", "im" + user.userId);
        vo.put("loginTime", user.loginTime);
        vo.put("loginTimeDesc", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(user.loginTime)));
        vo.put("userState", 1);
        vo.put("vipState", user.isVip() ? 1 : 0);
        vo.put("vipEndTime", user.vipEndTime);
        return vo;
    }

    User need(Req r) {
        if (r.user == null) {
            throw new Fail(401, "登录已失效，请重新登录");
        }
        return r.user;
    }

    /** An unpaid order, with what the chosen pay way needs: WeChat's PayReq or Alipay's order string. */
    private Object payOrder(Req r) {
        User user = need(r);
        int payType = (int) r.getLong("payType", -1);
        if (!contains(data.getAsJsonObject("config").getAsJsonObject("sConfigVo").getAsJsonArray("payTypes"), payType)) {
            throw new Fail(400, "不支持的支付方式");
        }
        JsonObject item = vipItem(r.getLong("itemId", 0));
        if (item == null) {
            throw new Fail(400, "套餐不存在");
        }
        Order order = new Order();
        order.orderNum = 2000000000L + ids.incrementAndGet();
        order.userId = user.userId;
        order.itemId = item.get("vipItemId").getAsLong();
        order.payType = payType;
        order.paySourceType = (int) r.getLong("paySourceType", 0);
        orders.put(order.orderNum, order);

        JsonObject pay = data.getAsJsonObject("pay");
        String key = pay.get("signKey").getAsString();
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("orderNum", order.orderNum);
        if (payType == WECHAT_PAY) {
            Map<String, String> req = new LinkedHashMap<>();
            req.put("appId", data.getAsJsonObject("config").getAsJsonObject("loginConfigVo").get("wechatAppId").getAsString());
            req.put("partnerId", pay.get("wechatPartnerId").getAsString());
            // The prepay id is built here from the order number, whereas WeChat Pay issues a
            // prepay id from its own unified-order call.
            req.put("prepayId", "wx" + order.orderNum);
            req.put("nonceStr", nonce);
            req.put("timeStamp", time);
            req.put("packageValue", "Sign=WXPay");
            StringBuilder source = new StringBuilder();
            new TreeMap<>(req).forEach((k, v) -> source.append(k.toLowerCase()).append('=').append(v).append('&'));
            req.put("sign", md5(source + "key=" + key).toUpperCase());
            result.put("weprepay", req);
        } else {
            String biz = GSON.toJson(Map.of("out_trade_no", String.valueOf(order.orderNum),
                    "total_amount", item.get("price").getAsString(), "subject", "会员" + item.get("time").getAsString()));
            String order0 = "app_id=" + pay.get("alipayAppId").getAsString() + "&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=MD5&timestamp=" + time + "&version=1.0";
            result.put("sign", order0 + "&sign=" + md5(order0 + key));
        }
        return result;
    }

    JsonObject vipItem(long id) {
        return find(data.getAsJsonObject("vipItems").getAsJsonArray("itemVos"), "vipItemId", id);
    }

    private Object record(List<Record> into, Req r, String required) {
        if (r.get(required) == null) {
            throw new Fail(400, "参数错误: " + required);
        }
        into.add(new Record(r.exchange.getRequestURI().getPath(), r.user == null ? 0 : r.user.userId, r.header("udid"), new HashMap<>(r.params)));
        return null;
    }

    /** A behaviour; the first-exit award (behaviorType 6) is given once to a user (a guest: a device). */
    private synchronized Object addBehavior(Req r) {
        if (String.valueOf(FIRST_EXIT_AWARD).equals(r.get("behaviorType"))) {
            for (Record each : behaviors) {
                if (each.path.equals("/ai/behavior/add") && String.valueOf(FIRST_EXIT_AWARD).equals(each.fields.get("behaviorType"))
                        && (r.user != null ? each.userId == r.user.userId : each.userId == 0 && String.valueOf(r.header("udid")).equals(each.udid))) {
                    throw new Fail(400, "奖励已领取");
                }
            }
        }
        return record(behaviors, r, "behaviorType");
    }

    private Object shareInfo(Req r) {
        JsonObject shares = data.getAsJsonObject("share");
        String type = r.get("relationType");
        JsonObject share = (type != null && shares.has(type) ? shares.getAsJsonObject(type) : shares.getAsJsonObject("default")).deepCopy();
        if (r.get("relationId") != null) {
            share.addProperty("targetUrl", share.get("targetUrl").getAsString() + "?id=" + r.getLong("relationId", 0));
        }
        return share;
    }

    private Object upload(Req r) {
        byte[] bytes = effects.bytes(r.get("fileBase64"));
        if (bytes == null || bytes.length == 0) {
            throw new Fail(400, "文件上传失败");
        }
        // the stored file keeps the extension of the fileName the app sends
        String ext = r.get("fileName") == null ? "bin" : r.get("fileName").replaceAll(".*\\.", "");
        return store("upload", ext.matches("[A-Za-z0-9]{1,5}") ? ext : "bin", bytes);
    }

    /** Keeps a file and answers its URL on this server. */
    String store(String prefix, String ext, byte[] bytes) {
        String name = prefix + "_" + ids.incrementAndGet() + "." + ext;
        files.put(name, bytes);
        return baseUrl() + "/files/" + name;
    }

    /** The list of data.json's map named key under the given key (an empty list when none). */
    JsonArray listOf(String map, String key) {
        JsonObject lists = data.getAsJsonObject(map);
        return key != null && lists.has(key) ? lists.getAsJsonArray(key) : new JsonArray();
    }

    static JsonArray page(JsonArray all, Req r) {
        long page = Math.max(1, r.getLong("page", 1));
        long size = Math.max(1, r.getLong("size", 20));
        JsonArray out = new JsonArray();
        for (long i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            out.add(all.get((int) i));
        }
        return out;
    }

    /** The modularVo of data.json's model list with this id; refused when there is none. */
    JsonObject modelList(long id) {
        JsonObject list = find(data.getAsJsonArray("modelLists"), "id", id);
        if (list == null || !list.has("modularVo")) {
            throw new Fail(400, "模板不存在");
        }
        return list.getAsJsonObject("modularVo");
    }

    static JsonObject find(JsonArray list, String key, long id) {
        for (JsonElement each : list) {
            JsonObject item = each.getAsJsonObject();
            if (item.has(key) && item.get(key).getAsLong() == id) {
                return item;
            }
        }
        return null;
    }

    private static boolean contains(JsonArray list, int value) {
        for (JsonElement each : list) {
            if (each.getAsInt() == value) {
                return true;
            }
        }
        return false;
    }

    static String md5(String text) {
        return SignUtils.hash(text.getBytes(StandardCharsets.UTF_8));
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/ai/")) {
                answerApi(ex, path);
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", Placeholders.png(path.substring(5)));
            } else if (path.startsWith("/video/")) {
                send(ex, 200, "video/mp4", Placeholders.mp4(path.substring(7), new byte[0]));
            } else if (path.startsWith("/files/") && files.containsKey(path.substring(7))) {
                send(ex, 200, contentType(path), files.get(path.substring(7)));
            } else if (path.startsWith("/ident/")) {
                // the address-discovery file: some text around {domain_url, pact_url}
                String json = GSON.toJson(Map.of("pact_url", baseUrl(), "domain_url", "/"));
                send(ex, 200, "text/plain; charset=utf-8", ("stand-in address file\n" + json + "\nend\n").getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/protocol/")) {
                // the protocol pages the app links to (user agreement, privacy policy, ...)
                send(ex, 200, "text/html; charset=utf-8", ("<html><body><h3>协议 " + path.substring(10) + "</h3></body></html>").getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/share/")) {
                send(ex, 200, "text/html; charset=utf-8", ("<html><body>" + path + "</body></html>").getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/sns/")) {
                weChat.handle(ex);
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void answerApi(HttpExchange ex, String path) throws IOException {
        Req req = new Req();
        req.exchange = ex;
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            multipart(body, type, req);
        } else {
            req.params.putAll(form(new String(body, StandardCharsets.UTF_8)));
        }
        req.token = ex.getRequestHeaders().getFirst("token");
        req.user = userByToken(req.token);
        Map<String, Object> envelope = new LinkedHashMap<>();
        Endpoint endpoint = api.get(path);
        try {
            if (endpoint == null) {
                throw new Fail(404, "接口不存在");
            }
            Object result = endpoint.answer(req);
            envelope.put("code", 200);
            envelope.put("msg", "success");
            if (result != null) {
                envelope.put("data", result);
            }
        } catch (Fail fail) {
            envelope.put("code", fail.code);
            envelope.put("msg", fail.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            envelope.put("code", 500);
            envelope.put("msg", "服务器繁忙，请稍后再试");
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    static Map<String, String> form(String text) {
        Map<String, String> params = new HashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    /** multipart/form-data: text parts become params, the part with a filename the file. */
    private static void multipart(byte[] body, String type, Req req) {
        // ISO-8859-1 keeps each byte as one char, so the file's bytes come back unchanged
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0 || part.length() < headEnd + 6) {
                continue;
            }
            String head = part.substring(0, headEnd);
            byte[] content = part.substring(headEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (attribute(head, "filename") != null) {
                req.file = content;
            } else if (attribute(head, "name") != null) {
                req.params.put(attribute(head, "name"), new String(content, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static String contentType(String path) {
        return Map.of("png", "image/png", "jpg", "image/jpeg", "mp4", "video/mp4", "apk", "application/vnd.android.package-archive")
                .getOrDefault(path.substring(path.lastIndexOf('.') + 1), "application/octet-stream");
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            ex.getResponseBody().write(body);
        }
        ex.close();
    }
}
