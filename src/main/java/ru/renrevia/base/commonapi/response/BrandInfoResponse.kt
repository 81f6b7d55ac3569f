/*
 * Gson maps a brand page with its names, photo, text block and link, plus a list of category trees
 * built from BrandCategoryResponse.
 */
package ru.renrevia.base.commonapi.response

import com.google.gson.annotations.SerializedName

class BrandInfoResponse {

    /**
     * Each entry may hold its own nested subGroup entries.
     */
    @SerializedName("categories")
    var categories: List<BrandCategoryResponse>? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("nameRu")
    var nameRu: String? = null

    @SerializedName("photo")
    var photo: String? = null

    @SerializedName("txtBlock")
    var txtBlock: String? = null

    @SerializedName("txtTitle")
    var txtTitle: String? = null

    @SerializedName("url")
    var url: String? = null
}
