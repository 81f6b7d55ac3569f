/*
 * Shows a product list with sort and filter controls, driven by a view model. Clicks, scrolling
 * and lifecycle changes become screen events sent through obtainEvent. Two flows come back: view
 * states, collected while the view is started, redraw the loading overlay, list, sort controls and
 * filter badge; one-off actions, collected only while resumed, open the filter or sort dialog. The
 * adapter, scroll listener and dialogs are created lazily on first use and then kept for the life
 * of the fragment instance, so they are reused if the view is recreated.
 */
package ru.renrevia.androidApp.presentation.screens.orders

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.UserBoughtBeforeFragmentBinding
import ru.renrevia.androidApp.presentation.adapters.core.BaseProductAdapter
import ru.renrevia.androidApp.presentation.screens.SortDialog
import ru.renrevia.androidApp.presentation.screens.core.attribute.FilterAttributeDialog
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.core.filters.AttributeManager
import ru.renrevia.domain.core.filters.SortType
import ru.renrevia.domain.orders.UserBoughtBeforeScreenAction
import ru.renrevia.domain.orders.UserBoughtBeforeScreenEvent
import ru.renrevia.domain.orders.UserBoughtBeforeViewState
import ru.renrevia.presentation.viewmodels.orders.UserBoughtBeforeViewModel
import ru.renrevia.utils.RecyclerPaginationHelper
import ru.renrevia.utils.services.LordeniaServices
import ru.renrevia.utils.viewmodelutils.viewActions
import ru.renrevia.utils.viewmodelutils.viewStates

class UserBoughtBeforeFragment :
    Fragment(R.layout.user_bought_before_fragment) {

    private val binding by viewBinding(UserBoughtBeforeFragmentBinding::bind)

    private val viewModel: UserBoughtBeforeViewModel by viewModels()

    private val productAdapter by lazy {
        BaseProductAdapter()
    }
    private val scrollListener by lazy {
        RecyclerPaginationHelper().also {
            // Forwards whatever index and direction the helper reports as a LoadNextPage event;
            // deciding when a new page is needed is left to the helper and the view model.
            it.setOnScrollCallBack { index, direction ->
                viewModel.obtainEvent(UserBoughtBeforeScreenEvent.LoadNextPage(index, direction))
            }
        }
    }

    private val attributeDialog by lazy {
        FilterAttributeDialog()
    }
    private val sortDialog by lazy {
        SortDialog(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            productList.initialize(this@UserBoughtBeforeFragment)
            // The listener is a fragment-level lazy field shared across views, so removing it
            // before adding keeps it registered on this list at most once.
            productList.removeOnScrollListener(scrollListener)
            productList.addOnScrollListener(scrollListener)
            productList.adapter = productAdapter
            // With no item animator, list updates appear without change animations.
            productList.itemAnimator = null
        }
        setOnClickListener()
        setOnSubscribeData()
    }

    /**
     * The OnResume and OnPause events tell the view model when the screen is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        viewModel.obtainEvent(UserBoughtBeforeScreenEvent.OnResume)
    }

    override fun onPause() {
        super.onPause()
        viewModel.obtainEvent(UserBoughtBeforeScreenEvent.OnPause)
    }

    private fun setOnClickListener() {
        with(binding) {
            toolbar.setOnClickListener {
                findNavController().navigateUp()
            }
            // The sort dialog's second callback and the sortOrder arrow both send
            // ChangeSortIsDown, so the direction can be flipped from either place.
            sortDialog.setOnClickDialog({ sortType ->
                viewModel.obtainEvent(UserBoughtBeforeScreenEvent.ChangeSortType(sortType))
            }, {
                viewModel.obtainEvent(UserBoughtBeforeScreenEvent.ChangeSortIsDown)
            })
            filterContainer.sortOrder.setOnClickListener {
                viewModel.obtainEvent(UserBoughtBeforeScreenEvent.ChangeSortIsDown)
            }
            filterContainer.sortButton.setOnClickListener {
                viewModel.obtainEvent(UserBoughtBeforeScreenEvent.OpenSortDialog)
            }
            filterContainer.filterLabel.setOnClickListener {
                viewModel.obtainEvent(UserBoughtBeforeScreenEvent.FilterLabelClick)
            }
        }
    }

    private fun setOnSubscribeData() {
        viewLifecycleOwner.lifecycleScope.run {
            launchWhenStarted {
                viewModel.viewStates().collect { state ->
                    updateScreenState(state)
                }
            }
            // Actions are collected only while resumed, so a dialog request is not handled while
            // the fragment is paused.
            launchWhenResumed {
                viewModel.viewActions().collect { action ->
                    obtainAction(action)
                }
            }
        }
    }

    private fun obtainAction(action: UserBoughtBeforeScreenAction) {
        when (action) {
            is UserBoughtBeforeScreenAction.OpenFilterDialog ->
                openFilterDialog(action.manager)

            is UserBoughtBeforeScreenAction.OpenSortDialog ->
                openSortDialog(action.sortType)
        }
    }

    /**
     * Every emitted state redraws all four parts of the screen, not only the parts that changed.
     */
    private fun updateScreenState(state: UserBoughtBeforeViewState) {
        updateLoadingState(state.isShowLoading)
        showProducts(state)
        updateSortType(state.sortType)
        setFilters(state.filterCount)
    }

    private fun updateLoadingState(isLoading: Boolean) {
        binding.loadingView.root.setVisible(isLoading)
    }

    private fun showProducts(state: UserBoughtBeforeViewState) {
        // The scroll to position 0 is passed as the callback to updateList, so it runs when the
        // adapter invokes it for the new list, and only when scrollToTop is set.
        productAdapter.updateList(state.viewTypes) {
            if (state.scrollToTop) binding.productList.layoutManager?.scrollToPosition(0)
        }
    }

    private fun updateSortType(sortType: SortType) {
        with(binding.filterContainer) {
            // isDown true shows the down arrow, false the up arrow.
            sortOrder.setImageResource(
                if (sortType.isDown) ru.renrevia.R.drawable.ic_filter_arrow_down
                else ru.renrevia.R.drawable.ic_filter_arrow_up
            )
            sortButton.text = sortType.getRuSortName(LordeniaServices.resourceService.mRString)
        }
    }

    private fun setFilters(filterCount: Int) {
        // A count of 0 hides the badge; a count of 3 shows "3".
        binding.filterContainer.filterCount.text = filterCount.toString()
        binding.filterContainer.filterCount.setVisible(filterCount > 0)
    }

    private fun openFilterDialog(manager: AttributeManager) {
        // One dialog instance is reused, so a second OpenFilterDialog while it is already added is
        // ignored rather than shown again.
        if (attributeDialog.isAdded) return
        attributeDialog.show(parentFragmentManager, "FilterAttributeDialog")
        attributeDialog.setAttributeManager(manager)
    }

    private fun openSortDialog(sortType: SortType) {
        sortDialog.openSortDialog(sortType)
    }

}
