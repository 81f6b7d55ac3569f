/*
 * Turns one-shot events from SearchViewModel into navigation, dialogs and alerts for a single
 * fragment. Each observer is registered with the fragment as lifecycle owner. Product, brand,
 * category, article, filter and back events become NavController actions. Order, sort, city, auth,
 * drug-info and error events open dialogs or screens instead. Most observers ignore null
 * emissions.
 */
package ru.renrevia.screen.search.presentation.router

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import ru.renrevia.R
import ru.renrevia.base.openCityList
import ru.renrevia.base.showAuthAlert
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.screen.sales.domain.model.Article
import ru.renrevia.screen.search.presentation.viewmodel.SearchViewModel
import ru.renrevia.sort.utils.openSortDialog
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.worker.showEdrugInfo
import ru.renrevia.utils.worker.showErrorAlert

class SearchRouter(private val fragment: Fragment) {

    /**
     * Resolved on first use rather than at construction, so the router can exist before the
     * fragment has a navigation host.
     */
    private val navController: NavController by lazy { fragment.findNavController() }

    fun bindViewModel(viewModel: SearchViewModel) {
        viewModel.openProduct.observe(fragment, Observer { event ->
            event?.let { openProduct(it) }
        })
        viewModel.openScannerProduct.observe(fragment, Observer { event ->
            event?.let { openProductAndCloseSearch(it) }
        })
        viewModel.openSingleSearchProduct.observe(fragment, Observer { event ->
            event?.let { openSingleSearchProduct(it) }
        })
        viewModel.openAllArticles.observe(fragment, Observer { event ->
            event?.let { openAllArticles(it) }
        })
        viewModel.openBrand.observe(fragment, Observer {brand ->
            brand?.let {
                navController.navigate(R.id.to_brand_details, bundleOf("brand" to brand))
            }
        })
        viewModel.openCategory.observe(fragment, Observer {  category->
            category?.let {
                // The category's searchUrl is passed as its id and its name as the screen title.
                navController.navigate(R.id.products,
                    bundleOf(
                        "CATEGORY_ID_KEY" to it.searchUrl,
                        "TITLE_KEY" to it.name))
            }
        })
        viewModel.back.observe(fragment, Observer { event ->
            event?.let { navController.popBackStack() }
        })
        viewModel.orderConfirm.observe(fragment, Observer {
            // The emitted value is the order id, which is inserted into the confirmation message.
            it?.let { showOrderConfirmPurchaseAlert(it) }
        })
        viewModel.chooseSortingSearchResults.observe(fragment, Observer {
            it?.let {
                // Read at emission time so the dialog receives the sort in effect now; the user's
                // choice goes back through setSort.
                val currentSort = viewModel.getCurrentSort()

                Analytics.logEvent(Event.SEARCH_RESULTS_SORT_CHOICE_SHOW)

                fragment.openSortDialog(currentSort) {
                    viewModel.setSort(it)
                }
            }
        })
        viewModel.openSearchFilterEvent.observe(fragment, Observer {
            it?.let { fragment.findNavController().navigate(R.id.to_search_filter) }
        })
        viewModel.openCitySelectEvent.observe(fragment, Observer {
            it?.let { fragment.requireContext().openCityList(true) }
        })
        viewModel.unauthAlert.observe(fragment, Observer {
            it?.let { fragment.requireActivity().showAuthAlert(R.string.auth_prompt_favorites_add) }
        })
        // Unlike the observers above, this one and the next act on every emission, including null.
        viewModel.openEdrugInfo.observe(fragment, Observer {
            fragment.requireContext().showEdrugInfo()
        })
        viewModel.showError.observe(fragment, Observer {
            fragment.requireContext().showErrorAlert(it)
        })
    }

    /**
     * The OK button both dismisses the dialog and pops the current destination; cancelling the
     * dialog any other way leaves the screen in place.
     */
    private fun showOrderConfirmPurchaseAlert(orderId: String) {
        val title = fragment.getString(R.string.title_order_confirm_purchase)
        val message = fragment.getString(R.string.message_order_confirm_purchase, orderId)

        AlertDialog.Builder(fragment.requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
                navController.popBackStack()
            }
            .show()
    }

    /**
     * Opens the product with its id and item group id; openSingleSearchProduct uses the same keys
     * plus the args_single_product_search flag.
     */
    private fun openProduct(product: ProductSlim) {
        navController.navigate(R.id.to_product_slide_anim, bundleOf(
            "product_id" to product.id,
            "args_item_group_id" to product.itemGroupId
        ))
    }

    private fun openSingleSearchProduct(product: ProductSlim) {
        navController.navigate(R.id.to_product_slide_anim, bundleOf(
            "product_id" to product.id,
            "args_item_group_id" to product.itemGroupId,
            "args_single_product_search" to true
        ))
    }

    private fun openProductAndCloseSearch(product: ProductSlim) {
        // Pops the top destination before navigating, so pressing back from the product does not
        // return to it.
        navController.popBackStack()
        navController.navigate(R.id.to_product, bundleOf(
            "product_id" to product.id,
            "args_item_group_id" to product.itemGroupId
        ))
    }

    /**
     * The list is stored under ARTICLES_KEY as an ArrayList.
     */
    private fun openAllArticles(articles: List<Article>?) {
        navController.navigate(R.id.to_all_articles, bundleOf(
            "ARTICLES_KEY" to articles as ArrayList<Article>
        ))
    }
}
