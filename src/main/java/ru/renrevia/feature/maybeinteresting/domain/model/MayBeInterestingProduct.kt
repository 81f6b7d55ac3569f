/*
 * Flat product record shown on the screen; only indexType and advInfo are nullable, so whoever
 * builds it must supply defaults for every other field.
 */
package ru.renrevia.feature.maybeinteresting.domain.model

import ru.renrevia.feature.core.domain.model.AdvInfoModel

data class MayBeInterestingProduct(
    val productId: String,
    val name: String,
    val photo: String,
    val brandName: String,
    val vendor: String,
    val hasMinPrice: Boolean,
    val disclaimer: String,
    val dosage: String,
    val packing: Int,
    val formRelease: String,
    val indexType: String?,
    val advInfo: AdvInfoModel?
)
