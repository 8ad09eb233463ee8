/*
 * An open dialog fragment base that adds nothing to AppCompatDialogFragment.
 */
package com.lorsatra.app.android.fragment

import androidx.appcompat.app.AppCompatDialogFragment

open class MaterialDialogFragment : AppCompatDialogFragment() {
}
