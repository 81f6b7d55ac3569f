/*
 * Turns a review sort type and direction into a localized caption read from the context's
 * resources.
 */
package ru.renrevia.androidApp.utils.product

import android.content.Context
import ru.renrevia.R
import ru.renrevia.feature.core.domain.model.ProductReviewSortDirection
import ru.renrevia.feature.core.domain.model.ProductReviewSortType

/** The caption of the reviews' sort: newest first, good or bad first; other pairs have none. */
fun Context.getProductReviewSortName(type: ProductReviewSortType, direction: ProductReviewSortDirection): String = when {
    // Checks run in order and need both fields to match; for example ByDate with Asc matches none
    // and returns an empty string.
    type == ProductReviewSortType.ByDate && direction == ProductReviewSortDirection.Desc -> getString(R.string.product_review_sort_new)
    type == ProductReviewSortType.ByRating && direction == ProductReviewSortDirection.Desc -> getString(R.string.product_review_sort_good_review)
    type == ProductReviewSortType.ByRating && direction == ProductReviewSortDirection.Asc -> getString(R.string.product_review_sort_bad_review)
    else -> ""
}
