package ru.renrevia.screen.categorylist.model.domain

import java.io.Serializable

// region Загрузка категорий
data class Category(
    val id: String,
    val uuid: String,
    val name: String,
    val icon: Icon,
    val iconPng: Icon?,
) : Serializable
// endregion
