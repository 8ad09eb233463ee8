package evlabex.com.simfonie.encryption

import android.util.Base64
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import org.apache.commons.codec.binary.Hex
import org.apache.commons.codec.digest.DigestUtils
import org.apache.commons.codec.digest.HmacUtils
import org.apache.commons.validator.routines.checkdigit.CheckDigitException
import org.apache.commons.validator.routines.checkdigit.LuhnCheckDigit
import org.fpe4j.FF3
import org.jboss.aerogear.security.otp.Totp
import org.jboss.aerogear.security.otp.api.Clock
import evlabex.com.simfonie.encryption.enums.Environment
import evlabex.com.simfonie.encryption.utilities.SimfonieContracts

/**
 * Provides data encryption capabilities.
 *
 */
object SimfonieEncryption {

    /**
     * Generate check digit using the LUHN strategy
     * @param value string
     * @return string
     */
    @Throws(CheckDigitException::class)
    fun generateCheckDigit(value: String): String {
        return LuhnCheckDigit.LUHN_CHECK_DIGIT.calculate(value)
    }

    /**
     * Generate MD5
     * @param value string
     * @return string
     */
    fun generateMD5(value: String): String {
        return String(Hex.encodeHex(DigestUtils.md5(value))).trim()
    }


    /**
     * Generate SHA256
     *
     * @param value string
     * @return string
     */
    fun generateSHA256(value: String): String {
        return String(Hex.encodeHex(DigestUtils.sha256(value))).trim()
    }

    /**
     * Encode using Base64 and HMAC
     * @param data string
     * @param environment environment
     * @return string
     */
    fun hMacEncode(data: String, environment: Environment): String? {
        return hMacEncode(data, SimfonieContracts.getHmacKey(environment), "HmacSHA256")
    }

    private fun hMacEncode(clearText: String, key: String, algorithm: String): String? {
        var encodedData: String? = null
        try {
            val hasher = HmacUtils.getInitializedMac(algorithm, key.toByteArray())
            encodedData = Base64.encodeToString(hasher.doFinal(clearText.toByteArray()), Base64.DEFAULT).trim()
        } catch (e: Exception) {
        }

        return encodedData
    }

    /**
     * Encrypt with RSA using the environment's public key
     * @param clearText text to encrypt
     * @param environment simfonie environment
     * @return Base64 encoded cipher text, or null on failure
     */
    fun encryptRSA(clearText: String, environment: Environment): String? {
        try {
            val keyFactory = KeyFactory.getInstance("RSA")
            val encodedByteArray = Base64.decode(SimfonieContracts.getPublicKey(environment).toByteArray(), Base64.DEFAULT)
            val pubKey = keyFactory.generatePublic(X509EncodedKeySpec(encodedByteArray))
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING")
            cipher.init(Cipher.ENCRYPT_MODE, pubKey)
            return Base64.encodeToString(cipher.doFinal(clearText.toByteArray(charset("UTF-8"))), Base64.DEFAULT).trim()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }


    /**
     * Format preserving encryption of a number
     * @param secretKey secret key
     * @param tweakKey tweak key
     * @param radix radix
     * @param plainNumber plain number
     * @return encrypted number in string format
     */
    @Throws(InvalidKeyException::class)
    fun encryptFF3(secretKey: String, tweakKey: String, radix: Int, plainNumber: String): String {
        val intArray = ArrayList<Int>()
        for (pan in plainNumber.toCharArray()) {
            intArray.add(Integer.parseInt(pan.toString()))
        }

        // Initialize FF3 with the given radix
        val ff = FF3(radix)
        val key = secretKey.toByteArray().getKey()

        val encryptedToken = ff.encrypt(key, tweakKey.toByteArray(), intArray.toIntArray())

        val encryptedStringBuilder = StringBuilder()
        for (integer in encryptedToken) {
            encryptedStringBuilder.append(integer)
        }

        return encryptedStringBuilder.toString()
    }

    /**
     * Format preserving decryption of a number
     * @param secretKey secret key
     * @param tweakKey tweak key
     * @param radix radix
     * @param cipherText cipher text
     * @return de-crypted number in string format
     */
    @Throws(InvalidKeyException::class)
    fun decryptFF3(secretKey: String, tweakKey: String, radix: Int, cipherText: String): String {
        val intArray = ArrayList<Int>()
        for (encPan in cipherText.toCharArray()) {
            intArray.add(Integer.parseInt(encPan.toString()))
        }

        // Initialize FF3 with the given radix
        val ff = FF3(radix)
        val key = secretKey.toByteArray().getKey()

        val plainToken = ff.decrypt(key, tweakKey.toByteArray(), intArray.toIntArray())

        val decryptedStringBuilder = StringBuilder()
        for (integer in plainToken) {
            decryptedStringBuilder.append(integer)
        }

        return decryptedStringBuilder.toString()
    }

    /**
     * generate TOTP
     * @param key string
     * @param timeToLive ttl
     * @return string
     */
    fun generateTOTP(key: String, timeToLive: Int): String {
        return Totp(key, Clock(timeToLive)).now()
    }

    private fun ByteArray.getKey(algorithm: String = "AES"): SecretKey {
        return SecretKeySpec(this, 0, this.size, algorithm)
    }
}
