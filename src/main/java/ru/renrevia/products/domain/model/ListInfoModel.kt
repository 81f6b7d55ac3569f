/*
 * Holds one page of list results with paging counts, filters, and group, category and search info.
 * Fields are mutable vars that default to empty or null, except totalCount, which starts at 0.
 */
package ru.renrevia.products.domain.model

import ru.renrevia.feature.core.data.model.CategoryResponse
import ru.renrevia.data.core.model.product.GroupInfoResponse
import ru.renrevia.filter.domain.model.FilterModel

data class ListInfoModel<T>(
        var took: Int? = null,
        var esTook: Int? = null,
        var page: Int? = null,
        var pageSize: Int? = null,
        var currentCount: Int? = null,
        var totalCount: Int = 0,
        var result: List<T> = listOf(),
        var data: List<T> = listOf(),
        var filters: List<FilterModel>? = null,
        var groupInfo: GroupInfoResponse? = null,
        var categories: List<CategoryResponse>? = null,
        var searchTags: List<String>? = null,
        var suggestion: String? = null,
        var minGroupPrice: Double? = null,
        var orderId: String? = null,
        var orderNum: String? = null
) {

    /**
     * The subgroup name wins, then the group's own name, and the result is null when groupInfo is
     * absent.
     */
    fun getGroupName() = groupInfo?.subGroup?.name ?: groupInfo?.name
}
