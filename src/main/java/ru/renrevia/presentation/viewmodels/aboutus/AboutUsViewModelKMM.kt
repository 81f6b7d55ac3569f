/*
 * Backs the About Us screen. In-app items call CommonNavigator directly, either to a fixed route
 * or to a static text route chosen by a StaticTextEnum value. External link items instead emit a
 * URL on openSocial inside launchViewModelScope, for the view to open. The class is abstract, so a
 * subclass must supply the concrete view model.
 */
package ru.renrevia.presentation.viewmodels.aboutus

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.kodein.di.instance
import ru.renrevia.base.BaseViewModel
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.managers.statictext.StaticTextEnum

abstract class AboutUsViewModelKMM : BaseViewModel() {
    /**
     * Fetched from Inject.di at construction, so the DI graph must be ready before this view model
     * is built.
     */
    private val stringManager: MRString = Inject.di.instance()
    /**
     * Has no replay and no buffer: emit suspends until every current collector takes the URL, and
     * a URL emitted with no collector is dropped.
     */
    private val _openSocial: MutableSharedFlow<String> = MutableSharedFlow()
    val openSocial: SharedFlow<String> = _openSocial.asSharedFlow()
    /**
     * Leaves the screen by navigating back.
     */
    fun back() {
        CommonNavigator.navigateBack()
    }

    fun onVkClick() {
        launchViewModelScope {
            _openSocial.emit("https://vk.com/pharmacystore")
        }
    }

    fun onOkClick() {
        launchViewModelScope {
            _openSocial.emit("https://ok.ru/pharmacy.store")
        }
    }

    fun onYandexMapKitClick() {
        CommonNavigator.navigate(Route.YandexWebview)
    }

    fun onFeedbackClick() {
        CommonNavigator.navigate(Route.Feedback)
    }

    fun onLicenceClick() {
        CommonNavigator.navigate(Route.StaticText(StaticTextEnum.LICENCE))
    }

    fun onServiceClick() {
        CommonNavigator.navigate(Route.StaticText(StaticTextEnum.SERVICE))
    }

    fun onFundClick() {
        CommonNavigator.navigate(Route.Fund)
    }

    fun onDeliveryClick() {
        CommonNavigator.navigate(Route.StaticText(StaticTextEnum.DELIVERY))
    }

    fun onFAQClick() {
        CommonNavigator.navigate(Route.StaticText(StaticTextEnum.FAQ))
    }

    fun onPrivacyClick() {
        CommonNavigator.navigate(Route.StaticText(StaticTextEnum.PRIVACY))
    }

    fun onTermOfUseClick() {
        CommonNavigator.navigate(Route.StaticText(StaticTextEnum.TERM_OF_USE))
    }

    fun onVacanciesUrlClick() {
        launchViewModelScope {
            _openSocial.emit("https://pharmacy-store.example/rdr/64a3edc1480bf91f56e33ef5")
        }
    }
}
