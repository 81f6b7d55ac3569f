package ru.renrevia.presentation.viewmodels.orders

import kotlinx.coroutines.flow.FlowCollector
import ru.renrevia.domain.core.models.PharmacyInfoModel
import ru.renrevia.domain.core.models.toDomain
import ru.renrevia.ktor.ResultOf

internal class LoadPharmacyInfoCollector(
    private val viewModel: OrderDetailViewModelKmm,
) : FlowCollector<ResultOf<PharmacyInfoModel>> {
    override suspend fun emit(value: ResultOf<PharmacyInfoModel>) {

        // Failures are ignored here: no error is shown.
        if (value is ResultOf.Success) {
            // A success that carries a null value leaves autoDestModel unchanged.
            value.value?.let {
                viewModel.autoDestModel.setValue(it.toDomain())
            }
        }
    }
}
