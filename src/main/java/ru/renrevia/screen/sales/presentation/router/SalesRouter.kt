/*
 * Turns events published by SalesRootViewModel into navigation, dialogs and analytics for the
 * sales screen. bindViewModel subscribes to each event LiveData with the fragment as lifecycle
 * owner, so callbacks arrive only while the fragment is at least started. The private open methods
 * log analytics first and then navigate through the fragment's NavController. Server errors go
 * through ServerErrorObserver, whose retry calls the view model's refresh.
 */
package ru.renrevia.screen.sales.presentation.router

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import ru.renrevia.R
import ru.renrevia.base.openCityList
import ru.renrevia.base.showAuthAlert
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.screen.action.domain.model.Action
import ru.renrevia.screen.sales.presentation.view.SalesFragment
import ru.renrevia.screen.sales.presentation.viewmodel.SalesRootViewModel
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.worker.showEdrugInfo
import ru.renrevia.utils.worker.showErrorAlert

class SalesRouter(
        val fragment: SalesFragment
) {
    /**
     * Resolved lazily on the first navigation, not at construction, when the fragment is not yet
     * attached.
     */
    private val navController by lazy { NavHostFragment.findNavController(fragment) }

    /**
     * Each call adds a new set of observers, so it should run once per fragment instance. Most
     * streams treat a null value as no event and skip it.
     */
    fun bindViewModel(viewModel: SalesRootViewModel) {
        viewModel.openAllPromotions.observe(fragment, Observer { if (it != null) openAllPromotions() })
        viewModel.openProduct.observe(fragment, Observer { it?.let(::openProduct) })
        viewModel.openPromotion.observe(fragment, Observer { it?.let(::openPromotion) })
        viewModel.openSearch.observe(fragment, Observer { if (it != null) openSearch() })
        viewModel.openMicrophone.observe(fragment, Observer { if (it != null) fragment.displaySpeechRecognizer() })
        viewModel.openScanner.observe(fragment, Observer { if (it != null) fragment.openScanner() })
        viewModel.openCitySelectEvent.observe(fragment, Observer { if (it != null) fragment.requireContext().openCityList(true) })
        // The error stream gets its own observer class so the alert's retry action can reach the
        // view model.
        viewModel.isError.observe(fragment, ServerErrorObserver(this, viewModel))
        viewModel.showError.observe(fragment, Observer { fragment.requireContext().showErrorAlert(it) })
        viewModel.unauthAlert.observe(fragment, Observer { if (it != null) fragment.requireActivity().showAuthAlert(R.string.auth_prompt_favorites_add) })
        viewModel.openEdrugInfo.observe(fragment, Observer { fragment.requireContext().showEdrugInfo() })
    }

    private fun openSearch() {
        navController.navigate(R.id.to_search)
    }

    private fun openPromotion(action: Action) {
        // One tap logs two events: the click in the collection and the showing of the details
        // screen.
        Analytics.logEvent(Event.ACTIONS_COLLECTIONS_ACTION_CLICK, bundleOf("id" to action.id))
        Analytics.logEvent(Event.ACTION_DETAILS_SHOW, bundleOf("id" to action.id))
        navController.navigate(R.id.to_article, bundleOf(
                "action_id" to action.id,
                "action_url" to action.url
        ))
    }


    private fun openProduct(product: ProductSlim) {
        Analytics.logEvent(Event.ACTIONS_PRODUCT_CLICK)
        // Both the product id and its item group id are passed to the product screen.
        navController.navigate(R.id.to_product, bundleOf("product_id" to product.id, "args_item_group_id" to product.itemGroupId))
    }

    private fun openAllPromotions() {
        Analytics.logEvent(Event.ACTIONS_ALL_CLICK)
        navController.navigate(R.id.to_all_actions)
    }
}
