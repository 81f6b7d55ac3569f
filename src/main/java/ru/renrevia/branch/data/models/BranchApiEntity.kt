/*
 * Branch in API form; the sale limit, call center and item list may be null.
 */
package ru.renrevia.branch.data.models

import java.io.Serializable

data class BranchApiEntity(
    val id: String,
    val title: String,
    val minOrderSum: Float,
    val saleLimitQuantity: Int?,
    val latitude: Float,
    val longitude: Float,
    val callCenter: CallCenterApiEntity?,
    val items: List<String>?
) : Serializable
