package com.lorsatra.app.android.api.data.request
