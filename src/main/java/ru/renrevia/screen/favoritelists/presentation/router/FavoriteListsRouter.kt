/*
 * Turns one-shot events from the favorite lists view model into navigation calls on the fragment's
 * nav controller. Each observed event maps to one private handler. Handlers that need a list pass
 * it in a bundle under "args_favorite_list", and the create and edit routes add a boolean flag for
 * the destination to read.
 */
package ru.renrevia.screen.favoritelists.presentation.router

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import kotlin.Unit
import ru.renrevia.R
import ru.renrevia.screen.favoritelists.presentation.view.FavoriteListsFragment
import ru.renrevia.screen.favoritelists.presentation.viewmodel.FavoriteListsViewModel
import ru.renrevia.screen.favorites.domain.model.FavoriteList

class FavoriteListsRouter(
    private val fragment: FavoriteListsFragment,
) {

    /**
     * The Unit payload is ignored, and navigateUp moves one level up from the current destination.
     */
    private fun navigateBack(event: Unit) {
        NavHostFragment.findNavController(fragment).navigateUp()
    }

    private fun navigateToWaitList(event: Unit) {
        NavHostFragment.findNavController(fragment).navigate(R.id.to_wait_list_fragment, null)
    }

    private fun navigateToListOptions(requestModel: FavoriteList) {
        val action = bundleOf(
            "args_favorite_list" to requestModel
        )
        NavHostFragment.findNavController(fragment).navigate(R.id.to_favorite_list_options, action, null)
    }

    private fun navigateToListContent(requestModel: FavoriteList) {
        val action = bundleOf(
            "args_favorite_list" to requestModel
        )
        NavHostFragment.findNavController(fragment).navigate(R.id.to_favorite_list_content, action, null)
    }

    /**
     * No list is passed here, and the "args_edit_after_create" flag is always true on this route.
     */
    private fun navigateToCreateList(event: Unit) {
        val action = bundleOf(
            "args_edit_after_create" to true
        )
        NavHostFragment.findNavController(fragment).navigate(R.id.to_favorite_list_create, action, null)
    }

    /**
     * This uses the same destination as navigateToListContent. Only the extra "args_start_edit"
     * flag, set to true, tells the two routes apart.
     */
    private fun navigateToEditList(requestModel: FavoriteList) {
        val action = bundleOf(
            "args_favorite_list" to requestModel,
            "args_start_edit" to true
        )
        NavHostFragment.findNavController(fragment).navigate(R.id.to_favorite_list_content, action, null)
    }

    /**
     * The fragment, not its view lifecycle, is the owner. The observers therefore stay active from
     * onCreate until the fragment is destroyed, even if its view is recreated. Call this once,
     * after injection, or each event would navigate twice.
     */
    fun observeViewModel(viewModel: FavoriteListsViewModel) {
        viewModel.backEvent.observe(fragment) { navigateBack(it) }
        viewModel.createNewListEvent.observe(fragment) { navigateToCreateList(it) }
        viewModel.openOptionsEvent.observe(fragment) { navigateToListOptions(it) }
        viewModel.openListContent.observe(fragment) { navigateToListContent(it) }
        viewModel.openListContentWithEdit.observe(fragment) { navigateToEditList(it) }
        viewModel.openWaitListEvent.observe(fragment) { navigateToWaitList(it) }
    }
}
