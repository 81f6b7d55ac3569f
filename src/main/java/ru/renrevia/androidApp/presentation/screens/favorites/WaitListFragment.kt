/*
 * Shows the wait list as a paged product list driven by WaitListViewModel's screen state, with an
 * empty-state text and a child banner carousel. Each state emission replaces the adapter's items
 * and switches between the list and the empty text. Scrolling the list calls viewModel.onNextPage
 * through the pagination helper. Resume and pause are passed on to the view model.
 */
package ru.renrevia.androidApp.presentation.screens.favorites

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.WaitListFragmentBinding
import ru.renrevia.androidApp.presentation.adapters.core.BaseProductAdapter
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.androidApp.presentation.screens.core.CarouselBannersFragment
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.core.MainProductViewType
import ru.renrevia.domain.core.models.banners.BannerTypeModel
import ru.renrevia.presentation.viewmodels.favorites.WaitListScreenState
import ru.renrevia.presentation.viewmodels.favorites.WaitListViewModel
import ru.renrevia.utils.RecyclerPaginationHelper

class WaitListFragment : BaseFragment<WaitListViewModel>(
    R.layout.wait_list_fragment
) {

    private val binding: WaitListFragmentBinding by viewBinding(WaitListFragmentBinding::bind)
    override val viewModel: WaitListViewModel by viewModels()
    private val waitProductAdapter: BaseProductAdapter  by lazy { BaseProductAdapter() }
    /**
     * Lazy, so one helper per fragment instance is reused across view recreations, which is why it
     * must be detached before attaching.
     */
    private val scrollListener: RecyclerPaginationHelper by lazy {
        RecyclerPaginationHelper().apply {
            setOnScrollCallBack(viewModel::onNextPage)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.waitList.initialize(this)
        with(binding.waitList) {
            // Removing first keeps at most one registration of this listener on the list, even if
            // this runs again for the same view.
            removeOnScrollListener(scrollListener)
            addOnScrollListener(scrollListener)
            // With no item animator, list replacements show no change animations.
            itemAnimator = null
            adapter = waitProductAdapter
        }
        // The banner type is read once from the current state value, so later banner changes in
        // the flow are not applied to the carousel.
        setBannerType(viewModel.screenStateFlow.value.banners)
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
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun setOnSubscribeData() {
        super.setOnSubscribeData()
        // Tied to the view lifecycle, collection is suspended while not resumed and ends when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.screenStateFlow.collect {
                drawScreen(it)
            }
        }
    }

    private fun drawScreen(state: WaitListScreenState) {
        updateProducts(state.items)
        updateScreenState(state.isEmpty)
    }

    private fun updateProducts(list: List<MainProductViewType>) {
        // The callback runs after the adapter takes the new list, and the view model's scrollToTop
        // flag decides whether to jump back to the first item.
        waitProductAdapter.updateList(list) {
            if (viewModel.scrollToTop) {
                binding.waitList.layoutManager?.scrollToPosition(0)
            }
        }
    }

    private fun updateScreenState(isEmptyList: Boolean) {
        binding.emptyTextView.setVisible(isEmptyList)
        binding.waitList.setVisible(!isEmptyList)
    }

    /**
     * The cast throws if the container holds a fragment other than CarouselBannersFragment.
     */
    private fun setBannerType(bannerModel: BannerTypeModel) {
        (binding.carouselBannerContainer.getFragment() as CarouselBannersFragment)
            .setBannerType(bannerModel)
    }
}
