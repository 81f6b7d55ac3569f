package unnamed

import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.renrevia.androidApp.App

private suspend fun App.startupInterfaceMode() {
    val helper: PreferenceStore = koinLazy.value
    // On API 28 and below, auto-battery night mode is used; newer versions follow the system
    // theme.
    helper.put(
        key = intPreferencesKey("interface_mode"),
        value = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY else AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    )
}

private suspend fun App.startupChannels() {
    // Deletes the channel by this id before other startup setup.
    repositoryLazy.value.notificationManager.deleteNotificationChannel("General channel")
    val helper = helperLazy.value
    // The SDK initialisation call runs on the main dispatcher.
    withContext(Dispatchers.Main) {
        helper.initializeMyTargetSdk(
            dmkId = 0,
            adsId = "YOUR_ADS_ID",
            testMode = true,
            context = helper.context
        )
    }
}
