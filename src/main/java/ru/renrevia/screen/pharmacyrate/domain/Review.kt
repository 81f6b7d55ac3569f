package ru.renrevia.screen.pharmacyrate.domain

/**
 * Immutable holder. Rate and review are stored as given, with no validation.
 */
class Review(val pharmacyId: String, val rate: Int, val review: String)
