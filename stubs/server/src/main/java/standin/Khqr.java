package standin;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * KHQR codes (EMV merchant-presented QR: two-digit tag, two-digit length, value; CRC-16 in tag 63),
 * as the stand-in makes them for "receive money" and reads them back when the app scans one. A
 * wallet of this bank is the account "&lt;msisdn&gt;@wallet" in tag 29.
 */
final class Khqr {

    static final String WALLET_DOMAIN = "@wallet";

    private Khqr() {
    }

    static String build(String name, String msisdn, String currency, BigDecimal amount, String reference) {
        StringBuilder s = new StringBuilder();
        tlv(s, "00", "01");
        tlv(s, "01", amount == null ? "11" : "12");
        tlv(s, "29", sub("00", msisdn + WALLET_DOMAIN));
        tlv(s, "52", "5999");
        tlv(s, "53", "KHR".equalsIgnoreCase(currency) ? "116" : "840");
        if (amount != null) tlv(s, "54", amount.stripTrailingZeros().toPlainString());
        tlv(s, "58", "KH");
        tlv(s, "59", name.length() > 25 ? name.substring(0, 25) : name);
        tlv(s, "60", "Phnom Penh");
        tlv(s, "62", sub("01", reference) + sub("02", msisdn));
        s.append("6304");
        return s + crc(s.toString());
    }

    /** Tag to value; tags 26 to 51 (accounts) and 62 are also split into "29.00" style sub-tags. */
    static Map<String, String> parse(String qr) {
        Map<String, String> out = new LinkedHashMap<>();
        if (qr == null) return out;
        read(qr.trim(), "", out);
        return out;
    }

    static boolean crcValid(String qr) {
        String q = qr.trim();
        int i = q.lastIndexOf("6304");
        return i >= 0 && i + 8 == q.length() && crc(q.substring(0, i + 4)).equalsIgnoreCase(q.substring(i + 4));
    }

    private static void read(String s, String prefix, Map<String, String> out) {
        int i = 0;
        while (i + 4 <= s.length()) {
            String tag = s.substring(i, i + 2);
            int len;
            try {
                len = Integer.parseInt(s.substring(i + 2, i + 4));
            } catch (NumberFormatException e) {
                return;
            }
            if (i + 4 + len > s.length()) return;
            String value = s.substring(i + 4, i + 4 + len);
            out.put(prefix + tag, value);
            int t = Integer.parseInt(tag);
            if (prefix.isEmpty() && ((t >= 26 && t <= 51) || t == 62)) read(value, tag + ".", out);
            i += 4 + len;
        }
    }

    private static void tlv(StringBuilder s, String tag, String value) {
        s.append(tag).append(String.format("%02d", value.length())).append(value);
    }

    private static String sub(String tag, String value) {
        StringBuilder s = new StringBuilder();
        tlv(s, tag, value);
        return s.toString();
    }

    /** CRC-16/CCITT-FALSE (polynomial 0x1021, start 0xFFFF), four hex digits. */
    static String crc(String data) {
        int crc = 0xFFFF;
        for (byte b : data.getBytes(StandardCharsets.UTF_8)) {
            crc ^= (b & 0xFF) << 8;
            for (int k = 0; k < 8; k++) crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            crc &= 0xFFFF;
        }
        return String.format("%04X", crc);
    }
}
