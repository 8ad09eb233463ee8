/*
 * Binds saved customer shortcuts to favourite rows. mapShortcutData turns each shortcut's
 * favTransaction into a title, amount, description and icon according to its subtype, while the
 * image URL comes from imagePath or from the JSON in the data field. Clicks go to the onItemClick
 * and onAddNewFavorite callbacks, which are read at click time, and only the last row shows the
 * add button.
 */
package com.lorsatra.app.android.v3.module.home.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.model.favorites.CustomerShortcut
import com.lorsatra.app.android.api.model.favorites.FavoritesTransaction
import com.lorsatra.app.android.common.Enum.ShortcutSubType
import com.lorsatra.app.android.common.GsonProvider
import com.lorsatra.app.android.common.PicassoX
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.databinding.ItemV3FavouriteBinding
import de.hdodenhof.circleimageview.CircleImageView

class HomeV3FavoriteAdapter : RecyclerView.Adapter<HomeV3FavoriteAdapter.FavouriteViewHolder>() {
    /**
     * Taken from the parent in onCreateViewHolder, so it stays null until the first row is
     * created.
     */
    private var context: Context? = null
    private var dataList: List<CustomerShortcut> = arrayListOf()
    fun setOnItemClick(value: ((item: CustomerShortcut) -> Unit)?) { onItemClick = value }

    fun setOnAddNewFavorite(value: (() -> Unit)?) { onAddNewFavorite = value }

    /**
     * The setter's JVM name is changed so it does not clash with the explicit setOnItemClick
     * method, which would otherwise compile to the same signature.
     */
    @set:JvmName("onItemClick") var onItemClick: ((item: CustomerShortcut) -> Unit)? = null
    @set:JvmName("onAddNewFavorite") var onAddNewFavorite: (() -> Unit)? = null

    /**
     * Display values for one row; name and isNameHidden are filled in per subtype, while
     * onBindViewHolder reads title, amount, description and fallbackIconRes.
     */
    inner class ShortcutItemData(
        val title: String?,
        val name: String?,
        val amount: String?,
        val description: String?,
        val fallbackIconRes: Int? = null,
        val isNameHidden: Boolean = false
    )

    inner class FavouriteViewHolder(binding: ItemV3FavouriteBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var imgItemIcon: CircleImageView = binding.imageView
        var tvItemName: AppCompatTextView = binding.tvShortTitle
        var tvShortDesc: AppCompatTextView = binding.tvShortDesc
        var tvAmount: AppCompatTextView = binding.tvShortAmount
        var rootView: ConstraintLayout = binding.clMain
        var btAddNewFav: FloatingActionButton = binding.btAddNewFav
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavouriteViewHolder {
        context = parent.context
        val binding =
            ItemV3FavouriteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FavouriteViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FavouriteViewHolder, position: Int) {
        val item = dataList[position]
        // Parsed from the raw data string only for its imageUrl, which backs up a blank imagePath.
        val data = GsonProvider.shared.fromJson(item.data, FavoritesTransaction::class.java)
        val mappedItem = mapShortcutData(item)
        // Rows are recycled, so the add button is reset to hidden before the last-row check below
        // may show it again.
        holder.btAddNewFav.visibility = View.GONE
        // A null mapping, from a missing favTransaction or an unmatched subtype, leaves all three
        // texts empty.
        holder.tvItemName.text = mappedItem?.title
        holder.tvAmount.text = mappedItem?.amount
        holder.tvShortDesc.text = mappedItem?.description

        // A non-blank imagePath wins; otherwise a non-blank imageUrl from the parsed data is used,
        // and null when both are blank or missing.
        val url = if (item.imagePath.isNullOrBlank()) data?.imageUrl?.takeIf { it.isNotBlank() } else item.imagePath
        holder.imgItemIcon.visibility = View.VISIBLE
        // The subtype's icon serves as placeholder and error image, with the default square image
        // when there is no mapping.
        PicassoX.get()
            .load(url)
            .error(mappedItem?.fallbackIconRes ?: R.drawable.img_no_image_default_square)
            .placeholder(mappedItem?.fallbackIconRes ?: R.drawable.img_no_image_default_square)
            .fit()
            .centerCrop()
            .into(holder.imgItemIcon)

        holder.rootView.setOnClickListener {
            onItemClick?.invoke(item)
        }
        holder.btAddNewFav.setOnClickListener {
            onAddNewFavorite?.invoke()
        }
        // Only the last row gets the add button, so with an empty list it never appears.
        if (position == dataList.size - 1) {
            holder.btAddNewFav.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setDataList(_dataList: List<CustomerShortcut>) {
        dataList = _dataList
        notifyDataSetChanged()
    }

    private fun mapShortcutData(item: CustomerShortcut): ShortcutItemData? {
        val data = item.favTransaction ?: return null
        var mappedItem: ShortcutItemData? = null
        val fav = data.favoriteName
        val curr = data.currencyCode ?: ""
        // Example: amount "1,234.5" and currency "USD" give "USD " followed by the formatted
        // 1234.5; an unparsable amount gives null, and a missing currency leaves a leading space.
        val amount = if (TextUtils.isEmpty(formatAmountString(data.amount))) null else "$curr ${formatAmountString(data.amount)}"

        // Branches are tried in order and the first subtype match wins; an unknown subtype leaves
        // mappedItem null.
        when {
            item.shortcutSubType == "UTILITY_PAYMENT" -> {
                mappedItem = ShortcutItemData(
                    fav,
                    data.payeeType?.name,
                    amount,
                    data.accNo,
                    R.drawable.ic_pay_utility_bill_active,
                    isNameHidden = true
                )
            }
            item.shortcutSubType == "PHONE_TOP_UP" -> {
                mappedItem = ShortcutItemData(
                    fav,
                    null,
                    amount, Utils.getFormattedNumberForDisplay(data.mobileNo),
                    R.drawable.ic_phone_top_up_active,
                    isNameHidden = false
                )
            }

            "TO_BANK_TRANSFER" == item.shortcutSubType || item.shortcutSubType == "FROM_BANK_TRANSFER" -> {
                mappedItem = ShortcutItemData(
                    fav,
                    data.bankName,
                    amount,
                    data.accNo,
                    R.drawable.ic_bank_account_active,
                    isNameHidden = true
                )
            }

            "WALLET_TO_WALLET_TRANSFER" == item.shortcutSubType -> {
                // Wallet transfers show fromAmount in fromCurrency instead of amount, with a
                // from-to wallet description.
                mappedItem = ShortcutItemData(
                    fav,
                    null,
                    if (TextUtils.isEmpty(formatAmountString(data.fromAmount))) null else "${data.fromCurrency ?: ""} ${formatAmountString(data.fromAmount)}",
                    parseTransferString(data),
                    R.drawable.ic_between_wallets_active
                )
            }

            "P2P_TRANSFER" == item.shortcutSubType -> {
                mappedItem = ShortcutItemData(
                    fav,
                    null,
                    amount,
                    data.friend?.phone1?.let {
                        Utils.getFormattedNumberForDisplay(it)
                    },
                    R.drawable.ic_to_friend_active,
                    isNameHidden = false
                )
            }
            ShortcutSubType.ENTERTAINMENT_PAYMENT.name == item.shortcutSubType -> {
                val gson = GsonProvider.shared
                // The denomination is read from a fresh parse of the raw data string, not from
                // favTransaction.
                val jsonData = gson.fromJson(item.data, FavoritesTransaction::class.java)
                mappedItem = ShortcutItemData(
                    fav,
                    null,
                    amount , jsonData?.denomination ,
                    R.drawable.ic_menu_entertainment,
                    isNameHidden = false
                )
            }

            ShortcutSubType.ALIPAY_REMITTANCE.name == item.shortcutSubType -> {
                mappedItem = ShortcutItemData(
                    fav,
                    null,
                    amount ,
                    data.bankName ,
                    R.drawable.ic_bank_account_active,
                    isNameHidden = false
                )
            }
        }

        return mappedItem
    }

    private fun formatAmountString(amount: String?): String? {
        // Commas are stripped before parsing, so "1,000" becomes 1000.0; null or non-numeric input
        // returns null.
        return amount?.replace(",", "")?.toDoubleOrNull()?.let { Utils.toDecimalPoints(it, 2, true) }
    }

    companion object {
        /**
         * Maps wallet type names to display labels; names not listed are shown as they are.
         */
        private val walletsMap = mapOf(
            "TRANSACTION_USD" to "USD Wallet",
            "TRANSACTION_KHR" to "KHR Wallet",
            "PAYROLL_USD" to "USD Payroll Wallet",
            "PAYROLL_KHR" to "KHR Payroll Wallet",
        )
    }

    /**
     * Example: TRANSACTION_USD and PAYROLL_KHR give "USD Wallet to KHR Payroll Wallet"; a missing
     * wallet name on either side returns null.
     */
    private fun parseTransferString(favTransaction: FavoritesTransaction?): String? {
        return favTransaction?.let { transaction ->
            val fromWallet = transaction.fromWalletTypeName ?: return null
            val toWallet = transaction.toWalletTypeName ?: return null
            "${walletsMap[fromWallet] ?: fromWallet} to ${walletsMap[toWallet] ?: toWallet}"
        }
    }
}
