/*
 * Subscribes or unsubscribes the user from a product's appearance notifications through the
 * repository, tagging each request with analytics info built from a page and the product's 1-based
 * list position. On success, the list-based methods return a copy of the given list in which every
 * item sharing the model's id has notifyAppearance flipped, and the id-based methods just signal
 * completion. The subscribe paths first require a logged-in user; otherwise they only emit an
 * auth-dialog event. After a successful subscribe, the user sees either a confirmation snackbar or
 * the e-mail route. All requests run in one shared scope that onDestroy cancels.
 */
package ru.renrevia.utils.managers.subscriptions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import ru.renrevia.feature.core.domain.repository.IGoodSubscriptionRepository
import ru.renrevia.domain.core.IProfileRepository
import ru.renrevia.domain.core.factory.AnalyticsInfoFactory
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.core.models.cart.CartProductModel
import ru.renrevia.domain.global.GlobalDataContext
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import unnamed.ProductListCallback
import unnamed.VoidCallback

class SubscriptionManager(
    private val subscriptionRepository: IGoodSubscriptionRepository,
    private val profileRepository: IProfileRepository
) : ISubscriptionManager {

    /**
     * SupervisorJob keeps one failed request from cancelling the scope, so later launches still
     * work. Callbacks run inside these coroutines on a Dispatchers.Default thread, not on the
     * caller's thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    // After a successful subscription: confirm it, or ask for an e-mail if none is verified yet
    private suspend fun checkEmailDialog() {
        // The login state is checked again here because it is read when this runs, after the
        // subscribe request. If the user is logged out by then, nothing is shown.
        if (GlobalDataContext.isUserLoggedIn()) {
            val preferencesResponse = profileRepository.loadUserPreferences()

            // Comparing with true sends both false and null to the e-mail route.
            if (preferencesResponse.emailVerified == true) {
                EventBus.sendEvent(GlobalEvent.ShowSubscriptionSuccessSnackbar)
            } else {
                CommonNavigator.navigate(Route.ProvideEmail, false)
            }
        }
    }

    /**
     * Unlike the subscribe methods, this path has no login check. The request is sent whatever
     * GlobalDataContext reports.
     */
    override fun unsubscribeAndGetModificationMainProducts(
        model: MainProductModel,
        place: AnalyticsInfoPages,
        productForModification: ArrayList<MainProductModel>,
        sourceId: String?,
        callBack: (List<MainProductModel>) -> Unit
    ) {
        // The position is computed inside the coroutine, so it reflects the list's contents when
        // the coroutine runs.
        scope.launch {
            // 1-based position of the product in the list, 0 if it is not there
            val index = productForModification.withIndex()
                .firstOrNull { it.value is MainProductModel && it.value == model }
                ?.index
                ?.plus(1) ?: 0

            // The call takes no extraId, unlike the short-product variants.
            val analytics = AnalyticsInfoFactory.getAnalyticsInfo(place, index, sourceId)
            val response = subscriptionRepository.unsubscribe(model.id, analytics)

            // On a failed response the callback is never invoked, so the caller keeps its current
            // list.
            if (response.isSuccess) {
                // Items are matched by id, while the position above uses full equality. Take a
                // model with id "7" whose other fields differ from the list's item with id "7":
                // the position is 0, yet that item still gets notifyAppearance set to false.
                val newList = productForModification.map {
                    if (it.id == model.id) {
                        it.copy(notifyAppearance = false)
                    } else {
                        it
                    }
                }
                callBack.invoke(newList)
            }
        }
    }

    /**
     * This is the same flow as the main-product unsubscribe, plus an extraId passed to the
     * analytics factory.
     */
    override fun unsubscribeAndGetModificationShortProducts(
        model: ShortProductModel,
        page: AnalyticsInfoPages,
        productForModification: List<ShortProductModel>,
        sourceId: String?,
        extraId: String?,
        callBack: (List<ShortProductModel>) -> Unit
    ) {
        scope.launch {
            // Example: if the model equals the third element, withIndex yields index 2 and plus(1)
            // gives 3. If no element equals it, the elvis gives 0.
            val index = productForModification.withIndex()
                .firstOrNull { it.value is ShortProductModel && it.value == model }
                ?.index
                ?.plus(1) ?: 0

            val analytics = AnalyticsInfoFactory.getAnalyticsInfo(page, index, sourceId, extraId)
            val response = subscriptionRepository.unsubscribe(model.id, analytics)

            if (response.isSuccess) {
                val newList = productForModification.map {
                    if (it.id == model.id) {
                        it.copy(notifyAppearance = false)
                    } else {
                        it
                    }
                }
                callBack.invoke(newList)
            }
        }
    }

    /**
     * Nothing runs in the scope for a logged-out user. The callback is not called, and only
     * ShowSubscriptionAuthDialog is sent.
     */
    override fun subscribeAndGetModificationShortProducts(
        model: ShortProductModel,
        page: AnalyticsInfoPages,
        productForModification: List<ShortProductModel>,
        sourceId: String?,
        extraId: String?,
        callBack: (List<ShortProductModel>) -> Unit
    ) {
        // This position is computed on the caller's thread before the login check, so the list is
        // read synchronously here.
        val index = productForModification.withIndex()
            .firstOrNull { it.value is ShortProductModel && it.value == model }
            ?.index
            ?.plus(1) ?: 0

        if (GlobalDataContext.isUserLoggedIn()) {
            scope.launch {
                val analytics = AnalyticsInfoFactory.getAnalyticsInfo(page, index, sourceId, extraId)
                val response = subscriptionRepository.subscribe(model.id, analytics)

                if (response.isSuccess) {
                    val newList = productForModification.map {
                        if (it.id == model.id) {
                            it.copy(notifyAppearance = true)
                        } else {
                            it
                        }
                    }

                    // The callback runs before the preference lookup, so the updated list reaches
                    // the caller even if checkEmailDialog then throws.
                    callBack.invoke(newList)

                    checkEmailDialog()
                }
            }
        } else {
            EventBus.sendEvent(GlobalEvent.ShowSubscriptionAuthDialog)
        }
    }

    /**
     * This mirrors the short-product subscribe, without extraId.
     */
    override fun subscribeAndGetModificationMainProducts(
        model: MainProductModel,
        place: AnalyticsInfoPages,
        productForModification: ArrayList<MainProductModel>,
        sourceId: String?,
        callBack: (List<MainProductModel>) -> Unit
    ) {
        val index = productForModification.withIndex()
            .firstOrNull { it.value is MainProductModel && it.value == model }
            ?.index
            ?.plus(1) ?: 0

        if (GlobalDataContext.isUserLoggedIn()) {
            scope.launch {
                val analytics = AnalyticsInfoFactory.getAnalyticsInfo(place, index, sourceId)
                val response = subscriptionRepository.subscribe(model.id, analytics)

                if (response.isSuccess) {
                    val newList = productForModification.map {
                        if (it.id == model.id) {
                            it.copy(notifyAppearance = true)
                        } else {
                            it
                        }
                    }

                    // Each item is copied with notifyAppearance = true only when its id matches.
                    // All other elements are returned as the same instances.
                    callBack.invoke(newList)

                    checkEmailDialog()
                }
            }
        } else {
            EventBus.sendEvent(GlobalEvent.ShowSubscriptionAuthDialog)
        }
    }

    override fun subscribeProductById(
        id: String,
        callBack: VoidCallback
    ) {
        // Id-based calls have no list, so the page is always PRODUCT and the position is fixed at
        // 1.
        val page = AnalyticsInfoPages.PRODUCT

        if (GlobalDataContext.isUserLoggedIn()) {
            scope.launch {
                val analytics = AnalyticsInfoFactory.getAnalyticsInfo(page, 1)
                val response = subscriptionRepository.subscribe(id, analytics)

                // The callback takes no data, so the caller must update its own subscribed state
                // when it fires.
                if (response.isSuccess) {
                    callBack.invoke()

                    checkEmailDialog()
                }
            }
        } else {
            EventBus.sendEvent(GlobalEvent.ShowSubscriptionAuthDialog)
        }
    }

    /**
     * There is no login check here. A failed unsubscribe leaves the callback uncalled and sends no
     * event.
     */
    override fun unsubscribeProductById(
        id: String,
        callBack: VoidCallback
    ) {
        val page = AnalyticsInfoPages.PRODUCT

        scope.launch {
            val analytics = AnalyticsInfoFactory.getAnalyticsInfo(page, 1)
            val response = subscriptionRepository.unsubscribe(id, analytics)

            if (response.isSuccess) {
                callBack.invoke()
            }
        }
    }

    /**
     * Cart requests always use the CART page and pass neither sourceId nor extraId to the factory.
     */
    override fun unsubscribeAndGetModificationCartProducts(
        model: CartProductModel,
        productForModification: List<CartProductModel>,
        callBack: ProductListCallback
    ) {
        scope.launch {
            val index = productForModification.withIndex()
                .firstOrNull { it.value is CartProductModel && it.value == model }
                ?.index
                ?.plus(1) ?: 0

            val analytics = AnalyticsInfoFactory.getAnalyticsInfo(AnalyticsInfoPages.CART, index)
            val response = subscriptionRepository.unsubscribe(model.id, analytics)

            if (response.isSuccess) {
                val newList = productForModification.map {
                    if (it.id == model.id) {
                        it.copy(notifyAppearance = false)
                    } else {
                        it
                    }
                }
                // ProductListCallback receives the copied list, in which only items with the
                // model's id have notifyAppearance set to false.
                callBack.invoke(newList)
            }
        }
    }

    override fun subscribeAndGetModificationCartProducts(
        model: CartProductModel,
        productForModification: List<CartProductModel>,
        callBack: ProductListCallback
    ) {
        // As with the other subscribe methods, the position is taken before the login check, even
        // though a logged-out user never sends a request.
        val index = productForModification.withIndex()
            .firstOrNull { it.value is CartProductModel && it.value == model }
            ?.index
            ?.plus(1) ?: 0

        if (GlobalDataContext.isUserLoggedIn()) {
            scope.launch {
                val analytics = AnalyticsInfoFactory.getAnalyticsInfo(AnalyticsInfoPages.CART, index)
                val response = subscriptionRepository.subscribe(model.id, analytics)

                if (response.isSuccess) {
                    val newList = productForModification.map {
                        if (it.id == model.id) {
                            it.copy(notifyAppearance = true)
                        } else {
                            it
                        }
                    }

                    callBack.invoke(newList)

                    // The e-mail check follows every successful subscribe, including the cart one,
                    // but never follows an unsubscribe.
                    checkEmailDialog()
                }
            }
        } else {
            EventBus.sendEvent(GlobalEvent.ShowSubscriptionAuthDialog)
        }
    }

    override fun onDestroy() {
        // Only child jobs are cancelled, so the scope stays usable afterwards. A request cancelled
        // mid-flight never reaches its callback or the e-mail check.
        scope.coroutineContext.cancelChildren()
    }
}
