package ru.renrevia.feature.autodestdetail.domain.model

import ru.renrevia.feature.core.data.model.AutoDestReviewModel
import ru.renrevia.feature.core.domain.model.ReviewInfoModel

/**
 * Every field has a default, so AutoDestDetailViewState() is the initial loading state: isLoading
 * and moreReviewsLoading are true, endReached is false, all lists are empty and reviewGeneralInfo
 * is null; later states are built with copy so unchanged fields keep their values.
 */
data class AutoDestDetailViewState(
    val isLoading: Boolean = true,
    val endReached: Boolean = false,
    val moreReviewsLoading: Boolean = true,
    val cityName: String = "",
    val autoDestName: String = "",
    val own: Boolean = false,
    val address: String? = null,
    val startIndex: Int = 0,
    val photoContent: List<AutoDestPhotoContent> = emptyList(),
    val previewsContent: List<AutoDestPhotoContent> = emptyList(),
    val workTime: String? = null,
    val phones: List<String> = emptyList(),
    val cashless: Boolean = false,
    val qrCode: Boolean = false,
    val chooseAsAutoDest: Boolean = false,
    val isChooseBtnLoading: Boolean = false,
    val hasReviews: Boolean = false,
    val reviewGeneralInfo: ReviewInfoModel? = null,
    val isUserLogin: Boolean = false,
    val noUserReview: Boolean = false,
    val reviews: List<AutoDestReviewModel> = emptyList()
)
