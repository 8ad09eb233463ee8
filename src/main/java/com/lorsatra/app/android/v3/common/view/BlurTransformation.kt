/*
 * Blurs each bitmap Picasso hands it, using RenderScript's intrinsic blur at a fixed radius of 10.
 * The instance creates one RenderScript context and reuses it on every call. Each call creates its
 * own allocations and script and destroys them before returning.
 */
package com.lorsatra.app.android.v3.common.view

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.squareup.picasso.Transformation

class BlurTransformation(context: Context) : Transformation {

    var rs: RenderScript = RenderScript.create(context)

    override fun transform(source: Bitmap): Bitmap {
        // The copy is mutable so that output.copyTo can write the blurred pixels back into it. Its
        // four-byte ARGB layout matches the U8_4 element the blur script is built with.
        val bitmap = source.copy(Bitmap.Config.ARGB_8888, true)
        val input = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_FULL, Allocation.USAGE_SHARED)
        val output = Allocation.createTyped(rs, input.type)
        val script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        script.setInput(input)
        script.setRadius(10f)
        script.forEach(output)
        output.copyTo(bitmap)
        input.destroy()
        output.destroy()
        script.destroy()
        source.recycle()
        return bitmap
    }

    override fun key(): String {
        return "blur"
    }
}
