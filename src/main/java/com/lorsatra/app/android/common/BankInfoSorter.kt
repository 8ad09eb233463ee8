/*
 * Returns new lists sorted in ascending order: banks by their name field and categories by
 * sequence. The input lists are left as they were.
 */
package com.lorsatra.app.android.common

import com.lorsatra.app.android.api.model.transfer.BankInfo
import com.lorsatra.app.android.api.model.transfer.dynamicbanklist.BankCategoryList
import com.lorsatra.app.android.api.model.transfer.dynamicbanklist.BankItem

object BankInfoSorter {

    @JvmStatic
    fun sortByName(items: ArrayList<BankInfo>): List<BankInfo> {
        // compareValues puts null names before any non-null name.
        return items.sortedWith { o1, o2 -> compareValues(o1.name, o2.name) }
    }

    @JvmStatic
    fun sortItemByName(items: ArrayList<BankItem>): List<BankItem> {
        return items.sortedWith { o1, o2 -> compareValues(o1.bankName, o2.bankName) }
    }

    @JvmStatic
    fun sortCategoryByOrderNumber(items: ArrayList<BankCategoryList>): List<BankCategoryList> {
        // sortedBy is stable, so categories that share a sequence keep their input order.
        return items.sortedBy {
            it.sequence
        }
    }
}
