/*
 * Room type converters that map nullable Date values to and from epoch-millisecond Long columns,
 * passing null through unchanged.
 */
package com.lorsatra.app.android.db.typeconverter

import androidx.room.TypeConverter
import java.util.Date

object DateTypeConverter {
    @TypeConverter
    @JvmStatic
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    @JvmStatic
    fun dateToTimestamp(date: Date?): Long? = date?.time
}
