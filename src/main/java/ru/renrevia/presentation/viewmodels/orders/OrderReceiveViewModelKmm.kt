/*
 * Drives the screen that confirms an order was received. The UI passes the order id, vitamin
 * amount and typed code in through setters, and the screen observes the exposed flows. onInit must
 * run first, so that each change to the code updates the clear and confirm buttons. onReceiveClick
 * sends the order id and the prefixed code to the repository, then emits either a success model or
 * an error message. clearText resets the input and the error.
 */
package ru.renrevia.presentation.viewmodels.orders

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import org.kodein.di.instance
import ru.renrevia.base.BaseViewModel
import ru.renrevia.feature.orders.data.repository.OrderRepository
import ru.renrevia.di.Inject
import ru.renrevia.domain.orders.OrderReceiveSuccessModel
import ru.renrevia.utils.extentions.trimRepeatWhitesSpace
import ru.renrevia.utils.managers.resourses.MRString

/**
 * Вью модель экрана подтверждения получения заказа
 */
abstract class OrderReceiveViewModelKmm : BaseViewModel() {

    /**
     * Both are resolved from the Kodein container when the view model is constructed, so they must
     * be bound before it is created.
     */
    private val stringResource: MRString = Inject.di.instance()
    private val orderRepository: OrderRepository = Inject.di.instance()

    private val orderId = MutableStateFlow("")
    private val amountVits = MutableStateFlow(0)
    private val _clearText = MutableSharedFlow<Boolean?>()
    val clearText: SharedFlow<Boolean?> = _clearText.asSharedFlow()
    private val _orderReceiveSuccess = MutableSharedFlow<OrderReceiveSuccessModel>()
    val orderReceiveSuccess: SharedFlow<OrderReceiveSuccessModel> = _orderReceiveSuccess.asSharedFlow()
    private val _isShowClearButton = MutableStateFlow(false)
    val isShowClearButton: StateFlow<Boolean> = _isShowClearButton.asStateFlow()
    private val inputCode = MutableStateFlow("")
    private val _isEnableButton = MutableStateFlow(false)
    val isEnableButton: StateFlow<Boolean> = _isEnableButton.asStateFlow()
    private val _showCodeError = MutableSharedFlow<String>()
    val showCodeError: SharedFlow<String?> = _showCodeError.asSharedFlow()
    /**
     * Put in front of every non-empty code before the code reaches the repository.
     */
    private val CODE_PREFIX = "QO"

    override fun onInit() {
        super.onInit()
        launchDefault {
            // Both flags depend only on whether the code is empty, so no length or format is
            // checked before confirming.
            inputCode.collect {
                _isShowClearButton.value = it.isNotEmpty()
                _isEnableButton.value = it.isNotEmpty()
            }
        }
    }

    fun setOrderId(id: String) {
        orderId.value = id
    }

    fun setVitamins(amount: Int) {
        amountVits.value = amount
    }

    fun setCode(code: String) {
        inputCode.value = code.trimRepeatWhitesSpace()
    }

    fun onReceiveClick() {
        loadingState.value = true
        launchDefault {
            // An empty input sends an empty code; otherwise the code is prefixed, e.g. input "1234"
            // is sent as "QO1234".
            val code: String? = if (inputCode.value.isEmpty()) null else "$CODE_PREFIX${inputCode.value}"
            // True exactly when a code was entered, and passed into the success model with the
            // stored vitamin amount.
            val isFullOrder = !code.isNullOrBlank()
            val result = orderRepository.confirmOrder(orderId.value, code.orEmpty())
            // Loading is turned off before the result is checked, so it ends on both success and
            // failure.
            loadingState.value = false
            when {
                result.isSuccess -> {
                    _orderReceiveSuccess.emit(OrderReceiveSuccessModel(amountVits.value, isFullOrder))
                }
                else -> {
                    val failure = result.exceptionOrNull()?.message.orEmpty()
                    launchViewModelScope {
                        // Uses the generic receive-code error when the failure has no message or
                        // its message is "unknown".
                        var message = if (failure.isNotEmpty()
                            && failure != "unknown"
                        ) failure else stringResource.errorReceiveCode

                        _showCodeError.emit(message)
                    }
                }
            }
        }
    }

    fun clearText() {
        launchViewModelScope {
            // Emptying the input also disables both buttons through the onInit collector.
            inputCode.value = ""
            _clearText.emit(true)
            // An empty message replaces any error that is currently shown.
            _showCodeError.emit("")
        }
    }
}
