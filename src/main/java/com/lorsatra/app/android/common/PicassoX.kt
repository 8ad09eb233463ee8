/*
 * Thin forwarder to the global Picasso.get() instance, reached through one shared object from
 * get(). Loading a String path goes through tryLoad, which turns null or empty paths into null and
 * falls back when Picasso rejects a path.
 */
package com.lorsatra.app.android.common

import android.net.Uri
import android.widget.ImageView
import android.widget.RemoteViews
import androidx.annotation.DrawableRes
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import java.io.File
import kotlin.jvm.JvmStatic

class PicassoX {
    companion object {

        private val shared = PicassoX()

        @JvmStatic
        fun get(): PicassoX {
            return shared
        }
    }

    fun load(path: String?) =
        Picasso.get().tryLoad(path)

    /**
     * The !! asserts a non-null RequestCreator from Picasso's platform-typed return.
     */
    fun load(file: File) =
        Picasso.get().load(file)!!

    fun load(uri: Uri?) = Picasso.get().load(uri)!!

    fun load(@DrawableRes resourceId: Int) =
        Picasso.get().load(resourceId)!!

    fun cancelRequest(target: Target) =
        Picasso.get().cancelRequest(target)

    fun cancelRequest(imageView: ImageView) =
        Picasso.get().cancelRequest(imageView)

    fun cancelRequest(remoteViews: RemoteViews, viewId: Int) =
        Picasso.get().cancelRequest(remoteViews, viewId)


}
