/*
 * Carries a short prescription record as four optional text fields.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

/**
 * Null defaults let keys missing from the input decode as null instead of failing.
 */
@Serializable
data class ShortPrescriptionResponse(
    val prescriptionNumber: String? = null,
    val interName: String? = null,
    val dosage: String? = null,
    val amount: String? = null
)
