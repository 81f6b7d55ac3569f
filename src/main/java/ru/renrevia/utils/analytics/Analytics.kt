/*
 * Analytics entry point. Plain events and request failures become bundles and go through
 * sendSystemAnalytics, while e-commerce and revenue reports go straight to AppMetrica.
 */
package ru.renrevia.utils.analytics

import android.os.Bundle
import io.appmetrica.analytics.Revenue
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.ecommerce.ECommerceEvent
import retrofit2.HttpException

object Analytics {
    val YANDEX_API_KEY = "YOUR_YANDEX_API_KEY"

    fun logEvent(event: Event, bundle: Bundle? = null) {
        sendSystemAnalytics(event, bundle)
    }

    /**
     * Only an HttpException whose response has a request URL is logged; anything else returns
     * early. The method and URL select the event through Event.getErrorEvent, and nothing is sent
     * when that gives null.
     */
    fun logRequestError(throwable: Throwable, message: String?) {
        val rawRequest = (throwable as? HttpException)
            ?.response()?.raw()?.request?.url?.toString() ?: return
        val method = (throwable as? HttpException)
            ?.response()?.raw()?.request?.method
        val errorCode = (throwable as? HttpException)?.response()?.raw()?.code
        val bundle = Bundle().apply {
            if (errorCode != null) {
                putString(ERROR_CODE, errorCode.toString())
            }
            if (!message.isNullOrBlank()) {
                putString(ERROR_MESSAGE, message)
            }
        }
        Event.getErrorEvent(method, rawRequest)?.also {
            sendSystemAnalytics(it, bundle)
        }
    }

    /**
     * A common API request that failed: its name, the analytics parameters it carried and how many
     * times in a row it failed.
     */
    fun logRequestError(name: String, params: Bundle?, errorCount: Int? = null) {
        // Copies params so the caller's bundle is left untouched. The request name goes under the
        // error message key and the failure count under the error code key.
        val bundle = Bundle(params ?: Bundle()).apply {
            putString(ERROR_MESSAGE, name)
            errorCount?.let { putString(ERROR_CODE, it.toString()) }
        }
        sendSystemAnalytics(Event.ERROR_DROPBYAPP, bundle)
    }

    fun reportECommerce(ecommerceEvent: ECommerceEvent) {
        AppMetrica.reportECommerce(ecommerceEvent)
    }

    fun reportRevenue(revenue: Revenue) {
        AppMetrica.reportRevenue(revenue)
    }
}
