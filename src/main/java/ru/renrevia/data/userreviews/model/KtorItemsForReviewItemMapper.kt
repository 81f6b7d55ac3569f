/*
 * Copies each serialized item field one-to-one into the domain ItemsForReviewItem, keeping nulls
 * as they are, with no conversion.
 */
package ru.renrevia.data.userreviews.model

import ru.renrevia.domain.userreviews.model.ItemsForReviewItem

fun KtorItemsForReviewItem.toItemsForReviewItem() = ItemsForReviewItem(
    id = this.id,
    sourceUid = this.sourceUid,
    promoVitsForFeedback = this.promoVitsForFeedback,
    tradeName = this.tradeName,
    humanableUrl = this.humanableUrl,
    photoMedium = this.photoMedium,
)
