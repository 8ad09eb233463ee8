package com.lorsatra.app.android.v3.module.card

import android.content.Context
import android.graphics.Bitmap
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.lorsatra.app.android.common.SimpleExecutor
import timber.log.Timber

/**
 * Holds the text recognizer of the card scanner. Its model ships inside the app (ML Kit's bundled
 * Latin model), so nothing is fetched: ensureDownloaded loads the model in the background at app
 * start, so the first scan does not wait for it.
 */
object OcrModelPreloader {

    @Volatile
    private var recognizer: TextRecognizer? = null

    /**
     * Returns at once; the model is loaded on a worker thread. A failure is only logged, and the
     * scanner then loads the model on its first use.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ensureDownloaded(context: Context) {
        SimpleExecutor.execute {
            try {
                // Recognising a small blank image makes the recognizer load its model now.
                val blank = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888)
                Tasks.await(getRecognizer().process(InputImage.fromBitmap(blank, 0)))
            } catch (e: Exception) {
                Timber.w(e, "OCR model could not be loaded in advance")
            }
        }
    }

    /**
     * The one recognizer of the app, created on first use.
     */
    fun getRecognizer(): TextRecognizer {
        return recognizer ?: synchronized(this) {
            recognizer ?: TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS).also {
                recognizer = it
            }
        }
    }
}
