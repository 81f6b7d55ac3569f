package ru.renrevia.androidApp.presentation.screens.maps

import kotlinx.coroutines.flow.FlowCollector
import ru.renrevia.domain.core.models.PharmacyInfoModel

/**
 * Коллектор информации об аптеке
 */
class PharmacyInfoCollector(private val fragment: MapFragment) :
    FlowCollector<PharmacyInfoModel?> {
    override suspend fun emit(pharm: PharmacyInfoModel?) {
        fragment.apply {
            // The button is hidden before the info is applied, including when the info is null.
            setMapOfButtonVisible(false)
            setPharmacyInfo(pharm)
        }
    }
}
