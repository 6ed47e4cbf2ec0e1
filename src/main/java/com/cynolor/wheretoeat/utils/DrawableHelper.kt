/*
 * Turns remote SVGs, remote raster images and drawable resources into bitmaps, and scales images
 * to the width of the activity's display. SVG downloads go through AndroidSVG, are rendered to a
 * Picture and then rasterized. The resize paths compute a height that keeps the image's aspect
 * ratio at screen width, then pass both sizes to getResizedBitmap, which applies them with a scale
 * matrix.
 */
package com.cynolor.wheretoeat.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Picture
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.util.Log
import com.caverock.androidsvg.SVG
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

object DrawableHelper {

    /**
     * Returns null instead of throwing on any failure, such as a malformed URL, a network error or
     * content that is not valid SVG.
     */
    fun getBitmapFromURL(src: String): Bitmap? {
    try {
        val url = URL(src)
        val connection = url.openConnection() as HttpURLConnection
        connection.doInput = true
        connection.connect()
        Log.d("lengthFile", "$src: ${connection.contentLength}")
        val input: InputStream = connection.inputStream
        val svg: SVG = input.use { SVG.getFromInputStream(it) }
        val picture = svg.renderToPicture()
        return pictureDrawable2Bitmap(picture)
    } catch (e: Exception) {
        Log.d("lengthFile", e.toString())
        // Log exception
        e.printStackTrace()
        return null
    }
}

    private fun pictureDrawable2Bitmap(picture: Picture): Bitmap {
        val pictureDrawable = PictureDrawable(picture)
        // The bitmap takes the Picture's own width and height, so the SVG is rasterized without
        // any scaling.
        val bitmap = Bitmap.createBitmap(pictureDrawable.intrinsicWidth, pictureDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawPicture(pictureDrawable.picture)
        return bitmap
    }

    @Throws(IOException::class)
    fun resizeImageUrl(activity: Activity, imageUrl: String): Bitmap {
        val windowManager = activity.windowManager
        val display = windowManager.defaultDisplay
        val screenWidth = display.width.toDouble()

        val imageStream = URL(imageUrl).content as InputStream
        val image = imageStream.use { BitmapFactory.decodeStream(it) }
        // Example: on a 1080-pixel-wide display, a 540x300 image gives a ratio of 2.0 and a height
        // of 600, so it comes back as 1080x600.
        val scaleRatio = (screenWidth / image.width)
        val scaledHeightImage = (image.height * scaleRatio).toInt()

        return getResizedBitmap(image, scaledHeightImage, screenWidth.toInt())
    }

    fun resizeImage(activity: Activity, imageResource: Int): Drawable {

        val windowManager = activity.windowManager
        val display = windowManager.defaultDisplay
        val screenWidth = display.width.toDouble()

        // Resize the image so that it fits the screen
        val image = activity.resources.getDrawable(imageResource) as BitmapDrawable
        // This drawable supplies only the source size; the bitmap that is actually scaled is
        // decoded again from the same resource below.
        val scaleRatio = (screenWidth / image.bitmap.width)
        val scaledHeightImage = (image.bitmap.height * scaleRatio).toInt()

        val imageBitmap = BitmapFactory.decodeResource(activity.resources, imageResource)
        return BitmapDrawable(activity.resources, getResizedBitmap(imageBitmap, scaledHeightImage, screenWidth.toInt()))
    }

    /**
     * Takes the height before the width. Each axis is scaled by target over source, for example
     * 1080/540 = 2.0 and 600/300 = 2.0, and createBitmap applies this to the whole source without
     * filtering.
     */
    private fun getResizedBitmap(bm: Bitmap, newHeight: Int, newWidth: Int): Bitmap {
        val width = bm.width
        val height = bm.height
        val scaleWidth = (newWidth / width.toFloat())
        val scaleHeight = (newHeight / height.toFloat())
        // CREATE A MATRIX FOR THE MANIPULATION
        val matrix = Matrix()
        // RESIZE THE BIT MAP
        matrix.postScale(scaleWidth, scaleHeight)

        // "RECREATE" THE NEW BITMAP
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false)
    }
}
