/*
 * Defines the sealed set of row types that a search list can hold. Each row type carries its
 * display data and, where needed, click callbacks. Each subtype overrides onComparison. It returns
 * true only when both arguments are that same subtype and the chosen key fields are equal, and
 * returns false for any other pairing. Callback fields never take part in a comparison, so two
 * rows with the same keys match even if their lambdas differ.
 */
package ru.renrevia.domain.search

import ru.renrevia.base.BaseViewType
import ru.renrevia.domain.core.MainHorizontalProductViewType
import ru.renrevia.domain.core.MainProductViewType
import ru.renrevia.domain.core.models.ProductModel
import ru.renrevia.domain.core.models.adsbanners.AdsBannerModel
import ru.renrevia.domain.core.models.banners.BaseBannerModel

/**
 * Every subtype is declared in this file, so a when over SearchVT can be exhaustive without an
 * else branch.
 */
sealed class SearchVT: BaseViewType(){

    /**
     * Matches on title alone, so two popular rows with the same text match even if onItemClick is
     * a new lambda.
     */
    class PopularItem(val title: String, val onItemClick: (String) -> Unit): SearchVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _oldItem as? PopularItem ?: return false
            val oldItem = _newItem as? PopularItem ?: return false
            return newItem.title == oldItem.title
        }
    }

    class PopularTitle(val title: String): SearchVT(){
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _oldItem as? PopularTitle ?: return false
            val oldItem = _newItem as? PopularTitle ?: return false
            return newItem.title == oldItem.title
        }
    }

    class HistoryItem(val title: String, val onItemClick: (String) -> Unit): SearchVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _oldItem as? HistoryItem ?: return false
            val oldItem = _newItem as? HistoryItem ?: return false
            return newItem.title == oldItem.title
        }
    }

    /**
     * HistoryTitle and HistoryItem are separate types, so a title row and an item row with equal
     * text compare false because the safe cast fails.
     */
    class HistoryTitle(val title: String): SearchVT(){
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _oldItem as? HistoryTitle ?: return false
            val oldItem = _newItem as? HistoryTitle ?: return false
            return newItem.title == oldItem.title
        }
    }

    /**
     * Both fields must match. For example, the suggestion title "milk" under query "mi" and the
     * same title under query "mil" are different rows.
     */
    class AutocompleteItem(val query: String, val title: String, val onItemClick: (String) -> Unit): SearchVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _oldItem as? AutocompleteItem ?: return false
            val oldItem = _newItem as? AutocompleteItem ?: return false
            return newItem.title == oldItem.title && newItem.query == oldItem.query
        }
    }

    /**
     * Data class equality would also compare the lambda fields by reference, which is why
     * onComparison checks only product. Rows for the same product under different queries
     * therefore match.
     */
    data class OldResultWithProduct(
        val product: ProductModel,
        val query: String,
        val addToCartClick: (ProductModel) -> Unit,
        val deleteFromCartClick: (ProductModel) -> Unit,
        val navigateToDetailProduct: (String) -> Unit,
        val onProgressiveDiscountClick: (String) -> Unit,
        val onSelectButtonClick: (String) -> Unit,
    ): SearchVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? OldResultWithProduct ?: return false
            val oldItem = _oldItem as? OldResultWithProduct ?: return false
            return newItem.product == oldItem.product
        }
    }
    data class ResultWithProduct(
        val mainProductVT: MainProductViewType,
        val query: String,
    ): SearchVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? ResultWithProduct ?: return false
            val oldItem = _oldItem as? ResultWithProduct ?: return false
            // Compares the model held inside each wrapper, not the wrappers themselves, so a
            // rebuilt MainProductViewType around an equal model still matches.
            return newItem.mainProductVT.model == oldItem.mainProductVT.model
        }
    }

    class SingleProductWithAnalogs(val products: List<MainHorizontalProductViewType>): SearchVT(){
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? SingleProductWithAnalogs ?: return false
            val oldItem = _oldItem as? SingleProductWithAnalogs ?: return false
            // List equality checks size and then each element pairwise in order. Reordering the
            // same analogs therefore makes the rows differ.
            return newItem.products == oldItem.products
        }
    }
    class OldSingleProductWithAnalogs(
        val products: List<ProductModel>,
        val addToCartClick: (ProductModel) -> Unit,
        val deleteFromCartClick: (ProductModel) -> Unit,
        val navigateToDetailProduct: (String) -> Unit,
        val onProgressiveDiscountClick: (String) -> Unit,
        val onSelectButtonClick: (String) -> Unit,
    ): SearchVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? OldSingleProductWithAnalogs ?: return false
            val oldItem = _oldItem as? OldSingleProductWithAnalogs ?: return false
            // Compares only the ProductModel list, element by element in order. The five callbacks
            // are ignored.
            return newItem.products == oldItem.products
        }
    }

    /**
     * The row is matched by its text alone, since it has no other field.
     */
    data class EmptyResultHeader(val notingFoundTitle: String): SearchVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? EmptyResultHeader ?: return false
            val oldItem = _oldItem as? EmptyResultHeader ?: return false
            return newItem.notingFoundTitle == oldItem.notingFoundTitle
        }
    }

    data class EmptyResultWithFilter(val resetFilterClick: () -> Unit, val notingFoundTitle: String): SearchVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? EmptyResultWithFilter ?: return false
            val oldItem = _oldItem as? EmptyResultWithFilter ?: return false
            // resetFilterClick is left out of the check, so only a change in the title text makes
            // these rows differ.
            return newItem.notingFoundTitle == oldItem.notingFoundTitle
        }
    }


    data class EmptyResultBanner(val banner: BaseBannerModel): SearchVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _newItem as? EmptyResultBanner ?: return false
            val oldItem = _oldItem as? EmptyResultBanner ?: return false
            // Relies on BaseBannerModel's own equals, so what counts as the same banner depends on
            // that type.
            return newItem.banner == oldItem.banner
        }
    }

    data class ProductBannerCarousel(val model: AdsBannerModel): SearchVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _oldItem as? ProductBannerCarousel ?: return false
            val oldItem = _newItem as? ProductBannerCarousel ?: return false
            // Only the model id is compared, so a model with the same id but other changed fields
            // still counts as the same row.
            return newItem.model.id == oldItem.model.id
        }
    }

    /**
     * Uses the same id rule as ProductBannerCarousel, but it is a distinct type. A carousel and an
     * empty-search banner with equal ids never match.
     */
    class AdsBannerEmptySearch(val model: AdsBannerModel): SearchVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newItem = _oldItem as? AdsBannerEmptySearch ?: return false
            val oldItem = _newItem as? AdsBannerEmptySearch ?: return false
            return newItem.model.id == oldItem.model.id
        }
    }



}
