package ru.renrevia.feature.search.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a response missing any block still decodes; goodVendors reads
 * the lowercase key goodvendors.
 */
@Serializable
data class KtorAutoCompleteEx(
    // Список подсказок
    val phrases: List<String>? = null,

    // Сведения о топ категории
    val topCategory: KtorTopCategoryInfo? = null,

    // Список брэндов
    val brands: List<KtorBrandInAutocompleteModel>? = null,

    // Список товаров детального поиска
    @SerialName("goodvendors")
    val goodVendors: List<KtorAutoCompleteExGoodVendor>? = null,
)
