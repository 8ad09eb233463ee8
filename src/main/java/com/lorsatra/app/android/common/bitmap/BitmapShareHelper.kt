package com.lorsatra.app.android.common.bitmap

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

object BitmapShareHelper {
    fun shareBitmap(context: Context, bitmap: Bitmap, title: String) {
        // Failures are only printed, so the caller never learns whether the share sheet opened.
        try {
            // Create a directory in the app's files directory
            val imagesDir = File(context.filesDir, "images")
            if (!imagesDir.exists()) {
                imagesDir.mkdirs()
            }

            // Create the file with a proper name
            val imageFile = File(imagesDir, "shared_image.png")

            // Write bitmap to file
            FileOutputStream(imageFile).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.flush()
            }

            // Get URI using FileProvider
            val imageUri = FileProvider.getUriForFile(
                context,
                    context.packageName + ".provider.CoreFileProvider",
                imageFile,
            )

            // Create share intent
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                // Grants the receiving app read access to the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                putExtra(Intent.EXTRA_STREAM, imageUri)
                type = "image/png"
            }

            // Start the sharing activity
            context.startActivity(Intent.createChooser(shareIntent, title))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
