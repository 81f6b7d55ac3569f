/*
 * Carries one optional article URL, which is null when omitted.
 */
package ru.renrevia.domain.core.models.tmprepomodels

data class ArticleTmpModel(
    val url: String? = null
)
