/*
 * Shows the favorites screen: a horizontal row of favorite lists, a paginated product list with
 * sort controls, a search toolbar and a banner carousel hosted in a child fragment. Data flows one
 * way. Each emission of the view model's screen state is drawn into both adapters and the sort
 * controls, while a separate event flow drives navigation to list screens and dialogs. Clicks and
 * lifecycle callbacks are passed to the view model, and scrolling the product list asks it for the
 * next page.
 */
package ru.renrevia.androidApp.presentation.screens.favorites

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.MainFavoritesFragmentBinding
import ru.renrevia.androidApp.presentation.adapters.core.BaseProductAdapter
import ru.renrevia.androidApp.presentation.adapters.favorites.HorizontalAdapter
import ru.renrevia.androidApp.presentation.screens.SortDialog
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.androidApp.presentation.screens.core.CarouselBannersFragment
import ru.renrevia.domain.core.MainProductViewType
import ru.renrevia.domain.core.filters.SortType
import ru.renrevia.domain.core.models.banners.BannerTypeModel
import ru.renrevia.domain.favorites.MainFavScreenEvents
import ru.renrevia.domain.favorites.viewtype.FavoriteListsViewType
import ru.renrevia.presentation.viewmodels.favorites.MainFavScreenState
import ru.renrevia.presentation.viewmodels.favorites.MainFavoritesViewModel
import ru.renrevia.utils.RecyclerPaginationHelper
import ru.renrevia.utils.managers.resourses.MRString

class MainFavoritesFragment : BaseFragment<MainFavoritesViewModel>(R.layout.main_favorites_fragment) {
    private val binding by viewBinding(MainFavoritesFragmentBinding::bind)
    override val viewModel: MainFavoritesViewModel by viewModels()
    /**
     * Created on first access, which happens in setOnClickListener, because requireContext only
     * succeeds once the fragment is attached.
     */
    private val sortDialog by lazy { SortDialog(requireContext()) }
    private val horizontalAdapter by lazy {
        HorizontalAdapter()
    }

    private val favoriteMainProductAdapter by lazy {
        BaseProductAdapter()
    }

    /**
     * One shared paging helper whose scroll callback calls viewModel.nextPageFavoriteMain, so
     * loading more products is driven by scrolling the product list.
     */
    private val scrollListener by lazy {
        RecyclerPaginationHelper().apply {
            setOnScrollCallBack(viewModel::nextPageFavoriteMain)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            listFavorite.adapter = horizontalAdapter
            productList.initialize(this@MainFavoritesFragment)
            // Removing the same lazy instance before adding it keeps only one copy of the listener
            // on the list if onViewCreated runs again, so a single scroll never requests the next
            // page twice.
            productList.removeOnScrollListener(scrollListener)
            productList.addOnScrollListener(scrollListener)
            productList.itemAnimator = null
            productList.adapter = favoriteMainProductAdapter
        }
        // The banner type is read once from the current state value rather than collected, so
        // later changes to bannerType are not passed to the carousel here.
        setBannerType(bannerModel = viewModel.screenStateFlow.value.bannerType)
    }

    override fun onResume() {
        super.onResume()
        // Both calls run on every resume, so the shown report is sent each time the screen comes
        // back to the foreground.
        viewModel.reportFavScreenShown()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun setOnSubscribeData() {
        super.setOnSubscribeData()
        // Two separate collectors: one redraws the whole screen from each state, the other reacts
        // to navigation events.
        goScopeOfView {
            viewModel.screenStateFlow.collect(::drawScreen)
        }

        goScopeOfView {
            viewModel.favScreenEvent.collect {
                obtainScreenEvent(event = it)
            }
        }
    }

    override fun setOnClickListener() {
        super.setOnClickListener()

        @Suppress("MissingPermission")
        with(binding) {
            searchToolbar.imageSearch.setOnClickListener {
                viewModel.openSearchHistoryDialog()
            }

            searchToolbar.textSearch.setOnClickListener {
                viewModel.openSearchHistoryDialog()
            }

            searchToolbar.imageMic.setOnClickListener {
                viewModel.displaySpeechRecognizer()
            }

            searchToolbar.imageScan.setOnClickListener {
                viewModel.openBarcodeScanner()
            }

            // The dialog's type choice and direction toggle go to the view model; the new sort is
            // drawn later from the next state emission.
            sortDialog.setOnClickDialog(
                onSortType = { viewModel.onSortType(it) },
                onChengIsDownTypeSort = { viewModel.onChangeIsDownTypeSort() }
            )

            // The order icon toggles the direction directly, with the same view model call the
            // dialog uses.
            filterContainer.sortOrder.setOnClickListener {
                viewModel.onChangeIsDownTypeSort()
            }

            filterContainer.sortButton.setOnClickListener {
                // The dialog opens preselected with the view model's current sort type.
                sortDialog.openSortDialog(viewModel.sortType)
            }
        }
    }

    fun drawScreen(state: MainFavScreenState) {
        updateHorizontalLists(lists = state.horizontalLists)
        updateProductList(products = state.products)

        updateSortType(sortType = state.sortType)
    }

    private fun updateHorizontalLists(lists: List<FavoriteListsViewType>) {
        horizontalAdapter.updateList(lists)
    }

    private fun updateProductList(products: List<MainProductViewType>) {
        // The completion lambda checks the view model's scrollToTop flag and, when it is true,
        // jumps the list to its first item.
        favoriteMainProductAdapter.updateList(products) {
            if (viewModel.scrollToTop) {
                binding.productList.layoutManager?.scrollToPosition(0)
            }
        }
    }

    private fun updateSortType(sortType: SortType) {
        // isDown true shows the down arrow and false shows the up arrow; the button label is the
        // sort name resolved through MRString.
        binding.filterContainer.sortOrder.setImageResource(
            if (sortType.isDown) ru.renrevia.R.drawable.ic_filter_arrow_down else ru.renrevia.R.drawable.ic_filter_arrow_up
        )

        binding.filterContainer.sortButton.text = sortType.getRuSortName(MRString(requireContext()))
    }

    private fun setBannerType(bannerModel: BannerTypeModel) {
        (binding.carouselBannerContainer.getFragment() as CarouselBannersFragment).let {
            it.setBannerType(bannerModel)
            // Gives the carousel a way to zero this container's padding.
            it.setClearMarginsCallback(::clearBannerMarginsCallback)
        }
    }


    fun obtainScreenEvent(event: MainFavScreenEvents) {
        // Each of the three events maps to a single navigation call with no arguments.
        when (event) {
            MainFavScreenEvents.CreateNewList -> {
                openCreateListDialog()
            }

            MainFavScreenEvents.OpenFavList -> {
                openFavList()
            }

            MainFavScreenEvents.OpenAllLists -> {
                openAllLists()
            }
        }
    }

    private fun openCreateListDialog() {
        findNavController().navigate(R.id.createNewListBottomSheet)
    }

    private fun openFavList() {
        findNavController().navigate(R.id.action_mainFavoritesFragment_to_favoriteListContentFragment)
    }

    private fun openAllLists() {
        findNavController().navigate(R.id.allListsFragment)
    }

    fun clearBannerMarginsCallback() {
        // Sets all four paddings of the banner container to zero when the carousel calls back.
        binding.carouselBannerContainer.setPadding(0, 0, 0, 0)
    }


}
