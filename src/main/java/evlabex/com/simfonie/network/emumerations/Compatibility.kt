/*
 * Compatibility levels; HeadersHelper sends the ordinal, so UNSET, VERSION1 and VERSION2 become
 * v0, v1 and v2.
 */
package evlabex.com.simfonie.network.emumerations

enum class Compatibility {
    UNSET,
    VERSION1,
    VERSION2
}
