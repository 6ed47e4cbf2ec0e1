/*
 * Stand-in for the GlideToVectorYou library, which no registry here serves: only the members the app calls.
 * It hands the work on to AndroidSVG: the SVG is fetched off the main thread, rendered, and set on the ImageView.
 */
package com.github.twocoffeesoneteam.glidetovectoryou

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.ImageView
import com.caverock.androidsvg.SVG
import java.net.URL

class GlideToVectorYou private constructor() {

    /**
     * The image is set on the ImageView itself, so no context is kept.
     */
    fun with(context: Context?): GlideToVectorYou = this

    fun load(uri: Uri, imageView: ImageView) {
        Thread {
            try {
                val svg = URL(uri.toString()).openStream().use { SVG.getFromInputStream(it) }
                val drawable = PictureDrawable(svg.renderToPicture())
                Handler(Looper.getMainLooper()).post { imageView.setImageDrawable(drawable) }
            } catch (e: Exception) {
                Log.d("GlideToVectorYou", "Could not load $uri: $e")
            }
        }.apply { isDaemon = true }.start()
    }

    companion object {
        @JvmStatic
        fun init(): GlideToVectorYou = GlideToVectorYou()
    }
}
