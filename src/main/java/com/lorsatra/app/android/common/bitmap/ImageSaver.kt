/*
 * Saves a bitmap to the shared Pictures collection as a full-quality JPEG. On Android 10 and later
 * it inserts a MediaStore row and streams the image into it. On older versions it writes the file
 * directly and then registers it with MediaStore. Each route catches its exceptions, prints them
 * and shows a failure toast instead of throwing. It returns true only after showing the success
 * toast.
 */
package com.lorsatra.app.android.common.bitmap

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import java.io.File
import java.io.FileOutputStream

class ImageSaver(private val context: Context) {

    // Function to save bitmap as JPG
    fun saveImageToGallery(bitmap: Bitmap, displayName: String): Boolean {
        val format = Bitmap.CompressFormat.JPEG
        // On Q and up the display name goes to MediaStore without an extension, while the legacy
        // path adds ".jpg" itself.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
           saveImageModern(bitmap, displayName, "image/jpeg", format, 100)
        } else {
           saveImageLegacy(bitmap, displayName, format, 100)
        }
    }

    // Modern approach using MediaStore API (Android 10+)
    private fun saveImageModern(
        bitmap: Bitmap,
        displayName: String,
        mimeType: String,
        compressFormat: Bitmap.CompressFormat,
        quality: Int
    ): Boolean {
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }

        val resolver = context.contentResolver
        // insert can return null; then nothing is written, no toast is shown and the method
        // returns false.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        return try {
            uri?.let {
                resolver.openOutputStream(it)?.use { outputStream ->
                    bitmap.compress(compressFormat, quality, outputStream)
                }
                Toast.makeText(context, "Image saved to gallery", Toast.LENGTH_SHORT).show()
                true
            } ?: false
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "Failed to save image: ${e.message}", Toast.LENGTH_SHORT).show()
            false
        }
    }

    // Legacy approach (Android 9 and below)
    private fun saveImageLegacy(
        bitmap: Bitmap,
        displayName: String,
        compressFormat: Bitmap.CompressFormat,
        quality: Int
    ): Boolean {
        val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        // The extension follows the format, so displayName "receipt" with JPEG becomes
        // receipt.jpg, and an existing file with that name is overwritten.
        val file = File(directory, "$displayName.${if (compressFormat == Bitmap.CompressFormat.JPEG) "jpg" else "png"}")

        return try {
            FileOutputStream(file).use { outputStream ->
                bitmap.compress(compressFormat, quality, outputStream)
            }

            // Registers the already written file path with MediaStore so the gallery can list it;
            // the returned Uri is not used.
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DATA, file.absolutePath)
            }
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

            Toast.makeText(context, "Image saved to gallery", Toast.LENGTH_SHORT).show()
            true
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "Failed to save image: ${e.message}", Toast.LENGTH_SHORT).show()
            false
        }
    }
}
