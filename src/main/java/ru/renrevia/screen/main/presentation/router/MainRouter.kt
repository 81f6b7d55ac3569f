/*
 * Turns the main view model's LiveData events into navigation and dialogs on the main activity.
 * bindViewModel must be called once with the starting tab: it seeds current and registers
 * observers bound to the activity's lifecycle. A tab selection resets to the main navigation graph
 * and navigates to that section's action. Other events open the sign-in prompt, the order review
 * screen, push history, the city list or one of two rating flows. The current field is shared by
 * the selection observer, the currentTab observer and the prompt's cancel button.
 */
package ru.renrevia.screen.main.presentation.router

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import ru.renrevia.R
import ru.renrevia.auth.presentation.view.AuthActivity
import ru.renrevia.base.openAppInStore
import ru.renrevia.base.openCityList
import ru.renrevia.base.restoreMainNavigationGraph
import ru.renrevia.screen.renrevia.presentation.view.RenreviaFragment
import ru.renrevia.screen.cart.presentation.view.CartFragment
import ru.renrevia.screen.favandwaitlist.presentation.view.FavAndWaitListFragment
import ru.renrevia.screen.main.presentation.view.MainActivity
import ru.renrevia.screen.main.presentation.viewmodel.MainViewModel
import ru.renrevia.screen.pharmacyrate.presentation.view.AutoDestReviewActivity
import ru.renrevia.screen.profile.presentation.view.ProfileFragment
import ru.renrevia.screen.sales.presentation.view.SalesFragment
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class MainRouter(val activity: MainActivity) {

    /**
     * Last tab treated as active. It stops repeated non-forced selections and is the tab restored
     * when the sign-in prompt is cancelled.
     */
    private var current = MainBottomTab.RENREVIA

    /**
     * The suppression covers the literal request code passed to startActivityForResult below.
     */
    @Suppress("MagicNumber")
    fun bindViewModel(viewModel: MainViewModel, currentTab: MainBottomTab) {
        // Seeded here so that a plain selection of the tab already shown does nothing.
        current = currentTab
        // Each non-null tab posted here opens the sign-in prompt, which hands that tab on to the
        // auth screen.
        viewModel.toLogin.observe(activity, Observer {
            if (it != null) showAuthAlert(it)
        })
        viewModel.selected.observe(activity, Observer {
            // Each value is a pair of the target tab and a force flag.
            val (dest, forceChange) = it

            // Takes the activity's primary navigation fragment, then that fragment's own primary
            // child, which is the screen on top of the current section.
            val topFragment = activity.supportFragmentManager.primaryNavigationFragment
                    ?.childFragmentManager?.primaryNavigationFragment

            // Forced selection of a tab whose root screen is not shown yet
            val isRenreviaTabOnNestedScreen = forceChange
                    && dest == MainBottomTab.RENREVIA && topFragment !is RenreviaFragment
            val isSaleTabOnNestedScreen = forceChange
                    && dest == MainBottomTab.SALE && topFragment !is SalesFragment
            val isCartTabOnNestedScreen = forceChange
                    && dest == MainBottomTab.CART && topFragment !is CartFragment
            val isFavoritesTabOnNestedScreen = forceChange
                    && dest == MainBottomTab.FAVORITE && topFragment !is FavAndWaitListFragment
            // MAP has no nested check, so a forced MAP selection follows the same skip rules as a
            // plain one.
            val isProfileTabOnNestedScreen = forceChange
                    && dest == MainBottomTab.PROFILE && topFragment !is ProfileFragment

            // When no nested case applies, the selection is dropped if it is a plain RENREVIA tap
            // or the tab is already current. Example: current is SALE and SALE is forced while
            // SalesFragment is on top, so every flag is false and current == dest returns. With
            // another screen on top, isSaleTabOnNestedScreen is true, and navigation returns to
            // the section root.
            if (!isRenreviaTabOnNestedScreen
                && !isSaleTabOnNestedScreen
                && !isCartTabOnNestedScreen
                && !isFavoritesTabOnNestedScreen
                && !isProfileTabOnNestedScreen
            ) {
                // A non-forced RENREVIA selection never navigates.
                if (!forceChange && dest == MainBottomTab.RENREVIA) return@Observer
                if (current == dest) return@Observer
            }

            // A null dest falls back to the renrevia section.
            val destID = when (dest) {
                // After this mapping the observer resets the graph, navigates, and sets current.
                // If the selection was forced, it reposts the pair with the flag off. That repost
                // re-enters this observer with forceChange false. Because current already equals
                // dest, it returns without navigating again.
                MainBottomTab.RENREVIA -> R.id.to_renrevia_section
                MainBottomTab.SALE -> R.id.to_sale_section
                MainBottomTab.CART -> R.id.to_cart_section
                MainBottomTab.FAVORITE -> R.id.to_favorites_section
                MainBottomTab.MAP -> R.id.to_map_section
                MainBottomTab.PROFILE -> R.id.to_profile_section
                else -> R.id.to_renrevia_section
            }
            // Restore main navigation graph to skip nested graphs and fragments
            activity.navigation.restoreMainNavigationGraph()
            // Change tabs
            activity.navigation.navigate(destID)
            // Update active tab indicator
            dest?.let { current = it } ?: Unit
            // Keep the selected tab but clear the force flag
            if (forceChange) viewModel.selected.postValue(dest to false)
        })
        // Opens the review screen for the posted order. The activity receives its result under
        // request code 600.
        viewModel.openAutoDestReview.observe(activity, Observer {
            if (it == null) return@Observer
            val intent = Intent(activity, AutoDestReviewActivity::class.java)
            intent.putExtra("ORDER_FOR_REVIEW", it)
            activity.startActivityForResult(intent, 600)
        })
        viewModel.openPushHistory.observe(activity, Observer {
            if (it == null) return@Observer

            // Nested graphs are cleared first. The profile section opens next, and only then its
            // push history action.
            activity.navigation.restoreMainNavigationGraph()
            activity.navigation.navigate(R.id.to_profile_section)
            activity.navigation.navigate(R.id.to_profile_section_push_history)
        })
        // Each non-null event opens the city list from the activity.
        viewModel.openCitySelectEvent.observe(activity, Observer {
            if (it == null) return@Observer

            activity.openCityList(true)
        })
        viewModel.rateAppWithoutSystemApi.observe(activity, Observer {
            if (it == null) return@Observer
            // The ask date is saved before the dialog shows, so it counts even when the user picks
            // Not now.
            viewModel.saveDayUserAskedForAppRating()

            openAppStoreRatingAlert(viewModel)
        })
        viewModel.rateAppUseGoogleApi.observe(activity, Observer {
            if (it == null) return@Observer
            // The ask date is saved up front, whether or not the Play review flow later succeeds.
            viewModel.saveDayUserAskedForAppRating()

            rateAppUseGoogleApi()
        })
        // Only the remembered tab changes. No navigation happens here, so later plain selections
        // of this tab are ignored.
        viewModel.currentTab.observe(activity, Observer {
            current = it
        })
    }

    /**
     * Cancel switches the bottom bar back to the last active tab through changeTab(current). OK
     * starts the auth screen with the requested tab in extra_dest.
     */
    private fun showAuthAlert(dest: MainBottomTab) = AlertDialog.Builder(activity)
            .setMessage(R.string.auth_prompt)
            .setNegativeButton(activity.getString(R.string.cancel_button)) { _, _ ->
                activity.changeTab(current)
            }
            .setPositiveButton(activity.getString(android.R.string.ok)) { _, _ ->
                val intent = Intent(activity, AuthActivity::class.java)
                        .putExtra("extra_dest", dest)
                activity.startActivity(intent)
            }
            .show()

    /**
     * Requests the in-app review flow from Google Play and launches it on success.
     */
    private fun rateAppUseGoogleApi() {
        val reviewManager = ReviewManagerFactory.create(activity)

        val request = reviewManager.requestReviewFlow()
        // A failure of either the request or the launch is only printed as a stack trace. No
        // fallback dialog is shown.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo: ReviewInfo = task.result
                // launchReviewFlow needs the ReviewInfo obtained from this request, so it can only
                // run inside this listener.
                val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
                flow.addOnFailureListener { it.printStackTrace() }
            } else {
                task.exception?.printStackTrace()
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so it closes only through a button. Rate logs the click,
     * records the store visit, opens the store listing and dismisses. Not now only logs and
     * dismisses.
     */
    private fun openAppStoreRatingAlert(viewModel: MainViewModel) =
            AlertDialog.Builder(activity)
                    .setCancelable(false)
                    .setView(R.layout.app_store_rating_alert)
                    .setPositiveButton(R.string.rate) { di, _ ->
                        Analytics.logEvent(Event.ASK_FOR_APP_REVIEW_CONFIRM_CLICK)
                        // Recorded before the store opens, while this activity is still in front.
                        viewModel.saveUserOpenedAppStoreForRating()
                        activity.openAppInStore()
                        di.dismiss()
                    }
                    .setNegativeButton(R.string.not_now) { di, _ ->
                        Analytics.logEvent(Event.ASK_FOR_APP_REVIEW_CANCEL_CLICK)
                        di.dismiss()
                    }
                    .show()

}
