/*
 * Holds the text style of a remote component and can apply it to a TextView. It is Parcelable, so
 * it can be stored in a Bundle or Intent. applyTo sets weight, color, size and alignment and skips
 * any value marked Unspecified. It does not read backgroundColor or maxWidth.
 */
package com.lorsatra.app.android.dialog.remotepopup

import android.graphics.Color
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.annotation.Dimension
import com.google.android.material.button.MaterialButton

/**
 * Text style of a remote component
 */
data class RemoteComponentStyle(
    val alignment: ComponentAlignment = ComponentAlignment.Unspecified,
    val size: Int = 14,
    val color: Int = Color.WHITE,
    val backgroundColor: Int = Color.WHITE,
    val cornerRadius: Int = -1,
    val maxWidth: Int = -1,
    val weight: ComponentFontWeight = ComponentFontWeight.Unspecified
): Parcelable{

    fun applyTo(textView: TextView) {
        if (this.weight != ComponentFontWeight.Unspecified) {
            // The current typeface is kept as the base, so only its style changes; Medium maps to
            // NORMAL just like Regular.
            textView.setTypeface(textView.typeface, when (this.weight) {
                ComponentFontWeight.Medium, ComponentFontWeight.Regular -> Typeface.NORMAL
                ComponentFontWeight.Bold -> Typeface.BOLD
                // This branch cannot be reached because of the check above; it only makes the when
                // exhaustive.
                ComponentFontWeight.Unspecified -> throw IllegalStateException()
            })
        }

        textView.setTextColor(color)
        // The size is read in sp, so the default 14 follows the user's font scale.
        textView.setTextSize(Dimension.SP, size.toFloat())

        // Left and Right map to text start and end, so a right-to-left layout mirrors them;
        // Unspecified keeps the view's current alignment.
        val alignment = when(this.alignment) {
            ComponentAlignment.Left -> View.TEXT_ALIGNMENT_TEXT_START
            ComponentAlignment.Right -> View.TEXT_ALIGNMENT_TEXT_END
            ComponentAlignment.Center -> View.TEXT_ALIGNMENT_CENTER
            ComponentAlignment.Unspecified -> null
        }

        if (alignment != null) {
            textView.textAlignment = alignment
        }

        // Corner radius is not applied yet
        if (cornerRadius != -1) {
            if (textView is MaterialButton) {
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Enums are written by name and the ints in field order; createFromParcel must read them
        // back in exactly this order.
        parcel.writeString(alignment.name)
        parcel.writeInt(size)
        parcel.writeInt(color)
        parcel.writeInt(backgroundColor)
        parcel.writeInt(cornerRadius)
        parcel.writeInt(maxWidth)
        parcel.writeString(weight.name)
    }

    companion object CREATOR : Parcelable.Creator<RemoteComponentStyle> {
        override fun createFromParcel(parcel: Parcel): RemoteComponentStyle {
            return RemoteComponentStyle(
                alignment = ComponentAlignment.valueOf(parcel.readString()!!),
                size = parcel.readInt(),
                color = parcel.readInt(),
                backgroundColor = parcel.readInt(),
                cornerRadius = parcel.readInt(),
                maxWidth = parcel.readInt(),
                weight = ComponentFontWeight.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<RemoteComponentStyle?> {
            return arrayOfNulls(size)
        }
    }
}
