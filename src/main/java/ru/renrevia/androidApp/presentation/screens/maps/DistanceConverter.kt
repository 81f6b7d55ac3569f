/*
 * Builds a distance label: the reserved value gives the any-distance text, and other values fill
 * the min format string.
 */
package ru.renrevia.androidApp.presentation.screens.maps

import android.content.Context

import kotlin.jvm.JvmStatic

import ru.renrevia.R

object DistanceConverter {
    @JvmStatic
    fun getDistance(
        context: Context?,
        distance: Int?,
    ): String? =
        if (distance == DISTANCE_FOR_ANY) {
            context?.getString(R.string.any_distance)
        } else {
            context?.getString(R.string.min, distance.toString())
        }

    private const val DISTANCE_FOR_ANY = 22
}
