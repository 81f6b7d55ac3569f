/*
 * Carries the parts of a product's name, such as trade name, dosage, packing and release form, as
 * nullable fields that default to null.
 */
package ru.renrevia.data.core.model.product

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * customFields keeps raw JsonElement values, so their shape is not fixed here.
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
    val customFields: List<JsonElement>? = null
)
