/*
 * Keeps a Room table of banks in step with the bank list from the API. createBanks replaces the
 * whole table in one transaction, getBank finds a row by code, and getBankOfJava runs that lookup
 * off the main thread and returns the result through a callback on the main thread.
 */
package com.lorsatra.app.android.db.dao

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lorsatra.app.android.api.model.transfer.dynamicbanklist.BankItem
import com.lorsatra.app.android.db.entity.bank.BankEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Dao
abstract class BankDao {
    @Transaction
    open suspend fun createBanks(items: List<BankItem>) {
        // Any exception during the inserts rolls back this delete along with them, so the old rows
        // survive a failed refresh.
        deleteBanks()
        items.forEach {
            // Any null field on an item throws here and aborts the whole refresh.
            val bankEntity = BankEntity(
                id = it.banksId!!.toLong(),
                name = it.bankName!!,
                code = it.bankCode!!,
                imageUrl = it.serviceProviderLogoUrl!!
            )
            insert(bankEntity)
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(bankEntity: BankEntity)

    @Query("DELETE FROM bank_table")
    abstract suspend fun deleteBanks()

    /**
     * With no wildcards, SQLite's LIKE matches the code exactly except that ASCII letter case is
     * ignored.
     */
    @Query("SELECT * FROM bank_table WHERE bank_code LIKE :code LIMIT 1")
    abstract suspend fun getBank(code: String): BankEntity

    //Just Call For Java
    fun getBankOfJava(lifecycle: Lifecycle, bankCode: String, onResult: ((bank: BankEntity?) -> Unit)) {
        // The job is cancelled when the lifecycle is destroyed, so the callback is then never run.
        lifecycle.coroutineScope.launch(Dispatchers.IO) {
            val bank = getBank(bankCode)
            withContext(Dispatchers.Main.immediate) {
                onResult(bank)
            }
        }
    }
}
