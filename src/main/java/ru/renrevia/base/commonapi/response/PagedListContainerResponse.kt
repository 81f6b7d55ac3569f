/*
 * Generic Gson container for one page of a listing, holding paging counters, search metadata and
 * the elements in result or data. Because T is erased at runtime, Gson must be given the full
 * parameterized type, such as through a TypeToken, or elements arrive as untyped maps.
 */
package ru.renrevia.base.commonapi.response

import ru.renrevia.data.core.model.product.GroupInfoResponse
import ru.renrevia.feature.core.data.model.CategoryResponse
import com.google.gson.annotations.SerializedName

open class PagedListContainerResponse<T> {
    @SerializedName("attributes")
    var attributes: List<AttributeResponse>? = null

    @SerializedName("categories")
    var categories: List<CategoryResponse>? = null

    @SerializedName("currentCount")
    var currentCount: Int? = null

    @SerializedName("esTook")
    var esTook: Int? = null

    @SerializedName("groupInfo")
    var groupInfo: GroupInfoResponse? = null

    @SerializedName("minGroupPrice")
    var minGroupPrice: Double? = null

    @SerializedName("orderId")
    var orderId: String? = null

    @SerializedName("orderNum")
    var orderNum: String? = null

    @SerializedName("page")
    var page: Int? = null

    @SerializedName("pageSize")
    var pageSize: Int? = null

    @SerializedName("searchTags")
    var searchTags: List<String>? = null
    @SerializedName("suggestion")
    var suggestion: String? = null

    @SerializedName("took")
    var took: Int? = null

    /**
     * Non-null with a 0 default: Gson keeps 0 when the key is absent, and an explicit JSON null
     * also leaves it at 0.
     */
    @SerializedName("totalCount")
    var totalCount: Int = 0

    @SerializedName("result")
    var result: List<T> = emptyList()

    @SerializedName("data")
    var data: List<T> = emptyList()
}
