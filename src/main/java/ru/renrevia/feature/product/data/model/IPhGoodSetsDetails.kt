/*
 * Serializable mutable holder for a good set's id, name, two prices and photos, as a plain class
 * without data-class equality or copy.
 */
package ru.renrevia.feature.product.data.model

import kotlinx.serialization.Serializable
import ru.renrevia.feature.category.data.model.KtorPhoto

@Serializable
class IPhGoodSetsDetails {
    var id: String? = null
    var name: String? = null
    var price: Double? = null
    var noDiscPrice: Double? = null
    var photos: KtorPhoto? = null
}
