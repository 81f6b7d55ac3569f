/*
 * Serializable invited-user record; every field, dates included, is a nullable string defaulting
 * to null.
 */
package ru.renrevia.feature.invitefriend.data.model

import kotlinx.serialization.Serializable

@Serializable
class InvitedUserResponse(
    val id: String? = null,
    val regDate: String? = null,
    val orderDate: String? = null,
    val custPhone: String? = null,
    val validUntil: String? = null
)
