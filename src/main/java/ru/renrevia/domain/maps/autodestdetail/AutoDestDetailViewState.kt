/*
 * Immutable snapshot of everything the detail screen draws; as a data class, `copy()` changes
 * single fields and equality compares every field.
 */
package ru.renrevia.domain.maps.autodestdetail

import ru.renrevia.data.core.model.autodest.AutoDestReviewModel
import ru.renrevia.domain.core.models.ReviewInfoModel

/**
 * A null address, workTime or reviewGeneralInfo marks absent data, while the lists use emptiness;
 * startIndex is not checked against photoContent here.
 */
data class AutoDestDetailViewState(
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
