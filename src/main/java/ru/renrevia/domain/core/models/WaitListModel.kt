/*
 * Holds a product id, an add-or-remove flag, an optional analytics page and an index, all with
 * defaults.
 */
package ru.renrevia.domain.core.models

import ru.renrevia.domain.core.factory.AnalyticsInfoPages

class WaitListModel(
    val productId: String = "",
    val isAddOrRemove: Boolean = true,
    val page: AnalyticsInfoPages? = null,
    val index: Int = 0,
)
