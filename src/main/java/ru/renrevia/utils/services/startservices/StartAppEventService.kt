/*
 * Runs a set of startup checks in the background once a listener is registered, and forwards the
 * start events they emit to that listener. Registering a listener first cancels the previous run
 * and clears the old listener, then stores the new one and launches four concurrent checks. Two
 * sub-services' event flows are collected into the listener, the cart total drives a global cart
 * indicator, and the stored city id is used to fetch and save the user's city. stopService cancels
 * the running job and drops the listener.
 */
package ru.renrevia.utils.services.startservices

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import ru.renrevia.data.profile.UserPreferencesDataSource
import ru.renrevia.domain.cart.ICartRepository
import ru.renrevia.domain.city.ICityRepository
import ru.renrevia.domain.core.IAutoDestRepository
import ru.renrevia.tmp.AppManager
import ru.renrevia.utils.managers.ordersmanager.IOrdersManager
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.services.startservices.subservices.AutoDestReviewService
import ru.renrevia.utils.services.startservices.subservices.OrderAwaitService
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

class StartAppEventService(
    private val sharedPreferenceManager: SharedPreferenceManager,
    resourceManager: MRString,
    ordersManager: IOrdersManager,
    autoDestRepository: IAutoDestRepository,
    private val cartRepository: ICartRepository,
    private val cityRepository: ICityRepository,
    private val localPreferencesDataSource: UserPreferencesDataSource,
): IStartAppEventService {
    private val autoDestReviewService =AutoDestReviewService(sharedPreferenceManager,resourceManager,autoDestRepository)
    private val orderAwaitService = OrderAwaitService(sharedPreferenceManager,resourceManager,ordersManager)

    private val listener = MutableStateFlow<((StartEvent)-> Unit)?>(null)

    /**
     * SupervisorJob keeps a failed run from cancelling the scope, so later registrations can still
     * launch; within one run, a failing check cancels its siblings because they share the outer
     * launched job.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val job = MutableStateFlow<Job?>(null)

    override fun setStartAppEventListener(listener: ((StartEvent) -> Unit)) {
        // Cancels any earlier run before the new listener is stored.
        stopService()
        this.listener.value = listener
        checkEvents()
    }

    override fun stopService() {
        // Null before the first registration; cancelling an already finished or cancelled job does
        // nothing.
        job.value?.cancel("Job in StartAppEventService was stopped")
        listener.value = null
    }

    private fun checkEvents() {
        // The outer job is the parent of all four checks, so cancelling it stops every one of
        // them.
        job.value = scope.launch {
            launch { checkIsShowRatePharmacy() }
            launch { checkIsShowRetentionOrderDialog() }
            launch { checkProductInCart() }
            launch { checkUserCity() }
        }
    }

    private suspend fun checkProductInCart() {
        // A failed result becomes null and counts as a total of 0, so the indicator gets false; a
        // totalAmount of 3 gives true.
        cartRepository.getShortCartInfo().getOrNull().let {
            AppManager.subscriptionService.onSetCartIndicator?.invoke((it?.totalAmount ?: 0) > 0)
        }
    }

    private suspend fun checkIsShowRatePharmacy(){
        autoDestReviewService.checkIsShowRatePharmacy().collect{
            // The listener is read at each emission, so events arriving after stopService are
            // dropped.
            listener.value?.invoke(it)
        }
    }

    private suspend fun checkIsShowRetentionOrderDialog(){
        orderAwaitService.checkIsShowOrderAwaitDialog().collect{
            listener.value?.invoke(it)
        }
    }

    private suspend fun checkUserCity(){
        // Only a successful lookup is saved; a failure is ignored.
        cityRepository.getCity(sharedPreferenceManager.getCityId()).onSuccess {
            localPreferencesDataSource.insertUserCity(it)
        }
    }
}
