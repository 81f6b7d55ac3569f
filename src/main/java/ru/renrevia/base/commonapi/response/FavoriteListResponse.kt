/*
 * Maps a favorites-list JSON object; SerializedName pins the keys, so renaming properties leaves
 * parsing unchanged.
 */
package ru.renrevia.base.commonapi.response

import com.google.gson.annotations.SerializedName

class FavoriteListResponse(
    @SerializedName("favoriteListId")
    val favoriteListId: String?,
    @SerializedName("goodsCount")
    val goodsCount: Int?,
    @SerializedName("name")
    val name: String?
)
