package tech.belbedex.tracking_sdk.api.context

import android.app.Application

internal class TechTrackerContextProvider : EmptyProvider() {

    companion object {
        private var application: Application? = null

        /**
         * Returns the Application (Singleton)
         * @return Application
         */
        fun getApplication() = TechTrackerContextProvider.application
    }

    /**
     * This method is called when the provider starts
     * Gets the application context of the provider and saves it
     * @return Boolean
     */
    override fun onCreate(): Boolean {

        // If context is not an Application, application stays null and getApplication() returns
        // null.
        val app = context
        if (app is Application) {
            application = app
        }

        // Returns true even when nothing was stored.
        return true
    }
}
