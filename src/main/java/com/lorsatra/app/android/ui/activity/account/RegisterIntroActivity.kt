/*
 * Shows the registration intro and, on start, opens the account type choice with the registration
 * language carried over.
 */
package com.lorsatra.app.android.ui.activity.account

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorsatra.app.android.databinding.ActivityRegisterIntroBinding

class RegisterIntroActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRegisterIntroBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnBack.setOnClickListener { finish() }

        binding.btnStartNow.setOnClickListener {
            // Read when the button is pressed, from the Intent that started this activity, and
            // passed on even if null.
            val language = intent.getStringExtra("int_reg_lang")
            val nextIntent = Intent(this, ChooseAccountTypeActivity::class.java).apply {
                putExtra("int_reg_lang", language)
            }
            startActivity(nextIntent)
        }
    }
}
