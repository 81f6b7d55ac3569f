/*
 * Reply attached to a review; only the creation date may be null.
 */
package ru.renrevia.feature.productreview.domain.model

data class RepresentativeReviewModel(
    val createdDate: String?,
    val authorName: String,
    val text: String,
    val isRepresentative: Boolean,
)
