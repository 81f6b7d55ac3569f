/*
 * Product entry for the maybe-interesting list, holding display fields plus an optional index type
 * and optional advertising info; packing counts as naming detail only when above zero.
 */
package ru.renrevia.domain.core.models.maybeinteresting

import androidx.compose.runtime.Immutable
import ru.renrevia.domain.core.models.banners.AdvInfoModel

@Immutable
class MayBeInterestingProduct(
    val id: String,
    val name: String,
    val photo: String,
    val brand: String,
    val vendor: String,
    val isAvailable: Boolean,
    val disclaimer: String,
    val dosage: String,
    val packing: Int,
    val formRelease: String,
    val indexType: String?,
    val advInfo: AdvInfoModel?
)
