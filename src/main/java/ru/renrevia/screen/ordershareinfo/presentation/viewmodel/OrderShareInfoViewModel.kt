/*
 * Shows a shared order's details. The order number, sum and date are read once from the orderInfo
 * query string. When that string names a pharmacyId, the pickup point is fetched through
 * AutoDestReviewInteractor, and onAutoDestLoaded fills the address text, the phone and the map
 * point and supplies the base map image URL. The view reports the image size through
 * setImageHeightWidth, and mapUrl merges the URL and the size into the final static map URL.
 * Clicks are passed on as one-shot events, but the map and phone actions only carry data after the
 * load succeeds.
 */
package ru.renrevia.screen.ordershareinfo.presentation.viewmodel

import android.net.Uri

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.yandex.mapkit.geometry.Point

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.screen.order.delivery.domain.model.AutoDestCommon
import ru.renrevia.screen.order.delivery.domain.model.AutoDestModel
import ru.renrevia.screen.pharmacyreview.domain.AutoDestReviewInteractor
import ru.renrevia.utils.extensions.applySingleSchedulers
import ru.renrevia.utils.formatPrice

class OrderShareInfoViewModel(
    private val orderInfo: String,
    private val autoDestReviewInteractor: AutoDestReviewInteractor
) : BaseViewModel() {

    // orderInfo is a query string, a base URL is prepended only so that Uri can parse its parameters
    val isDetailsExpanded = MutableLiveData<Boolean>().apply { setValue(true) }
    val orderNumber = MutableLiveData<String>().apply {
        setValue(Uri.parse("https://api.shop.example/?$orderInfo").getQueryParameter("orderNum"))
    }
    /**
     * A missing or non-numeric orderSum leaves the value null instead of failing; a number is
     * formatted and followed by the ruble sign.
     */
    val orderSum = MutableLiveData<String>().apply {
        setValue(
            Uri.parse("https://api.shop.example/?$orderInfo")
                .getQueryParameter("orderSum")?.toDoubleOrNull()?.let { "${it.formatPrice()} ₽" }
        )
    }
    val orderDeliveryDate = MutableLiveData<String>().apply {
        setValue(Uri.parse("https://api.shop.example/?$orderInfo").getQueryParameter("orderDate"))
    }
    val deliveryAutoDestText = MutableLiveData<String>()
    val isShowAutoDestPhone = MutableLiveData<Boolean>().apply { setValue(false) }
    val deliveryAutoDestPhone = MutableLiveData<String>()
    private val mapBaseUrl = MutableLiveData<String>()
    val mapUrl = MediatorLiveData<String>()
    /**
     * Holds height first and width second, in the order setImageHeightWidth receives them.
     */
    private val imageHeightWidth = MutableLiveData<Pair<Int, Int>>()
    val isShowAutoDestOnMap = MutableLiveData<Boolean>(false)
    val mapPoint = MutableLiveData<Point>()
    val openDial = SingleLiveEvent<String>()
    val close = SingleLiveEvent<Unit>()
    val mapClick = SingleLiveEvent<AutoDestCommon>()
    /**
     * Stays null until the load succeeds, so a map click before then posts nothing.
     */
    private var autoDestCache: AutoDestModel? = null

    init {
        // Without a pharmacyId no sources are attached to mapUrl and nothing is loaded, so mapUrl
        // never gets a value and the address fields stay empty.
        Uri.parse("https://api.shop.example/?$orderInfo").getQueryParameter("pharmacyId")?.let {
            var baseUrl: String? = null
            var mapHeight: Int? = null
            var mapWidth: Int? = null

            // the map image URL is complete only once both the base URL and the image size are known
            fun buildMapUrl() {
                if (baseUrl != null && mapHeight != null && mapWidth != null)
                    // For setImageHeightWidth(300, 600) this appends size=600,300, because the
                    // width comes before the height in the URL.
                    mapUrl.setValue("$baseUrl&size=$mapWidth,$mapHeight")
            }

            mapUrl.addSource(mapBaseUrl) { url ->
                baseUrl = url
                buildMapUrl()
            }
            mapUrl.addSource(imageHeightWidth) { size ->
                mapHeight = size.first
                mapWidth = size.second
                buildMapUrl()
            }
            loadAutoDestination(it)
        }
    }

    fun onCloseClicked() = close.call()
    fun setImageHeightWidth(height: Int, width: Int) = imageHeightWidth.postValue(height to width)
    private fun loadAutoDestination(pharmacyId: String) {
        disposable.add(
            autoDestReviewInteractor.getAutoDestById(pharmacyId).applySingleSchedulers()
                .subscribe({ onAutoDestLoaded(it) }, { handleError(it) })
        )
    }

    fun onMapClicked() {
        autoDestCache?.let { mapClick.postValue(it) }
    }

    /**
     * Posts the current phone value, which is null before the load or when the first phone has no
     * number.
     */
    fun onPhoneClicked() = openDial.postValue(deliveryAutoDestPhone.value)

    private fun onAutoDestLoaded(model: AutoDestModel) {
        autoDestCache = model
        deliveryAutoDestText.setValue(
            with(StringBuilder()) {
                // With district A, address B and an empty comment the text becomes A, newline, B,
                // newline; skipped fields leave no blank lines.
                if (!model.district.isNullOrEmpty()) append(model.district + "\n")
                if (!model.address.isNullOrEmpty()) append(model.address + "\n")
                if (!model.comment.isNullOrEmpty()) append(model.comment)
                toString()
            }
        )
        // True only when a first phone exists and its number is not empty.
        isShowAutoDestPhone.postValue(model.phones?.firstOrNull()?.number?.isNullOrEmpty() == false)
        deliveryAutoDestPhone.postValue(model.phones?.firstOrNull()?.number)
        val point = model.getLocation()?.let { Point(it.latitude, it.longitude) }
        // Posted even when the model has no location, so observers can receive null.
        mapPoint.postValue(point)
        point?.let { deliveryPoint ->
            val lon = deliveryPoint.longitude
            val lat = deliveryPoint.latitude
            mapBaseUrl.setValue("https://static-maps.yandex.ru/1.x/?lang=ru_RU&l=map&ll=$lon,$lat&z=16")
        }
        // Set to true whether or not a location was found.
        isShowAutoDestOnMap.postValue(true)
    }

}
