/*
 * Screen commands: a sort dialog given the sort manager, or an auth dialog with text.
 */
package ru.renrevia.domain.product.models

import ru.renrevia.domain.product.ProductReviewSortManager

sealed class AllReviewsScreenEvent {

    class ShowSortDialog(val sortManager: ProductReviewSortManager) : AllReviewsScreenEvent()

    class ShowAuthDialog(val text : String) : AllReviewsScreenEvent()

}
