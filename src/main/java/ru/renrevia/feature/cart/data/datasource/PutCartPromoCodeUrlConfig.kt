/*
 * Points a request URL at /Cart/PromoCode; unlike DeleteCartPromoCodeUrlConfig, it adds no
 * promoCode query parameter.
 */
package ru.renrevia.feature.cart.data.datasource

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal object PutCartPromoCodeUrlConfig : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(urlBuilder: URLBuilder, builder: URLBuilder) {
        urlBuilder.encodedPath = "/Cart/PromoCode"
    }

}
