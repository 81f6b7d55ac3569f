/*
 * Describes ecommerce payloads built before SDK calls. Revenue holds per-item lines, Order holds
 * lines plus a string payload that defaults to empty, and Screen carries referrer categories.
 */
package ru.renrevia.analytics.engines

sealed interface EcommerceSpec {

    data class Screen(
        val name: String = "Checkout",
        val categories: List<String>,
        val searchQuery: String? = null,
        val payload: Map<String, Any>? = null,
    )

    data class Revenue(
        val items: List<RevenueLine>,
    ) : EcommerceSpec

    data class Order(
        val identifier: String,
        val items: ArrayList<OrderLine>,
        val payload: Map<String, String> = emptyMap(),
    ) : EcommerceSpec
}
