package ru.renrevia.screen.categorylist.model.data

import com.google.gson.annotations.SerializedName

// region Загрузка категорий
class Category(
    @SerializedName("id")
    val id: String,
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("icon")
    val icon: Icon,
    @SerializedName("iconPng")
    val iconPng: Icon?
)
// endregion
