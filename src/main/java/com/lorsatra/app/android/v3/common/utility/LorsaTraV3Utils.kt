package com.lorsatra.app.android.v3.common.utility

import android.graphics.Bitmap
import android.view.View
import android.widget.TextView

import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.lorsatra.app.android.api.model.GlobalErrorResponse
import com.lorsatra.app.android.common.GsonProvider

import java.math.BigDecimal

import okhttp3.ResponseBody

/**
 * Returns the decoded text, or null when no QR code is found or decoding fails.
 */
fun readQRCodeFromBitmap(bitmap: Bitmap): String? {
    return try {
        // One int per pixel, so a 1000x1000 bitmap allocates a million ints.
        val intArray = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(intArray, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)

        val lsource = RGBLuminanceSource(bitmap.width, bitmap.height, intArray)
        val binaryBitmap = BinaryBitmap(HybridBinarizer(lsource))

        val decodeHints = mapOf(
            DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE),
            DecodeHintType.TRY_HARDER to true
        )

        MultiFormatReader().decode(
            binaryBitmap,
            decodeHints
        ).text
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}


/**
 * extension function to convert [ResponseBody] to [GlobalErrorResponse]
 *
 * error body string converted to [GlobalErrorResponse] using [GsonProvider]
 *
 * @return [GlobalErrorResponse]
 */
fun ResponseBody.toGlobalErrorResponse(): GlobalErrorResponse {
    return try {
        // string() consumes the body, so it can be read only once. Unparseable JSON yields an
        // empty GlobalErrorResponse.
        GsonProvider.shared.fromJson(
            this.string(),
            GlobalErrorResponse::class.java
        )
    } catch (e: Exception) {
        e.printStackTrace()
        GlobalErrorResponse()
    }
}

/**
 * extension function for safe string to double conversion
 *
 *
 * @receiver String
 * @return [Double]
 */
fun String.safeToDoubleOrNull(): Double? {
    // Example: "1,234.56 USD" is stripped to "1,234.56", the thousands commas are dropped, then
    // every dot but the last is dropped, giving 1234.56; "1,000" gives 1000.
    return "[^\\d.,-]".toRegex().replace(this, "").replace(",", "").replace("[.](?=.*[.])".toRegex(), "")
        .toDoubleOrNull()
}

/**
 * capital letter -> E , small letter -> e ✅
 */
fun Double.isScientificNumber(): Boolean {
    // Double.toString switches to exponent form outside 1e-3 to 1e7, e.g. "1.0E7".
    return this.toString().lowercase().contains('e')
}

/**
 * convert scientific formatted [Double] to [BigDecimal] ✅
 * pro tip : should call if [isScientificNumber] is `true`
 * @receiver Double
 * @return [BigDecimal]
 */
fun Double.convertScientificNumberToBigDecimal(): BigDecimal {
    // toPlainString drops the exponent, so 1.0E7 becomes "10000000".
    return BigDecimal(BigDecimal.valueOf(this).toPlainString())
}

fun TextView.setTextAnimation(text: String, duration: Long = 300, completion: (() -> Unit)? = null) {
    // The text changes only after the fade-out ends. The completion runs after the fade-in.
    this.fadOutAnimation(duration, completion = {
        setText(text)
        this.fadInAnimation(duration) {
            completion?.invoke()
        }
    })
}

fun View.fadOutAnimation(
    duration: Long = 300,
    visibility: Int = View.INVISIBLE,
    completion: (() -> Unit)? = null
) {
    this.animate().alpha(0f)
        .setDuration(duration).withEndAction {
            setVisibility(visibility)
            completion?.invoke()
        }
}

fun View.fadInAnimation(duration: Long = 300, completion: (() -> Unit)? = null) {
    // Alpha is reset before the view is made visible so it does not flash at full opacity.
    this.alpha = 0f
    setVisibility(View.VISIBLE)

    this.animate().alpha(1f).setDuration(duration).withEndAction {
        completion?.invoke()
    }
}
