/*
 * Sealed hierarchy of item models for a charity fund list: an about block, a most-active title, an
 * action, member records and a banner carousel. Several subclasses override onComparison, each
 * returning false unless both items are of its own type.
 */
package ru.renrevia.domain.vitamins.viewtype

import androidx.annotation.DrawableRes
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.base.BaseViewType
import ru.renrevia.domain.core.models.CharityRecordModel
import ru.renrevia.domain.core.models.productcard.CarouselBlockModel

sealed class CharityFundViewType: BaseViewType() {

    data class CharityAboutInfo(
        val text: String,
        @DrawableRes val icon: Int,
        val rotation: StateFlow<Float>,
        val onClick: () -> Unit
    ): CharityFundViewType() {
        /**
         * Only text is compared, so items differing just in icon, rotation or onClick still match.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? CharityAboutInfo ?: return false
            val oldItem = _oldItem as? CharityAboutInfo ?: return false

            return oldItem.text == newItem.text
        }
    }

    data class MostActiveTitle(
        val text: String,
        @DrawableRes val icon: Int,
        val rotation: StateFlow<Float>,
        val onClick: () -> Unit
    ): CharityFundViewType() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? MostActiveTitle ?: return false
            val oldItem = _oldItem as? MostActiveTitle ?: return false

            // Uses full data-class equality, which includes the rotation flow and the onClick
            // lambda, so rebuilding the title with a new lambda instance makes the comparison
            // false.
            return oldItem == newItem
        }
    }

    data class CharityAction(
        val vitaminsAmountText: String,
        val maxVitAmount: Int,
        val userName: String,
        val onButtonClick: (String?, Int, Boolean) -> Unit,
        val isShowProgressButton: StateFlow<Boolean>
    ): CharityFundViewType()

    data class CharityMemberInfo(
        val charityMemberInfo: CharityRecordModel
    ): CharityFundViewType() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? CharityMemberInfo ?: return false
            val oldItem = _oldItem as? CharityMemberInfo ?: return false

            // Only the record's fio is compared; all other record fields are ignored.
            return oldItem.charityMemberInfo.fio == newItem.charityMemberInfo.fio
        }
    }

    /**
     * Does not override onComparison, like CharityAction.
     */
    data class BannerCarousel(val model: CarouselBlockModel) : CharityFundViewType()
}
