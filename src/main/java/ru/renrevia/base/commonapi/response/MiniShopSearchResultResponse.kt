/*
 * Read-only Gson model pairing caption, body and image path text with a paged product search
 * result, each null when absent.
 */
package ru.renrevia.base.commonapi.response

import com.google.gson.annotations.SerializedName

import ru.renrevia.products.data.newapi.model.ProductResponse

class MiniShopSearchResultResponse {

    @SerializedName("body")
    val body: String? = null

    @SerializedName("caption")
    val caption: String? = null

    @SerializedName("imagePath")
    val imagePath: String? = null

    @SerializedName("searchResult")
    val searchResult: PagedListContainerResponse<ProductResponse>? = null
}
