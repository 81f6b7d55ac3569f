/*
 * Exposes the user's vit balance to the success screen. On init it waits 200 ms, then collects
 * balance details from the user service into a state flow that starts at 0.
 */
package ru.renrevia.presentation.viewmodels.orders

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.renrevia.base.BaseViewModel
import ru.renrevia.utils.services.LordeniaServices

abstract class ReceiveSuccessViewModelKmm : BaseViewModel() {

    private val _vitBalance = MutableStateFlow(0)
    val vitBalance: StateFlow<Int> = _vitBalance.asStateFlow()

    override fun onInit() {
        super.onInit()
        launchDefault {
            delay(200L)
            LordeniaServices.userService.getFlowVitBalanceDetails(true).collect {
                // Null responses are skipped, so the last value stays shown.
                it?.let { response ->
                    _vitBalance.value = response.vitBalance ?: 0
                }
            }
        }
    }
}
