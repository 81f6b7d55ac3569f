/*
 * Maps each list item view model class to the layout that renders it, registered through
 * BaseViewTypes. The constructor is private and the companion holds one instance. All callers
 * therefore share a single registry, filled once in init.
 */
package ru.renrevia.screen.productreviews.presentation.view

import kotlin.jvm.JvmStatic
import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.favorites.presentation.viewmodel.ListItemLoadingViewModel
import ru.renrevia.screen.product.presentation.viewmodel.FillerH16ItemViewModel
import ru.renrevia.screen.product.presentation.viewmodel.ReviewForbiddenItemViewModel
import ru.renrevia.screen.product.presentation.viewmodel.ReviewItemViewModel
import ru.renrevia.screen.product.presentation.viewmodel.ReviewWriteItemViewModel

/**
 * Контейнер ViewType используемых элементов
 */
class ProductReviewsItemViewTypes private constructor() : BaseViewTypes() {
    init {
        addViewType(
            ReviewForbiddenItemViewModel::class,
            R.layout.product_review_forbidden_item
        )
        addViewType(
            ReviewWriteItemViewModel::class,
            R.layout.product_review_write_button_item
        )
        addViewType(
            ReviewItemViewModel::class,
            R.layout.product_review_item
        )
        // The loading row reuses a view model class from the favorites screen package.
        addViewType(
            ListItemLoadingViewModel::class,
            R.layout.list_item_loading
        )
        addViewType(
            FillerH16ItemViewModel::class,
            R.layout.filler_h_16
        )
    }

    companion object {

        @JvmStatic
        val instance: ProductReviewsItemViewTypes = ProductReviewsItemViewTypes()
    }
}
