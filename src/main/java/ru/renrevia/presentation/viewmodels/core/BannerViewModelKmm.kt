/*
 * Loads banners of one type into a state flow and drives an auto-advancing pager. loadBanners
 * fetches posters, maps them to banner models and stores them. When there is more than one banner
 * it starts a timer that ticks nextBanner every 5 seconds. Only one timer runs, because each
 * restart cancels the previous job, and stopScrollJob halts the ticks until reloadScroller runs
 * again.
 */
package ru.renrevia.presentation.viewmodels.core

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import org.kodein.di.instance

import ru.renrevia.base.BaseViewModel
import ru.renrevia.di.Inject
import ru.renrevia.domain.core.factory.toBannerModels
import ru.renrevia.domain.core.models.banners.BannerTypeModel
import ru.renrevia.domain.core.models.banners.BaseBannerModel
import ru.renrevia.feature.core.domain.model.BannerTypeParam
import ru.renrevia.feature.core.domain.repository.IBannerRepository

abstract class BannerViewModelKmm : BaseViewModel() {

    val bannerRepository: IBannerRepository = Inject.directDI().instance()

    val mutableBanners = MutableStateFlow<List<BaseBannerModel>>(emptyList())
    val banners: StateFlow<List<BaseBannerModel>> = mutableBanners.asStateFlow()

    val bannerEvents: SharedFlow<Any> = MutableSharedFlow<Any>().asSharedFlow()

    private val mutableNextBanner = MutableSharedFlow<Unit>()
    val nextBanner: SharedFlow<Unit> = mutableNextBanner.asSharedFlow()

    private var scrollJob: Job? = null

    /**
     * Loads the banners of this type from the live repository; with more than one, the pager is
     * asked to turn every 5 seconds.
     */
    fun loadBanners(bannerModel: BannerTypeModel) {
        launchDefault {
            val type = bannerModel.bannerType
            // The param enum constant is picked by the model type's name, so valueOf throws
            // IllegalArgumentException when no constant has that name.
            mutableBanners.value = bannerRepository
                .getPosters(BannerTypeParam.valueOf(type.name), bannerModel.optionalParameter)
                .toBannerModels(type, bannerModel.optionalParameter)
            if (mutableBanners.value.size > 1) reloadScroller()
        }
    }

    // Starts the 5-second count again (the pager calls it on each turn).
    fun reloadScroller() {
        // Cancelling first keeps a single loop, or the pager would get two ticks per period.
        scrollJob?.cancel()
        scrollJob = launchDefault {
            while (isActive) {
                delay(5000)
                // With no replay or buffer, emit waits until every subscriber takes the tick; with
                // no subscriber it returns at once and the tick is lost.
                mutableNextBanner.emit(Unit)
            }
        }
    }

    fun stopScrollJob() {
        scrollJob?.cancel()
    }

    // Waits 5 seconds between scroll steps while the scope stays active
    private fun autoBannerScrolling() {
        launchDefault {
            do {
                delay(5000)
            } while (isActive)
        }
    }
}
