package unnamed

import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import ru.renrevia.androidApp.App

/**
 * Returns the stored interface mode; on first start the default is stored and returned. On API 28
 * and below, auto-battery night mode is used; newer versions follow the system theme.
 */
fun App.startupInterfaceMode(): Int = runBlocking {
    val helper = koinLazy.value
    @Suppress("UNCHECKED_CAST")
    val key = intPreferencesKey("interface_mode") as Preferences.Key<Int?>
    helper.getValue(key, null) ?: (if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY else AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        .also { helper.saveValue(key, it) }
}

fun App.launchStartupChannels() {
    appScope.launch {
        // Deletes the channel by this id before other startup setup.
        repositoryLazy.value.notificationManager.deleteNotificationChannel("General channel")
    }
}
