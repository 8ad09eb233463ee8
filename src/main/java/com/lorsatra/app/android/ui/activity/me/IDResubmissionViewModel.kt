/*
 * Reads the user's chosen ID photos, shrinks each to 720 pixels wide, turns it upright from its
 * EXIF tag, re-encodes it as JPEG and uploads the bytes as a photo resubmission. The screen fills
 * photoUris and then calls submit, which reads each photo through byteArrayFromUri on the IO
 * dispatcher and posts the outcome to resubmission, with isLoading true while it runs.
 * byteArrayFromUri opens each content URI three times: once for the bounds, once for the pixels
 * and once in rotateBitmap for the orientation tag. The result is true only when the server status
 * reads success in any letter case.
 */
package com.lorsatra.app.android.ui.activity.me

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import com.lorsatra.app.android.LorsaTraApplication
import com.lorsatra.app.android.api.model.me.ImageResubmitRequest
import com.lorsatra.app.android.api.model.me.PhotoIdData
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.api.service.UserService
import com.lorsatra.app.android.common.SingleLiveEvent
import com.lorsatra.app.android.common.TokenUtils
import com.lorsatra.app.android.common.viewmodels.JvmViewModels
import com.lorsatra.app.android.db.ResultOf
import java.io.ByteArrayOutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class IDResubmissionViewModel : ViewModel() {
    private val userService = HttpService.get().userService

    private val app: LorsaTraApplication = LorsaTraApplication.instance

    private val contentResolver: ContentResolver = app.contentResolver

    private val _resubmission = SingleLiveEvent<ResultOf<Boolean>>()
    private val _isLoading = MutableLiveData(false)

    val isLoading: LiveData<Boolean> = _isLoading
    val resubmission: LiveData<ResultOf<Boolean>> = _resubmission

    // - idData
    val photoUris: ArrayList<PhotoIdData> = arrayListOf()


    /**
     * Target width in pixels for every uploaded photo. Height follows the source aspect ratio, so
     * a 4000×3000 photo becomes 720×540.
     */
    private val preferredScaleWidth = 720




    /**
     * Doubles the sample size while half the image, divided by it, still meets the request on both
     * sides, so the decode stays at least as large as the target. Example: 4000×3000 with a
     * 720×540 request gives halves of 2000×1500. Size 1 passes, size 2 passes (1000×750), and size
     * 4 stops because 500 is below 720, so the result is 4 and the image decodes at 1000×750.
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        // Ukuran asli gambar
        val (realHeight, realWidth) = options.outHeight to options.outWidth

        // Hitung inSampleSize
        var inSampleSize = 1

        // If neither side exceeds the request, the image decodes at full size with a sample size
        // of 1.
        if (realHeight > reqHeight || realWidth > reqWidth) {
            val halfHeight = realHeight / 2
            val halfWidth = realWidth / 2

            // Terus kali dua nilai inSampleSize sampai ukuran gambar cukup besar
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * The body runs straight through on the caller's thread. It resumes with the JPEG bytes or
     * with any error thrown, so submit receives read failures as exceptions.
     */
    private suspend fun byteArrayFromUri(uri: Uri): ByteArray = suspendCancellableCoroutine { continuation ->
        try {
            val boundsInputStream = contentResolver.openInputStream(uri)
                ?: throw IllegalStateException("cannot open input stream")

            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true // Hanya baca ukuran gambar
            // This pass fills only outWidth and outHeight. It consumes the stream, so the pixels
            // are read from a second stream opened below.
            boundsInputStream.use { BitmapFactory.decodeStream(it, null, options) }

            // Skala gambar ke ukuran preferensi Anda
            val aspectRatio = options.outWidth.toFloat() / options.outHeight.toFloat()
            // The height target is derived from the 720-pixel width and the aspect ratio, which
            // keeps the sampled bitmap no smaller than the scaled one made next.
            options.inSampleSize =
                calculateInSampleSize(options, preferredScaleWidth, (preferredScaleWidth / aspectRatio).roundToInt())

            // Baca gambar dengan skala yang ditentukan
            options.inJustDecodeBounds = false
            val inputStream = contentResolver.openInputStream(uri)
            val originalBitmap = inputStream.use { BitmapFactory.decodeStream(it, null, options) }
                ?: throw IllegalStateException("originalBitmap is null")

            // Skala bitmap untuk mengurangi ukuran
            val scaledBitmap = Bitmap.createScaledBitmap(
                originalBitmap,
                preferredScaleWidth,
                (preferredScaleWidth / aspectRatio).roundToInt(),
                true
            )

            // Konversi menjadi byte array
            val byteArrayOutputStream = ByteArrayOutputStream()
            // Rotation comes after scaling, so a 4000×3000 photo tagged 90 degrees ends up 540
            // wide and 720 tall. If the stream cannot be reopened, the photo stays unrotated.
            val rotatedBitmap = rotateBitmap(uri, scaledBitmap) ?: scaledBitmap
            rotatedBitmap.compress(
                Bitmap.CompressFormat.JPEG,
                80, // sesuaikan persentase kualitas yang diinginkan
                byteArrayOutputStream
            )
            val byteArray = byteArrayOutputStream.toByteArray()

            // Hapus sumber daya
            rotatedBitmap.recycle()
            scaledBitmap.recycle()
            originalBitmap.recycle()
            byteArrayOutputStream.close()
            boundsInputStream.close()
            inputStream?.close()

            continuation.resume(byteArray)
        } catch (e: Throwable) {
            continuation.resumeWithException(e)
        }
    }

    /**
     * Each call posts exactly one result, either the read failure or the upload outcome, and
     * clears isLoading on both paths.
     */
    fun submit() {
        viewModelScope.launch(Dispatchers.IO) {
            _isLoading.postValue(true)

            val byteArrayList = ArrayList<ByteArray>()

            // Photos are read one after another. Entries without a uri are skipped, so the list
            // may be shorter than photoUris. A read error posts a failed result before any
            // request is built.
            val readError = runCatching {
                // map finishes every decode before forEach adds any of them, so all encoded photos
                // are held in memory together before the request is built.
                photoUris
                    .map { if (it.uri == null) null else byteArrayFromUri(it.uri) }
                    .forEach {
                        it?.let { byteArrayList.add(it) }
                    }
            }.exceptionOrNull()
            if (readError != null) {
                _resubmission.postValue(ResultOf.from(Result.failure<Boolean>(readError)))
                _isLoading.postValue(false)
                return@launch
            }

            val request = ImageResubmitRequest.create(
                TokenUtils.getCustomerId(),
                byteArrayList,
                byteArrayList.map { "PNG" }
            )
            // A thrown request error becomes a failed Result. A reply with no response or no
            // status maps to false rather than to a failure.
            val response = runCatching {
                userService.resubmitPhoto(request)
            }.map {
                it.response
                    ?.status
                    ?.lowercase() == "success"
            }
            _resubmission.postValue(ResultOf.from(response))

            _isLoading.postValue(false)
        }

    }

    /**
     * Reads the EXIF orientation from a fresh stream and rotates by 90, 180 or 270 degrees. Any
     * other tag value, mirrored ones included, rotates by 0. Returns null only when the stream
     * cannot be opened.
     */
    private fun rotateBitmap(uri: Uri, bitmap: Bitmap): Bitmap? {
        val inputStream = contentResolver.openInputStream(uri) ?: return null
        val ei = ExifInterface(inputStream)
        val orientation = ei.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )

        val rotationDegrees = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }

        inputStream.close()
        val matrix = Matrix().apply { postRotate(rotationDegrees) }

        return Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
        )
    }

    companion object {
        @JvmStatic
        fun create(owner: ViewModelStoreOwner): IDResubmissionViewModel {
            // Static factory for Java callers that delegates to JvmViewModels.from with the given
            // owner.
            return JvmViewModels.from(owner, IDResubmissionViewModel::class.java)
        }
    }
}
