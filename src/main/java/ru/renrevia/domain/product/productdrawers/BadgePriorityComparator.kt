/*
 * Orders badge models by their priority values with compareValues, so lower priority values sort
 * first.
 */
package ru.renrevia.domain.product.productdrawers

import ru.renrevia.domain.core.models.badges.BadgeModel
import kotlin.comparisons.compareValues

internal class BadgePriorityComparator : Comparator<BadgeModel> {
    override fun compare(o1: BadgeModel, o2: BadgeModel): Int {
        return compareValues(o1.priority, o2.priority)
    }
}
