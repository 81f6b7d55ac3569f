/*
 * Acts as the start-up screen that decides where the app goes. It reads the launching activity's
 * intent into a deeplink destination, hands that to RootViewModel, and then turns each navigation
 * action the view model emits into Navigation component calls. Events go into the view model: the
 * deeplink on attach, CheckDestination on every resume, and a retry from the error view. Actions
 * and states come back through two coroutine collectors started with the view. Nearly every
 * destination handler first removes this screen from the back stack, shows the bottom menu and
 * selects a tab, then pushes one or more screens so Back walks a sensible path.
 */
package ru.renrevia.androidApp.presentation.screens.root

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import org.kodein.di.instance
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.RootFragmentBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.di.Inject
import ru.renrevia.domain.deeplink.IDeeplinkHandler
import ru.renrevia.domain.root.models.RootScreenAction
import ru.renrevia.domain.root.models.RootScreenEvent
import ru.renrevia.domain.root.models.RootScreenState
import ru.renrevia.presentation.viewmodels.RootViewModel
import ru.renrevia.utils.managers.navigation.models.BottomTab
import ru.renrevia.utils.navigationListeners.BottomMenuManager
import ru.renrevia.utils.viewmodelutils.viewActions
import ru.renrevia.utils.viewmodelutils.viewStates

class RootFragment : Fragment(R.layout.root_fragment) {

    /**
     * Set only if the hosting activity implements BottomMenuManager; when it is null, every
     * bottom-menu call below is skipped through the safe call. It is cleared in onDestroy so the
     * fragment stops holding the activity.
     */
    private var bottomMenuManager: BottomMenuManager? = null
    /**
     * Resolved from the Kodein container when the fragment is constructed, so a binding for
     * IDeeplinkHandler must exist before this fragment is created.
     */
    private val deeplinkHandler: IDeeplinkHandler = Inject.di.instance()

    /**
     * Bound lazily to this fragment's view, so it may only be read while the view exists, from
     * onViewCreated on.
     */
    private val binding by viewBinding(RootFragmentBinding::bind)
    private val viewModel: RootViewModel by viewModels()

    /**
     * Runs before the view exists, so the deeplink destination reaches the view model ahead of the
     * CheckDestination event sent from onResume.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        bottomMenuManager = (requireActivity() as? BottomMenuManager)

        val intent = requireActivity().intent
        val deeplink = deeplinkHandler.getDestinationByIntent(intent)

        viewModel.obtainEvent(RootScreenEvent.SetDestinationFromDeeplink(deeplink))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden while this screen decides where to go; the destination handlers show it again
        // once they leave.
        bottomMenuManager?.setVisibilityBottomMenu(false)

        // Both collectors are scoped to the view's lifecycle, so they stop with the view and start
        // again with a new one. Actions drive navigation and states drive the error view.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.viewActions().collect {
                obtainActions(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.viewStates().collect {
                updateViewState(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only the first. Returning to this screen, for example with
        // Back from onboarding, asks the view model again which action to emit.
        viewModel.obtainEvent(RootScreenEvent.CheckDestination)
    }

    override fun onDestroy() {
        super.onDestroy()
        bottomMenuManager = null
    }

    /**
     * Shows the error view when the state reports an error and wires the retry button to send
     * RepeatStartSession back to the view model.
     */
    private fun updateViewState(viewState: RootScreenState) {
        with(binding) {
            errorView.setVisible(viewState.isError)
            repeatBtn.setOnClickListener { viewModel.obtainEvent(RootScreenEvent.RepeatStartSession) }
        }
    }

    /**
     * Maps each action to exactly one handler; only the last branch produces no navigation.
     */
    private fun obtainActions(action: RootScreenAction) {
        when (action) {
            RootScreenAction.OpenMainScreen -> openMainScreen()
            RootScreenAction.OpenOnboardingScreen -> openOnboardingScreen()
            RootScreenAction.AllDiscountDestination -> openAllDiscountDestination()
            RootScreenAction.FavoritesDestination -> openFavoritesDestination()
            RootScreenAction.NotificationDestination -> openNotificationDestination()
            RootScreenAction.OrdersDestination -> openOrdersDestination()
            RootScreenAction.SearchHistoryDestination -> openSearchHistoryDestination()
            RootScreenAction.VitaminsDestination -> openVitaminsDestination()
            RootScreenAction.AutoDestDestination -> openAutoDestDestination()
            RootScreenAction.AutoDestReviewDestination -> openAutoDestReviewDestination()
            RootScreenAction.CartShareDestination -> openCartShareDestination()
            RootScreenAction.DiscountDestination -> openDiscountDestination()
            RootScreenAction.FeedBackDialogDestination -> openFeedBackDialogDestination()
            RootScreenAction.OrderDetailDestination -> openOrderDetailDestination()
            RootScreenAction.ProductCardDestination -> openProductCardDestination()
            RootScreenAction.StaticTextDestination -> openStaticTextDestination()
            RootScreenAction.BrandDestination -> openBrandDestination()
            RootScreenAction.MiniShopDestination -> openMiniShopScreen()
            RootScreenAction.SearchScreenDestination -> openSearchScreenDestination()
            RootScreenAction.UserProfileDestination -> openUserProfileDestination()
            RootScreenAction.UserOrderHistoryDestination -> openUserHistoryDestination()
            RootScreenAction.CategoryDestination -> openCategoryDestination()
            RootScreenAction.OpenCartDestination -> openCartDestination()
            RootScreenAction.OpenFriendsDestination -> openFriendsDestination()
            RootScreenAction.OpenCategoryDetailDestination -> openCategoryDetailDestination()
            // These two actions are handled elsewhere, if at all; on this screen they do nothing.
            RootScreenAction.OpenGenderBirthdayBeggar, RootScreenAction.OpenGoneDialog -> Unit
        }
    }

    /**
     * This is the usual single-screen pattern: leave root, select the tab that owns the screen,
     * then push it.
     */
    private fun openBrandDestination() {
        popBackStackAndShowBottomMenu()
        bottomMenuManager?.selectMenu(BottomTab.RENREVIA)
        findNavController().navigate(R.id.brandDetailsFragment)
    }

    private fun openStaticTextDestination() {
        popBackStackAndShowBottomMenu()
        bottomMenuManager?.selectMenu(BottomTab.PROFILE)
        findNavController().navigate(R.id.staticTextFragment)
    }

    private fun openProductCardDestination() {
        popBackStackAndShowBottomMenu()
        bottomMenuManager?.selectMenu(BottomTab.RENREVIA)
        findNavController().navigate(R.id.productCardFragment)
    }

    private fun openAutoDestReviewDestination() {
        popBackStackAndShowBottomMenu()
        bottomMenuManager?.selectMenu(BottomTab.RENREVIA)
        findNavController().navigate(R.id.pharmacyReviewFragment)
    }

    private fun openAutoDestDestination() {
        popBackStackAndShowBottomMenu()
        bottomMenuManager?.selectMenu(BottomTab.RENREVIA)
        findNavController().navigate(R.id.autoDestInfoFragment)
    }

    /**
     * Pushes profile and then vitamins, so Back from vitamins returns to profile rather than
     * leaving the tab.
     */
    private fun openVitaminsDestination() {
        popBackStackAndShowBottomMenu()
        bottomMenuManager?.selectMenu(BottomTab.RENREVIA)
        findNavController().navigate(R.id.profileFragment)
        findNavController().navigate(R.id.vitaminsRootFragment)
    }

    /**
     * Same two-level stack as vitamins: profile first, so Back from orders lands on profile.
     */
    private fun openOrdersDestination() {
        popBackStackAndShowBottomMenu()
        bottomMenuManager?.selectMenu(BottomTab.RENREVIA)
        findNavController().navigate(R.id.profileFragment)
        findNavController().navigate(R.id.ordersFragment)
    }

    private fun openNotificationDestination() {
        popBackStackAndShowBottomMenu()
        bottomMenuManager?.selectMenu(BottomTab.RENREVIA)
        findNavController().navigate(R.id.notificationsHistoryFragment)
    }

    private fun openAllDiscountDestination() {
        popBackStackAndShowBottomMenu()
        bottomMenuManager?.selectMenu(BottomTab.RENREVIA)
        findNavController().navigate(R.id.allDiscountsFragment)
    }

    private fun openFavoritesDestination() {
        popBackStackAndShowBottomMenu()
        bottomMenuManager?.selectMenu(BottomTab.RENREVIA)
        findNavController().navigate(R.id.mainFavoritesFragment)
    }

    /**
     * Repeats the steps of popBackStackAndShowBottomMenu inline. It then places renrevia beneath
     * the search history dialog so closing the dialog reveals it; no tab is selected here.
     */
    private fun openSearchHistoryDestination() {
        findNavController().popBackStack(R.id.rootFragment, true)
        bottomMenuManager?.setVisibilityBottomMenu(true)

        findNavController().navigate(R.id.renreviaFragment)
        findNavController().navigate(R.id.searchHistoryDialog)
    }

    private fun openCartShareDestination() {
        popBackStackAndShowBottomMenu()
        // The renrevia screen is pushed under the dialog, so closing the dialog leaves the renrevia
        // screen showing instead of an empty stack.
        findNavController().navigate(R.id.renreviaFragment)
        findNavController().navigate(R.id.shareCartDialogFragment)
    }

    private fun openDiscountDestination() {
        popBackStackAndShowBottomMenu()
        bottomMenuManager?.selectMenu(BottomTab.DISCOUNT)
        findNavController().navigate(R.id.discountDetailFragment)
    }

    /**
     * The chat is pushed over the feedback screen, so Back from the chat returns to feedback under
     * the PROFILE tab.
     */
    private fun openFeedBackDialogDestination() {
        popBackStackAndShowBottomMenu()
        bottomMenuManager?.selectMenu(BottomTab.PROFILE)
        findNavController().navigate(R.id.feedbackFragment)
        findNavController().navigate(R.id.feedbackChatFragment)
    }

    /**
     * Builds the stack profile, then orders, then order detail, so each Back press steps out one
     * level.
     */
    private fun openOrderDetailDestination() {
        popBackStackAndShowBottomMenu()
        bottomMenuManager?.selectMenu(BottomTab.RENREVIA)
        findNavController().navigate(R.id.profileFragment)
        findNavController().navigate(R.id.ordersFragment)
        findNavController().navigate(R.id.orderDetailFragment)
    }

    /**
     * Navigates without popping, so this screen stays on the back stack beneath onboarding. Its
     * onResume runs again if onboarding is left with Back.
     */
    private fun openOnboardingScreen() {
        findNavController().navigate(R.id.onboardingFragment)
    }

    /**
     * Pops this screen inclusively and selects the RENREVIA tab. No screen is pushed, so the
     * destination below root becomes current.
     */
    private fun openMainScreen() {
        findNavController().popBackStack(R.id.rootFragment, true)
        bottomMenuManager?.selectMenu(BottomTab.RENREVIA)
    }

    private fun openMiniShopScreen() {
        popBackStackAndShowBottomMenu()
        bottomMenuManager?.selectMenu(BottomTab.RENREVIA)

        findNavController().navigate(R.id.miniShopFragment)
    }

    /**
     * The inclusive flag pops rootFragment itself as well as anything above it, so Back from the
     * next screen cannot return here. It then reveals the bottom menu hidden in onViewCreated.
     */
    private fun popBackStackAndShowBottomMenu() {
        findNavController().popBackStack(R.id.rootFragment, true)
        bottomMenuManager?.setVisibilityBottomMenu(true)
    }

    /**
     * Renrevia is placed beneath search so Back lands on it; no tab is selected.
     */
    private fun openSearchScreenDestination() {
        popBackStackAndShowBottomMenu()

        findNavController().navigate(R.id.renreviaFragment)
        findNavController().navigate(R.id.searchFragment)
    }

    private fun openUserProfileDestination() {
        popBackStackAndShowBottomMenu()
        bottomMenuManager?.selectMenu(BottomTab.PROFILE)
        findNavController().navigate(R.id.profileFragment)
    }

    private fun openUserHistoryDestination() {
        popBackStackAndShowBottomMenu()
        bottomMenuManager?.selectMenu(BottomTab.PROFILE)

        findNavController().navigate(R.id.profileFragment)
        findNavController().navigate(R.id.ordersFragment)
    }

    /**
     * Same layering as search: renrevia first, then the category screen on top.
     */
    private fun openCategoryDestination() {
        popBackStackAndShowBottomMenu()

        findNavController().navigate(R.id.renreviaFragment)
        findNavController().navigate(R.id.categoryAdditionalFragment)
    }

    /**
     * Only switches to the CART tab; no screen is pushed.
     */
    private fun openCartDestination() {
        popBackStackAndShowBottomMenu()
        bottomMenuManager?.selectMenu(BottomTab.CART)
    }

    private fun openFriendsDestination() {
        popBackStackAndShowBottomMenu()
        bottomMenuManager?.selectMenu(BottomTab.PROFILE)
        findNavController().navigate(R.id.inviteFriendFragment)
    }

    /**
     * Opens the category items screen directly under the RENREVIA tab, with nothing between it and
     * the tab.
     */
    private fun openCategoryDetailDestination() {
        popBackStackAndShowBottomMenu()
        bottomMenuManager?.selectMenu(BottomTab.RENREVIA)
        findNavController().navigate(R.id.categoryItemsFragment)
    }

}
