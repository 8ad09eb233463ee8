package com.soldatra.nbsdklibrary;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * RSA with PKCS#1 v1.5 padding, texts carried as Base64.
 */
public class RSAEncryption {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * @param key the public key as the bytes of its Base64 X.509 text
     * @param text the clear text
     * @return the bytes of the Base64 text of the cipher text
     */
    public byte[] encrypt(byte[] key, String text) throws NoSuchAlgorithmException, InvalidKeySpecException,
            NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException,
            NoSuchProviderException {
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        X509EncodedKeySpec spec = new X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT));
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, keyFactory.generatePublic(spec));
        return Base64.encode(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.DEFAULT);
    }

    /**
     * @param privateKey the private key, PKCS#8 bytes
     * @param text the Base64 text of the cipher text
     * @return the clear bytes
     */
    public byte[] decrypt(byte[] privateKey, String text) throws NoSuchAlgorithmException, InvalidKeySpecException,
            NoSuchPaddingException, InvalidKeyException, IllegalBlockSizeException, BadPaddingException,
            NoSuchProviderException {
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(privateKey);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, keyFactory.generatePrivate(spec));
        return cipher.doFinal(Base64.decode(text, Base64.DEFAULT));
    }
}
