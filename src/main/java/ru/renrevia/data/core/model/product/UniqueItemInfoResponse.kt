package ru.renrevia.data.core.model.product

import kotlinx.serialization.Serializable

/**
 * DTO-модель для уникальной информации о товаре из API.
 *
 * @property id ID товара
 * @property goodNaming Информация о названии товара
 */
@Serializable
data class UniqueItemInfoResponse(
    val id: String? = null,
    val goodNaming: GoodNamingResponse? = null,
)
