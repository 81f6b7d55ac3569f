package ru.renrevia.data.product.models.productCard

import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so kotlinx.serialization can decode input that
 * omits any of these keys and leaves the missing ones null. Dosage and packing decode as numbers,
 * while dosageStr holds text.
 */
@Serializable
data class GoodNaming(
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
    val customFields: List<CustomField>? = null,
)
