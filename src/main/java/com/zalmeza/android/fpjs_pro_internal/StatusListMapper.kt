/*
 * Converts a list of on/off signal states into a success result that holds 0 for Off and 1 for On,
 * in the same order.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object StatusListMapper {
    private val label = Strings.StatusListMapperTag.value()

    @JvmStatic
    fun toStatusList(
        list: List<SignalState>
    ): Result2<List<Int>> {

        val statuses = list.map {
            when (it) {
                SignalState.Off -> 0
                SignalState.On -> 1
            }
        }

        return Result2.Success(label, statuses)
    }
}
