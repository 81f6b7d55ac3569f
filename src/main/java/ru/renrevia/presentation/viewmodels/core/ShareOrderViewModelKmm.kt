/*
 * Backs an order-share screen by parsing a stored share string into order number, sum, date and
 * pharmacy id, and exposing them as state flows. A collector on the pharmacy id loads that point's
 * details from the repository and fills in the address, phone, map point and icon flag. The click
 * handlers send one-shot dial and map-navigation events through shared flows. The map handler
 * first saves the point for the next screen to read.
 */
package ru.renrevia.presentation.viewmodels.core

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import org.kodein.di.instance
import ru.renrevia.base.BaseViewModel
import ru.renrevia.feature.core.data.repository.AutoDestRepository
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.data.mapper.toModel
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.maps.Point
import ru.renrevia.utils.services.LordeniaServices

abstract class ShareOrderViewModelKmm : BaseViewModel() {

    private val autoDestRepository: AutoDestRepository = Inject.di.instance()

    private val stringRes: MRString = Inject.di.instance()

    private val _orderNum = MutableStateFlow("")
    val orderNum: StateFlow<String> = _orderNum.asStateFlow()

    private val _orderSum = MutableStateFlow("")
    val orderSum: StateFlow<String> = _orderSum.asStateFlow()

    private val _orderDate = MutableStateFlow("")
    val orderDate: StateFlow<String> = _orderDate.asStateFlow()

    private val _autoDestAddress = MutableStateFlow("")
    val autoDestAddress: StateFlow<String> = _autoDestAddress.asStateFlow()

    private val _autoDestPhone = MutableStateFlow("")
    val autoDestPhone: StateFlow<String> = _autoDestPhone.asStateFlow()

    private val _isShowRenreviaIcon = MutableStateFlow(false)
    val isShowRenreviaIcon: StateFlow<Boolean> = _isShowRenreviaIcon.asStateFlow()

    /**
     * Private trigger for loading. Because a StateFlow skips equal values, setting the same id
     * twice does not reload.
     */
    private val pharmacyId = MutableStateFlow("")

    private val _openPhoneDial = MutableSharedFlow<String>()
    val openPhoneDial: SharedFlow<String> = _openPhoneDial.asSharedFlow()

    private val _navigateMapDetails = MutableSharedFlow<String>()
    val navigateMapDetails: SharedFlow<String> = _navigateMapDetails.asSharedFlow()

    private val _autoDestPoint = MutableStateFlow<Point?>(null)
    val autoDestPoint: StateFlow<Point?> = _autoDestPoint.asStateFlow()

    override fun onInit() {
        super.onInit()
        // A missing or null stored value becomes an empty string. All fields then stay empty, and
        // no load starts because the id is empty.
        setOrderShareUrl((LordeniaServices.orderShareTmpRepo.getValue() as String?).orEmpty())

        launchDefault {
            pharmacyId.collect {
                if (it.isNotEmpty()) {
                    loadPharmacyInfo(it)
                }
            }
        }
    }

    // The shared value holds "key=value" pairs joined by '&': number, sum, date, pharmacy id
    private fun setOrderShareUrl(url: String) {
        // Fields are read by position, not by key. For example, "num=12&sum=500&date=d&id=7" gives
        // number "12", sum "500" passed to the rouble formatter, and pharmacy "7". A missing
        // piece, or one without '=', yields "".
        val list = url.split("&")

        _orderNum.value = (list.getOrNull(0))
            ?.split("=")
            ?.getOrNull(1) ?: ""

        _orderSum.value = stringRes.priceWithRouble(
            (list.getOrNull(1))
                ?.split("=")
                ?.getOrNull(1) ?: ""
        )
        _orderDate.value = (list.getOrNull(2))
            ?.split("=")
            ?.getOrNull(1) ?: ""

        pharmacyId.value = (list.getOrNull(3))
            ?.split("=")
            ?.getOrNull(1) ?: ""
    }

    private fun loadPharmacyInfo(autoDestId: String) {
        // The flag is cleared once the repository call returns, whether it succeeded or not. On
        // failure the earlier field values are kept.
        loadingState.value = true
        launchDefault {
            autoDestRepository.getAutoDestFullInfo(autoDestId).let { result ->
                loadingState.value = false
                if (result.isSuccess) {
                    result.getOrNull()?.toModel()?.let {
                        // Joins name, address and work time. A newline follows the name or address
                        // only when that part is non-empty.
                        val tmpAddress = StringBuilder()
                        if (it.name.isNotEmpty()) {
                            tmpAddress.append("${it.name}\n")
                        }
                        if (it.address.isNotEmpty()) {
                            tmpAddress.append("${it.address}\n")
                        }
                        if (it.workTime.isNotEmpty()) {
                            tmpAddress.append(it.workTime)
                        }
                        _autoDestAddress.value = tmpAddress.toString()

                        _autoDestPhone.value = it.phones.firstOrNull()?.number ?: ""
                        _autoDestPoint.value = it.point
                        // The icon is shown only after a successful result has been mapped.
                        _isShowRenreviaIcon.value = true
                    }
                }
            }
        }
    }


    fun onPhoneClick() {
        launchViewModelScope {
            // Emits the current phone, which is empty until a load has succeeded.
            _openPhoneDial.emit(_autoDestPhone.value)
        }
    }

    fun onMapClick() {
        launchViewModelScope {
            // The point is stored in the shared repo before navigating so the map screen can pick
            // it up. With a null point nothing is stored, but the navigation event is still sent.
            _autoDestPoint.value?.let { point ->
                LordeniaServices.pointTmpRepo.saveValue(point)
            }
            _navigateMapDetails.emit(stringRes.deepLinkMapOrderDetail)
        }
    }
}
