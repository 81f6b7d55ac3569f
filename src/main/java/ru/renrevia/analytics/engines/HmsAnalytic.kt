/*
 * Offers FBAnalytic's sendAnalytic signature, constructed from an Android Application.
 */
package ru.renrevia.analytics.engines

import android.app.Application
import android.os.Bundle

class HmsAnalytic(context: Application) {

    fun sendAnalytic(
        name: String,
        params: Bundle? = null,
    ) {
    }
}
