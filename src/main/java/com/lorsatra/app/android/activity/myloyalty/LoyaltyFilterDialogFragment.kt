/*
 * An empty bottom sheet dialog fragment with no behaviour of its own.
 */
package com.lorsatra.app.android.activity.myloyalty

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LoyaltyFilterDialogFragment : BottomSheetDialogFragment()
