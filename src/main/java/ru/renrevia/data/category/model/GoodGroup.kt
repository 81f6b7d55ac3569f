/*
 * Serializable tree of goods groups, where each node nests its children in subGroup.
 */
package ru.renrevia.data.category.model

import kotlinx.serialization.Serializable

@Serializable
data class GoodGroup(
    val uid: String?,
    val name: String?,
    val url: String?,
    val subGroup: List<GoodGroup>?,
    val itemsCount: Int?,
)
