/*
 * Shows the products of one favorites list in a paged RecyclerView, with sort controls, an empty
 * state and navigation to related screens. The view model drives the screen through flows: state
 * switches between the sort bar and the empty group, screenStateFlow supplies the title, items and
 * sort type, and the navigation flows open the options dialog or the add-goods screen. Taps on the
 * toolbar, the sort controls and the add button call back into view model methods. Results posted
 * under "REQUEST_CHANGE_CONTENT_FRAGMENT" either close this screen or rename the list.
 */
package ru.renrevia.androidApp.presentation.screens.favorites

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.FavoriteListContentFragmentBinding
import ru.renrevia.androidApp.presentation.adapters.core.BaseProductAdapter
import ru.renrevia.androidApp.presentation.screens.SortDialog
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.core.MainProductViewType
import ru.renrevia.domain.core.filters.SortType
import ru.renrevia.presentation.viewmodels.favorites.FavListContentScreenState
import ru.renrevia.presentation.viewmodels.favorites.FavoriteListContentState
import ru.renrevia.presentation.viewmodels.favorites.FavoriteListContentViewModel
import ru.renrevia.utils.RecyclerPaginationHelper
import ru.renrevia.utils.managers.resourses.MRString

class FavoriteListContentFragment :
    BaseFragment<FavoriteListContentViewModel>(R.layout.favorite_list_content_fragment) {
    private val binding by viewBinding(FavoriteListContentFragmentBinding::bind)

    override val viewModel: FavoriteListContentViewModel by viewModels()
    private val sortDialog by lazy { SortDialog(requireContext()) }
    private val favoriteProductAdapter by lazy { BaseProductAdapter() }

    /**
     * One lazily built helper serves the fragment for its whole life, and its scroll callback is
     * viewModel::nextPageFavorite.
     */
    private val scrollListener: RecyclerPaginationHelper by lazy {
        RecyclerPaginationHelper().apply {
            setOnScrollCallBack(viewModel::nextPageFavorite)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result listener is registered in onCreate, so it is set up once per fragment
        // instance rather than once per view.
        initFragmentResultListeners()
        // This collector runs in the fragment's lifecycleScope rather than a view scope, and each
        // emission navigates to favListAddGoodsFragment.
        lifecycleScope.launch {
            viewModel.navigateToAddGoodsFragment.collectLatest {
                findNavController().navigate(R.id.favListAddGoodsFragment)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.apply {
            initialize(this@FavoriteListContentFragment)
            // The same listener instance is reused, so removing it before adding it keeps it from
            // being attached twice to one list.
            removeOnScrollListener(scrollListener)
            addOnScrollListener(scrollListener)
            itemAnimator = null
            adapter =  favoriteProductAdapter
        }
    }

    /**
     * The resume and pause callbacks are forwarded so the view model can follow the fragment's
     * lifecycle.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun setOnClickListener() {
        super.setOnClickListener()
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.toolbar.setOnMenuItemClickListener {
            viewModel.navigateToOptionsMenu()
            // Returning true marks the click as handled, and every menu item leads to the options
            // menu.
            true
        }

        // A sort type chosen in the dialog goes to onSortType. The order button next to it flips
        // the direction directly.
        sortDialog.setOnClickDialog(viewModel::onSortType, viewModel::onChangeIsDownTypeSort)
        binding.sort.sortOrder.setOnClickListener {
            viewModel.onChangeIsDownTypeSort()
        }
        binding.sort.sortButton.setOnClickListener {
            sortDialog.openSortDialog(viewModel.sortType)
        }
        binding.addFromAllGoodsList.setOnClickListener { viewModel.navigateToAddGoodsFragment() }
    }

    private fun initFragmentResultListeners() {
        // The two keys are checked independently: a true delete flag pops this screen, and a
        // non-null name renames the list.
        setFragmentResultListener("REQUEST_CHANGE_CONTENT_FRAGMENT") { _: String, bundle: Bundle ->
            if (bundle.getBoolean("key_result_favorite_list_delete")) {
                findNavController().popBackStack()
            }

            bundle.getString("key_request_rename_list")?.let { newName ->
                viewModel.updateListTitle(newName)
            }
        }
    }

    override fun setOnSubscribeData() {
        super.setOnSubscribeData()
        // Each flow gets its own coroutine, because collect suspends the coroutine that calls it
        // while the flow stays active.
        goScopeOfView {
            viewModel.state.collect { updateState(it) }
        }
        goScopeOfView {
            viewModel.screenStateFlow.collect { drawScreen(it) }
        }
        goScopeOfView {
            viewModel.navigateToOptionsList.collect { findNavController().navigate(R.id.favoriteListOptionsDialogFragment) }
        }
    }

    /**
     * Every emission redraws the title, the items and the sort controls together.
     */
    private fun drawScreen(state: FavListContentScreenState) {
        updateTitle(state.listName)
        updateListProducts(state.items)
        updateSortType(state.sortType)
    }

    private fun updateTitle(title: String) {
        binding.toolbar.title = title
    }

    private fun updateListProducts(list: List<MainProductViewType>) {
        // scrollToTop is read when the update callback runs, so only a flag set by then moves the
        // list back to position 0.
        favoriteProductAdapter.updateList(list) {
            if (viewModel.scrollToTop) binding.list.layoutManager?.scrollToPosition(0)
        }
    }

    private fun updateSortType(sortType: SortType) {
        // When isDown is true the down arrow is shown, otherwise the up arrow.
        binding.sort.sortOrder.setImageResource(
            if (sortType.isDown) {
                ru.renrevia.R.drawable.ic_filter_arrow_down
            } else {
                ru.renrevia.R.drawable.ic_filter_arrow_up
            }
        )
        // The button label comes from getRuSortName, which reads its text through MRString.
        binding.sort.sortButton.text = sortType.getRuSortName(MRString(requireContext()))
    }

    private fun updateState(state: FavoriteListContentState) {
        with(binding) {
            // ListProduct shows only the sort group and Empty shows only the empty group, while
            // any other state hides both.
            sortGroup.setVisible(state is FavoriteListContentState.ListProduct)
            emptyGroup.setVisible(state is FavoriteListContentState.Empty)
        }
    }
}
