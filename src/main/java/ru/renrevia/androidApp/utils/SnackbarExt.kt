package ru.renrevia.androidApp.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar

/**
 * Shows a snackbar over [view] whose content is [layoutId] inflated beside the snackbar's own text;
 * a tap on it runs [onClick] (and closes it when [dismissOnClick]). Returns it, so an indefinite
 * one can be dismissed by its caller.
 */
fun Context.showSnackbar(
    view: View,
    layoutId: Int,
    onClick: () -> Unit = {},
    duration: Int = Snackbar.LENGTH_LONG,
    dismissOnClick: Boolean = true,
    text: CharSequence = ""
): Snackbar {
    val snackbar = Snackbar.make(view, text, duration)
    val content = snackbar.view as ViewGroup
    content.addView(LayoutInflater.from(this).inflate(layoutId, content, false), 0)
    content.setOnClickListener {
        onClick()
        if (dismissOnClick) snackbar.dismiss()
    }
    snackbar.show()
    return snackbar
}

/** The same snackbar as a plain function, as the fix-price screen calls it. */
fun showSnackbar(context: Context, view: View, layoutId: Int, onClick: () -> Unit = {}): Snackbar =
    context.showSnackbar(view, layoutId, onClick)

/** A snackbar of [layoutID] showing [text]. */
fun Context.showCustomSnackbar(view: View, layoutID: Int, text: String): Snackbar =
    showSnackbar(view, layoutID, text = text)

/** A snackbar of [customLayoutId] showing the text [titleRes]. */
fun Context.showCustomSnackbar(view: View, customLayoutId: Int, titleRes: Int): Snackbar =
    showSnackbar(view, customLayoutId, text = getString(titleRes))
