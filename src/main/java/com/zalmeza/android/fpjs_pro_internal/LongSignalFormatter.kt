package com.zalmeza.android.fpjs_pro_internal

internal object LongSignalFormatter {
    private val tag = Strings.TagProvider.tag()

    // A missing value is reported as a failure under the same tag.
    @JvmStatic
    fun formatValue(
        value: Long?
    ): SignalResult<String> = if (value == null) {
        SignalResult.Failure<String>(tag = tag, value = null, error = SignalErrors.Reason.NoValue)
    } else {
        // Decimal text, e.g. -42L becomes "-42".
        SignalResult.Success<String>(tag = tag, value = value.toString())
    }
}
