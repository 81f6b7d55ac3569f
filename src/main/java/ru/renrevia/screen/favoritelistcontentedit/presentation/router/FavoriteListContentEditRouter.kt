/*
 * Turns the edit screen's view model events into screen changes for its fragment: moving to other
 * destinations, toasts, a delete confirmation, an auth prompt and fragment results. bindViewModel
 * is the single entry point and connects each event stream to one handler. The fragment is the
 * lifecycle owner, so the handlers run only while the fragment is started. Some handlers look up
 * the controller from the fragment on each call, while others share the lazily resolved
 * navController.
 */
package ru.renrevia.screen.favoritelistcontentedit.presentation.router

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import extensions.bundleOf
import extensions.setFragmentResult
import navigation.findNavController

import ru.renrevia.R
import ru.renrevia.base.showAuthPrompt
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.screen.favoritelistcontentedit.presentation.view.FavoriteListContentEditFragment
import ru.renrevia.screen.favoritelistcontentedit.presentation.viewmodel.FavoriteListContentEditViewModel
import ru.renrevia.utils.worker.showConfirmDialog
import ru.renrevia.utils.worker.showShortToast
import ru.renrevia.utils.worker.showToast

class FavoriteListContentEditRouter(
    private val fragment: FavoriteListContentEditFragment
) {
    /**
     * Resolved on first use, which happens from event callbacks rather than at construction.
     */
    private val navController: NavController by lazy { NavHostFragment.findNavController(fragment) }

    fun navigateToCreateList(unit: Unit) = fragment
        .findNavController()
        .e(R.id.to_favorite_list_create, null)

    fun navigateToCart(unit: Unit) = navController
        .e(R.id.to_cart_section, null)

    /**
     * The same bundle goes out under three request keys, so listeners on the list content, the
     * list of lists and favorites all receive the update flag. apply returns the fragment, so the
     * controller call runs only after all three results are set.
     */
    fun notifyContentUpdatedAndBack(unit: Unit) = fragment.apply {
        val bundle = bundleOf(FavoriteListContentEditFragment.KEY_RESULT_FAVORITE_LIST_CONTENT_UPDATE to true)
        setFragmentResult("request_key_favorite_list_content", bundle)
        setFragmentResult("request_key_favorite_lists", bundle)
        setFragmentResult("request_key_favorites", bundle)
    }.findNavController()
        .i()

    fun navigateToFavoriteLists(unit: Unit) = fragment
        .findNavController()
        .e(R.id.to_favorite_lists, null)

    fun showMessage(message: String) = fragment.requireContext().showShortToast(message)

    fun navigateBack(unit: Unit) {
        fragment.findNavController().i()
    }

    /**
     * The product destination receives both the product id and its item group id as arguments.
     */
    private fun navigateToProduct(item: ProductSlim) = navController
        .f(
            R.id.to_product,
            bundleOf(
                "product_id" to item.id,
                "args_item_group_id" to item.itemGroupId
            ),
            null
        )

    /**
     * Called once from the fragment's onCreate. Calling it again would add a second observer to
     * each event.
     */
    fun bindViewModel(viewModel: FavoriteListContentEditViewModel) {
        viewModel.back.observe(fragment, ::navigateBack)
        viewModel.backWithResult.observe(fragment, ::notifyContentUpdatedAndBack)

        // Null items are ignored, so an empty event causes no navigation.
        viewModel.itemClick.observe(fragment) {
            it?.let {
                navigateToProduct(it)
            }
        }

        // fragment.context is null once the fragment is detached, and the toast is then skipped
        // instead of throwing.
        viewModel.messageEvent.observe(fragment) {
            it?.let {
                fragment.context?.let { context ->
                    showToast(context, it)
                }
            }
        }

        // Only an explicit true opens the dialog, and deleteItem is called only through the
        // dialog's callback.
        viewModel.deleteItemRequestEvent.observe(fragment) {
            if (it == true) {
                fragment.requireContext().showConfirmDialog { viewModel.deleteItem() }
            }
        }

        // Any non-null error clears the profile first and then shows the login form of the auth
        // prompt.
        viewModel.errorEvent.observe(fragment) {
            it ?: return@observe
            viewModel.deleteProfile()
            fragment.requireActivity().showAuthPrompt(
                message = R.string.auth_prompt_error,
                isLogin = true
            )
        }

        viewModel.openInfoEvent.observe(fragment, ::showMessage)
        viewModel.openCartEvent.observe(fragment, ::navigateToCart)
        viewModel.waitListChangedEvent.observe(fragment) { }
        viewModel.openAllListsEvent.observe(fragment, ::navigateToFavoriteLists)
        viewModel.openCreateNewListEvent.observe(fragment, ::navigateToCreateList)
    }
}
