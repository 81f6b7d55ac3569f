/*
 * Shows a paged product list with sort and filter controls and a banner carousel, all driven by
 * ProductVitsViewModel. onViewCreated attaches a lazily built adapter and a pagination scroll
 * listener that asks the view model for more pages. setOnClickListener sends toolbar, sort and
 * filter taps to the view model. setOnSubscribeData collects the view model's flows into the list,
 * the filter badge, the sort controls and the carousel. Resume and pause are passed on to the view
 * model.
 */
package ru.renrevia.androidApp.presentation.screens.discounts

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.ProductVitsFragmentBinding
import ru.renrevia.androidApp.presentation.adapters.core.BaseProductAdapter
import ru.renrevia.androidApp.presentation.screens.SortDialog
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.androidApp.presentation.screens.core.CarouselBannersFragment
import ru.renrevia.androidApp.presentation.screens.core.attribute.FilterAttributeDialog
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.core.models.banners.BannerTypeModel
import ru.renrevia.presentation.viewmodels.discounts.ProductVitsViewModel
import ru.renrevia.utils.RecyclerPaginationHelper
import ru.renrevia.utils.managers.resourses.MRString

class ProductVitsFragment : BaseFragment<ProductVitsViewModel>(R.layout.product_vits_fragment) {

    private val binding: ProductVitsFragmentBinding by viewBinding()
    override val viewModel: ProductVitsViewModel by viewModels()
    private val attributeDialog by lazy {
        FilterAttributeDialog()
    }
    /**
     * The helper reports a page and a direction while scrolling, and each report goes to
     * loadNextItems, so the paging state lives in the view model.
     */
    private val scrollListener by lazy {
        RecyclerPaginationHelper().also { scroll ->
            scroll.setOnScrollCallBack { page, direction ->
                viewModel.loadNextItems(page, direction)
            }
        }
    }
    private val productAdapter by lazy {
        BaseProductAdapter()
    }

    private val sortDialog: SortDialog by lazy { SortDialog(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.productList.initialize(this)
        // The lazy listener belongs to the fragment and outlives its view, so removing it before
        // adding keeps a single registration when the view is recreated.
        binding.productList.removeOnScrollListener(scrollListener)
        binding.productList.addOnScrollListener(scrollListener)
        binding.productList.itemAnimator = null
        binding.productList.adapter = productAdapter
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        viewModel.setVitsProductsShown()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun setOnClickListener() {
        super.setOnClickListener()
        binding.toolbar.setOnClickListener {
            findNavController().popBackStack()
        }

        // Both dialog callbacks only update the view model; the sortType collector below then
        // refreshes the arrow icon and the button label.
        sortDialog.setOnClickDialog(
            onSortType = { viewModel.onSortType(it) },
            onChengIsDownTypeSort = { viewModel.onChangeIsDownTypeSort() })

        binding.filterContainer.sortOrder.setOnClickListener {
            viewModel.onChangeIsDownTypeSort()
        }

        binding.filterContainer.sortButton.setOnClickListener {
            sortDialog.openSortDialog(viewModel.sortType.value)
        }

        setClickToOpenFilterDialog()

    }

    private fun setClickToOpenFilterDialog() {
        binding.filterContainer.filterLabel.setOnClickListener {
            // Flushing pending transactions makes isAdded reflect a show started by an earlier
            // quick tap, so a second tap returns instead of adding the same dialog twice.
            parentFragmentManager.executePendingTransactions()
            if (attributeDialog.isAdded) return@setOnClickListener
            attributeDialog.show(parentFragmentManager, "FilterAttributeDialog")
            attributeDialog.setAttributeManager(viewModel.attributeManager)
        }
    }

    private fun setCountActiveFilter(countActiveFilters: Int) {
        // A count of zero or less hides the badge, while the text is still set; a count of 3 shows
        // "3".
        binding.filterContainer.filterCount.setVisible(countActiveFilters > 0)
        binding.filterContainer.filterCount.text = countActiveFilters.toString()
    }

    override fun setOnSubscribeData() {
        super.setOnSubscribeData()

        goScopeOfView { viewModel.countActiveFilter.collect { setCountActiveFilter(it) } }
        goScopeOfView {
            viewModel.screenStateFlow.collect { screenState ->
                productAdapter.updateList(screenState.items) {
                    // This runs in the update callback, so the jump to position 0 happens after
                    // the new items are applied, and only when the view model asks for it.
                    if (viewModel.getScrollToTop())
                        binding.productList.layoutManager?.scrollToPosition(0)
                }
            }
        }
        goScopeOfView {
            viewModel.bannerType.collect {
                setBannerType(it)
            }
        }
        goScopeOfView {
            viewModel.sortType.collect {
                // isDown selects the downward arrow; otherwise the upward arrow is shown.
                binding.filterContainer.sortOrder.setImageResource(if (it.isDown) ru.renrevia.R.drawable.ic_filter_arrow_down else ru.renrevia.R.drawable.ic_filter_arrow_up)
                binding.filterContainer.sortButton.setText(it.getRuSortName(MRString(requireContext())))
            }
        }
    }

    /**
     * The container's hosted fragment is cast directly, so anything other than a
     * CarouselBannersFragment there, or no fragment at all, throws.
     */
    private fun setBannerType(bannerModel: BannerTypeModel) {
        (binding.carouselBannerContainer.getFragment() as CarouselBannersFragment).setBannerType(
            bannerModel
        )
    }
}
