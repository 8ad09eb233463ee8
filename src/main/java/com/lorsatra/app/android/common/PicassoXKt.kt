/*
 * Loads a string path through Picasso, turning empty paths into null and falling back to a null
 * path when load throws, so callers always get a RequestCreator.
 */
package com.lorsatra.app.android.common

import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

fun Picasso.tryLoad(path: String?): RequestCreator {
    return try {
        load(path.normalizeString())
    } catch (exception: Throwable) {
        // If load throws for a path, a request with a null path is returned instead of the
        // exception.
        load(
            (null as String?)
        )
    }
}

//extension
private fun String?.normalizeString(): String? {

    //null or empty strings become null
    return when {
        // Null and empty both map to null; non-empty strings, blank ones included, pass through
        // unchanged.
        this == null -> {
            null
        }
        this.isEmpty() -> {
            null
        }
        else -> {
            this
        }
    }
}
