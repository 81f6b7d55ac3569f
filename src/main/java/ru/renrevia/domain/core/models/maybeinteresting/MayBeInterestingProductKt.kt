/*
 * True when any naming detail exists: a non-empty dosage, a non-empty form release, or a positive
 * packing.
 */
@file:JvmName("MayBeInterestingProductKt")

package ru.renrevia.domain.core.models.maybeinteresting

val MayBeInterestingProduct.isGoodNamingNotEmpty: Boolean
    get() = dosage.isNotEmpty() || formRelease.isNotEmpty() || packing > 0
