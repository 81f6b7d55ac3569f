/*
 * Pairs an optional brand URL with a withProfit flag that defaults to false.
 */
package ru.renrevia.domain.core.models.tmprepomodels

data class BrandDetailTmpModel(
    val brandUrl: String? = null,
    val withProfit: Boolean = false
)
