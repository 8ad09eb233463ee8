/*
 * Builds an intro section from a loosely typed map and places it into a screen. render reads the
 * optional "title", "subtitle", "contentBlocks" and "actionTitle" entries, stacks the matching
 * views in a padded vertical LinearLayout, and then swaps that layout into the container found by
 * id. Title and subtitle views share the same setup: text passes through the formatter, link
 * clicks go to the listener, and alignment comes from the theme. ViewAdapter turns the content
 * blocks into views.
 */
package com.ixrevan.sns.core.presentation.intro

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.ixrevan.sns.R
import com.ixrevan.sns.core.presentation.helper.MetricHelper
import com.ixrevan.sns.core.presentation.helper.ThemeHelper
import com.ixrevan.sns.core.theme.SNSMetricElement
import com.ixrevan.sns.core.theme.SNSThemeMetric
import com.ixrevan.sns.core.widget.SNSBodyTextView
import com.ixrevan.sns.core.widget.SNSH1TextView
import com.ixrevan.sns.core.widget.SNSH2TextView
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView
import com.ixrevan.sns.internal.core.common.LinkClickHandler
import com.ixrevan.sns.internal.core.common.TextViewLinkHelper
import com.ixrevan.sns.internal.features.data.repository.extensions.ExtensionsRepository

internal class IntroSectionBuilder(
    private val formatter: ExtensionsRepository,
    private val useH1Title: Boolean = true,
    private val listener: LinkClickHandler?
) {

    fun render(fragmentView: View, data: Map<String, Any?>, containerId: Int, actionTitleId: Int) {
        val context = fragmentView.context ?: return
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val margin = context.resources.getDimensionPixelSize(R.dimen.sns_margin_medium)
            setPadding(margin, 0, margin, 0)
        }

        val title = data["title"] as? String
        val subtitle = data["subtitle"] as? String
        // The list's elements are not type-checked here; they go to ViewAdapter unchanged.
        val contentBlocks = data["contentBlocks"] as? List<*>

        // Without a subtitle the title takes the larger bottom margin
        val titleMargin = with(context.resources) {
            if (subtitle != null) getDimensionPixelSize(R.dimen.sns_margin_small) else getDimensionPixelSize(R.dimen.sns_margin_large)
        }
        val subtitleMargin = context.resources.getDimensionPixelSize(R.dimen.sns_margin_large)
        if (title != null) {
            container.addView(createTitleView(context, title), createMarginParams(titleMargin))
        }

        if (subtitle != null) {
            container.addView(createSubtitleView(context, subtitle), createMarginParams(subtitleMargin))
        }

        if (contentBlocks != null && contentBlocks.isNotEmpty()) {
            val contentBlocksView = ViewAdapter(formatter, listener).createViews(context, contentBlocks)
            val margin = context.resources.getDimensionPixelSize(R.dimen.sns_margin_small_plus)
            // Every block except the last gets the sns_margin_small_plus bottom margin. For three
            // blocks the margins are m, m, 0, so the section ends flush with its container.
            contentBlocksView.forEachIndexed { index, item ->
                container.addView(item, createMarginParams(if (index == contentBlocksView.size - 1) 0 else margin))
            }
        }

        // If no view has containerId, the built layout is simply dropped, but the action title
        // below is still applied.
        val anchor: ViewGroup? = fragmentView.findViewById(containerId)
        anchor?.run {
            // Clearing the container first means that calling render again replaces the section
            // instead of appending a second copy.
            removeAllViews()
            addView(container, createMarginParams())
        }
        (data["actionTitle"] as? String)?.let {
            // The button text changes only when "actionTitle" is a String. Otherwise, or if no
            // Button has that id, the button keeps its current text.
            fragmentView.findViewById<Button>(actionTitleId)?.text = it
        }
    }

    /**
     * useH1Title picks the H1 or H2 style. A null title gives empty text without calling the
     * formatter.
     */
    fun createTitleView(context: Context, title: CharSequence?): View = if (useH1Title) {
        SNSH1TextView(context)
    } else {
        SNSH2TextView(context)
    }.apply {
        text = title?.let { formatter.format(it) }
        TextViewLinkHelper.setOnLinkClick(this) { listener?.onLinkClick(it) }
        // Alignment falls back to CENTER when there is no current theme or the metric lookup
        // returns null.
        ThemeHelper.applyTextAlignment(
            this,
            MetricHelper.currentTheme()?.let {
                MetricHelper.getMetric(it, SNSMetricElement.SCREEN_HEADER_ALIGNMENT)
            } ?: SNSThemeMetric.TextAlignment.CENTER.value
        )
    }

    /**
     * Subtitle styles are paired with the title: Subtitle2 goes with H1, and Body goes with H2.
     */
    fun createSubtitleView(context: Context, subtitle: CharSequence?): View = if (useH1Title) {
        SNSSubtitle2TextView(context)
    } else {
        SNSBodyTextView(context)
    }.apply {
        text = subtitle?.let { formatter.format(it) }
        TextViewLinkHelper.setOnLinkClick(this) { listener?.onLinkClick(it) }
        ThemeHelper.applyTextAlignment(
            this,
            MetricHelper.currentTheme()?.let {
                MetricHelper.getMetric(it, SNSMetricElement.SCREEN_HEADER_ALIGNMENT)
            } ?: SNSThemeMetric.TextAlignment.CENTER.value
        )
    }

    /**
     * Width is MATCH_PARENT and height is WRAP_CONTENT. A null margin leaves the bottom margin at
     * its default of zero, as for the anchor.
     */
    fun createMarginParams(margin: Int? = null): ViewGroup.MarginLayoutParams {
        val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        margin?.let { params.bottomMargin = it }
        return params
    }
}
