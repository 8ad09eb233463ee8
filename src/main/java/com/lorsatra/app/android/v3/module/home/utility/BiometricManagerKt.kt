/*
 * Gives any activity a one-call alert dialog, and the JvmName annotation fixes its Java-facing
 * class name as BiometricManagerKt.
 */
@file:JvmName("BiometricManagerKt")

package com.lorsatra.app.android.v3.module.home.utility

import android.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

/**
 * Returns the dialog that is already shown; with a null listener, pressing OK just dismisses it.
 */
fun AppCompatActivity.showAlert(title: String, message: String): AlertDialog =
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, null)
        .show()
