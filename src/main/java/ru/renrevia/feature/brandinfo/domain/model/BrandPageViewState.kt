/*
 * Holds a brand page's name, a nullable AdvModel and its ordered list of modules.
 */
package ru.renrevia.feature.brandinfo.domain.model

import ru.renrevia.feature.core.domain.model.AdvModel

data class BrandPageViewState(
    val brandName: String,
    val advModel: AdvModel?,
    val modules: List<BrandPageModule>
)
