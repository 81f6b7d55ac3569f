/*
 * Turns a filter distance into the two label texts the layout shows.
 */
package ru.renrevia.screen.autodest.filterdialog.presentation.view

import android.content.Context
import kotlin.jvm.JvmStatic
import ru.renrevia.R

object FilterDistanceConverters {
    // A distance of 22 means the distance filter is off
    @JvmStatic
    fun rangeTitle(context: Context, distance: Int?): String =
            if (distance == null) {
                ""
            } else if (distance == 22) {
                context.getString(R.string.auto_dest_distance_filter_off_title)
            } else {
                // The range text does not include the number; distanceTitle supplies it. For
                // example, 5 gives the range string and "5", while 22 gives the off title and an
                // empty string.
                context.getString(R.string.autodest_filter_distance_range)
            }

    @JvmStatic
    fun distanceTitle(context: Context, distance: Int?): String =
            if (distance == null || distance == 22) {
                ""
            } else {
                distance.toString()
            }
}
