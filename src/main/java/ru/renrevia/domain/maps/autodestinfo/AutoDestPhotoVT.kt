/*
 * Items for a photo strip: either a map image with its map URLs and destination model, or a single
 * photo with its click handler.
 */
package ru.renrevia.domain.maps.autodestinfo

import ru.renrevia.base.BaseViewType
import ru.renrevia.domain.core.models.PharmacyInfoModel

sealed class AutoDestPhotoVT : BaseViewType() {
    data class MapPhoto(
        val mapUrl: String,
        val mapCityUrl: String,
        val autoDestModel: PharmacyInfoModel
    ) : AutoDestPhotoVT()

    data class AutoDestPhoto(val photo: String, val onAutoDestPhotoClick: () -> Unit) : AutoDestPhotoVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {

            // Returns false if either item is another type; otherwise only the photo string
            // decides, so items with different click lambdas still compare as equal.
            _newItem as? AutoDestPhoto ?: return false
            _oldItem as? AutoDestPhoto ?: return false

            if (_newItem.photo != _oldItem.photo)
                return false

            return true
        }
    }
}
