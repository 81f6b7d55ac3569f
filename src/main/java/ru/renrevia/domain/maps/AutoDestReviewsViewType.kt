package ru.renrevia.domain.maps

import ru.renrevia.base.BaseViewType

/**
 * Data-class equality here includes the stored lambdas, so two items match only when their
 * handlers compare equal.
 */
sealed class AutoDestReviewsViewType : BaseViewType() {

    class AutoDestReviewTitle : AutoDestReviewsViewType()

    data class AutoDestReviewInfo(
        private val reviewInfo: AutoDestReviewInfo,
        private val onEditClick: (autoDestReviewInfo: AutoDestReviewInfo) -> Unit,
        private val onClaimClick: (autoDestReviewInfo: AutoDestReviewInfo) -> Unit,
    ) : AutoDestReviewsViewType()

    data class AutoDestReviewButton(
        private val onButtonClick: () -> Unit,
    ) : AutoDestReviewsViewType()

}
