package ru.renrevia.feature.search.data.model

/**
 * No serial names are set, so any text form uses these exact constant names.
 */
enum class CatalogTypeEnum {
    Category, // категория
    GoodGroup // группа товаров
}
