/*
 * Maps integration ids to names: 1 gives simfonie, 2 gives bakong, and any other id or null gives
 * an empty string.
 */
package com.lorsatra.app.android.ui.master

object IntegrationType {
   const val SIMFONIE="simfonie"
    const val BAKONG="bakong"

    @JvmStatic
    fun getIntegrationType(id:Int?):String{
        return when (id) {
            1-> SIMFONIE
            2 -> BAKONG
            else -> ""
        }
    }
}
