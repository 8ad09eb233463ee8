package standin;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.Security;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HexFormat;
import java.util.List;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.openpgp.PGPCompressedData;
import org.bouncycastle.openpgp.PGPEncryptedDataList;
import org.bouncycastle.openpgp.PGPLiteralData;
import org.bouncycastle.openpgp.PGPPrivateKey;
import org.bouncycastle.openpgp.PGPPublicKeyEncryptedData;
import org.bouncycastle.openpgp.PGPSecretKey;
import org.bouncycastle.openpgp.PGPSecretKeyRingCollection;
import org.bouncycastle.openpgp.PGPUtil;
import org.bouncycastle.openpgp.jcajce.JcaPGPObjectFactory;
import org.bouncycastle.openpgp.operator.jcajce.JcePBESecretKeyDecryptorBuilder;
import org.bouncycastle.openpgp.operator.jcajce.JcePublicKeyDataDecryptorFactoryBuilder;

/**
 * The servers' side of the app's encryption, as the stand-in needs it:
 * <ul>
 * <li>PGP: the app encrypts PINs and credentials with the public keys in src/main/res/raw
 * (aggregator, Bakong gateway, Java core); the matching secret keys are in keys/*.asc.</li>
 * <li>The payments SDK (simfonie.properties, written with the SDK's settings): every SOAP request
 * carries an HMAC-SHA256 of its element values in the SDK-HASH header, and PINs arrive as
 * RSA(md5(PIN + salt) + time).</li>
 * </ul>
 */
final class Keys {

    private final List<PGPSecretKeyRingCollection> pgpKeys = new ArrayList<>();
    private final Properties simfonie = new Properties();
    private PrivateKey rsaKey;

    Keys(Path home) throws IOException {
        Security.addProvider(new BouncyCastleProvider());
        Path dir = home.resolve("keys");
        if (Files.isDirectory(dir)) {
            try (var files = Files.list(dir)) {
                for (Path p : files.filter(f -> f.toString().endsWith(".asc")).sorted().toList()) {
                    try (InputStream in = PGPUtil.getDecoderStream(Files.newInputStream(p))) {
                        pgpKeys.add(new PGPSecretKeyRingCollection(in, new org.bouncycastle.openpgp.operator.jcajce.JcaKeyFingerprintCalculator()));
                    } catch (Exception e) {
                        throw new IOException("Can't read PGP key " + p + ": " + e.getMessage(), e);
                    }
                }
            }
        }
        Path props = home.resolve("simfonie.properties");
        if (Files.exists(props)) {
            try (InputStream in = Files.newInputStream(props)) {
                simfonie.load(in);
            }
            try {
                byte[] der = Base64.getDecoder().decode(simfonie.getProperty("privateKey", "").trim());
                rsaKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
            } catch (Exception e) {
                throw new IOException("simfonie.properties: bad privateKey: " + e.getMessage(), e);
            }
        } else {
            System.err.println("stand-in: no " + props + ": SOAP requests get a fault (the payments SDK's keys are missing)");
        }
    }

    int pgpKeyCount() {
        return pgpKeys.size();
    }

    boolean hasSimfonieKeys() {
        return rsaKey != null;
    }

    /**
     * Decrypts what PGPUtils.encryptStringAsBase64 made: Base64 of an armored (or binary) PGP
     * message for one of the keys in keys/. Null when no key opens it.
     */
    String pgpDecrypt(String base64) {
        if (base64 == null || base64.isBlank()) return null;
        try {
            byte[] raw = Base64.getMimeDecoder().decode(base64.trim());
            JcaPGPObjectFactory factory = new JcaPGPObjectFactory(PGPUtil.getDecoderStream(new ByteArrayInputStream(raw)));
            PGPEncryptedDataList list = factory.nextObject() instanceof PGPEncryptedDataList l ? l : (PGPEncryptedDataList) factory.nextObject();
            for (var data : list) {
                if (!(data instanceof PGPPublicKeyEncryptedData pked)) continue;
                for (PGPSecretKeyRingCollection ring : pgpKeys) {
                    PGPSecretKey secret = ring.getSecretKey(pked.getKeyID());
                    if (secret == null) continue;
                    PGPPrivateKey key = secret.extractPrivateKey(new JcePBESecretKeyDecryptorBuilder().setProvider("BC").build(new char[0]));
                    InputStream clear = pked.getDataStream(new JcePublicKeyDataDecryptorFactoryBuilder().setProvider("BC").build(key));
                    Object inner = new JcaPGPObjectFactory(clear).nextObject();
                    if (inner instanceof PGPCompressedData compressed) {
                        inner = new JcaPGPObjectFactory(compressed.getDataStream()).nextObject();
                    }
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    ((PGPLiteralData) inner).getInputStream().transferTo(out);
                    return out.toString(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            System.err.println("stand-in: PGP decryption failed: " + e);
        }
        return null;
    }

    /**
     * The PIN inside a PGP payload: the whole text, or its "pin" part ("phone=..&pin=..&amount=.."
     * or {"pin": ".."}). Null when it can't be decrypted.
     */
    String pgpPin(String base64) {
        String text = pgpDecrypt(base64);
        if (text == null) return null;
        text = text.trim();
        var m = java.util.regex.Pattern.compile("(?:^|[&#])pin=([^&#]*)").matcher(text);
        if (m.find()) return m.group(1);
        m = java.util.regex.Pattern.compile("\"pin\"\\s*:\\s*\"([^\"]*)\"").matcher(text);
        if (m.find()) return m.group(1);
        return text;
    }

    /** True when the SDK-HASH header is "hmac " + Base64(HMAC-SHA256(hmacKey, signature\ntimestamp)). */
    boolean soapSignatureValid(String signature, String timestamp, String header) {
        if (rsaKey == null || timestamp == null || header == null) return false;
        String data = signature.isEmpty() ? timestamp : signature + "\n" + timestamp;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(simfonie.getProperty("hmacKey", "").getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String expected = "hmac " + Base64.getEncoder().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
            return MessageDigest.isEqual(expected.getBytes(StandardCharsets.UTF_8), header.trim().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            return false;
        }
    }

    /** The md5(PIN + salt) hex inside an SDK-encrypted PIN, or null. */
    String soapPinHash(String encrypted) {
        if (rsaKey == null || encrypted == null) return null;
        try {
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, rsaKey);
            String plain = new String(rsa.doFinal(Base64.getMimeDecoder().decode(encrypted.replaceAll("\\s", ""))), StandardCharsets.UTF_8);
            return plain.length() >= 32 ? plain.substring(0, 32) : null;
        } catch (Exception e) {
            System.err.println("stand-in: PIN decryption failed: " + e);
            return null;
        }
    }

    /**
     * md5(PIN + salt) of a PIN as the SDK's screens send it: RSA-encrypted (payments), or the hash
     * itself, or the digits (the change-PIN screen).
     */
    String soapPinAnyForm(String value) {
        if (value == null) return null;
        String v = value.trim();
        if (v.matches("\\d{4,6}")) return pinHash(v);
        if (v.matches("[0-9a-fA-F]{32}")) return v.toLowerCase();
        return soapPinHash(v);
    }

    /** md5(PIN + salt) as the SDK hashes a PIN. */
    String pinHash(String pin) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest((pin + simfonie.getProperty("pinSalt", "")).getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(md5);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
