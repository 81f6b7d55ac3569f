/*
 * Builds one shared table that links each row view model class of the product screen to the layout
 * resource used to draw it. All entries are added in init, which runs once when the companion
 * creates instance. The private constructor means no other table can exist. Rows from the product
 * screen package and from the productdetail package go into this same table, so a new row view
 * model class has no layout here until it gets its own addViewType call.
 */
package ru.renrevia.screen.product.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.productdetail.presentation.viewmodel.ProductDetailCardsViewModel
import ru.renrevia.productdetail.presentation.viewmodel.ProductDetailChipsViewModel
import ru.renrevia.productdetail.presentation.viewmodel.ProductDetailCommonPropertiesViewModel
import ru.renrevia.productdetail.presentation.viewmodel.ProductDetailSetGroupViewModel
import ru.renrevia.productdetail.presentation.viewmodel.ProductDetailSpinnerViewModel
import ru.renrevia.screen.product.presentation.viewmodel.AlternativesViewModel
import ru.renrevia.screen.product.presentation.viewmodel.BrandViewModel
import ru.renrevia.screen.product.presentation.viewmodel.CategoriesViewModel
import ru.renrevia.screen.product.presentation.viewmodel.ExpandableItemViewModel
import ru.renrevia.screen.product.presentation.viewmodel.PrescriptionAlertViewModel
import ru.renrevia.screen.product.presentation.viewmodel.PriceAndFavoritesViewModel
import ru.renrevia.screen.product.presentation.viewmodel.ReviewForbiddenItemViewModel
import ru.renrevia.screen.product.presentation.viewmodel.ReviewItemViewModel
import ru.renrevia.screen.product.presentation.viewmodel.ReviewStatisticsItemViewModel
import ru.renrevia.screen.product.presentation.viewmodel.ReviewTitleItemViewModel
import ru.renrevia.screen.product.presentation.viewmodel.ReviewWriteItemViewModel
import ru.renrevia.screen.product.presentation.viewmodel.SetHeaderViewModel
import ru.renrevia.screen.product.presentation.viewmodel.SpecificationsHeaderViewModel
import ru.renrevia.screen.product.presentation.viewmodel.SpecificationsViewModel
import ru.renrevia.screen.product.presentation.viewmodel.TitleViewModel

/**
 * Inherits the registration mechanism from BaseViewTypes; this subclass only supplies the mapping
 * entries.
 */
class ProductViewTypes private constructor() : BaseViewTypes() {

    companion object {
        /**
         * JvmStatic exposes instance as a static getter, so Java code and binding expressions can
         * reach the table without the Companion qualifier.
         */
        @JvmStatic
        val instance = ProductViewTypes()
    }

    /**
     * Each call pairs a view model KClass with a layout id. Because lookups go by class, two row
     * kinds that need different layouts must use different view model classes.
     */
    init {
        addViewType(TitleViewModel::class, R.layout.product_title)
        addViewType(PriceAndFavoritesViewModel::class, R.layout.product_price_and_favorite_row)
        // The specifications section uses two classes, one header row and a repeated item row, so
        // each can have its own layout.
        addViewType(SpecificationsHeaderViewModel::class, R.layout.product_specifications_header)
        addViewType(SpecificationsViewModel::class, R.layout.product_specifications_item)
        addViewType(PrescriptionAlertViewModel::class, R.layout.product_prescription_alert)
        addViewType(CategoriesViewModel::class, R.layout.product_categories_row)
        addViewType(BrandViewModel::class, R.layout.product_brand_row)
        addViewType(SetHeaderViewModel::class, R.layout.product_set_header)
        addViewType(ExpandableItemViewModel::class, R.layout.product_expandable_item)
        addViewType(AlternativesViewModel::class, R.layout.product_alternatives_row)
        // The review block uses five separate classes for its title, write button, single review,
        // forbidden notice and statistics, and each is mapped to its own layout.
        addViewType(ReviewTitleItemViewModel::class, R.layout.product_review_title_item)
        addViewType(ReviewWriteItemViewModel::class, R.layout.product_review_write_button_item)
        addViewType(ReviewItemViewModel::class, R.layout.product_review_item)
        addViewType(ReviewForbiddenItemViewModel::class, R.layout.product_review_forbidden_item)
        addViewType(ReviewStatisticsItemViewModel::class, R.layout.product_review_statistics_item)
        // These four classes come from the productdetail package but are drawn with layouts
        // registered in this table, next to the product screen rows.
        addViewType(ProductDetailCardsViewModel::class, R.layout.product_detail_cards_list)
        addViewType(ProductDetailSpinnerViewModel::class, R.layout.product_detail_spinner_list)
        addViewType(ProductDetailChipsViewModel::class, R.layout.product_detail_chips_list)
        addViewType(ProductDetailSetGroupViewModel::class, R.layout.product_detail_set_group)
        addViewType(ProductDetailCommonPropertiesViewModel::class, R.layout.product_detail_common_properties_list)
    }
}
