/*
 * Stand-in for the app's server: the placeholder art and videos it serves for the names in its
 * lists (/img/<name>[_<w>x<h>].png: one solid circle on white, its colour from the name;
 * /video/<name>.mp4: a file-type box and a box naming it, which no player plays).
 */
package standin.server;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Placeholders {

    private static final Pattern SIZE = Pattern.compile("_(\\d{1,4})x(\\d{1,4})\\.");

    static byte[] png(String name) {
        int width = 96;
        int height = 96;
        Matcher m = SIZE.matcher(name);
        if (m.find()) {
            width = Math.max(8, Math.min(1080, Integer.parseInt(m.group(1))));
            height = Math.max(8, Math.min(1920, Integer.parseInt(m.group(2))));
        }
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, width, height);
        g.setColor(new Color(Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.65f, 0.9f)));
        int d = Math.min(width, height) * 3 / 4;
        g.fillOval((width - d) / 2, (height - d) / 2, d, d);
        g.dispose();
        return encode(image);
    }

    static byte[] mp4(String name, byte[] payload) {
        byte[] brands = concat("isom".getBytes(StandardCharsets.ISO_8859_1), new byte[]{0, 0, 2, 0},
                "isomiso2mp41".getBytes(StandardCharsets.ISO_8859_1));
        return concat(box("ftyp", brands), box("free", concat(name.getBytes(StandardCharsets.UTF_8), payload)));
    }

    static byte[] box(String type, byte[] payload) {
        return ByteBuffer.allocate(8 + payload.length).putInt(8 + payload.length)
                .put(type.getBytes(StandardCharsets.ISO_8859_1)).put(payload).array();
    }

    static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.writeBytes(part);
        }
        return out.toByteArray();
    }

    static byte[] encode(BufferedImage image) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
