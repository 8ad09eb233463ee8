/*
 * Shows a bill PDF from a URL inside a bottom sheet. It downloads the file into the app cache on
 * an IO thread and opens it with PdfRenderer. Each page is drawn to a bitmap as wide as the screen
 * minus a margin, and the bitmaps are stacked as bordered frames in a scrolling container. A
 * failed load shows an error layout with retry, and sharing downloads the file again and offers it
 * through a FileProvider chooser. loadPdf opens pdfRenderer and fileDescriptor, and onDestroyView
 * closes them.
 */
package com.lorsatra.app.android.activity.billpayment.confirm

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorsatra.app.android.R
import com.lorsatra.app.android.common.framework.MyProgressDialog
import com.lorsatra.app.android.core.CoreServices
import com.lorsatra.app.android.databinding.FragmentDigitalBillBottomSheetBinding

import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

import kotlin.math.absoluteValue

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Create it through newInstance so its arguments hold the URL, because pdfUrl reads them with
 * requireArguments, which throws when no arguments are set.
 */
class DigitalBillBottomSheet : BottomSheetDialogFragment() {

    private var _binding: FragmentDigitalBillBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that span the non-null assertion
     * throws.
     */
    private val binding get() = _binding!!

    private var progressDialog: MyProgressDialog? = null

    /**
     * Assigned by each loadPdf run and closed only in onDestroyView, under its own lock.
     */
    internal var pdfRenderer: PdfRenderer? = null
    private var fileDescriptor: ParcelFileDescriptor? = null

    /**
     * Falls back to an empty string when the key is absent; URL then throws MalformedURLException,
     * which loadPdf's catch turns into the error layout.
     */
    private val pdfUrl: String by lazy {
        requireArguments().getString(ARG_PDF_URL, "")
    }

    companion object {
        private const val ARG_PDF_URL = "arg_pdf_url"

        fun newInstance(pdfUrl: String): DigitalBillBottomSheet {
            return DigitalBillBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(ARG_PDF_URL, pdfUrl)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDigitalBillBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureSheet()
        setupListeners()

        // Posting defers the first load to a later main-thread message, after onViewCreated has
        // returned.
        view.post { loadPdf() }
    }

    private fun setupListeners() {
        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnShare.setOnClickListener { sharePdf() }
        // The scroll view stays as it was until showPages or showError sets it again.
        binding.btnRetry.setOnClickListener {
            binding.layoutError.isVisible = false
            loadPdf()
        }
    }

    private fun configureSheet() {
        // With a non-BottomSheetDialog dialog the safe cast yields null and the sheet keeps its
        // default behaviour.
        val dialog = dialog as? BottomSheetDialog
        dialog?.findViewById<View>(R.id.design_bottom_sheet)?.apply {
            setBackgroundColor(Color.TRANSPARENT)
            val sheetBehavior = BottomSheetBehavior.from(this)
            sheetBehavior.isFitToContents = true
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Skipping the collapsed state makes a downward drag go from expanded straight to
            // hidden.
            sheetBehavior.skipCollapsed = true
            sheetBehavior.isDraggable = true
        }
    }

    /**
     * Can be called repeatedly; after the first call the field is null and nothing happens.
     */
    fun hideLoading() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    fun showLoading() {
        try {
            // Both callers run on the main thread, so the block runs at once, and an exception
            // from requireContext or show reaches the catch and is recorded.
            activity?.runOnUiThread {
                progressDialog =
                    MyProgressDialog.show(requireContext(), "", "", true)
            }
        } catch (e: Throwable) {
            CoreServices.getCrash().record(e)
        }
    }

    private fun loadPdf() {
        showLoading()
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // The download blocks on the network, so it must stay off the main thread.
                val file = withContext(Dispatchers.IO) { downloadToCache() }

                fileDescriptor = ParcelFileDescriptor
                    .open(file, ParcelFileDescriptor.MODE_READ_ONLY)

                pdfRenderer = PdfRenderer(fileDescriptor!!)

                // Render each page as a bitmap
                val density = resources.displayMetrics.density
                val screenWidth = resources.displayMetrics.widthPixels
                // For example, at density 2.75 and 1080 px width: 24 dp is 66 px, giving a content
                // width of 1014 px.
                val contentWidth = (screenWidth - (24 * density).toInt())

                // Pages render one after another because PdfRenderer allows only one open page at
                // a time. renderPage closes each page before the next one opens. Each page renders
                // under the renderer's lock, which onDestroyView takes to close it once the view's
                // scope is cancelled, so no page is open when it closes and none opens after.
                val pageBitmaps = withContext(Dispatchers.IO) {
                    val renderer = pdfRenderer!!
                    (0 until renderer.pageCount).map { index ->
                        synchronized(renderer) {
                            ensureActive()
                            renderPage(renderer, index, contentWidth)
                        }
                    }
                }

                showPages(pageBitmaps)

            } catch (e: Exception) {
                // Once the sheet is dismissed the job is cancelled and its view gone: this rethrows
                // the cancellation instead of showing the error.
                ensureActive()
                e.printStackTrace()
                showError()
            } finally {
                // Runs after success, failure and cancellation alike, so the loader never outlives
                // the job.
                hideLoading()
            }
        }
    }

    private fun sharePdf() {
        // With no URL there is nothing to share, so no loader or download starts.
        if (pdfUrl.isBlank()) return

        showLoading()
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val file = withContext(Dispatchers.IO) { downloadToCache() }

                // The authority has to match the one the FileProvider is registered under, or
                // getUriForFile throws IllegalArgumentException and the catch shows the toast.
                val uri: Uri = FileProvider.getUriForFile(
                    requireContext(),
                    "${requireContext().packageName}.provider.CoreFileProvider",
                    file
                )

                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "application/pdf"
                    putExtra(Intent.EXTRA_STREAM, uri)
                    putExtra(Intent.EXTRA_SUBJECT, getString(R.string.str_digital_bill))
                    // Lets the app chosen in the chooser read the content URI without holding
                    // storage permission.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }

                startActivity(Intent.createChooser(shareIntent, getString(R.string.str_digital_bill)))

            } catch (e: Exception) {
                // Rethrows cancellation so no toast is shown for a sheet already gone.
                ensureActive()
                Toast.makeText(
                    requireContext(),
                    getString(R.string.alert_error_un_known),
                    Toast.LENGTH_SHORT
                ).show()
            } finally {
                hideLoading()
            }
        }
    }

    /**
     * Blocking call: it does network I/O, so callers run it on Dispatchers.IO. An existing
     * non-empty file with the same name is returned without connecting.
     */
    internal fun downloadToCache(): File {
        val fileName = generateFileName()
        val cacheFile = File(requireContext().cacheDir, fileName)
        if (cacheFile.exists() && cacheFile.length() > 0) {
            return cacheFile
        }

        // Download from URL
        val url = URL(pdfUrl)
        val connection = url.openConnection() as HttpURLConnection
        // Timeouts are in milliseconds: 15 s to connect and 30 s between reads. Exceeding either
        // throws SocketTimeoutException to the caller.
        connection.connectTimeout = 15000
        connection.readTimeout = 30000
        connection.connect()

        // An error status makes inputStream throw, so the exception reaches the caller's catch
        // before disconnect runs.
        FileOutputStream(cacheFile).use { output ->
            connection.inputStream.copyTo(output)
        }
        connection.disconnect()

        return cacheFile
    }

    private fun generateFileName(): String {
        // Example: a URL hash of -123 becomes 123, giving a name like Digital_Bill_123_ followed
        // by the current milliseconds.
        val urlHash = pdfUrl.hashCode().absoluteValue
        return "Digital_Bill_${urlHash}_${System.currentTimeMillis()}.pdf"
    }

    internal fun renderPage(renderer: PdfRenderer, pageIndex: Int, targetWidth: Int): Bitmap {
        val page = renderer.openPage(pageIndex)
        // Example: a 612-point-wide, 792-point-tall page at a 1014 px target gives a scale of
        // about 1.657 and a height of 1312 px.
        val scale = targetWidth.toFloat() / page.width
        val targetHeight = (page.height * scale).toInt()

        // PdfRenderer renders only into ARGB_8888 bitmaps.
        val bitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
        // Fill background with white
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)

        val matrix = Matrix()
        // The matrix maps page points to bitmap pixels; the null clip renders into the whole
        // bitmap.
        matrix.setScale(scale, scale)
        page.render(bitmap, null, matrix, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        // Closing here is what lets the next openPage call succeed, since only one page may be
        // open.
        page.close()

        return bitmap
    }

    private fun showPages(bitmaps: List<Bitmap>) {
        val density = resources.displayMetrics.density
        // 8 dp between pages; the first page gets no top margin.
        val pageMargin = (8 * density).toInt()

        // Clears pages left from an earlier load, so a second successful load does not duplicate
        // them.
        binding.containerPdfPages.removeAllViews()

        bitmaps.forEachIndexed { index, bitmap ->
            val imageView = ImageView(requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                scaleType = ImageView.ScaleType.FIT_CENTER
                adjustViewBounds = true
                setImageBitmap(bitmap)
            }

            // Wrap each page in a bordered frame
            val card = FrameLayout(requireContext()).apply {
                val lp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                if (index > 0) lp.topMargin = pageMargin
                layoutParams = lp
                setBackgroundResource(R.drawable.bg_pdf_page_border)
                // Raw pixels, not dp, so the border drawable shows as a thin 2 px edge on every
                // density.
                setPadding(2, 2, 2, 2)
                addView(imageView)
            }

            binding.containerPdfPages.addView(card)
        }

        binding.layoutError.isVisible = false
        binding.scrollPdf.isVisible = true
    }

    private fun showError() {
        binding.layoutError.isVisible = true
        binding.scrollPdf.isVisible = false
    }

    override fun onDestroyView() {
        hideLoading()
        // The renderer is closed before the descriptor it reads from, under its lock, so a page
        // that the IO thread is rendering ends first.
        pdfRenderer?.let { synchronized(it) { it.close() } }
        // Closed only after the renderer that reads from it.
        fileDescriptor?.close()
        // Cleared so the destroyed view hierarchy is not retained; any later binding access
        // throws.
        _binding = null
        super.onDestroyView()
    }
}
