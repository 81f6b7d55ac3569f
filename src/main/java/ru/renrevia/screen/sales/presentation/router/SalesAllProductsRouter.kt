/*
 * Turns one-shot view-model events into navigation, prompts and messages for the sales product
 * list screen. The fragment creates the router and calls bindViewModel after injection. Each
 * LiveData is observed with the fragment as lifecycle owner, so callbacks run only while the
 * fragment is at least started. All navigation goes through one lazily found nav controller. The
 * filter route reads the fragment's own arguments to pick which list to come back to.
 */
package ru.renrevia.screen.sales.presentation.router

import androidx.navigation.fragment.NavHostFragment
import bundle.BundleUtils.bundleOf
import ru.renrevia.R
import ru.renrevia.base.showAuthPrompt
import ru.renrevia.base.showProgress
import ru.renrevia.screen.categoryadditional.domain.model.BannerInfoModel
import ru.renrevia.screen.sales.presentation.view.SalesAllProductsFragment
import ru.renrevia.screen.sales.presentation.viewmodel.SalesAllProductsViewModel
import ru.renrevia.utils.Utils
import ru.renrevia.utils.worker.showSnackbar
import ru.renrevia.utils.worker.showToast

class SalesAllProductsRouter(private val fragment: SalesAllProductsFragment) {

    /**
     * The lookup happens on first use, inside an event callback, not when the router is built
     * during the fragment's onAttach.
     */
    private val navController by lazy { NavHostFragment.findNavController(fragment) }

    fun bindViewModel(viewModel: SalesAllProductsViewModel) = viewModel.run {
        backEvent.observe(fragment) {
            it?.let { navController.navigate(R.id.to_sale_section, null) }
        }
        openFilter.observe(fragment) {
            it?.let {
                // The filter screen returns to the list that matches the current products type
                val isDiscount = fragment.arguments?.getBoolean(SalesAllProductsFragment.IS_DISCOUNTS) ?: false
                // Example: IS_DISCOUNTS true drops "with_profit" and returns to
                // DESTINATION_ALL_PROFIT. A missing bundle or key counts as false, which gives
                // "with_promo_vits" and DESTINATION_ALL_PROMO_VITS.
                val dropFilter = if(isDiscount) "with_profit" else "with_promo_vits"
                val returnDestination = if(isDiscount) "DESTINATION_ALL_PROFIT" else "DESTINATION_ALL_PROMO_VITS"
                navController.navigate(R.id.to_search_filter,
                    bundleOf("DROP_FILTER" to dropFilter, "RETURN_DESTINATION" to returnDestination), null)
            }
        }
        openProduct.observe(fragment) {
            it?.let { product ->
                navController.navigate(R.id.to_product, bundleOf(
                    "product_id" to product.id,
                    "args_item_group_id" to product.itemGroupId
                ), null)
            }
        }
        // The payload is only checked for null, so every non-null emission calls
        // showProgress(true).
        progressEvent.observe(fragment) { it?.let { fragment.requireContext().showProgress(true) } }
        messageEvent.observe(fragment) { it?.let { fragment.requireContext().showSnackbar(it) } }
        authPromptEvent.observe(fragment) { it?.let {
            // The prompt text is fixed to the favorites-add message, whatever the event payload
            // holds.
            fragment.requireActivity().showAuthPrompt(
                messageResId = R.string.auth_prompt_favorites_add,
            )
        } }
        // These two observers pass the emitted value on without the null check used above.
        openInfoEvent.observe(fragment) { showMessage(it) }
        bannerClickEvent.observe(fragment) { showBannerInfo(it) }
    }

    private fun showMessage(message: String) {
        fragment.requireContext().showToast(message)
    }

    /**
     * The pair's first element is the banner. Its second element is forwarded unchanged as the
     * last argument of Utils.openBannerInfo.
     */
    private fun showBannerInfo(bannerInfoModel: Pair<BannerInfoModel, Boolean>) {
        Utils.openBannerInfo(fragment, bannerInfoModel.first, bannerInfoModel.second)
    }
}
