/*
 * Lets a new user choose phone or email sign-up, and forwards the registration language from the
 * previous screen to whichever registration activity is chosen.
 */
package com.lorsatra.app.android.ui.activity.account

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorsatra.app.android.databinding.ActivityChooseAccountTypeBinding

class ChooseAccountTypeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityChooseAccountTypeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChooseAccountTypeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This may be null; it is forwarded as is, so the next screen sees the same missing value.
        val languageCode = intent.getStringExtra("int_reg_lang")

        binding.btnBack.setOnClickListener { finish() }

        binding.btnCreatePhone.setOnClickListener {
            val nextIntent = Intent(this, RegisterMobileNumberActivity::class.java).apply {
                putExtra("int_reg_lang", languageCode)
            }
            // This screen is not finished, so pressing back from registration returns here.
            startActivity(nextIntent)
        }

        binding.btnCreateEmail.setOnClickListener {
            val nextIntent = Intent(this, RegisterEmailActivity::class.java).apply {
                putExtra("int_reg_lang", languageCode)
            }
            startActivity(nextIntent)
        }
    }
}
