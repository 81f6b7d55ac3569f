/*
 * Drives the root screen's startup. It asks the repository for a session and records success or
 * failure in the view state. It then routes the user either to onboarding or to a screen picked
 * from a pending deeplink destination. A deeplink event stores the destination and starts a
 * session, so routing waits for that session's result. Each route either sends a RootScreenAction
 * directly, or first writes its payload into a LordeniaServices repo and then sends the action.
 */
package ru.renrevia.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.domain.core.models.ButtonReview
import ru.renrevia.domain.core.models.PharmacyReview
import ru.renrevia.domain.core.models.tmprepomodels.BrandDetailTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.CategoryAddTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.CategoryTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.DiscountDetailTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.MiniShopTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.OrderDetailTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.ProductTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.ReferralInfoTmpModel
import ru.renrevia.domain.core.models.tmprepomodels.SearchHistoryModel
import ru.renrevia.domain.core.models.tmprepomodels.SearchTmpModel
import ru.renrevia.domain.deeplink.DeeplinkDestination
import ru.renrevia.domain.root.models.RootScreenAction
import ru.renrevia.domain.root.models.RootScreenEvent
import ru.renrevia.domain.root.models.RootScreenState
import ru.renrevia.feature.core.domain.repository.IStartSessionRepository
import ru.renrevia.utils.managers.navigation.IMainNavigator
import ru.renrevia.utils.managers.navigation.models.NavParams
import ru.renrevia.utils.managers.navigation.models.NavType
import ru.renrevia.utils.managers.screenmanager.IScreenDestinationManager
import ru.renrevia.utils.services.IGenderBirthdayBeggarService
import ru.renrevia.utils.services.LordeniaServices
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel
import ru.renrevia.utils.viewmodelutils.setViewAction
import ru.renrevia.utils.viewmodelutils.viewState

/**
 * Shared view model whose state holds only the error flag used here. The fields destination and
 * sessionIsLoading carry the routing context between events and the session coroutine.
 */
class RootViewModel : BaseSharedViewModel<RootScreenState, RootScreenAction, RootScreenEvent>(
    initialState = RootScreenState()
) {

    /**
     * Stays null until a deeplink event arrives. A null value matches no branch of
     * checkDestinationWithDeeplink except else, so it routes to OpenMainScreen.
     */
    private var destination: DeeplinkDestination? = null

    /**
     * Each dependency is resolved by type from the Kodein container when the view model is
     * constructed.
     */
    private val startSessionRepository: IStartSessionRepository = Inject.di.instance()
    private val sharedPreferenceManager: SharedPreferenceManager = Inject.di.instance()
    private val navigationService: IMainNavigator = Inject.di.instance()
    private val genderBirthdayBeggarService: IGenderBirthdayBeggarService = Inject.di.instance()
    private val screenManager: IScreenDestinationManager = Inject.di.instance()

    /**
     * Starts true and is only ever set to false, once a session call returns. After that,
     * checkDestination depends on viewState.isError alone.
     */
    private var sessionIsLoading: Boolean = true

    /**
     * Dispatches screen events; each event type maps to exactly one private handler.
     */
    override fun onEvent(viewEvent: RootScreenEvent) {
        when (viewEvent) {
            // Reruns the whole session-and-route sequence, including the onboarding check.
            RootScreenEvent.RepeatStartSession -> startSession()
            RootScreenEvent.CheckDestination -> checkDestination()
            is RootScreenEvent.SetDestinationFromDeeplink -> setDestinationFromDeeplink(viewEvent.destination)
        }
    }

    /**
     * Stores the destination before starting the session, because the coroutine reads this field
     * only after the session result arrives. Each call launches another session request, and every
     * request that succeeds routes using whatever destination is stored at that moment.
     */
    private fun setDestinationFromDeeplink(destination: DeeplinkDestination) {
        this.destination = destination
        screenManager.saveOpenedScreen(destination = destination)

        startSession()
    }

    private fun checkDestination() {
        // Routes only when a session attempt has returned and no error is recorded. For example, a
        // failed session gives sessionIsLoading false and isError true, so the event does nothing.
        if (!(sessionIsLoading || viewState.isError)) {
            // An unseen onboarding always wins over any deeplink destination.
            when (sharedPreferenceManager.isOnboadingSeen()) {
                true -> checkDestinationWithDeeplink(destination = destination)
                false -> sendAction(RootScreenAction.OpenOnboardingScreen)
            }
        }
    }

    /**
     * Runs in viewModelScope, so the request and the routing after it are cancelled if the view
     * model is cleared. The session call is made with both arguments null.
     */
    private fun startSession() {
        viewModelScope.launch {
            val result = startSessionRepository.startSession(null, null)
            // Cleared on both success and failure, which makes checkDestination active from this
            // point on.
            sessionIsLoading = false

            // A successful result clears any earlier error flag before routing, so a retry after a
            // failure restores the normal state.
            if (result.isSuccess) {
                viewState = viewState.copy(
                    isError = false
                )
                when (sharedPreferenceManager.isOnboadingSeen()) {
                    true -> {
                        // Search deeplinks skip the gender/birthday prompt
                        if (destination !is DeeplinkDestination.SearchDestination) {
                            // Runs only when onboarding has been seen and the destination is not a
                            // search deeplink. A null destination still starts the service.
                            genderBirthdayBeggarService.startService()
                        }
                        checkDestinationWithDeeplink(destination = destination)
                    }
                    false -> sendAction(RootScreenAction.OpenOnboardingScreen)
                }
            }
            // On failure the error flag is set and no routing action is sent.
            result.exceptionOrNull()?.apply {
                viewState = viewState.copy(
                    isError = true
                )
            }
        }
    }

    /**
     * Maps each destination to one action. Destinations that carry data go through an open* helper
     * that stores the data first; plain ones send their action directly.
     */
    private fun checkDestinationWithDeeplink(destination: DeeplinkDestination?) {
        when (destination) {
            DeeplinkDestination.AllDiscountDestination -> sendAction(RootScreenAction.AllDiscountDestination)
            is DeeplinkDestination.AutoDestDestination -> openAutoDestDestination(destination.id)
            is DeeplinkDestination.AutoDestReviewDestination -> openAutoDestReviewDestination(destination.autoDestId)
            is DeeplinkDestination.CartShareDestination -> openCartShareDestination(destination.key)
            is DeeplinkDestination.DiscountDestination -> openDiscountDestination(destination.data)
            DeeplinkDestination.FavoritesDestination -> sendAction(RootScreenAction.FavoritesDestination)
            is DeeplinkDestination.FeedBackDialogDestination -> openFeedBackDialogDestination(destination.uid)
            DeeplinkDestination.MainScreen -> sendAction(RootScreenAction.OpenMainScreen)
            DeeplinkDestination.NotificationDestination -> sendAction(RootScreenAction.NotificationDestination)
            is DeeplinkDestination.OrderDetailDestination -> openOrderDetailDestination(
                destination.id,
                destination.uid
            )
            DeeplinkDestination.OrdersDestination -> sendAction(RootScreenAction.OrdersDestination)
            is DeeplinkDestination.ProductCardDestination -> openProductCardDestination(destination.data)
            // Uses the overload without arguments, which stores a history model with a click
            // callback instead of a query.
            DeeplinkDestination.SearchHistoryDestination -> openSearchDestination()
            is DeeplinkDestination.StaticTextDestination -> openStaticTextDestination(destination.data)
            // Unknown destinations fall back to the main screen, the same as the else branch.
            DeeplinkDestination.Unknown -> sendAction(RootScreenAction.OpenMainScreen)
            DeeplinkDestination.VitaminsDestination -> sendAction(RootScreenAction.VitaminsDestination)
            is DeeplinkDestination.BrandDestination -> openBrandDestination(destination.data)
            is DeeplinkDestination.MiniShopDestination -> openMiniShopDestination(destination.miniShopModel)
            is DeeplinkDestination.SearchDestination -> openSearchDestination(destination.searchModel)
            is DeeplinkDestination.UserProfileDestination -> openUserProfileDestination()
            is DeeplinkDestination.UserHistoryDestination -> openUserHistoryDestination()
            is DeeplinkDestination.CategoryDestination -> openCategoryDestination(destination.categoryModel)
            is DeeplinkDestination.ReferralInfoDestination -> openReferralInfoDestination(
                destination.referralInfo
            )
            is DeeplinkDestination.CartDestination -> sendAction(RootScreenAction.OpenCartDestination)
            is DeeplinkDestination.FriendsDestination -> sendAction(RootScreenAction.OpenFriendsDestination)
            is DeeplinkDestination.CategoryDetailDestination -> openCategoryDetailDestination(
                destination.categoryModel
            )
            else -> sendAction(RootScreenAction.OpenMainScreen)
        }
    }

    /**
     * Each open* helper saves its payload into a LordeniaServices repo before sending the action.
     * Keep that order so the data is already stored when the action is handled.
     */
    private fun openBrandDestination(data: String) {
        // The raw brand string is wrapped in BrandDetailTmpModel before it is stored.
        LordeniaServices.brandDetailTmpRepo.saveValue(BrandDetailTmpModel(data))

        sendAction(RootScreenAction.BrandDestination)
    }


    /**
     * The stored model carries a function reference bound to this view model, so history clicks
     * come back to onHistoryItemClickCallback.
     */
    private fun openSearchDestination() {
        val model = SearchHistoryModel(
            onHistoryItemClickCallback = ::onHistoryItemClickCallback
        )

        LordeniaServices.searchHistoryTmpRepo.saveValue(model)

        sendAction(RootScreenAction.SearchHistoryDestination)
    }

    /**
     * Navigates straight through the navigator with a new SearchTmpModel, bypassing the action
     * channel that the other routes use.
     */
    private fun onHistoryItemClickCallback(searchText: String) {
        val searchModel = SearchTmpModel(query = searchText)

        navigationService.navigate(NavParams(NavType.SearchNT(searchModel)))
    }

    private fun openStaticTextDestination(data: String) {
        LordeniaServices.staticTextTmpRepo.saveValue(data)

        sendAction(RootScreenAction.StaticTextDestination)
    }

    private fun openProductCardDestination(data: ProductTmpModel) {
        LordeniaServices.productIdTmpRepo.saveValue(data)

        sendAction(RootScreenAction.ProductCardDestination)
    }

    /**
     * Both id and uid may be null and are stored as given, without checks.
     */
    private fun openOrderDetailDestination(id: String?, uid: String?) {
        LordeniaServices.orderTmpRepo.saveValue(OrderDetailTmpModel(id, uid))

        sendAction(RootScreenAction.OrderDetailDestination)
    }

    private fun openFeedBackDialogDestination(uid: String) {
        LordeniaServices.feedBackDialogTmpRepo.saveValue(uid)

        sendAction(RootScreenAction.FeedBackDialogDestination)
    }

    private fun openDiscountDestination(data: DiscountDetailTmpModel) {
        LordeniaServices.discountDetailTmpRepo.saveValue(data)

        sendAction(RootScreenAction.DiscountDestination)
    }

    private fun openCartShareDestination(key: String) {
        LordeniaServices.cartSharingTmpRepo.saveValue(key)

        sendAction(RootScreenAction.CartShareDestination)
    }

    private fun openAutoDestDestination(id: String) {
        // The review button flag is stored as false alongside the destination id, before the
        // action is sent.
        LordeniaServices.buttonReviewTmpRepo.saveValue(ButtonReview(false))
        LordeniaServices.autoDestTmpRepo.saveValue(id)

        sendAction(RootScreenAction.AutoDestDestination)
    }

    private fun openAutoDestReviewDestination(autoDestId: String) {
        val review = PharmacyReview(autoDestId = autoDestId)

        LordeniaServices.pharmacyReviewRepo.saveValue(review)

        sendAction(RootScreenAction.AutoDestReviewDestination)
    }

    private fun openMiniShopDestination(miniShopModel: MiniShopTmpModel) {
        LordeniaServices.miniShopTmpRepo.saveValue(miniShopModel)

        sendAction(RootScreenAction.MiniShopDestination)
    }

    /**
     * Sends the same SearchHistoryDestination action as the history route. The two routes differ
     * only in which repo is filled: searchTmpRepo here, searchHistoryTmpRepo there.
     */
    private fun openSearchDestination(searchModel: SearchTmpModel) {
        LordeniaServices.searchTmpRepo.saveValue(searchModel)

        sendAction(RootScreenAction.SearchHistoryDestination)
    }

    /**
     * No payload is stored; the action alone selects the screen.
     */
    private fun openUserProfileDestination() {
        sendAction(RootScreenAction.UserProfileDestination)
    }

    private fun openUserHistoryDestination() {
        sendAction(RootScreenAction.UserOrderHistoryDestination)
    }

    private fun openCategoryDestination(categoryModel: CategoryAddTmpModel) {
        // The category repo keeps the add model and the detail model in separate slots set through
        // dedicated setters, not saveValue.
        LordeniaServices.categoryTmpRepo.setCategoryAddTmpModel(categoryModel)

        sendAction(RootScreenAction.CategoryDestination)
    }

    private fun openCategoryDetailDestination(categoryModel: CategoryTmpModel) {
        LordeniaServices.categoryTmpRepo.setCategoryTmpModel(categoryModel)

        sendAction(RootScreenAction.OpenCategoryDetailDestination)
    }

    /**
     * Single exit point for every routing action, so all routes reach the screen the same way.
     */
    private fun sendAction(action: RootScreenAction) {
        setViewAction(action)
    }

    private fun openReferralInfoDestination(referralInfo: ReferralInfoTmpModel) {
        LordeniaServices.referralTmpRepo.saveValue(referralInfo)

        // The referral payload is stored, but the action sent opens the main screen rather than a
        // referral-specific one.
        sendAction(RootScreenAction.OpenMainScreen)
    }
}
