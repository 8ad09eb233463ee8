package com.lorsatra.app.android.v3.common

import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.lorsatra.app.android.R
import com.lorsatra.app.android.databinding.DialogV3RenameVirtualcardBinding

/**
 * Dialogs that ask the user for a name and hand it to the caller.
 */
object LorsatraV3CustomDialog {

    /**
     * Asks for a new name for a virtual card, starting from its current name. A blank name shows
     * an error and keeps the dialog open; otherwise the trimmed name is passed to onRename.
     */
    fun showRenameCardDialog(
        activity: AppCompatActivity,
        currentName: String?,
        onRename: (String) -> Unit
    ) {
        val binding = DialogV3RenameVirtualcardBinding.inflate(activity.layoutInflater)
        binding.edVirtualCardName.setText(currentName)
        binding.edVirtualCardName.setSelection(binding.edVirtualCardName.text?.length ?: 0)

        val dialog = AlertDialog.Builder(activity)
            .setView(binding.root)
            .create()

        binding.btDone.setOnClickListener {
            val name = binding.edVirtualCardName.text?.toString()?.trim().orEmpty()
            if (TextUtils.isEmpty(name)) {
                binding.txtInpLayVirtualCard.error = activity.getString(R.string.msg_invalid_input)
                return@setOnClickListener
            }
            dialog.dismiss()
            onRename(name)
        }

        dialog.show()
    }

    /**
     * Asks for the name of a new shortcut. The dialog itself refuses an empty name, so onSave
     * always gets a non-empty one.
     */
    fun showAddFavoriteDialog(activity: AppCompatActivity, onSave: (String) -> Unit) {
        val dialog = LorsaTraV3Dialog.newInstance(
            activity.getString(R.string.new_shortcut),
            null,
            null,
            R.string.btn_save,
            R.string.cancel,
            true,
            R.string.shortcut_name,
            R.drawable.v3_ic_shortcut_off
        )
        dialog.setOnPositiveButtonClick { name ->
            name?.let(onSave)
        }
        dialog.show(activity.supportFragmentManager, "add-favorite-dialog")
    }
}
