/*
 * Shows a subcategory's goods in a two-column grid, driven by SubcategoryGoodsViewModel. The
 * fragment sends lifecycle, pagination and click events as SubcategoryGoodsScreenEvent. It
 * collects the view model's state to redraw the toolbar, list, sort text, filter badge, goods
 * count and banner. It reads a channel of one-off actions to open the sort and attribute dialogs.
 * The offsets of the two app bars are kept in two flags, and the list's nested scroll callback
 * uses them to decide whether to re-expand the top bar.
 */
package ru.renrevia.androidApp.presentation.screens.category

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import kotlinx.coroutines.flow.receiveAsFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.SubcategoryGoodsFragmentBinding
import ru.renrevia.androidApp.presentation.adapters.category.SubcategoryGoodsScreenAdapter
import ru.renrevia.androidApp.presentation.screens.SortBottomSheet
import ru.renrevia.androidApp.presentation.screens.core.CarouselBannersFragment
import ru.renrevia.androidApp.presentation.screens.core.attribute.FilterAttributeDialog
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.androidApp.utils.search.AppBarOffsetChangeListener
import ru.renrevia.androidApp.utils.search.NestedScrollListener
import ru.renrevia.domain.category.subcategory.SubcategoryGoodsScreenAction
import ru.renrevia.domain.category.subcategory.SubcategoryGoodsScreenEvent
import ru.renrevia.domain.category.subcategory.SubcategoryGoodsViewState
import ru.renrevia.domain.category.subcategory.SubcategoryGoodsVT
import ru.renrevia.domain.core.filters.AttributeManager
import ru.renrevia.domain.core.filters.SortManager
import ru.renrevia.presentation.viewmodels.category.SubcategoryGoodsViewModel
import ru.renrevia.utils.RecyclerPaginationHelper
import ru.renrevia.utils.quantityFromRes

class SubcategoryGoodsFragment : Fragment(R.layout.subcategory_goods_fragment) {

    private val binding by viewBinding(SubcategoryGoodsFragmentBinding::bind)

    private val viewModel: SubcategoryGoodsViewModel by viewModels()

    /**
     * Lazily created, so one adapter lives as long as the fragment and is reattached to each new
     * list view in onViewCreated.
     */
    private val subcategoryGoodsAdapter: SubcategoryGoodsScreenAdapter by lazy { SubcategoryGoodsScreenAdapter(this) }

    private val attributeDialog by lazy { FilterAttributeDialog() }

    private val sortBottomSheet by lazy { SortBottomSheet() }

    /**
     * The pagination helper only reports the item count and scroll direction; whether a next page
     * is loaded is left to the view model.
     */
    private val scrollListener: RecyclerPaginationHelper by lazy {
        RecyclerPaginationHelper().apply {
            setOnScrollCallBack { totalItemCount, direction ->

                viewModel.obtainEvent(
                    SubcategoryGoodsScreenEvent.LoadNextPage(
                        totalItemCount,
                        direction
                    )
                )
            }
        }
    }

    /**
     * Starts false and is set only by the top bar's offset callback, so it stays false until that
     * bar reports being fully expanded.
     */
    private var isTopAppbarExpanded = false

    /**
     * Starts true and becomes false as soon as the bottom bar reports any offset other than 0.
     */
    private var isBottomAppbarCollapsed = true

    private val nestedScrollListener: NestedScrollListener by lazy {
        NestedScrollListener().apply {
            collapseAnimationCallback = {
                updateTopAppBarCollapseState()
            }
        }
    }

    private val topAppBarOffsetListener: AppBarOffsetChangeListener by lazy {
        AppBarOffsetChangeListener().apply {
            offsetChangedCallback = {
                updateTopAppbarState(it)
            }
        }
    }

    private val bottomAppBarOffsetListener: AppBarOffsetChangeListener by lazy {
        AppBarOffsetChangeListener().apply {
            offsetChangedCallback = {
                updateBottomAppbarState(it)
            }
        }
    }

    // Product items take one column, every other item spans the whole row
    private val spanSizeLookup: GridLayoutManager.SpanSizeLookup by lazy {
        object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Span count is 2, so a ProductItem takes one span and two products share a row,
                // while a header or any other type fills both spans alone.
                return when (subcategoryGoodsAdapter.getItem(position)) {
                    is SubcategoryGoodsVT.ProductItem -> 1
                    else -> 2
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.goodsList.apply {
            initialize(this@SubcategoryGoodsFragment)
            // The lazy listener may already be registered, so it is removed before being added to
            // avoid delivering each scroll twice.
            removeOnScrollListener(scrollListener)
            addOnScrollListener(scrollListener)
            // A null animator turns off item change animations when the adapter's list is
            // replaced.
            itemAnimator = null
            adapter = subcategoryGoodsAdapter
            isNestedScrollingEnabled = true
            // The span count of 2 here must match the full-row value returned by spanSizeLookup.
            layoutManager = GridLayoutManager(requireContext(), 2).apply {
                spanSizeLookup = this@SubcategoryGoodsFragment.spanSizeLookup
            }
        }

        setupAppBarListeners()

        setupOnClickListeners()

        // Starts collecting state and actions only after the list and listeners are set up, so the
        // first state lands on a configured view.
        setOnSubscribeDate()
    }

    override fun onResume() {
        super.onResume()
        viewModel.obtainEvent(SubcategoryGoodsScreenEvent.OnResume)
    }

    override fun onPause() {
        super.onPause()
        viewModel.obtainEvent(SubcategoryGoodsScreenEvent.OnPause)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the offset listeners are removed here; the scroll listeners stay on the
        // RecyclerView that is being destroyed.
        clearAppBarListeners()
    }

    private fun setupOnClickListeners() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.filterContainer.sort.setOnClickListener {
            viewModel.obtainEvent(SubcategoryGoodsScreenEvent.OpenSort)
        }
        binding.filterContainer.filters.setOnClickListener {
            viewModel.obtainEvent(SubcategoryGoodsScreenEvent.OpenAttributes)
        }
    }

    private fun setOnSubscribeDate() {
        viewLifecycleOwner.lifecycleScope.apply {
            // Collection is suspended below RESUMED and ends with the view lifecycle, so states
            // are not applied while the screen is paused.
            launchWhenResumed {
                viewModel.state.collect {
                    updateScreenState(it)
                }
            }
            launchWhenResumed {
                // receiveAsFlow hands each action from the channel to a single collector once, so
                // a dialog opens once per action.
                viewModel.events.receiveAsFlow().collect {
                    obtainAction(it)
                }
            }
        }
    }

    /**
     * Runs every step for each state; only setBannerType skips its work when isBannerTypeSet is
     * true.
     */
    private fun updateScreenState(subcategoryGoodsViewState: SubcategoryGoodsViewState) {
        updateLoadingState(subcategoryGoodsViewState.isShowLoading)
        updateCategoryName(subcategoryGoodsViewState.categoryName)
        updateViewTypes(subcategoryGoodsViewState)
        updateSortText(subcategoryGoodsViewState.sortText)
        updateFilters(subcategoryGoodsViewState)
        updateGoodsCount(subcategoryGoodsViewState.goodsCount)
        setBannerType(subcategoryGoodsViewState)
    }

    private fun obtainAction(action: SubcategoryGoodsScreenAction) {
        when (action) {
            is SubcategoryGoodsScreenAction.OpenAttributes -> {
                openAttributeDialog(action.attributeManager)
            }

            is SubcategoryGoodsScreenAction.OpenSort -> {
                openSortDialog(action.sortManager)
            }
        }
    }

    private fun updateLoadingState(isLoading: Boolean) {
        binding.progressBar.root.setVisible(isLoading)
        binding.coordinatorView.setVisible(!isLoading)
    }

    private fun updateCategoryName(categoryName: String) {
        binding.toolbar.title = categoryName
    }

    private fun updateViewTypes(subcategoryGoodsViewState: SubcategoryGoodsViewState) {
        // The scroll to the top is passed to updateList as a block and happens only when the state
        // sets isScrollToTop.
        subcategoryGoodsAdapter.updateList(subcategoryGoodsViewState.viewTypes) {
            if (subcategoryGoodsViewState.isScrollToTop) {
                binding.goodsList.layoutManager?.scrollToPosition(0)
            }
        }
    }

    private fun updateSortText(sortText: String) {
        binding.filterContainer.sort.text = sortText
    }

    private fun updateFilters(subcategoryGoodsViewState: SubcategoryGoodsViewState) {
        // The count text is written even while the badge is hidden.
        binding.filterContainer.filterCount.setVisible(subcategoryGoodsViewState.isFilterCountVisible)
        binding.filterContainer.filterCount.text =
            subcategoryGoodsViewState.filterCount.toString()
    }

    private fun updateGoodsCount(count: Int) {
        // The plural resource comes from the ru.renrevia module's R, not the app's R, and count is
        // given both as the quantity and as the value.
        binding.goodsCount.text = requireContext().quantityFromRes(
            ru.renrevia.R.plurals.result_count,
            count, count
        )
    }

    private fun setBannerType(subcategoryGoodsViewState: SubcategoryGoodsViewState) {
        // Once the state reports the banner type as set, the carousel fragment is left untouched.
        if (subcategoryGoodsViewState.isBannerTypeSet) return
        // Looks up the carousel fragment hosted in the container view to pass the banner type into
        // it.
        binding.carouselBannerContainer.getFragment<CarouselBannersFragment>().setBannerType(
            subcategoryGoodsViewState.bannerType
        )
    }

    private fun openSortDialog(sortManager: SortManager) {
        // The same dialog instance is reused on every action, so an added one is dismissed before
        // it is shown again.
        if (sortBottomSheet.isAdded) sortBottomSheet.dismiss()
        sortBottomSheet.show(parentFragmentManager, "SortBottomSheet")

        // The sort model is handed over after show is called on the reused instance.
        sortBottomSheet.setDialogModel(sortManager)
    }

    private fun openAttributeDialog(attributeManager: AttributeManager) {
        // The single lazily created dialog is reused, so an added one is dismissed first.
        if (attributeDialog.isAdded) attributeDialog.dismiss()
        attributeDialog.show(parentFragmentManager, "FilterAttributeDialog")

        // The new attribute manager is set on the dialog after show, the same as for the sort
        // sheet.
        attributeDialog.setAttributeManager(attributeManager)
    }

    private fun setupAppBarListeners() {
        binding.goodsList.apply {
            // The listener is removed before it is added, because the lazy instance outlives the
            // view.
            removeOnScrollListener(nestedScrollListener)
            addOnScrollListener(nestedScrollListener)
        }
        binding.topAppbar.addOnOffsetChangedListener(topAppBarOffsetListener)
        binding.bottomAppbar.addOnOffsetChangedListener(bottomAppBarOffsetListener)
    }

    private fun clearAppBarListeners() {
        binding.topAppbar.removeOnOffsetChangedListener(topAppBarOffsetListener)
        binding.bottomAppbar.removeOnOffsetChangedListener(bottomAppBarOffsetListener)
    }

    private fun updateTopAppbarState(percentage: Float) {
        // Exact comparison: only a reported 1f counts as expanded, so 0.99f leaves the flag false.
        isTopAppbarExpanded = percentage == 1f
    }

    private fun updateBottomAppbarState(percentage: Float) {
        // Exact comparison: only 0f counts as collapsed.
        isBottomAppbarCollapsed = percentage == 0f
    }

    private fun updateTopAppBarCollapseState() {
        // For example, if the top bar last reported 1f and the bottom bar 0f, the collapse
        // callback expands the top bar with animation. If the bottom bar reported 0.5f, nothing
        // happens.
        if (isTopAppbarExpanded && isBottomAppbarCollapsed) {
            binding.topAppbar.setExpanded(true, true)
        }
    }
}
