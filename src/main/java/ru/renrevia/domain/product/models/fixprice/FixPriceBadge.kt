/*
 * Pairs a badge with the handler that receives a badge dialog type on click.
 */
package ru.renrevia.domain.product.models.fixprice

import ru.renrevia.domain.core.models.badges.Badge
import ru.renrevia.feature.core.domain.model.BadgeDialogType

data class FixPriceBadge(
    val badge: Badge,
    val onBadgeClick: (BadgeDialogType) -> Unit,
)
