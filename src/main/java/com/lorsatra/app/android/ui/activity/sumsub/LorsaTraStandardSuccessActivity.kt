/*
 * Shows a fixed success screen whose only button opens HomeActivity. onCreate sets the layout,
 * pads the bottom container for the system bars, then binds the button and attaches its listener;
 * initViews must run before setupListeners, because the button is looked up there.
 */
package com.lorsatra.app.android.ui.activity.sumsub

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.button.MaterialButton
import com.lorsatra.app.android.R
import com.lorsatra.app.android.v3.module.home.HomeActivity

class LorsaTraStandardSuccessActivity : AppCompatActivity() {

    /**
     * Assigned in initViews, and reading it earlier throws.
     */
    private lateinit var btnContinueToWallet: MaterialButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_pi_pay_standard_success)

        applySystemInsets()

        initViews()
        setupListeners()
    }

    private fun applySystemInsets() {

        val bottomContainer = findViewById<View>(R.id.bottomContainer)

        // Captured once, outside the listener, so each inset dispatch adds to the layout's
        // original padding. With 16 px padding and a 48 px bar, the result stays 64 px instead of
        // growing.
        val initialBottomPadding = bottomContainer.paddingBottom

        // Adds the system bar bottom inset to the container's initial bottom padding, which keeps
        // the button above the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(bottomContainer) { v, insets ->

            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                initialBottomPadding + systemBars.bottom
            )

            // The insets are returned unchanged, so they are not consumed at this view.
            insets
        }
    }

    private fun initViews() {

        btnContinueToWallet = findViewById(R.id.btnPrimary)
    }

    private fun setupListeners() {

        btnContinueToWallet.setOnClickListener {
            navigateToHome()
        }
    }

    private fun navigateToHome() {

        val intent = Intent(this, HomeActivity::class.java)

        // With CLEAR_TOP, if HomeActivity already exists in the task, every activity above it is
        // closed, including this one; this method never calls finish itself.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP

        startActivity(intent)
    }
}
