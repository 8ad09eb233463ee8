package evlabex.com.simfonie.encryption.enums

/**
 * The environments whose keys the encryption module uses. The order matches the network module's
 * Environment, whose ordinal is converted here.
 */
enum class Environment {
    SIT,
    DEV,
    UAT,
    SIT2,
    PRODUCTION;

    companion object {
        /**
         * Maps the network Environment's ordinal to the constant of the same place. A null or
         * unknown ordinal (Simfonie not initialised) gives PRODUCTION.
         */
        fun convertSimfonieEnvironmentToEncryptionEnvironment(ordinal: Int?): Environment {
            return values().getOrNull(ordinal ?: -1) ?: PRODUCTION
        }
    }
}
