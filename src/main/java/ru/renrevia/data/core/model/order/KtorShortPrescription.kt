/*
 * Serializable entry with prescription number, interName, dosage and amount, all kept as text and
 * null when missing.
 */
package ru.renrevia.data.core.model.order

import kotlinx.serialization.Serializable

@Serializable
data class KtorShortPrescription(
    val prescriptionNumber: String? = null,
    val interName: String? = null,
    val dosage: String? = null,
    val amount: String? = null
)
