package com.lorsatra.app.android.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import me.dm7.barcodescanner.zxing.ZXingScannerView

/**
 * The bill barcode scanner: the camera preview with its viewfinder frame and laser drawn in pink.
 */
class PinkBarcodeScanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ZXingScannerView(context, attrs) {

    init {
        setBorderColor(PINK)
        setLaserColor(PINK)
    }

    private companion object {
        val PINK = Color.rgb(0xE9, 0x1E, 0x63)
    }
}
