/*
 * Shows a snackbar built from a layout resource; text is optional and duration defaults to
 * LENGTH_LONG.
 */
package ru.renrevia.domain.core.models

import androidx.annotation.LayoutRes
import com.google.android.material.snackbar.Snackbar

interface ISnackbarShower {
    fun showSnackbar(@LayoutRes layout: Int, text: String? = null,
                     duration: Int = Snackbar.LENGTH_LONG, isOverlapping: Boolean = true)
}
