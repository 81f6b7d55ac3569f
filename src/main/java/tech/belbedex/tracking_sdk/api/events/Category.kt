package tech.belbedex.tracking_sdk.api.events

import com.google.gson.annotations.SerializedName

/**
 * 商品のカテゴリを表します。複数ある場合には配列でセットし、木構造にします。
 */
data class Category(

    @SerializedName("categoryName")
    val categoryName: String,

    @SerializedName("categoryId")
    val categoryId: String? = null,

    @SerializedName("children")
    val children: List<Category>? = null,

)
