package evlabex.com.simfonie.encryption.utilities

import java.util.Properties

import evlabex.com.simfonie.encryption.enums.Environment

/**
 * The keys the encryption module works with. They are settings, not built in: SimfonieBase.init
 * hands over the settings it read from the app's asset simfonie.properties. A name followed by
 * ".<ENVIRONMENT>" (e.g. hmacKey.UAT) holds a value for that environment only and wins over the
 * plain name.
 */
object SimfonieContracts {

    @Volatile
    var settings: Properties = Properties()

    /** Key of the HMAC-SHA256 that signs every request (the <prefix>-HASH header). */
    fun getHmacKey(environment: Environment): String = setting("hmacKey", environment)

    /** Base64 X.509 RSA public key that PINs are encrypted with. */
    fun getPublicKey(environment: Environment): String = setting("publicKey", environment)

    /** Salt appended to a PIN before it is hashed with MD5. */
    val PIN_MD5_SALT: String
        get() = setting("pinSalt", null)

    private fun setting(name: String, environment: Environment?): String {
        return environment?.let { settings.getProperty("$name.${it.name}") }
            ?: settings.getProperty(name)
            ?: throw IllegalStateException("Simfonie setting $name is missing (assets/simfonie.properties)")
    }
}
