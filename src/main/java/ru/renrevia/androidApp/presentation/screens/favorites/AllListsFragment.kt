/*
 * Shows the user's favorite lists in a RecyclerView and turns view-model events into navigation.
 * The view model reloads the lists on every resume and whenever a result arrives under the request
 * key registered in onCreate. Each emission of allLists replaces the adapter's data, and each
 * navigation flow maps to one fixed destination.
 */
package ru.renrevia.androidApp.presentation.screens.favorites

import android.os.Bundle
import android.view.View
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.AllListsFragmentBinding
import ru.renrevia.androidApp.presentation.adapters.favorites.AllListsAdapter
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.presentation.viewmodels.favorites.AllListsViewModel

class AllListsFragment : BaseFragment<AllListsViewModel>(R.layout.all_lists_fragment) {

    private val binding by viewBinding(AllListsFragmentBinding::bind)

    /**
     * Created lazily once per fragment instance, so the same adapter is reattached to each new
     * view's list in onViewCreated.
     */
    private val adapter by lazy { AllListsAdapter() }

    override val viewModel: AllListsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so there is one listener per fragment instance, set before the
        // fragment starts and can receive results.
        initFragmentResultListeners()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the lists after returning from a screen that may
        // have changed them.
        viewModel.loadAllList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.adapter = adapter
    }

    override fun setOnClickListener() = with(binding) {
        super.setOnClickListener()

        toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun setOnSubscribeData() {
        super.setOnSubscribeData()
        goScopeOfView {
            viewModel.allLists.collect {
                adapter.updateList(it)
            }
        }

        goScopeOfView {
            // The emitted value is ignored; each emission causes exactly one navigate call.
            viewModel.navigateToAllLists.collect {
                findNavController().navigate(R.id.action_allListsFragment_to_allFavoriteGoodsFragment)
            }

        }

        goScopeOfView {
            viewModel.navigateToFavList.collect {
                findNavController().navigate(R.id.favoriteListContentFragment)
            }
        }

        goScopeOfView {
            viewModel.navigateToWaitList.collect {
                findNavController().navigate(R.id.action_allListsFragment_to_waitListFragment)
            }
        }

        goScopeOfView {
            viewModel.navigateToOptionsList.collect {
                findNavController().navigate(R.id.favoriteListOptionsDialogFragment)
            }
        }

        goScopeOfView {
            viewModel.isOpenCreateListBottomSheet.collect {
                findNavController().navigate(R.id.action_allListsFragment_to_createNewListBottomSheet)
            }
        }
    }

    private fun initFragmentResultListeners() {
        // The result bundle is not read; the arrival of a result alone triggers a reload.
        setFragmentResultListener("REQUEST_CHANGE_CONTENT_FRAGMENT_ALL_LISTS") { _, _ ->
            clearFragmentResult("REQUEST_CHANGE_CONTENT_FRAGMENT")
            viewModel.loadAllList()
        }
    }
}
