package ru.renrevia.androidApp.presentation.screens.maps

import kotlinx.coroutines.flow.FlowCollector
import ru.renrevia.feature.core.domain.model.PharmacyInfoModel

/**
 * Коллектор информации об аптеке
 */
class PharmacyInfoCollector(private val fragment: MapFragment) :
    FlowCollector<PharmacyInfoModel> {
    override suspend fun emit(pharm: PharmacyInfoModel) {
        fragment.apply {
            // The button is hidden before the info is applied.
            setMapOfButtonVisible(false)
            setPharmacyInfo(pharm)
        }
    }
}
