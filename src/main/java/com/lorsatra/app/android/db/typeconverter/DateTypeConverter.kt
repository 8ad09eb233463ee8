package com.lorsatra.app.android.db.typeconverter

import java.util.Date

object DateTypeConverter {
    /**
     * Null passes through as null both ways; the Long is milliseconds since the epoch, as
     * Date.time uses.
     */
    @JvmStatic
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @JvmStatic
    fun dateToTimestamp(date: Date?): Long? = date?.time
}
