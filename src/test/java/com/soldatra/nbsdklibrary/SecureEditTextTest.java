/*
 * Generates an RSA key pair and loads its public half into the SDK as the server key. It types a
 * number into a SecureEditText. The text read back from the field must differ from the typed
 * number and must decrypt to it with the private half.
 */
package com.soldatra.nbsdklibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.lorsatra.app.android.testing.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class SecureEditTextTest {

    @Test
    public void textIsHandedOutEncryptedForTheServerKeyThatLoadSdkStored() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair server = generator.generateKeyPair();
        String serverPublicKey = Base64.encodeToString(server.getPublic().getEncoded(), Base64.NO_WRAP);
        String merchantPrivateKey = Base64.encodeToString(server.getPrivate().getEncoded(), Base64.NO_WRAP);

        // A given key is stored; no key server is asked (the host does not resolve).
        NBSdkResponse loaded = new SecureSDKImpl(context)
                .loadSDK("key-server.invalid", "8443", true, "LorsaTra", serverPublicKey, merchantPrivateKey);
        // Result code 0 is what the test counts as a successful load.
        assertEquals(0, loaded.getResultcode());

        SecureEditText field = new SecureEditText(context);
        field.setText("000123456789");
        // getText gives the encrypted form, not the typed text; the two assertions below depend on
        // that.
        String handedOut = field.getText().toString();

        assertNotEquals("000123456789", handedOut);
        // RSAEncryption.decrypt takes the encoded private key and the handed-out string and
        // returns the clear bytes, read as UTF-8.
        byte[] clear = new RSAEncryption().decrypt(server.getPrivate().getEncoded(), handedOut);
        assertEquals("000123456789", new String(clear, StandardCharsets.UTF_8));
    }
}
