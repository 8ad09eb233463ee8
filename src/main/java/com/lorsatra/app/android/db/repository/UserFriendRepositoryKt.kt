package com.lorsatra.app.android.db.repository
