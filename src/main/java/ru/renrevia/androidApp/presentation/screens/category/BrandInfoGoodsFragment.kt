/*
 * Shows a brand's info header, its subcategory list and a paginated two-column product grid, all
 * rendered from a view model. Lifecycle callbacks, clicks and pagination scrolls go to the view
 * model as screen events. The fragment collects state and renders it piece by piece, and it
 * receives actions from a channel that open the sort or filter dialog. Two app bar offset
 * listeners record whether the top bar is fully expanded and the bottom bar fully collapsed, and
 * the nested scroll callback reads both flags. The brand description is cut to four lines after
 * layout and toggled by the show-more and hide buttons.
 */
package ru.renrevia.androidApp.presentation.screens.category

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import kotlinx.coroutines.flow.receiveAsFlow
import ru.renrevia.R
import ru.renrevia.androidApp.databinding.BrandInfoAndGoodsFragmentBinding
import ru.renrevia.androidApp.presentation.adapters.category.BrandInfoGoodsAdapter
import ru.renrevia.androidApp.presentation.adapters.category.BrandSubCategoriesAdapter
import ru.renrevia.androidApp.presentation.screens.SortBottomSheet
import ru.renrevia.androidApp.presentation.screens.core.attribute.FilterAttributeDialog
import ru.renrevia.androidApp.utils.search.AppBarOffsetChangeListener
import ru.renrevia.androidApp.utils.search.NestedScrollListener
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.category.BrandCategoryItem
import ru.renrevia.domain.category.BrandInfoGoodsScreenAction
import ru.renrevia.domain.category.BrandInfoGoodsScreenEvent
import ru.renrevia.domain.category.BrandInfoGoodsViewState
import ru.renrevia.domain.category.BrandInfoModel
import ru.renrevia.domain.category.BrandItemsVT
import ru.renrevia.domain.core.filters.AttributeManager
import ru.renrevia.domain.core.filters.SortManager
import ru.renrevia.presentation.viewmodels.category.BrandInfoAndGoodsViewModel
import ru.renrevia.utils.RecyclerPaginationHelper
import ru.renrevia.utils.quantityFromRes

class BrandInfoGoodsFragment :
    Fragment(ru.renrevia.androidApp.R.layout.brand_info_and_goods_fragment) {

    private val binding: BrandInfoAndGoodsFragmentBinding by viewBinding()

    private val viewModel: BrandInfoAndGoodsViewModel by viewModels()

    /**
     * Created once and reused for every open; openAttributeDialog dismisses this same instance
     * first if it is still added.
     */
    private val attributeDialog by lazy {
        FilterAttributeDialog()
    }

    private val sortBottomSheet by lazy {
        SortBottomSheet()
    }

    private val brandInfoGoodsAdapter by lazy {
        BrandInfoGoodsAdapter()
    }

    private val brandSubCategoriesAdapter by lazy {
        BrandSubCategoriesAdapter()
    }

    /**
     * Reports the page and scroll direction as LoadNextPage events; one lazy instance serves every
     * view this fragment creates.
     */
    private val scrollListener by lazy {
        RecyclerPaginationHelper().apply {
            setOnScrollCallBack { page, direction ->
                viewModel.obtainEvent(BrandInfoGoodsScreenEvent.LoadNextPage(page, direction))
            }
        }
    }

    /**
     * Keeps the pre-draw listener registered by the last updateBrandInfo call, so the next call
     * can unregister it before adding a new one.
     */
    private var brandInfoPreDrawListener: ViewTreeObserver.OnPreDrawListener? = null
    /**
     * Becomes true only when the top bar reports an offset fraction of exactly 1, meaning fully
     * expanded.
     */
    private var isTopAppbarExpanded = false
    private val brandInfoMaxLineCount = 4
    /**
     * Starts true and becomes true again only when the bottom bar reports a fraction of exactly 0.
     */
    private var isBottomAppbarCollapsed = true

    private val nestedScrollListener by lazy {
        NestedScrollListener().apply {
            collapseAnimationCallback = ::updateTopAppBarCollapseState
        }
    }

    private val topAppBarOffsetListener by lazy {
        AppBarOffsetChangeListener().apply {
            offsetChangedCallback = ::updateTopAppbarState
        }
    }

    private val bottomAppBarOffsetListener by lazy {
        AppBarOffsetChangeListener().apply {
            offsetChangedCallback = ::updateBottomAppbarState
        }
    }

    /**
     * Products take one of the two grid columns, and every other item type spans the full width.
     * For example, a header at position 0 fills a row, and products at positions 1 and 2 share the
     * next row.
     */
    private val spanSizeLookup by lazy {
        object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (brandInfoGoodsAdapter.getItem(position)) {
                    is BrandItemsVT.ProductItem -> {
                        1
                    }
                    else -> {
                        2
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            goodsList.initialize(this@BrandInfoGoodsFragment)
            // Removing before adding stops the shared lazy listener from being attached twice to
            // the same list.
            goodsList.removeOnScrollListener(scrollListener)
            goodsList.addOnScrollListener(scrollListener)
            // With no item animator, adapter updates appear without change animations.
            goodsList.itemAnimator = null
            goodsList.adapter = brandInfoGoodsAdapter
            goodsList.isNestedScrollingEnabled = true

            // Two spans, matching the 1 and 2 values returned by spanSizeLookup.
            goodsList.layoutManager = GridLayoutManager(requireContext(), 2).apply {
                spanSizeLookup = this@BrandInfoGoodsFragment.spanSizeLookup
            }

            subcategoryList.adapter = brandSubCategoriesAdapter
        }

        setupAppBarListeners()
        setupOnClickListeners()
        // Collectors start last, after both adapters and the listeners are attached.
        setOnSubscribeDate()
    }

    override fun onResume() {
        super.onResume()
        viewModel.obtainEvent(BrandInfoGoodsScreenEvent.OnResume)
    }

    override fun onPause() {
        super.onPause()
        viewModel.obtainEvent(BrandInfoGoodsScreenEvent.OnPause)
    }

    /**
     * The offset listeners are lazy fields that outlive the view, so they are detached from this
     * view's app bars here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearAppBarListeners()
    }

    private fun setupOnClickListeners() {
        binding.run {
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }

            filterContainer.sort.setOnClickListener {
                viewModel.obtainEvent(BrandInfoGoodsScreenEvent.OpenSort)
            }
            filterContainer.filters.setOnClickListener {
                viewModel.obtainEvent(BrandInfoGoodsScreenEvent.OpenAttributes)
            }

            brandInfoContainer.showMoreButton.setOnClickListener {
                // Show more expands the text (isCollapsed false), and hide collapses it back to
                // four lines.
                changeBrandInfoTextState(false)
            }
            brandInfoContainer.hideButton.setOnClickListener {
                changeBrandInfoTextState(true)
            }
        }
    }

    private fun setOnSubscribeDate() {
        viewLifecycleOwner.lifecycleScope.run {
            // Collection pauses whenever the view lifecycle is below RESUMED and resumes with it.
            launchWhenResumed {
                viewModel.state.collect {
                    updateScreenState(it)
                }
            }
            launchWhenResumed {
                // receiveAsFlow hands each channel element to a single collector once, so an
                // action is not replayed after a pause.
                viewModel.events.receiveAsFlow().collect { action ->
                    obtainAction(action)
                }
            }
        }
    }

    private fun updateScreenState(state: BrandInfoGoodsViewState) {
        updateLoadingState(state.isLoading)
        updateBrandInfo(state.brandInfo)
        updateViewTypes(state)
        updateSortText(state.sortText)
        updateFilters(state)
        updateGoodsCount(state.goodsCount)
        updateSubCategoriesList(state.categories)
    }

    private fun obtainAction(action: BrandInfoGoodsScreenAction) {
        when (action) {
            is BrandInfoGoodsScreenAction.OpenAttributes -> {
                openAttributeDialog(action.attributeManager)
            }
            is BrandInfoGoodsScreenAction.OpenSort -> {
                openSortDialog(action.sortManager)
            }
        }
    }

    /**
     * Loading and content are mutually exclusive: the progress view shows only while the
     * coordinator is hidden.
     */
    private fun updateLoadingState(isLoading: Boolean) = binding.run {
        progressBar.root.setVisible(isLoading)
        coordinatorView.setVisible(!isLoading)
    }

    private fun updateViewTypes(state: BrandInfoGoodsViewState) {
        // The scroll to position 0 runs in the adapter's update callback and only when the state
        // asks for it.
        brandInfoGoodsAdapter.updateList(state.viewTypes) {
            if (state.isScrollToTop) {
                binding.goodsList.layoutManager?.scrollToPosition(0)
            }
        }
    }

    private fun updateSubCategoriesList(subCategories: List<BrandCategoryItem>) {
        brandSubCategoriesAdapter.updateList(subCategories)
    }

    private fun updateSortText(sortText: String) = binding.run {
        filterContainer.sort.text = sortText
    }

    private fun updateFilters(state: BrandInfoGoodsViewState) = binding.run {
        // The count text is set on every update even while the badge is hidden.
        filterContainer.filterCount.setVisible(state.isFilterCountVisible)
        filterContainer.filterCount.text = state.filterCount.toString()
    }

    private fun updateGoodsCount(count: Int) = binding.run {
        // count is passed twice, once to choose the plural form and once as the format argument.
        goodsCount.text = requireContext().quantityFromRes(
            R.plurals.result_count,
            count,
            count,
        )
    }

    private fun updateBrandInfo(brandInfo: BrandInfoModel?) = binding.run {
        // A null brandInfo clears the title and hides the whole info container.
        toolbar.title = brandInfo?.name
        brandInfoContainer.root.setVisible(brandInfo != null)

        // Uses a flat secondary colour when only the name is set, and the rounded drawable
        // otherwise.
        brandInfoContainer.root.setBackgroundResource(if (brandInfo?.isOnlyNameSet() == true) {
            R.color.background_secondary_color
        } else {
            R.drawable.background_down_white_10
        })

        brandInfoContainer.run {
            val photo = brandInfo?.photo
            // The image and the name text are alternatives. A non-empty photo shows the image and
            // hides the name, and a null or empty photo shows the name instead.
            brandImage.load(photo)
            brandImage.setVisible(photo.isNullOrEmpty().not())

            brandName.text = brandInfo?.name
            brandName.setVisible(photo.isNullOrEmpty())

            brandTitle.text = brandInfo?.txtTitle
            brandTitle.setVisible(brandInfo?.txtTitle.isNullOrEmpty().not())

            brandInfoText.text = brandInfo?.txtBlock
            brandInfoText.setVisible(brandInfo?.txtBlock.isNullOrEmpty().not())

            // Once the text is laid out, collapse it to brandInfoMaxLineCount lines and offer "show more" if it is longer.
            brandInfoPreDrawListener?.let { brandInfoText.viewTreeObserver.removeOnPreDrawListener(it) }
            // Runs once per state update, just before the text draws, when lineCount is known. If
            // show more is already visible it only unregisters. Otherwise text of six lines with
            // the hide button hidden gets maxLines 4 and shows show more. If the user has expanded
            // the text, the hide button is visible, so it stays expanded. Returning true lets the
            // frame draw.
            brandInfoPreDrawListener = ViewTreeObserver.OnPreDrawListener {
                if (showMoreButton.isVisible) {
                    brandInfoText.viewTreeObserver.removeOnPreDrawListener(brandInfoPreDrawListener)
                    return@OnPreDrawListener true
                }

                val needToHideText =
                    brandInfoText.lineCount > brandInfoMaxLineCount && hideButton.isVisible.not()

                showMoreButton.setVisible(needToHideText)
                if (needToHideText) {
                    brandInfoText.maxLines = brandInfoMaxLineCount
                }
                brandInfoText.viewTreeObserver.removeOnPreDrawListener(brandInfoPreDrawListener)
                true
            }
            brandInfoText.viewTreeObserver.addOnPreDrawListener(brandInfoPreDrawListener)
        }
    }

    private fun openSortDialog(sortManager: SortManager) {
        // Showing a fragment that is already added throws, so an open instance is dismissed first.
        // The manager is set only after show is called.
        if (sortBottomSheet.isAdded) {
            sortBottomSheet.dismiss()
        }
        sortBottomSheet.show(parentFragmentManager, "SortBottomSheet")
        sortBottomSheet.setDialogModel(sortManager)
    }

    private fun openAttributeDialog(attributeManager: AttributeManager) {
        if (attributeDialog.isAdded) {
            attributeDialog.dismiss()
        }
        attributeDialog.show(parentFragmentManager, "FilterAttributeDialog")
        attributeDialog.setAttributeManager(attributeManager)
    }

    private fun changeBrandInfoTextState(isCollapsed: Boolean) = binding.brandInfoContainer.run {
        showMoreButton.setVisible(isCollapsed)
        hideButton.setVisible(isCollapsed.not())
        // Int.MAX_VALUE effectively removes the line limit when the text is expanded.
        val maxLine = if (isCollapsed) brandInfoMaxLineCount else Int.MAX_VALUE
        brandInfoText.maxLines = maxLine
    }

    private fun setupAppBarListeners() = binding.run {
        // Same remove-then-add pattern as the pagination listener, so repeated view creation
        // attaches only one nested scroll listener.
        goodsList.removeOnScrollListener(nestedScrollListener)
        goodsList.addOnScrollListener(nestedScrollListener)
        topAppbar.addOnOffsetChangedListener(topAppBarOffsetListener)
        bottomAppbar.addOnOffsetChangedListener(bottomAppBarOffsetListener)
    }

    private fun clearAppBarListeners() = binding.run {
        topAppbar.removeOnOffsetChangedListener(topAppBarOffsetListener)
        bottomAppbar.removeOnOffsetChangedListener(bottomAppBarOffsetListener)
    }

    private fun updateTopAppbarState(percentage: Float) {
        // The exact float comparison means any partial offset clears the flag.
        isTopAppbarExpanded = percentage == 1f
    }

    private fun updateBottomAppbarState(percentage: Float) {
        isBottomAppbarCollapsed = percentage == 0f
    }

    /**
     * This is the nested scroll collapse callback. It re-expands the top bar with animation only
     * when the top bar was last fully expanded and the bottom bar fully collapsed.
     */
    private fun updateTopAppBarCollapseState() {
        if (isTopAppbarExpanded && isBottomAppbarCollapsed) {
            binding.topAppbar.run {
                setExpanded(true, true)
            }
        }
    }
}
