/*
 * Shows a vendor's product list with sort and filter controls, driven by a view model. Each state
 * emitted by the view model's screen flow redraws the toolbar title, the product list, the sort
 * controls and the filter badge together. Clicks on the toolbar, the sort controls and the filter
 * label go to the view model. When the view model emits on its filter flow, the attribute dialog
 * opens. The pagination helper's scroll callback asks the view model for the next page, and resume
 * and pause are passed on to it.
 */
package ru.renrevia.androidApp.presentation.screens.product

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.SearchVendorFragmentBinding
import ru.renrevia.androidApp.presentation.adapters.core.BaseProductAdapter
import ru.renrevia.androidApp.presentation.screens.SortDialog
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.androidApp.presentation.screens.core.attribute.FilterAttributeDialog
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.core.MainProductViewType
import ru.renrevia.domain.core.filters.SortType
import ru.renrevia.presentation.viewmodels.product.SearchVendorScreenState
import ru.renrevia.presentation.viewmodels.product.SearchVendorViewModel
import ru.renrevia.utils.RecyclerPaginationHelper
import ru.renrevia.utils.services.LordeniaServices

class SearchVendorFragment : BaseFragment<SearchVendorViewModel>(R.layout.search_vendor_fragment) {
	
	private val binding: SearchVendorFragmentBinding by viewBinding(SearchVendorFragmentBinding::bind)
	override val viewModel: SearchVendorViewModel by viewModels()
	
	private val sortDialog by lazy { SortDialog(requireContext()) }
	private val attributeDialog by lazy { FilterAttributeDialog() }
	
	private val adapter by lazy { BaseProductAdapter() }
	/**
	 * Lazy, so one listener instance serves every call to onViewCreated and can be removed by
	 * reference.
	 */
	private val scrollListener by lazy {
		RecyclerPaginationHelper().apply {
			setOnScrollCallBack(viewModel::onNextPage)
		}
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.vendorProductList.initialize(this)
		with(binding.vendorProductList) {
			// Removing before adding keeps the listener registered only once if this runs again on
			// the same list.
			removeOnScrollListener(scrollListener)
			addOnScrollListener(scrollListener)
			adapter = this@SearchVendorFragment.adapter
			// A null animator stops item change animations when the list is updated.
			itemAnimator = null
		}
	}
	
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
		
		binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
		
		// The first callback applies the chosen sort type and the second flips the sort direction.
		sortDialog.setOnClickDialog(
			{ sortType -> viewModel.onSortType(sortType) },
			{ viewModel.onChangeIsDownTypeSort() },
		)
		
		binding.filterContainer.sortOrder.setOnClickListener { viewModel.onChangeIsDownTypeSort() }
		binding.filterContainer.sortButton.setOnClickListener {
			// The dialog gets the current sort type so it opens with that option selected.
			sortDialog.openSortDialog(viewModel.getCurrentSortType())
		}
		binding.filterContainer.filterLabel.setOnClickListener { viewModel.showFilterDialog() }
	}
	
	override fun setOnSubscribeData() {
		super.setOnSubscribeData()
		
		goScopeOfView {
			viewModel.screenStateFlow.collect { vendorProductState ->
				drawScreen(vendorProductState)
			}
		}

		goScopeOfView {
			viewModel.showFilterDialog.collect {
				// The same lazily created dialog instance is shown, unless already shown, receiving
				// the latest attribute manager each time before its view is created.
				attributeDialog.setAttributeManager(it)
				if (!attributeDialog.isAdded) {
					attributeDialog.showNow(parentFragmentManager, "FilterAttributeDialog")
				}
			}
		}
	}
	
	/**
	 * Every emission sets all four parts, even those whose values did not change.
	 */
	private fun drawScreen(screenState: SearchVendorScreenState) {
		with(screenState) {
			setTitleInfo(vendorName)
			showProducts(items)
			updateSortType(sortType)
			setFilters(filterCount)
		}
	}
	
	private fun setTitleInfo(title: String) = with(binding.toolbar) {
		setTitle(title)
	}

	private fun showProducts(items: List<MainProductViewType>) {
		// The lambda checks the view model's scroll flag and, when it is set, jumps the list back
		// to the first item.
		adapter.updateList(items) {
			if (viewModel.getScrollToTop()) {
				binding.vendorProductList.layoutManager?.scrollToPosition(0)
			}
		}
	}
	
	private fun updateSortType(sortType: SortType) = with(binding.filterContainer) {
		sortOrder.setImageResource(
			if (sortType.isDown) {
				ru.renrevia.R.drawable.ic_filter_arrow_down
			} else {
				ru.renrevia.R.drawable.ic_filter_arrow_up
			}
		)
		// The label text is built from the resource service's string source, not from Android
		// resources directly.
		sortButton.text = sortType.getRuSortName(LordeniaServices.resourceService.mRString)
	}
	
	private fun setFilters(filterCount: Int) = with(binding.filterContainer) {
		this.filterCount.text = filterCount.toString()
		// For example, a count of 0 hides the badge, while 3 shows it with the text "3".
		this.filterCount.setVisible(filterCount > 0)
	}
}
