/*
 * Defines the kinds of rows in an auto-destination info list as subclasses of one sealed class, so
 * that one list can hold all of them. Each row overrides onComparison in the same way. It casts
 * the new item and the old item to its own class and returns false if either cast fails. It then
 * compares only the fields it names. No row includes its callback lambda in that comparison.
 */
package ru.renrevia.domain.maps.autodestinfo

import ru.renrevia.base.BaseViewType
import ru.renrevia.data.core.model.autodest.AutoDestReviewModel
import ru.renrevia.domain.core.models.PharmacyInfoModel
import ru.renrevia.domain.core.models.ReviewInfoModel
import ru.renrevia.domain.core.models.userpreferences.PreferencesBoundingPointBox

sealed class AutoDestInfoVT : BaseViewType() {
    /**
     * RateBtn is a plain class, not a data class, so its equals checks identity. onComparison
     * still matches two buttons that have the same text and the same last-element flag.
     */
    class RateBtn(
        val btnText: String,
        val isLastElement: Boolean,
        val obtainEvent: () -> Unit
    ) : AutoDestInfoVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            // with makes the new item the receiver, so the bare field names below read from the
            // new item. The elvis return exits onComparison itself, not just the block.
            return with(_newItem as? RateBtn ?: return false) {
                val oldItem = _oldItem as? RateBtn ?: return false
                btnText == oldItem.btnText && isLastElement == oldItem.isLastElement
            }
        }
    }

    data class MainAutoDestInfo(
        val autoDestModel: PharmacyInfoModel,
        val cityArea: PreferencesBoundingPointBox?,
    ) : AutoDestInfoVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            return with(_newItem as? MainAutoDestInfo ?: return false) {
                val oldItem = _oldItem as? MainAutoDestInfo ?: return false
                // cityArea is not compared, so two items that differ only in cityArea still return
                // true.
                autoDestModel == oldItem.autoDestModel
            }
        }
    }

    data class DetailAutoDestInfo(
        val autoDestModel: PharmacyInfoModel,
        val isSelectedAutoDest: Boolean,
        val isLoading: Boolean = false,
        val obtainEvent: () -> Unit
    ) : AutoDestInfoVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            return with(_newItem as? DetailAutoDestInfo ?: return false) {
                val oldItem = _oldItem as? DetailAutoDestInfo ?: return false
                // A change in the selection state or the loading flag alone makes the result
                // false.
                autoDestModel == oldItem.autoDestModel && isSelectedAutoDest == oldItem.isSelectedAutoDest
                        && isLoading == oldItem.isLoading
            }
        }
    }

    data class GeneralInfo(
        val info: ReviewInfoModel,
        val hasReviews: Boolean
    ) : AutoDestInfoVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            return with(_newItem as? GeneralInfo ?: return false) {
                val oldItem = _oldItem as? GeneralInfo ?: return false
                info == oldItem.info && hasReviews == oldItem.hasReviews
            }
        }
    }

    data class ReviewItem(
        val model: AutoDestReviewModel,
        val isLastElement: Boolean,
        val obtainEvent: (AutoDestInfoEvent) -> Unit
    ) : AutoDestInfoVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            return with(_newItem as? ReviewItem ?: return false) {
                val oldItem = _oldItem as? ReviewItem ?: return false
                // For example, a review that moves from last to not-last makes the result false
                // even when the model is unchanged.
                model == oldItem.model && isLastElement == oldItem.isLastElement
            }
        }
    }

    data class AutoDestPhotos(
        val listPhotos: List<AutoDestPhotoVT> = emptyList(),
        val listPreviewPhotoModels: List<AutoDestPreviewPhotoModel> = emptyList(),
        val onPreviewPhotoClick: (Int) -> Unit = {},
    ) : AutoDestInfoVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            return with(_newItem as? AutoDestPhotos ?: return false) {
                val oldItem = _oldItem as? AutoDestPhotos ?: return false
                // List equality checks the elements pairwise in order, so the same photos in a new
                // order give false.
                listPhotos == oldItem.listPhotos && listPreviewPhotoModels == oldItem.listPreviewPhotoModels
            }
        }
    }
}
