/*
 * Points a request URL at /Cart/PromoCode and attaches the given promo code as the promoCode query
 * parameter.
 */
package ru.renrevia.feature.cart.data.datasource

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal class DeleteCartPromoCodeUrlConfig(
    private val requestBuilder: HttpRequestBuilder,
    private val promoCode: String,
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(urlBuilder: URLBuilder, builder: URLBuilder) {
        urlBuilder.encodedPath = "/Cart/PromoCode"

        // The parameter is added through requestBuilder rather than urlBuilder, so it only reaches
        // this URL when requestBuilder is the request being configured.
        this.requestBuilder.parameter("promoCode", promoCode)
    }

}
