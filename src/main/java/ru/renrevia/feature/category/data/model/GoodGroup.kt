/*
 * Models a recursive group tree through the subGroup list.
 */
package ru.renrevia.feature.category.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields lack defaults, so by default each key must appear, though null is accepted.
 */
@Serializable
data class GoodGroup(
    @SerialName("uid")
    val uid: String?,
    @SerialName("name")
    val name: String?,
    @SerialName("url")
    val url: String?,
    @SerialName("subGroup")
    val subGroup: List<GoodGroup>?,
    @SerialName("itemsCount")
    val itemsCount: Int?,
)
