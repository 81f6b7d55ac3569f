/*
 * Launches activities from a Context or a View and catches every exception, logging a warning
 * instead of crashing.
 */
package tech.belbedex.advertisingsdk.internal.ext

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import tech.belbedex.advertisingsdk.internal.logger.SKLogger

fun Context.startActivityIfExists(url: String?) {
    try {
        // A null or empty url only logs a warning, and nothing is started.
        if (!url.isNullOrEmpty()) {
            val uri = Uri.parse(url)
            // If no activity can handle the ACTION_VIEW intent, the exception is caught below.
            ContextCompat.startActivity(
                this,
                Intent(Intent.ACTION_VIEW, uri),
                null
            )
        } else {
            SKLogger.w("TechAdvertisingUtils", "No Activity found to handle url: $url")
        }
    } catch (ex: Exception) {
        SKLogger.w("TechAdvertisingUtils", "No Activity found to handle url: $url", ex)
    }
}

fun View.startActivity(intent: Intent) {
    try {
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK; the flag
        // is added to the caller's own intent object.
        if (context is Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            SKLogger.d(
                message = "Trying to start activity: flag `Intent.FLAG_ACTIVITY_NEW_TASK` added because provided Application context"
            )
        }
        context.startActivity(intent)
    } catch (ex: Exception) {
        SKLogger.w("TechAdvertisingUtils", "No Activity found to handle intent", ex)
    }
}
