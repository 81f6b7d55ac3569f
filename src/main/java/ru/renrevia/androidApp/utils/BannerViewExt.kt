package ru.renrevia.androidApp.utils

import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment

/**
 * Gives a banner picture the full width of its row and the banner's [height] (dp, as the banner
 * data sends it), cropping the picture to fill it. A height of 0 (not sent) keeps the picture's own.
 */
fun ImageView.bannerRatio(height: Int) {
    scaleType = ImageView.ScaleType.CENTER_CROP
    adjustViewBounds = height <= 0
    layoutParams = layoutParams.apply {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = if (height > 0) (height * resources.displayMetrics.density).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
    }
}

/** Whether [fragment] is this fragment's screen (the same fragment class), as the video list checks. */
fun Fragment.isCurrentFragment(fragment: Fragment): Boolean = this::class.java.name == fragment::class.java.name
