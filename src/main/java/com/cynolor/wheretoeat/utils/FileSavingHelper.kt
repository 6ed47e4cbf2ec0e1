/*
 * Stores a bitmap in the app-private images directory and reads it back as a drawable.
 * saveToInternalStorage returns the directory path. loadImageFromStorage expects that path
 * together with the same file name, because both methods add the .svg suffix themselves.
 */
package com.cynolor.wheretoeat.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object FileSavingHelper {
    fun saveToInternalStorage(context: Context, bitmapImage: Bitmap, fileName: String): String {
        val cw = ContextWrapper(context)
        // app-private "images" directory
        val directory = cw.getDir("images", Context.MODE_PRIVATE)

        val file = File(directory, "$fileName.svg")

        var fos: FileOutputStream? = null
        try {
            // The bytes written are WEBP at quality 90 whatever the suffix, and BitmapFactory
            // identifies them by content, not by name. Write failures are only printed, and the
            // directory path is returned anyway.
            fos = FileOutputStream(file)

            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmapImage.compress(Bitmap.CompressFormat.WEBP, 90, fos)

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }

        return directory.absolutePath
    }

    /**
     * Returns null only when the file is missing; any other exception reaches the caller.
     */
    fun loadImageFromStorage(activity: Activity, path: String, fileName: String): Drawable? {

        try {
            val file = File(path, "$fileName.svg")
            val bitmap = FileInputStream(file).use { BitmapFactory.decodeStream(it) }

            return BitmapDrawable(activity.resources, bitmap)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        return null
    }
}
