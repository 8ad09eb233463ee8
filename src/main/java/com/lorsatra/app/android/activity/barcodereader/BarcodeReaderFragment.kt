/*
 * Runs the ZXing camera scanner view and forwards decoded results and close presses to its host
 * through BarcodeReaderListener. The host becomes the listener in onAttach only if the attaching
 * context implements the interface, and it is cleared in onDetach. After detach, results and close
 * presses go nowhere. The camera is started in onResume and stopped in onPause, tying camera use
 * to the foreground lifecycle. The torch button toggles the scanner's flash and mirrors that state
 * into its own activated flag.
 */
package com.lorsatra.app.android.activity.barcodereader

import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.zxing.Result
import com.lorsatra.app.android.databinding.FragmentBarcodeReaderBinding
import com.lorsatra.app.android.fragment.ViewBindingFragment
import me.dm7.barcodescanner.zxing.ZXingScannerView

class BarcodeReaderFragment :
    ViewBindingFragment<FragmentBarcodeReaderBinding>(FragmentBarcodeReaderBinding::inflate) {

    interface BarcodeReaderListener {
        fun onResultRead(result: Result)
        fun onCancelled()
    }

    companion object {
        @JvmStatic
        fun newInstance(): BarcodeReaderFragment {
            return BarcodeReaderFragment()
        }
    }

    private var listener: BarcodeReaderListener? = null

    /**
     * Handler registered with the scanner on every resume; the safe call drops a result that
     * arrives while no listener is attached.
     */
    private val barcodeListener = ZXingScannerView.ResultHandler {
        listener?.onResultRead(it)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BarcodeReaderListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().also {
            with(it) {
                // Syncs the button's initial look with the scanner's current flash state before
                // any tap.
                imageButtonTorch.isActivated = qrCodeReaderView.flash
                imageButtonTorch.setOnClickListener {
                    qrCodeReaderView.flash = !qrCodeReaderView.flash
                    imageButtonTorch.isActivated = qrCodeReaderView.flash
                }
                imageButtonClose.setOnClickListener {
                    listener?.onCancelled()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        getBinding().qrCodeReaderView.stopCamera()
    }

    override fun onResume() {
        super.onResume()
        // The result handler is set before the camera starts on each resume.
        getBinding().qrCodeReaderView.setResultHandler(barcodeListener)
        getBinding().qrCodeReaderView.startCamera()
    }
}
