/*
 * Exposes ContextCompat.getDrawable as a static call, so a drawable resource id can be resolved to
 * a Drawable, or null.
 */
package ru.renrevia.screen.profilepushhistory.presentation.view

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object PushConverter {

    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes drawableResId: Int): Drawable? {
        return ContextCompat.getDrawable(context, drawableResId)
    }

}
