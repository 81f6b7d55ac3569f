package ru.renrevia.domain.category.minishop

import androidx.compose.runtime.Immutable
import ru.renrevia.domain.core.models.banners.AdvModel

@Immutable
data class MiniShopGoodsViewState(
    val isLoading: Boolean,
    val miniShopName: String,
    val endReached: Boolean,
    val moreProductLoading: Boolean,
    val productPairs: List<ProductPair>,
    val miniShopBanner: String?,
    val advModel: AdvModel?,
)
