/*
 * Shows the buy-together product list in a RecyclerView, loading further pages as the user
 * scrolls. Resume and pause are passed on to the view model, and the toolbar navigates up. The
 * listGoods flow is collected in a coroutine tied to the view, and each emitted list replaces the
 * adapter's contents.
 */
package ru.renrevia.androidApp.presentation.screens.product

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.BuyTogetherScreenBinding
import ru.renrevia.androidApp.presentation.adapters.core.BaseProductAdapter
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.presentation.viewmodels.product.BuyTogetherProductsViewModel
import ru.renrevia.utils.RecyclerPaginationHelper

class BuyTogetherFragment :
    BaseFragment<BuyTogetherProductsViewModel>(R.layout.buy_together_screen) {

    override val viewModel: BuyTogetherProductsViewModel by viewModels()

    private val binding by viewBinding(BuyTogetherScreenBinding::bind)

    /**
     * Lazy, so one helper instance is kept for the fragment's lifetime; its callback asks the view
     * model for the next page.
     */
    private val scrollListener by lazy {
        RecyclerPaginationHelper().apply {
            setOnScrollCallBack(viewModel::loadNextItems)
        }
    }

    private val adapter by lazy { BaseProductAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.productList.apply {
            initialize(this@BuyTogetherFragment)
            // Removing first keeps this shared listener registered at most once on the list.
            removeOnScrollListener(scrollListener)
            addOnScrollListener(scrollListener)
            adapter = this@BuyTogetherFragment.adapter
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

        binding.apply {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        }
    }

    override fun setOnSubscribeData() {
        super.setOnSubscribeData()

        goScopeOfView {
            viewModel.listGoods.collect { list ->
                adapter.updateList(list = list) {
                    if (viewModel.scrollToTop) binding.productList.layoutManager
                        ?.scrollToPosition(0)
                }
            }
        }
    }
}
