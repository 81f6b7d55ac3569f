/*
 * At provider creation, sets up WorkManager with a default configuration and then asks all widgets
 * to refresh.
 */
package ru.renrevia.androidApp.utils.worker

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import ru.renrevia.androidApp.utils.requestAllWidgetsUpdate
import ru.renrevia.utils.worker.DummyContentProvider

class RenreviaWorkManagerInitializer : DummyContentProvider() {
    override fun onCreate(): Boolean {
        context?.let {
            val config = Configuration.Builder().build()
            WorkManager.initialize(it, config)
            it.requestAllWidgetsUpdate()
        }
        // Returns true even when context is null, in which case nothing is set up.
        return true
    }
}
