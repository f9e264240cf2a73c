/*
 * Image helpers that decode a content URI into a Bitmap, build a timestamped JPEG path under an
 * app image folder, render any Drawable into a Bitmap, and encode a Bitmap as JPEG bytes.
 */
package com.welvizo.lib.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ImageDecoder
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log

import androidx.core.graphics.createBitmap

import java.io.ByteArrayOutputStream
import java.io.File

private const val BITMAP_IMAGE_QUALITY = 100

fun Uri.convertToBitmap(context: Context): Bitmap? {
    var bitmap: Bitmap? = null
    try {
        // Below API 28 the MediaStore call is used; from 28 on, ImageDecoder reads the same
        // content URI.
        bitmap = if (Build.VERSION.SDK_INT < 28) {
            MediaStore.Images.Media.getBitmap(context.contentResolver, this)
        } else {
            val source = ImageDecoder.createSource(context.contentResolver, this)
            ImageDecoder.decodeBitmap(source)
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
        Log.d("bitmap_debug", "error: ${ex.message}, path: $path")
    }
    if (bitmap != null) {
        Log.d("bitmap_debug", "have bitmap path: $path")
    }
    return bitmap
}

fun Context.getImageFileName(): String {
    // From API 29 the folder is in app-specific external storage; earlier versions use the shared
    // external storage root.
    val storeDir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        File(getExternalFilesDir(null), "MyFolder/Images")
    } else {
        @Suppress("DEPRECATION")
        File(Environment.getExternalStorageDirectory().absolutePath, "MyFolder/Images")
    }
    if (!storeDir.exists()) storeDir.mkdirs()
    // The name is the current time in milliseconds, so two calls in the same millisecond return
    // the same path.
    return storeDir.absolutePath + "/" + System.currentTimeMillis() + ".jpg"
}

fun Drawable.toBitmap(): Bitmap {
    // A BitmapDrawable returns the bitmap it already holds, with no new allocation.
    if (this is BitmapDrawable) return bitmap

    val (width, height) = intrinsicWidth to intrinsicHeight

    // Throws if either intrinsic size is zero or less, as with drawables that report -1 for no
    // intrinsic size.
    val bitmap = createBitmap(width, height)
    val canvas = Canvas(bitmap)
    // The drawable's bounds are changed to the canvas size and stay that way after drawing.
    setBounds(0, 0, canvas.width, canvas.height)
    draw(canvas)
    return bitmap
}

fun Bitmap.toByteArray(): ByteArray {
    val stream = ByteArrayOutputStream()
    // JPEG at quality 100 gives the least loss, but any alpha channel is dropped.
    compress(Bitmap.CompressFormat.JPEG, BITMAP_IMAGE_QUALITY, stream)
    return stream.toByteArray()
}
