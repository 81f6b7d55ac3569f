/*
 * Gson maps one article from JSON and builds the nested author and category from their own
 * response classes. Every field is a nullable var, so an absent key stays null and callers may
 * overwrite values after parsing.
 */
package ru.renrevia.base.commonapi.response

import com.google.gson.annotations.SerializedName

class ArticleResponse {
    /**
     * This is a raw string and is not parsed into a date here.
     */
    @SerializedName("activeFrom")
    var activeFrom: String? = null

    @SerializedName("author")
    var author: AuthorResponse? = null

    @SerializedName("commentsCount")
    var commentsCount: Int? = null

    @SerializedName("detailPicture")
    var detailPicture: String? = null

    @SerializedName("detailText")
    var detailText: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("previewPicture")
    var previewPicture: String? = null

    @SerializedName("previewText")
    var previewText: String? = null

    @SerializedName("readTime")
    var readTime: Int? = null

    @SerializedName("tags")
    var tags: List<String>? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("viewsCount")
    var viewsCount: Int? = null

    @SerializedName("category")
    var category: ArticleCategoryResponse? = null

}
