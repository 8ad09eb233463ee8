package com.lorsatra.app.android.api.data.response
