/*
 * Page transformer for ViewPager2 that shrinks and fades pages as they move off centre. Pages more
 * than one page away on either side are made fully transparent.
 */
package ru.renrevia.utils

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

private const val MIN_SCALE = 0.85f

private const val MIN_ALPHA = 0.5f

class ZoomOutPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        val pageWidth: Int = view.width
        val pageHeight: Int = view.height
        when {
            position < -1f -> view.alpha = 0f
            position <= 1f -> {
                // Scale falls linearly from 1 at the centre and is clamped at MIN_SCALE. For
                // example, position 0.1 gives 0.9, while 0.5 gives 0.85.
                val scaleFactor = MIN_SCALE.coerceAtLeast(1 - abs(position))
                val vertMargin: Float = pageHeight * (1 - scaleFactor) / 2
                val horzMargin: Float = pageWidth * (1 - scaleFactor) / 2
                view.translationX = when {
                    position < 0 -> horzMargin - vertMargin / 2
                    else -> horzMargin + vertMargin / 2
                }
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
                // Maps a scale between MIN_SCALE and 1 onto an alpha between MIN_ALPHA and 1. For
                // example, scale 0.9 gives 0.5 + 0.05 / 0.15 × 0.5 ≈ 0.667.
                view.alpha = MIN_ALPHA + (scaleFactor - MIN_SCALE) /
                        (1 - MIN_SCALE) * (1 - MIN_ALPHA)
            }
            else -> view.alpha = 0f
        }
    }
}
