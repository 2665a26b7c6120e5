/*
 * Stand-in for the app's server, its AI processing: no model runs here. Each result is derived from
 * the picture or video the app sent (tinted, inverted, cut out, wrapped), so it changes with the
 * input. Video jobs answer "pending" (success without data) for the first polls, then the file's URL.
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.server.StandInServer.Fail;
import standin.server.StandInServer.Job;
import standin.server.StandInServer.Req;

/**
 * Each endpoint reads the picture or video named in the request and alters it with fixed pixel
 * rules keyed by the template or make-up id. The result is either answered inline as base64 or
 * stored on the server and answered as its URL. Video work is registered as a Job in server.jobs,
 * and poll reads it back.
 */
class Effects {

    private final StandInServer server;

    Effects(StandInServer server) {
        this.server = server;
    }

    void routes(Map<String, StandInServer.Endpoint> api) {
        api.put("/ai/tools/face/segment", this::faceSegment);
        api.put("/ai/tools/image/segment", this::imageSegment);
        api.put("/ai/model/handle", this::modelHandle);
        api.put("/ai/model/list/handle", this::modelListHandle);
        api.put("/ai/model/combination/handle", this::combinationHandle);
        api.put("/ai/tools/face/make/up", this::makeUp);
        api.put("/ai/galbeRio/handle", this::galbeRioHandle);
        api.put("/ai/galbeRio/handle/result", r -> poll(r, "galbeRio"));
        api.put("/ai/video/synthesis", r -> videoJob(r, bytes(r.get("fileBase64"))).get("handleId"));
        api.put("/ai/web/video/synthesis", r -> videoJob(r, r.file).get("handleId"));
        api.put("/ai/web/video/synthesis/v1", r -> videoJob(r, r.file));
        api.put("/ai/video/synthesis/result", r -> poll(r, "video"));
    }

    /** The bytes a field names: a file or placeholder of this server, or base64 content. */
    byte[] bytes(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        String base = server.baseUrl();
        if (value.startsWith(base + "/files/")) {
            return server.files.get(value.substring(base.length() + 7));
        }
        if (value.startsWith(base + "/img/")) {
            return Placeholders.png(value.substring(base.length() + 5));
        }
        try {
            return Base64.getMimeDecoder().decode(value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private BufferedImage picture(String value) throws IOException {
        byte[] bytes = bytes(value);
        BufferedImage image = bytes == null ? null : ImageIO.read(new ByteArrayInputStream(bytes));
        if (image == null) {
            throw new Fail(400, "图片解析失败，请重新选择图片");
        }
        return image;
    }

    /** The picture of a field, refused when it shows no face (a plain picture). */
    private BufferedImage face(String value) throws IOException {
        BufferedImage image = picture(value);
        if (plain(image)) {
            throw new Fail(400, "未检测到人脸，请换一张正脸照片");
        }
        return image;
    }

    /** The face area: the picture's centre inside an ellipse, and a copy with a watermark band. */
    private Object faceSegment(Req r) throws IOException {
        BufferedImage image = face(r.get("fileBase64"));
        int side = Math.min(image.getWidth(), image.getHeight()) * 3 / 4;
        BufferedImage face = new BufferedImage(side, side, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = face.createGraphics();
        g.setClip(new Ellipse2D.Float(0, 0, side, side));
        g.drawImage(image, -(image.getWidth() - side) / 2, -(image.getHeight() - side) / 2, null);
        g.dispose();
        BufferedImage marked = new BufferedImage(side, side, BufferedImage.TYPE_INT_ARGB);
        g = marked.createGraphics();
        g.drawImage(face, 0, 0, null);
        g.setColor(new Color(255, 255, 255, 160));
        g.fillRect(0, side * 3 / 4, side, side / 8);
        g.dispose();
        return Map.of("faceBase64", base64(face), "watermarkFaceBase64", base64(marked));
    }

    /** Cut-out: what has the colour of the top-left corner becomes transparent. */
    private Object imageSegment(Req r) throws IOException {
        BufferedImage image = picture(r.get("fileBase64"));
        int corner = image.getRGB(0, 0);
        BufferedImage out = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_ARGB);
        int kept = 0;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int argb = image.getRGB(x, y);
                if (distance(argb, corner) > 60) {
                    out.setRGB(x, y, argb);
                    kept++;
                }
            }
        }
        if (kept == 0) {
            throw new Fail(400, "未识别到主体，请换一张照片");
        }
        return server.store("segment", "png", Placeholders.encode(out));
    }

    private Object modelHandle(Req r) throws IOException {
        long model = r.getLong("modelListId", 0);
        long feature = r.getLong("modelFacialFeatureId", 0);
        if (model == 0 && feature == 0) {
            throw new Fail(400, "请选择模板");
        }
        if (model != 0 && StandInServer.find(server.data.getAsJsonArray("models"), "modelId", model) == null
                || feature != 0 && StandInServer.find(server.data.getAsJsonArray("facialFeatures"), "modelFacialFeatureId", feature) == null) {
            throw new Fail(400, "模板不存在");
        }
        return base64(tint(picture(r.get("fileUrl")), colour(model * 31 + feature), 0.45f));
    }

    private Object modelListHandle(Req r) throws IOException {
        long id = r.getLong("modelListId", 0);
        boolean vip = server.modelList(id).get("hasVip").getAsBoolean();
        String result = base64(tint(picture(r.get("fileUrl")), colour(id * 31 + r.getLong("modelFacialFeatureId", 0)), 0.45f));
        return Map.of("waitForHandles", List.of(), "resultFileBase64", result, "hasVip", vip);
    }

    private Object combinationHandle(Req r) throws IOException {
        long id = r.getLong("modelCombinationId", 0);
        JsonObject combination = findInLists("combinations", "modelCombinationId", id);
        if (combination == null) {
            throw new Fail(400, "模板不存在");
        }
        BufferedImage image = picture(r.get("fileUrl"));
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, image.getRGB(x, y) ^ 0x00ffffff);
            }
        }
        byte[] png = Placeholders.encode(tint(image, colour(id), 0.3f));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("hasVip", combination.get("hasVip").getAsBoolean());
        result.put("resultUrl", server.store("combination", "png", png));
        result.put("resultFileBase64", Base64.getEncoder().encodeToString(png));
        result.put("resultType", 1);
        return result;
    }

    /** Make-up: the face tinted with the make-up's colour, as strong as its strength; answers the URL (none without a face). */
    private Object makeUp(Req r) throws IOException {
        long id = r.getLong("faceMakeUpIp", 0);
        if (id == 0) {
            throw new Fail(400, "请选择妆容");
        }
        JsonObject makeUp = StandInServer.find(server.data.getAsJsonArray("makeUps"), "faceMakeUpIp", id);
        if (makeUp == null) {
            throw new Fail(400, "妆容不存在");
        }
        float strength = makeUp.get("strength").getAsFloat();
        try {
            strength = r.get("strength") == null ? strength : Float.parseFloat(r.get("strength"));
        } catch (NumberFormatException e) {
            throw new Fail(400, "参数错误: strength");
        }
        BufferedImage face = face(r.get("fileBase64"));
        BufferedImage result = tint(face, colour(id), Math.max(0.1f, Math.min(1f, strength)) * 0.6f);
        return server.store("makeup", "png", Placeholders.encode(result));
    }

    /** Face swap: a video job whose file wraps the template's name and the tinted face. */
    private Object galbeRioHandle(Req r) throws IOException {
        long id = r.getLong("galbeRioId", 0);
        JsonObject galbeRio = findInLists("galbeRios", "faceWapId", id);
        if (galbeRio == null) {
            throw new Fail(400, "模板不存在");
        }
        // a VIP-only template is for VIP users (the app sends the others to the VIP page first)
        if (galbeRio.get("hasVip").getAsBoolean() && (r.user == null || !r.user.isVip())) {
            throw new Fail(400, "需充值VIP");
        }
        byte[] face = Placeholders.encode(tint(picture(r.get("fileBase64")), colour(id), 0.4f));
        return job("galbeRio", Placeholders.mp4("swap_" + id, face));
    }

    /** Comic video: a video job whose file is the uploaded video with a box naming the job appended. */
    private Map<String, Object> videoJob(Req r, byte[] video) {
        if (video == null || video.length == 0) {
            throw new Fail(400, "视频上传失败");
        }
        long width = r.getLong("width", 0);
        long height = r.getLong("height", 0);
        if (width <= 0 || height <= 0) {
            throw new Fail(400, "视频尺寸无效");
        }
        byte[] note = ("comic type " + r.get("videoHandleType") + " " + width + "x" + height).getBytes(StandardCharsets.UTF_8);
        return job("video", Placeholders.concat(video, Placeholders.box("free", note)));
    }

    private Map<String, Object> job(String kind, byte[] video) {
        long id = server.ids.incrementAndGet();
        server.jobs.put(id, new Job(kind, server.store(kind, "mp4", video)));
        return Map.of("handleId", id, "times", 5000L);
    }

    private Object poll(Req r, String kind) {
        Job job = server.jobs.get(r.getLong("relationId", 0));
        if (job == null || !job.kind.equals(kind)) {
            throw new Fail(400, "任务不存在");
        }
        synchronized (job) {
            // The count rises on every poll, including those after the URL, and the lock stops
            // concurrent polls from reading the same count. For example, with pendingPolls 2, the
            // first two polls answer null and every later poll answers the stored URL.
            return job.polls++ < server.pendingPolls ? null : job.resultUrl;
        }
    }

    /** The entry with that id in any list of data.json's map (lists per type). */
    private JsonObject findInLists(String map, String key, long id) {
        for (Map.Entry<String, JsonElement> type : server.data.getAsJsonObject(map).entrySet()) {
            JsonObject found = StandInServer.find(type.getValue().getAsJsonArray(), key, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** No contrast at all (one colour over the whole picture): there is nothing to find in it. */
    private static boolean plain(BufferedImage image) {
        int min = 255;
        int max = 0;
        for (int y = 0; y < image.getHeight(); y += Math.max(1, image.getHeight() / 32)) {
            for (int x = 0; x < image.getWidth(); x += Math.max(1, image.getWidth() / 32)) {
                int argb = image.getRGB(x, y);
                int alpha = argb >>> 24;
                int grey = (((argb >> 16) & 255) * 299 + ((argb >> 8) & 255) * 587 + (argb & 255) * 114) / 1000;
                int light = (grey * alpha + 255 * (255 - alpha)) / 255;
                min = Math.min(min, light);
                max = Math.max(max, light);
            }
        }
        // A picture counts as showing a face whenever its sampled lightness spans 16 or more, so
        // any picture with some contrast passes and only a near-flat one is refused.
        return max - min < 16;
    }

    private static int distance(int a, int b) {
        return Math.abs(((a >> 16) & 255) - ((b >> 16) & 255)) + Math.abs(((a >> 8) & 255) - ((b >> 8) & 255))
                + Math.abs((a & 255) - (b & 255)) + Math.abs((a >>> 24) - (b >>> 24));
    }

    /** The picture with the colour laid over it at the given opacity. */
    private static BufferedImage tint(BufferedImage image, int rgb, float amount) {
        BufferedImage out = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = out.createGraphics();
        g.drawImage(image, 0, 0, null);
        g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_ATOP, amount));
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        return out;
    }

    private static int colour(long id) {
        // The hue is the id times 0.618034, keeping only the fraction, so neighbouring ids get
        // distant colours: for example, id 1 gives hue 0.618 and id 2 gives 0.236.
        return Color.HSBtoRGB((id * 0.618034f) % 1f, 0.7f, 1f);
    }

    private static String base64(BufferedImage image) {
        return Base64.getEncoder().encodeToString(Placeholders.encode(image));
    }
}
