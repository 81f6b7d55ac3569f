/*
 * Availability values that ProductFull.availability is compared against.
 */
@file:JvmName("ProductFullKt")

package ru.renrevia.products.domain.model

const val AVAILABLE = "available"

/**
 * Still counts as unavailable in isAvailable.
 */
const val TEMPORARY_UNAVAILABLE = "temporary_unavailable"

const val UNAVAILABLE = "unavailable"
