/*
 * Loads the server's SDK settings from a properties file and initialises the SDK with the
 * arguments the app's start-up passes. The PIN block from pinToMD5WithSaltWithTSAndRSA must
 * decrypt with the server's RSA private key. The result must be the MD5 hex of PIN plus salt,
 * followed by a Unix time in seconds taken during the call. Request headers must carry an
 * SDK-HASH: an HMAC-SHA256 under the server's key of the signed value, a newline and
 * SDK-TIMESTAMP.
 */
package evlabex.com.simfonie.network.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Map;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.lorsatra.app.android.testing.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import evlabex.com.simfonie.encryption.SimfoniePinUtilities;
import evlabex.com.simfonie.network.SimfonieBase;
import evlabex.com.simfonie.network.emumerations.Compatibility;
import evlabex.com.simfonie.network.emumerations.Environment;

/**
 * What the SDK sends must open with the server stand-in's side of the settings
 * (stubs/server/simfonie.properties).
 */
@RunWith(AppTestRunner.class)
public class SimfonieSigningTest {

    @Test
    public void pinAndRequestSignatureOpenWithTheServerKeys() throws Exception {
        Properties server = serverSettings();
        // The arguments Simfonie.init passes.
        SimfonieBase.INSTANCE.init(RuntimeEnvironment.getApplication(), Environment.DEV, Compatibility.VERSION2,
                "", "SDK", false);
        // After init with DEV, the subscriber service URL must start with the loopback address and
        // a port.
        assertTrue(SimfonieBase.INSTANCE.getService(SimfonieBase.ENDPOINTS.SUBSCRIBER_SERVICE)
                .startsWith("http://127.0.0.1:"));

        // Taken in whole seconds before the call, so the timestamp in the PIN block can be bounded
        // on both sides.
        long before = System.currentTimeMillis() / 1000;
        String pin = SimfoniePinUtilities.INSTANCE.pinToMD5WithSaltWithTSAndRSA("1234",
                evlabex.com.simfonie.encryption.enums.Environment.DEV);
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA").generatePrivate(
                new PKCS8EncodedKeySpec(Base64.getDecoder().decode(server.getProperty("privateKey")))));
        // The MIME decoder skips line breaks, so a wrapped Base64 PIN block still decodes.
        String clear = new String(rsa.doFinal(Base64.getMimeDecoder().decode(pin)), StandardCharsets.UTF_8);
        // The first 32 characters are the lowercase MD5 hex; for PIN 1234 that is md5Hex of 1234
        // followed by the pinSalt setting.
        assertEquals(md5Hex("1234" + server.getProperty("pinSalt")), clear.substring(0, 32));
        // Everything after the hash is the timestamp; a non-numeric tail makes parseLong throw.
        long sent = Long.parseLong(clear.substring(32));
        assertTrue(sent >= before && sent <= System.currentTimeMillis() / 1000);

        Map<String, String> headers = HeadersHelper.INSTANCE.generateHeaders("85512345678100");
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(server.getProperty("hmacKey").getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        // The signed text is the value given to generateHeaders, a newline and that call's own
        // timestamp header.
        String signed = "85512345678100\n" + headers.get("SDK-TIMESTAMP");
        // The expected header is the word hmac, a space and the standard Base64 of the MAC.
        assertEquals("hmac " + Base64.getEncoder().encodeToString(mac.doFinal(signed.getBytes(StandardCharsets.UTF_8))),
                headers.get("SDK-HASH"));
    }

    private static Properties serverSettings() throws Exception {
        File file = new File("stubs/server/simfonie.properties");
        // The path is relative to the working directory: first the project root, then one
        // directory up.
        if (!file.exists()) file = new File("../stubs/server/simfonie.properties");
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            properties.load(in);
        }
        return properties;
    }

    private static String md5Hex(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // Signum 1 reads the digest as positive, and %032x keeps leading zeros, so a digest
        // starting with byte 0x0a gives 0a and the hex is always 32 characters.
        return String.format("%032x", new BigInteger(1, digest));
    }
}
