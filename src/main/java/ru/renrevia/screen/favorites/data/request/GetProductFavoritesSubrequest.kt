/*
 * Request to product/getFavorites for a given screen that sends no options, and Gson reads the
 * reply into ProductGetFavoritesResponse through the type token.
 */
package ru.renrevia.screen.favorites.data.request

import com.google.gson.reflect.TypeToken

import ru.renrevia.base.commonapi.TypedCommonSubrequest
import ru.renrevia.screen.favorites.data.model.response.ProductGetFavoritesResponse

class GetProductFavoritesSubrequest(
    override val screen: String
) : TypedCommonSubrequest<ProductGetFavoritesResponse>() {
    override val name = "product/getFavorites"

    override val options = emptyMap<String, Any>()

    override val typeToken = object : TypeToken<ProductGetFavoritesResponse>() {}
}
