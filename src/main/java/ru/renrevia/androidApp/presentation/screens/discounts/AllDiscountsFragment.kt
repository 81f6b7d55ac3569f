/*
 * Shows a paginated list of discounts with a banner carousel, driven by AllDiscountsViewModel.
 * Scrolling the list asks the view model for the next page through a pagination helper. The view
 * model's flows feed the adapter and the embedded carousel fragment, and trigger navigation to the
 * detail screen. Resume and pause are forwarded to the view model.
 */
package ru.renrevia.androidApp.presentation.screens.discounts

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.AllDiscountsFragmentBinding
import ru.renrevia.androidApp.presentation.adapters.discounts.AllDiscountsAdapter
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.androidApp.presentation.screens.core.CarouselBannersFragment
import ru.renrevia.presentation.viewmodels.discounts.AllDiscountsViewModel
import ru.renrevia.utils.RecyclerPaginationHelper

class AllDiscountsFragment : BaseFragment<AllDiscountsViewModel>(R.layout.all_discounts_fragment) {

    override val viewModel by viewModels<AllDiscountsViewModel>()
    private val binding by viewBinding(AllDiscountsFragmentBinding::bind)

    /**
     * Lazy, so one listener exists per fragment instance and is reused if the view is created
     * again.
     */
    private val scrollListener by lazy {
        RecyclerPaginationHelper().apply {
            setOnScrollCallBack(viewModel::loadNextItems)
        }
    }

    private val discountsAdapter: AllDiscountsAdapter by lazy {
        AllDiscountsAdapter(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Removing before adding keeps this listener registered at most once on the list.
        binding.discountsList.removeOnScrollListener(scrollListener)
        binding.discountsList.addOnScrollListener(scrollListener)
        // Item animations are off, so list updates appear without animation.
        binding.discountsList.itemAnimator = null
        binding.discountsList.adapter = discountsAdapter
        initClickListeners()
        subscribeData()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        viewModel.setAllActionsScreenShown()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    private fun initClickListeners() {
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
    }

    private fun subscribeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission replaces the adapter's contents with the full item list.
            viewModel.screenStateFlow.collect {
                discountsAdapter.updateList(it.items)
            }
        }
        // Banners are only collected while resumed, and the cast expects the container to host a
        // CarouselBannersFragment.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.bannerList.collect { model ->
                (binding.carouselBannersContainer.getFragment() as CarouselBannersFragment)
                    .setBannerType(model)
            }
        }

        goScopeOfView {
            // The emitted value is ignored; each event just opens the detail destination.
            viewModel.openDiscountDetail.collect {
                findNavController().navigate(R.id.discountDetailFragment)
            }
        }
    }
}
