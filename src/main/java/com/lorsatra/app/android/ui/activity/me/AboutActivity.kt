package com.lorsatra.app.android.ui.activity.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.lorsatra.app.android.BuildConfig
import com.lorsatra.app.android.R
import com.lorsatra.app.android.core.CoreActivity
import com.lorsatra.app.android.databinding.ActivityAboutBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.JvmStatic

class AboutActivity : CoreActivity() {
    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, AboutActivity::class.java)
        }
    }

    private var _binding: ActivityAboutBinding? = null
    /**
     * Valid only after onCreate has set the backing field; reading it earlier throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this._binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(this.binding.root)
        setSupportActionBar(this.binding.materialToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        this.title = null
        val year = Calendar.getInstance().get(Calendar.YEAR)
        this.binding.textViewVersion.text = getString(R.string.version, "2.7.0.0", 87700)
        this.binding.textViewCopyright.text = getString(R.string.copy_right, year)
        // Build time is only shown on UAT builds
        if ("prd" == "uat") {
            this.binding.textViewVersion.setOnLongClickListener {
                val buildAt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss ", Locale.getDefault()).format(BuildConfig.BUILD_TIME)
                Toast.makeText(this, String.format("Built at: %s", buildAt), Toast.LENGTH_SHORT).show()
                true
            }
        }
    }
    override fun onSupportNavigateUp(): Boolean {
        // Up navigation acts like the back button, so it returns to whichever screen started this
        // one.
        onBackPressed()
        return true
    }
}
