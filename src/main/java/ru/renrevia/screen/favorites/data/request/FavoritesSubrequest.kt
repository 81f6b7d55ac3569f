/*
 * Asks sync/syncFavorites to add or remove favorites for a screen, and the reply parses as a list
 * of strings.
 */
package ru.renrevia.screen.favorites.data.request

import com.google.gson.reflect.TypeToken

import ru.renrevia.base.commonapi.TypedCommonSubrequest

class FavoritesSubrequest(
    override val screen: String,
    add: List<Any>? = null,
    del: List<Any>? = null
) : TypedCommonSubrequest<List<String>>() {
    override val name: String = "sync/syncFavorites"

    /**
     * Null lists are dropped, so passing only add sends just the add key, and passing neither
     * sends an empty map.
     */
    override val options: Map<String, List<Any>> = mapOf(
        "add" to add, "del" to del
    ).filterValues { it != null } as Map<String, List<Any>>

    override val typeToken = object : TypeToken<List<String>>() {}
}
