/*
 * Pairs one pharmacy phone number with its free-text comment.
 */
package ru.renrevia.domain.core.models

data class PharmacyPhonesModel(
    val number: String,
    val comment: String
)
