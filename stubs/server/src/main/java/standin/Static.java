package standin;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

import standin.StandIn.Answer;
import standin.StandIn.Call;

/**
 * Files the stand-in serves under /static/ for the URLs its answers carry: /static/NAME.png is a
 * small placeholder image of one colour (logos, pictures of places and deals; Picasso refuses an
 * empty path), /static/NAME.html a plain page that names itself (the partner pages of the
 * catalogue).
 */
final class Static {

    private static byte[] png;

    private Static() {
    }

    /** The URL of a file under /static/ on this stand-in, as the request that asked reached it. */
    static String url(Call call, String name) {
        return base(call) + "/static/" + name;
    }

    /** http://host:port of this stand-in, from the request's Host header. */
    static String base(Call call) {
        String host = call.header("Host");
        return "http://" + (host == null ? "127.0.0.1" : host);
    }

    static Answer answer(Call call) throws IOException {
        String name = call.path;
        if (name.endsWith(".png")) return image();
        if (name.endsWith(".html")) {
            String title = name.substring(0, name.length() - 5);
            return new Answer(200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><title>" + title
                    + "</title></head><body><h1>" + title + "</h1><p>" + (call.query.isEmpty() ? "" : call.query) + "</p></body></html>");
        }
        return Answer.json(404, StandIn.unknown(call));
    }

    private static synchronized Answer image() throws IOException {
        if (png == null) {
            BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 32; x++) {
                for (int y = 0; y < 32; y++) img.setRGB(x, y, new Color(0xB0, 0xBE, 0xC5).getRGB());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            png = out.toByteArray();
        }
        return new Answer(200, "image/png", png);
    }
}
