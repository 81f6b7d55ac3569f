/*
 * Lists as a closed set the user inputs the category info screen can emit, so a when over them can
 * be exhaustive without an else branch. The inputs cover closing, opening a category, brand or
 * needs group, search entry points, product interactions, ad and media taps, and the cart. Each
 * product event pairs the product with the horizontal list it came from, so one handler can tell
 * which carousel was used.
 */
package ru.renrevia.feature.category.domain.model

import ru.renrevia.feature.brandinfo.domain.model.BrandModel
import ru.renrevia.feature.core.domain.model.AdvInfoModel
import ru.renrevia.feature.core.domain.model.ProductMediaContent
import ru.renrevia.feature.core.domain.model.ShortProductModel
import ru.renrevia.feature.subcategoryproducts.domain.model.SubcategoryNeedsModel
import ru.renrevia.domain.category.categoryinfo.SubcategoryHorizontalListType

sealed class CategoryInfoScreenEvent {
    data object OnCloseClick : CategoryInfoScreenEvent()
    class OnCategoryClick(val category: CategoryCatalogModel) : CategoryInfoScreenEvent()
    class OnBrandClick(val brand: BrandModel) : CategoryInfoScreenEvent()
    class OnSubcategoryNeedsClick(val needs: SubcategoryNeedsModel) : CategoryInfoScreenEvent()
    class OpenProductClick(
        val product: ShortProductModel,
        val horizontalListType: SubcategoryHorizontalListType,
    ) : CategoryInfoScreenEvent()

    /**
     * The object events carry no data, and any two references to one are equal. The payload events
     * are plain classes, so two instances with the same payload are not equal.
     */
    data object OpenSearchHistory : CategoryInfoScreenEvent()
    data object OpenBarcodeScanner : CategoryInfoScreenEvent()
    data object OpenSpeechRecognizer : CategoryInfoScreenEvent()

    /**
     * Like OpenProductClick, AddProductToCart, SubscribeProduct and UnsubscribeProduct, this needs
     * the list type along with the product.
     */
    class SelectProductClick(
        val product: ShortProductModel,
        val horizontalListType: SubcategoryHorizontalListType,
    ) : CategoryInfoScreenEvent()

    class AddProductToCart(
        val product: ShortProductModel,
        val horizontalListType: SubcategoryHorizontalListType,
    ) : CategoryInfoScreenEvent()

    class SubscribeProduct(
        val product: ShortProductModel,
        val horizontalListType: SubcategoryHorizontalListType,
    ) : CategoryInfoScreenEvent()

    class UnsubscribeProduct(
        val product: ShortProductModel,
        val horizontalListType: SubcategoryHorizontalListType,
    ) : CategoryInfoScreenEvent()

    class OnAdvInfoClick(val advInfo: AdvInfoModel) : CategoryInfoScreenEvent()
    class OnMediaSelected(val media: ProductMediaContent) : CategoryInfoScreenEvent()
    data object GoToCart : CategoryInfoScreenEvent()
}
