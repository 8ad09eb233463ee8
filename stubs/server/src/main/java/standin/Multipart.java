package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The parts of a multipart body (multipart/form-data from Retrofit's @Multipart calls,
 * multipart/related from the payments SDK's registration), read as text: the stand-in needs only
 * their text fields and the SOAP envelope, not the pictures.
 */
final class Multipart {

    private Multipart() {
    }

    /** Each part: its headers (lower-case names) and its content. */
    static List<Map<String, String>> parts(StandIn.Call call) {
        List<Map<String, String>> out = new ArrayList<>();
        String type = call.header("Content-Type");
        if (type == null) return out;
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!b.find()) return out;
        String[] chunks = call.text.split(Pattern.quote("--" + b.group(1)));
        for (String chunk : chunks) {
            if (chunk.startsWith("--") || chunk.isBlank()) continue;
            String c = chunk.startsWith("\r\n") ? chunk.substring(2) : chunk.startsWith("\n") ? chunk.substring(1) : chunk;
            int split = c.indexOf("\r\n\r\n");
            int skip = 4;
            if (split < 0) {
                split = c.indexOf("\n\n");
                skip = 2;
            }
            if (split < 0) continue;
            Map<String, String> part = new LinkedHashMap<>();
            for (String line : c.substring(0, split).split("\r?\n")) {
                int i = line.indexOf(':');
                if (i > 0) part.put(line.substring(0, i).trim().toLowerCase(), line.substring(i + 1).trim());
            }
            String content = c.substring(split + skip);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            else if (content.endsWith("\n")) content = content.substring(0, content.length() - 1);
            part.put("", content);
            out.add(part);
        }
        return out;
    }

    /** The text fields of a multipart/form-data body, by name. */
    static Map<String, String> fields(StandIn.Call call) {
        Map<String, String> out = new LinkedHashMap<>();
        for (Map<String, String> part : parts(call)) {
            Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(part.getOrDefault("content-disposition", ""));
            if (n.find()) out.put(n.group(1), part.get(""));
        }
        return out;
    }
}
