/*
 * Backend environments; HeadersHelper passes the ordinal to the encryption environment conversion,
 * so reordering entries changes the mapping.
 */
package evlabex.com.simfonie.network.emumerations

enum class Environment {
    SIT,
    DEV,
    UAT,
    SIT2,
    PRODUCTION
}
