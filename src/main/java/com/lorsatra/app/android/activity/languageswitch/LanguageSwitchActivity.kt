/*
 * Shows the available languages in a list and lets the user pick one, passing each tap to
 * LanguageViewModel.changeLanguage. The view model's LiveData drives the screen: a loading
 * overlay, the list contents, the selected row, the title text and error dialogs. On leaving, if
 * the view model reports a changed language, the activity restarts the task at HomeActivity
 * instead of going back normally. The toolbar's up arrow goes through the same back logic.
 */
package com.lorsatra.app.android.activity.languageswitch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lorsatra.app.android.R
import com.lorsatra.app.android.common.UICommon
import com.lorsatra.app.android.common.gapsOf
import com.lorsatra.app.android.core.CoreActivity
import com.lorsatra.app.android.databinding.ActivityLanguageSwitchBinding
import com.lorsatra.app.android.dialog.showSingleActionDialog
import com.lorsatra.app.android.v3.module.home.HomeActivity

/**
 * Activity that enables user to switch between different languages available.
 */
class LanguageSwitchActivity : CoreActivity() {

    private lateinit var binding: ActivityLanguageSwitchBinding

    private val adapter = LanguageListAdapter()

    private val viewModel: LanguageViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageSwitchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        createToolbar()
        createAdapter()

    }

    private fun createAdapter() {
        val listener = object : LanguageListAdapter.LanguageSelectionListener {
            override fun onItemClick(index: Int, item: LanguageInfoItem) {
                // The activity itself is passed as the context, and the view model decides whether
                // and how to apply the item.
                viewModel.changeLanguage(this@LanguageSwitchActivity, item)
            }
        }
        val itemDecoration = gapsOf(resources.getDimensionPixelSize(R.dimen.gaps_language_item))
        adapter.apply {
            setListener(listener)
        }
        binding.recyclerViewLanguage.adapter = adapter
        binding.recyclerViewLanguage.addItemDecoration(itemDecoration)

        (binding.recyclerViewLanguage.itemAnimator as SimpleItemAnimator).apply {
            // Without change animations, a changed row is redrawn in place rather than cross-faded
            // when the selection moves.
            supportsChangeAnimations = false
        }

        viewModel.apply {
            isLoading().observe(this@LanguageSwitchActivity) {
                if (it) UICommon.fadeIn(binding.frameLayoutLoading) else UICommon.fadeOut(binding.frameLayoutLoading)
            }

            languages.observe(this@LanguageSwitchActivity) {
                adapter.submitList(it)
            }

            selectedAt.observe(this@LanguageSwitchActivity) {
                adapter.apply {
                    setSelectedAt(it)
                }
            }

            currentLanguage.observe(this@LanguageSwitchActivity) {
                // The emitted value is ignored; the title is re-read from resources on each
                // emission, so it follows the current language's strings.
                binding.materialTextViewTitle.setText(R.string.navbar_language)
            }

            updateUiModel.observe(this@LanguageSwitchActivity) {
                when (it) {
                    is LanguageUpdateUiModel.Error -> {
                        // A null error message shows a dialog with an empty body.
                        showSingleActionDialog(getString(R.string.navbar_language), it.message ?: "")
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun onBackPressed() {
        if (viewModel.hasLanguageChanged()) {
            val intent = Intent(this, HomeActivity::class.java).apply {
                // Clearing the task means that no activity opened under the old language stays on
                // the back stack.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent)
            finish()

        } else {
            super.onBackPressed()
        }
    }

    private fun createToolbar() {
        setSupportActionBar(binding.materialToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The toolbar's built-in title is cleared because materialTextViewTitle shows the heading.
        title = null
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation follows the same restart check as the back button.
        onBackPressed()
        return true
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, LanguageSwitchActivity::class.java)
        }
    }
}
