/*
 * Registry of the item kinds an HTML page list can show. The init block calls addViewType ten
 * times, and each call pairs an item ViewModel class with a layout resource. It covers titles,
 * body text, ordered list items, images, company details and horizontal lines, and reuses several
 * ViewModels from the loyalty screen. One shared instance is exposed through the companion object.
 */
package ru.renrevia.screen.htmlparsed.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.htmlparsed.presentation.viewmodel.CompanyDetailsItemViewModel
import ru.renrevia.screen.htmlparsed.presentation.viewmodel.HorizontalLineViewModel
import ru.renrevia.screen.htmlparsed.presentation.viewmodel.ImageViewModel
import ru.renrevia.screen.htmlparsed.presentation.viewmodel.InfoItemTitle20ExpandingViewModel
import ru.renrevia.screen.htmlparsed.presentation.viewmodel.OrderedListItemViewModel
import ru.renrevia.screen.loyalty.presentation.viewmodel.InfoItemText18ViewModel
import ru.renrevia.screen.loyalty.presentation.viewmodel.InfoItemTitle16ViewModel
import ru.renrevia.screen.loyalty.presentation.viewmodel.InfoItemTitle20ViewModel
import ru.renrevia.screen.loyalty.presentation.viewmodel.InfoItemTitle24ViewModel
import ru.renrevia.screen.loyalty.presentation.viewmodel.InfoItemTitle34ViewModel

class HtmlParsedItemViewTypes : BaseViewTypes() {

    /**
     * All registrations run in the constructor, so the shared instance is complete as soon as it
     * exists.
     */
    init {
        addViewType(InfoItemTitle34ViewModel::class, R.layout.info_item_title_34sp)
        addViewType(InfoItemTitle24ViewModel::class, R.layout.info_item_title_24sp)
        addViewType(InfoItemTitle20ViewModel::class, R.layout.info_item_title_20sp)
        // The expanding title has its own ViewModel and layout, separate from
        // InfoItemTitle20ViewModel.
        addViewType(
            InfoItemTitle20ExpandingViewModel::class,
            R.layout.info_item_title_20sp_expanding
        )
        addViewType(InfoItemTitle16ViewModel::class, R.layout.info_item_title_16sp)
        addViewType(InfoItemText18ViewModel::class, R.layout.info_item_text_18sp)
        addViewType(
            OrderedListItemViewModel::class,
            R.layout.html_ordered_list_item
        )
        addViewType(
            ImageViewModel::class,
            R.layout.html_image_item
        )
        addViewType(
            CompanyDetailsItemViewModel::class,
            R.layout.html_company_details_item
        )
        addViewType(
            HorizontalLineViewModel::class,
            R.layout.html_horizontal_line_item
        )
    }

    companion object {

        @JvmStatic
        val instance: HtmlParsedItemViewTypes = HtmlParsedItemViewTypes()
    }
}
