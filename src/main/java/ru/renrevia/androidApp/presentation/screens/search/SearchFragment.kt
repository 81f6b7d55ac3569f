/*
 * Drives the search results screen: it renders each SearchScreenState from the view model into a
 * two-column product grid, a tag row, a banner carousel, a filter and sort bar and a suggestion
 * block, and it sends user actions and paging scrolls back to the view model as SearchEvent
 * values. State flows one way: screenStateFlow goes to updateState, which calls one updater per
 * section, while one-off SearchViewEvent values go to obtainEvent to open dialogs or advance the
 * carousel. Adapters and listeners are lazy fields that live as long as the fragment, while
 * view-bound objects (tab mediator, sort sheet, app bar offset listeners) are released in
 * onDestroyView. Two flags, written by the app bar offset callbacks and read by the list scroll
 * callback, decide when the top app bar is re-expanded.
 */
package ru.renrevia.androidApp.presentation.screens.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Locale
import ru.renrevia.R
import ru.renrevia.androidApp.databinding.SearchFragmentBinding
import ru.renrevia.androidApp.presentation.adapters.core.CarouselBannerRVAdapter
import ru.renrevia.androidApp.presentation.adapters.search.SearchScreenAdapter
import ru.renrevia.androidApp.presentation.adapters.search.SearchTagAdapter
import ru.renrevia.androidApp.presentation.screens.SortBottomSheet
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.androidApp.presentation.screens.core.attribute.FilterAttributeDialog
import ru.renrevia.androidApp.utils.setOnClickListenerWithDebounce
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.androidApp.utils.search.AppBarOffsetChangeListener
import ru.renrevia.androidApp.utils.search.NestedScrollListener
import ru.renrevia.domain.search.SearchEvent
import ru.renrevia.domain.search.SearchScreenState
import ru.renrevia.domain.search.SearchScreenVT
import ru.renrevia.domain.search.SearchViewEvent
import ru.renrevia.presentation.viewmodels.search.SearchViewModel
import ru.renrevia.utils.RecyclerPaginationHelper
import ru.renrevia.utils.getLocalizedQuantityString

class SearchFragment : BaseFragment<SearchViewModel>(ru.renrevia.androidApp.R.layout.search_fragment) {
    private val binding by viewBinding(SearchFragmentBinding::bind)

    override val viewModel: SearchViewModel by viewModels()

    /**
     * Turns list scrolls into LoadNextPage events carrying a page and a direction, so the view
     * model decides what to load; being lazy, one instance serves every view the fragment creates.
     */
    private val scrollListener: RecyclerPaginationHelper by lazy {
        RecyclerPaginationHelper().apply {
            setOnScrollCallBack(
                callBack = { page, direction ->
                    viewModel.obtainEvent(
                        SearchEvent.LoadNextPage(page, direction)
                    )
                }
            )
        }
    }

    /**
     * A single dialog instance is kept for the fragment's lifetime and reused by
     * openAttributeDialog.
     */
    private val attributeDialog: FilterAttributeDialog by lazy { FilterAttributeDialog() }

    private val tagAdapter: SearchTagAdapter by lazy { SearchTagAdapter() }

    private val topBannerAdapter: CarouselBannerRVAdapter by lazy { CarouselBannerRVAdapter(this) }

    internal val searchScreenAdapter: SearchScreenAdapter by lazy { SearchScreenAdapter(this) }

    /**
     * Product items take one of the grid's two spans, so two sit in each row; every other view
     * type spans both columns and fills the row.
     */
    private val spanSizeLookup by lazy {
        object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val item = searchScreenAdapter.getItem(position)
                return if (item is SearchScreenVT.ProductItem) 1 else 2
            }
        }
    }

    /**
     * Holds the currently shown sort sheet, if any, so that it can be dismissed on reopen or when
     * the view is destroyed.
     */
    private var sortDialog: SortBottomSheet? = null

    /**
     * Created on the first updateBanners call for a view and cleared in onDestroyView, so each new
     * view gets a mediator bound to its own TabLayout and pager.
     */
    private var tabMediator: TabLayoutMediator? = null

    // флаг показывающий, полностью ли видимы Top и Bottom App Bar.
    private var isTopAppbarExpanded: Boolean = false
    /**
     * Both flags keep these start values until the first offset callback arrives.
     */
    private var isBottomAppbarCollapsed: Boolean = true

    // подписка на прокрутку списка для разворота TopAppBar.
    private val searchScrollListener: NestedScrollListener by lazy {
        NestedScrollListener().apply {
            collapseAnimationCallback = ::updateTopAppBarCollapseState
        }
    }

    // Подписка на изменение состояния анимации разворота и свертывания TopAppBar
    private val topAppBarOffsetListener: AppBarOffsetChangeListener by lazy {
        AppBarOffsetChangeListener().apply {
            offsetChangedCallback = ::updateTopAppbarState
        }
    }

    // Подписка на изменение состояния анимации разворота и свертывания BottomAppBar
    private val bottomAppBarOffsetListener: AppBarOffsetChangeListener by lazy {
        AppBarOffsetChangeListener().apply {
            offsetChangedCallback = ::updateBottomAppbarState
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Item animators are off on both lists, so list updates replace items without change
        // animations.
        binding.tagsRv.itemAnimator = null
        binding.tagsRv.adapter = tagAdapter

        binding.searchList.initialize(fragment = this)
        binding.searchList.itemAnimator = null
        // Removing first keeps at most one registration of the long-lived listener on this list.
        binding.searchList.removeOnScrollListener(scrollListener)
        binding.searchList.addOnScrollListener(scrollListener)
        binding.searchList.adapter = searchScreenAdapter

        binding.searchList.setNestedScrollingEnabled(true)

        // Two spans match the span sizes of 1 and 2 returned by spanSizeLookup.
        val manager = GridLayoutManager(requireContext(), 2)
        manager.spanSizeLookup = spanSizeLookup
        binding.searchList.layoutManager = manager

        setupAppBarListeners()
    }

    override fun onResume() {
        super.onResume()
        // Resume and pause are forwarded as events rather than handled here.
        viewModel.obtainEvent(SearchEvent.OnResume)
    }

    override fun onPause() {
        super.onPause()
        viewModel.obtainEvent(SearchEvent.OnPause)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The sheet is dismissed before the reference is dropped so that it does not stay on
        // screen after its view is gone.
        if (sortDialog != null) {
            sortDialog?.dismiss()
        }
        sortDialog = null

        // Detaching unhooks the tabs from the old pager; the null makes updateBanners attach a
        // fresh mediator for the next view.
        tabMediator?.detach()
        tabMediator = null

        // The offset listener objects outlive the view, so they are removed from both app bars of
        // the view being destroyed.
        clearAppBarListeners()
    }

    override fun setOnSubscribeData() {
        super.setOnSubscribeData()
        with(viewLifecycleOwner.lifecycleScope) {
            // Both collectors are tied to the view lifecycle: they suspend below the resumed state
            // and are cancelled when the view is destroyed.
            launchWhenResumed {
                viewModel.screenStateFlow.collect { updateState(it) }
            }
            launchWhenResumed {
                // Routes to this fragment's obtainEvent, not to the view model's.
                viewModel.screenViewEvent.collect { obtainEvent(it) }
            }
        }
    }

    override fun setOnClickListener() {
        super.setOnClickListener()
        binding.queryInputLayout.setStartIconOnClickListener { findNavController().navigateUp() }
        // The query field acts as a button: a debounced tap opens the history instead of editing
        // in place.
        binding.queryInput.setOnClickListenerWithDebounce(
            scope = viewLifecycleOwner.lifecycleScope,
            block = { viewModel.obtainEvent(SearchEvent.OpenHistory) }
        )
        binding.filterContainer.sort.setOnClickListener {
            viewModel.obtainEvent(SearchEvent.OpenSort)
        }

        binding.filterContainer.filters.setOnClickListener {
            viewModel.obtainEvent(SearchEvent.OpenAttributes)
        }
    }

    /**
     * The scroll listener is removed before being added again, while the offset listeners are only
     * added here and are removed in clearAppBarListeners.
     */
    private fun setupAppBarListeners() {
        binding.searchList.removeOnScrollListener(searchScrollListener)
        binding.searchList.addOnScrollListener(searchScrollListener)
        binding.topAppbar.addOnOffsetChangedListener(topAppBarOffsetListener)
        binding.bottomAppbar.addOnOffsetChangedListener(bottomAppBarOffsetListener)
    }

    private fun clearAppBarListeners() {
        binding.topAppbar.removeOnOffsetChangedListener(topAppBarOffsetListener)
        binding.bottomAppbar.removeOnOffsetChangedListener(bottomAppBarOffsetListener)
    }

    // в листенере AppBar, percentage относится к анимации разворчивания или свертывания.
    // если percentage равен 1.0f, то значит что анимация завершена и, значит, appBar полностью
    // видна на экране. Если percentage равен 0, то значит AppBar полностью свернута.
    // при полном развороте фон filterFrame становится скругленным, иначе - цветом фона.
    // input: Float - процент анимации разворачивания или свертывания AppBar
    // output: none
    private fun updateTopAppbarState(percentage: Float) {
        // The float is compared exactly, so a value like 0.99 mid-animation still counts as not
        // expanded and keeps the flat colour.
        isTopAppbarExpanded = percentage == 1.0f
        val background = if(percentage == 1.0f) {
            R.drawable.background_colored_16_bottom
        } else {
            R.color.background_secondary_color
        }
        binding.filterFrame.setBackgroundResource(background)
    }

    // в листенере AppBar, percentage относится к анимации разворчивания или свертывания.
    // если percentage равен 1.0f, то значит что анимация завершена и, значит, appBar полностью
    // видна на экране. Если percentage равен 0, то значит AppBar полностью свернута.
    // при полном развороте фон queryInputLayout становится скругленным, иначе - цветом фона.
    // input: Float - процент анимации разворачивания или свертывания AppBar
    // output: none
    private fun updateBottomAppbarState(percentage: Float) {
        // Collapsed needs exactly 0 while the rounded background needs exactly 1.0, so an
        // in-between value such as 0.5 gives collapsed false with the flat colour.
        isBottomAppbarCollapsed = percentage == 0.0f
        val background = if(percentage == 1.0f) {
            R.drawable.background_colored_16_bottom
        } else {
            R.color.background_secondary_color
        }
        binding.queryInputLayout.setBackgroundResource(background)
    }

    // разворачивает TopAppBar, если он отмечен как развернутый, а BottomAppBar свернута.
    // input: none
    // output: none
    private fun updateTopAppBarCollapseState() {
        // For example, top at 1.0 and bottom at 0 expands the top bar with animation; with the
        // bottom bar at 0.4 nothing happens.
        if (isTopAppbarExpanded && isBottomAppbarCollapsed) {
            binding.topAppbar.setExpanded(true, true)
        }
    }

    internal fun obtainEvent(viewEvent: SearchViewEvent) {
        when (viewEvent) {
            // Only these three events are handled; any other SearchViewEvent is ignored here.
            SearchViewEvent.NextBanner -> onNextPage()
            SearchViewEvent.OpenAttributeDialog -> openAttributeDialog()
            SearchViewEvent.OpenSortDialog -> openSortDialog()
            else -> Unit
        }
    }

    private fun openSortDialog() {
        if (sortDialog != null) {
            sortDialog?.dismiss()
            sortDialog = null
        }

        // The sheet is shown first and then handed the view model's sortManager.
        sortDialog = SortBottomSheet().also {
            it.show(parentFragmentManager, "SortBottomSheet")
            it.setDialogModel(viewModel.sortManager)
        }
    }

    private fun openAttributeDialog() {
        // The one dialog instance is reused, so an added one is dismissed before being shown again.
        if (attributeDialog.isAdded) attributeDialog.dismiss()

        attributeDialog.show(parentFragmentManager, "FilterAttributeDialog")
        // As with the sort sheet, the attribute manager is set after show is called.
        attributeDialog.setAttributeManager(viewModel.attributeManager)
    }

    /**
     * Every emission redraws all sections from the full state, so each updater writes its views
     * completely rather than by difference.
     */
    internal fun updateState(state: SearchScreenState) {
        updateTags(state)
        updateQuery(state)
        updateBanners(state)
        updateProduct(state)
        updateFilters(state)
        updateSortText(state)
        updateTopBarElements(state)
        updateSuggestion(state)
        updateTotalGoodsCount(state.totalGoodsCount)

        // The whole coordinator is hidden while isLoading is true.
        binding.coordinatorView.setVisible(state.isLoading.not())
    }

    private fun updateTopBarElements(state: SearchScreenState) {
        // An empty search hides the filter bar and the banner and tag area and shows the empty
        // label, which gets the same count text as resultCount.
        binding.filterFrame.setVisible(state.isEmptySearch.not())
        binding.bannerAndTagContainer.setVisible(state.isEmptySearch.not())
        binding.emptyGoodsCountLabel.setVisible(state.isEmptySearch)
    }

    private fun updateSortText(state: SearchScreenState) {
        binding.filterContainer.sort.text = state.sortText
    }

    private fun updateProduct(state: SearchScreenState) {
        // Runs in the adapter's callback after the new list has been applied; when scrollToTop is
        // set, the list jumps to the first item and the top bar expands without animation.
        searchScreenAdapter.updateList(state.viewTypes) {
            if (viewModel.scrollToTop) {
                binding.searchList.layoutManager?.scrollToPosition(0)
                binding.topAppbar.setExpanded(true, false)
            }
        }
    }

    private fun updateBanners(state: SearchScreenState) {
        // The identity check sets the adapter only once per view instead of on every state
        // emission.
        if (binding.bannerPager.adapter !== topBannerAdapter) {
            binding.bannerPager.adapter = topBannerAdapter
        }
        // One banner shows the carousel without tabs; zero banners hide the carousel container as
        // well.
        binding.tabLayout.setVisible(state.topLordeniaBanners.size > 1)
        binding.lordeniaBannersL.setVisible(state.topLordeniaBanners.isNotEmpty())
        topBannerAdapter.updateList(state.topLordeniaBanners)
        // A mediator is attached once per view. The empty configuration lambda leaves the
        // tabs without text, so they act as page dots.
        if (tabMediator == null) {
            tabMediator = TabLayoutMediator(
                binding.tabLayout,
                binding.bannerPager
            ) { _, _ -> }.also { it.attach() }
        }
    }

    private fun updateQuery(state: SearchScreenState) {
        // The text is replaced with state.query on each emission.
        binding.queryInput.setText(state.query)
    }

    private fun updateTags(state: SearchScreenState) {
        // Once the tags are applied, the row scrolls back to its start and its visibility follows
        // isTagsVisible.
        tagAdapter.updateList(state.tags) {
            binding.tagsRv.layoutManager?.scrollToPosition(0)
            binding.tagsRv.setVisible(state.isTagsVisible)
        }
    }

    private fun updateSuggestion(state: SearchScreenState) {
        binding.suggestionBlock.setVisible(state.isShowSuggestion)
        // Both texts are filled on each emission, even while the suggestion block is hidden.
        binding.suggestionResultsByPhrase.text =
            getString(R.string.suggestion_by_phrase_result, state.suggestion)
        binding.noResultByPharse.text =
            getString(R.string.no_result_by_search_phrase, state.query)
    }

    private fun updateTotalGoodsCount(goodsCount: Int) {
        // The locale is fixed to ru-RU, so plural forms follow Russian rules whatever the device
        // locale (1 gives one, 3 gives few, 5 gives many); the count is passed both as the
        // quantity and as the format argument.
        getLocalizedQuantityString(
            requireContext(),
            Locale("ru", "RU"),
            R.plurals.result_count,
            goodsCount,
            goodsCount
        ).also { query ->
            binding.resultCount.text = query
            binding.emptyGoodsCountLabel.text = query
        }
    }

    private fun onNextPage() {
        binding.bannerPager.apply {
            val currentItem = currentItem
            val itemCount = topBannerAdapter.itemCount

            // Wraps around: with 3 banners, item 1 moves to 2, while item 2 fails 3 > 3 and goes
            // back to 0; with no banners it sets 0.
            if (itemCount > currentItem + 1) {
                this.currentItem = currentItem + 1
            } else {
                this.currentItem = 0
            }
        }
    }

    private fun updateFilters(state: SearchScreenState) {
        binding.filterContainer.filterCount.setVisible(state.isFilterCountVisible)
        // The count text is written even while the badge is hidden.
        binding.filterContainer.filterCount.text = state.filterCount.toString()
    }
}
