/*
 * Maps resource ids to a string or drawable and treats id 0 as "none", returning null instead of
 * calling into resources.
 */
package ru.renrevia.screen.feedback.presentation.view

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

object FeedbackConverter {

    /**
     * JvmStatic exposes these as static methods to Java callers.
     */
    @JvmStatic
    fun typeTitle(context: Context, titleResId: Int) = if (titleResId != 0) {
        context.getString(titleResId)
    } else {
        null
    }

    @JvmStatic
    fun typeIcon(context: Context, iconResId: Int): Drawable? {
        return if (iconResId != 0) {
            ContextCompat.getDrawable(context, iconResId)
        } else {
            null
        }
    }
}
