/*
 * Describes a mobile carrier and the range of top-up amounts it accepts; the range is checked when
 * the object is built. from maps a carrier name, ignoring case, to one of five preset carriers, or
 * returns null for any other name.
 */
package com.lorsatra.app.android.ui.activity.topUp

data class Carrier(val name: String, val min: Double, val max: Double, @get:JvmName("anyValueAllowed") val isAnyValueAllowed: Boolean = false) {
    fun isAnyValueAllowed(): Boolean = isAnyValueAllowed

    init {
        // check throws IllegalStateException, so a carrier with a zero minimum or a maximum below
        // its minimum cannot be built.
        check(min > 0) { "min value has to be larger than 0" }
        check(max > 0) { "max value has to be larger than 0" }
        check(max >= min) { "max value has to be larger than or equals to min value" }
    }

    companion object {
        const val CARRIER_COOTEL = "cootel"
        const val CARRIER_CELLCARD = "cellcard"
        const val CARRIER_SEATEL = "seatel"
        const val CARRIER_SMART = "smart"
        const val CARRIER_METFONE = "metfone"

        private const val MAX_AMOUNT = 50.0

        @JvmStatic
        fun from(name: String): Carrier? {
            // The name is kept exactly as passed, so from("Smart") gives a carrier named "Smart"
            // with min 1.0, max 50.0 and any value allowed.
            return when (name.lowercase()) {
                CARRIER_COOTEL -> Carrier(name, 0.25, MAX_AMOUNT)
                CARRIER_CELLCARD -> Carrier(name, 0.5, MAX_AMOUNT, isAnyValueAllowed = true)
                CARRIER_SEATEL, CARRIER_METFONE -> Carrier(name, 1.0, MAX_AMOUNT)
                CARRIER_SMART -> Carrier(name, 1.00, MAX_AMOUNT, isAnyValueAllowed = true)
                else -> null
            }
        }
    }
}
