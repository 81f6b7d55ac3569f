/*
 * Turns the view model's one-off LiveData events into navigation, toasts, alerts and dialogs for
 * the favorite list content screen. bindViewModel subscribes to every event with the fragment
 * itself as lifecycle owner, and the fragment calls it from onCreate after injection. Each handler
 * then either navigates with the Navigation component or shows something using the fragment's
 * context or activity.
 */
package ru.renrevia.screen.favoritelistcontent.presentation.router

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import ru.renrevia.R
import ru.renrevia.base.showAlert
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.screen.favoritelistcontent.presentation.view.FavoriteListContentFragment
import ru.renrevia.screen.favoritelistcontent.presentation.viewmodel.FavoriteListContentViewModel
import ru.renrevia.utils.worker.showInfo
import ru.renrevia.utils.worker.showRetryDialog
import ru.renrevia.utils.worker.showToast

class FavoriteListContentRouter(
    private val fragment: FavoriteListContentFragment
) {
    /**
     * Resolved on first use, so it must not be read before the fragment is attached to a
     * navigation host. The cart and product routes use this cached controller, while the other
     * routes look a controller up on every call.
     */
    private val navController: NavController by lazy {
        NavHostFragment.findNavController(fragment)
    }

    /**
     * Observers are bound to the fragment's lifecycle, not its view's, so they stay active across
     * view recreation. The null checks drop events emitted without a payload.
     */
    fun bindViewModel(viewModel: FavoriteListContentViewModel) = with(viewModel) {
        infoMessage.observe(fragment) { fragment.requireContext().showInfo(it) }
        itemClick.observe(fragment) { if (it != null) navigateToProduct(it) }
        message.observe(fragment) { if (it != null) showMessage(it) }
        // Only an explicit true opens the retry dialog, and false or null is ignored. Choosing
        // retry calls refresh on the same view model.
        retryRequired.observe(fragment) { isRetry ->
            if (isRetry != null && isRetry) {
                fragment.requireContext().showRetryDialog { viewModel.refresh() }
            }
        }
        // A non-null prompt first asks the view model to observe the profile, then shows the auth
        // error alert on the hosting activity.
        authPrompt.observe(fragment) {
            if (it != null) {
                viewModel.observeProfile()
                fragment.requireActivity().showAlert(R.string.auth_prompt_error, true)
            }
        }
        editContentEvent.observe(fragment) { navigateToEdit() }
        openCreateNewListEvent.observe(fragment) { navigateToCreate() }
        waitListChangedEvent.observe(fragment) { }
        back.observe(fragment) { navigateBack() }
        openAllListsEvent.observe(fragment) { navigateToLists() }
        openCartEvent.observe(fragment) { navigateToCart() }
    }

    private fun navigateToEdit() {
        // Passes the fragment's current list under the same key the fragment reads its own
        // argument from. The edit screen therefore receives the list as last written back by the
        // fragment.
        val args = bundleOf(FavoriteListContentFragment.ARGS_FAVORITE_LIST to (fragment.favoriteList))
        fragment.findNavController().navigate(
            R.id.to_favorite_list_content_edit,
            args
        )
    }

    private fun navigateToCreate() {
        fragment.findNavController().navigate(
            R.id.to_favorite_list_create,
        )
    }

    private fun navigateBack() {
        fragment.findNavController().navigateUp()
    }

    private fun navigateToLists() {
        fragment.findNavController().navigate(
            R.id.to_favorite_lists,
        )
    }

    private fun navigateToCart() {
        navController.navigate(
            R.id.to_cart_section
        )
    }

    private fun showMessage(text: String) {
        // Uses the nullable context, so a message arriving while the fragment is detached shows
        // nothing instead of throwing.
        fragment.context?.showToast(text)
    }

    private fun navigateToProduct(product: ProductSlim) {
        // The product destination must read these plain string keys under exactly these names.
        navController.navigate(
            R.id.to_product,
            bundleOf(
                "product_id" to product.productId,
                "args_item_group_id" to product.itemGroupId
            )
        )
    }
}
