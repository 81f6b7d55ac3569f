/*
 * Holds, as one immutable value, the whole detail-screen state for an action: loading and paging
 * flags, the current sort, descriptive fields, city availability, ads, banners, products and an
 * optional error.
 */
package ru.renrevia.domain.discounts.models.actiondetail

import kotlin.Pair
import ru.renrevia.domain.core.filters.SortTypes
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.banners.AdvModel
import ru.renrevia.domain.core.models.banners.BaseBannerModel
import ru.renrevia.domain.discounts.models.ActionColorState

/**
 * Defaults describe a first load in progress: isLoading and moreProductLoading start true,
 * endReached false, lists empty and error null. Since every property is a val, changes are made
 * through copy().
 */
data class ActionDetailViewStateAndroid(
    val isLoading: Boolean = true,
    val endReached: Boolean = false,
    val scrollToTop: Boolean = false,
    val moreProductLoading: Boolean = true,
    val totalProducts: Int = 0,
    val currentSort: SortTypes = SortTypes.Popular,
    val actionId: String = "",
    val actionName: String = "",
    val photo: String = "",
    val body: String = "",
    val colorState: ActionColorState = ActionColorState.Empty,
    val endDate: String = "",
    val activeInThisCity: Boolean = false,
    val cityName: String = "",
    val activeInAllCities: Boolean = false,
    val advModel: AdvModel? = null,
    val banners: List<BaseBannerModel> = emptyList(),
    val products: List<MainProductModel> = emptyList(),
    val productPairs: List<Pair<MainProductModel, MainProductModel>> = emptyList(),
    val error: String? = null
)
