/*
 * A serializable record that holds a good's naming parts, where every field may be absent.
 */
package ru.renrevia.feature.product.data.model

import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so kotlinx.serialization decodes a missing key as null instead
 * of failing.
 */
@Serializable
public data class GoodNaming(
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
