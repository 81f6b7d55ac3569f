/*
 * Domain-layer branch, built from the data-layer CurrentBranch. saleLimitQuantity may be null.
 */
package ru.renrevia.screen.profile.domain.model

data class CurrentBranch(
    val id: String,
    val title: String,
    val minOrderSum: Float,
    val saleLimitQuantity: Int?,
    val latitude: Float,
    val longitude: Float
)
