/*
 * Immutable state of the action detail screen: loading and paging flags, product count and sort,
 * the action's details and city scope, advertising, banners and products.
 */
package ru.renrevia.feature.actiondetail.domain.model

import ru.renrevia.feature.core.domain.model.AdvModel
import ru.renrevia.feature.core.domain.model.BaseBannerModel
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductSortType
import ru.renrevia.domain.discounts.models.ActionColorState

/**
 * No field has a default, so every field must be supplied when the state is built. The nullable
 * second element of productPairs lets a pair hold a single product.
 */
data class ActionDetailViewState (
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val endReached: Boolean,
    val scrollToTop: Boolean,
    val moreProductLoading: Boolean,
    val totalProducts: Int,
    val currentSort: ProductSortType,
    val actionId: String,
    val actionName: String,
    val photo: String,
    val body: String,
    val colorState: ActionColorState,
    val endDate: String,
    val activeInThisCity: Boolean,
    val cityName: String,
    val activeInAllCities: Boolean,
    val advModel: AdvModel?,
    val banners: List<BaseBannerModel>,
    val products: List<MainProductModel>,
    val productPairs: List<Pair<MainProductModel, MainProductModel?>>
)
