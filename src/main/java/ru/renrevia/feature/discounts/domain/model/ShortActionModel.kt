package ru.renrevia.feature.discounts.domain.model

import ru.renrevia.domain.discounts.models.ActionColorState
import ru.renrevia.feature.core.domain.model.AdvModel

/**
 * A promotion's card: dateTo is the formatted end date ("" when unknown), adv the advertiser's
 * label data, url the address its detail page loads.
 */
data class ShortActionModel(
    val id: String,
    val imageUrl: String,
    val name: String,
    val dateTo: String,
    val adv: AdvModel?,
    val url: String,
    val color: ActionColorState,
)
