/*
 * Extends the base review with a nullable ownership flag, complaints and owner details.
 */
package ru.renrevia.screen.pharmacyreview.data.model

data class AutoDestReviewWithOwnerModelApi(
    val isOwner: Boolean?,
    val complaints: AutoDestComplaintsApi?,
    val owner: ReviewOwnerApi?,
): AutoDestReviewModelApi()
