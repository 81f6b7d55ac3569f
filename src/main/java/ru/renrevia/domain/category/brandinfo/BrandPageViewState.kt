/*
 * Brand page content: the brand name, an advModel that can be null, and the list of modules.
 */
package ru.renrevia.domain.category.brandinfo

import androidx.compose.runtime.Immutable
import ru.renrevia.domain.core.models.banners.AdvModel

@Immutable
data class BrandPageViewState(
    val brandName: String,
    val advModel: AdvModel?,
    val modules: List<BrandPageModule>
)
