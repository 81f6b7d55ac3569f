/*
 * Shows the user's favorite products as a paged list with a sort control. The view model owns the
 * data: its screen state fills the list adapter, its sort type sets the sort button's icon and
 * label, and scrolling calls its loadNextItems to fetch more. Clicks on the sort button, the order
 * arrow and the sort dialog go to the view model, which emits new state for the collectors to
 * render.
 */
package ru.renrevia.androidApp.presentation.screens.favorites

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.R
import ru.renrevia.androidApp.databinding.AllFavoriteGoodsFragmentBinding
import ru.renrevia.androidApp.presentation.adapters.core.BaseProductAdapter
import ru.renrevia.androidApp.presentation.screens.SortDialog
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.presentation.viewmodels.favorites.AllFavoriteGoodsViewModel
import ru.renrevia.utils.RecyclerPaginationHelper
import ru.renrevia.utils.managers.resourses.MRString

class AllFavoriteGoodsFragment :
    BaseFragment<AllFavoriteGoodsViewModel>(ru.renrevia.androidApp.R.layout.all_favorite_goods_fragment) {
    private val binding: AllFavoriteGoodsFragmentBinding by viewBinding(
        AllFavoriteGoodsFragmentBinding::bind
    )
    override val viewModel: AllFavoriteGoodsViewModel by viewModels()

    private val sortDialog: SortDialog by lazy { SortDialog(requireContext()) }

    private val favoriteProductAdapter by lazy { BaseProductAdapter() }
    /**
     * Lazy, so one listener object lives as long as the fragment, even if its view is recreated;
     * its scroll callback asks the view model for the next page.
     */
    private val scrollListener by lazy {
        RecyclerPaginationHelper().apply {
            setOnScrollCallBack(viewModel::loadNextItems)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.productList.initialize (this)
        // Removing before adding keeps only one registration of the shared listener if this runs
        // again on the same list.
        binding.productList.removeOnScrollListener(scrollListener)
        binding.productList.addOnScrollListener(scrollListener)
        binding.productList.itemAnimator = null
        binding.productList.adapter = favoriteProductAdapter
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }


    override fun setOnSubscribeData() {
        super.setOnSubscribeData()
        // Collection pauses whenever the view is not resumed, so list updates are applied only
        // while the screen is active.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.screenStateFlow.collect { state ->
                favoriteProductAdapter.updateList(state.viewTypes) {
                    // Runs after the adapter has applied the new list, and only when the view
                    // model sets its scroll-to-top flag.
                    if (viewModel.scrollToTop) {
                        binding.productList.layoutManager?.scrollToPosition(0)
                    }
                }
            }
        }

        goScopeOfView {
            viewModel.sortType.collect { sortType ->
                binding.filterContainer.sortOrder.setImageResource(
                    if (sortType.isDown) R.drawable.ic_filter_arrow_down
                    else R.drawable.ic_filter_arrow_up
                )
                binding.filterContainer.sortButton.text = sortType.getRuSortName(MRString(requireContext()))
            }
        }
    }

    override fun setOnClickListener() {
        super.setOnClickListener()
        with(binding) {
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            // The first dialog callback picks a sort type; the second flips the direction, the
            // same action as the arrow button.
            sortDialog.setOnClickDialog(
                { setSort -> viewModel.onSortType(setSort) },
                { viewModel.onChangeIsDownTypeSort() }
            )
            filterContainer.sortOrder.setOnClickListener {
                viewModel.onChangeIsDownTypeSort()
            }
            filterContainer.sortButton.setOnClickListener {
                // The current sort type is handed to the dialog as it opens.
                sortDialog.openSortDialog(viewModel.sortType.value)
            }
        }
    }
}
