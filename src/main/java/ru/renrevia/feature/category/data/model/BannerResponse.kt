/*
 * Serializable banner record; every property defaults to null, so keys missing from the input
 * still decode.
 */
package ru.renrevia.feature.category.data.model

import kotlinx.serialization.Serializable

@Serializable
class BannerResponse {
    var uid: String? = null
    var name: String? = null
    var url: String? = null
    var start: String? = null
    var end: String? = null
    var photo: KtorPhoto? = null
}
