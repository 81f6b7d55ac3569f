/*
 * Describes a group by url and name, nesting any subGroup recursively until null.
 */
package ru.renrevia.data.core.model.product

import kotlinx.serialization.Serializable

@Serializable
data class GroupInfoResponse(
    val url: String? = null,
    val name: String? = null,
    val subGroup: GroupInfoResponse? = null
)
