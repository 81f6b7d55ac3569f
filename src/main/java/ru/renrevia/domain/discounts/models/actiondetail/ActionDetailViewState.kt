/*
 * Holds the action detail screen's entire render state as one value: loading, refresh and paging
 * flags, the current sort, the action's text and city fields, banners, products and an error.
 * Defaults give the first frame, with isLoading and moreProductLoading true and every list empty.
 */
package ru.renrevia.domain.discounts.models.actiondetail

import androidx.compose.runtime.Immutable
import ru.renrevia.feature.core.domain.model.ProductSortType
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.banners.AdvModel
import ru.renrevia.domain.core.models.banners.BaseBannerModel
import ru.renrevia.domain.discounts.models.ActionColorState

/**
 * Compose treats this type as unchanging, so changes should come through copy, not mutation.
 */
@Immutable
data class ActionDetailViewState(
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val endReached: Boolean = false,
    val scrollToTop: Boolean = false,
    val moreProductLoading: Boolean = true,
    val totalProducts: Int = 0,
    val currentSort: ProductSortType = ProductSortType.Default,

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
    val error: String? = null,
)
