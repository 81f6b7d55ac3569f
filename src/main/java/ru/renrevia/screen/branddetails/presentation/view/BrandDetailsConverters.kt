/*
 * Resolves a color resource id to an ARGB int from the context's resources, with no theme applied.
 */
package ru.renrevia.screen.branddetails.presentation.view

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat

object BrandDetailsConverters {
    @JvmStatic
    fun getIntColor(context: Context, @ColorRes colorRes: Int): Int {
        return ResourcesCompat.getColor(context.resources, colorRes, null)
    }
}
