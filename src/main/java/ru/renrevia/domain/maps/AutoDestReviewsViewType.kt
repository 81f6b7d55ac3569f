/*
 * View types for a reviews list: a title, one review with edit and claim callbacks, and a button
 * with a click callback.
 */
package ru.renrevia.domain.maps

import ru.renrevia.base.BaseViewType
import ru.renrevia.feature.core.data.model.AutoDestReviewModel

sealed class AutoDestReviewsViewType : BaseViewType() {

    class AutoDestReviewTitle : AutoDestReviewsViewType()

    /**
     * As a data class, equality includes the onEdit and onClaim lambdas, which compare by
     * reference.
     */
    data class AutoDestReviewInfo(
        private val reviewInfo: AutoDestReviewModel,
        private val onEdit: (review: String, rating: Int, reviewId: String?) -> Unit,
        private val onClaim: (id: String) -> Unit,
    ) : AutoDestReviewsViewType()

    data class AutoDestReviewButton(
        private val onButtonClick: () -> Unit,
    ) : AutoDestReviewsViewType()

}
