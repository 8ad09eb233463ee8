package com.lorsatra.app.android.provider

import androidx.core.content.FileProvider

/**
 * Provide Uri's for files within an app
 */
class CoreFileProvider : FileProvider()
