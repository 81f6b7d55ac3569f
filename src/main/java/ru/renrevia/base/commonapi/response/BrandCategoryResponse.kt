/*
 * Gson maps one node of a brand category tree, where subGroup holds child nodes of this same
 * class, so only the JSON sets how deep the nesting goes.
 */
package ru.renrevia.base.commonapi.response

import ru.renrevia.feature.core.data.model.BannerResponse
import com.google.gson.annotations.SerializedName

class BrandCategoryResponse {

    @SerializedName("banners")
    var banners: List<BannerResponse>? = null

    @SerializedName("itemsCount")
    var itemsCount: Int? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("photo")
    var photo: PhotoResponse? = null

    /**
     * A null or empty list means the node has no children.
     */
    @SerializedName("subGroup")
    var subGroup: List<BrandCategoryResponse>? = null

    @SerializedName("url")
    var url: String? = null
}
