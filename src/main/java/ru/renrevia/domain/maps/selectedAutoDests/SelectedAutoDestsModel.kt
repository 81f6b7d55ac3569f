/*
 * Input for building the rows: the points, the selected point id (possibly null), the cityId
 * sorted first, and the listener holder.
 */
package ru.renrevia.domain.maps.selectedAutoDests

import ru.renrevia.domain.core.models.PharmacyInfoModel

data class SelectedAutoDestsModel(
    val callbackContainer: SelectedAutoDestsCallbackContainer,
    val listPharmModel: kotlin.collections.List<PharmacyInfoModel>,
    val selectedAutoDestId: String?,
    val cityId: String,
    val prepositionalCityName: String)
