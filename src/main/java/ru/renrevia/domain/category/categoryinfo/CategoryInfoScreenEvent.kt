/*
 * Events the category info screen sends: close, taps on needs subcategories, categories, brands,
 * banners and media, cart navigation, and product actions from horizontal lists. Each product
 * event carries both the product and the SubcategoryHorizontalListType of its source list. That
 * type lets one event class serve every list without separate variants.
 */
package ru.renrevia.domain.category.categoryinfo

import ru.renrevia.domain.category.BrandModel
import ru.renrevia.feature.category.domain.model.CategoryCatalogModel
import ru.renrevia.domain.category.SubcategoryNeedsModel
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.core.models.banners.AdvInfoModel
import ru.renrevia.domain.core.models.productcard.ProductMediaContent

sealed class CategoryInfoScreenEvent {
    object OnCloseClick : CategoryInfoScreenEvent()
    class OnSubcategoryNeedsClick(val model: SubcategoryNeedsModel) : CategoryInfoScreenEvent()
    /**
     * Select, add-to-cart, open, unsubscribe and subscribe share this model-plus-list-type shape.
     * All are plain classes, so two events with equal fields still compare unequal.
     */
    class SelectProductClick(
        val model : ShortProductModel,
        val type: SubcategoryHorizontalListType
    ) : CategoryInfoScreenEvent()

    class AddProductToCart(
        val model : ShortProductModel,
        val type: SubcategoryHorizontalListType
    ) : CategoryInfoScreenEvent()
    class OpenProductClick(
        val model : ShortProductModel,
        val type: SubcategoryHorizontalListType
    ) : CategoryInfoScreenEvent()
    class UnsubscribeProduct(
        val model: ShortProductModel,
        val type: SubcategoryHorizontalListType
    ) : CategoryInfoScreenEvent()
    class SubscribeProduct(
        val model: ShortProductModel,
        val type: SubcategoryHorizontalListType
    ) : CategoryInfoScreenEvent()
    /**
     * Carries no data, unlike AddProductToCart, which names the product and its list.
     */
    object GoToCart : CategoryInfoScreenEvent()
    class OnMediaSelected(val content : ProductMediaContent) : CategoryInfoScreenEvent()
    class OnCategoryClick(val model: CategoryCatalogModel) : CategoryInfoScreenEvent()
    object OpenSpeechRecognizer : CategoryInfoScreenEvent()
    object OpenBarcodeScanner : CategoryInfoScreenEvent()
    object OpenSearchHistory : CategoryInfoScreenEvent()
    /**
     * Banner and brand taps carry their whole models rather than identifiers.
     */
    class OnAdvInfoClick(val advInfo: AdvInfoModel) : CategoryInfoScreenEvent()
    class OnBrandClick(val model: BrandModel) : CategoryInfoScreenEvent()
}
