/*
 * Mutable serializable banner record; every property defaults to null, so absent keys decode
 * without error.
 */
package ru.renrevia.data.category.model

import kotlinx.serialization.Serializable

@Serializable
class BannerResponse {
    var uid: String? = null
    var name: String? = null
    var url: String? = null
    var start: String? = null
    var end: String? = null
    /**
     * Nested photo object, decoded with KtorPhoto's own serializer.
     */
    var photo: KtorPhoto? = null
}
