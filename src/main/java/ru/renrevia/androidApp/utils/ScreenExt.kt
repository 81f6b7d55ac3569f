package ru.renrevia.androidApp.utils

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.renrevia.androidApp.utils.compose.rememberDebouncedClick

/** Whether the app shows its night theme. */
fun Context.isNightMode(): Boolean =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

/** Opens the dialler with [phone] filled in. */
fun Context.openDial(phone: String) {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** The same as [openDial]: older callers' name. */
fun Context.callPhone(phone: String) = openDial(phone)

/** Hides the keyboard shown for [view]'s window. */
fun hideKeyboard(activity: Activity, view: View) {
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

/** Hides the keyboard shown for this fragment's view. */
fun Fragment.hideKeyboard() {
    val view = view ?: return
    hideKeyboard(requireActivity(), view)
}

/** Shows the view when [isVisible], otherwise hides it (GONE). */
fun View.setVisibility(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/** A click listener that takes one click per [debounceMillis] and runs [block] in [scope]. */
fun View.setOnClickListenerWithDebounce(debounceMillis: Long = 700L, scope: CoroutineScope, block: () -> Unit) {
    var enabled = true
    setOnClickListener {
        if (!enabled) return@setOnClickListener
        enabled = false
        scope.launch {
            block()
            delay(debounceMillis)
            enabled = true
        }
    }
}

/** A click that is taken once per half second. */
fun Modifier.debouncedClick(onClick: () -> Unit): Modifier = composed {
    clickable(onClick = rememberDebouncedClick(500L, onClick))
}

/** Asks every placed home-screen widget of the app to refresh. */
fun Context.requestAllWidgetsUpdate() {
    val provider = ComponentName(this, "ru.renrevia.androidApp.widget.RenreviaWidgetProvider")
    val ids = AppWidgetManager.getInstance(this)?.getAppWidgetIds(provider) ?: return
    if (ids.isEmpty()) return
    sendBroadcast(
        Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .setComponent(provider)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
    )
}
