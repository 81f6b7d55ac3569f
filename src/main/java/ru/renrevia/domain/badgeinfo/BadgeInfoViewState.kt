/*
 * Badge info screen state, holding only which badge dialog type to show.
 */
package ru.renrevia.domain.badgeinfo

import ru.renrevia.feature.core.domain.model.BadgeDialogType

data class BadgeInfoViewState(
    val type: BadgeDialogType
)
