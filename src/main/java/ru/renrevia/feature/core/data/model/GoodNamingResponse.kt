/*
 * Holds a product's naming details (trade name, dosage, packing, release form, features and custom
 * fields) as a kotlinx.serialization model.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable
import ru.renrevia.data.core.model.cart.CustomFieldsResponse

/**
 * Every property defaults to null, so a payload missing any key still decodes. Dosage and packing
 * arrive as numbers, while their descriptive parts come as separate strings.
 */
@Serializable
data class GoodNamingResponse(
    val tradeName: String? = null,
    val dosage: Double? = null,
    val dosageStr: String? = null,
    val dosageAdd: String? = null,
    val packing: Double? = null,
    val primaryPackingShort: String? = null,
    val primaryPackingFull: String? = null,
    val formReleaseShort: String? = null,
    val formReleaseFull: String? = null,
    val formReleaseAdd: String? = null,
    val features: String? = null,


    val customFields: List<CustomFieldsResponse>? = null,
)
