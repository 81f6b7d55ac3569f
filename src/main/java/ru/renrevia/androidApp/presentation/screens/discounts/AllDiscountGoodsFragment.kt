/*
 * Shows a paged list of discounted products with sorting and attribute filtering, acting as a thin
 * view over AllDiscountGoodsViewModel. onViewCreated sets up the list, its pagination scroll
 * listener, the click handlers and three flow collectors, in that order. User actions go straight
 * to view model methods, and the view model's flows push back the active filter count, the product
 * items and the sort state. onResume and onPause are passed on to the view model as well.
 */
package ru.renrevia.androidApp.presentation.screens.discounts

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.R
import ru.renrevia.androidApp.databinding.AllDiscountGoodFragmentBinding
import ru.renrevia.androidApp.presentation.adapters.core.BaseProductAdapter
import ru.renrevia.androidApp.presentation.screens.SortDialog
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.androidApp.presentation.screens.core.attribute.FilterAttributeDialog
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.presentation.viewmodels.discounts.AllDiscountGoodsViewModel
import ru.renrevia.utils.RecyclerPaginationHelper
import ru.renrevia.utils.managers.resourses.MRString

class AllDiscountGoodsFragment :
    BaseFragment<AllDiscountGoodsViewModel>(ru.renrevia.androidApp.R.layout.all_discount_good_fragment) {

    private val binding by viewBinding(AllDiscountGoodFragmentBinding::bind)

    override val viewModel by viewModels<AllDiscountGoodsViewModel>()
    private val attributeDialog by lazy { FilterAttributeDialog() }
    /**
     * Built lazily once per fragment instance, so it outlives view recreation; when the list is
     * scrolled far enough it calls viewModel.loadNextItems to request the next page.
     */
    private val scrollListener by lazy {
        RecyclerPaginationHelper().apply {
            setOnScrollCallBack(viewModel::loadNextItems)
        }
    }
    private val sortDialog by lazy { SortDialog(requireContext()) }

    private val productAdapter: BaseProductAdapter by lazy {
        BaseProductAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.productList.initialize(this@AllDiscountGoodsFragment)
        // The same listener object survives a view rebuild, so removing it before adding keeps one
        // registration and one scroll cannot trigger two page loads.
        with(scrollListener) {
            binding.productList.removeOnScrollListener(this)
            binding.productList.addOnScrollListener(this)
        }

        binding.productList.itemAnimator = null
        binding.productList.adapter = productAdapter

        initClickListeners()
        subscribeData()
    }

    override fun onResume() {
        super.onResume()

        viewModel.onResume()
        viewModel.setDiscountProductsShown()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    private fun initClickListeners() {
        binding.apply {
            toolbar.setOnClickListener {
                findNavController().popBackStack()
            }
            // The sort dialog's callbacks are set again each time the view is created; the
            // dialog's direction toggle and the sortOrder button both call the same view model
            // method.
            sortDialog.setOnClickDialog(
                onSortType = { type -> viewModel.onSortType(type) },
                onChengIsDownTypeSort = { viewModel.onChangeIsDownTypeSort() })
            filterContainer.sortOrder.setOnClickListener {
                viewModel.onChangeIsDownTypeSort()
            }
            filterContainer.sortButton.setOnClickListener {
                sortDialog.openSortDialog(
                    viewModel.sortType.value
                )
            }
            setClickToOpenFilterDialog()
        }
    }

    private fun setClickToOpenFilterDialog() {
        binding.filterContainer.filterLabel.setOnClickListener {
            // Running pending transactions first makes isAdded reflect a show() from an earlier
            // quick tap, so a rapid double tap opens the dialog only once.
            parentFragmentManager.executePendingTransactions()
            if (attributeDialog.isAdded) return@setOnClickListener
            attributeDialog.show(
                parentFragmentManager,
                "FilterAttributeDialog"
            )
            // The view model's attribute manager is handed to the dialog right after show() on
            // every opening.
            attributeDialog.setAttributeManager(viewModel.attributeManager)
        }
    }

    private fun setCountActiveFilter(countActiveFilters: Int) {
        with(binding) {
            // The badge is hidden at zero active filters and shows the number otherwise, for
            // example "3" for three filters.
            binding.filterContainer.filterCount.setVisible(
                countActiveFilters > 0
            )
            filterContainer.filterCount.text = countActiveFilters.toString()
        }
    }

    private fun subscribeData() {
        goScopeOfView {
            viewModel.countActiveFilter.collect {
                setCountActiveFilter(it)
            }
        }
        goScopeOfView {
            viewModel.screenStateFlow.collect {
                // The callback runs after the adapter has applied the new items, and it jumps to
                // position 0 only when the view model's scrollToTop flag is set; otherwise the
                // current scroll position is left as it is.
                productAdapter.updateList(it.items) {
                    if (viewModel.scrollToTop) {
                        binding.productList.layoutManager?.scrollToPosition(0)
                    }
                }
            }
        }
        goScopeOfView {
            // Each emitted sort type sets the arrow icon, which points down when isDown is true,
            // and the button label, which the sort type builds from string resources through
            // MRString.
            viewModel.sortType.collect { sortType ->
                binding.filterContainer.sortOrder.setImageResource(
                    if (sortType.isDown) R.drawable.ic_filter_arrow_down
                    else R.drawable.ic_filter_arrow_up
                )
                binding.filterContainer.sortButton.text =
                    sortType.getRuSortName(MRString(requireContext()))
            }
        }
    }
}
