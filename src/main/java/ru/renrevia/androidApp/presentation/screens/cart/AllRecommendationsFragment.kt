/*
 * Shows a paged list of recommended products and passes scroll and lifecycle signals to a view
 * model as RecommendEvent values. onViewCreated connects the list to a lazily built adapter and a
 * scroll helper, whose callback asks for the next page with its page and direction. Resume and
 * pause are forwarded as events. Screen states collected while the view is resumed replace the
 * adapter's items, and the list jumps to the top when the view model's scrollToTop is set.
 */
package ru.renrevia.androidApp.presentation.screens.cart

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.AllRecommendationsBinding
import ru.renrevia.androidApp.presentation.adapters.core.BaseProductAdapter
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.domain.cart.cartevents.RecommendEvent
import ru.renrevia.presentation.viewmodels.cart.AllRecommendationsViewModel
import ru.renrevia.utils.RecyclerPaginationHelper

class AllRecommendationsFragment :
    BaseFragment<AllRecommendationsViewModel>(R.layout.all_recommendations) {
    private val binding by viewBinding(AllRecommendationsBinding::bind)

    override val viewModel by viewModels<AllRecommendationsViewModel>()

    /**
     * Created once per fragment instance, so the same adapter is reattached if the view is
     * recreated.
     */
    private val adapter by lazy {
        BaseProductAdapter()
    }

    private val scrollListener by lazy {
        RecyclerPaginationHelper().apply {
            setOnScrollCallBack { page, direction ->
                viewModel.obtainEvent(
                    RecommendEvent.LoadNextPage(page, direction)
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            recommendationList.initialize(this@AllRecommendationsFragment)
            // Removing before adding keeps the single lazily created listener from being
            // registered twice on the list.
            recommendationList.removeOnScrollListener(scrollListener)
            recommendationList.addOnScrollListener(scrollListener)
            recommendationList.adapter = adapter
            // With no animator, list updates are drawn without item change animations.
            recommendationList.itemAnimator = null
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.obtainEvent(RecommendEvent.onResume)
    }

    override fun onPause() {
        super.onPause()
        viewModel.obtainEvent(RecommendEvent.onPause)
    }

    override fun setOnClickListener() {
        super.setOnClickListener()
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun setOnSubscribeData() {
        super.setOnSubscribeData()
        // Collection suspends while the view is below the resumed state and is cancelled along
        // with the view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.screenStateFlow.collect {
                adapter.updateList(it.items) {
                    if (viewModel.scrollToTop)
                        binding.recommendationList.layoutManager?.scrollToPosition(0)
                }
            }
        }
    }
}
