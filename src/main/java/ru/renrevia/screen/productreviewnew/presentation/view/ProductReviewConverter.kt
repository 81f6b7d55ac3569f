/*
 * Maps a star rating to its localized title string.
 */
package ru.renrevia.screen.productreviewnew.presentation.view

import android.content.Context
import ru.renrevia.R

object ProductReviewConverter {

    @JvmStatic
    fun ratingToTitle(context: Context, rating: Float): String {
        // toInt truncates toward zero, so 4.9 gives the rating 4 title. A value such as 0.5
        // truncates to 0 and yields an empty string.
        return when (rating.toInt()) {
            1 -> context.getString(R.string.product_rating_1)
            2 -> context.getString(R.string.product_rating_2)
            3 -> context.getString(R.string.product_rating_3)
            4 -> context.getString(R.string.product_rating_4)
            5 -> context.getString(R.string.product_rating_5)
            else -> ""
        }
    }
}
