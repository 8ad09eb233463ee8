/*
 * Builds styled text that puts a tappable link on its own line below a message. The message comes
 * first, then a newline, then the link text. The link text carries a click span that runs the
 * given Runnable, plus underline and bold spans over the same range.
 */
package com.lorsatra.app.android.ui.activity.receive

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View

object LinkedSpanBuilder {
    @JvmStatic
    fun mergeWithLink(text: String, link: String, runnable: Runnable): SpannableStringBuilder {
        val linkSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                runnable.run()
            }
        }
        val spannableStringBuilder = SpannableStringBuilder(text)
        spannableStringBuilder.append("\n")
        val boldSpan: StyleSpan =
            StyleSpan(android.graphics.Typeface.BOLD) // make link text bold
        // Taken after the newline, so bold and underline cover only the link. For example, text
        // "Hi" and link "Go" give length 3 here and spans over 3..5.
        val start = spannableStringBuilder.length

        // make link appear underlined
        val underlineSpan = UnderlineSpan()
        val underlineStart = spannableStringBuilder.length

        spannableStringBuilder.append(link, linkSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(
            underlineSpan,
            underlineStart,
            spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spannableStringBuilder.setSpan(
            boldSpan,
            start,
            spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }
}
