// Stand-in for the public API of the KYC (identity verification) SDK that kyc/SumsubManager calls; the SDK and the
// verification service behind it are not here.
package com.ixrevan.sns.core.theme

/** A colour of the SDK's screens, as an ARGB int. */
class SNSThemeColor(val value: Int)

/** The colours the app sets on the SDK's screens; unset ones keep the SDK's own. */
class SNSThemeColors {
    var backgroundCommon: SNSThemeColor? = null
    var backgroundNeutral: SNSThemeColor? = null
    var contentStrong: SNSThemeColor? = null
    var contentNeutral: SNSThemeColor? = null
    var contentWeak: SNSThemeColor? = null
    var contentLink: SNSThemeColor? = null
    var primaryButtonBackground: SNSThemeColor? = null
    var primaryButtonContent: SNSThemeColor? = null
    var secondaryButtonBackground: SNSThemeColor? = null
    var secondaryButtonContent: SNSThemeColor? = null
    var fieldBackground: SNSThemeColor? = null
    var fieldBorder: SNSThemeColor? = null
    var fieldPlaceholder: SNSThemeColor? = null
    var fieldContent: SNSThemeColor? = null
    var fieldTint: SNSThemeColor? = null
}

/** The sizes (dp) the app sets on the SDK's buttons and fields; unset ones keep the SDK's own. */
class SNSThemeMetrics {
    var buttonCornerRadius: Float? = null
    var buttonBorderWidth: Float? = null
    var fieldCornerRadius: Float? = null
    var fieldBorderWidth: Float? = null
}

/** The look of the SDK's screens, built with SNSTheme { colors { ... }; metrics { ... } }. */
class SNSTheme private constructor() {
    val colorSet = SNSThemeColors()
    val metricSet = SNSThemeMetrics()

    companion object {
        operator fun invoke(init: SNSTheme.() -> Unit): SNSTheme = SNSTheme().apply(init)
    }
}

fun SNSTheme.colors(init: SNSThemeColors.() -> Unit) {
    colorSet.init()
}

fun SNSTheme.metrics(init: SNSThemeMetrics.() -> Unit) {
    metricSet.init()
}
