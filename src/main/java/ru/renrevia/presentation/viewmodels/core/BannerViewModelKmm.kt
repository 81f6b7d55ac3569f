package ru.renrevia.presentation.viewmodels.core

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
import ru.renrevia.feature.core.domain.repository.IBannerRepository

/**
 * Subclasses publish through mutableBanners; outside code should read banners instead.
 */
abstract class BannerViewModelKmm : BaseViewModel() {

    val bannerRepository: IBannerRepository = Inject.directDI().instance()

    /**
     * Starts empty, so collectors see an empty list until a subclass sets banners.
     */
    val mutableBanners = MutableStateFlow<List<Any>>(emptyList())
    val banners: StateFlow<List<Any>> = mutableBanners.asStateFlow()

    val bannerEvents: SharedFlow<Any> = MutableSharedFlow<Any>().asSharedFlow()

    // Waits 5 seconds between scroll steps while the scope stays active
    private fun autoBannerScrolling() {
        launchDefault {
            // The do-while delays before its first isActive check, and cancelling the scope also
            // ends the pending delay.
            do {
                delay(5000)
            } while (isActive)
        }
    }
}
