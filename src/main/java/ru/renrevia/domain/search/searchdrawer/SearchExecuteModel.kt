/*
 * Holds one search result together with the callback context it ran in; each drawer reads its own
 * part of it through updateData.
 */
package ru.renrevia.domain.search.searchdrawer

import ru.renrevia.domain.core.filters.FilterType
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.attributes.AttributeModel
import ru.renrevia.domain.core.models.banners.BaseBannerModel
import ru.renrevia.domain.search.HorizontalSearchList

class SearchExecuteModel(
    val callBackContainer: SearchCallBackContainer,//Контекст, в рамках которого выполняется поиск
    val banners: List<BaseBannerModel>,
    val products: List<MainProductModel>,
    val totalCount: Int,
    val horizontalSearchList: HorizontalSearchList?,
    val attributes: List<AttributeModel>,
    val filters: List<FilterType>,
    val filterCount: Int,
)
