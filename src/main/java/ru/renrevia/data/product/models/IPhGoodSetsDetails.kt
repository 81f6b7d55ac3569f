/*
 * Holds one goods-set entry decoded with kotlinx.serialization; every field is nullable and stays
 * null when its JSON key is missing.
 */
package ru.renrevia.data.product.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.renrevia.data.category.model.KtorPhoto

@Serializable
class IPhGoodSetsDetails {
    @SerialName("id")
    var id: String? = null
        /**
         * Private setters make the fields read-only to other code, so deserialization is the only
         * way to fill them.
         */
        private set

    @SerialName("name")
    var name: String? = null
        private set

    @SerialName("price")
    var price: Double? = null
        private set

    @SerialName("noDiscPrice")
    var noDiscPrice: Double? = null
        private set

    @SerialName("photos")
    var photos: KtorPhoto? = null
        private set
}
