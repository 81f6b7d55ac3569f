package ru.renrevia.utils.analytics

import android.os.Bundle
import com.yandex.metrica.Revenue
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.ecommerce.ECommerceEvent
import retrofit2.HttpException

object Analytics {
    val YANDEX_API_KEY = "YOUR_YANDEX_API_KEY"

    fun logEvent(event: Event, bundle: Bundle? = null) {
        sendSystemAnalytics(event, bundle)
    }

    fun logRequestError(throwable: Throwable, message: String?) {
        // Only HttpException responses with a request URL are logged. Every other throwable
        // returns here.
        val rawRequest = (throwable as? HttpException)
            ?.response()?.raw()?.request()?.url()?.toString() ?: return
        val method = (throwable as? HttpException)
            ?.response()?.raw()?.request()?.method()
        val errorCode = (throwable as? HttpException)?.response()?.raw()?.code()
        val bundle = Bundle().apply {
            if (errorCode != null) {
                putString(ERROR_CODE, errorCode.toString())
            }
            // A blank or null message is left out of the bundle.
            if (!message.isNullOrBlank()) {
                putString(ERROR_MESSAGE, message)
            }
        }
        // When getErrorEvent gives null for this method and URL, nothing is sent.
        Event.getErrorEvent(method, rawRequest)?.also {
            sendSystemAnalytics(it, bundle)
        }
    }

    fun reportECommerce(ecommerceEvent: ECommerceEvent) {
        YandexMetrica.reportECommerce(ecommerceEvent)
    }

    fun reportRevenue(revenue: Revenue) {
        YandexMetrica.reportRevenue(revenue)
    }
}
