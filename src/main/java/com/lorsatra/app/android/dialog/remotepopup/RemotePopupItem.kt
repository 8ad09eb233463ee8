/*
 * Converts a server-described popup field into one of three parcelable popup item variants: text,
 * button or image. The companion's from reads the field's type and builds the matching variant. It
 * fills absent text, href and url with empty strings, and absent style or margin with default
 * objects. Style conversion maps alignment and weight strings to enums and parses color strings,
 * with fixed fallbacks for each missing value. Every variant carries an id and is Parcelable, so
 * it can be put into a Bundle or Intent.
 */
package com.lorsatra.app.android.dialog.remotepopup

import android.graphics.Color
import android.os.Parcelable
import com.lorsatra.app.android.api.data.response.RemoteDialogField
import com.lorsatra.app.android.api.data.response.RemoteDialogMargin
import com.lorsatra.app.android.api.data.response.RemoteDialogStyle
import kotlinx.parcelize.Parcelize

sealed class RemotePopupItem(
    open val id: String,
) : Parcelable {
    companion object {
        /**
         * Copies the four sides in left, top, right, bottom order, so the two margin types must
         * keep that constructor order.
         */
        private fun asRemoteComponentMargin(margin: RemoteDialogMargin): RemoteComponentMargin =
            RemoteComponentMargin(margin.left, margin.top, margin.right, margin.bottom)

        /**
         * Alignment and weight match case-sensitively, so "Center" falls to Unspecified while
         * "center" gives Center. When absent, size becomes 14, both colors become white, and
         * cornerRadius and maxWidth become -1. Color.parseColor throws IllegalArgumentException on
         * a string it cannot parse, and that exception escapes from.
         */
        private fun asRemoteComponentStyle(style: RemoteDialogStyle): RemoteComponentStyle =
            RemoteComponentStyle(
                alignment = when (style.alignment) {
                    "left" -> ComponentAlignment.Left
                    "center" -> ComponentAlignment.Center
                    "right" -> ComponentAlignment.Right
                    else -> ComponentAlignment.Unspecified
                },
                size = style.size ?: 14,
                color = style.color?.let { Color.parseColor(it) } ?: Color.WHITE,
                backgroundColor = style.backgroundColor?.let { Color.parseColor(it) } ?: Color.WHITE,
                cornerRadius = style.cornerRadius ?: -1,
                maxWidth = style.maxWidth ?: -1,
                weight = when (style.weight) {
                    "regular" -> ComponentFontWeight.Regular
                    "medium" -> ComponentFontWeight.Medium
                    "bold" -> ComponentFontWeight.Bold
                    else -> ComponentFontWeight.Unspecified
                },
            )

        @JvmStatic
        fun from(dialogField: RemoteDialogField): RemotePopupItem {
            // A missing id or type makes checkNotNull throw IllegalStateException.
            val id = checkNotNull(dialogField.id)
            // The type is lowercased first, so "Button" and "BUTTON" both match. An unknown type
            // throws IllegalStateException, the same exception a missing id or type gives.
            return when (checkNotNull(dialogField.type).lowercase()) {
                "text" -> {
                    TextComponent(
                        id = id,
                        text = dialogField.text ?: "",
                        style = dialogField.style?.let { asRemoteComponentStyle(it) }
                            ?: RemoteComponentStyle(),
                        margin = dialogField.margin?.let { asRemoteComponentMargin(it) }
                            ?: RemoteComponentMargin(),
                    )
                }
                "button" -> {
                    ButtonComponent(
                        id = id,
                        text = dialogField.text ?: "",
                        href = dialogField.href ?: "",
                        style = dialogField.style?.let { asRemoteComponentStyle(it) }
                            ?: RemoteComponentStyle(),
                        margin = dialogField.margin?.let { asRemoteComponentMargin(it) }
                            ?: RemoteComponentMargin(),
                    )
                }
                "image" -> {
                    // Images take no style or margin; a missing ratio becomes 1.0f.
                    ImageComponent(
                        id = id,
                        url = dialogField.url ?: "",
                        href = dialogField.href ?: "",
                        ratio = dialogField.ratio ?: 1.0f,
                    )
                }
                else -> throw IllegalStateException()
            }
        }
    }

    /**
     * from never sets padding here, so it keeps its default.
     */
    @Parcelize
    data class TextComponent(
        override val id: String,
        val text: CharSequence,
        val style: RemoteComponentStyle = RemoteComponentStyle(),
        val margin: RemoteComponentMargin = RemoteComponentMargin(),
        val padding: RemoteComponentMargin = RemoteComponentMargin(),
    ) : RemotePopupItem(id)

    /**
     * padding comes before margin here, the reverse of TextComponent, so positional construction
     * would swap them; from uses named arguments.
     */
    @Parcelize
    data class ButtonComponent(
        override val id: String,
        val text: CharSequence,
        val href: String,
        val style: RemoteComponentStyle = RemoteComponentStyle(),
        val padding: RemoteComponentMargin = RemoteComponentMargin(),
        val margin: RemoteComponentMargin = RemoteComponentMargin(),
    ) : RemotePopupItem(id)

    @Parcelize
    data class ImageComponent(
        override val id: String,
        val url: String,
        val href: String,
        val ratio: Float,
    ) : RemotePopupItem(id)
}
