/*
 * Stores String, Boolean and Integer values in encrypted preferences whose password comes from an
 * RSA key pair in the Android keystore. One lazily created instance is shared, and its preferences
 * object is built on the first read or write and reused after that. That first access looks up the
 * certificate under the current alias. If there is none, it generates a key pair under that alias,
 * then uses the Base64 form of the public key as the password. An alias set after that first
 * access does not change the cached preferences.
 */
package evlabex.com.simfonie.encryption;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.pddstudio.preferences.encrypted.EncryptedPreferences;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class SimfonieVaultManager {

    private static final int CERTIFICATE_LIFESPAN_YEARS = 50; // in years.
    private static SimfonieVaultManager mInstance;
    private EncryptedPreferences mEncryptedPreferences;
    /**
     * Keystore alias that names the key pair; getInstance(String) overwrites it on the shared
     * instance.
     */
    private String mSecurityAlias = "WCNZLTD";

    /**
     * Creates the shared instance on first call without touching the alias, so an alias set
     * earlier through the other overload stays.
     */
    public static SimfonieVaultManager getInstance() {
        if (mInstance == null) {
            mInstance = new SimfonieVaultManager();
        }
        return mInstance;
    }

    /**
     * Replaces the alias on every call, also when the instance already exists; it must run before
     * the first read or write for the alias to choose the key.
     */
    public static SimfonieVaultManager getInstance(String securityAlias) {
        if (mInstance == null) {
            mInstance = new SimfonieVaultManager();
        }

        mInstance.mSecurityAlias = securityAlias;

        return mInstance;
    }

    private SimfonieVaultManager() {
    }

    /**
     * Builds the preferences once: an existing certificate's key is used, and a new key pair is
     * generated only when retrieveKeyStoreKey returns null.
     */
    private EncryptedPreferences getSharedPreferences(@NonNull Context context) throws CertificateException, NoSuchAlgorithmException, IOException, NoSuchProviderException, InvalidAlgorithmParameterException {
        if (mEncryptedPreferences == null) {
            String key = retrieveKeyStoreKey();

            if (key == null) {
                key = generateKeyStoreKey(context);
            }

            mEncryptedPreferences = new EncryptedPreferences.Builder(context).withEncryptionPassword(key).build();
        }

        return mEncryptedPreferences;
    }

    /**
     * Returns false when the key is absent; the next two readers default to null and 0.
     */
    public Boolean retrieveValueBoolean(final Context context, final String key) throws CertificateException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, NoSuchProviderException, IOException {
        return getSharedPreferences(context).getBoolean(key, false);
    }

    public String retrieveValueString(final Context context, final String key) throws CertificateException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, NoSuchProviderException, IOException {
        return getSharedPreferences(context).getString(key, null);
    }

    public int retrieveValueInt(final Context context, final String key) throws CertificateException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, NoSuchProviderException, IOException {

        return getSharedPreferences(context).getInt(key, 0);
    }

    /**
     * Reads every stored key back through getString into a HashMap, so the result has no fixed
     * order and is empty when nothing is stored.
     */
    public Map<String, String> retrieveAllValue(final Context context) throws CertificateException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, NoSuchProviderException, IOException {
        Map<String, String> values = new HashMap<>();

        for (String key: getSharedPreferences(context).getAllKeys()) {
            values.put(key, getSharedPreferences(context).getString(key, null));
        }

        return values;
    }

    /**
     * Each entry is written with its own edit and apply; values that are not String, Boolean or
     * Integer, null included, are skipped without error.
     */
    public void storeBatchValues(final Context context, final Map<String, Object> values) throws CertificateException, NoSuchAlgorithmException, IOException, NoSuchProviderException, InvalidAlgorithmParameterException {
        for (Map.Entry<String, Object> entry: values.entrySet()) {
            if (entry.getValue() instanceof String) {
                getSharedPreferences(context).edit().putString(entry.getKey(), (String) entry.getValue()).apply();
            } else if (entry.getValue() instanceof Boolean) {
                getSharedPreferences(context).edit().putBoolean(entry.getKey(), (Boolean) entry.getValue()).apply();
            } else if (entry.getValue() instanceof Integer) {
                getSharedPreferences(context).edit().putInt(entry.getKey(), (Integer) entry.getValue()).apply();
            }
        }
    }

    /**
     * Only the keys are used; the map values are ignored.
     */
    public void deleteBatchValues(final Context context, final Map<String, Object> values) throws CertificateException, NoSuchAlgorithmException, IOException, NoSuchProviderException, InvalidAlgorithmParameterException {
        for (Map.Entry<String, Object> entry: values.entrySet()) {
            getSharedPreferences(context).edit().remove(entry.getKey()).apply();
        }
    }

    /**
     * Same type rules as storeBatchValues: any other value type, or null, leaves the stored value
     * unchanged.
     */
    public void storeValue(final Context context, final String key, final Object value) throws CertificateException, NoSuchAlgorithmException, IOException, NoSuchProviderException, InvalidAlgorithmParameterException {
        if (value instanceof String) {
            getSharedPreferences(context).edit().putString(key, (String) value).apply();
        } else if (value instanceof Integer) {
            getSharedPreferences(context).edit().putInt(key, (Integer) value).apply();
        } else if (value instanceof Boolean) {
            getSharedPreferences(context).edit().putBoolean(key, (Boolean) value).apply();
        }
    }

    public void deleteAllValues(final Context context) throws CertificateException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, NoSuchProviderException, IOException {

        getSharedPreferences(context).edit().clear().apply();
    }

    public void deleteValue(final Context context, final String key) throws CertificateException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, NoSuchProviderException, IOException {
        getSharedPreferences(context).edit().remove(key).apply();
    }

    /**
     * Generates an RSA pair inside the Android keystore under the current alias, for signing and
     * verifying with SHA-256 or SHA-512, with a certificate ending fifty years from now. The
     * public key is encoded with the same Base64 flags as in retrieveKeyStoreKey, so both paths
     * give the same password for the same key.
     */
    private String generateKeyStoreKey(@NonNull final Context context) throws NoSuchProviderException, NoSuchAlgorithmException, InvalidAlgorithmParameterException {
        final KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, CERTIFICATE_LIFESPAN_YEARS); // generate a certificate for 50 years

        keyPairGenerator.initialize(new KeyGenParameterSpec.Builder(
                        mSecurityAlias,
                        KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
                        .setCertificateNotAfter(endDate.getTime())
                .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512).build());
        final KeyPair keyPair = keyPairGenerator.generateKeyPair();
        return Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.DEFAULT);
    }

    /**
     * Returns null when the alias has no certificate or the keystore throws KeyStoreException,
     * which makes the caller generate a new key pair.
     */
    private String retrieveKeyStoreKey() throws CertificateException, NoSuchAlgorithmException, IOException {

        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The Android keystore must be loaded, with a null parameter, before its entries can
            // be read.
            keyStore.load(null);

            Certificate certificate = keyStore.getCertificate(mSecurityAlias);

            if (certificate != null && certificate.getPublicKey() != null) {
                return Base64.encodeToString(certificate.getPublicKey().getEncoded(), Base64.DEFAULT);
            }
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }

        return null;
    }
}
