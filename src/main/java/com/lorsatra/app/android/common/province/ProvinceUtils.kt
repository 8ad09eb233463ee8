package com.lorsatra.app.android.common.province

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.lorsatra.app.android.R
import com.lorsatra.app.android.common.GsonProvider
import java.io.InputStreamReader

/**
 * Util class which processes province data
 */
object ProvinceUtils {

    /**
     * Returns the whole province list
     */
    fun getProvinceList(context: Context): List<Province> {
        val unsortedProvinceList = getUnsortedProvinceList(context)

        // Move Phnom Penh to the top of list
        val phnomPenh = unsortedProvinceList[0]
        // Assumes the first raw entry is Phnom Penh; === pins that object first, the rest sort by
        // localized name. An empty list fails at the index lookup above.
        return unsortedProvinceList.sortedWith { p1, p2 ->
            when {
                p1 === phnomPenh -> -1
                p2 === phnomPenh -> 1
                else -> p1.name.compareTo(p2.name)
            }
        }
    }

    /**
     * Returns a Province according to @param id
     */
    fun provinceById(id: String, context: Context): Province? {
        // Reparses the resource on every call; ids match case-insensitively, null when none match.
        for (province in getUnsortedProvinceList(context)) {
            if (province.id.equals(id, true)) {
                return province
            }
        }

        return null
    }

    /**
     * Get the raw province list
     */
    private fun getUnsortedProvinceList(context: Context): List<Province> {
        val inputStream = context.resources.openRawResource(R.raw.provinces)
        val inputStreamReader = InputStreamReader(inputStream)
        // The TypeToken keeps the List<Province> element type for Gson.
        val type = object : TypeToken<List<Province>>() {}.type
        return inputStreamReader.use { GsonProvider.getShared().fromJson(it, type) }
    }

}
