package ru.renrevia.androidApp.utils

import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.Fragment

/** Opens the system's notification settings of this app (the created-order sheet's "enable notifications" row). */
fun Fragment.openAppNotificationSettings() {
    val context = requireContext()
    startActivity(
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
    )
}
