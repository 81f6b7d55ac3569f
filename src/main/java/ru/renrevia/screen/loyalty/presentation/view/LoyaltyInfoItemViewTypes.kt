/*
 * Registry that maps each loyalty info item view model class to the layout used to render it, so a
 * list of BaseViewModel items can be drawn with matching rows. All seven class-to-layout pairs are
 * registered once in init. A single shared instance is created eagerly in the companion and
 * returned by getInstance.
 */
package ru.renrevia.screen.loyalty.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.loyalty.presentation.viewmodel.InfoItemDetailsViewModel
import ru.renrevia.screen.loyalty.presentation.viewmodel.InfoItemText18ViewModel
import ru.renrevia.screen.loyalty.presentation.viewmodel.InfoItemTextWithIcon16ViewModel
import ru.renrevia.screen.loyalty.presentation.viewmodel.InfoItemTitle16ViewModel
import ru.renrevia.screen.loyalty.presentation.viewmodel.InfoItemTitle20ViewModel
import ru.renrevia.screen.loyalty.presentation.viewmodel.InfoItemTitle24ViewModel
import ru.renrevia.screen.loyalty.presentation.viewmodel.InfoItemTitle34ViewModel

class LoyaltyInfoItemViewTypes : BaseViewTypes() {

    /**
     * A view model class not registered here has no layout in this registry.
     */
    init {
        addViewType(InfoItemTitle34ViewModel::class, R.layout.info_item_title_34sp)
        addViewType(InfoItemTitle24ViewModel::class, R.layout.info_item_title_24sp)
        addViewType(InfoItemTitle20ViewModel::class, R.layout.info_item_title_20sp)
        addViewType(InfoItemTitle16ViewModel::class, R.layout.info_item_title_16sp)
        addViewType(InfoItemText18ViewModel::class, R.layout.info_item_text_18sp)
        addViewType(InfoItemTextWithIcon16ViewModel::class, R.layout.info_item_text_with_icon_16sp)
        addViewType(InfoItemDetailsViewModel::class, R.layout.info_item_details)
    }

    companion object {
        /**
         * Created when the companion is first loaded; getInstance always returns this same object.
         */
        private val instance = LoyaltyInfoItemViewTypes()

        @JvmStatic
        fun getInstance(): LoyaltyInfoItemViewTypes {
            return instance
        }
    }
}
