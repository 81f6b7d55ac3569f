/*
 * Converts the product search response into the domain ProductSearch. Articles, brands and
 * categories are handed to converters from other screens. Hits go through a local converter that
 * can drop entries. The loosely typed order-confirmation field is resolved by its runtime shape
 * into an optional order id.
 */
package ru.renrevia.screen.search.data.converter

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import ru.renrevia.products.data.converter.toDomain
import ru.renrevia.screen.brandlist.data.converter.toDomain
import ru.renrevia.screen.categorylist.data.conveter.convert
import ru.renrevia.screen.sales.data.converter.toDomain
import ru.renrevia.screen.search.data.model.Product
import ru.renrevia.screen.search.data.model.ProductSearchResponseData
import ru.renrevia.screen.search.domain.model.OrderConfirmPurchase
import ru.renrevia.screen.search.domain.model.ProductSearch
import ru.renrevia.screen.search.data.model.OrderConfirmPurchase as OrderConfirmPurchaseApiEntity
import ru.renrevia.screen.search.domain.model.Product as DomainProduct

/**
 * Each list keeps its order, and only hits can shrink, so the domain result may hold fewer hits
 * than the response sent.
 */
fun ProductSearchResponseData.toDomain(): ProductSearch =
    ProductSearch(
        articles = articles.map { it.toDomain() },
        brands = brands.map { it.toDomain() },
        categories = categories.map { it.convert() },
        hits = hits.mapNotNull { it.toDomain() },
        keywords = keywords,
        orderConfirmPurchase = orderConfirmPurchase?.toDomain()
    )

// Hits whose product cannot be converted are skipped
private fun Product.toDomain(): DomainProduct? =
    try {
        DomainProduct(
            id = id,
            product = product.toDomain()
        )
    } catch (e: IllegalArgumentException) {
        // Only IllegalArgumentException is swallowed here; any other exception from product
        // conversion propagates and fails the whole response conversion.
        null
    }

// The server sends this field either as a JSON object or as a map whose first value is the order id
private fun Any.toDomain(): OrderConfirmPurchase? =
    if (this is JSONObject) {
        val listType = object : TypeToken<OrderConfirmPurchaseApiEntity>() {}.type
        // The JSONObject is turned back into JSON text and parsed by Gson into the typed API
        // entity, whose orderId becomes the domain id.
        val data = Gson().fromJson<OrderConfirmPurchaseApiEntity>(this.toString(), listType)
        OrderConfirmPurchase(data.orderId)
    } else if (this is LinkedTreeMap<*, *>) {
        // An empty map, or one whose first value is null, yields no order; for a map holding
        // orderId "42" the result carries "42".
        if (values.firstOrNull() != null)
            OrderConfirmPurchase(values.first().toString())
        else null
    } else
        null
