/*
 * Display-ready short description of one action.
 */
package ru.renrevia.domain.discounts.models.actionslist

import ru.renrevia.domain.core.models.banners.AdvModel
import ru.renrevia.domain.discounts.models.ActionColorState

/**
 * Only advModel may be null; toShortModel fills missing strings with empty ones.
 */
class ShortActionModel(
    val id: String,
    val photo: String,
    val name: String,
    val endDate: String,
    val advModel: AdvModel?,
    val url: String,
    val colorState: ActionColorState,
)
