/*
 * Shows a mini-shop product list with a title, an optional banner image, sort controls and an
 * active-filter counter, all driven by MiniShopViewModel. Views are wired in onViewCreated and
 * setOnClickListener, then two view-model flows are collected: screenStateFlow redraws the title,
 * products, sort state and filter count together, while showImage loads the banner and toggles the
 * image and info button. Scrolling the list asks the view model for the next page, and resume and
 * pause are forwarded so the view model can react to the screen's visibility.
 */
package ru.renrevia.androidApp.presentation.screens.category

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.Coil
import coil.request.ImageRequest
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.MinishopFragmentBinding
import ru.renrevia.androidApp.presentation.adapters.core.BaseProductAdapter
import ru.renrevia.androidApp.presentation.screens.SortDialog
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.androidApp.presentation.screens.core.attribute.FilterAttributeDialog
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.core.MainProductViewType
import ru.renrevia.domain.core.filters.SortType
import ru.renrevia.presentation.viewmodels.category.MiniShopViewModel
import ru.renrevia.presentation.viewmodels.category.MinishopScreenState
import ru.renrevia.utils.RecyclerPaginationHelper
import ru.renrevia.utils.managers.resourses.MRString

class MiniShopFragment: BaseFragment<MiniShopViewModel>(R.layout.minishop_fragment) {

    private val binding by viewBinding(MinishopFragmentBinding::bind)

    override val viewModel by viewModels<MiniShopViewModel>()

    private val attributeDialog by lazy { FilterAttributeDialog() }
    private val sortDialog: SortDialog by lazy { SortDialog(requireContext()) }
    private val productAdapter by lazy { BaseProductAdapter() }

    /**
     * Built once per fragment instance on first use, so every view created for this fragment
     * reuses the same listener, which calls viewModel.nextPage for pagination.
     */
    private val scrollListener by lazy {
        RecyclerPaginationHelper().apply {
            setOnScrollCallBack(viewModel::nextPage)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            productList.initialize(this@MiniShopFragment)
            // Removing before adding keeps the list from holding this shared listener twice, which
            // would request each next page twice.
            productList.removeOnScrollListener(scrollListener)
            productList.addOnScrollListener(scrollListener)
            productList.adapter = productAdapter
            // With no item animator, list updates are applied without item animations.
            productList.itemAnimator = null
        }
    }

    override fun onResume() {
        super.onResume()
        // слушаем событие открытие экрана "Миниапп"
        viewModel.setMiniShopScreenShown()

        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun setOnClickListener() {
        super.setOnClickListener()
        with(binding){
            toolbar.setOnClickListener { findNavController().popBackStack() }
            openInfoBtn.setOnClickListener {viewModel.openAdvDialog()}
            // The dialog's callbacks go to the same view-model handlers as the toolbar controls,
            // so choosing a sort in the dialog and tapping the order arrow change state the same
            // way.
            sortDialog.setOnClickDialog(
                onSortType = { sort ->
                    viewModel.onSortType(sort)
                },
                onChengIsDownTypeSort = { viewModel.onChangeIsDownTypeSort() }
            )
            filterContainer.sortOrder.setOnClickListener {
                viewModel.onChangeIsDownTypeSort()
            }
            filterContainer.sortButton.setOnClickListener {
                sortDialog.openSortDialog(
                    viewModel.currentSortType
                )
            }
            minishopImage.setOnClickListener {viewModel.onImageClick()}
            setClickToOpenFilterDialog()
        }
    }

    private fun setClickToOpenFilterDialog(){
        binding.filterContainer.filterLabel.setOnClickListener {
            // Flushing pending transactions makes isAdded reflect a show started by an earlier
            // quick tap, so the same dialog instance is not added a second time, which would fail.
            parentFragmentManager.executePendingTransactions()
            if (attributeDialog.isAdded) return@setOnClickListener
            attributeDialog.show(parentFragmentManager, "FilterAttributeDialog")
            attributeDialog.setAttributeManager(viewModel.attributeManager)
        }
    }

    override fun setOnSubscribeData() {
        super.setOnSubscribeData()
        goScopeOfView{
            viewModel.screenStateFlow.collect{
                drawScreen(it)
            }
        }
        goScopeOfView {
            viewModel.showImage.collect{
                with(binding.image){
                    // The pair's first value is the image data that Coil loads asynchronously into
                    // the banner view; its second value holds the info button's visibility.
                    Coil.imageLoader(context).enqueue(ImageRequest.Builder(context).data(it.first).target(binding.image).build())
                }
                // A null or empty image value hides the image view, and a null second value hides
                // the info button.
                binding.minishopImage.setVisible(isVisible = !it.first.isNullOrEmpty())
                binding.openInfoBtn.setVisible(it.second?.isVisible ?: false)
            }
        }
    }


    // draw screen
    private fun drawScreen(screenState: MinishopScreenState){
        setMinishopTitle(screenState.minishopTitle)
        showProducts(screenState.products)
        updateSortType(screenState.sortType)
        setCountActiveFilter(screenState.filterCount)
    }

    private fun setMinishopTitle(title: String?){
        with(binding.toolbar){
            setTitle(title)
        }
    }

    private fun showProducts(list: List<MainProductViewType>) {
        // The scroll to position 0 runs in the adapter's completion callback, after the new list
        // is applied, and only while the view model's scrollToTop flag is set.
        productAdapter.updateList(list){
            if(viewModel.scrollToTop) {
                binding.productList.layoutManager?.scrollToPosition(0)
            }
        }
    }

    private fun updateSortType(sortType: SortType) {
        with(binding.filterContainer){
            // A descending sort (isDown true) shows the down arrow; otherwise the up arrow is
            // shown.
            sortOrder.setImageResource(if(sortType.isDown)
                ru.renrevia.R.drawable.ic_filter_arrow_down
            else ru.renrevia.R.drawable.ic_filter_arrow_up)
            sortButton.setText(sortType.getRuSortName(MRString(requireContext())))
        }
    }

    private fun setCountActiveFilter(countActiveFilters: Int) =
        with(binding) {
            // A count of 0 hides the badge, and its text is still updated, for example to "0".
            filterContainer.filterCount.setVisible(countActiveFilters > 0)
            filterContainer.filterCount.text = countActiveFilters.toString()
        }
}
