/*
 * Pairs a required phone number with optional error text that is null by default.
 */
package ru.renrevia.domain.core.models.tmprepomodels

data class ChangePhoneTmpModel(
    val phoneNumber: String,
    val errorText: String? = null
)
