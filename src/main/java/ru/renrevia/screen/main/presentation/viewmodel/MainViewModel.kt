/*
 * Main-screen ViewModel for bottom-tab navigation, push history, app-update requests and the
 * rating prompt. Its init block starts up to four Rx subscriptions, all added to the base class's
 * `disposable`: an auto-dest review lookup, the cart badge, the login state and a remote config
 * refresh. They publish results through LiveData and one-shot SingleLiveEvents that the view
 * observes. The remaining methods mostly delegate to the interactors. `autoDestReviewed` turns a
 * top review score into one of two rating events.
 */
package ru.renrevia.screen.main.presentation.viewmodel

import android.os.Build
import android.view.MenuItem
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import ru.renrevia.BuildConfig
import ru.renrevia.R
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.main.domain.interactor.UpdateAppInteractor
import ru.renrevia.screen.main.presentation.router.MainBottomTab
import ru.renrevia.screen.pharmacyrate.domain.model.AutoDestNeedReviewModel
import ru.renrevia.screen.pharmacyreview.domain.AutoDestReviewInteractor
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.profilepushhistory.domain.ProfPushHistoryInteractor
import ru.renrevia.utils.extensions.applySingleSchedulers
import ru.renrevia.utils.putValue

class MainViewModel (
        private val cartInteractor: CartInteractor,
        private val pushInteractor: ProfPushHistoryInteractor,
        private val updateAppInteractor: UpdateAppInteractor,
        private val profInteractor: ProfInteractor,
        private val firebaseConfigInteractor: FirebaseConfigInteractor,
        autoDestReviewInteractor: AutoDestReviewInteractor
) : BaseViewModel() {

    private companion object {
        /**
         * Only this score passed to `autoDestReviewed` can lead to an app-rating event; any other
         * value returns at once.
         */
        const val HIGH_RATE_AUTO_DEST = 5
    }

    /**
     * The Boolean half of the pair is `true` for every tab posted in `onNavigationClick`.
     */
    val selected: MutableLiveData<Pair<MainBottomTab, Boolean>> = MutableLiveData()
    val currentTab: MutableLiveData<MainBottomTab> = MutableLiveData()
    val toLogin: SingleLiveEvent<MainBottomTab> = SingleLiveEvent()

    val openAutoDestReview: SingleLiveEvent<AutoDestNeedReviewModel> = SingleLiveEvent()

    val isAuthorizedUser: MutableLiveData<Boolean> = MutableLiveData()
    val rateAppWithoutSystemApi: SingleLiveEvent<Unit> = SingleLiveEvent()
    val rateAppUseGoogleApi: SingleLiveEvent<Unit> = SingleLiveEvent()

    val openPushHistory: SingleLiveEvent<Unit> = SingleLiveEvent()
    /**
     * Starts as `false`, so the cart badge stays off until the first cart count arrives.
     */
    val cartMarker: MutableLiveData<Boolean> = MutableLiveData<Boolean>().putValue(false)

    init {
        // The review lookup runs only when the profile interactor allows it for the day; otherwise
        // this ViewModel never posts to `openAutoDestReview`.
        if (profInteractor.isDayToRateAutoDest()) {
            disposable += autoDestReviewInteractor.getAutoDestAwaitingReview()
                    .applySingleSchedulers()
                    .subscribe(
                            Consumer<AutoDestNeedReviewModel> {
                                // The day is saved before the event is posted and only on success,
                                // so a failed lookup does not use up the day.
                                profInteractor.saveDayUserRatedAutoDest()
                                openAutoDestReview.postValue(it)
                            },
                            ::handleError
                    )
        }

        // The server cart is loaded first, then the local count is read. `onErrorReturn` turns a
        // failure in either step into 0. That shows the badge as off and ends the stream normally,
        // so the error consumer below is not reached by upstream errors.
        disposable += cartInteractor
                .getServerCart()
                .flatMapObservable {
                    cartInteractor.getCartCount()
                            .toObservable()
                }
                .subscribeOn(Schedulers.io())
                .onErrorReturn {
                    handleError(it)
                    0
                }
                .subscribe(
                        Consumer<Int> { count ->
                            cartMarker.postValue(count > 0)
                        },
                        ::handleError
                )

        // Results are delivered on the io scheduler, which is why `postValue` is used instead of
        // `setValue`.
        disposable += profInteractor
                .userLoginObservable()
                .observeOn(Schedulers.io())
                .subscribe(
                        Consumer<Boolean> { isAuthorizedUser.postValue(it) },
                        ::handleError
                )

        // The refresh runs for its side effect only; completion is ignored and only errors reach
        // `handleError`.
        disposable += firebaseConfigInteractor
                .update()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Action { },
                        ::handleError
                )
    }

    /**
     * Always returns `true` for the six known ids. Any other id throws `IllegalStateException`
     * through `error`.
     */
    fun onNavigationClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.renrevia_section -> selected.postValue(MainBottomTab.RENREVIA to true)
            R.id.cart_section -> selected.postValue(MainBottomTab.CART to true)
            R.id.favorites_section -> selected.postValue(MainBottomTab.FAVORITE to true)
            R.id.map_section -> selected.postValue(MainBottomTab.MAP to true)
            R.id.profile_section -> selected.postValue(MainBottomTab.PROFILE to true)
            R.id.sale_section -> selected.postValue(MainBottomTab.SALE to true)
            else -> error("Unsupported menu item")
        }
        return true
    }

    fun markMessageSeen(messageId: String) {
        pushInteractor.markMessageSeen(messageId)
    }

    fun getUnreadCount(): Single<Int> {
        return pushInteractor.getUnseenCount()
    }

    /**
     * Each call adds a new subscription. A `false` result does nothing; only `true` fires
     * `openPushHistory`.
     */
    fun checkUnseenPush() {
        disposable += pushInteractor
                .hasUnseenMessages()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer<Boolean> {
                            if (it) {
                                openPushHistory.call()
                            }
                        },
                        ::handleError
                )

    }

    /**
     * Stays true until `updateAppRequested` records the request.
     */
    fun needToRequestUpdate() = !updateAppInteractor.isUpdateRequested()

    fun updateAppRequested() {
        updateAppInteractor.setRequested()
    }

    /**
     * Examples with rate 5: flavor "h" and rating needed gives `rateAppWithoutSystemApi`. Flavor
     * "h" without need gives nothing. Another flavor with need on SDK 21+ gives
     * `rateAppUseGoogleApi`, while below 21 it gives `rateAppWithoutSystemApi`. Any flavor without
     * need gives nothing.
     */
    fun autoDestReviewed(rate: Int) {
        if (rate != HIGH_RATE_AUTO_DEST) return

        if (BuildConfig.FLAVOR == "h" && profInteractor.isNeedRatingApp()) {
            rateAppWithoutSystemApi.call()
        } else if (BuildConfig.FLAVOR != "h" || profInteractor.isNeedRatingApp()) {
            if (profInteractor.isNeedRatingApp() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                rateAppUseGoogleApi.call()
            } else if (profInteractor.isNeedRatingApp()) {
                rateAppWithoutSystemApi.call()
            }
        }
    }

    fun saveUserOpenedAppStoreForRating() {
        profInteractor.saveUserOpenedAppStoreForRating()
    }

    fun saveDayUserAskedForAppRating() {
        profInteractor.saveDayUserAskedForAppRating()
    }
}
