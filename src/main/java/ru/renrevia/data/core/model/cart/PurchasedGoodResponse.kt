/*
 * Holds a purchased good as deserialized; every field is nullable and starts as null, so any key
 * missing from the input stays null.
 */
package ru.renrevia.data.core.model.cart

import kotlinx.serialization.Serializable
import ru.renrevia.data.core.model.profile.PhotoResponse

@Serializable
class PurchasedGoodResponse {
    var id: String? = null
    var name: String? = null
    var price: Double? = null
    var profit: Double? = null
    var noDiscPrice: Double? = null
    var photo: PhotoResponse? = null
}
