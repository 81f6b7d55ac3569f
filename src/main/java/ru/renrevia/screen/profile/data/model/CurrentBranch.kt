/*
 * Data-layer branch record, filled from BranchRoom and mapped onward to the domain model.
 */
package ru.renrevia.screen.profile.data.model

data class CurrentBranch(
    val id: String,
    val title: String,
    val minOrderSum: Float,
    val saleLimitQuantity: Int?,
    val latitude: Float,
    val longitude: Float,
)
