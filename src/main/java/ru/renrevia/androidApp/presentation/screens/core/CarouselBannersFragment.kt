/*
 * Hosts a paged banner carousel whose pages and indicator tabs follow the banner list from
 * BannerViewModel. A host calls setBannerType to start loading and may register a callback that
 * runs when the list arrives empty. While the view is resumed, one collector rebuilds the pager
 * and tab mediator on each list, and another advances one page on each nextBanner signal, wrapping
 * to the first. The adapter and mediator last only as long as the view.
 */
package ru.renrevia.androidApp.presentation.screens.core

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.CarouselBannersFragmentBinding
import ru.renrevia.androidApp.presentation.adapters.core.CarouselBannersAdapter
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.core.models.banners.BannerTypeModel
import ru.renrevia.domain.core.models.banners.BaseBannerModel
import ru.renrevia.presentation.viewmodels.core.BannerViewModel

class CarouselBannersFragment : Fragment(R.layout.carousel_banners_fragment) {

    private val binding by viewBinding(CarouselBannersFragmentBinding::bind)
    private val viewModel: BannerViewModel by viewModels()

    private var carouselAdapter: CarouselBannersAdapter? = null
    private var clearMarginsCallback: (() -> Unit)? = null
    private var tabMediator: TabLayoutMediator? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new adapter is made for each view, bound to the fragment's own lifecycle and child
        // fragment manager.
        carouselAdapter = CarouselBannersAdapter(childFragmentManager, lifecycle)
        super.onViewCreated(view, savedInstanceState)
        // The pager does not restore its saved state; its pages come only from the next list
        // emission.
        binding.bannerPager.isSaveEnabled = false
        setOnSubscribeData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        carouselAdapter = null
        // Detaching unhooks the mediator from the old pager and tabs before they are dropped.
        tabMediator?.detach()
        tabMediator = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The scroll job is stopped only when the fragment itself is destroyed, not when just its
        // view is.
        viewModel.stopScrollJob()
    }

    private fun setOnSubscribeData() {
        // Collection is suspended while the view is below the resumed state.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.banners.collect { updateListInAdapter(it) }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.nextBanner.collect { onNextPressed() }
        }
    }

    fun setBannerType(bannerModel: BannerTypeModel) {
        viewModel.loadBanners(bannerModel)
    }

    fun setClearMarginsCallback(callback: () -> Unit) {
        this.clearMarginsCallback = callback
    }

    private fun updateListInAdapter(banners: List<BaseBannerModel>) {
        with(binding) {
            bannerPager.adapter = carouselAdapter
            // Tabs appear only with two or more banners, and the container is hidden when the list
            // is empty.
            tabLayout.setVisible(banners.size > 1)
            itemsContainer.setVisible(banners.isNotEmpty())
            carouselAdapter?.updateList(banners)
            // Reattaches on every emission, replacing the previous mediator, so the tabs follow the
            // current list size.
            tabMediator?.detach()
            tabMediator = TabLayoutMediator(tabLayout, bannerPager) { _, _ -> }.also { it.attach() }
        }
        if (banners.isEmpty()) {
            clearMarginsCallback?.invoke()
        }
    }

    private fun onNextPressed() {
        viewModel.reloadScroller()
        val currentItem = binding.bannerPager.currentItem
        // With 3 items: at page 1 it moves to 2; at page 2, 3 is not greater than 3, so it wraps
        // to 0. A null adapter also goes to 0.
        if (carouselAdapter != null && carouselAdapter?.itemCount!! > currentItem + 1) {
            binding.bannerPager.setCurrentItem(currentItem + 1)
        } else {
            binding.bannerPager.setCurrentItem(0)
        }
    }
}
