/*
 * Decodes an image file, then rotates the bitmap by that same file's EXIF orientation tag, so
 * callers pass the decoded bitmap together with its path.
 */
package ru.renrevia.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface

/** Pictures the user chose from files: decoded and turned upright by their EXIF orientation. */
object BitmapUtils {

    fun decodeBitmapFromFile(path: String): Bitmap? = BitmapFactory.decodeFile(path)

    fun modifyOrientation(bitmap: Bitmap, path: String): Bitmap {
        // Flipped orientations and a missing tag, which is read as normal, leave the bitmap as it
        // is.
        val degrees = when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> return bitmap
        }
        val matrix = Matrix().apply { postRotate(degrees) }
        // A turn of 90 or 270 degrees swaps the sides, so 400x300 becomes 300x400.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
