/*
 * Adapts a domain product review to the review-list item and routes its claim, edit and delete
 * taps back with the original review object.
 */
package ru.renrevia.androidApp.ui.components.productreview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.renrevia.domain.product.models.ProductReviewModel
import ru.renrevia.feature.productreview.domain.model.RepresentativeReviewModel
import ru.renrevia.feature.productreview.domain.model.ProductReviewModel as ReviewItemModel

/** A review of the review list, drawn by [ReviewListItem]; each action hands back [review]. */
@Composable
fun ReviewListItemView(
    modifier: Modifier,
    review: ProductReviewModel,
    isLast: Boolean,
    onClaimClick: (ProductReviewModel) -> Unit,
    onDeleteClick: (ProductReviewModel) -> Unit,
    onReviewEditClick: (ProductReviewModel) -> Unit,
) {
    // Each callback passes the domain review it was given, not the mapped model.
    ReviewListItem(
        modifier = modifier,
        model = with(review) {
            // The arguments are positional, so their order must match the constructor's
            // parameters. Inside with(review), a bare review names the parameter, so the text is
            // read as review.review. A missing response stays null, and a present one is copied
            // field by field.
            ReviewItemModel(
                id, rating, review.review, boughtFromUs, fioOwner, editable, isOwner,
                response?.let { RepresentativeReviewModel(it.createdDate, it.authorName, it.text, it.isRepresentative) },
                createdDate, editDate, aruResponse,
            )
        },
        isLast = isLast,
        onClaimClick = { onClaimClick(review) },
        onEditClick = { onReviewEditClick(review) },
        onDeleteClick = { onDeleteClick(review) },
    )
}
