/*
 * Pairs an optional category URL with an optional name, and both are null by default.
 */
package ru.renrevia.domain.core.models.tmprepomodels

data class MiniShopTmpModel(
    val categoryUrl: String? = null,
    val name: String? = null
)
