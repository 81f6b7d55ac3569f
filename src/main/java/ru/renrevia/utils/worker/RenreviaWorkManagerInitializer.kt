/*
 * Initializes WorkManager with a default configuration when this content provider starts, then
 * schedules the background update work.
 */
package ru.renrevia.utils.worker

import androidx.work.Configuration
import androidx.work.WorkManager

class RenreviaWorkManagerInitializer : DummyContentProvider() {

    override fun onCreate(): Boolean {
        this.context?.let {
            WorkManager.initialize(it, Configuration.Builder().build())
            it.restartBackgroundUpdateWork()
        }
        return true
    }
}
