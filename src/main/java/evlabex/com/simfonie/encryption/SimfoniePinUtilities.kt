package evlabex.com.simfonie.encryption

import java.util.concurrent.TimeUnit
import evlabex.com.simfonie.encryption.enums.Environment
import evlabex.com.simfonie.encryption.utilities.SimfonieContracts

/**
 * Utility functions for preparing subscriber PINs
 */
object SimfoniePinUtilities {

    /**
     * Salts and hashes a plain pin with MD5, appends a timestamp in seconds and encrypts it with RSA
     * @param plainSubscriberPin plain pin
     * @param environment target environment
     * @return pin in string format
     */
    fun pinToMD5WithSaltWithTSAndRSA(plainSubscriberPin: String, environment: Environment): String? {
        val pinWithSalt = plainSubscriberPin + SimfonieContracts.PIN_MD5_SALT
        val subscriberPin = SimfonieEncryption.generateMD5(pinWithSalt) + TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        return SimfonieEncryption.encryptRSA(subscriberPin, environment)
    }

    /**
     * Salts and hashes a plain pin with MD5
     * @param plainSubscriberPin plain pin
     * @return pin in string format
     */
    fun pinToMD5WithSalt(plainSubscriberPin: String): String {
        val pinWithSalt = plainSubscriberPin + SimfonieContracts.PIN_MD5_SALT
        return SimfonieEncryption.generateMD5(pinWithSalt)
    }

    /**
     * Appends a timestamp in seconds to an already salted MD5 pin and encrypts it with RSA
     * @param mD5PinWithSaltSubscriberPin salted MD5 pin
     * @param environment target environment
     * @return pin in string format
     */
    fun mD5PinWithSaltToAddTSAndRSA(mD5PinWithSaltSubscriberPin: String, environment: Environment): String? {
        val subscriberPin = mD5PinWithSaltSubscriberPin + TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        return SimfonieEncryption.encryptRSA(subscriberPin, environment)
    }
}
