package ru.renrevia.analytics.events

import ru.renrevia.analytics.AppsFlyerEvent

data class SearchedAppsFlyer(
    val query: String,
    val productIds: List<Any>?
) : AppsFlyerEvent {

    override val name: String
        get() = "af_search"
    override val values: Map<String, Any>
        get() = buildMap {
            put(
                "af_search_string",
                query
            )
            // A null productIds omits the key rather than storing null. An empty list is still
            // put.
            productIds?.let {
                put(
                    "af_content_list",
                    it
                )
            }
        }
}
