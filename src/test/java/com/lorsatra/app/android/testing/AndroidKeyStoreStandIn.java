/*
 * Registers a JCE Provider named AndroidKeyStore whose key store and generators share one static
 * map from alias to key. The AES and HmacSHA256 generators and the RSA pair generator read the
 * alias and key size from the caller's spec by reflection. They make the key with SunJCE or
 * SunRsaSign and put it under that alias, replacing any earlier entry. Store answers lookups from
 * the same map: a secret key directly, the private half of a pair as its key, and the public half
 * through a certificate built on each call.
 */
package com.lorsatra.app.android.testing;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.RSAKeyGenParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * Stand-in for the device's "AndroidKeyStore" (the secure hardware key store), which the JVM under Robolectric
 * lacks: keys made through it are ordinary JCE keys kept in memory under their alias. AES keys (KeyGenerator) and RSA
 * key pairs (KeyPairGenerator, as the payments SDK asks), a KeyStore that finds them by alias. AppTestRunner installs
 * it in the JVM before Robolectric starts the app, so it is loaded outside the sandbox: the app's KeyGenParameterSpec
 * is read by reflection.
 */
public final class AndroidKeyStoreStandIn extends Provider {
    /**
     * Values are a SecretKey or a KeyPair. ConcurrentHashMap rejects null keys and values, and a
     * spec without an alias falls back to "default", so generated keys always have a key to go
     * under.
     */
    private static final Map<String, Object> KEYS = new ConcurrentHashMap<>();

    /**
     * Entries map type.algorithm to a class name that the JCE instantiates by reflection, so each
     * named class needs to be public with a public no-argument constructor.
     */
    private AndroidKeyStoreStandIn() {
        super("AndroidKeyStore", "1.0", "in-memory stand-in for the device key store");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
        put("KeyGenerator.HmacSHA256", HmacGenerator.class.getName());
        put("KeyPairGenerator.RSA", RsaGenerator.class.getName());
    }

    /**
     * addProvider appends at the lowest priority, and the name check keeps repeated calls from
     * adding a second copy.
     */
    public static void install() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new AndroidKeyStoreStandIn());
    }

    /**
     * Calls a public no-argument getter by name. It returns null when the spec's class has no such
     * method or the call fails, so any spec type is accepted.
     */
    private static Object read(AlgorithmParameterSpec spec, String getter) {
        try {
            return spec.getClass().getMethod(getter).invoke(spec);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /**
     * A spec with no getKeystoreAlias, such as a plain RSAKeyGenParameterSpec, is stored under
     * "default".
     */
    private static String alias(AlgorithmParameterSpec spec) {
        Object alias = read(spec, "getKeystoreAlias");
        return alias != null ? (String) alias : "default";
    }

    /**
     * Only a positive Integer is taken; a zero or negative size or a missing getter keeps the
     * fallback, which is 256 for AES, for example.
     */
    private static int size(AlgorithmParameterSpec spec, int otherwise) {
        Object size = read(spec, "getKeySize");
        return size instanceof Integer && (Integer) size > 0 ? (Integer) size : otherwise;
    }

    public static final class Store extends KeyStoreSpi {
        /**
         * A pair's alias yields its private key, while a secret key is returned as it is; an
         * unknown alias gives null.
         */
        @Override public Key engineGetKey(String alias, char[] password) {
            Object k = KEYS.get(alias);
            return k instanceof KeyPair ? ((KeyPair) k).getPrivate() : (Key) k;
        }
        /** As the device's key store: a secret key's entry is read without a password (the JVM's default asks one). */
        @Override public java.security.KeyStore.Entry engineGetEntry(String alias, java.security.KeyStore.ProtectionParameter protection)
                throws java.security.KeyStoreException, java.security.NoSuchAlgorithmException, java.security.UnrecoverableEntryException {
            Object k = KEYS.get(alias);
            return k instanceof SecretKey ? new java.security.KeyStore.SecretKeyEntry((SecretKey) k) : super.engineGetEntry(alias, protection);
        }
        /**
         * No chains are kept, so this returns null even for a key pair.
         */
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        /**
         * Only key pairs get a certificate; secret keys and unknown aliases give null. Its
         * encoding is the public key's own encoding, and both verify methods return without
         * checking.
         */
        @Override public Certificate engineGetCertificate(String alias) {
            Object k = KEYS.get(alias);
            if (!(k instanceof KeyPair)) return null;
            KeyPair pair = (KeyPair) k;
            return new Certificate("X.509") {
                @Override public byte[] getEncoded() { return pair.getPublic().getEncoded(); }
                @Override public void verify(java.security.PublicKey key) { }
                @Override public void verify(java.security.PublicKey key, String sigProvider) { }
                @Override public String toString() { return "stand-in certificate of " + alias; }
                @Override public java.security.PublicKey getPublicKey() { return pair.getPublic(); }
            };
        }
        /**
         * The date is the time of the call, because the map keeps no creation times.
         */
        @Override public Date engineGetCreationDate(String alias) { return KEYS.containsKey(alias) ? new Date() : null; }
        /**
         * The password and chain are ignored; a later set or a later generate under the same alias
         * replaces this entry.
         */
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        /**
         * Every stored alias counts as a key entry and none as a certificate entry.
         */
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }

    /**
     * Base for the secret-key generators: it holds the algorithm plus the size and alias used by
     * the next generateKey, starting from the constructor's size and the alias "default".
     */
    abstract static class SecretGenerator extends KeyGeneratorSpi {
        private final String algorithm;
        private int size;
        private String alias = "default";

        SecretGenerator(String algorithm, int size) {
            this.algorithm = algorithm;
            this.size = size;
        }
        /**
         * Initialising with only randomness keeps the current size and alias; none of the init
         * methods passes the given SecureRandom on.
         */
        @Override protected void engineInit(SecureRandom random) { }
        /**
         * Takes the alias and size from the spec; a spec without a usable size keeps the current
         * one, for example 256.
         */
        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            alias = alias(params);
            size = size(params, size);
        }
        @Override protected void engineInit(int keysize, SecureRandom random) { size = keysize; }
        /**
         * Naming SunJCE means the request is served by the JDK's generator and not by this
         * provider's own entry for the same algorithm.
         */
        @Override protected SecretKey engineGenerateKey() {
            try {
                KeyGenerator generator = KeyGenerator.getInstance(algorithm, "SunJCE");
                generator.init(size);
                SecretKey key = generator.generateKey();
                // Stored before returning, so the key store finds the key by alias straight away;
                // an earlier key under the alias is replaced.
                KEYS.put(alias, key);
                return key;
            } catch (Exception e) {
                // Any failure, such as a size the algorithm rejects, surfaces as an unchecked
                // IllegalStateException, because engineGenerateKey declares no checked exceptions.
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class AesGenerator extends SecretGenerator {
        /**
         * AES keys are 256 bits unless init or the spec gives another size.
         */
        public AesGenerator() { super("AES", 256); }
    }

    public static final class HmacGenerator extends SecretGenerator {
        /**
         * HmacSHA256 keys are 256 bits unless init or the spec gives another size.
         */
        public HmacGenerator() { super("HmacSHA256", 256); }
    }

    public static final class RsaGenerator extends KeyPairGeneratorSpi {
        /**
         * 2048 bits unless an initialize call sets another size.
         */
        private int size = 2048;
        private String alias = "default";

        @Override public void initialize(int keysize, SecureRandom random) { size = keysize; }
        @Override public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            alias = alias(params);
            size = size(params, size);
            // RSAKeyGenParameterSpec names its getter getKeysize, which the reflective getKeySize
            // lookup does not find, so its size is read here directly and overrides the fallback.
            if (params instanceof RSAKeyGenParameterSpec) {
                size = ((RSAKeyGenParameterSpec) params).getKeysize();
            }
        }
        @Override public KeyPair generateKeyPair() {
            try {
                // Delegates to SunRsaSign and keeps the whole pair under the alias; Store later
                // hands out its private key and a certificate carrying its public key.
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                generator.initialize(size);
                KeyPair pair = generator.generateKeyPair();
                KEYS.put(alias, pair);
                return pair;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
