/*
 * Hosts the barcode scanning fragment and hands the decoded text back to the caller as an activity
 * result. On first creation it checks camera permission. If permission is granted it inserts the
 * fragment at once; otherwise it requests permission and inserts the fragment only when the grant
 * callback reports success. The fragment reports back through BarcodeReaderListener. A read result
 * finishes with RESULT_OK and the text under EXTRA_BARCODE_CONTENT, while cancelling and the back
 * key both finish with RESULT_CANCELED.
 */
package com.lorsatra.app.android.activity.barcodereader

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import com.google.zxing.Result
import com.lorsatra.app.android.R
import com.lorsatra.app.android.common.UICommon
import com.lorsatra.app.android.core.CoreActivity

class BarcodeReaderActivity : CoreActivity(), BarcodeReaderFragment.BarcodeReaderListener {

    companion object {
        /**
         * Request code passed to requestPermissions and matched again in
         * onRequestPermissionsResult.
         */
        const val REQUEST_CODE_CAMERA = 10

        /**
         * Intent extra key under which the scanned text is returned to the calling activity.
         */
        const val EXTRA_BARCODE_CONTENT = "barcodeContent"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UICommon.enableTransparentStatusBar(this)
        setContentView(R.layout.activity_barcode_reader)
        // Runs only on first creation; after recreation the fragment manager restores the existing
        // fragment, so the check and insert are skipped.
        if (savedInstanceState == null) {
            if (hasCameraPermission()) {
                insertFragment()
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_CAMERA)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults is empty when the permission request was interrupted
        if (requestCode == REQUEST_CODE_CAMERA) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                insertFragment()
            }
        }
    }

    private fun insertFragment() {
        val fragment = BarcodeReaderFragment.newInstance()
        val transaction = supportFragmentManager.beginTransaction()
        // Replace clears anything already in containerView, so the host never holds two scanner
        // fragments.
        transaction.replace(R.id.containerView, fragment, "barcode-reader")
        // Applies the transaction synchronously rather than queueing it.
        transaction.commitNow()
    }

    private fun hasCameraPermission(): Boolean {
        return ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun onResultRead(result: Result) {
        val intent = Intent()
        intent.putExtra(EXTRA_BARCODE_CONTENT, result.text)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Routes the close button through the back path so both share the RESULT_CANCELED exit.
     */
    override fun onCancelled() {
        onBackPressed()
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
