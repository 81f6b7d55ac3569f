/*
 * Serializable holder for four optional text fields describing a prescription; any field absent
 * from the input decodes as null.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class KtorShortPrescription(
    val prescriptionNumber: String? = null,
    val interName: String? = null,
    val dosage: String? = null,
    val amount: String? = null
)
