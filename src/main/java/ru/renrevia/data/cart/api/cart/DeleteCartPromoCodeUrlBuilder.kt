/*
 * Builds the URL for removing a promo code. It sets the path on the URLBuilder it is given and
 * adds the code as a query parameter on the captured request.
 */
package ru.renrevia.data.cart.api.cart

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.path

class DeleteCartPromoCodeUrlBuilder(
    private val request: HttpRequestBuilder,
    private val promoCode: String,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(urlBuilder: URLBuilder, builder: URLBuilder) {
        with(urlBuilder) {
            path("/Cart/PromoCode")
            // The parameter goes on the constructor's HttpRequestBuilder, not on urlBuilder, and
            // each invoke appends another promoCode value.
            request.parameter("promoCode", promoCode)
        }
    }
}
