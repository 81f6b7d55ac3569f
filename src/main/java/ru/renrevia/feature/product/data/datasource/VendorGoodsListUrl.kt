/*
 * Configures the vendor goods search by setting the path /Search/Vendor and adding vendor, tags,
 * paging, sort and flag values to the captured request as query parameters. Every value is
 * non-null, so each parameter is always present.
 */
package ru.renrevia.feature.product.data.datasource

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.path

internal class VendorGoodsListUrl(
    private val request: HttpRequestBuilder,
    private val vendor: String,
    private val tags: String,
    private val page: Int,
    private val pageSize: Int,
    private val sortName: String,
    private val withPrice: Boolean,
    private val withProfit: Boolean,
    private val withPromo: Boolean,
    private val withCutPrice: Boolean,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(builder: URLBuilder, url: URLBuilder) {
        builder.path("/Search/Vendor")
        request.parameter("vendor", vendor)
        request.parameter("tags", tags)
        request.parameter("page", page)
        request.parameter("pageSize", pageSize)
        // sortName goes out under the name sort.
        request.parameter("sort", sortName)
        request.parameter("withPrice", withPrice)
        request.parameter("withProfit", withProfit)
        // withPromo is sent as withPromoVits and withCutPrice as discountOnly, each as true or
        // false.
        request.parameter("withPromoVits", withPromo)
        request.parameter("discountOnly", withCutPrice)
    }
}
