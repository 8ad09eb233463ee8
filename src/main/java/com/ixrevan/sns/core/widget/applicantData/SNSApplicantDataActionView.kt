/*
 * Shows one action row in the applicant data form, made of an optional themed icon and a
 * call-to-action text that are tinted together. Each setter writes its value straight into the
 * inflated child views, which are looked up by id on every access. The layout is inflated in init
 * before onInitializationFinished, so the children exist once construction ends.
 */
package com.ixrevan.sns.core.widget.applicantData

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.view.isVisible
import com.ixrevan.sns.R
import com.ixrevan.sns.core.presentation.helper.ThemeHelper
import com.ixrevan.sns.core.theme.SNSColorElement
import com.ixrevan.sns.core.widget.SNSImageView
import com.ixrevan.sns.internal.core.common.ColorResolver

class SNSApplicantDataActionView(
    context: Context,
) : SNSApplicantDataBaseFieldView(
    context,
) {

    enum class Color {
        NEUTRAL, CRITICAL,
    }

    var icon: String? = null
        set(value) {
            field = value

            // A name that ThemeHelper cannot resolve yields null, which hides the icon view
            // instead of leaving an empty slot.
            val drawable = value?.let { ThemeHelper.getDrawable(context, it) }

            iconView?.setImageDrawable(drawable)
            iconView?.isVisible = drawable != null
        }

    /**
     * Overridden as a plain stored property, so assigning it updates no child view of this row.
     */
    override var label: CharSequence? = null

    var text: CharSequence? = null
        set(value) {
            field = value
            ctaView?.text = value
        }

    /**
     * The initial NEUTRAL does not run the setter, so the children keep the layout's colors until
     * tintColor is assigned.
     */
    var tintColor: Color = Color.NEUTRAL
        set(value) {
            field = value
            setActionTintColor(value)
        }

    private val iconView: SNSImageView? get() = findViewById(R.id.sns_action_icon)
    private val ctaView: TextView? get() = findViewById(R.id.sns_action_cta)

    init {
        LayoutInflater.from(context).inflate(R.layout.sns_layout_applicant_data_action_field, this, true)
        onInitializationFinished()
    }

    /**
     * Theme colors win, and the attribute colors (rejected for CRITICAL, processing for NEUTRAL)
     * are used only when ThemeHelper returns null.
     */
    private fun obtainTintColor(color: Color): Int {
        val critical = ThemeHelper.getColor(this, SNSColorElement.CONTENT_CRITICAL)
            ?: ColorResolver.resolveAttrColor(context, R.attr.sns_colorOnRejected)

        val neutral = ThemeHelper.getColor(this, SNSColorElement.FIELD_CONTENT)
            ?: ColorResolver.resolveAttrColor(context, R.attr.sns_colorOnProcessing)

        return when (color) {
            Color.NEUTRAL -> neutral
            Color.CRITICAL -> critical
        }
    }

    private fun setActionTintColor(color: Color) {
        val tint = obtainTintColor(color)
        // Icon and text get the same single-color tint, whatever the view state.
        iconView?.imageTintList = ColorStateList.valueOf(tint)
        ctaView?.setTextColor(tint)
    }
}
