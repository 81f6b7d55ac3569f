/*
 * Glide bitmap transformation that trims fully transparent borders from the source and scales the
 * trimmed image so its diagonal equals the shorter requested side, so the whole image fits inside
 * a circle of that diameter. transform first calls cropBitmapTransparency, then derives the scale
 * from the trimmed size, then returns the scaled copy marked as having alpha. equals, hashCode and
 * updateDiskCacheKey all rest on one fixed ID, so Glide treats every instance as the same
 * transformation when caching.
 */
package ru.renrevia.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.Build
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class CircleInside : BitmapTransformation() {

  val PAINT_FLAGS = Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG
  private val DEFAULT_PAINT = Paint(PAINT_FLAGS)

  private val CIRCLE_CROP_PAINT_FLAGS = PAINT_FLAGS or Paint.ANTI_ALIAS_FLAG
  private val CIRCLE_CROP_SHAPE_PAINT = Paint(CIRCLE_CROP_PAINT_FLAGS)

  private val CIRCLE_CROP_BITMAP_PAINT = Paint(CIRCLE_CROP_PAINT_FLAGS)

  init {
    // SRC_IN draws the source only where the destination already has coverage, which is how a mask
    // shape clips a bitmap drawn with this paint.
    CIRCLE_CROP_BITMAP_PAINT.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_IN))
  }

  override fun transform(pool: BitmapPool, inBitmap: Bitmap,
                         destWidth: Int, destHeight: Int): Bitmap {
    // cropBitmapTransparency returns null when no pixel has nonzero alpha, so a fully transparent
    // or empty input throws here.
    val bitmap = cropBitmapTransparency(inBitmap)
      ?: throw IllegalStateException("")
    // Example: a trimmed 300x400 source with a 200x500 destination gives shortestSide 200,
    // diagonal 500, scale 0.4, a scaled size of 120x160, and offsets dx 40 and dy 20, which centre
    // it in a 200 square.
    val shortestSide = Math.min(destWidth, destHeight)
    val srcWidth = bitmap.width
    val srcHeight = bitmap.height
    //compute diagonal
    val circleRadius = Math.sqrt((srcWidth * srcWidth + srcHeight * srcHeight).toDouble()).toFloat()
    //compute scale coeff
    val scale = shortestSide.toFloat() / circleRadius
    //compute scaled sizes
    val scaledWidth = srcWidth * scale
    val scaledHeight = srcHeight * scale
    //compute dst offsets
    val dx = (shortestSide.toFloat() - scaledWidth) / 2f;
    val dy = (shortestSide.toFloat() - scaledHeight) / 2f;
    //create scaled bitmap
    val scaleImageBitmap =
        Bitmap.createScaledBitmap(bitmap, scaledWidth.toInt(), scaledHeight.toInt(),
            false)
    // create dsr rect
    val dstRect = RectF(dx, dy, dx + scaledWidth, dy + scaledHeight)
    // get bitmap to draw
    val toTransform = getAlphaSafeBitmap(pool, bitmap)

    var result: Bitmap?

    val config = getAlphaSafeConfig(bitmap)
    // The returned bitmap measures scaledWidth by scaledHeight truncated to Int, not destWidth by
    // destHeight.
    result = scaleImageBitmap

    // This marks the bitmap as possibly transparent, so the cleared corners stay see-through when
    // drawn.
    result.setHasAlpha(true)
    // toTransform differs from bitmap only when getAlphaSafeBitmap took a new bitmap from the
    // pool, and that one is handed back here.
    if (toTransform != bitmap) {
      pool.put(toTransform)
    }
    return result
  }

  private fun clear(canvas: Canvas) {
    canvas.setBitmap(null)
  }

  /**
   * An input already in the safe config is returned as is; otherwise it is drawn at the origin
   * onto a pooled bitmap of the same size in that config.
   */
  private fun getAlphaSafeBitmap(pool: BitmapPool, maybeAlphaSafe: Bitmap): Bitmap {
    val safeConfig = getAlphaSafeConfig(maybeAlphaSafe)
    if (safeConfig == maybeAlphaSafe.config) {
      return maybeAlphaSafe
    } else {
      val argbBitmap = pool.get(maybeAlphaSafe.width, maybeAlphaSafe.height, safeConfig)
      val canvas = Canvas(argbBitmap)
      canvas.drawBitmap(maybeAlphaSafe, 0.0f, 0.0f, null as Paint?)

      return argbBitmap
    }
  }

  private fun getAlphaSafeConfig(inBitmap: Bitmap): Bitmap.Config {
    // RGBA_F16 exists only from API 26, so half-float bitmaps keep that config and every other
    // config maps to ARGB_8888.
    return if (Build.VERSION.SDK_INT >= 26 && Bitmap.Config.RGBA_F16 == inBitmap.getConfig()) {
      Bitmap.Config.RGBA_F16
    } else {
      Bitmap.Config.ARGB_8888
    }
  }

  /**
   * Every pixel is scanned, taking alpha from the top byte of the ARGB int, to find the bounding
   * box of visible pixels. Example: visible pixels only at (2,3) and (5,7) give x 2..5 and y 3..7,
   * a 4x5 sub-bitmap.
   */
  fun cropBitmapTransparency(sourceBitmap: Bitmap): Bitmap? {
    var minX = sourceBitmap.getWidth()
    var minY = sourceBitmap.getHeight()
    var maxX = -1
    var maxY = -1
    for (y in 0 until sourceBitmap.getHeight()) {
      for (x in 0 until sourceBitmap.getWidth()) {
        val alpha = sourceBitmap.getPixel(x, y) shr 24 and 255
        if (alpha > 0) {
          if (x < minX) minX = x
          if (x > maxX) maxX = x
          if (y < minY) minY = y
          if (y > maxY) maxY = y
        }
      }
    }
    // maxX stays -1 when no pixel is visible, so this test catches fully transparent and zero-size
    // inputs.
    return if (maxX < minX || maxY < minY) {
      null
    } else {
      Bitmap.createBitmap(sourceBitmap, minX, minY, maxX - minX + 1, maxY - minY + 1)
    }
  }

  companion object {
    private val VERSION = 1
    /**
     * Changing VERSION changes ID, and with it both hashCode and the disk cache key.
     */
    private val ID = "ru.renrevia.utils.CircleImageOptions." + VERSION
    private val ID_BYTES = ID.toByteArray(Key.CHARSET)
  }

  override fun equals(other: Any?): Boolean {
    return other is CircleInside
  }

  override fun hashCode(): Int {
    return ID.hashCode()
  }

  override fun updateDiskCacheKey(messageDigest: MessageDigest) {
    messageDigest.update(ID_BYTES)
  }
}
