package ru.renrevia.feature.autodestdetail.domain.model

import ru.renrevia.feature.core.data.model.AutoDestReviewModel
import ru.renrevia.feature.core.domain.model.ReviewInfoModel

/**
 * photoContent and previewsContent hold plain-class items compared by identity, so rebuilt lists
 * with the same content make two states unequal.
 */
internal data class AutoDestDetailViewState(
    val isLoading: Boolean,
    val endReached: Boolean,
    val moreReviewsLoading: Boolean,
    val cityName: String,
    val autoDestName: String,
    val own: Boolean,
    val address: String?,
    val startIndex: Int,
    val photoContent: List<AutoDestPhotoContent>,
    val previewsContent: List<AutoDestPhotoContent>,
    val workTime: String?,
    val phones: List<String>,
    val cashless: Boolean,
    val qrCode: Boolean,
    val chooseAsAutoDest: Boolean,
    val isChooseBtnLoading: Boolean,
    val hasReviews: Boolean,
    val reviewGeneralInfo: ReviewInfoModel?,
    val isUserLogin: Boolean,
    val noUserReview: Boolean,
    val reviews: List<AutoDestReviewModel>
)
