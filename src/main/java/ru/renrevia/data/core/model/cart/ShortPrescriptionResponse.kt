/*
 * Serializable four-string record; amount is text, not numeric, and every field defaults to null.
 */
package ru.renrevia.data.core.model.cart

import kotlinx.serialization.Serializable

@Serializable
data class ShortPrescriptionResponse(
    val prescriptionNumber: String? = null,
    val interName: String? = null,
    val dosage: String? = null,
    val amount: String? = null,
)
