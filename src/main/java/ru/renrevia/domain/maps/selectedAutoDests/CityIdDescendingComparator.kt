/*
 * Orders points so that those in the target city come first, while all other pairs tie and keep
 * their order under a stable sort.
 */
package ru.renrevia.domain.maps.selectedAutoDests

import ru.renrevia.domain.core.models.PharmacyInfoModel

internal class CityIdDescendingComparator(
    private val targetCityId: String
) : Comparator<PharmacyInfoModel> {

    override fun compare(
        first: PharmacyInfoModel,
        second: PharmacyInfoModel
    ): Int {
        // Because false sorts before true, a first point in the target city against a second
        // outside it gives compareValues(false, true), a negative result.
        return compareValues(
            second.cityId == targetCityId,
            first.cityId == targetCityId
        )
    }
}
