/*
 * Runs a full-screen QR scanning screen. CameraX frames go on a single background thread into an
 * ML Kit barcode scanner, and the first non-blank hit is checked on the UI thread, stored in
 * qrCode and drawn on the overlay; after 250 ms it is shown in a sample-image popup that passes
 * the text to onQRCodeRead. QR text can also come from intent extras or from a gallery image, and
 * both skip the camera path to reach onQRCodeRead directly. With no scan type the text is sent for
 * server verification, and the public handler methods turn the response or error into the payment
 * screen or an alert; with the "union" scan type the text is returned as the activity result. The
 * flags isScanningEnabled, isProcessing and qrCode make sure only one detection is handled at a
 * time, and resumeScanning clears all three so the next frame can be accepted.
 */
package com.lorsatra.app.android.v3.module

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.YuvImage
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.Size
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat

import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.lorsatra.app.android.R
import com.lorsatra.app.android.api.client.WebServiceController
import com.lorsatra.app.android.api.model.qr.QrPayVerificationRequest
import com.lorsatra.app.android.api.model.qr.QrPayVerificationResponse
import com.lorsatra.app.android.api.service.HttpService
import com.lorsatra.app.android.common.AppPermission
import com.lorsatra.app.android.common.QrCodeUtils
import com.lorsatra.app.android.common.Utils
import com.lorsatra.app.android.common.framework.CustomConfirmationDialog
import com.lorsatra.app.android.ui.activity.BaseActivity
import com.lorsatra.app.android.v3.common.QROverlayView
import com.lorsatra.app.android.v3.common.utility.readQRCodeFromBitmap
import com.lorsatra.app.android.v3.module.payment.qr.QrPaymentActivity

import java.io.ByteArrayOutputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlin.math.max
import kotlin.math.min

import org.json.JSONObject

import timber.log.Timber

class ScanQrCodeV2Activity : BaseActivity() {

    /**
     * Read once from the launching intent. Null or empty selects server verification, and "union"
     * (any case) returns the text as the activity result and swaps the logo views. With any other
     * value onQRCodeRead stops scanning and takes no further branch.
     */
    private val scanType by lazy { intent.getStringExtra("int_qr_scan_type") }
    /**
     * Request code matched for the camera prompt in onRequestPermissionsResult; the 301 in that
     * method is the code passed to AppPermission for gallery access.
     */
    private val PERMISSION_REQUEST_CODE = 100
    /**
     * Intent extra keys read by processQrFromDeepLink: the raw QR text, and a Base64 string of
     * JSON whose "android" field becomes returnDeepLink.
     */
    private val EXTRA_QR = "qr"
    private val EXTRA_RETURN_DEEPLINK = "returnDeepLink"
    private val TAG = "QRScanner"

    /**
     * Delay from showing the preview popup until its 300 ms exit animation starts; the 400 ms
     * entry animation runs within this time.
     */
    private val POPUP_DURATION_MS = 4000L
    /**
     * Side of the square popup in dp, converted to pixels with the display density in
     * createPreviewPopup; for example, 220 dp at density 3.0 gives 660 px.
     */
    private val PREVIEW_POPUP_SIZE_DP = 220

    private lateinit var previewView: PreviewView
    private lateinit var qrOverlayView: QROverlayView
    private lateinit var imgFlashlight: ImageButton
    private lateinit var imgQr: ImageButton
    private lateinit var imgLogo: ImageView
    private lateinit var imgLogoUnion1: ImageView
    private lateinit var imgLogoUnion2: ImageView
    private lateinit var imgLogoUnion3: ImageView
    private lateinit var imgBtnClose: ImageButton
    /**
     * Created on the first popup and reused after that; it is null until then, so code that hides
     * it uses safe calls.
     */
    private var cropPreviewImageView: ImageView? = null

    /**
     * Single thread for the image analyzer, so frames are analyzed one at a time off the UI
     * thread; created in onCreate and shut down in onDestroy.
     */
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Set when the use cases bind. It stays null if binding throws or the camera path never
     * started; the torch button then does nothing, and resumeScanning starts the camera.
     */
    private var camera: Camera? = null
    private var isFlashLightOn = false
    /**
     * URI to open after the payment flow, taken from the decoded return-link extra and passed on
     * to the payment screen; it stays null when the extra is absent or cannot be decoded.
     */
    private var returnDeepLink: String? = null
    /**
     * True only when the text came from the EXTRA_QR extra; it makes any payment-screen result
     * finish this activity, whatever the result code.
     */
    private var isFromDeepLink: Boolean = false
    /**
     * Text of the camera hit being handled. While it is non-null, processImageWithMLKit drops
     * frames; only resumeScanning clears it.
     */
    private var qrCode: String? = null
    private var qrPayVerificationResponse: QrPayVerificationResponse? = null
    /**
     * Set when onQRCodeRead starts handling a text and blocks a second handling; reset by
     * resumeScanning or when onQRCodeRead throws.
     */
    private var isProcessing = false
    /**
     * Posts the delayed popup show and the popup exit on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Cleared by stopScanning as soon as a text is accepted; while it is false, analyzer frames
     * are closed without analysis.
     */
    private var isScanningEnabled = true

    /**
     * Default ML Kit client for the camera path, created on first use and closed in onDestroy; the
     * gallery path builds its own client with explicit formats.
     */
    private val barcodeScanner: BarcodeScanner by lazy {
        BarcodeScanning.getClient()
    }

    override fun getLayoutResourceId(): Int = R.layout.activity_scan_qr_code_v2

    /**
     * Configures the window, binds the views and the analysis thread, then either starts scanning
     * at once or asks for camera permission and continues in onRequestPermissionsResult.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setupTransparentStatusBar()
        super.onCreate(savedInstanceState)

        initViews()
        // Created before the permission check so the analyzer has its thread whenever startCamera
        // is reached, either now or after the grant.
        cameraExecutor = Executors.newSingleThreadExecutor()

        if (AppPermission.isCameraPermissionGranted(this)) {
            initQr()
        } else {
            requestCameraPermission()
        }
    }

    /**
     * Lets the layout draw behind a transparent status bar. API 30 and up uses
     * setDecorFitsSystemWindows(false) and older versions use the deprecated full-screen layout
     * flags; either way the status bar icons get the dark style meant for a light background.
     */
    private fun setupTransparentStatusBar() {
        val window = window
        window.statusBarColor = Color.TRANSPARENT

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }

        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    }

    private fun initViews() {
        previewView = findViewById(R.id.previewView)
        qrOverlayView = findViewById(R.id.imgPreviewFrame)
        imgFlashlight = findViewById(R.id.img_btn_torch)
        imgQr = findViewById(R.id.img_btn_qr)
        imgLogo = findViewById(R.id.imgLogo)
        imgLogoUnion1 = findViewById(R.id.imgLogoUnion1)
        imgLogoUnion2 = findViewById(R.id.imgLogoUnion2)
        imgLogoUnion3 = findViewById(R.id.imgLogoUnion3)
        imgBtnClose = findViewById(R.id.imgBtnClose)

        // FILL_CENTER scales the preview to cover the view and crops the overflow; updateQROverlay
        // repeats this same max-scale, centered mapping, so the two must stay in step.
        previewView.scaleType = PreviewView.ScaleType.FILL_CENTER

        imgFlashlight.setOnClickListener { toggleFlashlight() }
        imgQr.setOnClickListener { checkChooseImagePermission() }
        imgBtnClose.setOnClickListener { finish() }

        // The "union" scan type hides the single logo and shows the three union logo views in its
        // place.
        if (scanType?.equals("union", ignoreCase = true) == true) {
            imgLogo.visibility = View.GONE
            imgLogoUnion1.visibility = View.VISIBLE
            imgLogoUnion2.visibility = View.VISIBLE
            imgLogoUnion3.visibility = View.VISIBLE
        }
    }

    private fun initQr() {
        // Text supplied by intent extras takes priority; the camera starts only when no such text
        // was found.
        if (!processQrFromDeepLink()) {
            startCamera()
        }
    }

    /**
     * Returns true once it has passed a text from the intent to onQRCodeRead. EXTRA_QR is checked
     * first; if it is empty and is_deep_link_flag is set, the _content extra is used instead.
     */
    private fun processQrFromDeepLink(): Boolean {
        val rawCode = intent.getStringExtra(EXTRA_QR)
        if (!TextUtils.isEmpty(rawCode)) {
            isFromDeepLink = true
            val deepLink = intent.getStringExtra(EXTRA_RETURN_DEEPLINK)

            if (!TextUtils.isEmpty(deepLink)) {
                try {
                    // Expects Base64 of a UTF-8 JSON object with an "android" key. Any decode,
                    // parse or missing-key error is only logged, returnDeepLink stays null, and
                    // the QR text is still handled.
                    val data = Base64.decode(deepLink, Base64.DEFAULT)
                    val decodedLink = String(data, Charsets.UTF_8)
                    val jsonLink = JSONObject(decodedLink)
                    returnDeepLink = jsonLink.getString("android")
                } catch (ex: Exception) {
                    Timber.e(ex)
                }
            }

            // The !! holds because TextUtils.isEmpty is true for null; points is null because no
            // camera geometry exists for intent text.
            onQRCodeRead(rawCode!!, null)
            return true
        } else if (intent.getBooleanExtra("is_deep_link_flag", false)) {
            intent.extras?.getString("_content")?.let {
                if (!TextUtils.isEmpty(it)) {
                    onQRCodeRead(it, null)
                    return true
                }
            }
        }
        return false
    }

    private fun toggleFlashlight() {
        // Flips the stored torch state and sends it to CameraX; with no bound camera the flag does
        // not change, so it stays matched to the torch.
        camera?.also {
            isFlashLightOn = !isFlashLightOn
            it.cameraControl.enableTorch(isFlashLightOn)
        }
    }

    private fun hasCameraPermission(): Boolean =
        ContextCompat.checkSelfPermission(
            this, Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED

    private fun requestCameraPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.CAMERA),
            PERMISSION_REQUEST_CODE
        )
    }

    /**
     * Handles both prompts. For the camera code it continues to initQr, or on denial or an empty
     * result (a cancelled prompt) shows a toast and closes the screen; code 301 opens the gallery
     * regardless of the grant result.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                if (grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    initQr()
                } else {
                    Toast.makeText(this, "Camera permission is required", Toast.LENGTH_LONG).show()
                    finish()
                }
            }

            301 -> openGallery()
        }
    }

    private fun startCamera() {
        // Gets the provider asynchronously and binds on the main executor, because CameraX binds
        // to the lifecycle from the main thread. Errors here show a toast, while errors inside
        // bindUseCases are only logged.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            try {
                val cameraProvider = cameraProviderFuture.get()
                bindUseCases(cameraProvider)
            } catch (e: Exception) {
                Log.e(TAG, "Camera initialization failed", e)
                Toast.makeText(this, "Failed to start camera", Toast.LENGTH_SHORT).show()
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Binds preview and analysis to the back camera for this activity's lifecycle, so CameraX
     * stops and restarts them along with the activity.
     */
    private fun bindUseCases(cameraProvider: ProcessCameraProvider) {
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(previewView.surfaceProvider)

        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

        // 1280x720 is only a target that CameraX may adjust, so updateQROverlay reads the real
        // size from each ImageProxy. KEEP_ONLY_LATEST drops frames that arrive while the previous
        // one is still open, so slow ML Kit calls do not queue frames.
        val imageAnalysis = ImageAnalysis.Builder()
            .setTargetResolution(Size(1280, 720))
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()

        imageAnalysis.setAnalyzer(cameraExecutor) { imageProxy ->
            processImageWithMLKit(imageProxy)
        }

        try {
            // unbindAll first means a repeat call from resumeScanning replaces earlier bindings
            // instead of adding to them.
            cameraProvider.unbindAll()
            // The returned Camera is used by the torch button; it stays null if binding throws.
            camera = cameraProvider.bindToLifecycle(
                this, cameraSelector, preview, imageAnalysis
            )
        } catch (e: Exception) {
            Log.e(TAG, "Use case binding failed", e)
        }
    }

    /**
     * Runs on the analyzer thread, and every frame must be closed exactly once. Early returns
     * close it at once; otherwise the complete listener closes it after ML Kit finishes, and no
     * new frame is delivered until then.
     */
    private fun processImageWithMLKit(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        if (mediaImage == null || !isScanningEnabled || qrCode != null || isProcessing) {
            imageProxy.close()
            return
        }

        // Passing the rotation makes ML Kit report boundingBox in the upright image, which is why
        // updateQROverlay swaps width and height for 90 and 270 degrees.
        val rotationDegrees = imageProxy.imageInfo.rotationDegrees
        val image = InputImage.fromMediaImage(mediaImage, rotationDegrees)
        barcodeScanner.process(image)
            .addOnSuccessListener { barcodes ->
                runOnUiThread {
                    // Checked again on the UI thread, because another frame's result or a stop may
                    // have changed the flags while ML Kit was running. Only the first barcode is
                    // used.
                    if (barcodes.isNotEmpty() && qrCode == null && !isProcessing && isScanningEnabled) {
                        val barcode = barcodes[0]

                        // A barcode with no raw value becomes blank and goes to the clear branch
                        // below, as does one without a bounding box.
                        val rawValue = barcode.rawValue ?: ""

                        val bounds = barcode.boundingBox

                        if (rawValue.isNotBlank() && bounds != null) {
                            // Setting qrCode here makes later frames close at once, 250 ms before
                            // onQRCodeRead sets the other flags.
                            qrCode = rawValue

                            // Update overlay with bounds
                            updateQROverlay(bounds, imageProxy, rotationDegrees)

                            // Capture the current frame
                            val frameBitmap = imageProxy.toBitmap()

                            // Show the preview popup after a short delay
                            mainHandler.postDelayed({
                                // showCroppedPreview is what calls onQRCodeRead, so handling of
                                // the text only starts after this delay.
                                showCroppedPreview(rawValue, frameBitmap)
                            }, 250)
                        } else {
                            // No usable hit, so the drawn box is removed and the popup hidden to
                            // keep stale feedback off the screen.
                            qrOverlayView.clear()
                            cropPreviewImageView?.visibility = View.GONE
                        }
                    } else {
                        qrOverlayView.clear()
                        cropPreviewImageView?.visibility = View.GONE
                    }
                }
            }
            .addOnFailureListener { e ->
                Log.e(TAG, "ML Kit Barcode detection failed", e)
            }
            .addOnCompleteListener {
                // Runs after success or failure and gives the buffer back to CameraX so the next
                // frame can be analyzed.
                imageProxy.close()
            }
    }

    /**
     * Single entry point for text from the camera, intent extras or the gallery; points is not
     * read. Scanning stops and isProcessing is set before branching, so further calls return early
     * until resumeScanning; if an exception occurs, the flags are reset and scanning resumes.
     */
    private fun onQRCodeRead(text: String, points: Array<PointF>?) {
        try {
            if (isProcessing) return

            // Stop scanning immediately to prevent multiple detections
            stopScanning()

            isProcessing = true

            // An empty scan type goes to server verification, where fetchQRVerification shows
            // loading before sending the request.
            if (scanType.isNullOrEmpty()) {
                // Verify QR code with API (shows loading inside)
                fetchQRVerification(text)
            } else if (scanType.equals("union", ignoreCase = true)) {
                // Return result immediately
                val intent = Intent().apply {
                    // The caller reads the scanned text under this extra key.
                    putExtra("INTENT_SCAN_QR_RESULT", text)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

        } catch (e: Exception) {
            e.printStackTrace()
            // Reset state on error and allow retry
            isProcessing = false
            resumeScanning()
        }
    }

    private fun stopScanning() {
        // Only the analyzer gate is cleared; the camera stays bound and keeps delivering frames,
        // which are closed unread.
        Log.d(TAG, "Stopping QR scanning")
        isScanningEnabled = false
    }

    /**
     * Clears every gate a detection set so the next frame can be accepted. It starts the camera if
     * it was never bound, as when the text came from an intent, and shows the overlay again in
     * place of the popup.
     */
    private fun resumeScanning() {
        Log.d(TAG, "Resuming QR scanning")
        isProcessing = false
        qrCode = null
        isScanningEnabled = true
        if (camera == null) startCamera()
        qrOverlayView.visibility = View.VISIBLE
        qrOverlayView.clear()
        cropPreviewImageView?.visibility = View.GONE
    }

    /**
     * When offline it shows a message and resumes scanning without calling the service, so loading
     * is never shown in that case. Otherwise the raw text is wrapped in the request body and sent
     * through WebServiceController with this activity as context.
     */
    fun fetchQRVerification(qrCode: String) {
        val baseUrlProxy = HttpService.get().bakongBffService
        if (!isConnected) {
            showConnectionLostMessage()
            resumeScanning()
            return
        }
        showLoading()
        val body = QrPayVerificationRequest(qrCode)
        WebServiceController.get().qrVerificationV2(baseUrlProxy, this, body, qrCode)
    }

    // Maps the detected bounding box to view coordinates and updates the overlay
    private fun updateQROverlay(boundingBox: Rect, imageProxy: ImageProxy, rotationDegrees: Int) {
        val viewWidth = previewView.width.toFloat()
        val viewHeight = previewView.height.toFloat()

        Log.d(TAG, "=== QR Overlay Update V15 (Stable) ===")

        // Skipped before layout, while the view still has zero size and the scale would be zero.
        if (viewWidth > 0 && viewHeight > 0) {
            // 1. Setup Dimensions
            val imageWidth = if (rotationDegrees % 180 == 0) imageProxy.width else imageProxy.height
            val imageHeight = if (rotationDegrees % 180 == 0) imageProxy.height else imageProxy.width
            Log.d(TAG, "View: ${viewWidth}x${viewHeight}, Image: ${imageWidth}x${imageHeight}, Rotation: $rotationDegrees°")
            Log.d(TAG, "BBox: $boundingBox")

            // 2. Calculate Scale (FILL_CENTER - scale to FILL the view)
            val scaleX = viewWidth / imageWidth
            val scaleY = viewHeight / imageHeight
            // Taking the max mirrors FILL_CENTER. For example, a 1080x2340 view and a 720x1280
            // image give scaleX 1.5 and scaleY 1.828, so the scale is 1.828 and the scaled image
            // is 1316x2340.
            val scale = max(scaleX, scaleY)

            // 3. Calculate Offsets (centered)
            val scaledImageWidth = imageWidth * scale
            val scaledImageHeight = imageHeight * scale
            // The offset is negative on the cropped axis; in the example, offsetX is (1080 -
            // 1316.25) / 2 = -118.1 and offsetY is 0.
            val offsetX = (viewWidth - scaledImageWidth) / 2f
            val offsetY = (viewHeight - scaledImageHeight) / 2f

            // 4. Map Coordinates Properly
            val left = boundingBox.left * scale + offsetX
            val top = boundingBox.top * scale + offsetY
            val right = boundingBox.right * scale + offsetX
            val bottom = boundingBox.bottom * scale + offsetY

            // 5. Calculate Center and Size
            val qrCenterX = (left + right) / 2f
            val qrCenterY = (top + bottom) / 2f

            // 6. Calculate size and add padding
            val qrSize = max(right - left, bottom - top)

            // Adjusted padding for different distances
            val paddingAdjustment = when {
                // The adjustment is subtracted twice from the size: under 300 px the square grows
                // by 100, from 300 to under 500 it shrinks by 10, and at 500 or more it shrinks by
                // 50.
                qrSize < 300f -> -50f   // QR is far: shrink padding
                qrSize < 500f -> 5f     // QR is medium: minimal padding
                else -> 25f             // QR is close: larger padding
            }

            val adjustedPadding = paddingAdjustment * 2f
            // For example, 250 gives 350, 400 gives 390 and 600 gives 550; 150 gives 250, which
            // the 280 floor raises to 280.
            val finalSize = (qrSize - adjustedPadding).coerceAtLeast(280f)

            // 7. Create Fixed Rect
            val halfSize = finalSize / 2f
            val finalRect = RectF(
                qrCenterX - halfSize,
                qrCenterY - halfSize,
                qrCenterX + halfSize,
                qrCenterY + halfSize
            )

            // 8. Keep within bounds
            finalRect.intersect(0f, 0f, viewWidth, viewHeight)

            Log.d(TAG, "Center: (${"%.1f".format(qrCenterX)}, ${"%.1f".format(qrCenterY)}), Size: ${"%.1f".format(finalSize)}")
            Log.d(TAG, "Final: ${finalRect}")

            // 9. Update View
            qrOverlayView.updateQRBounds(finalRect)
        }
    }

    /**
     * Shows a bundled sample image, picked by the currency found in the text, in a rounded popup
     * with corner brackets; originalBitmap is only kept so it can be recycled. It passes the text
     * to onQRCodeRead right away, while the popup fades out after POPUP_DURATION_MS.
     */
    private fun showCroppedPreview(qrText: String, originalBitmap: Bitmap?) {
        // A visible popup means one is already running; returning here also skips onQRCodeRead for
        // this text.
        if (cropPreviewImageView?.visibility == View.VISIBLE) return

        // The overlay box is hidden while the popup shows; the popup's end action or the
        // load-failure branch restores it.
        qrOverlayView.visibility = View.GONE

        // Detect currency and choose sample image
        val currency = detectKhqrCurrency(qrText) ?: ""
        // Either currency picks the KHQR sample; no match turns into the empty string and falls
        // back to the generic sample.
        val drawableResId = when {
            currency.equals("khr",true) || currency.equals("usd",true) -> R.drawable.khqr_sample
            else -> R.drawable.img_sample_qr
        }

        // Load from drawable
        val sampleBitmap = loadBitmapFromDrawable(drawableResId)

        // If loading fails, the overlay comes back, the frame bitmap is freed, and the method
        // returns before reaching onQRCodeRead.
        if (sampleBitmap == null) {
            Log.e(TAG, "Failed to load drawable bitmap")
            qrOverlayView.visibility = View.VISIBLE
            originalBitmap?.recycle()
            return
        }

        val roundedBitmap = createRoundedBitmap(sampleBitmap)
        // The source can be recycled because createRoundedBitmap has already drawn it into a new
        // bitmap.
        sampleBitmap.recycle()

        // The one popup view is reused; it is added to the content view only when first created.
        val popup = cropPreviewImageView ?: createPreviewPopup().also {
            cropPreviewImageView = it
        }

        // Set image (no rotation needed for drawable)
        popup.setImageBitmap(roundedBitmap)

        // Apply corners directly on foreground
        val cornerBrackets = createCornerBracketsDrawable()
        popup.foreground = cornerBrackets

        // Add padding to push content inside corners
        val padding = (8 * resources.displayMetrics.density).toInt()
        popup.setPadding(padding, padding, padding, padding)

        // Start state for a pop-in from half size; OvershootInterpolator briefly goes past full
        // size before settling.
        popup.alpha = 0f
        popup.scaleX = 0.5f
        popup.scaleY = 0.5f
        popup.visibility = View.VISIBLE

        popup.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(400)
            .setInterpolator(OvershootInterpolator())
            .start()

        // The exit animation's end action is the only place the popup's bitmaps are recycled and
        // its foreground and padding reset, so the view can be reused for the next detection.
        mainHandler.postDelayed({
            popup.animate()
                .alpha(0f)
                .scaleX(0.8f)
                .scaleY(0.8f)
                .setDuration(300)
                .setInterpolator(AccelerateInterpolator())
                .withEndAction {
                    popup.visibility = View.GONE
                    popup.foreground = null
                    popup.setPadding(0, 0, 0, 0)
                    roundedBitmap.recycle()
                    originalBitmap?.recycle()
                    qrOverlayView.visibility = View.VISIBLE
                }
                .start()
        }, POPUP_DURATION_MS)

        onQRCodeRead(qrText, arrayOf(PointF()))
    }

    /**
     * Draws the drawable at its intrinsic size, using 512 px for any side without one; returns
     * null if the resource is missing or drawing throws.
     */
    private fun loadBitmapFromDrawable(drawableResId: Int): Bitmap? {
        return try {
            val drawable = ContextCompat.getDrawable(this, drawableResId) ?: return null
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth.takeIf { it > 0 } ?: 512,
                drawable.intrinsicHeight.takeIf { it > 0 } ?: 512,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            bitmap
        } catch (e: Exception) {
            Log.e(TAG, "Failed to load bitmap from drawable", e)
            null
        }
    }

    /**
     * Draws a white rounded rectangle, then the source with SRC_IN, so the source shows only
     * inside the rounded shape and the corners stay transparent. The radius is 15% of the shorter
     * side; a 400x300 bitmap gets a 45 px radius.
     */
    private fun createRoundedBitmap(bitmap: Bitmap): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)

        val paint = Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
        }

        val fixedCornerRadius = min(width, height) * 0.15f
        val outerRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(outerRect, fixedCornerRadius, fixedCornerRadius, paint)

        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, 0f, 0f, paint)

        return output
    }

    private fun createCornerBracketsDrawable(): Drawable {
        // Draws four rounded L-shaped corner marks, sized from the current bounds on each draw so
        // they fit whatever view they are the foreground of.
        return object : Drawable() {
            private val paint = Paint().apply {
                color = Color.parseColor("#ED288A")
                style = Paint.Style.STROKE
                // 6 dp scaled by density, so the stroke looks equally thick at any screen density.
                strokeWidth = 6f * resources.displayMetrics.density
                strokeCap = Paint.Cap.ROUND
                strokeJoin = Paint.Join.ROUND
                isAntiAlias = true
            }

            override fun draw(canvas: Canvas) {
                val bounds = bounds
                val w = bounds.width().toFloat()
                val h = bounds.height().toFloat()
                // Arms reach 25% of the shorter side and curve with a 15% radius; 660x660 bounds
                // give 165 px arms and a 99 px radius.
                val length = min(w, h) * 0.25f
                val radius = min(w, h) * 0.15f
                val strokeWidth = paint.strokeWidth

                // Inset the drawing bounds by half the stroke width to keep the stroke inside
                val inset = strokeWidth / 2f

                val path = Path()

                // Top-left corner
                path.moveTo(inset, length)
                path.lineTo(inset, radius)
                path.arcTo(
                    inset, inset,
                    radius * 2 + inset, radius * 2 + inset,
                    180f, 90f, false
                )
                path.lineTo(length, inset)

                // Top-right corner
                path.moveTo(w - length, inset)
                path.lineTo(w - radius, inset)
                // Start angles are measured clockwise from 3 o'clock: 180 for top-left, 270 for
                // top-right, 90 for bottom-left and 0 for bottom-right.
                path.arcTo(
                    w - radius * 2 - inset, inset,
                    w - inset, radius * 2 + inset,
                    270f, 90f, false
                )
                path.lineTo(w - inset, length)

                // Bottom-left corner
                path.moveTo(length, h - inset)
                path.lineTo(radius, h - inset)
                path.arcTo(
                    inset, h - radius * 2 - inset,
                    radius * 2 + inset, h - inset,
                    90f, 90f, false
                )
                path.lineTo(inset, h - length)

                // Bottom-right corner
                path.moveTo(w - inset, h - length)
                path.lineTo(w - inset, h - radius)
                path.arcTo(
                    w - radius * 2 - inset, h - radius * 2 - inset,
                    w - inset, h - inset,
                    0f, 90f, false
                )
                path.lineTo(w - length, h - inset)

                canvas.drawPath(path, paint)
            }


            override fun setAlpha(alpha: Int) {
                // Passed to the stroke paint so view alpha and color filters reach the brackets.
                paint.alpha = alpha
            }

            override fun setColorFilter(colorFilter: ColorFilter?) {
                paint.colorFilter = colorFilter
            }

            /**
             * TRANSLUCENT because only the strokes are painted and the rest of the bounds stays
             * see-through.
             */
            override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
        }
    }

    /**
     * Builds the square popup and adds it directly to the activity's content frame, centered,
     * raised by a 64 dp bottom margin and given a 12 px elevation over the camera views.
     */
    private fun createPreviewPopup(): ImageView {
        val displayMetrics = resources.displayMetrics
        val density = displayMetrics.density

        // Calculate square size in pixels
        val squarePx = (PREVIEW_POPUP_SIZE_DP * density).toInt()

        val imageView = ImageView(this)
        val params = FrameLayout.LayoutParams(
            squarePx,
            squarePx
        ).apply {
            gravity = Gravity.CENTER
            setMargins(0, 0, 0, (64 * density).toInt())
        }
        imageView.layoutParams = params

        imageView.scaleType = ImageView.ScaleType.CENTER_CROP // Prevents distortion
        imageView.elevation = 12f

        // Visibility handled by caller (cropPreviewImageView.visibility = ...)
        imageView.visibility = View.GONE

        findViewById<ViewGroup>(android.R.id.content).addView(imageView)
        return imageView
    }

    private fun rotateBitmap(bitmap: Bitmap, degrees: Int): Bitmap {
        // Returns the same bitmap for 0 degrees, otherwise a new rotated and filtered copy; the
        // caller still owns the input.
        if (degrees == 0) return bitmap
        val matrix = Matrix()
        matrix.postRotate(degrees.toFloat())
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Converts a YUV_420_888 frame by copying the planes one after another, compressing them as
     * NV21 to JPEG at quality 85 and decoding the result; any other format, or a failed
     * compression, returns null.
     */
    private fun ImageProxy.toBitmap(): Bitmap? {
        if (this.format != ImageFormat.YUV_420_888) return null

        val yBuffer = this.planes[0].buffer
        val uBuffer = this.planes[1].buffer
        val vBuffer = this.planes[2].buffer

        val ySize = yBuffer.remaining()
        val uSize = uBuffer.remaining()
        val vSize = vBuffer.remaining()

        val nv21 = ByteArray(ySize + uSize + vSize)

        yBuffer.get(nv21, 0, ySize)
        // V is copied before U to follow the NV21 order that YuvImage is told to expect.
        vBuffer.get(nv21, ySize, vSize)
        uBuffer.get(nv21, ySize + vSize, uSize)

        val yuvImage = YuvImage(nv21, ImageFormat.NV21, this.width, this.height, null)
        val out = ByteArrayOutputStream()
        if (!yuvImage.compressToJpeg(Rect(0, 0, this.width, this.height), 85, out)) return null
        val imageBytes = out.toByteArray()
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    }

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the result API requires; a cancelled pick gives a null uri and does nothing.
     */
    private val pickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            uri?.let { handleImagePicker(it) }
        }

    private fun checkChooseImagePermission() {
        // Opens the picker directly when AppPermission reports access; otherwise it requests
        // access with code 301, which onRequestPermissionsResult routes back to openGallery.
        if (AppPermission.isReadWritePermissionGranted(this)) {
            openGallery()
        } else {
            AppPermission.requestReadWritePermission(this, 301)
        }
    }

    private fun openGallery() {
        // Uses the system photo picker limited to images; the chosen uri arrives in pickMedia.
        pickMedia.launch(
            PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
                .build()
        )
    }

    /**
     * Tries the readQRCodeFromBitmap helper first, then falls back to an ML Kit client set up for
     * the listed formats, so other barcode types can be accepted too. Any failure to load, decode
     * or detect ends in the invalid-QR alert.
     */
    private fun handleImagePicker(imageUri: Uri) {
        try {
            val inputImage = InputImage.fromFilePath(this, imageUri)
            // bitmapInternal is the bitmap ML Kit loaded from the file; if it is null, the !!
            // throws and the catch shows the invalid-QR alert.
            val bitmap = inputImage.bitmapInternal!!

            val qrCode = readQRCodeFromBitmap(bitmap)
            if (qrCode.isNullOrEmpty()) {
                // fallback: try ML Kit
                val options = BarcodeScannerOptions.Builder()
                    .setBarcodeFormats(
                        Barcode.FORMAT_QR_CODE,
                        Barcode.FORMAT_AZTEC,
                        Barcode.FORMAT_DATA_MATRIX,
                        Barcode.FORMAT_UPC_A,
                        Barcode.FORMAT_UPC_E,
                        Barcode.FORMAT_EAN_8,
                        Barcode.FORMAT_EAN_13,
                        Barcode.FORMAT_CODE_128,
                        Barcode.FORMAT_CODE_39,
                        Barcode.FORMAT_CODE_93,
                        Barcode.FORMAT_CODABAR,
                        Barcode.FORMAT_ITF,
                        Barcode.FORMAT_PDF417
                    ).build()
                // A separate client is built for each pick and closed in the complete listener
                // once detection ends.
                val scanner = BarcodeScanning.getClient(options)
                scanner.process(inputImage)
                    .addOnSuccessListener { barcodes ->
                        if (barcodes.isEmpty()) {
                            showInvalidQrDialog()
                        } else {
                            val barcodeResult = barcodes[0].rawValue
                            // Only the first barcode is used, and a null raw value is passed on as
                            // an empty string.
                            onQRCodeRead(barcodeResult ?: "", arrayOf(PointF()))

                        }
                    }
                    .addOnFailureListener {
                        showInvalidQrDialog()
                    }
                    .addOnCompleteListener {
                        scanner.close()
                    }

            } else {
                onQRCodeRead(qrCode, arrayOf(PointF()))

            }

        } catch (e: Exception) {
            showInvalidQrDialog()
        }
    }

    private fun showInvalidQrDialog() {
        val alertMessage = getString(R.string.msg_invalid_qr)
        showAlertMsg(alertMessage)
    }

    /**
     * Shows a one-button alert; when the callback reports which as 0, scanning resumes, which also
     * clears isProcessing so another detection can be handled.
     */
    private fun showAlertMsg(msg: String) {
        CustomConfirmationDialog.showAlert(
            this,
            getString(R.string.alert),
            msg,
            getString(R.string.okay),
            null,
            false,
            false
        ) { which, isHideAlertClicked ->
            if (which == 0) {
                // Resume scanning
                resumeScanning()
            }
        }
    }

    private fun launchDeeplink() {
        // Opens returnDeepLink with an ACTION_VIEW intent; parse errors or a missing handler are
        // only logged, and the caller finishes the screen afterwards.
        try {
            val uri = Uri.parse(returnDeepLink)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Reads the stored verification response. If the category passes QrCodeUtils.isLorsaTraAuam
     * and the receiver phone equals this user's phone without the plus sign, the own-QR alert is
     * shown instead. Otherwise the payment screen opens through activityLauncher, whose result
     * decides whether to finish or resume.
     */
    fun switchNextScreen() {
        val resp = qrPayVerificationResponse ?: return
        val data = resp.qrCodeVerificationData
        val myPhoneNumber = Utils.getPhoneNumberWithoutPlus()

        if (QrCodeUtils.isLorsaTraAuam(data.qrCodeCategory) && myPhoneNumber != null && myPhoneNumber == data.receiverPhone) {
            showAlertMsg(getString(R.string.error_scan_own_qr))
            return
        }

        val intent = QrPaymentActivity.newIntent(this, data, returnDeepLink)
        activityLauncher.launch(intent)
    }

    // Resume scanning when the user returns from the payment screen without completing it
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK || isFromDeepLink) {
            // RESULT_OK, or any result when the text came from EXTRA_QR, ends this screen, opening
            // the return link first when one was supplied.
            if (!TextUtils.isEmpty(returnDeepLink)) {
                launchDeeplink()
            }
            finish()
        } else {
            Log.d(TAG, "Returned from payment screen, resuming scanning")
            resumeScanning()
        }
    }


    /**
     * Hides loading, then routes on the message. "success" (any case) with data stores the
     * response and moves on; success without data, or any other message, shows it in an alert
     * whose button resumes scanning; a session-timeout code shows the session alert and resumes
     * scanning at once. A null message falls back to the unknown-error text.
     */
    fun handleQrVerificationResponse(resp: QrPayVerificationResponse) {
        hideLoading()

        val unknownMsg = getString(R.string.alert_error_un_known)
        try {
            val message = resp.message
            val code = resp.code
            if ("success".equals(message, ignoreCase = true)) {
                // Stored first because switchNextScreen reads the response from this field.
                qrPayVerificationResponse = resp

                if (resp.qrCodeVerificationData != null) {
                    switchNextScreen()
                } else {
                    showAlertMsg(message ?: unknownMsg)
                }
            } else if (Utils.isSessionTimeOut(code)) {
                Utils.showSessionOutAlert(this, null)
                resumeScanning()
            } else {
                showAlertMsg(message ?: unknownMsg)
            }
        } catch (ex: Exception) {
            // Any exception while routing ends in the generic alert, so the user can still resume
            // scanning.
            ex.printStackTrace()
            showAlertMsg(unknownMsg)
        }
    }

    /**
     * Hides loading and shows a connectivity or generic alert, chosen by the connection state when
     * the error arrives; either alert resumes scanning from its button.
     */
    fun handleQrVerificationError(error: Throwable) {
        hideLoading()
        Log.e(TAG, "QR Verification failed", error)

        val msg: String = if (!isConnected) {
            getString(R.string.msg_please_check_internet_connection)
        } else {
            getString(R.string.alert_error_un_known)
        }

        showAlertMsg(msg)
    }

    /**
     * Finds the first "5303" followed by 116 or 840 anywhere in the payload and maps it to "KHR"
     * or "USD"; returns null when no such match exists.
     */
    fun detectKhqrCurrency(payload: String): String? {
        // Debug: print length and full payload for inspection
        Timber.d("QR Payload length: ${payload.length}")
        Timber.d("QR Payload: $payload")

        // Regex for 5303 followed by 116 or 840, anywhere in payload
        val pattern = Regex("5303(116|840)")
        val match = pattern.find(payload)

        return if (match != null) {
            val code = match.groupValues[1]
            Timber.d("✅ Currency code found: $code at position ${match.range}")
            when (code) {
                "116" -> "KHR"
                "840" -> "USD"
                else -> null
            }
        } else {
            // Debug: try to find if any 5303 pattern exists at all
            val any5303 = Regex("5303(\\d{3})")
            val fallback = any5303.find(payload)
            if (fallback != null) {
                Timber.w("Found 5303 pattern but not 116 or 840: ${fallback.value}")
            } else {
                Timber.e("No 5303 pattern found at all in QR code")
            }
            null
        }
    }

    /**
     * Stops the analyzer thread and releases the ML Kit client; CameraX unbinds on its own because
     * the use cases are bound to this activity's lifecycle.
     */
    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
        barcodeScanner.close()
    }

    override fun onResume() {
        super.onResume()
        // Shows the overlay again on return unless a text is being handled, so it stays hidden
        // during verification and the popup.
        if (!isProcessing) {
            qrOverlayView.visibility = View.VISIBLE
        }
    }

    override fun onPause() {
        super.onPause()
    }

    companion object {
        /**
         * Starts the screen with no extras, so scanType is null, scanned text goes to server
         * verification, and no intent text is processed.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ScanQrCodeV2Activity::class.java)
        }
    }
}
