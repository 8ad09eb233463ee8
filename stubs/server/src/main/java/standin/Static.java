package standin;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

import standin.StandIn.Answer;
import standin.StandIn.Call;

/**
 * Files that the stand-in's answers link to, under /static/: NAME.png is a placeholder logo or
 * picture (one solid colour, chosen by the name; Picasso refuses an empty path), NAME.pdf a
 * one-page document that names itself (a bill), NAME.html a plain page that names itself (the
 * partner pages of the catalogue).
 */
final class Static implements StandIn.Part {

    /** The address of a file here, on the host and port the app called. */
    static String url(Call call, String name) {
        return base(call) + "/static/" + name;
    }

    /** http://host:port of this stand-in, from the request's Host header. */
    static String base(Call call) {
        String host = call.header("Host");
        return "http://" + (host == null ? "127.0.0.1" : host);
    }

    @Override
    public Answer answer(Call call) throws Exception {
        String name = call.path;
        if (name.endsWith(".png")) {
            BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((name.hashCode() & 0xFF) / 255f, 0.5f, 0.8f);
            for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) image.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return new Answer(200, "image/png", out.toByteArray());
        }
        if (name.endsWith(".pdf")) return new Answer(200, "application/pdf", pdf(name.substring(0, name.length() - 4)));
        if (name.endsWith(".html")) {
            String title = name.substring(0, name.length() - 5);
            return new Answer(200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><title>" + title
                    + "</title></head><body><h1>" + title + "</h1><p>" + call.query + "</p></body></html>");
        }
        return Answer.json(404, StandIn.unknown(call));
    }

    /** A one-page PDF with one line of text. */
    private static byte[] pdf(String text) {
        String line = "BT /F1 14 Tf 24 160 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {
                "<</Type/Catalog/Pages 2 0 R>>",
                "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 300 200]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
                "<</Length " + line.length() + ">>\nstream\n" + line + "\nendstream",
                "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = b.length();
            b.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) b.append(String.format("%010d 00000 n \n", o));
        b.append("trailer\n<</Size ").append(objects.length + 1).append("/Root 1 0 R>>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
