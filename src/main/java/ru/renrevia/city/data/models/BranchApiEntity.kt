/*
 * Branch as received; only id, title and coordinates reach the domain City.
 */
package ru.renrevia.city.data.models

import java.io.Serializable

data class BranchApiEntity(
    val id: String,
    val title: String,
    val minOrderSum: Float,
    val saleLimitQuantity: Int?,
    val latitude: Float,
    val longitude: Float,
    val callCenter: CallCenterApiEntity?,
    val items: List<String>?,
) : Serializable
